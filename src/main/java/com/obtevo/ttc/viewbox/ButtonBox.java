/*
 * Collects UIButtonCustom buttons, styles and sizes them as they are added, and lays them out in
 * one LinearLayout row or column when build is called. Each add method sets layout params,
 * padding, a single text line and non-caps text on its buttons, records the orientation it wants
 * in mOrientation, and appends the buttons to uiButtonCustoms. Nothing is attached to the view
 * tree until build runs. Because every add method overwrites mOrientation, the last add call
 * before build decides whether the buttons form a row or a column. The enable methods later look
 * buttons up by their position in that same list.
 */
package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;
import java.util.List;

public class ButtonBox extends BaseViewBox {
    /**
     * Bound from the layout by bindViewsByRBKPlugin; build and setGravityButton both use it, so
     * the layout must be bound before either is called.
     */
    LinearLayout rootLayout;
    /**
     * Buttons in the order they were added. Pair methods add the first button and then the second,
     * so positions here are the indexes that setEnabledButton expects.
     */
    private List<UIButtonCustom> uiButtonCustoms = new ArrayList<>();
    /**
     * Orientation that build applies. The value 0 equals LinearLayout.HORIZONTAL, so a box with no
     * add call lays its buttons out as a row.
     */
    private int mOrientation = 0;

    public ButtonBox(Context context) {
        super(context);
    }

    public ButtonBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi
    public ButtonBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.linner_layout_empty;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rootLayout = view.findViewById(R.id.root_layout);
    }

    /**
     * Applies the stored orientation and attaches every collected button to rootLayout in list
     * order, then returns this for chaining. A second call would add the same views again, and
     * Android rejects adding a view that already has a parent, so call build once, after all add
     * calls.
     */
    public ButtonBox build() {
        rootLayout.setOrientation(mOrientation);
        if (null != uiButtonCustoms) {
            for (UIButtonCustom uiButtonCustom : uiButtonCustoms) {
                rootLayout.addView(uiButtonCustom);
            }
        }

        return this;
    }

    // Button ngay duoi
    public void addButton(UIButtonCustom btnFirst, UIButtonCustom btnSecond) {

        // Places two equal-width buttons side by side. Width 0 with weight 1 on each splits the
        // row evenly, and only the second button gets an 8dp left margin, so the gap between them
        // is 8dp. The first button gets the blue-border style and the second the active style.
        int leftRightPadding = GlobleUtil.convertDpToPixel(15, getContext());
        int margin = GlobleUtil.convertDpToPixel(8, getContext());

        mOrientation = LinearLayout.HORIZONTAL;
        LinearLayout.LayoutParams paramsFirst = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsFirst.weight = 1.0f;
        btnFirst.setLayoutParams(paramsFirst);
        LinearLayout.LayoutParams paramsSecond = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsSecond.weight = 1.0f;
        paramsSecond.setMargins(margin, 0, 0, 0);
        btnSecond.setLayoutParams(paramsSecond);
        btnSecond.setLines(1);
        btnFirst.setLines(1);
        btnFirst.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnSecond.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnFirst.setAllCaps(false);
        btnSecond.setAllCaps(false);
        btnFirst.statusNobackgroudBordeBlue();
        btnSecond.statusActive();

        uiButtonCustoms.add(btnFirst);
        uiButtonCustoms.add(btnSecond);
    }

    /**
     * Uses the same even side-by-side split as addButton(first, second), but with a fixed 40dp
     * height instead of wrap content, plus the V6 stroke style on the first button and the V6
     * filled style on the second.
     */
    public void addButtonV6(UIButtonCustom btnFirst, UIButtonCustom btnSecond) {
        int leftRightPadding = GlobleUtil.convertDpToPixel(15, getContext());
        int margin = GlobleUtil.convertDpToPixel(8, getContext());
        int height = GlobleUtil.convertDpToPixel(40, getContext());

        mOrientation = LinearLayout.HORIZONTAL;
        LinearLayout.LayoutParams paramsFirst = new LinearLayout.LayoutParams(0, height);
        paramsFirst.weight = 1.0f;
        btnFirst.setLayoutParams(paramsFirst);
        LinearLayout.LayoutParams paramsSecond = new LinearLayout.LayoutParams(0, height);
        paramsSecond.weight = 1.0f;
        paramsSecond.setMargins(margin, 0, 0, 0);
        btnSecond.setLayoutParams(paramsSecond);
        btnSecond.setLines(1);
        btnFirst.setLines(1);
        btnFirst.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnSecond.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnFirst.setAllCaps(false);
        btnSecond.setAllCaps(false);
        btnFirst.statusBackgroundEnableNewStrokeV6();
        btnSecond.statusBackgroundEnableNewV6();

        uiButtonCustoms.add(btnFirst);
        uiButtonCustoms.add(btnSecond);
    }

    /**
     * Centres the children immediately rather than at build time, so rootLayout must already be
     * bound.
     */
    public void setGravityButton() {
        rootLayout.setGravity(Gravity.CENTER);
    }

    /**
     * Adds a full-width button to a vertical column. The height is given in dp and converted to
     * pixels, so 48 becomes 144 px on a 3x screen. Long text is cut with an ellipsis at the end.
     * No status style is applied, so the button keeps its own look.
     */
    public void addButtonNew(UIButtonCustom btn, int height) {
        int leftRightPadding = GlobleUtil.convertDpToPixel(15, getContext());

        mOrientation = LinearLayout.VERTICAL;
        btn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, GlobleUtil.convertDpToPixel(height, getContext())));
        btn.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btn.setEllipsize(TextUtils.TruncateAt.END);
        btn.setLines(1);
        btn.setAllCaps(false);

        uiButtonCustoms.add(btn);
    }

    /**
     * Builds the same full-width column entry with a caller-given dp height as addButtonNew does.
     */
    public void addButton(UIButtonCustom btn, int height) {
        int leftRightPadding = GlobleUtil.convertDpToPixel(15, getContext());

        mOrientation = LinearLayout.VERTICAL;
        btn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, GlobleUtil.convertDpToPixel(height, getContext())));
        btn.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btn.setEllipsize(TextUtils.TruncateAt.END);
        btn.setLines(1);
        btn.setAllCaps(false);

        uiButtonCustoms.add(btn);
    }
    /**
     * Adds a full-width column entry with the height fixed at 40dp.
     */
    public void addButton(UIButtonCustom btn) {
        int leftRightPadding = GlobleUtil.convertDpToPixel(15, getContext());

        mOrientation = LinearLayout.VERTICAL;
        btn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, GlobleUtil.convertDpToPixel(40, getContext())));
        btn.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btn.setEllipsize(TextUtils.TruncateAt.END);
        btn.setLines(1);
        btn.setAllCaps(false);

        uiButtonCustoms.add(btn);
    }

    /**
     * Lays out a pair in a row in one of two modes. With isSwitchStatus, each button is a fixed
     * 115dp by 40dp with 32dp outer margins and 20dp inner margins, giving a 40dp gap, and the
     * first button gets the red border style. Otherwise both buttons share the width equally with
     * 10dp inner margins, giving a 20dp gap, and the first gets the blue border style. In both
     * modes the second button is active and the side padding is 8dp.
     */
    public void addButton(UIButtonCustom btnFirst, UIButtonCustom btnSecond, boolean isBigChild, boolean isSwitchStatus) {
        int leftRightPadding = GlobleUtil.convertDpToPixel(20f, getContext());
        int margin = GlobleUtil.convertDpToPixel(8, getContext());
        int pading = GlobleUtil.convertDpToPixel(10f, getContext());
        int marginLeft = GlobleUtil.convertDpToPixel(32f, getContext());
        int height = GlobleUtil.convertDpToPixel(40f, getContext());
        int width = GlobleUtil.convertDpToPixel(115f, getContext());

        mOrientation = LinearLayout.HORIZONTAL;
        if (isSwitchStatus) {
            LinearLayout.LayoutParams paramsFirst = new LinearLayout.LayoutParams(width, height);
            paramsFirst.setMargins(marginLeft, 0, leftRightPadding, 0);
            btnFirst.setLayoutParams(paramsFirst);

            LinearLayout.LayoutParams paramsSecond = new LinearLayout.LayoutParams(width, height);
            paramsSecond.setMargins(leftRightPadding, 0, marginLeft, 0);
            btnSecond.setLayoutParams(paramsSecond);

            btnFirst.statusBackgroundBorderRedTextRed();
        } else {
            LinearLayout.LayoutParams paramsFirst = new LinearLayout.LayoutParams(0, height);
            paramsFirst.weight = 1.0f;
            paramsFirst.setMargins(0, 0, pading, 0);
            btnFirst.setLayoutParams(paramsFirst);
            LinearLayout.LayoutParams paramsSecond = new LinearLayout.LayoutParams(0, height);
            paramsSecond.weight = 1.0f;
            paramsSecond.setMargins(pading, 0, 0, 0);
            btnSecond.setLayoutParams(paramsSecond);
            btnFirst.statusNobackgroudBordeBlue();
        }

        btnSecond.setLines(1);
        btnFirst.setLines(1);
        btnFirst.setPadding(margin, 0, margin, 0);
        btnSecond.setPadding(margin, 0, margin, 0);
        btnFirst.setAllCaps(false);
        btnSecond.setAllCaps(false);
        btnSecond.statusActive();

        uiButtonCustoms.add(btnFirst);
        uiButtonCustoms.add(btnSecond);
    }

    /**
     * When wrap_length is false, each button takes half the row. When it is true, each button
     * wraps its text and the leftover row space is shared by text length: for "OK" and "Cancel"
     * the weights are 2 and 6, so the first button gets a quarter of the extra space and the
     * second three quarters. Text is read here, so set it before this call. Each button has a 7dp
     * inner margin, giving a 14dp gap, and a 50dp minimum width.
     */
    public void addButton(UIButtonCustom btnFirst, UIButtonCustom btnSecond, boolean wrap_length) {
        int leftRightPadding = GlobleUtil.convertDpToPixel(15, getContext());
        int margin = GlobleUtil.convertDpToPixel(7, getContext());

        mOrientation = LinearLayout.HORIZONTAL;
        LinearLayout.LayoutParams paramsFirst = new LinearLayout.LayoutParams(wrap_length ? LinearLayout.LayoutParams.WRAP_CONTENT : 0, LinearLayout.LayoutParams.WRAP_CONTENT, wrap_length ? btnFirst.getText().length() : 1f);
        paramsFirst.setMargins(0, 0, margin, 0);
        btnFirst.setLayoutParams(paramsFirst);
        LinearLayout.LayoutParams paramsSecond = new LinearLayout.LayoutParams(wrap_length ? LinearLayout.LayoutParams.WRAP_CONTENT : 0, LinearLayout.LayoutParams.WRAP_CONTENT, wrap_length ? btnSecond.getText().length() : 1f);
        paramsSecond.setMargins(margin, 0, 0, 0);
        btnSecond.setLayoutParams(paramsSecond);
        btnFirst.setMinWidth(GlobleUtil.convertDpToPixel(50,getContext()));
        btnSecond.setMinWidth(GlobleUtil.convertDpToPixel(50,getContext()));

        btnFirst.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnSecond.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnFirst.setAllCaps(false);
        btnSecond.setAllCaps(false);
        btnFirst.setEllipsize(TextUtils.TruncateAt.END);
        btnSecond.setEllipsize(TextUtils.TruncateAt.END);
        btnSecond.setLines(1);
        btnFirst.setLines(1);
        btnFirst.statusNobackgroudBordeBlue();
        btnSecond.statusActive();

        uiButtonCustoms.add(btnFirst);
        uiButtonCustoms.add(btnSecond);
    }

    /**
     * Adds one button to a column without setting layout params, so the button keeps whatever
     * params it already carries when build adds it.
     */
    public void addOneButton(UIButtonCustom btnFirst) {

        int leftRightPadding = GlobleUtil.convertDpToPixel(15, getContext());
        mOrientation = LinearLayout.VERTICAL;
        btnFirst.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnFirst.setEllipsize(TextUtils.TruncateAt.END);
        btnFirst.setLines(1);
        btnFirst.setAllCaps(false);
        btnFirst.statusNobackgroudBordeBlue();

        uiButtonCustoms.add(btnFirst);
    }

    /**
     * Uses the same sizing as addButton(first, second, wrap_length), but colours come from the
     * caller instead of status styles. The colour arguments are colour values passed to
     * setTextColor, and the drawable arguments are resource ids passed to setBackgroundResource.
     */
    public void addButton(int colorTextFirst, int colorTextSecond, int drawbgFirst,
                          int drawbgSecond, UIButtonCustom btnFirst, UIButtonCustom btnSecond, boolean wrap_length) {
        int leftRightPadding = GlobleUtil.convertDpToPixel(15, getContext());
        int margin = GlobleUtil.convertDpToPixel(7, getContext());

        mOrientation = LinearLayout.HORIZONTAL;
        LinearLayout.LayoutParams paramsFirst = new LinearLayout.LayoutParams(wrap_length ? LinearLayout.LayoutParams.WRAP_CONTENT : 0, LinearLayout.LayoutParams.WRAP_CONTENT, wrap_length ? btnFirst.getText().length() : 1f);
        paramsFirst.setMargins(0, 0, margin, 0);
        btnFirst.setLayoutParams(paramsFirst);
        LinearLayout.LayoutParams paramsSecond = new LinearLayout.LayoutParams(wrap_length ? LinearLayout.LayoutParams.WRAP_CONTENT : 0, LinearLayout.LayoutParams.WRAP_CONTENT, wrap_length ? btnSecond.getText().length() : 1f);
        paramsSecond.setMargins(margin, 0, 0, 0);
        btnSecond.setLayoutParams(paramsSecond);
        btnFirst.setMinWidth(GlobleUtil.convertDpToPixel(50,getContext()));
        btnSecond.setMinWidth(GlobleUtil.convertDpToPixel(50,getContext()));

        btnFirst.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnSecond.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnFirst.setAllCaps(false);
        btnSecond.setAllCaps(false);
        btnFirst.setEllipsize(TextUtils.TruncateAt.END);
        btnSecond.setEllipsize(TextUtils.TruncateAt.END);
        btnSecond.setLines(1);
        btnFirst.setLines(1);

        btnFirst.setTextColor(colorTextFirst);
        btnFirst.setBackgroundResource(drawbgFirst);
        btnSecond.setTextColor(colorTextSecond);
        btnSecond.setBackgroundResource(drawbgSecond);

        uiButtonCustoms.add(btnFirst);
        uiButtonCustoms.add(btnSecond);
    }

    /**
     * Switches the first added button between the active and disabled styles. If no button has
     * been added, get(0) throws IndexOutOfBoundsException.
     */
    public void setEnabledButton(boolean isEnable) {
        if (isEnable) {
            uiButtonCustoms.get(0).statusActive();
        } else {
            uiButtonCustoms.get(0).statusDisable();
        }
    }

    /**
     * position indexes uiButtonCustoms in add order, so for a single pair 0 is the first button
     * and 1 the second.
     */
    public void setEnabledButton(boolean isEnable, int position) {
        if (isEnable) {
            uiButtonCustoms.get(position).statusActive();
        } else {
            uiButtonCustoms.get(position).statusDisable();
        }
    }


    /**
     * Stores the orientation for build instead of applying it now; any add call made after this
     * one overwrites it.
     */
    @Override
    public void setOrientation(int mOrientation) {
        this.mOrientation = mOrientation;
    }

    /**
     * Uses the same layout as addButton(first, second, wrap_length), but styles only the first
     * button; the second keeps its current look.
     */
    public void addButtonNoFix(UIButtonCustom btnFirst, UIButtonCustom btnSecond, boolean wrap_length) {
        int leftRightPadding = GlobleUtil.convertDpToPixel(15, getContext());
        int margin = GlobleUtil.convertDpToPixel(7, getContext());

        mOrientation = LinearLayout.HORIZONTAL;
        LinearLayout.LayoutParams paramsFirst = new LinearLayout.LayoutParams(wrap_length ? LinearLayout.LayoutParams.WRAP_CONTENT : 0, LinearLayout.LayoutParams.WRAP_CONTENT, wrap_length ? btnFirst.getText().length() : 1f);
        paramsFirst.setMargins(0, 0, margin, 0);
        btnFirst.setLayoutParams(paramsFirst);
        LinearLayout.LayoutParams paramsSecond = new LinearLayout.LayoutParams(wrap_length ? LinearLayout.LayoutParams.WRAP_CONTENT : 0, LinearLayout.LayoutParams.WRAP_CONTENT, wrap_length ? btnSecond.getText().length() : 1f);
        paramsSecond.setMargins(margin, 0, 0, 0);
        btnSecond.setLayoutParams(paramsSecond);
        btnFirst.setMinWidth(GlobleUtil.convertDpToPixel(50,getContext()));
        btnSecond.setMinWidth(GlobleUtil.convertDpToPixel(50,getContext()));

        btnFirst.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnSecond.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnFirst.setAllCaps(false);
        btnSecond.setAllCaps(false);
        btnFirst.setEllipsize(TextUtils.TruncateAt.END);
        btnSecond.setEllipsize(TextUtils.TruncateAt.END);
        btnSecond.setLines(1);
        btnFirst.setLines(1);
        btnFirst.statusNobackgroudBordeBlue();

        uiButtonCustoms.add(btnFirst);
        uiButtonCustoms.add(btnSecond);
    }

    /**
     * Uses the same layout as addButtonNoFix but styles neither button, leaving both looks to the
     * caller.
     */
    public void addButtonNoNoFixLeft(UIButtonCustom btnFirst, UIButtonCustom btnSecond, boolean wrap_length) {
        int leftRightPadding = GlobleUtil.convertDpToPixel(15, getContext());
        int margin = GlobleUtil.convertDpToPixel(7, getContext());

        mOrientation = LinearLayout.HORIZONTAL;
        LinearLayout.LayoutParams paramsFirst = new LinearLayout.LayoutParams(wrap_length ? LinearLayout.LayoutParams.WRAP_CONTENT : 0, LinearLayout.LayoutParams.WRAP_CONTENT, wrap_length ? btnFirst.getText().length() : 1f);
        paramsFirst.setMargins(0, 0, margin, 0);
        btnFirst.setLayoutParams(paramsFirst);
        LinearLayout.LayoutParams paramsSecond = new LinearLayout.LayoutParams(wrap_length ? LinearLayout.LayoutParams.WRAP_CONTENT : 0, LinearLayout.LayoutParams.WRAP_CONTENT, wrap_length ? btnSecond.getText().length() : 1f);
        paramsSecond.setMargins(margin, 0, 0, 0);
        btnSecond.setLayoutParams(paramsSecond);
        btnFirst.setMinWidth(GlobleUtil.convertDpToPixel(50,getContext()));
        btnSecond.setMinWidth(GlobleUtil.convertDpToPixel(50,getContext()));

        btnFirst.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnSecond.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnFirst.setAllCaps(false);
        btnSecond.setAllCaps(false);
        btnFirst.setEllipsize(TextUtils.TruncateAt.END);
        btnSecond.setEllipsize(TextUtils.TruncateAt.END);
        btnSecond.setLines(1);
        btnFirst.setLines(1);
        uiButtonCustoms.add(btnFirst);
        uiButtonCustoms.add(btnSecond);
    }


    /**
     * Builds a wrap or equal-split pair like addButton(first, second, wrap_length), but with a
     * fixed 40dp height, 4dp inner margins for an 8dp gap, no minimum width and the V6 styles.
     */
    public void addButtonV6(UIButtonCustom btnFirst, UIButtonCustom btnSecond, boolean wrap_length) {
        int leftRightPadding = GlobleUtil.convertDpToPixel(15, getContext());
        int margin = GlobleUtil.convertDpToPixel(4, getContext());
        int height = GlobleUtil.convertDpToPixel(40, getContext());
        mOrientation = LinearLayout.HORIZONTAL;
        LinearLayout.LayoutParams paramsFirst = new LinearLayout.LayoutParams(wrap_length ? LinearLayout.LayoutParams.WRAP_CONTENT : 0, height, wrap_length ? btnFirst.getText().length() : 1f);
        paramsFirst.setMargins(0, 0, margin, 0);
        btnFirst.setLayoutParams(paramsFirst);
        LinearLayout.LayoutParams paramsSecond = new LinearLayout.LayoutParams(wrap_length ? LinearLayout.LayoutParams.WRAP_CONTENT : 0, height, wrap_length ? btnSecond.getText().length() : 1f);
        paramsSecond.setMargins(margin, 0, 0, 0);
        btnSecond.setLayoutParams(paramsSecond);
        btnFirst.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnSecond.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        btnFirst.setAllCaps(false);
        btnSecond.setAllCaps(false);
        btnFirst.setEllipsize(TextUtils.TruncateAt.END);
        btnSecond.setEllipsize(TextUtils.TruncateAt.END);
        btnSecond.setLines(1);
        btnFirst.setLines(1);
        btnFirst.statusBackgroundEnableNewStrokeV6();
        btnSecond.statusBackgroundEnableNewV6();

        uiButtonCustoms.add(btnFirst);
        uiButtonCustoms.add(btnSecond);
    }

    /**
     * Works like setEnabledButton(boolean) on the first button, but uses the newer disabled style.
     */
    public void setEnabledButtonNew(boolean isEnable) {
        if (isEnable) {
            uiButtonCustoms.get(0).statusActive();
        } else {
            uiButtonCustoms.get(0).statusDisableNew();
        }
    }
}
