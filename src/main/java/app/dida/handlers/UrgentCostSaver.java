/*
 * Stores the server's Urgent_Cost value. When rc is 0 and the model string is non-empty, the model
 * is saved under "Urgent_Cost" in shared preferences; otherwise the stored value is left as it
 * was.
 */
package app.dida.handlers;

import android.text.TextUtils;

import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.ResultV2;

import io.reactivex.functions.Consumer;
import util.SpUtils;

/**
 * 拉取Urgent_Cost执行回调
 */
public final class UrgentCostSaver implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2<String> result = (ResultV2<String>) obj;
        if (!TextUtils.isEmpty(result.getRc() + "")) {
            // A nonzero rc or an empty model leaves any previously saved Urgent_Cost in place.
            if (result.getRc() == 0 && !TextUtils.isEmpty(result.getModel())) {
                String model = result.getModel();
                SpUtils.putString(BaseApplication.appContext, "Urgent_Cost", model);
            }
        }
    }
}
