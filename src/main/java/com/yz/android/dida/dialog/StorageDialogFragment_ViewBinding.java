/*
 * Fills the three text fields of a StorageDialogFragment and connects the cancel and sure views to
 * relays that both land in the dialog's onClick(View). Utils throws when an id is absent or the
 * view is not a TextView.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.yz.android.dida.R;

public class StorageDialogFragment_ViewBinding implements Unbinder {
    public StorageDialogFragment_ViewBinding(StorageDialogFragment storageDialogFragment, View view) {
        // tv_content gets no listener, and onClick has no branch for it anyway.
        storageDialogFragment.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tv_content, "field 'tvContent'"),
                R.id.tv_content, "field 'tvContent'", TextView.class);
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        storageDialogFragment.tvCancel = Utils.castView(viewFindRequiredView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // The cancel and sure relays differ only in name; onClick tells the two apart by view id.
        viewFindRequiredView.setOnClickListener(new StorageCancelClickListener(storageDialogFragment));
        View viewFindRequiredView2 = Utils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        storageDialogFragment.tvSure = Utils.castView(viewFindRequiredView2, R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewFindRequiredView2.setOnClickListener(new StorageSureClickListener(storageDialogFragment));
    }

    @Override
    public void unbind() {
    }
}
