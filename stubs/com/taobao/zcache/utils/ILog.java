// Stand-in for com.taobao.zcache.utils.ILog (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): a log for ZCache; by default it writes to the Android log.
package com.taobao.zcache.utils;

import android.util.Log;

public interface ILog {

    default void d(String tag, String message) {
        Log.d(tag, message);
    }

    default void e(String tag, String message) {
        Log.e(tag, message);
    }
}
