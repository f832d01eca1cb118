/*
 * Runnable that chooses its action by mode: 0 updates a VideoStreamTest, 1 polls it, and any other
 * mode runs the target Runnable through ThreadExecutor.runSafely.
 */
package com.jaldenia.lib.engine;

public final class TaskRunnable implements Runnable
{
    public final int mode;
    public final Object target;

    @Override
    public void run() {
        switch(this.mode){
            case 0:
                VideoStreamTest.updateStatic((VideoStreamTest) this.target);
                return;
            case 1:
                VideoStreamTest.pollStatic((VideoStreamTest) this.target);
                return;
            // ThreadExecutor creates tasks with mode 2, which lands here.
            default:
                ThreadExecutor.runSafely((Runnable) this.target);
                return;
        }
    }

    public TaskRunnable(Object target, int type) {
        this.mode = type;
        this.target = target;
    }
}
