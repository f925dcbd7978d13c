/*
 * Progress dialog with an optional title and a percentage label that cannot be closed by touching
 * outside it. Callers set title and progress, then call show. refreshViews copies them into the
 * views in onCreate and again after every show, so values changed while hidden appear on the next
 * show.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

public class CircleDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvProgress)
    public TextView tvProgress;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    public String title;
    public int progress;

    public CircleDialog(Context context) {
        super(context);
    }

    public final void refreshViews() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so the layout does not shift
            // when a title appears later.
            tvTitle.setVisibility(View.INVISIBLE);
        }
        // Zero is skipped, so progress 0 leaves the bar and label as the layout or an earlier call
        // left them; 42 sets the bar to 42 and the label to "42%".
        if (progress != 0) {
            progressBar.setProgress(progress);
            tvProgress.setText(progress + "%");
        }
    }

    /**
     * Touches the bound views, so call it only after the first show has created the dialog.
     */
    public final void setProgress(int progress) {
        this.progress = progress;
        progressBar.setProgress(progress);
        tvProgress.setText(progress + "%");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_circle);

        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);//禁止点击其他区域关闭

        refreshViews();
    }

    @Override
    public final void show() {
        // super.show runs onCreate on first display, which binds the views refreshViews needs.
        super.show();
        refreshViews();
    }
}
