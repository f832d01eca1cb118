/*
 * Declares no methods, so an implementer has nothing to supply.
 */
package com.taobao.zcache.monitor;

public interface ZCachePerformanceMonitorInterface {
}
