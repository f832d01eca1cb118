// Stand-in for com.taobao.zcache.utils.ZCacheException (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): an error code and message.
package com.taobao.zcache.utils;

public class ZCacheException {
    private final String errorCode;
    private final String message;

    public ZCacheException(String errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
