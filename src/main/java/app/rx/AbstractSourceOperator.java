package app.rx;

import java.util.Objects;

/**
 * Base class for operators that hold an upstream source.
 */
public abstract class AbstractSourceOperator<T, R> extends n3.c_2<R> {

    /**
     * This field is never null. The constructor rejects null with NullPointerException "source is
     * null".
     */
    public final n3.c_2<T> source;

    public AbstractSourceOperator(n3.c_2<T> source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }
}
