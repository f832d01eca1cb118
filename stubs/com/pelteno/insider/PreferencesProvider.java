// Stands in for the Insider marketing SDK (com.pelteno.insider): access to the SDK's shared preferences
package com.pelteno.insider;

import android.content.Context;
import android.content.SharedPreferences;

final class PreferencesProvider {
    private static final PreferencesProvider INSTANCE = new PreferencesProvider();

    private PreferencesProvider() {
    }

    static PreferencesProvider getInstance() {
        return INSTANCE;
    }

    SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
