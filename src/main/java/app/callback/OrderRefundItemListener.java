/*
 * Opens order details for a tapped refund record and shows error messages observed from the refund
 * screen.
 */
package app.callback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yz.android.dida.activity.OrderDetailsActivity;
import com.yz.android.dida.activity.OrderRefundActivity;
import com.yz.android.dida.bean.BillCashResponse;
import com.yz.android.dida.bean.ErrorBean;

import loading.LoadingUtils;

/**
 * 订单退款列表回调
 */
public final class OrderRefundItemListener implements BaseQuickAdapter.OnItemClickListener, Observer<ErrorBean> {

    public final OrderRefundActivity activity;

    public OrderRefundItemListener(OrderRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the activity's adapter by position, so the position must index that
        // adapter's current data.
        BillCashResponse.BillCashBean billSettleItemBean = (BillCashResponse.BillCashBean) activity.billAdapter.getItem(position);
        String money = billSettleItemBean.getRefundje();
        // Only records with status "1" and no refund amount open details; status "1" with refundje
        // "20" is ignored.
        if ("1".equals(billSettleItemBean.getStatus()) && TextUtils.isEmpty(money)) {
            Bundle bundle = new Bundle();
            bundle.putString("phoneNum", activity.phoneNum);
            // The details screen gets the activity's phone number and the whole record serialized
            // with Gson.
            bundle.putString("billCashStr", new Gson().toJson(billSettleItemBean));
            activity.openActivity(OrderDetailsActivity.class, bundle);
        }
    }

    @Override
    public void onChanged(ErrorBean errorResponse) {
        LoadingUtils.showMessage(activity, errorResponse.getErrorMsg());
    }
}
