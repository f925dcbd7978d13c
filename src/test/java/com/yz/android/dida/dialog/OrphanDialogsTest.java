/*
 * Shows three dialogs, one after another, on a bare Activity and checks that each reports it is
 * showing. This proves each constructor and layout works with a plain Activity context.
 */
package com.yz.android.dida.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrphanDialogsTest {

    // Dialogs that no screen opens yet show on the context that they are given
    @Test
    public void agreementCouponAndInvoiceDialogsShow() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        for (Dialog dialog : new Dialog[]{new AgreementPerDialog(activity), new CouponDialog(activity), new InvoiceDialog(activity)}) {
            dialog.show();
            assertTrue(dialog.isShowing());
        }
    }
}
