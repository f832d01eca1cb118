/*
 * Creates one throwaway instance of itself when the class first loads.
 */
package com.alibaba.module.android.mini.app.windvane.manager.pkg;

/**
 * 小程序安装包管理器
 */
public class WindVanePackageManager {

    // 类加载时创建实例
    static {
        new WindVanePackageManager();
    }
}
