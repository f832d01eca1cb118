// Stand-in for com.ta.a.a_2 (UTDID, not served; a plain stand-in: no id file is read, a random id is made for the process); the app uses its shrunk names: c the shared context holder, a the context, a(context)
// sets it.
package com.ta.a;

import android.content.Context;

public final class a_2 {
    public static final a_2 c = new a_2();
    public Context a;

    public void a(Context context) {
        if (context != null && a == null) {
            a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
