/*
 * Immutable pair of an int type and a text, built only through normal (type 0) or silence (type
 * 1).
 */
package com.yz.android.dida.bean;

public class TypedPart {
    public static TypedPart normal(String t) {
        return new TypedPart(0, t);
    }

    public static TypedPart silence(String t) {
        return new TypedPart(1, t);
    }

    public final int type;
    public final String text;

    private TypedPart(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
