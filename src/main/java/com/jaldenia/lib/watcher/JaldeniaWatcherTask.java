/*
 * Wraps a deferred call as a Runnable. Its three final fields are fixed at construction, and run
 * uses selector to choose between two static JaldeniaWatcher methods and a WatcherController
 * dispatch, passing target and argument along.
 */
package com.jaldenia.lib.watcher;

public final class JaldeniaWatcherTask implements Runnable
{

    public final int selector;

    public final Object target;

    public final int argument;

    /**
     * The parameters come in the order target, argument, selector, which differs from the field
     * order.
     */
    public JaldeniaWatcherTask(Object target, int argument, int selector)
    {

        this.selector = selector;
        this.target = target;
        this.argument = argument;

    }

    @Override
    public final void run()
    {

        // selector picks which deferred call to run on the target
        switch(this.selector)
        {
            case 0:
                JaldeniaWatcher.runSendValue((JaldeniaWatcher) this.target, this.argument);
                break;
            case 1:
                JaldeniaWatcher.runSendIntSetting((JaldeniaWatcher) this.target, this.argument);
                break;
            // Any selector other than 0 or 1 lands here, including negatives, so target must then
            // be a WatcherController or the cast throws ClassCastException.
            default:
                WatcherController.dispatchCommand((WatcherController) this.target, this.argument);
                break;
        }

    }

}
