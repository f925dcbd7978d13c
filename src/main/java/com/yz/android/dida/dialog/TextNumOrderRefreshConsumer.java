package com.yz.android.dida.dialog;

import s3.b_2;

public final class TextNumOrderRefreshConsumer implements b_2 {

    public final TextNumOrderDialog.TextNumOrderHost owner;

    public TextNumOrderRefreshConsumer(TextNumOrderDialog.TextNumOrderHost owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object aBoolean) throws Exception {
        // Only true triggers a new order query. A null value throws when unboxed.
        if(((Boolean) aBoolean).booleanValue()) {
            owner.dialog.queryOrder();
        }
    }
}
