package com.jaldenia.lib.watcher;

public final class SwitchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public SwitchRunnable(Object object, int i) {
        kind = i;
        target = object;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ThreadExecutor.run((Runnable) target);
                break;
            case 0:
                JaldeniaWatcher_5.runBindService((JaldeniaWatcher_5) target);
                break;
        }
    }
}
