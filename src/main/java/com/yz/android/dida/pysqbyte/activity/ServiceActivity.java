/*
 * Shows a contact screen with a fixed title, a back button that finishes the activity, and a QR
 * code image. The image URL is read from shared preferences under "customer_service_qrcode".
 */
package com.yz.android.dida.pysqbyte.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.SpUtils;

import com.bumptech.glide.Glide;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;

public class ServiceActivity extends BaseActivity {
  public static final int DEFAULT_CODE = 0;
  @BindView(R.id.iv_qrcode)
  public ImageView ivQrCode;
  @BindView(R.id.ll_back)
  public LinearLayout llBack;
  @BindView(R.id.title)
  public TextView title;
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service);
    // This must run after setContentView and before the title and back listener are touched,
    // because it fills those fields.
    ButterKnife.bind(this);
    title.setText("联系客服");
    llBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    String qrCodeUrl = SpUtils.getString(context,
        "customer_service_qrcode", "");
    // A missing or empty stored URL (the default is "") skips Glide entirely, which leaves the
    // image view as the layout defines it.
    if (!TextUtils.isEmpty(qrCodeUrl)) {
      Glide.with((Context) context).load(qrCodeUrl)
          .into(ivQrCode);
    }
  }
}
