/*
 * The static INSTANCE holds the init config and a map of open configurations keyed by string. Both
 * fields start null.
 */
package com.alibaba.module.android.mini.app.api;

import java.util.HashMap;

public class MiniAppInitConfigSingleton {
    public static final MiniAppInitConfigSingleton INSTANCE = new MiniAppInitConfigSingleton();

    public MiniAppInitConfig config;
    public HashMap<String, MiniAppOpenConfiguration> openConfigs;
}
