/*
 * Runs a task's before, main and after steps in order through run(), stopping at the first step
 * that returns false and logging the outcome. Each default step simply succeeds, so subclasses
 * override only the steps they need. An atomic flag lets one call proceed at a time. The flag
 * stays set after success, so later calls are skipped. It is cleared on any failure, so the task
 * can run again.
 */
package android.taobao.windvane.basic;

import android.taobao.windvane.util.TaoLog;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class WVBaseTask<T> implements IWVTask<T> {
    private final AtomicBoolean initState = new AtomicBoolean(false);
    protected T paramsInner;

    public boolean task() {
        return true;
    }

    public void run() {
        if (this.initState.compareAndSet(false, true)) {
            if (!beforeTask()) {
                TaoLog.info(getTaskName() + "前置任务执行失败");
                this.initState.set(false);
            } else if (!task()) {
                TaoLog.info("任务: [" + getTaskName() + "] 执行失败");
                this.initState.set(false);
            } else if (!afterTask(this.paramsInner)) {
                TaoLog.info(getTaskName() + "后置任务执行失败");
                this.initState.set(false);
            } else {
                TaoLog.info("任务: [" + getTaskName() + "] 执行成功");
            }
        } else {
            TaoLog.info("任务: [" + getTaskName() + "] 已经执行，无需重复执行");
        }
    }

    public boolean afterTask(T params) {
        return true;
    }

    public boolean beforeTask() {
        return true;
    }
}
