/*
 * Binds ExportDialog's cancel and price text fields and makes seven views clickable, each with its
 * own debounced listener class. Every listener calls ExportDialog.onClick with the tapped view,
 * which picks the action by id. findRequiredView throws if the layout lacks any of these ids.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ExportDialog_ViewBinding implements Unbinder {
  public ExportDialog_ViewBinding(ExportDialog target, View source) {
    View view;
    // The cancel and price views serve both as fields and as click targets, so a single lookup
    // covers both uses.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view.setOnClickListener(new ExportCancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney' and method 'onClick'");
    target.tvPayMoney = Utils.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view.setOnClickListener(new ExportPayMoneyClickListener(target));
    // The five option views are click targets only; no field keeps a reference to them.
    Utils.findRequiredView(source, R.id.tv_option_c, "method 'onClick'").setOnClickListener(new ExportOptionCClickListener(target));
    Utils.findRequiredView(source, R.id.tv_option_f, "method 'onClick'").setOnClickListener(new ExportOptionFClickListener(target));
    Utils.findRequiredView(source, R.id.tv_option_e, "method 'onClick'").setOnClickListener(new ExportOptionEClickListener(target));
    Utils.findRequiredView(source, R.id.tv_option_g, "method 'onClick'").setOnClickListener(new ExportOptionGClickListener(target));
    Utils.findRequiredView(source, R.id.tv_option_b, "method 'onClick'").setOnClickListener(new ExportOptionBClickListener(target));
  }

  @Override
  public void unbind() {
    // No bindings are cleared here.
  }
}
