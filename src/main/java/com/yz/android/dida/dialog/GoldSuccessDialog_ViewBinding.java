/*
 * Binds GoldSuccessDialog's amount text, confirm text and delete icon by id, and gives the confirm
 * and delete views debounced listeners that call the dialog's onClick. findRequiredView throws if
 * the layout lacks any of these ids.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class GoldSuccessDialog_ViewBinding implements Unbinder {
  public GoldSuccessDialog_ViewBinding(GoldSuccessDialog target, View source) {
    View view;
    target.tvGold = Utils.castView(Utils.findRequiredView(source, R.id.tv_gold, "field 'tvGold'"), R.id.tv_gold, "field 'tvGold'", TextView.class);
    // The confirm and delete views are each stored as a field and also used as a click target, so
    // one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view.setOnClickListener(new GoldSureClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onClick'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    view.setOnClickListener(new GoldDeleteClickListener(target));
  }

  @Override
  public void unbind() {
    // No bindings are cleared here.
  }
}
