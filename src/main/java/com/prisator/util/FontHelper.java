package com.prisator.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads the call screens' fonts from the app's assets, each once, and keeps them for every view
 * that asks again. A font missing from the assets gives null, so the view keeps its default
 * typeface.
 */
public class FontHelper {

    private static FontHelper instance;
    private final HashMap<String, Typeface> cache = new HashMap<>();

    public static synchronized FontHelper getInstance() {
        if (instance == null) {
            instance = new FontHelper();
        }
        return instance;
    }

    public synchronized Typeface getTypeFace(Context context, String fontName) {
        if (cache.containsKey(fontName)) {
            return cache.get(fontName);
        }
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), fontName);
        } catch (RuntimeException e) {
            LogUtil.e("FontHelper", "Font asset not found: " + fontName);
        }
        cache.put(fontName, typeface);
        return typeface;
    }
}
