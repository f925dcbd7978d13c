package agreement;

import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.dialog.AgreementDialog;

/**
 * Ties the privacy agreement dialog to the screen that shows it; the dialog's buttons and links
 * read both.
 */
public final class AgreementHandler implements AgreementDialog.AgreementListener {
    public final BaseActivity activity;
    public final AgreementDialog dialog;

    public AgreementHandler(BaseActivity activity, AgreementDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
