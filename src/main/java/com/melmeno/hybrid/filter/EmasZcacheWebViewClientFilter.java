/*
 * Declines every event whatever its type by returning an unhandled result; the only work done is
 * fetching the EmasHybrid instance, whose getClass call throws if that instance is null.
 */
package com.melmeno.hybrid.filter;

import android.taobao.windvane.service.WVEventContext;
import android.taobao.windvane.service.WVEventListener;
import android.taobao.windvane.service.WVEventResult;

import com.melmeno.hybrid.EmasHybrid;

public class EmasZcacheWebViewClientFilter implements WVEventListener {
  public EmasZcacheWebViewClientFilter() {}

  @Override
  public final WVEventResult onEvent(int type, WVEventContext webView, Object... params) {
    EmasHybrid.getInstance().getClass();
    return new WVEventResult(false);
  }
}
