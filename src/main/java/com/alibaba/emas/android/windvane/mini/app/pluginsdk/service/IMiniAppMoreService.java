/*
 * A single-method contract; implementers supply their display title through getMoreTitle.
 */
package com.alibaba.emas.android.windvane.mini.app.pluginsdk.service;

public interface IMiniAppMoreService {

    /** 获取更多面板子项title */
    String getMoreTitle();
}
