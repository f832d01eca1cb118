/*
 * A Runnable that hands its watcher to one of seven static JaldeniaWatcher send methods, chosen by
 * index. Both fields are final, so an instance always runs the same action, and each run repeats
 * the call.
 */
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
                JaldeniaWatcher.runSendDataUsageStop(watcher);
                break;
            }
            case 1: {
                JaldeniaWatcher.runSendPing(watcher);
                break;
            }
            case 2: {
                JaldeniaWatcher.runSendDataUsageRequest(watcher);
                break;
            }
            case 3: {
                JaldeniaWatcher.runSendActiveStart(watcher);
                break;
            }
            case 4: {
                JaldeniaWatcher.runSendActiveCoverage(watcher);
                break;
            }
            case 5: {
                JaldeniaWatcher.runSendStopCoverage(watcher);
                break;
            }
            // Any index outside 0 to 5, negative values included, runs runSendDataUsageStart.
            default: {
                JaldeniaWatcher.runSendDataUsageStart(watcher);
                break;
            }
        }
    }
}
