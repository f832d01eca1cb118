// Stands in for the Insider marketing SDK (com.pelteno.insider): the SDK's executors
package com.pelteno.insider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

enum ExecutorProvider {
    SCHEDULED;

    private ExecutorService executor;

    synchronized ExecutorService get() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }
}
