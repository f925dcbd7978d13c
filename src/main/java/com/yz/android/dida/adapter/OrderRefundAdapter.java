/*
 * Lists bill entries with the entry name, the amount with a leading minus, the time, and a refund
 * line chosen from the entry's status.
 */
package com.yz.android.dida.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.android.dida.R;
import com.yz.android.dida.bean.BillCashResponse;

public class OrderRefundAdapter extends BaseQuickAdapter<BillCashResponse.BillCashBean, BaseViewHolder> {

    public OrderRefundAdapter() {
        super(R.layout.layout_recycler_refund);
    }

    @Override
    public void convert(BaseViewHolder helper, BillCashResponse.BillCashBean item) {
        helper.setText(R.id.tv_payment, item.getOrdername());
        helper.setText(R.id.tv_pay, "-" + item.getRmb());
        helper.setText(R.id.tv_audio_time, item.getCtime());
        String refundje = item.getRefundje();
        // The status checks run in order: "4" shows a full refund, "1" with a non-empty refundje
        // shows the partial amount, and "3" shows a refund in progress. Anything else, including
        // "1" with an empty refundje, hides the line.
        if ("4".equals(item.getStatus())) {
            helper.getView(R.id.tv_refund).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_refund, "已全额退款");
        } else if ("1".equals(item.getStatus()) && !TextUtils.isEmpty(refundje)) {
            helper.getView(R.id.tv_refund).setVisibility(View.VISIBLE);
            // For example, a refundje of "12.5" becomes 已退款12.5元.
            refundje = "已退款" + refundje + "元";
            helper.setText(R.id.tv_refund, refundje);
        } else if ("3".equals(item.getStatus())) {
            helper.getView(R.id.tv_refund).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_refund, "退款中");
        } else {
            helper.getView(R.id.tv_refund).setVisibility(View.GONE);
        }
    }
}
