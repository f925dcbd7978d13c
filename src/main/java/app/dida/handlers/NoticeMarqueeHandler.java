/*
 * Applies the home notice response to the main activity. On rc "0" with a non-empty list, it shows
 * a type "3" notice in the scrolling marquee, and it hides the notice whenever the current time
 * falls outside the notice's start and end times.
 */
package app.dida.handlers;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.newapibean.v2model.NoticeInfoResponse;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 首页提示信息拉取执行回调
 */
public final class NoticeMarqueeHandler implements Consumer {

    public final ByteMainActivity activity;

    public NoticeMarqueeHandler(ByteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        NoticeInfoResponse response = (NoticeInfoResponse) obj;
        String rescode = response.getRc();
        List<NoticeInfoResponse.ModelBean> infos = response.getModel();
        // Only the first notice is used. noticeContent takes its content whatever its type.
        if ("0".equals(rescode) && infos != null && infos.size() > 0) {
            String type = infos.get(0).getType();
            activity.noticeContent = infos.get(0).getContent();
            if ("3".equals(type)) {    /* 走马灯 */
                activity.simpleMarqueeView.setText(activity.noticeContent);
                // The marquee view is made focusable and given focus before scrolling is started.
                activity.simpleMarqueeView.setFocusable(true);
                activity.simpleMarqueeView.requestFocus();
                /* 滚动线程未在运行时重新启动 */
                activity.simpleMarqueeView.startScroll();
            }

            long start = infos.get(0).getStarttime();
            long end = infos.get(0).getEndtime();
            long now = System.currentTimeMillis();
            // Both ends are exclusive, so now equal to start or to end also hides the notice. For
            // example, start 1000 and end 2000 keep it only for now from 1001 to 1999. This check
            // runs for every notice type, not only type "3".
            if (!(now > start && now < end)) {
                ByteMainActivity.hideNotice(activity);
            }
        }
    }
}
