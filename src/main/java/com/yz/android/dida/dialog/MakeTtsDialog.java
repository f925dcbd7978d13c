/*
 * Shows a progress dialog with a title, a message and an animated loading indicator. The indicator
 * is started each time show runs and is hidden in onDestroy. resetText runs once after binding and
 * again on every show.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

/**
 * 制作对话框
 */
public class MakeTtsDialog extends BaseDialog {
  @BindView(R.id.tvTitle)
  public TextView tvTitle;// 标题
  @BindView(R.id.avi)
  public AVLoadingIndicatorView avi;// 正在加载
  @BindView(R.id.tvMessage)
  public TextView tvMessage;// 其他信息


  protected MakeTtsDialog(Context context) {
    super(context);
  }

  public final void resetText() {
    if (!TextUtils.isEmpty(null)) {
      this.tvTitle.setText(null);
    }
    if (!TextUtils.isEmpty(null)) {
      this.tvMessage.setText(null);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_make_tts);
    ButterKnife.bind(this);

    resetText();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    this.avi.hide();
  }


  @Override
  public final void show() {
    // On first display super.show triggers onCreate, which binds avi, so avi.show must come after
    // this call.
    super.show();

    resetText();

    this.avi.show();
  }


}
