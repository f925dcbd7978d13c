/*
 * On a long press, reads the value saved under "qd" in shared preferences, defaulting to an empty
 * string, and shows it in a long toast.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.yz.android.dida.activity.VersionActivity;
import com.yz.android.dida.base.BaseApplication;

import util.SpUtils;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final VersionActivity activity;

    public ChannelLongClickListener(VersionActivity activity){
        this.activity=activity;
    }

    @Override
    public boolean onLongClick(View v) {
        String qd = SpUtils.get(BaseApplication.context, "qd", "");
        Toast.makeText(activity, "渠道号：" + qd, Toast.LENGTH_LONG).show();
        // Returning false leaves the long press unconsumed, so other handling of the event can
        // still run.
        return false;
    }
}
