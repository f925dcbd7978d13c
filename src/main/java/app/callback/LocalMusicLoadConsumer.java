/*
 * Receives the scan result emitted by LocalMusicScanner. It always swaps the loading view for the
 * search view. When music was found, it marks every item shown in upload mode, redraws the list
 * and copies musicList into allMusicList.
 */
package app.callback;

import android.view.View;

import com.yz.android.dida.activity.LocalMusicActivity;
import com.yz.android.dida.model.LocalMusicModel;


import io.reactivex.functions.Consumer;

public final class LocalMusicLoadConsumer implements Consumer {
    public final LocalMusicActivity activity;

    public LocalMusicLoadConsumer(LocalMusicActivity activity){
        this.activity=activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Boolean found = (Boolean) o;
        activity.linearLoading.setVisibility(View.GONE);
        activity.linearSearch.setVisibility(View.VISIBLE);
        // A false result leaves the adapter and allMusicList unchanged.
        if (found) {
            if ("uploadMp3".equals(activity.operateType)) {
                for (LocalMusicModel musicModel : activity.musicList) {
                    musicModel.setShow(true);
                }
            }
            activity.adapter.notifyDataSetChanged();
            //每次扫描之后更新全部数据列表
            activity.allMusicList.clear();
            activity.allMusicList.addAll(activity.musicList);
        }
    }
}
