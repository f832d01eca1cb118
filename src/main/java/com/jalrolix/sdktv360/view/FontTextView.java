/*
 * Text view that applies an asset typeface named by a font_path attribute or by setFont, falling
 * back to a regular Roboto file when none is given. Typefaces come from a path-keyed cache on a
 * shared singleton, so each asset is created once and also reused by DetailTabLayout's unselected
 * tabs.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.sdktv360.R;

import java.util.HashMap;

import sdk.DialogDefaultButtonListener;

/**
 * Text view that loads its typeface from a font path in assets
 */

public class FontTextView extends AppCompatTextView {

    private String mFontPath;
    public FontTextView(Context context) {
        // Passing null attributes still runs init, which gives views built in code the default
        // font.
        this(context,null);
    }

    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontView);
            mFontPath = typedArray.getString(R.styleable.FontView_font_path);
            typedArray.recycle();
        }
        // This covers both a missing attribute and an empty one, while a font path already stored
        // from an earlier call is kept.
        if (TextUtils.isEmpty(mFontPath)) {
            mFontPath = "fonts/Roboto-Regular.ttf";
        }
        final DialogDefaultButtonListener assetsFontFile = DialogDefaultButtonListener.getInstance();
        Context appContext = getContext();
        String fontPath = mFontPath;
        HashMap fontCache = assetsFontFile.fontCache;
        if (!fontCache.containsKey(fontPath)) {
            // createFromAsset throws a RuntimeException when the asset is missing, so a bad path
            // fails here and leaves nothing cached under it.
            fontCache.put(fontPath, Typeface.createFromAsset(appContext.getAssets(), fontPath));
        }
        setTypeface((Typeface) fontCache.get(fontPath));
    }

    public void setFont(String fontPath) {
        // Unlike init, no default is applied here; the given path is used as is and becomes the
        // stored font path.
        mFontPath = fontPath;
        final DialogDefaultButtonListener assetsFontFile = DialogDefaultButtonListener.getInstance();
        Context context = getContext();
        String path = mFontPath;
        HashMap fontCache = assetsFontFile.fontCache;
        if (!fontCache.containsKey(path)) {
            fontCache.put(path, Typeface.createFromAsset(context.getAssets(), path));
        }
        setTypeface((Typeface) fontCache.get(path));
    }

    public FontTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public FontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

}
