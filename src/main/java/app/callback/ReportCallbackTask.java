package app.callback;

import com.yz.android.dida.activity.ReportActivity;
import com.yz.android.dida.bean.PicExamineResponse;
import com.yz.android.dida.bean.UniversalUploadResponse;
import com.yz.android.dida.newapibean.ResultV2;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import util.ToastUtil;

/**
 * Hands a report picture's result to the waiting stream: kind 0 the upload, any other kind the
 * picture check. A failed result only shows the server's message.
 */
public final class ReportCallbackTask implements Consumer {
    public final int kind;
    public final ReportActivity activity;
    public final ObservableEmitter emitter;

    public ReportCallbackTask(ReportActivity activity, ObservableEmitter emitter, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object result) {
        ResultV2 resultV2 = (ResultV2) result;
        activity.dismissLoading();
        if (resultV2.getRc() != 0) {
            ToastUtil.show(resultV2.getRd());
            return;
        }
        if (kind == 0) {
            emitter.onNext((UniversalUploadResponse) resultV2.getModel());
        } else {
            emitter.onNext((PicExamineResponse) resultV2.getModel());
        }
        emitter.onComplete();
    }
}
