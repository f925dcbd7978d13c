/*
 * Shows a notice with a title, a message, a cancel image and an action text, and reports clicks on
 * the cancel image and the action text to a ByteTipsExportListener. The texts are refreshed in
 * onCreate and again on every show, so a caller can change title or message between showings of
 * the same instance. Neither click dismisses the dialog here; the listener has to do that.
 */
package com.yz.android.dida.pysqbyte.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

public class ByteTipsExportDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_open_vip)
    public TextView tvOpenVip;
    public ByteTipsExportDialog.ByteTipsExportListener listener;

    public void setOnClickBottomListener(ByteTipsExportDialog.ByteTipsExportListener listener) {
        this.listener = listener;
    }

    public String title;

    public String message;

    public ByteTipsExportDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.img_cancel, R.id.tv_open_vip})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.img_cancel:
                // With no listener set, both clicks are ignored.
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_open_vip:
                if (listener != null) {
                    listener.onOpenVip();
                }
                break;
        }
    }

    public interface ByteTipsExportListener {

        void onCancel();

        void onOpenVip();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_byte_tips_export);
        ButterKnife.bind(this);
        refreshContent();
    }

    @Override
    public final void show() {
        super.show();
        // On the first show, super.show() has already run onCreate, so refreshContent runs twice;
        // on later shows, only this call updates the texts.
        refreshContent();
    }

    public final void refreshContent() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            // An empty or null message clears the view instead of keeping the earlier text.
            tvMessage.setText("");
        }
    }

}
