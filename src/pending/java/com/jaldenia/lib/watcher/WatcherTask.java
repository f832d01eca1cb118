package com.jaldenia.lib.watcher;

public final class WatcherTask implements Runnable {
    public final JaldeniaWatcher watcher; 
    public final int index;
    
    public WatcherTask(final JaldeniaWatcher watcher, final int index) {
        this.index = index;
        this.watcher = watcher;
    }
    
    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                JaldeniaWatcher.invokeDataUsageStop(watcher);
                break;
            }
            case 1: {
                JaldeniaWatcher.invokePing(watcher);
                break;
            }
            case 2: {
                JaldeniaWatcher.invokeSendDataUsage(watcher);
                break;
            }
            case 3: {
                JaldeniaWatcher.invokeActiveStart(watcher);
                break;
            }
            case 4: {
                JaldeniaWatcher.invokeActiveCoverage(watcher);
                break;
            }
            case 5: {
                JaldeniaWatcher.invokeStopCoverage(watcher);
                break;
            }
            default: {
                JaldeniaWatcher.invokeDataUsageStart(watcher);
                break;
            }
        }
    }
}
