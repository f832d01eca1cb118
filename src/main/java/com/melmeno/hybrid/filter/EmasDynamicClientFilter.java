/*
 * Swaps a requested resource URL for a configured replacement, once per entry. On event type 1010
 * it looks the request URL up in the dynamicUrls map of EmasHybrid and, when an entry with a
 * non-empty url has not been used yet, marks that entry and returns a handled result carrying the
 * url; every other case returns an unhandled result.
 */
package com.melmeno.hybrid.filter;

import android.taobao.windvane.service.WVEventContext;
import android.taobao.windvane.service.WVEventListener;
import android.taobao.windvane.service.WVEventResult;
import android.taobao.windvane.util.TaoLog;
import android.text.TextUtils;

import com.melmeno.hybrid.EmasHybrid;

import java.util.Objects;

public class EmasDynamicClientFilter implements WVEventListener {
  @Override
  public final WVEventResult onEvent(int type, WVEventContext wvEventContext, Object... params) {
    if (type == 1010) {
      String requestUrl = wvEventContext.url;

      if (requestUrl != null) {
        // Only logs; a URL not starting with http is still looked up, and https passes this check
        // too.
        if (!requestUrl.startsWith("http")) {
          Objects.requireNonNull(EmasHybrid.getInstance());
          TaoLog.e("EmasHybrid", "request resource url is not start with http, may be error occur !");
        }

        // 轻量级h5动态管理，判断请求资源列表里是否有对应的url，如果有，则返回对应的资源地址
        Objects.requireNonNull(EmasHybrid.getInstance());
        requestUrl = wvEventContext.url;
        TaoLog.isDebugEnabled();
        EmasHybrid.DynamicUrlInfo info = EmasHybrid.getInstance().dynamicUrls.get(requestUrl);
        // 如果存在请求资源列表里，且尚未替换过
        if (info != null && !info.enabled) {
          String url = info.url;
          // An entry with an empty replacement stays unmarked, and the request is left alone.
          if (!TextUtils.isEmpty(url)) {
            info.enabled = true;
            return new WVEventResult(true, url);
          }
        }
      }
    }
    return new WVEventResult(false);
  }
}
