// Stand-in for com.taobao.zcache.packageapp.zipapp.data.ZipAppTypeEnum (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory).
package com.taobao.zcache.packageapp.zipapp.data;

public enum ZipAppTypeEnum {
    ZIP_APP_TYPE_PACKAGEAPP, ZIP_APP_TYPE_ZCACHE
}
