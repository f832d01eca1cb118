/*
 * Holds one shared Context for the process, set by the first attachContext call with a non-null
 * context. The method is synchronized on the shared instance, and it stores the application
 * context in place of the given one when that is available.
 */
package com.ta.core;

import android.content.Context;

public class AppContextHolder {

    public static final AppContextHolder instance = new AppContextHolder();
    public Context context = null;

    public long timestamp = 0;

    public final synchronized void attachContext(Context context) {
        if (context == null)
            return;

        // Only the first successful attach takes effect; later calls leave the stored context
        // unchanged.
        if (this.context == null) {
            if (context.getApplicationContext() != null) {
                // we will not attach a null context. keep the earlier context.
                this.context = context.getApplicationContext();
            } else {
                this.context = context;
            }
        }

    }

}
