/*
 * Claims event type 1009 whenever the event carries a URL, returning a handled result with no
 * data; a URL not starting with http is logged as an error but still claimed. A null URL or any
 * other type yields an unhandled result.
 */
package com.melmeno.hybrid.filter;

import android.taobao.windvane.service.WVEventContext;
import android.taobao.windvane.service.WVEventListener;
import android.taobao.windvane.service.WVEventResult;
import android.taobao.windvane.util.TaoLog;

import com.melmeno.hybrid.EmasHybrid;

import java.util.Objects;

public class EmasJSErrorClientFilter implements WVEventListener {

  @Override
  public final WVEventResult onEvent(int type, WVEventContext wvEventContext, Object... params) {
    if (type == 1009) {
      String url = wvEventContext.url;
      if (url != null) {
        if (!url.startsWith("http")) {
          Objects.requireNonNull(EmasHybrid.getInstance());
          TaoLog.e("EmasHybrid", "request resource url is not start with http, may be error occur !");
        }
        Objects.requireNonNull(EmasHybrid.getInstance());
        TaoLog.isDebugEnabled();
        return new WVEventResult(true, null);
      }
    }
    return new WVEventResult(false);
  }
}
