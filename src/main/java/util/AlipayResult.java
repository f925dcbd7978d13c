/*
 * Reads the map that an Alipay authorisation returns. It copies resultStatus, result and memo,
 * then splits result on "&" and takes result_code, auth_code and user_id from its key=value pairs,
 * after stripping any wrapping quotes or braces. A null map or an empty result leaves the parsed
 * fields null.
 */
package util;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of an Alipay authorisation: resultStatus, and result_code, auth_code and user_id from
 * the "k=v&k=v" result text.
 */
public final class AlipayResult {
    public String resultStatus;
    public String result;
    public String memo;
    public String resultCode;
    public String authCode;
    public String userId;

    public AlipayResult(Map<String, String> raw) {
        if (raw == null) {
            return;
        }
        resultStatus = raw.get("resultStatus");
        result = raw.get("result");
        memo = raw.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without "=" are skipped. Only the first "=" splits a pair, so a value may
            // itself contain "=".
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = strip(pair.substring(eq + 1));
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            } else if ("user_id".equals(key)) {
                userId = value;
            }
        }
    }

    /** Drops the quotes or braces around a value. */
    private static String strip(String value) {
        String v = value.trim();
        // The loop repeats so nested wrappers all come off, e.g. {"abc"} becomes abc; it stops
        // when fewer than two characters remain.
        while (v.length() >= 2 && (v.startsWith("\"") && v.endsWith("\"") || v.startsWith("{") && v.endsWith("}"))) {
            v = v.substring(1, v.length() - 1);
        }
        return v;
    }
}
