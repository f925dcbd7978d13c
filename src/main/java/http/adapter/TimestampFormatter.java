package http.adapter;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The request time "t": 14 digits, year down to seconds, as V2Request writes it.
 */
public final class TimestampFormatter {
    private TimestampFormatter() {
    }

    public static String format(long millis) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(millis);
    }
}
