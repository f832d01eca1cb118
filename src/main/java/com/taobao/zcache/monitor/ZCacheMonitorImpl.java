/*
 * Empty class implementing the method-less ZCacheMonitorInterface.
 */
package com.taobao.zcache.monitor;

public class ZCacheMonitorImpl implements ZCacheMonitorInterface {
}
