package app.rx;

import java.util.Objects;
import io.reactivex.Flowable;

/**
 * Base class for operators that hold an upstream source.
 */
public abstract class AbstractSourceOperator<T, R> extends Flowable<R> {

    /**
     * This field is never null. The constructor rejects null with NullPointerException "source is
     * null".
     */
    public final Flowable<T> source;

    public AbstractSourceOperator(Flowable<T> source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }
}
