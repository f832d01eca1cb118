/*
 * Holds one shared bitmap cache keyed by string, which stays null until other code assigns it.
 */
package com.milatro.widget.common;

import android.graphics.Bitmap;
import android.util.LruCache;

public class Common {
    public static LruCache<String, Bitmap> memoryCache;
}
