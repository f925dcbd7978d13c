/*
 * Checks an image URL with the server and forwards the outcome to an outer Observable's emitter.
 * Kind 0 takes the URL at position from a FeedbackActivity's feedbackItems and routes the reply
 * through ResponseResultConsumer kind 1. Any other kind takes it from a ReportActivity's
 * reportReasons and uses ReportCallbackTask. Errors are logged through a shared callback and
 * passed to the emitter, and the request's Disposable is stored on the activity.
 */
package app.callback;

import com.yz.android.dida.activity.FeedbackActivity;
import com.yz.android.dida.activity.ReportActivity;
import com.yz.android.dida.base.BaseActivity;

import app.api.ApiClient;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public final class ReportRequestSubscriber implements ObservableOnSubscribe {
    public final int kind;

    public final BaseActivity activity;
    public final int position;
    public final String key;

    public ReportRequestSubscriber(BaseActivity activity, int position,int kind){
        this.kind=kind;

        this.activity=activity;
        this.position=position;
        // key is fixed at "1" here and sent with every checkImage call.
        this.key="1";
    }


    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (kind){
            case 0:
                FeedbackActivity activity0=(FeedbackActivity)activity;

                // The entry at position must be a String. An out-of-range position throws before
                // any request starts.
                String url=(String)activity0.feedbackItems.get(position);
                Observable check=ApiClient.getInstance().checkImage(url,key);
                Disposable observer=check.subscribe(new ResponseResultConsumer(activity0,emitter,1),throwable -> {
                    SharedCallbacks.LOG_FEEDBACK_ERROR_ALT.accept(throwable);
                    emitter.onError((Throwable) throwable);
                });
                // Storing the Disposable replaces any earlier feedbackRequest reference on the
                // activity.
                activity0.feedbackRequest=observer;
                break;
            default:
                ReportActivity activity1=(ReportActivity)activity;

                String url1=(String)activity1.reportReasons.get(position);
                Observable check1=ApiClient.getInstance().checkImage(url1,key);
                Disposable observer1=check1.subscribe(new ReportCallbackTask(activity1,emitter,1),throwable -> {
                    SharedCallbacks.LOG_REPORT_ERROR_THIRD.accept(throwable);
                    emitter.onError((Throwable) throwable);
                });
                activity1.reportRequest=observer1;
                break;
        }
    }
}
