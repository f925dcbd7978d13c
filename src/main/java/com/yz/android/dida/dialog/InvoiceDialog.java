/*
 * Collects invoice details in either an enterprise or an individual mode and hands the result to
 * OnInvoiceConfirmListener. The enterpriseMode flag is the shared state. The two tab clicks set it
 * and call refreshTabs, which shows one input panel and restyles both tabs, and submit reads the
 * same flag to pick which fields to check and copy. On a valid submit the trimmed inputs are
 * written to public string fields and onConfirm is called, so the listener reads its data from
 * those fields. onCreate binds the views before calling refreshTabs, which needs them.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.ToastUtil;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

/**
 * 发票对话框
 */
public class InvoiceDialog extends BaseDialog {
    @BindView(R.id.tv_enterprise_unit)
    public TextView tv_enterprise_unit; //公司单位
    @BindView(R.id.tv_Individual_user)
    public TextView tv_Individual_user; //个人用户

    @BindView(R.id.layout_unit)
    public LinearLayout layout_unit;  //单位
    @BindView(R.id.layout_user)
    public LinearLayout layout_user; //用户

    @BindView(R.id.cb_isMerge)
    public CheckBox cb_isMerge;  //是否合并
    @BindView(R.id.et_company_name)
    public EditText et_company_name;//单位名称
    @BindView(R.id.et_duty_paragraph)
    public EditText et_duty_paragraph;//税号

    @BindView(R.id.et_unit_email)
    public EditText et_unit_email;//单位邮箱
    @BindView(R.id.et_name)
    public EditText et_name;//姓名
    @BindView(R.id.et_user_email)
    public EditText et_user_email; //用户邮箱
    @BindView(R.id.et_company_phone)
    public EditText et_company_phone;//单位电话

    @BindView(R.id.et_company_address)
    public EditText et_company_address;//单位地址
    @BindView(R.id.et_deposit_bank)
    public EditText et_deposit_bank;//开户银行
    @BindView(R.id.et_bank_id)
    public EditText et_bank_id;//银行账户


    /**
     * Starts false, so the first onCreate opens on the individual panel.
     */
    public boolean enterpriseMode = false;//企业模式
    public String invoiceType;//发票类型 0：企业；1：个人
    public String title;//发票抬头
    public String taxNumber;//纳税人识别号
    public String email;//邮箱
    public String phone;//电话
    public String address;//地址
    public String bankName;//开户银行
    public String bankAccount;//银行账户
    public String merged;//是否需要合票 0：否；1：是。
    public OnInvoiceConfirmListener listener;


    /**
     * Protected, so only code in this package or a subclass can create the dialog.
     */
    protected InvoiceDialog(Context context) {
        super(context);
    }

    /**
     * 刷新
     */
    public final void refreshTabs() {
        // Exactly one panel is visible at a time. The selected tab gets the rekt_color bottom line
        // and colorHaveOrder text, and the other tab gets the gray line and colorAppRedColor text.
        if (enterpriseMode) {
            //企业
            layout_unit.setVisibility(View.VISIBLE);
            layout_user.setVisibility(View.GONE);

            tv_enterprise_unit.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bottom_line_rekt_color));
            tv_Individual_user.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bottom_line_gray));


            tv_enterprise_unit.setTextColor(getContext().getResources().getColor(R.color.colorHaveOrder));
            tv_Individual_user.setTextColor(getContext().getResources().getColor(R.color.colorAppRedColor));


        } else {
            //个人
            layout_unit.setVisibility(View.GONE);
            layout_user.setVisibility(View.VISIBLE);

            tv_enterprise_unit.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bottom_line_gray));
            tv_Individual_user.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bottom_line_rekt_color));

            tv_enterprise_unit.setTextColor(getContext().getResources().getColor(R.color.colorAppRedColor));
            tv_Individual_user.setTextColor(getContext().getResources().getColor(R.color.colorHaveOrder));


        }
    }

    @OnClick({R.id.tv_enterprise_unit,
            R.id.tv_Individual_user,
            R.id.img_close,
            R.id.tv_submit
    })
    public void onClick(View view) {
        // Views are told apart by id, so the four forwarding listeners can all share this one
        // method.
        switch (view.getId()) {
            case R.id.tv_enterprise_unit:
                enterpriseMode = true;
                refreshTabs();
                break;
            case R.id.tv_Individual_user:
                enterpriseMode = false;
                refreshTabs();
                break;

            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_submit:
                // Checks stop at the first empty required field and show a toast. The dialog stays
                // open and no stored field changes.
                if (enterpriseMode) {
                    //企业
                    if (TextUtils.isEmpty(et_company_name.getText().toString().trim())) {
                        ToastUtil.show("请填写公司全称");
                        return;
                    }
                    if (TextUtils.isEmpty(et_duty_paragraph.getText().toString().trim())) {
                        ToastUtil.show("请填写纳税人识别号");
                        return;
                    }
                    if (TextUtils.isEmpty(et_unit_email.getText().toString().trim())) {
                        ToastUtil.show("请填写接收发票邮箱");
                        return;
                    }

                    // Phone, address, bank name and bank account are optional and may be stored as
                    // empty strings.
                    invoiceType = "0";
                    title = et_company_name.getText().toString().trim();
                    taxNumber = et_duty_paragraph.getText().toString().trim();
                    email = et_unit_email.getText().toString().trim();
                    phone = et_company_phone.getText().toString().trim();
                    address = et_company_address.getText().toString().trim();
                    bankName = et_deposit_bank.getText().toString().trim();
                    bankAccount = et_bank_id.getText().toString().trim();
                    // The checkbox maps to the string flag "1" when checked and "0" otherwise.
                    merged = cb_isMerge.isChecked() ? "1" : "0";
                    // The dialog is not dismissed here; the listener receives control while it is
                    // still showing.
                    listener.onConfirm();

                } else {
                    //个人
                    if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                        ToastUtil.show("请填写您的姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(et_user_email.getText().toString().trim())) {
                        ToastUtil.show("请填写接收发票邮箱");
                        return;
                    }

                    // Only invoiceType, title and email are written in this branch. taxNumber,
                    // phone, address, the bank fields and merged keep whatever values they held
                    // before.
                    invoiceType = "1";
                    // For an individual, the person's name becomes the invoice title.
                    title = et_name.getText().toString().trim();
                    email = et_user_email.getText().toString().trim();

                    listener.onConfirm();

                }

                break;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invoice);
        // Binding must come before refreshTabs, which dereferences the bound panels and tabs.
        ButterKnife.bind(this);
        refreshTabs();
    }

    /**
     * Set this before a submit can happen, because a valid submit calls onConfirm on it.
     */
    public void setOnClickBottomListener(OnInvoiceConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnInvoiceConfirmListener {

        void onConfirm();
    }

}
