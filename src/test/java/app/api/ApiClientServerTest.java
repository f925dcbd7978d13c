/*
 * Runs ApiClient against a StubServer that is started once for the class and stopped after it, and
 * before each test ApiUrls is pointed at that server's base URL again. ApiClient calls return
 * Observables, and await collects either the value or the error into one slot. The tests cover a
 * phone login using the SMS code the server recorded, speech synthesis whose MP3 is measured with
 * ffprobe, parsing of replies that cannot be read, and trust managers that refuse a self-signed
 * certificate.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.SyncTtsResponse;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.X509TrustManager;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientServerTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take a free port, and baseUrl() reports the port it actually got.
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        ApiUrls.setBaseUrl(server.baseUrl());
    }

    // The value or the error of the call, idling the main looper where the results arrive
    private static Object await(Observable<?> call) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        // The value and the error land in the same reference, so callers cast the result: an
        // expected reply becomes a ResultV2, and a failure becomes a Throwable such as the
        // HttpException checked below.
        call.subscribe(result::set, result::set);
        // The loop runs at most 600 rounds of 50 ms, about 30 seconds, and after that await
        // returns null.
        for (int i = 0; i < 600 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return result.get();
    }

    @Test
    public void phoneLoginTakesTheSmsCodeTheServerSent() throws Exception {
        ApiClient client = ApiClient.getInstance();
        assertEquals(0, ((ResultV2<?>) await(client.requestSmsCode("1", "13800138000", ""))).getRc());

        // Before the right code is sent, a wrong one must give a nonzero rc.
        ResultV2<LoginWechatResponse> wrong = (ResultV2<LoginWechatResponse>) await(client.loginByPhone("0", "13800138000", "wrong"));
        assertNotEquals(0, wrong.getRc());

        ResultV2<LoginWechatResponse> login = (ResultV2<LoginWechatResponse>) await(
                client.loginByPhone("0", "13800138000", server.lastSmsCode("13800138000")));
        assertEquals(0, login.getRc());
        assertEquals("13800138000", login.getModel().getUserinfo().getPhone());
    }

    @Test
    public void longerTextSynthesizesLongerMp3AtTheAskedRate() throws Exception {
        double shortOne = synthesize("你好。");
        double longOne = synthesize("你好，欢迎光临本店，今天全场商品八折优惠，数量有限，先到先得。");
        // The longer text must give audio more than 2 seconds longer, not just a little longer.
        assertTrue(shortOne + " vs " + longOne, longOne > shortOne + 2);
    }

    private double synthesize(String text) throws Exception {
        ApiClient client = ApiClient.getInstance();
        ResultV2<SyncTtsResponse> tts = (ResultV2<SyncTtsResponse>) await(
                client.synthesizeSpeech(text, "1001", "90", "0", "0", "16K", "0", "2", "", "-1"));
        assertEquals(0, tts.getRc());
        File mp3 = File.createTempFile("tts", ".mp3");
        assertEquals(Boolean.TRUE, await(client.download(tts.getModel().getAudiourl(), mp3.getPath())));
        // With default=nw=1, ffprobe prints plain key=value lines such as sample_rate=16000 and
        // duration=1.234000.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=sample_rate:format=duration",
                "-of", "default=nw=1", mp3.getPath()).start();
        String out = new String(probe.getInputStream().readAllBytes());
        assertTrue(out, out.contains("sample_rate=16000"));
        // (?s) lets the dot cross line breaks, so everything except the number after duration= is
        // removed; the example output above parses to 1.234.
        return Double.parseDouble(out.replaceAll("(?s).*duration=([0-9.]+).*", "$1"));
    }

    @Test
    public void unreadableRepliesGiveEmptyResultsAndBadBodiesAreRefused() throws Exception {
        ApiClient client = ApiClient.getInstance();
        // A reply that decrypts but holds no "rc", and one that is no envelope at all
        ResultV2 noRc = ApiClient.parseResult(client, ResponseBody.create(server.seal("{\"model\":\"x\"}"), null));
        // A decrypted reply with no rc field still gives rc 0 and a null model, not an exception.
        assertEquals(0, noRc.getRc());
        assertNull(noRc.getModel());
        assertEquals("", client.decodeBody(ResponseBody.create("resp=abc", null)));

        // A request the server cannot decrypt fails the call
        Object refused = await(client.service.getNoticeInfo(RequestBody.create(HttpClientHelper.formMediaType, "req=abc&sec=def")));
        // The server answers 400 to the request body it cannot decrypt, and Retrofit reports that
        // as an HttpException.
        assertEquals(400, ((HttpException) refused).code());
    }

    // A self-signed certificate that no platform trust store holds
    private static final String SELF_SIGNED = "MIIBfTCCASOgAwIBAgIUc/qEaLGnK7hrpB57CqpW7G2MUqswCgYIKoZIzj0EAwIwFDESMBAGA1UEAwwJbG9jYWxob3N0MB4XDTI2MTIxNzIzNTQyN1oXDTM2MTIxNDIzNTQyN1owFDESMBAGA1UEAwwJbG9jYWxob3N0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEvKXKS3hSC+2wtHTkCnAgmn0kQrFo9X+6l+d7Xk/ybqxxQD4yGG6uEpLKuQ"
            + "UVNkAyUY/EyJk2WFuFDE4MGSkuQaNTMFEwHQYDVR0OBBYEFL+hU0LtFBEganbzkT2jBtDQi6pwMB8GA1UdIwQYMBaAFL+hU0LtFBEganbzkT2jBtDQi6pwMA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIgbx/Q7so++dHS/ChpnCYC04+DMpSSN1JOOl3YAuO2lCoCIQC7OpWYHQmbgOECB/1TVN7HrWX9WD2Gsf44yljoU6mE3g==";

    @Test
    public void trustManagersRefuseAServerCertificateThatNoTrustedAuthoritySigned() throws Exception {
        // The Base64 text decodes to one DER certificate, which forms a chain of length one.
        X509Certificate[] chain = {(X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(SELF_SIGNED)))};
        // All four trust manager classes must throw CertificateException for this chain.
        for (X509TrustManager manager : new X509TrustManager[]{new TrustAllManager(), new TrustAllTrustManager(),
                ApiClient.getInstance().new TrustAllManagerO(), HttpClientHelper.getInstance().new TrustAllManager()}) {
            assertThrows(CertificateException.class, () -> manager.checkServerTrusted(chain, "ECDHE_ECDSA"));
        }
    }
}
