/*
 * A button that takes one of many fixed looks, picked by an integer style code when inflated from
 * layout XML, and that offers public methods to change its look later. Each constructor calls
 * init. When attributes exist, init reads the code and dispatches it to one matching status
 * method; without attributes, no status method runs. Every status method sets a text color and a
 * background resource, and some also set the enabled state, either directly or through
 * ViewHelpers.setButtonState. Each call replaces the previous background, so the last status
 * method called decides the look.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.sellania.myviettel.R;

/**
 * The style code is read only once, in init. Later calls to status methods change the look without
 * updating buttonTypeAttributeSet.
 */
public class UIButtonCustom extends AppCompatButton {
    /**
     * Created empty on every construction and passed to setBackgroundCompat by the active styles;
     * nothing here adds states to it.
     */
    private StateListDrawable mNormalDrawable;
    /**
     * Defaults to 1 and is overwritten from attribute index 4 when attributes exist, again with a
     * default of 1, so an XML button without the attribute gets statusActive.
     */
    private int buttonTypeAttributeSet = 1;

    /**
     * Code-only constructor: attrs is null, so init only creates the drawable and clears the
     * animator, and the inherited AppCompat background stays until a status method is called.
     */
    public UIButtonCustom(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Inflation path; the style code comes from attrs.
     */
    public UIButtonCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Same as the two-argument path; defStyle goes only to the superclass and is not used when
     * reading the style code.
     */
    public UIButtonCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private LayerDrawable createNormalDrawable(TypedArray ta) {
        // mutate gives this instance its own drawable state, so later changes to it do not reach
        // other views loaded from the same resource. The cast throws ClassCastException if the
        // resource does not inflate to a LayerDrawable.
        LayerDrawable layerDrawable = (LayerDrawable) getDrawable(R.drawable.custom_ripple_border_active).mutate();
        return layerDrawable;
    }

    private void init(Context context, AttributeSet attrs) {

        // Must be created before any dispatch below, because statusActive and setStaus(true) hand
        // it to setBackgroundCompat.
        mNormalDrawable = new StateListDrawable();
        if (attrs != null) {
            // With no default style, only values from the layout and theme are resolved; the array
            // is recycled after the dispatch.
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.UIButtonCustom);

            // Attribute indices within R.styleable.UIButtonCustom
            buttonTypeAttributeSet = (ta.getInteger(4, 1));
            ta.getBoolean(3, true);
            // Example: a value of 5 reaches statusbackgroundOrange, giving white text on the
            // orange ripple background. A value outside 1 to 28 matches no branch and leaves the
            // inherited background.
            if (buttonTypeAttributeSet == 1) {
                statusActive();
            } else if (buttonTypeAttributeSet == 2) {
                statusDisable();

            } else if (buttonTypeAttributeSet == 3) {
                statusNobackgroudBordeBlue();

            } else if (buttonTypeAttributeSet == 4) {
                statusNoBgRedBorder();

            } else if (buttonTypeAttributeSet == 5) {
                statusbackgroundOrange();

            } else if (buttonTypeAttributeSet == 6) {
                statusbackgroundBorderWhiteTextRed();

            } else if (buttonTypeAttributeSet == 7) {
                statusDisableWhite();

            } else if (buttonTypeAttributeSet == 8) {
                statusInvalid();

            } else if (buttonTypeAttributeSet == 9) {
                statusNoBgOrangeBorder();

            } else if (buttonTypeAttributeSet == 10) {
                statusUnselected();

            } else if (buttonTypeAttributeSet == 11) {
                statusSelected();

            } else if (buttonTypeAttributeSet == 12) {
                statusNobackgroudBorder();

            } else if (buttonTypeAttributeSet == 13) {
                statusDisableNew();

            } else if (buttonTypeAttributeSet == 14) {
                statusDisableBackground4e4e4e();

            } else if (buttonTypeAttributeSet == 15) {
                statusBackgroundBorderRedTextRed();

            } else if (buttonTypeAttributeSet == 16) {
                statusNoBackgroundBorderMediumDark();

            } else if (buttonTypeAttributeSet == 17) {
                statusBackgroudPayment();

            } else if (buttonTypeAttributeSet == 18) {
                statusDisableBackground616161();
            } else if (buttonTypeAttributeSet == 19) {
                statusbackgroudBorde();
            } else if (buttonTypeAttributeSet == 20) {
                statusBackgroudClose();
            } else if (buttonTypeAttributeSet == 21) {
                statusBackgroundEnableNewV6();
            } else if (buttonTypeAttributeSet == 22) {
                statusBackgroundDisableNewV6();
            } else if (buttonTypeAttributeSet == 23) {
                statusBackgroundEnableNewStrokeV6();
            } else if (buttonTypeAttributeSet == 24) {
                statusBackgroundDisableNewStrokeV6();
            } else if (buttonTypeAttributeSet == 25) {
                statusBackgroundDisableRed();
            } else if (buttonTypeAttributeSet == 26) {
                statusSelectedTimeData();
            } else if (buttonTypeAttributeSet == 27) {
                statusBackgroundEnableRed2();
            } else if (buttonTypeAttributeSet == 28) {
                statusBackgroundDisableB6B6B6();
            }

            // Returns the array to the pool; it must not be read after this.
            ta.recycle();

        }
        // Removing the state list animator drops the elevation change that Material buttons
        // animate on press, so the drawable backgrounds stay flat.
        setStateListAnimator(null);
    }

    public float getDimension(int id) {
        // Returns the dimension in pixels, already scaled for screen density.
        return getResources().getDimension(id);
    }


    public Drawable getDrawable(int id) {
        // The one-argument Resources.getDrawable resolves the drawable with no theme.
        return getResources().getDrawable(id);
    }

    public TypedArray getTypedArray(Context context, AttributeSet attrs,
                                    int[] attr) {
        // Default style attribute and resource are both 0, so only attrs and the context theme
        // supply values.
        return context.obtainStyledAttributes(attrs, attr, 0, 0);
    }

    /**
     * Sets the background while keeping the current padding.
     */
    @SuppressLint("NewApi")
    public void setBackgroundCompat(Drawable drawable) {
        // setBackground may apply the new drawable's own padding, so the current padding is saved
        // first and restored after the swap.
        int pL = getPaddingLeft();
        int pT = getPaddingTop();
        int pR = getPaddingRight();
        int pB = getPaddingBottom();

        setBackground(drawable);
        setPadding(pL, pT, pR, pB);
    }

    /**
     * true gives the same result as statusActive, false the same as statusDisable; text stays
     * white in both, and only the enabled state and background differ.
     */
    public void setStaus(boolean isActive) {
        if (isActive) {
            setEnabled(true);
            setTextColor(Color.WHITE);
            setBackgroundCompat(mNormalDrawable);
            // This resource background is applied right after, so it, not mNormalDrawable, is the
            // one left on the view.
            setBackgroundResource(R.drawable.custom_ripple_border_active);
        } else {
            setEnabled(false);
            setTextColor(Color.WHITE);
            setBackgroundResource(R.drawable.custom_ripple_border_disable);
        }
    }

    public void statusActive() {
        setEnabled(true);
        setTextColor(Color.WHITE);
        setBackgroundCompat(mNormalDrawable);
        setBackgroundResource(R.drawable.custom_ripple_border_active);
    }

    /**
     * Runs the same four steps as statusActive.
     */
    public void statusActiveBold() {
        setEnabled(true);
        setTextColor(Color.WHITE);
        setBackgroundCompat(mNormalDrawable);
        setBackgroundResource(R.drawable.custom_ripple_border_active);
    }

    public void statusBackgroudClose() {
        // Passes this button, a boolean, a color resource and a drawable resource to
        // ViewHelpers.setButtonState; the other helper-based styles follow the same pattern with
        // their own values.
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, true, com.melmeno.hybrid.R.color.white, R.drawable.custom_background_button_color_ee0033);
    }

    public void statusBackgroudPayment() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, true, com.sellania.vietteldiscovery.R.color.color_text_myvt_splash, R.drawable.custom_ripple_border_active_checkout_payment);
    }

    /**
     * Sets only color and background and leaves the enabled state as it was, so calling this after
     * a disabling style keeps the button disabled. The other direct-setter styles without
     * setEnabled behave the same way.
     */
    public void statusBackgroundBorderRedTextRed() {
        // The one-argument getColor resolves the color without a theme.
        setTextColor(getResources().getColor(R.color.color_EE0033));
        setBackgroundResource(R.drawable.custom_ripple_red_border_active_nobackgroud);
    }

    public void statusBackgroundDisableB6B6B6() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, false, R.color.color_b6b6b6, com.sellania.vietteldiscovery.R.drawable.custom_ripple_border_disable_new);
    }

    public void statusBackgroundDisableE5E5E5() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, false, R.color.color_b6b6b6, R.drawable.custom_ripple_border_disable_e5e5e5);
    }

    public void statusBackgroundDisableNewStrokeV6() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, false, R.color.color_E4E4E4, R.drawable.bg_corner_8dp_e4e4e4);
    }

    public void statusBackgroundDisableNewV6() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, false, R.color.color_727272, com.sellania.vietteldiscovery.R.drawable.bg_disable_button_new_v6);
    }


    /**
     * Passes true, like the enabled helper-based styles, together with a red-toned corner
     * background.
     */
    public void statusBackgroundDisableRed() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, true, R.color.colorWhite, R.drawable.bg_corner_8dp_b32e33);
    }

    public void statusBackgroundEnableNewStrokeV6() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, true, R.color.color_D74A5A, R.drawable.bg_corner_8dp_d74a5a);
    }

    public void statusBackgroundEnableNewV6() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, true, R.color.colorWhite, com.jalrolix.vtbirthday.R.drawable.bg_ripple_success_d74a5a);
    }

    public void statusBackgroundEnableRed2() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, true, R.color.colorWhite, R.drawable.bg_corner_8dp_d74a5a_2);
    }

    public void statusBackgroundGray() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, false, R.color.text_tab_phim_color, R.drawable.bg_corner_gray_disable_new);
    }

    /**
     * Disables clicks and keeps white text; style code 2 and setStaus(false) both land here.
     */
    public void statusDisable() {
        setEnabled(false);
        setTextColor(Color.WHITE);
        setBackgroundResource(R.drawable.custom_ripple_border_disable);
    }

    public void statusDisableBackground4e4e4e() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, false, R.color.color_727272, R.drawable.bg_three_corner_8dp_e4e4e4);
    }

    public void statusDisableBackground616161() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, false, com.melmeno.hybrid.R.color.white, R.drawable.bg_corner_8dp_616161);
    }

    public void statusDisableNew() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, false, R.color.color_727272, com.sellania.vietteldiscovery.R.drawable.custom_ripple_border_disable_new);
    }

    /**
     * Reachable only by direct calls, since no style code maps here.
     */
    public void statusDisableV5() {
        setEnabled(false);
        // Falls back to the framework gray when there is no context to resolve the color resource
        // from.
        if (getContext() == null) {
            setTextColor(Color.GRAY);
        } else {
            // ContextCompat.getColor resolves the resource against the context theme where the
            // platform supports it.
            setTextColor(ContextCompat.getColor(getContext(), R.color.color_727272));
        }
        setBackgroundResource(R.drawable.custom_ripple_border_disable_v5);
    }

    public void statusDisableWhite() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, false, R.color.gray_indicator, R.drawable.custom_ripple_border_disable_white);
    }

    /**
     * Keeps the button enabled, so clicks are still delivered, while it shows the disabled
     * background used by statusDisable.
     */
    public void statusInvalid() {
        setEnabled(true);
        setTextColor(Color.WHITE);
        setBackgroundResource(R.drawable.custom_ripple_border_disable);
    }

    public void statusNoBackgroundBorderMediumDark() {
        setTextColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
        setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.custom_ripple_border_active_nobackground_v5);
    }

    public void statusNoBgOrangeBorder() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, true, R.color.orange_seat, R.drawable.custom_ripple_orange_border_active_nobackgroud);
    }

    public void statusNoBgRedBorder() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, true, R.color.bg_btn_red, R.drawable.custom_ripple_red_border_active_nobackgroud);
    }

    public void statusNobackgroudBordeBlue() {
        setEnabled(true);
        // A six-digit hex string is parsed as fully opaque, so this yields 0xFF44494D.
        setTextColor(Color.parseColor("#44494D"));
        setBackgroundResource(R.drawable.custom_ripple_border_active_nobackgroud);
    }

    public void statusNobackgroudBordeRed() {
        setTextColor(getResources().getColor(R.color.bg_btn_red));
        setBackgroundResource(R.drawable.custom_ripple_red_border_active_nobackgroud);
    }

    /**
     * Same background as statusNobackgroudBordeBlue, but the text color comes from a color
     * resource instead of a parsed literal.
     */
    public void statusNobackgroudBorder() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, true, com.jalrolix.vtbirthday.R.color.color_44494D, R.drawable.custom_ripple_border_active_nobackgroud);
    }

    public void statusNobackgroudBorderBtnLeft() {
        setTextColor(getResources().getColor(com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
        setBackgroundResource(R.drawable.custom_ripple_border_active_nobackgroud_gray);
    }

    /**
     * Style code 11; pairs with statusUnselected (code 10), which uses the matching unselected
     * background.
     */
    public void statusSelected() {
        setTextColor(getResources().getColor(R.color.color_red_theme_viettel));
        setBackgroundResource(R.drawable.bg_btn_selected);
    }

    public void statusSelectedTimeData() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, true, R.color.color_EE0033, R.drawable.bg_enable_button_v5);
    }

    /**
     * Reachable only by direct calls, alongside statusUnSelectedTimeData and
     * statusUnselectedTimeDataUpdate.
     */
    public void statusSelectedTimeDataV2() {
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, true, com.melmeno.hybrid.R.color.white, R.drawable.ellipsev4);
    }


    public void statusUnSelectedTimeData() {
        setTextColor(getResources().getColor(R.color.color_727272));
        setBackgroundResource(R.drawable.bg_disable_button_v5);
    }

    public void statusUnselected() {
        setTextColor(getResources().getColor(R.color.nobel));
        setBackgroundResource(R.drawable.bg_btn_unselected);
    }

    public void statusUnselectedNew() {
        // Same background as statusUnselected, with a darker text color resource.
        setTextColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
        setBackgroundResource(R.drawable.bg_btn_unselected);
    }

    public void statusUnselectedTimeDataUpdate() {
        setTextColor(getResources().getColor(R.color.color_282828));
        setBackgroundResource(R.drawable.bg_disable_button_update);
    }

    public void statusUnselectedWithText() {
        // Uses the unselected background and passes false to the helper, unlike statusUnselected,
        // which leaves the enabled state alone.
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.setButtonState(this, false, R.color.tv_tips_phone, R.drawable.bg_btn_unselected);
    }

    /**
     * Style code 19 runs the same steps as statusNobackgroudBordeBlue (code 3).
     */
    public void statusbackgroudBorde() {
        setEnabled(true);
        setTextColor(Color.parseColor("#44494D"));
        setBackgroundResource(R.drawable.custom_ripple_border_active_nobackgroud);
    }

    /**
     * Same steps as statusNobackgroudBordeRed; style code 6 reaches this one.
     */
    public void statusbackgroundBorderWhiteTextRed() {
        setTextColor(getResources().getColor(R.color.bg_btn_red));
        setBackgroundResource(R.drawable.custom_ripple_red_border_active_nobackgroud);
    }

    /**
     * Leaves the enabled state untouched, so it shows orange even if an earlier call disabled the
     * button.
     */
    public void statusbackgroundOrange() {
        setTextColor(Color.WHITE);
        setBackgroundResource(R.drawable.custom_ripple_border_orange);
    }

    /**
     * No style code maps here; it is applied only by direct calls.
     */
    public void statusbackgroundRed() {
        setTextColor(Color.WHITE);
        setBackgroundResource(R.drawable.custom_ripple_border_red_new);
    }
}
