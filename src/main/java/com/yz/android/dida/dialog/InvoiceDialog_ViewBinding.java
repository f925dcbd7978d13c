/*
 * Connects an InvoiceDialog to its inflated view tree. Each required view is looked up by numeric
 * id and cast into the matching public field. The two tab views also get debounced listeners, and
 * two more views are looked up only to attach the dismiss and submit listeners. All four listeners
 * call the same InvoiceDialog.onClick, which uses the view id to choose the action.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class InvoiceDialog_ViewBinding implements Unbinder {


  public InvoiceDialog_ViewBinding(final InvoiceDialog dialog, View view) {
    // The tab lookups keep the returned view so that the same instance can be cast into its field
    // and also given its listener.
    View view1 = Utils.findRequiredView(view, 2131231522, "field 'tv_enterprise_unit' and method 'onClick'");
    dialog.tv_enterprise_unit = Utils.castView(view1, 2131231522, "field 'tv_enterprise_unit'", TextView.class);
    view1.setOnClickListener(new EnterpriseClickListener(dialog));
    View view2 = Utils.findRequiredView(view, 2131231480, "field 'tv_Individual_user' and method 'onClick'");
    dialog.tv_Individual_user = Utils.castView(view2, 2131231480, "field 'tv_Individual_user'", TextView.class);
    view2.setOnClickListener(new IndividualClickListener(dialog));
    // findRequiredView throws when an id is missing, and castView throws when a view has the wrong
    // type. A mismatched layout therefore fails during binding rather than on a later click.
    dialog.layout_unit = Utils.castView(Utils.findRequiredView(view, 2131231087, "field 'layout_unit'"), 2131231087, "field 'layout_unit'", LinearLayout.class);
    dialog.layout_user = Utils.castView(Utils.findRequiredView(view, 2131231088, "field 'layout_user'"), 2131231088, "field 'layout_user'", LinearLayout.class);
    dialog.cb_isMerge = Utils.castView(Utils.findRequiredView(view, 2131230869, "field 'cb_isMerge'"), 2131230869, "field 'cb_isMerge'", CheckBox.class);
    dialog.et_company_name = Utils.castView(Utils.findRequiredView(view, 2131230947, "field 'et_company_name'"), 2131230947, "field 'et_company_name'", EditText.class);
    dialog.et_duty_paragraph = Utils.castView(Utils.findRequiredView(view, 2131230951, "field 'et_duty_paragraph'"), 2131230951, "field 'et_duty_paragraph'", EditText.class);
    dialog.et_unit_email = Utils.castView(Utils.findRequiredView(view, 2131230958, "field 'et_unit_email'"), 2131230958, "field 'et_unit_email'", EditText.class);
    dialog.et_name = Utils.castView(Utils.findRequiredView(view, 2131230955, "field 'et_name'"), 2131230955, "field 'et_name'", EditText.class);
    dialog.et_user_email = Utils.castView(Utils.findRequiredView(view, 2131230959, "field 'et_user_email'"), 2131230959, "field 'et_user_email'", EditText.class);
    dialog.et_company_phone = Utils.castView(Utils.findRequiredView(view, 2131230948, "field 'et_company_phone'"), 2131230948, "field 'et_company_phone'", EditText.class);
    dialog.et_company_address = Utils.castView(Utils.findRequiredView(view, 2131230946, "field 'et_company_address'"), 2131230946, "field 'et_company_address'", EditText.class);
    dialog.et_deposit_bank = Utils.castView(Utils.findRequiredView(view, 2131230949, "field 'et_deposit_bank'"), 2131230949, "field 'et_deposit_bank'", EditText.class);
    dialog.et_bank_id = Utils.castView(Utils.findRequiredView(view, 2131230944, "field 'et_bank_id'"), 2131230944, "field 'et_bank_id'", EditText.class);
    // These two views are not stored in fields; only their listeners hold the reference back to
    // the dialog.
    Utils.findRequiredView(view, 2131231007, "method 'onClick'").setOnClickListener(new DismissClickListener(dialog));
    Utils.findRequiredView(view, 2131231488, "method 'onClick'").setOnClickListener(new SubmitClickListener(dialog));
  }

  /**
   * Nothing is cleared, so the dialog's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
    // 无需释放
  }
}
