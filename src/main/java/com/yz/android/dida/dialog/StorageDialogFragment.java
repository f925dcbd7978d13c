/*
 * Centered, full-width dialog with a content text and cancel and sure buttons, bound through
 * ButterKnife after the layout is set. Both buttons route to onClick, which dismisses the dialog
 * before notifying an optional StorageListener, so the callback runs with the dialog already
 * closing.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

public class StorageDialogFragment extends BaseDialog {

    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * May stay null; the dialog still closes on either button without one.
     */
    public StorageListener bottomListener;

    /**
     * Dismiss comes first in each branch, so even a listener that throws leaves the dialog
     * dismissed.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: {
                dismiss();
                if (bottomListener != null) {
                    bottomListener.onCancel();
                }
                break;
            }
            case R.id.tv_sure: {
                dismiss();
                if (bottomListener != null) {
                    bottomListener.onSure();
                }
                break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_android8_storage_view);

        // Binding needs the content view from setContentView to exist; a missing or mistyped view
        // throws.
        ButterKnife.bind(this);

        // 设置宽度为屏宽、居中显示。
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Zeroing the decor view padding removes the inset, so the MATCH_PARENT width fills
            // the screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            //获得window窗口的属性
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置窗口宽度为充满全屏
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            //将属性设置给窗体
            window.setAttributes(lp);
        }
    }

    public StorageDialogFragment(Context context) {
        super(context);
    }


    public void setOnClickBottomListener(StorageListener listener) {
        this.bottomListener = listener;
    }

    public interface StorageListener {

        void onCancel();

        void onSure();
    }
}
