package app.handler;

import android.content.DialogInterface;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

public final class MakeDismissCancelListener implements DialogInterface.OnCancelListener {
    private final ByteMakeFragment fragment;

    public MakeDismissCancelListener(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Both executors are stopped and cleared before the dialog goes. Cancelling therefore ends
        // pending I/O and synthesis work.
        if (fragment.ioExecutor != null) {
            fragment.ioExecutor.shutdownNow();
            fragment.ioExecutor = null;
        }
        if (fragment.synthExecutor != null) {
            fragment.synthExecutor.shutdownNow();
            fragment.synthExecutor = null;
        }
        // Already-disposed work is left alone.
        if (fragment.disposable != null && !fragment.disposable.isDisposed()) {
            fragment.disposable.dispose();
        }
        fragment.dismissCircleDialog();
    }
}
