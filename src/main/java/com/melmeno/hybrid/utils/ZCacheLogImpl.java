/*
 * Implements the ZCache ILog interface but declares no members of its own.
 */
package com.melmeno.hybrid.utils;

import com.taobao.zcache.utils.ILog;

public class ZCacheLogImpl implements ILog {
}
