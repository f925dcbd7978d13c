/*
 * Maps simple clicks to one action chosen by type, casting target to the class that action needs.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.yz.android.dida.activity.OrderDetailsActivity;
import com.yz.android.dida.activity.OrderDoubtActivity;
import com.yz.android.dida.pysqbyte.activity.ServiceActivity;

import dialog.AlbumDialog;
import dialog.CopyDialog;
import dialog.NoticeDialogFragment;

/**
 * 简单点击事件
 */
public final class SimpleClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public SimpleClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // 0 opens the dispute screen with the bill as JSON, 1 shows the album dialog, 2 to 4
        // dismiss their dialogs, and any other value finishes the service activity.
        switch (type) {
            case 1:
                OrderDoubtActivity orderDoubtActivity = (OrderDoubtActivity) target;
                orderDoubtActivity.showAlbumDialog();
                break;
            case 2:
                AlbumDialog albumDialog = (AlbumDialog) target;
                albumDialog.dismiss();
                break;
            case 3:
                CopyDialog copyDialog = (CopyDialog) target;
                copyDialog.dismiss();
                break;
            case 4:
                NoticeDialogFragment noticeDialogFragment = (NoticeDialogFragment) target;
                noticeDialogFragment.dismiss();
                break;
            case 0:
                OrderDetailsActivity orderDetailsActivity = (OrderDetailsActivity) target;
                Bundle bundle = new Bundle();
                // The bill record is passed under "billCashStr", the same key the refund list uses
                // when opening order details.
                bundle.putString("billCashStr", new Gson().toJson(orderDetailsActivity.billCash));
                orderDetailsActivity.openActivity(OrderDoubtActivity.class, bundle);
                break;
            default:
                ServiceActivity serviceActivity = (ServiceActivity) target;
                serviceActivity.finish();
                break;
        }
    }
}
