/*
 * Thread subclass whose run method only constructs a Handler bound to the main looper.
 */
package com.quarefen.core.utility.general;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandlerThreadUtilities extends Thread
{
    @Override
    public final void run() {

        new Handler(Looper.getMainLooper());
    }
}
