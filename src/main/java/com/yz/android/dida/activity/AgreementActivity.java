/*
 * Shows one of two text documents under a title taken from the launching intent. The "name" extra
 * becomes the title and also picks which asset file ToastUtil.readDoc loads into tvContent.
 */
package com.yz.android.dida.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.ToastUtil;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    public String mName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);


        tvRightBtn.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            // mName stays null when the extra is missing; the equals calls below are made on the
            // literals, so a null name does not throw.
            mName = intent.getStringExtra("name");
            title.setText(mName);
        }

        String content = "";
        // A null name, or one matching neither title, leaves content empty, so tvContent is set to
        // an empty string.
        if ("用户协议".equals(mName)) {
            content = ToastUtil.readDoc("docs/user.agreement", AgreementActivity.this);
        } else if ("隐私政策".equals(mName)) {
            content = ToastUtil.readDoc("docs/user.information.agreement", AgreementActivity.this);
        }

        tvContent.setText(content);
    }

    /**
     * Bound only to ll_back; AgreementBackClickListener calls this form, which takes no view.
     */
    @OnClick(R.id.ll_back)
    public void onClick() {
        finish();
    }
}
