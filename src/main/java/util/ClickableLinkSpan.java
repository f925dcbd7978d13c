package util;

import android.text.style.ClickableSpan;

/**
 * The clickable words of the agreement texts; each subclass opens its own page.
 */
public abstract class ClickableLinkSpan extends ClickableSpan {
    public ClickableLinkSpan() {
    }
}
