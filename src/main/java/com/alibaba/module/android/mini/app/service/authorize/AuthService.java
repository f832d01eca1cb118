/*
 * Implements IAuthService, adding nothing but a static instance field.
 */
package com.alibaba.module.android.mini.app.service.authorize;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.service.IAuthService;

public class AuthService implements IAuthService {
    public static AuthService instance;
}
