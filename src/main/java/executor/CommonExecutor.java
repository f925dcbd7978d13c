/*
 * Holds a cached thread pool whose threads come from CommonThreadFactory, plus a volatile static
 * slot for a shared instance.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CommonExecutor {
    public ExecutorService executor = Executors.newCachedThreadPool(new CommonThreadFactory());

    public static volatile CommonExecutor instance;
}
