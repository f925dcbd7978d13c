/*
 * Bottom-anchored, full-width sheet offering export to MP3, export to MP4, copy link and cancel.
 * onCreate inflates the layout, lets ButterKnife fill the four view fields and attach click
 * relays, then resizes the window. Every click ends in onClick, which maps the view id to one
 * ExportListener callback. The caller registers that listener with setOnClickBottomListener, and
 * the dialog never dismisses itself.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

public class SelectExportDialog extends BaseDialog {

    @BindView(R.id.linear_export_mp3)
    public LinearLayout linearExportMp3;
    @BindView(R.id.linear_export_mp4)
    public LinearLayout linearExportMp4;
    @BindView(R.id.linear_copy_link)
    public LinearLayout linearCopyLink;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    /**
     * Null until setOnClickBottomListener is called; while it is null, clicks are accepted but do
     * nothing.
     */
    public ExportListener bottomListener;

    public interface ExportListener {
        void onExportMp3();

        void onExportMp4();

        void onCopyLink();

        void onCancel();
    }

    /**
     * Does not dismiss the dialog; closing after any choice, cancel included, is left to the
     * listener.
     */
    @OnClick({R.id.linear_export_mp3, R.id.linear_export_mp4, R.id.linear_copy_link, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_export_mp3:
                if (bottomListener != null) {
                    bottomListener.onExportMp3();
                }
                break;
            case R.id.linear_export_mp4:
                if (bottomListener != null) {
                    bottomListener.onExportMp4();
                }
                break;
            case R.id.linear_copy_link:
                if (bottomListener != null) {
                    bottomListener.onCopyLink();
                }
                break;
            case R.id.tv_cancel:
                if (bottomListener != null) {
                    bottomListener.onCancel();
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_select_export_view);

        // Must follow setContentView, because binding looks the views up in the window's content;
        // a missing id throws here.
        ButterKnife.bind(this);

        // 设置宽度为屏宽、靠近屏幕底部。
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Clearing the decor view's padding lets the MATCH_PARENT width reach both screen
            // edges instead of being inset.
            window.getDecorView().setPadding(0, 0, 0, 0);
            //获得window窗口的属性
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置窗口宽度为充满全屏
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;

            //将属性设置给窗体
            window.setAttributes(lp);
        }
    }

    public SelectExportDialog(Context context) {
        super(context);
    }

    public void setOnClickBottomListener(ExportListener listener) {
        this.bottomListener = listener;
    }
}
