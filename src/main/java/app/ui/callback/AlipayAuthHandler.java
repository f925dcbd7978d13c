/*
 * Handles the first half of the Alipay login. accept takes the authinfo reply and stores its
 * string in activity.text. When that string is non-empty, accept starts a second instance of this
 * class as an Observable source. Its subscribe runs the Alipay AuthTask with the string on an io
 * thread, and AuthResultConsumer receives the result map on the main thread. activity.text is the
 * state shared by the two roles, so accept must write it before subscribe reads it.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.yz.android.dida.newapibean.AlipayAuthinfoResponse;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;

import java.util.Map;

import util.ToastUtil;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Serves two roles. accept handles the authinfo API reply, and a() runs the Alipay AuthTask with
 * activity.text.
 */
public final class AlipayAuthHandler implements Consumer, ObservableOnSubscribe {
  public final ByteLoginActivity activity;

  /**
   * 得到支付宝授权的信息
   *
   * @param consumer 接收授权结果的发射器
   * @throws Exception on error
   */
  @Override
  public void subscribe(ObservableEmitter consumer) throws Exception {
    AuthTask task = new AuthTask(activity);

    String text = activity.text;

    // authV2 blocks until the Alipay flow returns, which is why accept subscribes this source on
    // Schedulers.io().
    Map<String, String> resultMap = task.authV2(text, true);
    consumer.onNext(resultMap);
  }

  /**
   * 处理获取授权信息的接口返回。
   *
   * @param o the instance to process
   * @throws Exception on error
   */
  @Override
  public void accept(Object o) throws Exception {
    ResultV2 response = (ResultV2) o;
    // A nonzero rc or a missing model falls to the toast-and-dismiss branch at the bottom.
    if (response.getRc() == 0 && response.getModel() != null) {
      AlipayAuthinfoResponse alipayInfo = (AlipayAuthinfoResponse) response.getModel();
      activity.text = alipayInfo.getAuthinfo();
      // A null or empty authinfo ends the flow quietly: loading is dismissed and no toast is
      // shown.
      if (!TextUtils.isEmpty(activity.text)) {
        Observable observableAlipay = Observable.create(
            new AlipayAuthHandler(activity)
        );
        // Anything thrown by authV2 reaches the Throwable consumer on the main thread, where it
        // toasts and hides loading.
        observableAlipay
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AuthResultConsumer(activity), new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                ToastUtil.show("操作失败，请稍后再试");
                activity.dismissLoading();
              }
            })
        ;
      } else {
        activity.dismissLoading();
      }
    } else {
      ToastUtil.show("操作失败，请稍后再试");
      activity.dismissLoading();
    }
  }

  // region------------------------------------------------------------- 构造器

  public AlipayAuthHandler(ByteLoginActivity activity) {
    this.activity = activity;
  }
  /* endregion*/
}
