package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

/**
 * tvGold is bound for display only. tv_sure and img_del are stored and wired to onClick through
 * separate listeners.
 */
public class GoldSuccessDialog_ViewBinding implements Unbinder {
  public GoldSuccessDialog_ViewBinding(GoldSuccessDialog target, View source) {
    View view;
    target.tvGold = a1.c_2.a(a1.c_2.b(source, R.id.tv_gold, "field 'tvGold'"), R.id.tv_gold, "field 'tvGold'", TextView.class);
    view = a1.c_2.b(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = a1.c_2.a(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view.setOnClickListener(new GoldSureClickListener(target));
    view = a1.c_2.b(source, R.id.img_del, "field 'imgDel' and method 'onClick'");
    target.imgDel = a1.c_2.a(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    view.setOnClickListener(new GoldDeleteClickListener(target));
  }

  @Override
  public void unbind() {
    // No bindings are cleared here.
  }
}
