/*
 * Decides whether the version screen shows its update entry. On rc 0 with an UpdateInfoResponse,
 * it stores the APK URL on the activity and shows tvUpdate only when uptype, that URL and the
 * description image URL are all non-empty. Every other case hides tvUpdate.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import com.yz.android.dida.activity.VersionActivity;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.UpdateInfoResponse;

import io.reactivex.functions.Consumer;

public final class UpdateInfoConsumer implements Consumer {
    public final VersionActivity activity;

    public UpdateInfoConsumer(VersionActivity activity){
        this.activity=activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 resultV2 = (ResultV2) o;
        int rc = resultV2.getRc();
        UpdateInfoResponse updateInfoResponse = (UpdateInfoResponse) resultV2.getModel();
        if (rc == 0 && updateInfoResponse != null) {
            String uptype = updateInfoResponse.getUptype();
            // activity.url is overwritten on every rc 0 reply, even when tvUpdate ends up hidden,
            // so an empty apkurl replaces an earlier value.
            activity.url = updateInfoResponse.getApkurl();
            String despimgurl = updateInfoResponse.getDespimgurl();
            if (!TextUtils.isEmpty(uptype) && !TextUtils.isEmpty(activity.url)&&!TextUtils.isEmpty(despimgurl)) {
                activity.tvUpdate.setVisibility(View.VISIBLE);
            }else {
                activity.tvUpdate.setVisibility(View.GONE);
            }
        }else {
            activity.tvUpdate.setVisibility(View.GONE);
        }
    }
}
