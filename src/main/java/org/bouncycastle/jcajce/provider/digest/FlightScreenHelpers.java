package org.bouncycastle.jcajce.provider.digest;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Small shared helpers for the flight screens' bindings and navigation arguments.
 */
public final class FlightScreenHelpers {
    private FlightScreenHelpers() {
    }

    /**
     * Sets the drawable resource as the view's start drawable, loaded with the context of
     * contextView.
     */
    public static void setDrawableStartResource(View view, int drawableRes, View contextView) {
        TextViewBindingAdapter.setDrawableStart((TextView) view, AppCompatResources.getDrawable(contextView.getContext(), drawableRes));
    }

    /**
     * Lets the bundle load the argument classes of owner, then tells whether it holds key.
     */
    public static boolean containsKeyWithLoaderOf(Bundle bundle, String key, Class<?> owner) {
        bundle.setClassLoader(owner.getClassLoader());
        return bundle.containsKey(key);
    }
}
