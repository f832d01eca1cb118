/*
 * Callbacks around each page transform, receiving the page view and its position.
 */
package com.alnenor.flight.view.infinitecycleviewpager;

import android.view.View;

public interface OnInfiniteCyclePageTransformListener {
    void onPreTransform(View page, float position);
    void onPostTransform(View page,float position);
}
