package com.alibaba.emas.android.windvane.mini.app.pluginsdk;

/**
 * 生命周期服务
 */
public interface ILifeCycleService  {
}
