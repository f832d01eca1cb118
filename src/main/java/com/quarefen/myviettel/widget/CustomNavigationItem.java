/*
 * Navigation row with an optional left icon, title, right icon and bottom divider, inflated from
 * custom_navigation_item and configured from CustomNavigationItem styled attributes. Every
 * constructor calls init, which inflates the layout, binds the four child views and then applies
 * the attributes. The public getters and setters work on those bound views afterwards.
 */
package com.quarefen.myviettel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sellania.vietteldiscovery.R;

public class CustomNavigationItem extends LinearLayout {
    ImageView mLeftImage;
    TextView mTittle;
    ImageView mRightImage;
    View viewDevider;

    public CustomNavigationItem(Context context) {
        super(context);
        init(null, 0);
    }


    /**
     * Resolves ids against whatever view is passed in. Init passes this row, while the Activity
     * and Dialog overloads search the whole window.
     */
    public void bindViewsByRBKPlugin(View convertView){
        mLeftImage = convertView.findViewById(R.id.custom_navigation_item_left_image);
        mTittle = convertView.findViewById(com.sellania.myviettel.R.id.custom_navigation_item_tittle);
        mRightImage = convertView.findViewById(com.sellania.myviettel.R.id.custom_navigation_item_right_image);
        viewDevider = convertView.findViewById(com.sellania.myviettel.R.id.view_devider);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public String getTitle() {
        // valueOf turns the title's CharSequence into a String, dropping any styling.
        return String.valueOf(mTittle.getText());
    }

    public ImageView getmLeftImage() {
        return mLeftImage;
    }

    public ImageView getmRightImage() {
        return mRightImage;
    }

    public TextView getmTittle() {
        return mTittle;
    }

    public void init(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(com.sellania.myviettel.R.layout.custom_navigation_item, this, true);
        bindViewsByRBKPlugin(this);
        // Load attributes (indices into R.styleable.CustomNavigationItem)
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, com.sellania.myviettel.R.styleable.CustomNavigationItem, defStyle, 0);

        if(a.hasValue(0)){
            mLeftImage.setVisibility(VISIBLE);
            mLeftImage.setImageResource(a.getResourceId(0, defStyle));
        }
        else {
            mLeftImage.setVisibility(GONE);
        }

        // Index 1 sets a single pixel size used for both width and height, which makes the left
        // icon square. The existing layout params are changed and set back so that the new size is
        // applied.
        if(a.hasValue(1)){
            ViewGroup.LayoutParams params;

            params = mLeftImage.getLayoutParams();
            params.width =  a.getDimensionPixelSize(1, defStyle);
            params.height =  a.getDimensionPixelSize(1, defStyle);
            mLeftImage.setLayoutParams(params);
        }

        if(a.hasValue(4)){
            mTittle.setVisibility(VISIBLE);
            // getText keeps any styled text from the resource, unlike getString.
            mTittle.setText(a.getText(4));
        }
        else {
            mTittle.setVisibility(GONE);
        }

        if(a.hasValue(3)){
            // The dimension is already converted to pixels, so COMPLEX_UNIT_PX applies it as it is
            // instead of scaling it again as sp would.
            mTittle.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(3, defStyle));
        }

        if(a.hasValue(2)){
            mRightImage.setVisibility(VISIBLE);
            mRightImage.setImageResource(a.getResourceId(2, defStyle));
        }
        else {
            mRightImage.setVisibility(GONE);
        }

        // Defaults to true, so the divider shows unless index 5 is explicitly false.
        if(a.getBoolean(5, true)){
            viewDevider.setVisibility(VISIBLE);
        }
        else {
            viewDevider.setVisibility(GONE);
        }

        a.recycle();
    }

    public void setOnClickRightImageListener(OnClickListener listener) {
        mRightImage.setOnClickListener(listener);
    }

    public void setTitle(String content){
        mTittle.setText(content);
    }

    public void setmLeftImage(int drawable) {
        mLeftImage.setImageResource(drawable);
    }

    /**
     * Replaces only the field reference, so the inflated right image stays in the layout. Later
     * calls such as setOnClickRightImageListener act on the view passed here.
     */
    public void setmRightImage(ImageView mRightImage) {
        this.mRightImage = mRightImage;
    }

    /**
     * As with setmRightImage, getTitle and setTitle will then use the passed TextView rather than
     * the inflated title.
     */
    public void setmTittle(TextView mTittle) {
        this.mTittle = mTittle;
    }

    /**
     * Lets callers override the divider choice that init made from index 5.
     */
    public void setVisibleDevider(boolean isVisible) {
        if(isVisible) {
            viewDevider.setVisibility(VISIBLE);
        }
        else {
            viewDevider.setVisibility(GONE);
        }
    }


    public CustomNavigationItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CustomNavigationItem(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }
}
