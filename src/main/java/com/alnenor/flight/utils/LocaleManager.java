package com.alnenor.flight.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The language the flight screens show, set from the SDK configuration before they start. Each
 * screen's context is made with it.
 */
public class LocaleManager {
    private static String sLanguage;

    public static void setLanguage(String language) {
        sLanguage = language;
    }

    /**
     * A context whose resources use the language set; the context itself when none is set.
     */
    public static Context updateResources(Context context) {
        if (sLanguage == null || sLanguage.isEmpty()) return context;
        Locale locale = new Locale(sLanguage);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
