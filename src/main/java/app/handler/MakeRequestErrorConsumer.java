/*
 * On a failed make request, prints the error and closes the fragment's progress dialog. mode only
 * changes the order of these two steps: mode 0 prints first, and every other value dismisses
 * first.
 */
package app.handler;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import io.reactivex.functions.Consumer;

/**
 * 出错时关闭加载框并打印错误
 */
public final class MakeRequestErrorConsumer implements Consumer {
    private final ByteMakeFragment fragment;
    private final int mode;

    public MakeRequestErrorConsumer(ByteMakeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object throwable) {
        switch (mode) {
            case 0:
                ((Throwable) throwable).printStackTrace();
                fragment.dismissProgressDialog();
                break;
            default:
                fragment.dismissProgressDialog();
                ((Throwable) throwable).printStackTrace();
                break;
        }
    }
}
