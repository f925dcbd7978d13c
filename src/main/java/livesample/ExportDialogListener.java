package livesample;

import com.yz.android.dida.dialog.SelectExportDialog;
import com.yz.android.dida.pysqbyte.fragment.liveVoice.ByteLiveSampleFragment;

/**
 * The export choice for a sample: MP3 opens the free export menu, MP4 renders a video, or the
 * link is copied. The choice is kept so it can run again after a detour.
 */
public final class ExportDialogListener implements SelectExportDialog.ExportListener {
    private final ByteLiveSampleFragment fragment;
    private final SelectExportDialog dialog;

    public ExportDialogListener(ByteLiveSampleFragment fragment, SelectExportDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onExportMp3() {
        dialog.dismiss();
        fragment.pendingAction = "mp3";
        fragment.showExportDialog();
    }

    @Override
    public void onExportMp4() {
        dialog.dismiss();
        fragment.pendingAction = "mp4";
        fragment.exportFile("mp4");
    }

    @Override
    public void onCopyLink() {
        dialog.dismiss();
        fragment.pendingAction = "copylink";
        fragment.copyLink();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
