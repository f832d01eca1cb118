/*
 * Plain view shown as a loading placeholder: each constructor sets the loading_placeholder
 * background and starts the placeholder animation on it.
 */
package com.sellania.myviettelV2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import com.sellania.myviettel.R;

public class PlaceHolderView extends View {
    public PlaceHolderView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(R.drawable.loading_placeholder);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.placeholder);
        // The animation is started in the constructor, before the view is attached, so callers do
        // not start it themselves.
        startAnimation(animation);
    }

    public PlaceHolderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlaceHolderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
