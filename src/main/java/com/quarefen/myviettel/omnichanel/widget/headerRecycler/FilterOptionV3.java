/*
 * A selectable filter chip that inflates its own layout, takes its label from the FilterOptionV3
 * styleable, and switches between a chosen and an unchosen look when its background is tapped.
 * Construction inflates, binds the text and background views, sets the label and applies the
 * starting colors. Each tap then flips the chosen flag, redraws and notifies an optional listener,
 * which can read the new state through isChoosed().
 */
package com.quarefen.myviettel.omnichanel.widget.headerRecycler;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalrolix.vtads.R;

public class FilterOptionV3 extends LinearLayout {
    TextView mTextView;
    View mBackground;

    private OnOptionClickedListener mListener;
    /**
     * Starts false, so a newly built option is drawn in the unchosen style; only a tap on the
     * background changes it.
     */
    private boolean isChoosed = false;
    public FilterOptionV3(Context context) {
        super(context);
        initView(context, null, 0);
    }
    public FilterOptionV3(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }
    private void initView(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(com.sellania.vietteldiscovery.R.layout.item_filter_option_v3, this, true);

        // Must run before the attribute and color code below, because mTextView and mBackground
        // stay null until bound here.
        bindViewsByRBKPlugin(this);
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.sellania.myviettel.R.styleable.FilterOptionV3, defStyle, 0);
        // Index 0 of the FilterOptionV3 styleable holds the option text
        if (typedArray.hasValue(0)) {
            mTextView.setText(typedArray.getString(0));
        }
        initColor(typedArray, context, defStyle);
        // Taps are caught on the background view, not the whole layout; the flag flips and the
        // view redraws before the listener runs, so the listener sees the new state.
        mBackground.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                isChoosed = !isChoosed;
                initColor(typedArray, context, defStyle);
                if (mListener != null){
                    mListener.onOptionClicked();
                }
            }
        });
        // initColor reads nothing from its TypedArray argument, so later taps that pass the array
        // do not read from it after this recycle.
        typedArray.recycle();
    }
    /**
     * Chosen draws the app default text color over the chosen background; unchosen draws white
     * text over the unchosen background.
     */
    private void initColor(TypedArray typedArray, Context context, int defStyle){
        if (isChoosed){
            mTextView.setTextColor(ContextCompat.getColor(context, R.color.default_color_app));
            mBackground.setBackground(
                    ContextCompat.getDrawable(context, com.sellania.myviettel.R.drawable.background_filter_option_v3_choosed));
        }
        else{
            mTextView.setTextColor(ContextCompat.getColor(context, com.melmeno.hybrid.R.color.white));
            mBackground.setBackground(
                    ContextCompat.getDrawable(context, com.sellania.myviettel.R.drawable.background_filter_option_v3_unchoosed));
        }
    }
    /**
     * Searches under the given view; the constructor passes the widget itself, so both ids must
     * exist in the inflated layout.
     */
    public void bindViewsByRBKPlugin(View view) {

        mBackground = view.findViewById(com.sellania.vietteldiscovery.R.id.filter_option_background);

        mTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.filter_option_textView);

    }

    /**
     * The Activity and Dialog overloads search their window's decor view instead of this widget.
     */
    public void bindViewsByRBKPlugin(Activity sourceGen) {
        bindViewsByRBKPlugin(sourceGen.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog sourceGen) {
        bindViewsByRBKPlugin(sourceGen.getWindow().getDecorView());
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    /**
     * Holds one listener at a time, replacing any earlier one; null turns notification off.
     */
    public void setmListener(OnOptionClickedListener mListener) {
        this.mListener = mListener;
    }

    public interface OnOptionClickedListener{
        public void onOptionClicked();
    }
}
