package app.api;

import app.ui.RetrofitHolder;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public final class ApiUrls implements Consumer<Object>, ObservableOnSubscribe<Object> {
    public static String addSuggestUrl = "https://api.example/v2base/common/addsuggest";
    public static String bindParentUrl = "https://api.example/v2base/user/bindparent";
    public static String createWorkUrl = "https://api.example/v2app/peiyin/work/crtwork";
    public static String updateUserInfoUrl = "https://api.example/v2base/user/updateuserinfo";
    // Base of every server address; the system property "api.baseUrl" or setBaseUrl points it at another server
    public static String baseUrl = "https://api.example/";

    static {
        String url = System.getProperty("api.baseUrl");
        if (url != null && !url.isEmpty()) {
            setBaseUrl(url);
        }
    }

    public ApiUrls() {
    }

    // Moves the four full addresses to the new base too (url ends with "/"); clients built before are dropped
    public static void setBaseUrl(String url) {
        addSuggestUrl = url + addSuggestUrl.substring(baseUrl.length());
        bindParentUrl = url + bindParentUrl.substring(baseUrl.length());
        createWorkUrl = url + createWorkUrl.substring(baseUrl.length());
        updateUserInfoUrl = url + updateUserInfoUrl.substring(baseUrl.length());
        baseUrl = url;
        ApiClient.instance = null;
        RetrofitHolder.sRetrofitMain = null;
        RetrofitHolder.sRetrofitBackup = null;
    }

    @Override // s3.b_2
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }

    // Completes right away without emitting anything
    @Override // n3.l_2
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        emitter.onComplete();
    }
}
