/*
 * Ties a progress dialog to an HTTP request. When the user cancels the dialog, the matching call
 * is cancelled through HttpClientHelper and the dialog is closed.
 */
package app.api;

import android.content.DialogInterface;

import com.yz.android.dida.dialog.CustomProgressDialog;

import okhttp3.Request;

public final class CancelOnDialogCancel implements DialogInterface.OnCancelListener {
    public final HttpClientHelper owner;
    public final Request request;
    public final CustomProgressDialog dialog;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // cancelRequest matches calls by identity, so this must be the same Request object that
        // was enqueued.
        this.owner.cancelRequest(this.request);
        this.dialog.dismiss();
    }

    public CancelOnDialogCancel(HttpClientHelper owner, Request request, CustomProgressDialog dialog) {
        this.owner = owner;
        this.request = request;
        this.dialog = dialog;
    }
}
