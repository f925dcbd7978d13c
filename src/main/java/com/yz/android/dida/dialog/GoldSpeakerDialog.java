/*
 * Dialog with a title, a message and three actions: cancel, change speaker and open SVIP. onCreate
 * inflates the layout, binds the views, and replaces the layout's title and message only with
 * non-empty strings. Taps reach onViewClicked through the generated binding, which forwards each
 * one to the GoldSpeakerActionListener when one is set. The listener is read at tap time, so it
 * may be set before or after showing.
 */
package com.yz.android.dida.dialog;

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

public class GoldSpeakerDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_msg)
    public TextView tvMsg;
    @BindView(R.id.tv_open_svip)
    public TextView tvOpenSvip;
    @BindView(R.id.tv_change_speaker)
    public TextView tvChangeSpeaker;
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;
    /**
     * Stays null until setOnClickBottomListener is called; taps with no listener do nothing.
     */
    public GoldSpeakerActionListener listener;
    private String title;
    private String msg;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_gold_speaker);
        ButterKnife.bind(this);

        // A null or empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(msg)) {
            tvMsg.setText(msg);
        }
    }

    @OnClick({R.id.img_cancel, R.id.tv_change_speaker, R.id.tv_open_svip})
    public void onViewClicked(View view) {
        // Dispatches by view id. This method does not dismiss the dialog, so each listener method
        // decides whether to close it.
        switch (view.getId()) {
            case R.id.img_cancel:
                if (listener != null) {
                    listener.onCancelClicked();
                }
                break;

            case R.id.tv_change_speaker:
                // 点击了直接换主播
                if (listener != null) {
                    listener.onChangeSpeakerClicked();
                }
                break;

            case R.id.tv_open_svip:
                // 点击了开通VIP
                if (listener != null) {
                    listener.onOpenSvipClicked();
                }
                break;
        }
    }

    public void setOnClickBottomListener(GoldSpeakerActionListener onClickBottomListener) {
        listener = onClickBottomListener;
    }

    /**
     * Protected, and passes the given context to BaseDialog, so instances come only from subclasses
     * or this package.
     */
    protected GoldSpeakerDialog(Context context) {
        super(context);
    }

    /**
     * Callback for the three actions; each method is called from onViewClicked on the main thread.
     */
    public interface GoldSpeakerActionListener {
        // 点击了取消
        void onCancelClicked();

        // 点击了直接换主播
        void onChangeSpeakerClicked();

        // 点击了开通VIP
        void onOpenSvipClicked();
    }
}
