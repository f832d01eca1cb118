/*
 * Text view whose typeface is chosen by two XML attributes: a font name and an optional style. The
 * font is loaded from app assets once and shared through a lock-guarded registry keyed by the
 * combined name. Views built in code without attributes keep the default typeface.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.media.CommonHelpers;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalrolix.sdktv360.R;

import strings.Decoder;

import sdk.Registry;

public class CTextView extends TextView {
    public CTextView(Context context) {
        super(context);
        initFont(null);
    }

    public void initFont(AttributeSet attrs) {
        String fontExtension = Decoder.decode(5017);
        // Without attributes there is no TypedArray to read or recycle, so the method exits before
        // obtaining one.
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CTextView);
        String fontName = a.getString(R.styleable.CTextView_typeFaceFont);
        String fontStyle = a.getString(R.styleable.CTextView_typeFaceStyle);
        if (fontName != null) {
            // A non-empty style is joined onto the name with a separator, so one name with
            // different styles gets separate registry entries.
            if (fontStyle != null && !fontStyle.isEmpty()) {
                fontName = CommonHelpers.concat3(fontName, Decoder.decode(5018), fontStyle);
            }
            Typeface myTypeFace = null;
            Context appContext = getContext();
            String assetsPath = Decoder.decode(5019);
            // The containment check, the load and the lookup run under one lock on the shared
            // registry, so two views asking for the same new font at once create its Typeface only
            // once.
            synchronized (Registry.registry) {
                if (!Registry.registry.containsKey(fontName)) {
                    try {
                        String fontPath = assetsPath + fontName + fontExtension;
                        Typeface typeface = Typeface.createFromAsset(appContext.getAssets(), fontPath);
                        Registry.registry.put(fontName, typeface);
                    } catch (Exception e) {
                        myTypeFace = null;
                    }
                }
                myTypeFace = (Typeface) Registry.registry.get(fontName);
            }
            setTypeface(myTypeFace);
        }
        // This is reached only when attrs was given; the TypedArray is handed back whether or not
        // a font name was set.
        a.recycle();
    }

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont(attrs);
    }

    public CTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont(attrs);
    }

}
