/*
 * Shows the text-example screen. onCreate binds the views, sets the title, hides the right-hand
 * button and reads a saved position. It then posts an encoded, empty V2 request to getTextList.
 * The result is mapped by ResultV2MapperF, fetched on the io scheduler and handed on the main
 * thread to SampleTextListConsumer, or to TextExampleErrorConsumer on failure. The subscription is
 * kept so onDestroy can cancel it, and onClick handles only the back row.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.yz.android.dida.R;

import util.SpUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.V2Request;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import app.api.ApiClient;
import app.api.ErrorIgnoringConsumer;
import app.api.HttpClientHelper;
import app.api.ResultV2MapperF;

import app.ui.callback.SampleTextListConsumer;
import app.ui.callback.TextExampleErrorConsumer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

/**
 * 文本范例
 */
public class ByteTextExampleActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.tvRightBtn)
    public TextView tvRightBtn;

    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.tl_select_type)
    public TabLayout tlSelectType;

    public ArrayList items = new ArrayList<>();

    /**
     * Starts at 0 and is overwritten in onCreate with the int stored under the key
     * textExpPosition.
     */
    public int selectedPosition = 0;

    public ArrayList pages = new ArrayList<>();

    /**
     * Holds the getTextList subscription from onCreate until onDestroy disposes of it.
     */
    public Disposable disposable;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa_byte_activity_text_example);
        // Binding must follow setContentView so the annotated fields find their views; the title
        // and button calls below depend on those fields being set.
        ButterKnife.bind(this);

        title.setText("文本范例");
        tvRightBtn.setVisibility(View.INVISIBLE);

        // Reads the position saved under textExpPosition through the application context.
        selectedPosition = SpUtils.getInt(BaseApplication.appContext, "textExpPosition");

        this.showLoading("正在处理");
        ApiClient apiClient = ApiClient.getInstance();
        // The empty map is passed through V2Request.wrap, turned into JSON by Gson and encoded by
        // the client. The result becomes a form-typed request body.
        HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String encoded = apiClient.encodeRequest(gson.toJson(params));
        RequestBody body = RequestBody.create(HttpClientHelper.formMediaType, encoded);
        Observable call = apiClient.service.getTextList(body);
        // the request runs on the io scheduler, results arrive on the main thread
        Observable mapped = call.map(new ResultV2MapperF(apiClient, gson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // doOnError runs ErrorIgnoringConsumer as a side effect only; RxJava still passes the
        // error on to TextExampleErrorConsumer.
        Observable request = mapped.doOnError(new ErrorIgnoringConsumer());
        // Subscribing starts the request, and both consumers receive the activity so they can
        // update it when a result or error arrives.
        Disposable observer = request.subscribe(
                new SampleTextListConsumer(ByteTextExampleActivity.this),
                new TextExampleErrorConsumer(this)
        );
        disposable = observer;

    }


    @Override public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before onCreate assigned the field, and the isDisposed
        // check skips work already done. Disposing stops results from reaching a destroyed
        // activity.
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    @OnClick({R.id.ll_back})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
