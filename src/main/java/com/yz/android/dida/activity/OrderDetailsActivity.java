/*
 * Shows a single payment record passed in as a JSON extra. createViewBinding inflates the layout
 * and checks that each required child view exists before building an ActivityOrderDetailsBinding
 * over them. initData reads the phoneNum and billCashStr extras, parses billCashStr with Gson into
 * a BillCashBean and fills the binding's views from it. initListener attaches click handlers to
 * the action and more-action views. initData and initListener cast the base class's binding field
 * to ActivityOrderDetailsBinding, so it must hold the object createViewBinding returned.
 */
package com.yz.android.dida.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.MultiActionClickListener;
import app.callback.SimpleClickListener;
import app.ui.StatusBarUtils;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import databinding.ActivityOrderDetailsBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.basenew.BaseActivity;
import com.yz.android.dida.bean.BillCashResponse;

public class OrderDetailsActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    public String phoneNum, billCashStr;
    public BillCashResponse.BillCashBean billCash;

    @Override
    public final ViewBinding createViewBinding() {
        // Inflated without a parent; the root must be a LinearLayout because it is cast to one
        // when the binding is built.
        View rootView = getLayoutInflater().inflate(R.layout.activity_order_details, null, false);
        // 逐个查找必需的子View，缺失时抛出异常
        int id = R.id.iv_shop_icon;
        ImageView ivShopIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivShopIcon != null) {
            id = R.id.tv_shop_name;
            TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShopName != null) {
                id = R.id.tv_merchant_name;
                TextView tvMerchantName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvMerchantName != null) {
                    id = R.id.tv_action;
                    TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvAction != null) {
                        id = R.id.tv_order_name;
                        TextView tvOrderName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvOrderName != null) {
                            id = R.id.tv_crg_id;
                            TextView tvCrgId = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvCrgId != null) {
                                id = R.id.tv_pay_status;
                                TextView tvPayStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvPayStatus != null) {
                                    id = R.id.tv_create_time;
                                    TextView tvCreateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvCreateTime != null) {
                                        id = R.id.tv_pay_type;
                                        TextView tvPayType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvPayType != null) {
                                            id = R.id.tv_more_action;
                                            TextView tvMoreAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvMoreAction != null) {
                                                id = R.id.tv_amount;
                                                TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvAmount != null) {
                                                    id = R.id.tv_pay_id;
                                                    TextView tvPayId = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvPayId != null) {
                                                        // Reached only when all twelve views were found.
                                                        return new ActivityOrderDetailsBinding((LinearLayout) rootView,
                                                                ivShopIcon, tvShopName, tvMerchantName, tvAction,
                                                                tvOrderName, tvCrgId, tvPayStatus, tvCreateTime,
                                                                tvPayType, tvMoreAction, tvAmount, tvPayId);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initExtra() {

    }

    @Override
    public final void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        setTitleText("");
        //获取传值
        Intent intent = getIntent();
        // Both extras may be absent; with no billCashStr, nothing is parsed, billCash stays null
        // and the views keep their layout defaults.
        phoneNum = intent.getStringExtra("phoneNum");
        billCashStr = intent.getStringExtra("billCashStr");

        if (!TextUtils.isEmpty(billCashStr)) {
            billCash = new Gson().fromJson(billCashStr, BillCashResponse.BillCashBean.class);
            ActivityOrderDetailsBinding orderBinding = (ActivityOrderDetailsBinding) binding;
            // The shop icon loads as a circle crop, showing the default head portrait while
            // loading and on error; DiskCacheStrategy.RESOURCE caches the decoded, transformed
            // result.
            Glide.with((Context) activity).load(billCash.getShicon()).placeholder(R.drawable.icon_default_headportrait).error(R.drawable.icon_default_headportrait).apply(RequestOptions.bitmapTransform(new CircleCrop())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(orderBinding.ivShopIcon);
            // An empty shop name falls back to the shop_default_name string, both here and for the
            // merchant name below.
            orderBinding.tvShopName.setText(TextUtils.isEmpty(billCash.getShname()) ? getResources().getString(R.string.shop_default_name) : billCash.getShname());
            // The amount is shown as a debit by prefixing a minus sign, e.g. "12.50" is shown as
            // "-12.50".
            orderBinding.tvAmount.setText("-" + billCash.getRmb());
            // Status text is fixed to paid successfully, not read from the record.
            orderBinding.tvPayStatus.setText("支付成功");
            orderBinding.tvCreateTime.setText(billCash.getCtime());
            orderBinding.tvOrderName.setText(billCash.getOrdername());
            orderBinding.tvMerchantName.setText(TextUtils.isEmpty(billCash.getShname()) ? getResources().getString(R.string.shop_default_name) : billCash.getShname());
            // Payment type "1" shows Alipay and "2" shows WeChat; any other value leaves the
            // view's text unchanged.
            if ("1".equals(billCash.getPaytype())) {
                //支付宝
                orderBinding.tvPayType.setText("支付宝");
            } else if ("2".equals(billCash.getPaytype())) {
                //微信
                orderBinding.tvPayType.setText("微信");
            }
            orderBinding.tvPayId.setText(billCash.getPayid());
            orderBinding.tvCrgId.setText(billCash.getCrgid());
        }

    }

    @Override
    public final void initListener() {
        ((ActivityOrderDetailsBinding) binding).tvAction.setOnClickListener(new SimpleClickListener(this, 0));
        ((ActivityOrderDetailsBinding) binding).tvMoreAction.setOnClickListener(new MultiActionClickListener(this, 0));
    }

}
