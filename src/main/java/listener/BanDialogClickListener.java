package listener;

import android.view.View;

import com.yz.android.dida.dialog.BanDialog;
import com.yz.android.dida.newapibean.v2model.NoticeInfoResponse;
import com.yz.android.dida.pysqbyte.fragment.ByteWorksFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Two callbacks under one name, picked by type: 1 confirms the ban notice that the user opened
 * (the dialog closes itself, nothing is stored); 3 shows the works page's notice bar from the
 * notice reply.
 */
public final class BanDialogClickListener implements BanDialog.BanListener, Consumer {
    public final Object host;
    public final int type;

    public BanDialogClickListener(Object host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public final void onConfirm() {
        // Opened by the user, so unlike the automatic one no "ban_tips" flag is stored.
    }

    @Override
    public final void accept(Object obj) throws Exception {
        if (type != 3) {
            return;
        }
        ByteWorksFragment fragment = (ByteWorksFragment) host;
        NoticeInfoResponse response = (NoticeInfoResponse) obj;
        List<NoticeInfoResponse.ModelBean> model = response.getModel();
        // Only the first notice counts, and only a type "1" (notice bar) one.
        if ("0".equals(response.getRc()) && model != null && model.size() > 0 && "1".equals(model.get(0).getType())) {
            fragment.marqueeText.setText(model.get(0).getContent());
            long now = System.currentTimeMillis();
            boolean inTime = now > model.get(0).getStarttime() && now < model.get(0).getEndtime();
            fragment.rlNotice.setVisibility(inTime ? View.VISIBLE : View.GONE);
        }
    }
}
