/*
 * Assigns the recycler view and close text of a SpeechRateDialog from the given view tree; both
 * lookups throw if the id is missing or the view's class differs.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.yz.android.dida.R;

public class SpeechRateDialog_ViewBinding implements Unbinder {
    public SpeechRateDialog_ViewBinding(SpeechRateDialog speechRateDialog, View view) {
        speechRateDialog.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"),
                R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The close view is looked up once and reused for both the field and the click listener.
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.tv_close, "field 'tvClose' and method 'onClick'");
        speechRateDialog.tvClose = Utils.castView(viewFindRequiredView, R.id.tv_close, "field 'tvClose'", TextView.class);
        viewFindRequiredView.setOnClickListener(new CloseClickListener(speechRateDialog));
    }

    @Override
    public void unbind() {
    }
}
