package app.api;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Upload endpoint of the separate upload client (UploadViewModel): parts file, req, sec, qf, iv.
 */
public interface UploadService {
    @POST("v2base/common/upload")
    Observable<ResponseBody> upload(@Body MultipartBody body);
}
