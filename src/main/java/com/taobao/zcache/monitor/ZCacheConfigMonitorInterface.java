/*
 * Declares no methods and is implemented by ZCacheConfigMonitorImpl.
 */
package com.taobao.zcache.monitor;

public interface ZCacheConfigMonitorInterface {
}
