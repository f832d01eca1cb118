package com.jaldenia.lib.watcher;

import android.os.Message;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object result;

    public TaskRunnable(int i, Object object, Object object2) {
        kind = i;
        target = object;
        result = object2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                JaldeniaWatcher.WatcherHandler.dispatch((JaldeniaWatcher.WatcherHandler) target, (Message) result);
                break;
            case 0:
                JaldeniaWatcher_5.runSendReport((JaldeniaWatcher_5) target, (String) result);
                break;
            default:
                JaldeniaWatcher.runBindWatcherService((JaldeniaWatcher) target, (String) result);
                break;
        }
    }
}
