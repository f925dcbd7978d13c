/*
 * Binds the four option views of a SelectExportDialog and gives each its own click relay. The
 * lookups throw if an id is absent or the view is not the expected widget class. The relays hand
 * the click to the dialog's single onClick(View), which chooses the callback by view id.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.yz.android.dida.R;

public class SelectExportDialog_ViewBinding implements Unbinder {
    public SelectExportDialog_ViewBinding(SelectExportDialog selectExportDialog, View view) {
        // The description names both the field and the method, so an error for a missing view
        // reports everything that depends on it.
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.linear_export_mp3, "field 'linearExportMp3' and method 'onClick'");
        selectExportDialog.linearExportMp3 = Utils.castView(viewFindRequiredView, R.id.linear_export_mp3, "field 'linearExportMp3'", LinearLayout.class);
        viewFindRequiredView.setOnClickListener(new Mp3ClickListener(selectExportDialog));
        View viewFindRequiredView2 = Utils.findRequiredView(view, R.id.linear_export_mp4, "field 'linearExportMp4' and method 'onClick'");
        selectExportDialog.linearExportMp4 = Utils.castView(viewFindRequiredView2, R.id.linear_export_mp4, "field 'linearExportMp4'", LinearLayout.class);
        viewFindRequiredView2.setOnClickListener(new Mp4ClickListener(selectExportDialog));
        View viewFindRequiredView3 = Utils.findRequiredView(view, R.id.linear_copy_link, "field 'linearCopyLink' and method 'onClick'");
        selectExportDialog.linearCopyLink = Utils.castView(viewFindRequiredView3, R.id.linear_copy_link, "field 'linearCopyLink'", LinearLayout.class);
        viewFindRequiredView3.setOnClickListener(new CopyLinkClickListener(selectExportDialog));
        // tv_cancel is cast to TextView rather than LinearLayout, matching its field type;
        // castView throws if the layout uses another class.
        View viewFindRequiredView4 = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        selectExportDialog.tvCancel = Utils.castView(viewFindRequiredView4, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewFindRequiredView4.setOnClickListener(new ExportCancelClickListener(selectExportDialog));
    }

    @Override
    public void unbind() {
    }
}
