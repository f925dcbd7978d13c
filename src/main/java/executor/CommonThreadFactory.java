/*
 * Thread factory that gives every thread the same name, CommonExecutor, so pool threads cannot be
 * told apart by name in thread dumps.
 */
package executor;

import java.util.concurrent.ThreadFactory;

public final class CommonThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        thread.setName("CommonExecutor");
        return thread;
    }
}
