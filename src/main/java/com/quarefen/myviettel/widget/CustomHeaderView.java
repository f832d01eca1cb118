/*
 * Header bar that inflates custom_header_view into itself, looks up its child views by id, and
 * then shows or hides each one from the styled attributes set on the tag. A view whose attribute
 * is present is made visible and filled, and a view without it is hidden. The two dividers appear
 * only between visible text fields. The getters hand out the child views so callers can change
 * them directly, and the setters and listener methods act on those same views, so they depend on
 * init having bound them first.
 */
package com.quarefen.myviettel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellania.myviettel.R;

public class CustomHeaderView extends RelativeLayout {

    ImageView mLeftBtn;
    ImageView mSecondRightBtn;
    ImageView mFirstRightBtn;

    TextView mTittle;
    TextView mLeftText;
    TextView mMiddleText;
    TextView mRightText;
    TextView mDate;

    LinearLayout mInfo;

    View mFirstDivider;
    View mSecondDivider;
    RelativeLayout mRoot;


    public CustomHeaderView(Context context) {
        super(context);
        init(null, 0);
    }

    public CustomHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CustomHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_header_view, this, true);
        // Must run after inflation and before the attributes are read, since every branch below
        // writes to the bound fields.
        bindViewsByRBKPlugin(this);
        // Load attributes (indices into R.styleable.CustomHeaderView)
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CustomHeaderView, defStyle, 0);

        // Each index selects one attribute of the CustomHeaderView styleable; 3, 2 and 7 supply
        // the drawables for the left, first right and second right buttons.
        if (a.hasValue(3)) {
            mLeftBtn.setVisibility(VISIBLE);
            mLeftBtn.setImageDrawable(a.getDrawable(3));
        } else {
            mLeftBtn.setVisibility(GONE);
        }

        if (a.hasValue(2)) {
            mFirstRightBtn.setVisibility(VISIBLE);
            mFirstRightBtn.setImageDrawable(a.getDrawable(2));
        } else {
            mFirstRightBtn.setVisibility(GONE);
        }

        if (a.hasValue(7)) {
            mSecondRightBtn.setVisibility(VISIBLE);
            mSecondRightBtn.setImageDrawable(a.getDrawable(7));
        } else {
            mSecondRightBtn.setVisibility(GONE);
        }

        if (a.hasValue(8)) {
            mTittle.setVisibility(VISIBLE);
            mTittle.setText(a.getString(8));
        } else {
            mTittle.setVisibility(GONE);
        }

        // The first divider separates the left text from whatever follows it, so it shows only
        // when index 4 is set and index 5 or 6 is set too. With left and right text but no middle
        // text, it shows while the second divider stays hidden.
        if (a.hasValue(4)) {
            if (a.hasValue(5) || a.hasValue(6)) {
                mFirstDivider.setVisibility(VISIBLE);
            } else {
                mFirstDivider.setVisibility(GONE);
            }
            mLeftText.setVisibility(VISIBLE);
            mLeftText.setText(a.getString(4));
        } else {
            mLeftText.setVisibility(GONE);
            mFirstDivider.setVisibility(GONE);
        }

        // The second divider shows only when both the middle text (5) and the right text (6) are
        // set.
        if (a.hasValue(5)) {
            if (a.hasValue(6)) {
                mSecondDivider.setVisibility(VISIBLE);
            } else {
                mSecondDivider.setVisibility(GONE);
            }
            mMiddleText.setVisibility(VISIBLE);
            mMiddleText.setText(a.getString(5));
        } else {
            mMiddleText.setVisibility(GONE);
            mSecondDivider.setVisibility(GONE);
        }

        if (a.hasValue(6)) {
            mRightText.setVisibility(VISIBLE);
            mRightText.setText(a.getString(6));
        } else {
            mRightText.setVisibility(GONE);
        }

        if (a.hasValue(1)) {
            mDate.setVisibility(VISIBLE);
            mDate.setText(a.getString(1));
        } else {
            mDate.setVisibility(GONE);
        }

        // Without index 0 the root keeps the background from the inflated layout; the defStyle
        // fallback is never reached because the value is known to exist.
        if (a.hasValue(0)) {
            mRoot.setBackgroundResource(a.getResourceId(0, defStyle));
        }

        // Returns the TypedArray to the shared pool; it must not be read after this.
        a.recycle();
    }

    public void bindViewsByRBKPlugin(View convertView) {
        mLeftBtn = convertView.findViewById(R.id.custom_header_view_left_btn);
        mTittle = convertView.findViewById(com.sellania.vietteldiscovery.R.id.custom_header_view_tittle);

        mInfo = convertView.findViewById(R.id.custom_header_view_info);

        mLeftText = convertView.findViewById(R.id.custom_header_view_left_text);
        mMiddleText = convertView.findViewById(R.id.custom_header_view_middle_text);
        mRightText = convertView.findViewById(R.id.custom_header_view_right_text);

        mDate = convertView.findViewById(R.id.custom_header_view_date);

        mFirstRightBtn = convertView.findViewById(com.sellania.vietteldiscovery.R.id.custom_header_view_first_right_btn);
        mSecondRightBtn = convertView.findViewById(R.id.custom_header_view_second_right_btn);

        mFirstDivider = convertView.findViewById(R.id.custom_header_view_first_divider);
        mSecondDivider = convertView.findViewById(R.id.custom_header_view_second_divider);
        mRoot = convertView.findViewById(R.id.custom_header_view_root);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // Looks up the ids in the whole activity window instead of in this header, so the fields
        // are bound to views found anywhere in that window.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public TextView getmDate() {
        return mDate;
    }

    public ImageView getmFirstRightBtn() {
        return mFirstRightBtn;
    }

    public LinearLayout getmInfo() {
        return mInfo;
    }

    public ImageView getmLeftBtn() {
        return mLeftBtn;
    }

    public TextView getmLeftText() {
        return mLeftText;
    }

    public TextView getmMiddleText() {
        return mMiddleText;
    }

    public TextView getmRightText() {
        return mRightText;
    }

    public ImageView getmSecondRightBtn() {
        return mSecondRightBtn;
    }

    public TextView getmTittle() {
        return mTittle;
    }

    /**
     * Attaches to the left button, which init hides when no left drawable was given.
     */
    public void setOnBackBtnClickListener(OnClickListener listener) {
        mLeftBtn.setOnClickListener(listener);
    }

    public void setOnFirstRightBtnClickListener(OnClickListener listener) {
        mFirstRightBtn.setOnClickListener(listener);
    }

    public void setOnSecondRightBtnClickListener(OnClickListener listener) {
        mSecondRightBtn.setOnClickListener(listener);
    }

    public void setmDate(String date) {
        mDate.setText(date);
    }

    /**
     * Like the other text setters except setmTittle, this changes the text only, so a field that
     * init hid for lack of its attribute stays hidden.
     */
    public void setmLeftText(String info) {
        mLeftText.setText(info);
    }

    public void setmMiddleText(String info) {
        mMiddleText.setText(info);
    }

    public void setmRightText(String info) {
        mRightText.setText(info);
    }

    /**
     * Forces the title visible because init hides it when the title attribute was absent.
     */
    public void setmTittle(String tittle) {
        mTittle.setVisibility(VISIBLE);
        mTittle.setText(tittle);
    }
}
