/*
 * Shows a confirmation dialog with a title, a message and a close view. onCreate fills the two
 * texts from the public title and message fields, so callers set those fields and the listener
 * before the first show. A click on the close view reaches onClick, which casts the stored
 * listener to TipsDialogListener and dismisses the dialog that object holds. The listener
 * therefore has to be a TipsDialogListener, or the cast throws.
 */
package com.yz.android.dida.pysqbyte.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;
import com.yz.android.dida.pysqbyte.fragment.TipsDialogListener;

public class ByteMakeTipsDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.img_del)
    public TextView imgDel;
    public ByteMakeTipsDialog.ByteMakeTipsListener listener;

    public void setOnClickBottomListener(ByteMakeTipsDialog.ByteMakeTipsListener listener) {
        this.listener = listener;
    }

    public String title;

    public String message;

    public ByteMakeTipsDialog(Context context) {
        super(context);
    }

    @OnClick({ R.id.img_del})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.img_del:
                // With no listener set, the click does nothing and the dialog stays open.
                if (listener != null) {
                    ((TipsDialogListener) listener).dialog.dismiss();
                }
                break;
        }
    }

    public interface ByteMakeTipsListener {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bute_make_tips);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
        // An empty or null title or message falls back to fixed default text.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            tvMessage.setText("确定删除所选作品？");
        }


    }


}
