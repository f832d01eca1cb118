package com.sellania.myviettel.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.core.content.res.ResourcesCompat;

import com.sellania.myviettel.R;

/**
 * The app's fonts, loaded once from the font resources and kept. A font that cannot be loaded
 * falls back to the system font in the same style.
 */
public final class TypefaceNew {

    private static final SparseArray<Typeface> sCache = new SparseArray<>();

    private TypefaceNew() {
    }

    private static Typeface get(Context context, int fontRes, int style) {
        synchronized (sCache) {
            Typeface typeface = sCache.get(fontRes);
            if (typeface == null) {
                try {
                    typeface = ResourcesCompat.getFont(context.getApplicationContext(), fontRes);
                } catch (Resources.NotFoundException e) {
                    typeface = null;
                }
                if (typeface == null) {
                    typeface = Typeface.create(Typeface.DEFAULT, style);
                }
                sCache.put(fontRes, typeface);
            }
            return typeface;
        }
    }

    public static Typeface getTypefaceFSPFBeauSansPro(Context context) {
        return get(context, R.font.fs_pf_beau_sans_pro_regular, Typeface.NORMAL);
    }

    public static Typeface getTypefaceFSPFBeauSansProBold(Context context) {
        return get(context, R.font.fs_pf_beau_sans_pro_bold, Typeface.BOLD);
    }

    public static Typeface getTypefaceFSPFBeauSansProLight(Context context) {
        return get(context, R.font.fs_pf_beau_sans_pro_light, Typeface.NORMAL);
    }

    public static Typeface getTypefaceFSPFBeauSansProRegular(Context context) {
        return get(context, R.font.fs_pf_beau_sans_pro_regular, Typeface.NORMAL);
    }

    public static Typeface getTypefaceFSPFBeauSansProSemiBold(Context context) {
        return get(context, R.font.fs_pf_beau_sans_pro_semi_bold, Typeface.BOLD);
    }

    public static Typeface getTypefaceMontserratRegular(Context context) {
        return get(context, R.font.montserrat_regular, Typeface.NORMAL);
    }

    public static Typeface getTypefacePFBeauSansProBold(Context context) {
        return get(context, R.font.fs_pf_beau_sans_pro_bold, Typeface.BOLD);
    }

    public static Typeface getTypefacePFBeauSansProRegular(Context context) {
        return get(context, R.font.fs_pf_beau_sans_pro_regular, Typeface.NORMAL);
    }

    public static Typeface getTypefacePFBeausanProSemibold(Context context) {
        return get(context, R.font.fs_pf_beau_sans_pro_semi_bold, Typeface.BOLD);
    }

    public static Typeface getTypefaceRobotoBold(Context context) {
        return get(context, R.font.roboto_bold, Typeface.BOLD);
    }

    public static Typeface getTypefaceRobotoItalic(Context context) {
        return get(context, R.font.roboto_italic, Typeface.ITALIC);
    }

    public static Typeface getTypefaceRobotoMedium(Context context) {
        return get(context, R.font.roboto_medium, Typeface.NORMAL);
    }

    public static Typeface getTypefaceRobotoRegular(Context context) {
        return get(context, R.font.roboto_regular, Typeface.NORMAL);
    }

    public static Typeface getTypefaceRobotoSemiBold(Context context) {
        return get(context, R.font.roboto_semibold, Typeface.BOLD);
    }

    public static Typeface getTypefaceRobotoSemiBoldItalic(Context context) {
        return get(context, R.font.roboto_semibold_italic, Typeface.BOLD_ITALIC);
    }

    public static Typeface getTypefaceSFProTextBold(Context context) {
        return get(context, R.font.sf_pro_text_bold, Typeface.BOLD);
    }

    public static Typeface getTypefaceSFProTextMedidum(Context context) {
        return get(context, R.font.sf_pro_text_medium, Typeface.NORMAL);
    }

    public static Typeface getTypefaceSFProTextMediumItalic(Context context) {
        return get(context, R.font.sf_pro_text_medium_italic, Typeface.ITALIC);
    }

    public static Typeface getTypefaceSFProTextRegular(Context context) {
        return get(context, R.font.sf_pro_text_regular, Typeface.NORMAL);
    }

    public static Typeface getTypefaceSFProTextRegularItalic(Context context) {
        return get(context, R.font.sf_pro_text_regular_italic, Typeface.ITALIC);
    }

    public static Typeface getTypefaceSFProTextSemibold(Context context) {
        return get(context, R.font.sf_pro_text_semibold, Typeface.BOLD);
    }

    public static Typeface getTypefaceSFUITextRegular(Context context) {
        return get(context, R.font.sf_ui_text_regular, Typeface.NORMAL);
    }
}
