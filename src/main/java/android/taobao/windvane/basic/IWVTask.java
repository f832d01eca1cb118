/*
 * Task contract: a name, typed parameters, and before, main and after steps that each report
 * success as a boolean.
 */
package android.taobao.windvane.basic;

import java.io.Serializable;

public interface IWVTask<T> extends Serializable {
    public static final String TAG = "IWVTask";

    boolean afterTask(T obj);

    boolean beforeTask();

    String getTaskName();

    T getParams();

    boolean task();
}
