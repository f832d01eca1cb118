// Stand-in for com.taobao.zcache.config.EnvEnum (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory).
package com.taobao.zcache.config;

public enum EnvEnum {
    ONLINE, PRE, DAILY
}
