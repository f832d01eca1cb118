/*
 * Declares no methods and is implemented by ZCacheMonitorImpl.
 */
package com.taobao.zcache.monitor;

public interface ZCacheMonitorInterface {
}
