package com.yz.android.dida.dialog;

import android.content.Context;

/**
 * Notice dialog, e.g. "导出成功" with the exported file path as message. It looks and behaves like
 * RemindDialog; its listener type is the one its callers implement.
 */
public class Remind2Dialog extends RemindDialog {

    public Remind2Dialog(Context context) {
        super(context);
    }

    public interface Remind2BottomListener extends RemindBottomListener {
    }
}
