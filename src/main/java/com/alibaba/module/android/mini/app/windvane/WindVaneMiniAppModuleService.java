package com.alibaba.module.android.mini.app.windvane;

import com.alibaba.module.android.core.api.module.IModuleService;

/**
 * <ul>
 *     <li>module service</li>
 * </ul>
 */
public class WindVaneMiniAppModuleService implements IModuleService {
}
