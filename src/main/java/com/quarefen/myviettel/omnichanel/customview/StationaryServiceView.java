/*
 * Shows a selectable service row made of an icon, a title and a checkbox image, with the checked
 * state kept in isCheck. Each constructor runs init, which inflates the row layout into this view,
 * binds the three children by id, applies the title and icon attributes and installs a click
 * handler that flips isCheck and swaps the checkbox drawable. Callers read the state through
 * getCheck, and nothing here notifies them when it changes.
 */
package com.quarefen.myviettel.omnichanel.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sellania.myviettel.R;

public class StationaryServiceView extends LinearLayout {
    ImageView mIcon;

    TextView mTitle;

    ImageView mCheckBox;

    /**
     * Starts false in init and changes only through the click handler, which keeps it in step with
     * the checkbox drawable.
     */
    private boolean isCheck;

    public StationaryServiceView(Context context) {
        super(context);
        init(null, 0);
    }

    public boolean getCheck() {
        return isCheck;
    }

    public StationaryServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public StationaryServiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflate the layout
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_service_co_dinh, this, true);

        bindViewsByRBKPlugin(StationaryServiceView.this);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.StationaryServiceView, defStyle, 0);
        String title = a.getString(R.styleable.StationaryServiceView_stationary_service_title);
        mTitle.setText(title);

        if (a.hasValue(R.styleable.StationaryServiceView_stationary_service_icon)) {
            mIcon.setImageDrawable(a.getDrawable(
                    R.styleable.StationaryServiceView_stationary_service_icon));
        } else {
            // Without the icon attribute the icon is hidden instead of left blank.
            mIcon.setVisibility(ImageView.GONE);
        }

        // The row always starts unchecked, whatever the layout declares for the checkbox image.
        mCheckBox.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_checkbox_unchecked));
        isCheck = false;

        ((View) mCheckBox.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler sits on the checkbox's parent view, so a tap anywhere in that
                // parent toggles the state, not only a tap on the image; each tap flips the value,
                // so two taps return to unchecked.
                if (isCheck) {
                    mCheckBox.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_checkbox_unchecked));
                    isCheck = false;
                } else {
                    mCheckBox.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_checkbox_checked));
                    isCheck = true;
                }
            }
        });

        a.recycle();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Binds by id under rootView; init passes this view itself, while the Activity and Dialog
     * overloads search the whole window.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        mIcon = (ImageView) rootView.findViewById(R.id.service_co_dinh_icon);
        mTitle = (TextView) rootView.findViewById(R.id.service_co_dinh_title);
        mCheckBox = (ImageView) rootView.findViewById(R.id.service_co_dinh_checkbox);
    }
}
