/*
 * Turns each Boolean emission into a fresh order query on the host's dialog; false emissions are
 * ignored.
 */
package com.yz.android.dida.dialog;

import io.reactivex.functions.Consumer;

public final class TextNumOrderRefreshConsumer implements Consumer {

    public final TextNumOrderDialog.TextNumOrderHost owner;

    public TextNumOrderRefreshConsumer(TextNumOrderDialog.TextNumOrderHost owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object aBoolean) throws Exception {
        // The raw Consumer receives Object, so a non-Boolean item throws ClassCastException here.
        if(((Boolean) aBoolean).booleanValue()) {
            owner.dialog.queryOrder();
        }
    }
}
