/*
 * Read-once tip dialog whose single button closes it and then tells an optional MusicTipsListener;
 * ButterKnife binds the button in onCreate.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

public class BgMusicTipsDialog extends BaseDialog {
    @BindView(R.id.tvRead)
    public TextView tvRead;

    public MusicTipsListener clickListener;

    public BgMusicTipsDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.tvRead})
    public void onClick(final View v) {
        int id = v.getId();
        if (R.id.tvRead == id) {
            // Dismissing before onRead closes the dialog even when no listener is set.
            dismiss();
            if (clickListener != null) {
                clickListener.onRead();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bg_music_tips);

        // Must follow setContentView, since the views are looked up in the window's content.
        ButterKnife.bind(this);
    }

    public void setOnClickBottomListener(MusicTipsListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface MusicTipsListener {
        void onRead();
    }
}
