/*
 * One class serves as RxJava Consumer, Function and LiveData Observer at once, and casts target to
 * whatever type the chosen behaviour expects. As a Consumer, kinds 0 to 2 take a Throwable, print
 * it and hide the loading indicator of a feedback, local music or report screen. Every other kind
 * applies a notice response to a fragment's marquee. onChanged and apply ignore kind: the first
 * toasts an error message on a report list screen, and the second parses a response body through
 * an ApiClient.
 */
package app.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.yz.android.dida.activity.FeedbackActivity;
import com.yz.android.dida.activity.LocalMusicActivity;
import com.yz.android.dida.activity.ReportActivity;
import com.yz.android.dida.activity.ReportListActivity;
import com.yz.android.dida.bean.ErrorBean;
import com.yz.android.dida.newapibean.v2model.NoticeInfoResponse;
import com.yz.android.dida.pysqbyte.fragment.ByteMineFragment;

import java.util.List;

import okhttp3.ResponseBody;

import app.api.ApiClient;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import util.ToastUtil;

public final class ActivityCallbackConsumer implements Consumer, Observer, Function {
    /**
     * Selects the accept branch. Callers must pair it with a target of the matching type,
     * otherwise the cast in accept throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActivityCallbackConsumer(Object target, int kind){
        this.kind=kind;

        this.target=target;
    }

    @Override
    public void accept(Object o) {
        switch (kind){
            case 0:
                FeedbackActivity target0=(FeedbackActivity)target;
                Throwable t = (Throwable)o;
                target0.hideLoading();
                t.printStackTrace();
                break;
            case 1:
                LocalMusicActivity target1=(LocalMusicActivity)target;
                Throwable t1 = (Throwable)o;
                t1.printStackTrace();
                target1.hideLoading();
                break;

            case 2:
                ReportActivity target2=(ReportActivity)target;
                Throwable t2 = (Throwable)o;
                target2.hideLoading();
                t2.printStackTrace();
                break;

            // Any kind other than 0, 1 or 2 lands here, so kind 3 and kind 99 both expect a
            // ByteMineFragment target and a NoticeInfoResponse.
            default:
                ByteMineFragment target3=(ByteMineFragment)target;
                NoticeInfoResponse response = (NoticeInfoResponse) o;
                String rc = response.getRc();
                List<NoticeInfoResponse.ModelBean> model = response.getModel();
                // rc is compared as a string, and only the first model entry is read. An empty or
                // null list leaves the notice views untouched.
                if ("0".equals(rc) && model != null && model.size() > 0) {
                    String type = model.get(0).getType();
                    String content = model.get(0).getContent();
                    // Only type "1" updates the marquee. Any other type leaves both the text and
                    // the rlNotice visibility as they were.
                    if ("1".equals(type)) {
                        // The text is set before the window check, so it changes even when the
                        // notice ends up hidden.
                        target3.marqueeText.setText(content);
                        long starttime = model.get(0).getStarttime();
                        long endtime = model.get(0).getEndtime();
                        // Both bounds are exclusive raw longs compared with
                        // System.currentTimeMillis(). With starttime 1000 and endtime 2000, a
                        // current value of exactly 1000 or 2000 hides rlNotice, while 1500 shows
                        // it.
                        long currentTimeMillis = System.currentTimeMillis();
                        // The notice is shown only inside its time window
                        if (currentTimeMillis > starttime && currentTimeMillis < endtime) {
                            target3.rlNotice.setVisibility(View.VISIBLE);
                        } else {
                            target3.rlNotice.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onChanged(Object o) {
        // kind is not consulted here, so every instance used as an Observer must hold a
        // ReportListActivity.
        ReportListActivity target4=(ReportListActivity)target;
        ErrorBean errorBean = (ErrorBean) o;
        ToastUtil.show(target4, errorBean.getErrorMsg());
    }

    @Override
    public Object apply(Object o) {
        ApiClient target5=(ApiClient)target;
        ResponseBody responseBody = (ResponseBody) o;
        // The held client is passed explicitly because parseResult is called statically.
        return ApiClient.parseResult(target5, responseBody);
    }
}
