/*
 * Observable source that, when subscribed, uploads one image chosen by index from the activity's
 * imagePaths. Kind 0 casts the activity to FeedbackActivity and passes the upload result to a
 * ResponseResultConsumer. Any other kind casts it to ReportActivity and uses a ReportCallbackTask.
 * Both hand the emitter to that handler, while an upload error is logged and sent to the emitter's
 * onError so the outer subscriber learns of the failure.
 */
package app.callback;

import com.yz.android.dida.activity.FeedbackActivity;
import com.yz.android.dida.activity.ReportActivity;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.newapibean.ResultV2;

import app.api.ApiClient;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TaskLauncher implements ObservableOnSubscribe {
    public final int kind;
    public final BaseActivity activity;
    /**
     * Position in imagePaths; it must be in range when subscribe runs, or get throws.
     */
    public final int index;
    public TaskLauncher(BaseActivity activity, int index, int kind) { this.kind = kind; this.activity = activity; this.index = index; }
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 0: {
                // The activity passed in must match the kind; a mismatch throws ClassCastException
                // at subscribe time.
                FeedbackActivity act = (FeedbackActivity) activity;
                String imgPath = act.imagePaths.get(index);
                Observable<ResultV2<String>> nw = ApiClient.getInstance().uploadFile(imgPath);
                ResponseResultConsumer rs = new ResponseResultConsumer(act, emitter, 0);
                Disposable rc = nw.subscribe(rs, throwable -> {
                    SharedCallbacks.LOG_FEEDBACK_ERROR.accept(throwable);
                    emitter.onError(throwable);
                });
                // Each upload overwrites act.disposable, so after several launches the field holds
                // only the latest subscription.
                act.disposable = rc;
                break;
            }
            default: {
                ReportActivity act = (ReportActivity) activity;
                String imgPath = act.imagePaths.get(index);
                Observable<ResultV2<String>> nw = ApiClient.getInstance().uploadFile(imgPath);
                ReportCallbackTask rs = new ReportCallbackTask(act, emitter, 0);
                Disposable rc = nw.subscribe(rs, throwable -> {
                    SharedCallbacks.LOG_REPORT_ERROR.accept(throwable);
                    emitter.onError(throwable);
                });
                act.disposable = rc;
                break;
            }
        }
    }
}
