/*
 * Observes refund list results: type 0 applies a page of bill records to the activity's adapter,
 * and every other type treats the value as a Boolean and hides the loading indicator.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.yz.android.dida.activity.OrderRefundActivity;
import com.yz.android.dida.bean.BillCashResponse;

import loading.LoadingUtils;

/**
 * 订单退款回调
 */
public final class OrderRefundCallback implements Observer<Object> {
    public final int type;
    public final OrderRefundActivity activity;

    public OrderRefundCallback(OrderRefundActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            // Being first in the switch does not matter; it still runs only for types other than
            // 0.
            default:
                Boolean aBoolean = (Boolean) o;
                LoadingUtils.dismiss();
                break;
            case 0:
                //列表数据
                BillCashResponse response = (BillCashResponse) o;
                // isLastPage is updated even when the page holds no rows.
                activity.isLastPage = response.isLastPage();//是否是最后一页
                if (response.getList() != null && !response.getList().isEmpty()) {
                    // Page 1 replaces adapter data and later pages append; a null or empty list
                    // changes nothing, so an empty first page keeps earlier rows.
                    if (activity.page == 1) {
                        //第一页
                        activity.billAdapter.setNewData(response.getList());
                    } else {
                        //加载更多
                        activity.billAdapter.addData(response.getList());
                    }
                }
                break;
        }
    }
}
