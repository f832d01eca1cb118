/*
 * Frame that inflates one layout resource directly into itself when built with attributes. Its
 * attach and detach overrides only defer to FrameLayout.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.sdktv360.R;

import strings.Decoder;

public class FilmLayout extends FrameLayout {
    public FilmLayout(@NonNull Context context) {
        super(context);
    }

    public FilmLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilmLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FilmLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        LayoutInflater  layoutInflater = (LayoutInflater)
                context.getSystemService(Decoder.decode(7233));

        // Passing this as the root with the default attach flag adds the inflated views as
        // children of the frame immediately, so no separate addView call is needed.
        layoutInflater.inflate(R.layout.film_layout_sdk, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
