/*
 * Gives process-wide access to one database helper through a lazily created singleton; the
 * volatile instance field lets threads skip the lock once it has been set.
 */
package com.elvalio.module.authorize;

import android.content.Context;

public class AuthorizationManagement {
    public static volatile AuthorizationManagement instance;
    public final MiniAppContainerDbHelper dbHelper;

    public AuthorizationManagement(Context context) {
        dbHelper = new MiniAppContainerDbHelper(context);
    }

    public static AuthorizationManagement getInstance(Context context) {
        if (instance == null) {
            synchronized (AuthorizationManagement.class) {
                if (instance == null) {
                    // Only the first call's context is used to build the helper; later calls
                    // return this instance whatever context they pass.
                    instance = new AuthorizationManagement(context);
                }
            }
        }
        return instance;
    }

}
