/*
 * When the making dialog is cancelled, stops ByteMakeFragment's background work and closes its
 * circle dialog. shutdownNow interrupts running tasks and drops queued ones. The null and
 * isDisposed checks let this run even when some work never started or has already ended.
 */
package app.handler;

import android.content.DialogInterface;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

public final class MakeCancelListener2 implements DialogInterface.OnCancelListener {
    private final ByteMakeFragment fragment;

    public MakeCancelListener2(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (fragment.ioExecutor != null) {
            fragment.ioExecutor.shutdownNow();
            // Setting the field to null means a second cancel skips the shutdown.
            fragment.ioExecutor = null;
        }
        if (fragment.synthExecutor != null) {
            fragment.synthExecutor.shutdownNow();
            fragment.synthExecutor = null;
        }
        if (fragment.disposable != null && !fragment.disposable.isDisposed()) {
            fragment.disposable.dispose();
        }
        fragment.dismissCircleDialog();
    }
}
