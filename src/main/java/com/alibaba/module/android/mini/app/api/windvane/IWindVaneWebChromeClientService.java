package com.alibaba.module.android.mini.app.api.windvane;

/**
 * WindVane WebChromeClient 服务
 */
public interface IWindVaneWebChromeClientService {

}
