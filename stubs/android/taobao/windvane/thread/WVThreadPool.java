// Stand-in for android.taobao.windvane.thread.WVThreadPool (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): getInstance() the pool, execute(task) runs a task on it.
package android.taobao.windvane.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WVThreadPool {
    private static final WVThreadPool INSTANCE = new WVThreadPool();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private WVThreadPool() {
    }

    public static WVThreadPool getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
