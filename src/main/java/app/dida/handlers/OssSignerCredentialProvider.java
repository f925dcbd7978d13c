/*
 * Supplies OSS request signatures by sending the content to sign to the server through
 * ApiClient.getOssSign, then URL-decoding the returned sign as UTF-8.
 */
package app.dida.handlers;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.OssSignResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.api.ApiClient;

/**
 * OSS鉴权工具类
 */
public final class OssSignerCredentialProvider extends OSSCustomSignerCredentialProvider {
    @Override
    public final String signContent(String content) {
        // getOssSign returns its result directly rather than through an Observable, so signing
        // blocks the calling thread until it returns.
        ResultV2<OssSignResponse> result = ApiClient.getInstance().getOssSign(content);
        // An empty string is returned when the result or its model is null; if decoding throws,
        // the sign is returned undecoded.
        String signStr = "";
        if (result != null && result.getModel() != null) {
            signStr = result.getModel().getSign();
            try {
                signStr = URLDecoder.decode(signStr, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return signStr;
    }
}
