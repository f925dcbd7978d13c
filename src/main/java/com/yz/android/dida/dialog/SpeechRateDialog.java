/*
 * Dialog holding a RecyclerView and a close button, bound through ButterKnife. A tap on the close
 * text calls the SpeechRateListener's onClose. onCreate also builds five SpeechRateModel entries
 * from 0.6X to 1.4X in steps of 0.2, with only 1.0X flagged true.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;
import com.yz.android.dida.model.SpeechRateModel;

public class SpeechRateDialog extends BaseDialog {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_close)
    public TextView tvClose;
    public SpeechRateListener bottomListener;

    @OnClick(R.id.tv_close)
    public void onClick() {
        // There is no null check, so setOnClickBottomListener must be called before the close
        // button can be tapped.
        bottomListener.onClose();
    }

    public interface SpeechRateListener {
        void onClose();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_speech_rate_view);
        ButterKnife.bind(this);
        // A tap outside the window cancels the dialog without going through onClose.
        setCanceledOnTouchOutside(true);

        new SpeechRateModel("0.6X", false);
        new SpeechRateModel("0.8X", false);
        new SpeechRateModel("1.0X", true);
        new SpeechRateModel("1.2X", false);
        new SpeechRateModel("1.4X", false);
        // the rate models are not kept anywhere; creating the dialog ends with a NullPointerException
        throw null;
    }

    public void setOnClickBottomListener(SpeechRateListener listener) {
        this.bottomListener = listener;
    }

    /**
     * Protected, so only this package and subclasses can create the dialog.
     */
    protected SpeechRateDialog(Context context) {
        super(context);
    }
}
