/*
 * Lets an executor run one of two Task2 operations and return its result. Mode 0 downloads through
 * JitterTask and any other mode fetches text through HttpFetchTask, so the target must be that
 * subtype or call throws ClassCastException.
 */
package com.jaldenia.lib.engine;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable
{
    public final int mode;
    public final Task2 target;

    @Override
    public Object call() {
        switch(this.mode){
            case 0:
                return JitterTask.callDownload((JitterTask) this.target);
            default:
                return HttpFetchTask.fetchText((HttpFetchTask) this.target);
        }
    }

    public CallableTask(Task2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
