/*
 * Fills the VIP purchase screen from the VIP list response. It parses the price-list JSON into the
 * activity's vipPriceList and picks the plan at pendingCount, or the first plan, as the current
 * time, type and price. It shows that price minus couponAmount, then refreshes the list, buy tips
 * and price.
 */
package app.ui.callback;

import com.google.gson.Gson;
import com.yz.android.dida.newapibean.v2model.QryUserJbVipListResponse;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class VipListConsumer implements Consumer {
    public final ByteMyVipActivity activity;

    public VipListConsumer(ByteMyVipActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(Object o) throws Exception {
        QryUserJbVipListResponse response = (QryUserJbVipListResponse) o;
        String rc = response.getRc();
        QryUserJbVipListResponse.ModelBean model = response.getModel();
        // rc here is a string, so success is "0", unlike the int rc of the login responses.
        if ("0".equals(rc) && model != null) {
            String jbVipList = model.getJbviplist();
            List jbVipLists = (List) new Gson().fromJson(jbVipList, new VipPriceListToken().getType());
            String jbsVipList = model.getJbsviplist();
            List jbsVipLists = (List) new Gson().fromJson(jbsVipList, new VipPriceListType().getType());
            // An empty or null parse leaves the previous vipPriceList in place.
            if (jbVipLists != null && jbVipLists.size() > 0) {
                activity.vipPriceList.clear();
                activity.vipPriceList.addAll(jbVipLists);
            }
            // The total text is "¥" + (price - couponAmount); for example, 30.0 and 5 give ¥25.0.
            if (activity.vipPriceList.size() > 0) {
                // For example, pendingCount 2 with 3 plans picks the third plan, while
                // pendingCount 5 falls back to the first.
                if (activity.pendingCount < activity.vipPriceList.size()) {
                    activity.vipTime = activity.vipPriceList.get(activity.pendingCount).getTime();
                    activity.vipType = activity.vipPriceList.get(activity.pendingCount).getViptype();
                    // A non-numeric rmb throws NumberFormatException out of accept.
                    double price = Double.parseDouble( activity.vipPriceList.get(activity.pendingCount).getRmb());//获取原价
                    activity.price = price;
                } else {
                    activity.vipTime = activity.vipPriceList.get(0).getTime();
                    activity.vipType = activity.vipPriceList.get(0).getViptype();
                    activity.price = Double.parseDouble(activity.vipPriceList.get(0).getRmb());//获取原价
                }
                //取折扣
                activity.tvTotalPrice.setText("¥" + (activity.price - activity.couponAmount));//支付折扣金额
            }
            // These run whenever rc is "0" and model exists, even if the list stayed empty.
            activity.vipListAdapter.notifyDataSetChanged();
            activity.updateBuyTips();
            activity.refreshPrice();
        }
    }
}
