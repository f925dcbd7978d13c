package agreement;

import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.dialog.AgreementAgainDialog;

/**
 * Ties the second agreement dialog, shown after a refusal, to the screen that shows it.
 */
public final class AgreementAgainHandler implements AgreementAgainDialog.AgainDialogListener {
    public final BaseActivity activity;
    public final AgreementAgainDialog dialog;

    public AgreementAgainHandler(BaseActivity activity, AgreementAgainDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
