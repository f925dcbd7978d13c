/*
 * Centered, full-width confirmation dialog with a title, content text and a single confirm button.
 * It extends the platform Dialog directly and finds its views by hand instead of through
 * ButterKnife. A tap on the confirm button calls the optional SensitivesListener and then
 * dismisses the dialog.
 */
package com.yz.android.dida.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.yz.android.dida.R;

public class SensitivesDialog extends Dialog implements View.OnClickListener {

    /**
     * Assigned only in onCreate, so they are null until the dialog has been created.
     */
    public TextView tvTitle, tvContent, tvSure;
    public SensitivesDialog.SensitivesListener bottomListener;

    public interface SensitivesListener {
        void onConfirm();
    }

    public SensitivesDialog(Context context) {
        // The study_dialog_style theme is applied at construction, before onCreate sets the window
        // layout.
        super(context, R.style.study_dialog_style);
    }

    @Override
    public final void onClick(View view) {
        int i = view.getId();
        // Only tv_sure is handled; a click from any other view using this listener is ignored.
        if (i == R.id.tv_sure) {
            if (bottomListener != null) {
                bottomListener.onConfirm();
            }
            // Dismissal happens even when no listener is set, and only after the callback returns.
            this.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_sensitive);

        tvTitle = this.findViewById(R.id.tv_title);
        tvContent = this.findViewById(R.id.tv_content);
        tvSure = this.findViewById(R.id.tv_sure);

        // 添加监听器
        tvSure.setOnClickListener(this);

        // 没有自定义文字，保留布局中的文字
        if (!TextUtils.isEmpty(null)) {
            tvTitle.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            tvContent.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            tvSure.setText(null);
        }

        //获得window窗口的属性
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //窗口居中显示
        lp.gravity = Gravity.CENTER;
        //设置窗口宽度填满
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        //将属性设置给窗体
        this.getWindow().setAttributes(lp);
    }

    public void setOnClickBottomListener(SensitivesDialog.SensitivesListener listener) {
        this.bottomListener = listener;
    }
}
