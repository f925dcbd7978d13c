/*
 * Holds the thirteen views of the order-details screen as final fields, so the screen reads each
 * view directly instead of searching the view tree again. There is no inflate or bind method here.
 * The caller finds every view and passes it to the constructor, and the holder only stores them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_order_details; OrderDetailsActivity looks them up and builds this holder.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivShopIcon;
    public final TextView tvShopName;
    public final TextView tvMerchantName;
    public final TextView tvAction;
    public final TextView tvOrderName;
    public final TextView tvCrgId;
    public final TextView tvPayStatus;
    public final TextView tvCreateTime;
    public final TextView tvPayType;
    public final TextView tvMoreAction;
    public final TextView tvAmount;
    public final TextView tvPayId;

    /**
     * Each argument is stored as given, with no null check. A view the caller failed to find stays
     * null here and only fails when the screen uses that field.
     */
    public ActivityOrderDetailsBinding(LinearLayout rootView, ImageView ivShopIcon, TextView tvShopName,
            TextView tvMerchantName, TextView tvAction, TextView tvOrderName, TextView tvCrgId,
            TextView tvPayStatus, TextView tvCreateTime, TextView tvPayType, TextView tvMoreAction,
            TextView tvAmount, TextView tvPayId) {
        this.rootView = rootView;
        this.ivShopIcon = ivShopIcon;
        this.tvShopName = tvShopName;
        this.tvMerchantName = tvMerchantName;
        this.tvAction = tvAction;
        this.tvOrderName = tvOrderName;
        this.tvCrgId = tvCrgId;
        this.tvPayStatus = tvPayStatus;
        this.tvCreateTime = tvCreateTime;
        this.tvPayType = tvPayType;
        this.tvMoreAction = tvMoreAction;
        this.tvAmount = tvAmount;
        this.tvPayId = tvPayId;
    }

    /**
     * Returns the outer LinearLayout passed to the constructor. The narrowed return type spares
     * callers a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
