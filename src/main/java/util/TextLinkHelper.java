/*
 * Linkify marks the web addresses and phone numbers in a TextView's current text as spans, the
 * context given at construction supplies the link colour, and the movement method lets taps reach
 * those spans.
 */
package util;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Makes the web addresses and phone numbers in a chat message clickable.
 */
public class TextLinkHelper {
    private final Context context;

    public TextLinkHelper(Context context) {
        this.context = context;
    }

    public void linkify(TextView textView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
        textView.setLinkTextColor(ContextCompat.getColor(context, android.R.color.holo_blue_dark));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
