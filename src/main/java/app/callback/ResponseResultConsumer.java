/*
 * Handles ResultV2 replies for uploads and image checks, branching on kind. Kinds 0 and 1 hide the
 * feedback screen's loading. On rc 0 they pass the model, an upload response or an image check
 * response, to the ObservableEmitter held in payload and complete it. Any other kind treats
 * payload as a local music file path. On success it records the returned URL on the matching
 * upload entry and starts a second request that registers that URL as background music, whose
 * result goes to LocalMusicUploadCallback.
 */
package app.callback;

import com.google.gson.Gson;
import com.yz.android.dida.activity.FeedbackActivity;
import com.yz.android.dida.activity.LocalMusicActivity;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.bean.PicExamineResponse;
import com.yz.android.dida.bean.UniversalUploadResponse;
import com.yz.android.dida.model.LocalMusicUploadModel;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.V2Request;
import com.yz.android.dida.newapibean.v2model.UploadBgMusicResponse;

import java.util.HashMap;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.api.ApiClient;
import app.api.HttpClientHelper;
import app.api.ServiceErrorSubscriber;
import app.api.UploadBgMusicMapper;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import util.ToastUtil;

public final class ResponseResultConsumer implements Consumer {
    public final int kind;

    public final BaseActivity activity;
    /**
     * payload is an ObservableEmitter for kinds 0 and 1 and a String path otherwise. The cast in
     * accept fails if the pairing is wrong.
     */
    public final Object payload;

    public ResponseResultConsumer(BaseActivity activity, Object payload, int kind){
        this.kind=kind;
        this.activity=activity;
        this.payload=payload;
    }

    @Override
    public void accept(Object result) {
        switch (kind){
            case 0:
                FeedbackActivity activity0=(FeedbackActivity)activity;
                ObservableEmitter payload0=(ObservableEmitter)payload;

                ResultV2 resultV2 = (ResultV2) result;
                activity0.hideLoading();
                // On a nonzero rc only rd is shown, and the emitter gets neither an item nor
                // completion from this branch.
                if (resultV2.getRc() == 0) {
                    UniversalUploadResponse response = (UniversalUploadResponse) resultV2.getModel();
                    payload0.onNext(response);
                    payload0.onComplete();
                } else {
                    ToastUtil.show(resultV2.getRd());
                }
                break;
            case 1:
                FeedbackActivity activity1=(FeedbackActivity)activity;
                ObservableEmitter payload1=(ObservableEmitter)payload;

                ResultV2 resultV21 = (ResultV2) result;
                activity1.hideLoading();
                if (resultV21.getRc() == 0) {
                    // The model is cast to PicExamineResponse, matching the checkImage request
                    // that ReportRequestSubscriber pairs with kind 1.
                    PicExamineResponse response = (PicExamineResponse) resultV21.getModel();
                    payload1.onNext(response);
                    payload1.onComplete();
                } else {
                    ToastUtil.show(resultV21.getRd());
                }
                break;

            default:
                LocalMusicActivity activity2=(LocalMusicActivity)activity;
                String payload2=(String)payload;

                ResultV2 resultV22 = (ResultV2) result;
                activity2.hideLoading();
                // A null model is treated like a failure here, unlike kinds 0 and 1, which check
                // rc alone.
                if (resultV22.getRc() == 0 && resultV22.getModel() != null) {
                    String bgmusicurl = ((UniversalUploadResponse) resultV22.getModel()).getBgmusicurl();
                    // Entries are matched by path. The break below leaves the loop at the first
                    // entry whose path equals payload, so a duplicate path triggers only one
                    // registration request.
                    for(Object item:activity2.uploadList){
                        LocalMusicUploadModel uploadModel=(LocalMusicUploadModel)item;
                        String musicPath = uploadModel.getMusicPath();
                        if(payload2.equals(musicPath)){
                            uploadModel.setMusicUrl(bgmusicurl);
                            String musicUrl = uploadModel.getMusicUrl();
                            String musicName = uploadModel.getMusicName();
                            // Register the uploaded file's URL as background music
                            ApiClient client = ApiClient.getInstance();
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("bgmusicurl", musicUrl);
                            params.put("bgname", musicName);
                            params.put("bgtimelen", "0");
                            params.put("bgsize", "0");
                            // V2Request.wrap builds the envelope map, which Gson turns into JSON
                            // and encodeRequest converts before it becomes a form body.
                            HashMap<String, Object> request = V2Request.wrap(params);
                            Gson gson = new Gson();
                            String json = client.encodeRequest(gson.toJson(request));
                            RequestBody body = RequestBody.create(HttpClientHelper.formMediaType, json);
                            Observable upload = client.service.uploadBgMusic(body);
                            UploadBgMusicMapper mapper = new UploadBgMusicMapper(client, gson);
                            // The request runs on the IO scheduler, and its mapped result is
                            // delivered on the main thread.
                            Observable mapped = upload.map(mapper)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                            // doOnError lets ServiceErrorSubscriber see a failure first.
                            // onErrorReturnItem then replaces the error with an empty
                            // UploadBgMusicResponse, so the success consumer receives that empty
                            // object.
                            ServiceErrorSubscriber errorChecker = new ServiceErrorSubscriber();
                            Observable checked = mapped.doOnError(errorChecker)
                                    .onErrorReturnItem(new UploadBgMusicResponse());
                            // The error consumer is LocalMusicScanner's accept, which prints the
                            // throwable and hides the loading indicator.
                            Disposable observer = checked.subscribe(new LocalMusicUploadCallback(activity2), new LocalMusicScanner(activity2));
                            // Assigning the field replaces any earlier reference, so only the
                            // latest registration request is held by the activity.
                            activity2.requestDisposable = observer;
                            break;
                        }
                    }
                } else {
                    ToastUtil.show(resultV22.getRd());
                }
                break;
        }
    }
}
