/*
 * Static helpers that supply colors, backgrounds and resource ids for views. Most methods resolve
 * a fixed color resource into a packed color int through the context's resources. Others return a
 * drawable resource id directly, and getIconWithName looks a resource up by name at runtime. No
 * state is kept between calls.
 */
package com.sellania.myviettel.ui;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import com.sellania.myviettel.R;

import strings.decoder;

public class ThemeUtils {
    public static final int TYPE_OTHER = 0;

    static {
        // Registers the class with the string decoder during class initialization, so it runs
        // before any static method below calls decoder.decode.
        decoder.init(ThemeUtils.class, 27479, 27479);
    }

    /**
     * Returns the resolved color value, not a resource id. getTextHintColor resolves the same
     * resource and so returns the same color.
     */
    public static int getTextColorSubDes(Context context) {
        int colorDes = context.getResources().getColor(com.sellania.vietteldiscovery.R.color.text_des_color_theme2);
        return colorDes;
    }

    public static int getTextHintColor(Context context) {
        int colorDes = context.getResources().getColor(com.sellania.vietteldiscovery.R.color.text_des_color_theme2);
        return colorDes;
    }

    /**
     * Searches the app's own package for a resource of the decoded type with this name.
     * getIdentifier returns 0 when nothing matches, so callers must treat 0 as not found.
     */
    public static int getIconWithName(Context context, String iconName) {

        int resId = context.getResources().getIdentifier(iconName, decoder.decode(5979), context.getPackageName());
        return resId;
    }

    /**
     * Despite the name, this returns a resolved color int, as getBackgroundSubResourceId does.
     */
    public static int getBackgroundMainResourceId(Context context) {
        return context.getResources().getColor(R.color.home_bg_theme2);
    }

    public static int getBackgroundSubResourceId(Context context) {
        return context.getResources().getColor(R.color.white);
    }

    /**
     * The context is only null-checked: non-null gives the theme2 drawable and null gives the
     * theme1 one.
     */
    public static int getBackgroundSubGroupResourceId(Context context) {
        if (context != null) {
            return R.drawable.background_corner_ln_theme2;
        }
        return R.drawable.background_corner_ln_theme1;
    }

    public static int getBgEdittext(Context context) {
        return R.drawable.bg_edittext_theme2;
    }

    /**
     * Same null test as getBackgroundSubGroupResourceId; only the null case draws on the other
     * package's R class.
     */
    public static int getBgGroupDetail(Context context) {
        if (context != null) {
            return R.drawable.bg_corner_theme2;
        }
        return com.sellania.vietteldiscovery.R.drawable.bg_corner;
    }

    /**
     * The background is passed as a resource id that the toolbar resolves itself, but
     * setTitleTextColor needs a color value, so that color is resolved here.
     */
    public static void setToolbarWithStyle(Context context, Toolbar toolbar) {

        toolbar.setBackgroundResource(R.color.toolbar_bg_theme2);
        toolbar.setTitleTextColor(context.getResources().getColor(R.color.white));
    }

    public static void setIconWithStyle(int typeClass, Toolbar toolbar) {

    }

    public static int getTextDialogColor(Context context) {
        return context.getResources().getColor(R.color.text_header_color_theme2);
    }


    /**
     * Delegates to getIconWithName with a decoded name, so it returns 0 when no such resource
     * exists.
     */
    public static int getBgButtonWithName(Context context) {
        return getIconWithName(context, decoder.decode(5978));
    }

    public static int getBackgroundSpiner(Context context) {
        return context.getResources().getColor(R.color.white);
    }
}
