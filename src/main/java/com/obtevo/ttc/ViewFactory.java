/*
 * Builds ready-to-add view boxes for screens assembled in code: single buttons and left/right
 * button pairs, text views, titles, label pairs, user info rows, edit fields, spinners, rating
 * bars, underlined texts, spacers, images, OTP fields and hot-feature tiles. Every method is
 * static, keeps nothing between calls and returns a new BaseViewBox subclass that the caller still
 * has to add to its own layout. Button factories create UIButtonCustom instances, often pick a
 * look through a status method or a ButtonStatus switch, and send each click to
 * InterfaceContract.Button.onClick with an id chosen by the caller. The buttons go into a
 * ButtonBox and build() runs last. Text-like boxes are styled through setters first and filled
 * last by build, buid or setTextBoxFromHtml, while edit, rating, OTP, margin and image boxes come
 * back with no build step.
 */
package com.obtevo.ttc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.viewbox.BaseViewBox;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.obtevo.ttc.viewbox.EditBox;
import com.obtevo.ttc.viewbox.HotFeatureBox;
import com.obtevo.ttc.viewbox.ImageBox;
import com.obtevo.ttc.viewbox.InforUserBox;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.obtevo.ttc.viewbox.LabelBox;
import com.obtevo.ttc.viewbox.MVInforUserBoxNew;
import com.obtevo.ttc.viewbox.Marginbox;
import com.obtevo.ttc.viewbox.OTPBox;
import com.obtevo.ttc.viewbox.RatingBox;
import com.obtevo.ttc.viewbox.SpinnerBox;
import com.obtevo.ttc.viewbox.TextViewBox;
import com.obtevo.ttc.viewbox.UnderLineTextViewBox;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.List;

/**
 * Has no fields, so factories can be called from any screen and in any order. Many overloads share
 * a name and differ only in the order of int, boolean, Typeface and callback parameters, so the
 * compiler picks the variant from argument types and positions alone.
 */
public class ViewFactory {

    /**
     * Chooses a button look in the switch-based factories. No switch has a case for Active, so it
     * always reaches the default statusActive branch. Red and BackgroundRed lead to the same
     * statusbackgroundRed call in every switch. A null value throws NullPointerException when it
     * is switched on.
     */
    public enum ButtonStatus {
        /**
         * Has no case of its own anywhere and is served by each switch's default branch.
         */
        Active,
        Disable,
        BorderBlue,
        BorderRed,
        BackgroundRed,
        /**
         * Handled exactly like BackgroundRed in every switch in this class.
         */
        Red,
        /**
         * Maps to statusNobackgroudBorder only in the single-button switches. Every two-button
         * switch sends it to the default statusActive.
         */
        BackgroundAndTextBlack,
        /**
         * Has its own branch, statusDisableNew, only in createButtonLeftandRight and in the
         * single-button createButton that takes no Typeface. Every other switch treats it as
         * Active.
         */
        DisableNew,
        /**
         * Selected and UnSelected reach statusSelected and statusUnselectedNew in most switches.
         * The createButtonWithTypeface status overloads, and the pair overload with a left text
         * colour, send them to statusActive.
         */
        Selected,
        UnSelected,
    }

    /**
     * Item Button normal
     */
    public static BaseViewBox createButton(Context context, String text, InterfaceContract.Button callBackBtn, int id) {
        // Regular single-button variant: the helper supplies a vertical ButtonBox, then the button
        // gets its text, the statusActive look and a listener, and only after addButton is build()
        // called on the box.
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);
        final UIButtonCustom btn = new UIButtonCustom(context);
        btn.setText(text);
        btn.statusActive();
        // The listener ignores the clicked View and reports only the id given to this factory. One
        // callback object can therefore serve many buttons and tell them apart by id. A null
        // callBackBtn is not checked, so it fails only when the button is clicked.
        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(id);
            }
        });
        buttonBox.addButton(btn);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Same parameter types as the overload above but with id before callBackBtn, and this one
     * applies statusActiveBold. For example createButton(ctx, "OK", 3, cb) resolves here, while
     * createButton(ctx, "OK", cb, 3) resolves to the regular statusActive variant.
     */
    public static BaseViewBox createButton(Context context, String text, int id, InterfaceContract.Button callBackBtn) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);
        final UIButtonCustom btn = new UIButtonCustom(context);
        btn.setText(text);
        btn.statusActiveBold();
        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(id);
            }
        });
        buttonBox.addButton(btn);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * textSizeDimen is a dimension resource id, not a size value.
     */
    public static BaseViewBox createButton(Context context, String text, InterfaceContract.Button callBackBtn, int id, int textSizeDimen) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);
        final UIButtonCustom btn = new UIButtonCustom(context);
        btn.setText(text);
        btn.statusActiveBold();
        // getDimensionPixelSize turns the resource into whole pixels for the current display, and
        // COMPLEX_UNIT_PX keeps setTextSize from scaling that value again. For example a 14sp
        // dimension at a scaled density of 2.0 gives 28 px. An id that does not exist makes
        // getDimensionPixelSize throw Resources.NotFoundException before any box is returned.
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(textSizeDimen));
        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(id);
            }
        });
        buttonBox.addButton(btn);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * backgroundRes is a drawable resource id. Unlike the other overloads it takes this value
     * before callBackBtn, which is what separates the two signatures.
     */
    public static BaseViewBox createButton(Context context, String text, int backgroundRes, InterfaceContract.Button callBackBtn, int id) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);
        final UIButtonCustom btn = new UIButtonCustom(context);
        btn.setText(text);
        btn.statusActive();
        // Runs after statusActive, so if that status call sets a background, this drawable
        // replaces it.
        btn.setBackgroundResource(backgroundRes);
        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(id);
            }
        });
        buttonBox.addButton(btn);
        buttonBox.build();
        return buttonBox;
    }

    public static BaseViewBox createButton(Context context, String text, InterfaceContract.Button callBackBtn, int id, Typeface typeface) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);
        final UIButtonCustom btn = new UIButtonCustom(context);
        // The caller's typeface is applied before statusActive. If the status method sets a
        // typeface of its own, that later call decides the final one.
        btn.setTypeface(typeface);
        btn.setText(text);
        btn.statusActive();
        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(id);
            }
        });
        buttonBox.addButton(btn);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * The lint suppression covers the whole method, including the plain int viewId handed to
     * setViewId.
     */
    @SuppressLint("ResourceType")
    public static BaseViewBox createButton(Context context, String text, InterfaceContract.Button callBackBtn, int id, int viewId, Boolean isDisable, Typeface typeface) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);
        final UIButtonCustom btn = new UIButtonCustom(context);
        btn.setTypeface(typeface);
        btn.setText(text);
        // isDisable is a boxed Boolean that is unboxed here, so passing null throws
        // NullPointerException before the box is sized or built.
        if (isDisable) btn.statusDisable();
        else btn.statusActive();
        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(id);
            }
        });
        // The box spans the parent's width and gets a fixed height of 40 dp converted by
        // GlobleUtil.convertDpToPixel, so text or font changes do not grow it.
        buttonBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, GlobleUtil.convertDpToPixel(40.0F, context)));
        // The id is set on the box before addButton and build, so the view can be found by this id
        // once the caller adds the box to a layout.
        buttonBox.setViewId(viewId);
        buttonBox.addButton(btn);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Same as the regular single-button variant except that the caller chooses the box height in
     * dp.
     */
    public static BaseViewBox createButtonV2(Context context, String text, InterfaceContract.Button callBackBtn, int id, int layoutHeightDp) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);
        // The layout params are set on the box before the button is created, so the height is in
        // place by the time addButton and build run.
        buttonBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, GlobleUtil.convertDpToPixel(layoutHeightDp, context)));
        final UIButtonCustom btn = new UIButtonCustom(context);
        btn.setText(text);
        btn.statusActive();
        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(id);
            }
        });
        buttonBox.addButton(btn);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Two-button variant in which neither button gets a status call. Their look comes from
     * UIButtonCustom itself, from the shared bold typeface and from how addButton arranges them.
     */
    public static BaseViewBox createButton(Context context, String textLeft, String textRight, InterfaceContract.Button callBackBtn, int idLeft, int idRight, int textSize, boolean divineder, Typeface typefaceBold, boolean buttonFlag) {
        ButtonBox buttonBox = new ButtonBox(context);
        // This box comes from new ButtonBox rather than ViewHelpers.createButtonBox, so
        // orientation and button gravity are set here by hand.
        buttonBox.setOrientation(LinearLayout.HORIZONTAL);
        buttonBox.setGravityButton();

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(textLeft);
        // textSize is passed to setTextSize as a plain number. The dimension-resource overloads
        // instead convert a resource id to pixels first.
        buttonLeft.setTextSize(textSize);
        buttonLeft.setTypeface(typefaceBold);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button reports idLeft and the right one idRight. If both ids are equal,
                // the callback cannot tell which button was pressed.
                callBackBtn.onClick(idLeft);
            }
        });

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setText(textRight);
        buttonRight.setTextSize(textSize);
        buttonRight.setTypeface(typefaceBold);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });

        // buttonFlag reaches the box only as the fourth argument of this addButton overload.
        buttonBox.addButton(buttonLeft, buttonRight, false, buttonFlag);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Horizontal pair built through the helper, with no typeface or status call on either button.
     * The caller's textSize goes to both buttons.
     */
    public static BaseViewBox createButton(Context context, String textLeft, String textRight, InterfaceContract.Button callBackBtn, int idLeft, int idRight, int textSize, boolean divineder) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.HORIZONTAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(textLeft);
        buttonLeft.setTextSize(textSize);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setText(textRight);
        buttonRight.setTextSize(textSize);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });

        // The three-argument addButton receives divineder along with both buttons.
        buttonBox.addButton(buttonLeft, buttonRight, divineder);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Like the previous overload but sets typefaceBold on both buttons, and it ends with the
     * two-argument addButton.
     */
    public static BaseViewBox createButton(Context context, String textLeft, String textRight, InterfaceContract.Button callBackBtn, int idLeft, int idRight, int textSize, boolean divineder, Typeface typefaceBold) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.HORIZONTAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(textLeft);
        buttonLeft.setTextSize(textSize);
        buttonLeft.setTypeface(typefaceBold);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setText(textRight);
        buttonRight.setTextSize(textSize);
        buttonRight.setTypeface(typefaceBold);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });

        buttonBox.addButton(buttonLeft, buttonRight);
        buttonBox.build();
        return buttonBox;
    }

    public static BaseViewBox createButton(Context context, String textLeft, String textRight, InterfaceContract.Button callBackBtn, int idLeft, int idRight, boolean divineder) {
        // One Typeface object is fetched once from TypefaceNew and shared by both buttons instead
        // of being looked up per button.
        Typeface typefaceNew = TypefaceNew.getTypefacePFBeauSansProBold(context);

        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.HORIZONTAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setTypeface(typefaceNew);
        buttonLeft.setText(textLeft);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setTypeface(typefaceNew);
        buttonRight.setText(textRight);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });

        // Neither button has a status call, so any difference in their looks comes from the
        // three-argument addButton.
        buttonBox.addButton(buttonLeft, buttonRight, divineder);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Same as the previous pair overload plus a box height in dp. Because layoutHeightDp is a
     * trailing int, a call that adds an int after divineder resolves here.
     */
    public static BaseViewBox createButton(Context context, String textLeft, String textRight, InterfaceContract.Button callBackBtn, int idLeft, int idRight, boolean divineder, int layoutHeightDp) {
        Typeface typefaceNew = TypefaceNew.getTypefacePFBeauSansProBold(context);

        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.HORIZONTAL, context);
        // The fixed height goes on the box, not on the buttons, so both buttons share whatever
        // height the box gives them.
        buttonBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, GlobleUtil.convertDpToPixel(layoutHeightDp, context)));

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setTypeface(typefaceNew);
        buttonLeft.setText(textLeft);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setTypeface(typefaceNew);
        buttonRight.setText(textRight);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });

        buttonBox.addButton(buttonLeft, buttonRight, divineder);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Single button with a fixed size. The box is created directly rather than through the helper,
     * and the button, not the box, gets explicit width and height.
     */
    public static BaseViewBox createButtonWithTypeface(Context context, String text, InterfaceContract.Button callBackBtn, int id, Typeface typefaceBold, int linearLayoutParamsWidth, int linearLayoutParamsHeight) {
        ButtonBox buttonBox = new ButtonBox(context);
        buttonBox.setGravityButton();
        // Gravity is set before orientation, and both are set
        // before the button is added.
        buttonBox.setOrientation(LinearLayout.VERTICAL);
        UIButtonCustom uiButtonCustom = new UIButtonCustom(context);
        uiButtonCustom.setTypeface(typefaceBold);
        uiButtonCustom.setText(text);
        uiButtonCustom.statusActive();
        // Centres the label inside the button's own bounds. Where the button sits in the box is
        // left to setGravityButton.
        uiButtonCustom.setGravity(Gravity.CENTER);
        // Width and height are both caller dp values converted by GlobleUtil.convertDpToPixel. For
        // example 120 and 40 request a 120 by 40 dp button whatever the text length.
        uiButtonCustom.setLayoutParams(new LinearLayout.LayoutParams(GlobleUtil.convertDpToPixel(linearLayoutParamsWidth, context), GlobleUtil.convertDpToPixel(linearLayoutParamsHeight, context)));
        uiButtonCustom.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(id);
            }
        });
        buttonBox.addButton(uiButtonCustom);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Runs the same steps as the createButton overload that takes (text, callback, id, Typeface),
     * with a different method name.
     */
    public static BaseViewBox createButtonWithTypeface(Context context, String text, InterfaceContract.Button callBackBtn, int id, Typeface typeface) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);
        final UIButtonCustom btn = new UIButtonCustom(context);
        btn.setTypeface(typeface);
        btn.setText(text);
        btn.statusActive();
        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(id);
            }
        });
        buttonBox.addButton(btn);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * color and stroke are colour resource ids. strokeWidthDp and radiusDp go to the box
     * unchanged, so any dp conversion happens inside addButton, if at all.
     */
    public static BaseViewBox createButton(Context context, String textLeft, String textRight, int color, int stroke, int strokeWidthDp, int radiusDp, InterfaceContract.Button callBackBtn, int idLeft, int idRight, boolean divineder) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.HORIZONTAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(textLeft);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setText(textRight);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });

        // getColor resolves both resource ids to colour values before the box sees them. An
        // unknown id throws Resources.NotFoundException here, before build runs.
        buttonBox.addButton(context.getResources().getColor(color), context.getResources().getColor(stroke), strokeWidthDp
                , radiusDp, buttonLeft, buttonRight, divineder);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Only the right button's look is chosen by the caller. The left button gets no status call
     * and keeps its default appearance.
     */
    public static BaseViewBox createButton(Context context, String textLeft, String textRight, InterfaceContract.Button callBackBtn, int idLeft, int idRight, boolean divineder, ButtonStatus btnStatusSecond) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.HORIZONTAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(textLeft);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setText(textRight);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });


        // Right-button look by status: for example BorderRed gives statusNobackgroudBordeRed, and
        // both Red and BackgroundRed give statusbackgroundRed. Active, DisableNew and
        // BackgroundAndTextBlack have no case and fall to statusActive.
        switch (btnStatusSecond) {
            case Disable:
                buttonRight.statusDisable();
                break;
            case BorderBlue:
                buttonRight.statusNobackgroudBordeBlue();
                break;
            case BorderRed:
                buttonRight.statusNobackgroudBordeRed();
                break;
            case Red:
                buttonRight.statusbackgroundRed();
                break;
            case BackgroundRed:
                buttonRight.statusbackgroundRed();
                break;
            case Selected:
                buttonRight.statusSelected();
                break;
            case UnSelected:
                buttonRight.statusUnselectedNew();
                break;
            default:
                buttonRight.statusActive();
                break;
        }

        // The pair is added with addButtonNoFix, so its layout differs from the overloads that use
        // addButton with the same flag.
        buttonBox.addButtonNoFix(buttonLeft, buttonRight, divineder);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Two-button variant whose right button is styled by btnStatusSecond and whose left button
     * gets a fixed bordered look.
     */
    public static BaseViewBox createButtonLeftandRight(Context context, String textLeft, String textRight, InterfaceContract.Button callBackBtn, int idLeft, ButtonStatus btnStatusFirst, int idRight, boolean divineder, ButtonStatus btnStatusSecond) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.HORIZONTAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(textLeft);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });
        // The left button gets statusNobackgroudBorder on every call, after its listener is
        // attached.
        buttonLeft.statusNobackgroudBorder();

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setText(textRight);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });

        // DisableNew has its own branch here and maps to statusDisableNew. Red and BackgroundRed
        // share one branch through fall-through, and anything without a case, such as Active or
        // BackgroundAndTextBlack, ends at statusActive.
        switch (btnStatusSecond) {
            case Disable:
                buttonRight.statusDisable();
                break;
            case DisableNew:
                buttonRight.statusDisableNew();
                break;
            case BorderBlue:
                buttonRight.statusNobackgroudBordeBlue();
                break;
            case BorderRed:
                buttonRight.statusNobackgroudBordeRed();
                break;
            case Red:
            case BackgroundRed:
                buttonRight.statusbackgroundRed();
                break;
            case Selected:
                buttonRight.statusSelected();
                break;
            case UnSelected:
                buttonRight.statusUnselectedNew();
                break;
            default:
                buttonRight.statusActive();
                break;
        }

        buttonBox.addButtonNoFix(buttonLeft, buttonRight, divineder);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Both buttons take a caller-chosen status. btnStatusFirst styles the left button and
     * btnStatusSecond the right, even though the parameters come in that order only after
     * divineder.
     */
    public static BaseViewBox createButton(Context context, String textLeft, String textRight, InterfaceContract.Button callBackBtn, int idLeft, int idRight, boolean divineder, ButtonStatus btnStatusFirst, ButtonStatus btnStatusSecond) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.HORIZONTAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(textLeft);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setText(textRight);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });


        // The right switch runs before the left one. Each switch touches only its own button, so
        // swapping the two blocks would not change the result.
        switch (btnStatusSecond) {
            case Disable:
                buttonRight.statusDisable();
                break;
            case BorderBlue:
                buttonRight.statusNobackgroudBordeBlue();
                break;
            case BorderRed:
                buttonRight.statusNobackgroudBordeRed();
                break;
            case Red:
            case BackgroundRed:
                buttonRight.statusbackgroundRed();
                break;
            case Selected:
                buttonRight.statusSelected();
                break;
            case UnSelected:
                buttonRight.statusUnselectedNew();
                break;
            default:
                buttonRight.statusActive();
                break;
        }

        // For example btnStatusFirst = Disable and btnStatusSecond = BorderRed give a left button
        // with statusDisable and a right one with statusNobackgroudBordeRed. DisableNew has no
        // case here and renders as statusActive.
        switch (btnStatusFirst) {
            case Disable:
                buttonLeft.statusDisable();
                break;
            case BorderBlue:
                buttonLeft.statusNobackgroudBordeBlue();
                break;
            case BorderRed:
                buttonLeft.statusNobackgroudBordeRed();
                break;
            case Red:
            case BackgroundRed:
                buttonLeft.statusbackgroundRed();
                break;
            case Selected:
                buttonLeft.statusSelected();
                break;
            case UnSelected:
                buttonLeft.statusUnselectedNew();
                break;
            default:
                buttonLeft.statusActive();
                break;
        }

        buttonBox.addButtonNoFix(buttonLeft, buttonRight, divineder);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Same as the previous overload plus typefaceBold on both buttons. The typeface is set before
     * the status switches run, so a status method that sets its own typeface would override it.
     */
    public static BaseViewBox createButton(Context context, String textLeft, String textRight, InterfaceContract.Button callBackBtn, int idLeft, int idRight, boolean divineder, ButtonStatus btnStatusFirst, ButtonStatus btnStatusSecond, Typeface typefaceBold) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.HORIZONTAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(textLeft);
        buttonLeft.setTypeface(typefaceBold);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setText(textRight);
        buttonRight.setTypeface(typefaceBold);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });


        // Same mapping as the other two-button switches. Disable, the two borders, the red pair,
        // Selected and UnSelected have branches, and every other status reaches statusActive.
        switch (btnStatusSecond) {
            case Disable:
                buttonRight.statusDisable();
                break;
            case BorderBlue:
                buttonRight.statusNobackgroudBordeBlue();
                break;
            case BorderRed:
                buttonRight.statusNobackgroudBordeRed();
                break;
            case Red:
            case BackgroundRed:
                buttonRight.statusbackgroundRed();
                break;
            case Selected:
                buttonRight.statusSelected();
                break;
            case UnSelected:
                buttonRight.statusUnselectedNew();
                break;
            default:
                buttonRight.statusActive();
                break;
        }

        switch (btnStatusFirst) {
            case Disable:
                buttonLeft.statusDisable();
                break;
            case BorderBlue:
                buttonLeft.statusNobackgroudBordeBlue();
                break;
            case BorderRed:
                buttonLeft.statusNobackgroudBordeRed();
                break;
            case Red:
            case BackgroundRed:
                buttonLeft.statusbackgroundRed();
                break;
            case Selected:
                buttonLeft.statusSelected();
                break;
            case UnSelected:
                buttonLeft.statusUnselectedNew();
                break;
            default:
                buttonLeft.statusActive();
                break;
        }

        buttonBox.addButtonNoFix(buttonLeft, buttonRight, divineder);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Single button whose look comes from btnStatus. This overload takes a Typeface; the one
     * without it fetches the bold typeface itself.
     */
    public static BaseViewBox createButton(Context context, String text, ButtonStatus btnStatus, InterfaceContract.Button callBackBtn, int id, Typeface typeface) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);
        final UIButtonCustom btn = new UIButtonCustom(context);
        btn.setText(text);
        btn.setTypeface(typeface);
        // Every branch of the switch below, including the default, calls another status method
        // after this one.
        btn.statusNobackgroudBordeBlue();
        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(id);
            }
        });
        // BackgroundAndTextBlack maps to statusNobackgroudBorder in this single-button switch.
        // DisableNew has no case here and renders as statusActive.
        switch (btnStatus) {
            case Disable:
                btn.statusDisable();
                break;
            case BorderBlue:
                btn.statusNobackgroudBordeBlue();
                break;
            case BorderRed:
                btn.statusNobackgroudBordeRed();
                break;
            case Red:
                btn.statusbackgroundRed();
                break;
            case BackgroundRed:
                btn.statusbackgroundRed();
                break;
            case BackgroundAndTextBlack:
                btn.statusNobackgroudBorder();
                break;
            case Selected:
                btn.statusSelected();
                break;
            case UnSelected:
                btn.statusUnselectedNew();
                break;
            default:
                btn.statusActive();
                break;
        }
        buttonBox.addButton(btn);
        buttonBox.build();
        return buttonBox;
    }

    public static BaseViewBox createButton(Context context, String text, ButtonStatus btnStatus, InterfaceContract.Button callBackBtn, int id) {
        // The bold typeface is fetched from TypefaceNew, so callers of this overload cannot choose
        // one.
        Typeface typefaceNew = TypefaceNew.getTypefacePFBeauSansProBold(context);
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);
        final UIButtonCustom btn = new UIButtonCustom(context);
        btn.setText(text);
        btn.setTypeface(typefaceNew);
        btn.statusNobackgroudBordeBlue();
        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(id);
            }
        });
        // The only single-button switch that handles DisableNew, through statusDisableNew. The
        // mapping otherwise matches the overload that takes a Typeface.
        switch (btnStatus) {
            case Disable:
                btn.statusDisable();
                break;
            case DisableNew:
                btn.statusDisableNew();
                break;
            case BorderBlue:
                btn.statusNobackgroudBordeBlue();
                break;
            case BorderRed:
                btn.statusNobackgroudBordeRed();
                break;
            case Red:
                btn.statusbackgroundRed();
                break;
            case BackgroundRed:
                btn.statusbackgroundRed();
                break;
            case BackgroundAndTextBlack:
                btn.statusNobackgroudBorder();
                break;
            case Selected:
                btn.statusSelected();
                break;
            case UnSelected:
                btn.statusUnselectedNew();
                break;
            default:
                btn.statusActive();
                break;
        }
        buttonBox.addButton(btn);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Has the same parameter types as the createButton overload that takes a ButtonStatus and a
     * Typeface. Choosing this name instead changes how Selected and UnSelected render.
     */
    public static BaseViewBox createButtonWithTypeface(Context context, String text, ButtonStatus btnStatus, InterfaceContract.Button callBackButton, int id, Typeface typeface) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);
        final UIButtonCustom btn = new UIButtonCustom(context);
        btn.setText(text);
        btn.setTypeface(typeface);
        btn.statusNobackgroudBordeBlue();
        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackButton.onClick(id);
            }
        });
        // Only Disable, BorderBlue, BorderRed, Red, BackgroundRed and BackgroundAndTextBlack have
        // their own case. Selected, UnSelected and DisableNew end at statusActive.
        switch (btnStatus) {
            case Disable:
                btn.statusDisable();
                break;
            case BorderBlue:
                btn.statusNobackgroudBordeBlue();
                break;
            case BorderRed:
                btn.statusNobackgroudBordeRed();
                break;
            case Red:
                btn.statusbackgroundRed();
                break;
            case BackgroundRed:
                btn.statusbackgroundRed();
                break;
            case BackgroundAndTextBlack:
                btn.statusNobackgroudBorder();
                break;
            default:
                btn.statusActive();
                break;
        }
        buttonBox.addButton(btn);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Same status handling as the previous method. buttonMarginStart is handed to addButtonNew,
     * which is used only here, so the margin is applied inside the box and not on the button.
     */
    public static BaseViewBox createButtonWithTypeface(Context context, String text, ButtonStatus btnStatus, InterfaceContract.Button callBackButton, int id, Typeface typeface, int buttonMarginStart) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);
        final UIButtonCustom btn = new UIButtonCustom(context);
        btn.setText(text);
        btn.setTypeface(typeface);
        btn.statusNobackgroudBordeBlue();
        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackButton.onClick(id);
            }
        });
        switch (btnStatus) {
            case Disable:
                btn.statusDisable();
                break;
            case BorderBlue:
                btn.statusNobackgroudBordeBlue();
                break;
            case BorderRed:
                btn.statusNobackgroudBordeRed();
                break;
            case Red:
                btn.statusbackgroundRed();
                break;
            case BackgroundRed:
                btn.statusbackgroundRed();
                break;
            case BackgroundAndTextBlack:
                btn.statusNobackgroudBorder();
                break;
            default:
                btn.statusActive();
                break;
        }
        buttonBox.addButtonNew(btn, buttonMarginStart);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * The left button is styled by hand, with no status call: a caller text colour and a gray
     * bordered ripple drawable. The right button follows btnStatusSecond.
     */
    public static BaseViewBox createButton(Context context, String textLeft, String textRight, InterfaceContract.Button callBackBtn, int idLeft, int idRight, boolean divineder, ButtonStatus btnStatusSecond, int textColorLeft, Typeface typeface) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.HORIZONTAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(textLeft);
        // textColorLeft goes straight to setTextColor, with no getColor lookup like the one in the
        // stroke-and-radius overload.
        buttonLeft.setTextColor(textColorLeft);
        buttonLeft.setTypeface(typeface);
        buttonLeft.setBackgroundResource(R.drawable.custom_ripple_border_active_nobackgroud_gray);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setText(textRight);
        buttonRight.setTypeface(typeface);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });


        // The shortest two-button mapping: only Disable, the two borders and the red pair have
        // branches. Selected, UnSelected, DisableNew, BackgroundAndTextBlack and Active all give
        // statusActive.
        switch (btnStatusSecond) {
            case Disable:
                buttonRight.statusDisable();
                break;
            case BorderBlue:
                buttonRight.statusNobackgroudBordeBlue();
                break;
            case BorderRed:
                buttonRight.statusNobackgroudBordeRed();
                break;
            case Red:
                buttonRight.statusbackgroundRed();
                break;
            case BackgroundRed:
                buttonRight.statusbackgroundRed();
                break;
            default:
                buttonRight.statusActive();
                break;
        }

        // Uses addButtonNoNoFixLeft, which is called only here, so this pair's arrangement is not
        // shared with the addButtonNoFix overloads.
        buttonBox.addButtonNoNoFixLeft(buttonLeft, buttonRight, divineder);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Bold typeface from TypefaceNew and the statusActive look. It is added through addOneButton
     * rather than addButton, so the box may place it differently from the regular single-button
     * factories.
     */
    public static BaseViewBox createOneButton(Context context, String text, InterfaceContract.Button callBackBtn, int id) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);
        final UIButtonCustom btn = new UIButtonCustom(context);
        btn.setText(text);
        btn.setTypeface(TypefaceNew.getTypefacePFBeauSansProBold(context));
        btn.statusActive();
        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(id);
            }
        });
        buttonBox.addOneButton(btn);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * No status method is called. The look comes only from the ripple_button drawable and white
     * text, set before the label.
     */
    public static BaseViewBox createFourConnerButton(Context context, String text, InterfaceContract.Button callBackBtn, int id) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);
        final UIButtonCustom btn = new UIButtonCustom(context);
        btn.setBackgroundResource(R.drawable.ripple_button);
        // Color.WHITE is a colour value, not a resource id, so no resource lookup is needed.
        btn.setTextColor(Color.WHITE);
        btn.setText(text);
        btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(id);
            }
        });
        buttonBox.addButton(btn);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Item Text View normal
     */
    public static BaseViewBox createTextView(Context context, String text) {
        // Text view with the regular typeface from TypefaceNew. The style is set before build, and
        // build receives the text last.
        TextViewBox textViewBox = new TextViewBox(context);
        textViewBox.setStyple(TypefaceNew.getTypefaceRobotoRegular(context));
        textViewBox.build(text);
        return textViewBox;
    }

    /**
     * Item Text View normal
     */
    public static BaseViewBox createTextView(Context context, String text, Typeface typeface) {
        TextViewBox textViewBox = new TextViewBox(context);
        // The caller's typeface replaces the default regular one used by the two-argument
        // overload.
        textViewBox.setStyple(typeface);
        textViewBox.build(text);
        return textViewBox;
    }

    /**
     * Item Text View normal
     */
    public static BaseViewBox createTextView(Context context, String text, int textColor) {
        TextViewBox textViewBox = new TextViewBox(context);
        // Only the colour is set. No setStyple call is made, so the typeface is whatever
        // TextViewBox uses by default.
        textViewBox.setTextcolor(textColor);
        textViewBox.build(text);
        return textViewBox;
    }

    /**
     * Item Text View normal
     */
    public static BaseViewBox createTextView(Context context, String text, Typeface typeface, int textColor) {
        TextViewBox textViewBox = new TextViewBox(context);
        // Colour and style go in before build so the text is shown with both.
        textViewBox.setTextcolor(textColor);
        textViewBox.setStyple(typeface);
        textViewBox.build(text);
        return textViewBox;
    }

    public static BaseViewBox createTextView(Context context, String text, int textSize, Typeface typeface) {
        TextViewBox textViewBox = new TextViewBox(context);
        textViewBox.setStyple(typeface);
        // textSize is handed to TextViewBox.setTextSize as given. Because it comes before the
        // Typeface, this signature is distinct from the (text, Typeface, textColor) overload.
        textViewBox.setTextSize(textSize);
        textViewBox.build(text);
        return textViewBox;
    }

    public static BaseViewBox createTextView(Context context, String text, boolean isHtml) {
        TextViewBox textViewBox = new TextViewBox(context);
        // On the HTML path build is not called; setTextBoxFromHtml is the only step that fills the
        // box. With isHtml false the raw string is shown as is.
        if (isHtml) textViewBox.setTextBoxFromHtml(text);
        else textViewBox.build(text);
        return textViewBox;
    }

    public static BaseViewBox createTextView(Context context, String text, int textSize, boolean isHtml) {
        TextViewBox textViewBox = new TextViewBox(context);
        // The size is set before either fill path, so HTML and plain text both use it.
        textViewBox.setTextSize(textSize);
        if (isHtml) textViewBox.setTextBoxFromHtml(text);
        else textViewBox.build(text);
        return textViewBox;
    }

    public static BaseViewBox createTextView(Context context, String text, boolean isHtml, int lineSpaceDp, int marginStart, int marginEnd) {
        TextViewBox textViewBox = new TextViewBox(context);
        // setLineSpacing receives lineSpaceDp and a fixed 1 as its second argument. The margins
        // set only start and end, with top and bottom at 0.
        textViewBox.setLineSpacing(lineSpaceDp, 1);
        textViewBox.setMargin(marginStart, 0, marginEnd, 0);
        if (isHtml) textViewBox.setTextBoxFromHtml(text);
        else textViewBox.build(text);
        return textViewBox;
    }

    public static BaseViewBox createTextView(Context context, String text, int textSize, boolean isHtml, int lineSpaceDp, int marginStart, int marginEnd) {
        TextViewBox textViewBox = new TextViewBox(context);
        // Same as the previous overload with a text size set first. Size, margins and spacing are
        // all set before the box is filled.
        textViewBox.setTextSize(textSize);
        textViewBox.setMargin(marginStart, 0, marginEnd, 0);
        textViewBox.setLineSpacing(lineSpaceDp, 1);
        if (isHtml) textViewBox.setTextBoxFromHtml(text);
        else textViewBox.build(text);
        return textViewBox;
    }

    public static BaseViewBox createTextView(Context context, String text, int textSize, Typeface typeface, int textColor) {
        TextViewBox textViewBox = new TextViewBox(context);
        // Typeface, size and colour are set in that order, all before build.
        textViewBox.setStyple(typeface);
        textViewBox.setTextSize(textSize);
        textViewBox.setTextcolor(textColor);
        textViewBox.build(text);
        return textViewBox;
    }

    /**
     * Chosen over the String overload only when the argument's static type is SpannableString, so
     * spans such as colours or links survive into build.
     */
    public static BaseViewBox createTextView(Context context, SpannableString text, int textSize, Typeface typeface, int textColor) {
        TextViewBox textViewBox = new TextViewBox(context);
        textViewBox.setStyple(typeface);
        textViewBox.setTextSize(textSize);
        textViewBox.setTextcolor(textColor);
        textViewBox.build(text);
        return textViewBox;
    }

    public static BaseViewBox createTextView(Context context, String text, int textSize, Typeface typeface, int textColor, boolean isHtml) {
        TextViewBox textViewBox = new TextViewBox(context);
        textViewBox.setStyple(typeface);
        textViewBox.setTextSize(textSize);
        textViewBox.setTextcolor(textColor);
        // The isHtml flag again decides between setTextBoxFromHtml and build, after typeface, size
        // and colour are set.
        if (isHtml) textViewBox.setTextBoxFromHtml(text);
        else textViewBox.build(text);
        return textViewBox;
    }

    /**
     * gravity is a Gravity flag combination such as Gravity.CENTER, applied to the box before
     * build.
     */
    public static BaseViewBox createTextView(Context context, String text, int textSize, Typeface typeface, int textColor, int gravity) {
        TextViewBox textViewBox = new TextViewBox(context);
        textViewBox.setStyple(typeface);
        textViewBox.setTextSize(textSize);
        textViewBox.setTextcolor(textColor);
        textViewBox.setGravity(gravity);
        textViewBox.build(text);
        return textViewBox;
    }

    /**
     * With hasBackground true, setBackgroundText is applied before build. With false, no
     * background call is made.
     */
    public static BaseViewBox createTextView(Context context, String text, int textSize, Typeface typeface, int textColor, int gravity, boolean hasBackground) {
        TextViewBox textViewBox = new TextViewBox(context);
        textViewBox.setStyple(typeface);
        textViewBox.setTextSize(textSize);
        textViewBox.setTextcolor(textColor);
        textViewBox.setGravity(gravity);
        if (hasBackground) textViewBox.setBackgroundText();
        textViewBox.build(text);
        return textViewBox;
    }

    /**
     * One int longer than the gravity overload. For example createTextView(ctx, t, 14, tf, c, 16)
     * reads 16 as a gravity, while createTextView(ctx, t, 14, tf, c, 16, 16) reads start and end
     * margins.
     */
    public static BaseViewBox createTextView(Context context, String text, int textSize, Typeface typeface, int textColor, int marginStart, int marginEnd) {
        TextViewBox textViewBox = new TextViewBox(context);
        textViewBox.setStyple(typeface);
        textViewBox.setTextSize(textSize);
        textViewBox.setTextcolor(textColor);
        textViewBox.setMargin(marginStart, 0, marginEnd, 0);
        textViewBox.build(text);
        return textViewBox;
    }

    /**
     * The typeface comes after the margins here, which separates this signature from the margin
     * overload that takes textColor.
     */
    public static BaseViewBox createTextView(Context context, String text, int textSize, int lineSpaceDp, int marginStart, int marginEnd, Typeface typeface) {
        TextViewBox textViewBox = new TextViewBox(context);
        textViewBox.setStyple(typeface);
        textViewBox.setMargin(marginStart, 0, marginEnd, 0);
        textViewBox.setLineSpacing(lineSpaceDp, 1);
        textViewBox.setTextSize(textSize);
        textViewBox.build(text);
        return textViewBox;
    }

    /**
     * Like the previous overload plus a text colour, set last before build.
     */
    public static BaseViewBox createTextView(Context context, String text, int textSize, int lineSpaceDp, int marginStart, int marginEnd, Typeface typeface, int textColor) {
        TextViewBox textViewBox = new TextViewBox(context);
        textViewBox.setStyple(typeface);
        textViewBox.setMargin(marginStart, 0, marginEnd, 0);
        textViewBox.setLineSpacing(lineSpaceDp, 1);
        textViewBox.setTextSize(textSize);
        textViewBox.setTextcolor(textColor);
        textViewBox.build(text);
        return textViewBox;
    }

    /**
     * The two-argument setStyple combines the typeface with Typeface.BOLD, so a regular font can
     * be shown bold without a separate bold file.
     */
    public static BaseViewBox createTextViewBold(Context context, String text, int textSize, Typeface typeface, int textColor) {
        TextViewBox textViewBox = new TextViewBox(context);
        textViewBox.setStyple(typeface, Typeface.BOLD);
        textViewBox.setTextSize(textSize);
        textViewBox.setTextcolor(textColor);
        textViewBox.build(text);
        return textViewBox;
    }

    /**
     * Same as the bold variant but with Typeface.ITALIC.
     */
    public static BaseViewBox createTextViewItalic(Context context, String text, int textSize, Typeface typeface, int textColor) {
        TextViewBox textViewBox = new TextViewBox(context);
        textViewBox.setStyple(typeface, Typeface.ITALIC);
        textViewBox.setTextSize(textSize);
        textViewBox.setTextcolor(textColor);
        textViewBox.build(text);
        return textViewBox;
    }

    /**
     * Item Text View normal
     */
    public static BaseViewBox createTitle(Context context, String text) {
        // Fixed title style: bold typeface, and text size and colour given as resource ids from
        // another package's R class instead of caller values.
        TextViewBox textViewBox = new TextViewBox(context);
        textViewBox.setStyple(TypefaceNew.getTypefacePFBeauSansProBold(context));
        textViewBox.setTextSize(com.sellania.vietteldiscovery.R.dimen.text_size_18sp);
        textViewBox.setTextcolor(com.sellania.vietteldiscovery.R.color.dark_gray);
        textViewBox.build(text);
        return textViewBox;
    }
    /**
     * The caller picks size and typeface. The colour is a fixed resource id from this app's R
     * class.
     */
    public static BaseViewBox createTitle(Context context, String text, int textSize, Typeface typeface) {
        TextViewBox textViewBox = new TextViewBox(context);
        textViewBox.setStyple(typeface);
        textViewBox.setTextSize(textSize);
        textViewBox.setTextcolor(R.color.chungld_black_text);
        textViewBox.build(text);
        return textViewBox;
    }
    /**
     * Swapping parameter order picks a different title. createTitle(ctx, 16, 16, "A") sets size
     * and colour, while createTitle(ctx, "A", 16, 16) sets margins.
     */
    public static BaseViewBox createTitle(Context context, int textSize, int textColor, String text) {
        TextViewBox textViewBox = new TextViewBox(context);
        // Uses a different bold typeface from TypefaceNew than the other title factories.
        textViewBox.setStyple(TypefaceNew.getTypefaceSFProTextBold(context));
        textViewBox.setTextcolor(textColor);
        textViewBox.setTextSize(textSize);
        textViewBox.build(text);
        return textViewBox;
    }

    /**
     * Item Text View normal
     */
    public static BaseViewBox createTitle(Context context, String text, int marginStart, int marginEnd) {
        TextViewBox textViewBox = new TextViewBox(context);
        textViewBox.setStyple(TypefaceNew.getTypefacePFBeauSansProBold(context));
        textViewBox.setTextSize(com.sellania.vietteldiscovery.R.dimen.text_size_18sp);
        textViewBox.setTextcolor(com.sellania.vietteldiscovery.R.color.dark_gray);
        // Same fixed style as the two-argument title, plus left and right margins through
        // setMarginLeftRight.
        textViewBox.setMarginLeftRight(marginStart, marginEnd);
        textViewBox.build(text);
        return textViewBox;
    }

    /**
     * Item Label View normal
     */
    public static BaseViewBox createLabelView(Context context, String text1, String text2) {
        // Two-text label with the regular typeface. buid takes both strings in one call, after the
        // style is set.
        LabelBox labelBox = new LabelBox(context);
        labelBox.setStyple(TypefaceNew.getTypefaceRobotoRegular(context));
        labelBox.buid(text1, text2);
        return labelBox;
    }

    public static BaseViewBox createLabelView(Context context, String text1, String text2, Typeface typefaceRobotoRegular) {
        LabelBox labelBox = new LabelBox(context);
        // The caller's typeface replaces the default regular one.
        labelBox.setStyple(typefaceRobotoRegular);
        labelBox.buid(text1, text2);
        return labelBox;
    }

    public static BaseViewBox createLabelView(Context context, String text1, String text2, Typeface typefaceRobotoRegular, int textColor) {
        LabelBox labelBox = new LabelBox(context);
        labelBox.setStyple(typefaceRobotoRegular);
        // The colour is set on the label as a whole; this method gives the two texts no separate
        // colours.
        labelBox.setTextColor(textColor);
        labelBox.buid(text1, text2);
        return labelBox;
    }

    public static BaseViewBox createLabelView(Context context, String text1, String text2, Typeface typefaceRobotoRegular, int textColor, int textLeftMarginStart, int textLeftMarginEnd, int textRightMarginStart, int textRightMarginEnd) {
        LabelBox labelBox = new LabelBox(context);
        labelBox.setStyple(typefaceRobotoRegular);
        labelBox.setTextColor(textColor);
        // The left and right texts get separate start and end margins. Top and bottom are fixed at
        // 0 for both.
        labelBox.setMarginTextLeft(textLeftMarginStart, 0, textLeftMarginEnd, 0);
        labelBox.setMarginTextRight(textRightMarginStart, 0, textRightMarginEnd, 0);
        labelBox.buid(text1, text2);
        return labelBox;
    }

    /**
     * Item User View normal
     */
    public static BaseViewBox createInforUserView(Context context, int imageAvatar, String name, String localtion) {
        // The avatar is an int, so this overload is the one picked for resource ids.
        InforUserBox inforUserBox = new InforUserBox(context);
        inforUserBox.buid(imageAvatar, name, localtion);
        return inforUserBox;
    }

    public static BaseViewBox createInforUserView(Context context, String imageAvatar, String name, String localtion) {
        // The avatar is passed as a String, which selects this buid overload instead of the int
        // one.
        InforUserBox inforUserBox = new InforUserBox(context);
        inforUserBox.buid(imageAvatar, name, localtion);
        return inforUserBox;
    }
    public static BaseViewBox createInforUserViewNew(Context context,int imageAvatar,String name,String localtion) {
        // Builds the MVInforUserBoxNew type but still returns it as BaseViewBox, so callers treat
        // it like the other user boxes.
        MVInforUserBoxNew inforUserBox = new MVInforUserBoxNew(context);
        inforUserBox.buid(imageAvatar,name,localtion);
        return inforUserBox;
    }
    /**
     * Item Edit Text normal
     */
    public static BaseViewBox createEditView(Context context, String hint, InterfaceContract.EditText callBackEditText) {
        // Edit boxes have no build step. The hint and callback are set and the box is returned as
        // configured.
        EditBox editBox = new EditBox(context);
        editBox.setHint(hint);
        editBox.setCallBackEditText(callBackEditText);
        return editBox;
    }

    public static BaseViewBox createEditView(Context context, String hint, int lines, InterfaceContract.EditText callBackEditText) {
        EditBox editBox = new EditBox(context);
        editBox.setHint(hint);
        // lines is passed to setLines, which may fix the visible height in lines.
        editBox.setLines(lines);
        editBox.setCallBackEditText(callBackEditText);
        return editBox;
    }

    public static BaseViewBox createEditView(Context context, String hint, int lines, int textSizeSp, InterfaceContract.EditText callBackEditText, String digits, boolean isPrice) {
        EditBox editBox = new EditBox(context);
        editBox.setHint(hint);
        editBox.setLines(lines);
        editBox.setTextSize(textSizeSp);
        editBox.setCallBackEditText(callBackEditText);
        // digits and isPrice are forwarded unchanged, with no check here for null or empty values.
        editBox.setDigits(digits);
        editBox.setPrice(isPrice);
        // This is the only edit factory that turns on the focus and cursor flags, and it always
        // sets both to true.
        editBox.setFocusGreen(true);
        editBox.setCursorRed(true);
        return editBox;
    }

    public static BaseViewBox createEditView(Context context, String hint, int lines, int textSizeSp, InterfaceContract.EditText callBackEditText) {
        EditBox editBox = new EditBox(context);
        editBox.setHint(hint);
        editBox.setLines(lines);
        editBox.setTextSize(textSizeSp);
        // Same as the two-line overload with a text size, set before the callback.
        editBox.setCallBackEditText(callBackEditText);
        return editBox;
    }

    public static BaseViewBox createEditView(Context context, String hint, int lines, int textSizeSp, InterfaceContract.EditText callBackEditText, String text, int inputType, int maxLength) {
        EditBox editBox = new EditBox(context);
        editBox.setHint(hint);
        editBox.setLines(lines);
        editBox.setTextSize(textSizeSp);
        editBox.setCallBackEditText(callBackEditText);
        // The initial text is set before inputType and maxLength, so it is in place before those
        // two setters run.
        editBox.setText(text);
        editBox.setInputType(inputType);
        editBox.setMaxLength(maxLength);
        return editBox;
    }

    public static BaseViewBox createEditView(Context context, String hint, int lines, int textSize, InterfaceContract.EditText callBackEditText, String text, int inputType, int maxLength, int colorHint) {
        EditBox editBox = new EditBox(context);
        editBox.setHint(hint);
        editBox.setLines(lines);
        editBox.setTextSize(textSize);
        editBox.setCallBackEditText(callBackEditText);
        editBox.setText(text);
        editBox.setInputType(inputType);
        editBox.setMaxLength(maxLength);
        // colorHint is the last setter applied; it affects only the hint.
        editBox.setColorHint(colorHint);
        return editBox;
    }

    public static BaseViewBox createEditView(Context context, String hint, int lines, int textSizeSp, int viewId, InterfaceContract.EditText callBackEditText) {
        EditBox editBox = new EditBox(context);
        editBox.setHint(hint);
        editBox.setLines(lines);
        editBox.setTextSize(textSizeSp);
        editBox.setViewId(viewId);
        // A fixed 40 dp height and full width are set, as in the disable-aware button factory, so
        // the field lines up with a 40 dp button.
        editBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, GlobleUtil.convertDpToPixel(40.0F,context)));
        editBox.setCallBackEditText(callBackEditText);
        return editBox;
    }

    /**
     * Item Spinner normal
     */
    public static BaseViewBox createSpinner(Context context, String hint, List<String> list, InterfaceContract.Spinner callBackSpinner) {
        SpinnerBox spinnerBox = new SpinnerBox(context);
        // The callback is attached before buid receives the hint and the list of entries.
        spinnerBox.setCallBackSpinner(callBackSpinner);
        spinnerBox.buid(hint, list);
        return spinnerBox;
    }

    /**
     * Item Rating normal
     */
    public static BaseViewBox createRatingView(Context context, InterfaceContract.Rating callBackRating) {
        RatingBox ratingBox = new RatingBox(context);
        // Rating box with the callback only; the star count and step size stay at RatingBox
        // defaults.
        ratingBox.setCallBackRating(callBackRating);
        return ratingBox;
    }

    public static BaseViewBox createRatingView(Context context, int numberStar, InterfaceContract.Rating callBackRating) {
        RatingBox ratingBox = new RatingBox(context);
        ratingBox.setCallBackRating(callBackRating);
        // numberStar sets how many stars are shown.
        ratingBox.setNumStars(numberStar);
        return ratingBox;
    }

    public static BaseViewBox createRatingView(Context context, int numberStar, float stepSize, InterfaceContract.Rating callBackRating) {
        RatingBox ratingBox = new RatingBox(context);
        ratingBox.setCallBackRating(callBackRating);
        ratingBox.setNumStars(numberStar);
        // stepSize is passed as a float. For example 0.5 with five stars sets the bar's step to
        // half a star.
        ratingBox.setStepSize(stepSize);
        return ratingBox;
    }

    /**
     * Item Under LIne TEXT normal
     */
    public static BaseViewBox createUnderLineTextView(Context context, String text, InterfaceContract.UnderLine callBackRating) {
        UnderLineTextViewBox underLineText = new UnderLineTextViewBox(context);
        // Regular typeface from TypefaceNew, with the callback attached before buid sets the text.
        underLineText.setStyple(TypefaceNew.getTypefaceRobotoRegular(context));
        underLineText.setCallBackUnderLine(callBackRating);
        underLineText.buid(text);
        return underLineText;
    }

    public static BaseViewBox createUnderLineTextView(Context context, String text, Typeface typeface, InterfaceContract.UnderLine callBackRating) {
        UnderLineTextViewBox underLineText = new UnderLineTextViewBox(context);
        // The caller's typeface replaces the default regular one.
        underLineText.setStyple(typeface);
        underLineText.setCallBackUnderLine(callBackRating);
        underLineText.buid(text);
        return underLineText;
    }

    public static BaseViewBox createUnderLineTextView(Context context, String text, Typeface typeface, int textColor, InterfaceContract.UnderLine callBackRating) {
        UnderLineTextViewBox underLineText = new UnderLineTextViewBox(context);
        underLineText.setStyple(typeface);
        // The colour is set before buid, as are the typeface and callback.
        underLineText.setTextColor(textColor);
        underLineText.setCallBackUnderLine(callBackRating);
        underLineText.buid(text);
        return underLineText;
    }

    public static BaseViewBox createUnderLineTextView(Context context, String text, Typeface typeface, int textColor, int textSize, InterfaceContract.UnderLine callBackRating) {
        UnderLineTextViewBox underLineText = new UnderLineTextViewBox(context);
        underLineText.setStyple(typeface);
        underLineText.setTextColor(textColor);
        // The text size is passed as a plain int, after the colour and before the callback.
        underLineText.setTextSize(textSize);
        underLineText.setCallBackUnderLine(callBackRating);
        underLineText.buid(text);
        return underLineText;
    }

    /**
     * Item Margin normal
     */
    public static BaseViewBox createMargin(Context context, int height) {
        Marginbox marginbox = new Marginbox(context);
        // A spacer with a single height value. The four-value overload sets each side separately.
        marginbox.setMargin(height);
        return marginbox;
    }

    public static BaseViewBox createMargin(Context context, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        Marginbox marginbox = new Marginbox(context);
        // The four values are applied in left, top, right, bottom order.
        marginbox.setMargin(marginLeft, marginTop, marginRight, marginBottom);
        return marginbox;
    }

    /**
     * Item Image normal
     */
    public static BaseViewBox createImageView(Context context, String url, int width, int height) {
        ImageBox imageBox = new ImageBox(context);
        // The URL is set first, then width and height are applied to the image.
        imageBox.setImage(url);
        imageBox.setWidthHeightImage(width, height);
        return imageBox;
    }

    public static BaseViewBox createImageView(Context context, int res, int width, int height) {
        ImageBox imageBox = new ImageBox(context);
        // Same as the URL overload, but the image comes from a drawable resource id.
        imageBox.setImage(res);
        imageBox.setWidthHeightImage(width, height);
        return imageBox;
    }

    public static BaseViewBox createImageView(Context context, int res) {
        ImageBox imageBox = new ImageBox(context);
        // No size is set, so the image keeps the size ImageBox gives it by default.
        imageBox.setImage(res);
        return imageBox;
    }

    /**
     * Item OTP normal
     */
    public static BaseViewBox createOTPView(Context context, InterfaceContract.OTP callbackOtp) {
        OTPBox otpBox = new OTPBox(context);
        // Only the callback is configured; the OTP box needs no build step here.
        otpBox.setCallbackOtp(callbackOtp);
        return otpBox;
    }

    public static BaseViewBox createHotFeature(Context context, String title, String icon, int width) {
        HotFeatureBox hotFeatureBox = new HotFeatureBox(context);
        // Width is set first, then style, text size and icon, and build(title) runs last.
        hotFeatureBox.setWidth(width);
        hotFeatureBox.setStyle(TypefaceNew.getTypefaceRobotoRegular(context));
        // The text size is a dimension resource id from another package's R class, not a caller
        // value.
        hotFeatureBox.setTextSize(com.taltenix.beeocr.R.dimen.text_size_14sp);
        hotFeatureBox.setIcon(icon);
        hotFeatureBox.build(title);
        return hotFeatureBox;
    }

    /**
     * Pair with the bold typeface from TypefaceNew, added through addButtonV6 with the divider
     * flag.
     */
    public static BaseViewBox createButtonV6(Context context, String text, String text2, InterfaceContract.Button callBackBtn, int idLeft, int idRight, boolean divineder) {
        Typeface typefaceNew = TypefaceNew.getTypefacePFBeauSansProBold(context);

        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.HORIZONTAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setTypeface(typefaceNew);
        buttonLeft.setText(text);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setTypeface(typefaceNew);
        buttonRight.setText(text2);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });

        // The three-argument addButtonV6 receives divineder; the overload below uses the
        // two-argument form.
        buttonBox.addButtonV6(buttonLeft, buttonRight, divineder);
        buttonBox.build();
        return buttonBox;
    }

    public static BaseViewBox createButtonV6(Context context, String text, String text2, InterfaceContract.Button callBackBtn, int idLeft, int idRight, int textSize, boolean divineder, Typeface typefaceNew) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.HORIZONTAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(text);
        // The caller's textSize and typeface are applied to both buttons before they are added.
        buttonLeft.setTextSize(textSize);
        buttonLeft.setTypeface(typefaceNew);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setText(text2);
        buttonRight.setTextSize(textSize);
        buttonRight.setTypeface(typefaceNew);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });

        // The two-argument addButtonV6 is called, with no divider flag passed.
        buttonBox.addButtonV6(buttonLeft, buttonRight);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Single button styled with statusBackgroundEnableNewV6 and a text size from a dimension
     * resource.
     */
    public static BaseViewBox createButtonV6(Context context, String text, InterfaceContract.Button callBackBtn, int idLeft, int textSizeDimen) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(text);
        buttonLeft.statusBackgroundEnableNewV6();
        // Like the other dimension-based sizes, this converts the resource to pixels and sets it
        // with COMPLEX_UNIT_PX so it is not scaled twice.
        buttonLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(textSizeDimen));
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        buttonBox.addButton(buttonLeft);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Bold statusActive button with its text size from a dimension resource. The caller's typeface
     * is applied before the status call.
     */
    public static BaseViewBox createButtonV7(Context context, String text, InterfaceContract.Button callBackBtn, int idLeft, int textSizeDimen, Typeface typefaceBold) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(text);
        buttonLeft.setTypeface(typefaceBold);
        buttonLeft.statusActive();
        buttonLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(textSizeDimen));
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        buttonBox.addButton(buttonLeft);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Same as the previous V7 variant but with buttonMargin passed to the two-argument addButton,
     * so the margin is applied inside the box.
     */
    public static BaseViewBox createButtonV7(Context context, String text, InterfaceContract.Button callBackBtn, int idLeft, int textSizeDimen, Typeface typefaceBold, int buttonMargin) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(text);
        buttonLeft.setTypeface(typefaceBold);
        buttonLeft.statusActive();
        buttonLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(textSizeDimen));
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        buttonBox.addButton(buttonLeft, buttonMargin);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * The red statusBackgroundEnableRed2 look with no typeface call, so the font is whatever
     * UIButtonCustom and the status method give it.
     */
    public static BaseViewBox createButtonV7(Context context, String text, InterfaceContract.Button callBackBtn, int idLeft, int textSizeDimen) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(text);
        buttonLeft.statusBackgroundEnableRed2();
        buttonLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(textSizeDimen));
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        buttonBox.addButton(buttonLeft);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Same red look as the previous V7 variant, with the caller's typeface applied before the
     * status call.
     */
    public static BaseViewBox createButtonV7Typeface(Context context, String text, InterfaceContract.Button callBackBtn, int idLeft, int textSizeDimen, Typeface typeface) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.VERTICAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(text);
        buttonLeft.setTypeface(typeface);
        buttonLeft.statusBackgroundEnableRed2();
        buttonLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(textSizeDimen));
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        buttonBox.addButton(buttonLeft);
        buttonBox.build();
        return buttonBox;
    }

    /**
     * Pair with the caller's bold typeface on both buttons. Only the right button takes a status,
     * using the same mapping as the status-only overload, and the pair is added with
     * addButtonNoFix.
     */
    public static BaseViewBox createButtonViettelPay(Context context, String text, String text2, InterfaceContract.Button callBackBtn, int idLeft, int idRight, boolean divineder, ButtonStatus btnStatusSecond, Typeface typefaceBold) {
        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.HORIZONTAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(text);
        buttonLeft.setTypeface(typefaceBold);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setText(text2);
        buttonRight.setTypeface(typefaceBold);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });
        // For example Selected gives statusSelected and Red gives statusbackgroundRed. DisableNew
        // and BackgroundAndTextBlack fall to statusActive.
        switch (btnStatusSecond) {
            case Disable:
                buttonRight.statusDisable();
                break;
            case BorderBlue:
                buttonRight.statusNobackgroudBordeBlue();
                break;
            case BorderRed:
                buttonRight.statusNobackgroudBordeRed();
                break;
            case Red:
                buttonRight.statusbackgroundRed();
                break;
            case BackgroundRed:
                buttonRight.statusbackgroundRed();
                break;
            case Selected:
                buttonRight.statusSelected();
                break;
            case UnSelected:
                buttonRight.statusUnselectedNew();
                break;
            default:
                buttonRight.statusActive();
                break;
        }

        buttonBox.addButtonNoFix(buttonLeft, buttonRight, divineder);
        buttonBox.build();
        return buttonBox;
    }

    public static BaseViewBox createButtonRegisterInternet(Context context, String text, String text2, InterfaceContract.Button callBackBtn, int idLeft, int idRight, int textSize, boolean divineder) {
        // Both buttons share the bold typeface fetched here, and the pair goes to the
        // three-argument addButton with divineder.
        Typeface typefaceNew = TypefaceNew.getTypefacePFBeauSansProBold(context);

        ButtonBox buttonBox = ViewHelpers.createButtonBox(LinearLayout.HORIZONTAL, context);

        final UIButtonCustom buttonLeft = new UIButtonCustom(context);
        buttonLeft.setText(text);
        buttonLeft.setTypeface(typefaceNew);
        buttonLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idLeft);
            }
        });

        final UIButtonCustom buttonRight = new UIButtonCustom(context);
        buttonRight.setText(text2);
        buttonRight.setTypeface(typefaceNew);
        buttonRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackBtn.onClick(idRight);
            }
        });

        buttonBox.addButton(buttonLeft, buttonRight, divineder);
        buttonBox.build();
        return buttonBox;
    }

    public static BaseViewBox createTextViewV6(Context context, String text, int textSizeDimen, boolean isHtml, int lineSpaceDp, int marginStart, int marginEnd, Typeface typefaceRegular) {
        TextViewBox textViewBox = new TextViewBox(context);
        // textSizeDimen goes straight to setTextSize, just like the int sizes in the other text
        // factories.
        textViewBox.setTextSize(textSizeDimen);
        textViewBox.setMargin(marginStart, 0, marginEnd, 0);
        textViewBox.setLineSpacing(lineSpaceDp, 1);
        // The typeface is set after size, margins and spacing but before the box is filled, so
        // both fill paths use it.
        textViewBox.setStyple(typefaceRegular);
        if (isHtml) {
            textViewBox.setTextBoxFromHtml(text);
        } else {
            textViewBox.build(text);
        }

        return textViewBox;
    }
}
