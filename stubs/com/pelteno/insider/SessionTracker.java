// Stands in for the Insider marketing SDK (com.pelteno.insider): session tracking; the stand-in tracks nothing
package com.pelteno.insider;

import android.content.Context;

final class SessionTracker {
    SessionTracker(Context context) {
    }
}
