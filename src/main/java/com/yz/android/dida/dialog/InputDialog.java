/*
 * Shows a dialog with a title, a text field and cancel/confirm buttons, and reports the user's
 * choice through OnInputListener. Callers set title, hint, inputText and the listener before the
 * first show, because onCreate reads them once to fill the views. On confirm, the field's text is
 * read back into the public inputText field before onSure runs, so the listener reads the cleaned
 * text from there.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

/**
 * 输入对话框
 */
public class InputDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;// 标题
    @BindView(R.id.et_input)
    public EditText etInput;// 输入
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;// 取消
    @BindView(R.id.tv_sure)
    public TextView tvSure;// 确定
    public String title;
    public String hint;
    public String inputText;
    public OnInputListener listener;

    public InputDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // 取消
                if (listener != null) {
                    // The dialog is not dismissed here; only the listener is told.
                    listener.onCancel();
                }
                break;
            case R.id.tv_sure:
                // 确定
                inputText = etInput.getText().toString();
                // Every '.' and '/' is removed, so an entry of "a.b/c" reaches onSure as "abc".
                inputText = inputText.replace(".", "");
                inputText = inputText.replace("/", "");
                if (listener != null) {
                    listener.onSure();
                }
                break;

        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        ButterKnife.bind(this);
        // Touching outside closes the dialog without calling either OnInputListener method.
        setCanceledOnTouchOutside(true);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            etInput.setHint(hint);
        } else {
            etInput.setHint(R.string.str_typeName);
        }
        // Preset text gets the same stripping as confirmed text, so a preset of "x/y" is shown as
        // "xy".
        if (!TextUtils.isEmpty(inputText)) {
            inputText = inputText.replace(".", "");
            inputText = inputText.replace("/", "");
            etInput.setText(inputText);
        }
        if (!TextUtils.isEmpty(null)) {
            tvCancel.setText(null);
        } else {
            tvCancel.setText(R.string.sure_cancel);
        }
        if (!TextUtils.isEmpty(null)) {
            tvSure.setText(null);
        } else {
            tvSure.setText(R.string.sure);
        }
    }

    public void setOnClickBottomListener(OnInputListener listener) {
        this.listener = listener;
    }

    public interface OnInputListener {
        void onSure();

        void onCancel();
    }

}
