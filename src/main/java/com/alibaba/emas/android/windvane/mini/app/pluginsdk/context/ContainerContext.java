package com.alibaba.emas.android.windvane.mini.app.pluginsdk.context;

import com.alibaba.module.android.mini.app.service.authorize.AuthService;
import com.alibaba.module.android.mini.app.service.more.MoreService;

/**
 * 容器内所有的Context
 */
public class ContainerContext {

    // miniapp-more
    public MoreService moreService;
    // miniapp-system-auth
    public AuthService authService;

}
