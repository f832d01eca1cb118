package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

/**
 * Not part of Glide: a short sequence of library calls (API 28) that the build (R8) outlined from
 * its callers into this package.
 */
public final class a_2 {

    private a_2() {
    }

    /** A span that draws its text in the given typeface. */
    public static TypefaceSpan r(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
