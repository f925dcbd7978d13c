/*
 * Handles each background-music upload response and chains uploads one at a time until every entry
 * in the activity's uploadList is done, then closes the activity.
 */
package app.callback;

import android.text.TextUtils;

import com.yz.android.dida.activity.LocalMusicActivity;
import com.yz.android.dida.model.LocalMusicUploadModel;
import com.yz.android.dida.newapibean.v2model.UploadBgMusicResponse;

import io.reactivex.functions.Consumer;
import util.ToastUtil;

/**
 * 本地音乐上传回调
 */
public final class LocalMusicUploadCallback implements Consumer<UploadBgMusicResponse> {

    public final LocalMusicActivity activity;

    public LocalMusicUploadCallback(LocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(UploadBgMusicResponse response) throws Exception {
        String rc = response.getRc();
        int model = response.getModel();
        // Success needs rc "0" and model 1; anything else stops the chain and only hides the
        // loading indicator.
        if ("0".equals(rc) && model == 1) {
            activity.uploadIndex++;
            // With three queued songs, uploadIndex reaches 3 after the third success and equals
            // the list size, so the chain ends.
            if (activity.uploadIndex == activity.uploadList.size()) {
                activity.dismissLoading();
                ToastUtil.show("分享成功，审核通过后，可以在用户分享中查看");
                activity.finish();
            } else {
                // 继续上传下一首还没有地址的音乐
                for (LocalMusicUploadModel model1 : activity.uploadList) {
                    if (TextUtils.isEmpty(model1.getMusicUrl())) {
                        activity.uploadMusic(model1.getMusicPath());
                        break;
                    }
                }
            }
        } else {
            activity.dismissLoading();
        }
    }
}
