/*
 * Wraps a Toolbar whose layout holds views with ids tvTitle, tvSubTitle and btnRight, offering
 * setters for its title, subtitle, right button and elevation. The constructor looks up these
 * children once; the methods then act on the stored references. reset returns the toolbar to a
 * default state and is what BaseFragment.onToolbarUpdate calls before a screen customises it.
 */
package com.alnenor.flight.ui.base;

import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.alnenor.flight.R;

@SuppressWarnings("unused")
public class BaseToolbar {

    private Toolbar mToolbar;
    private TextView mTvTitle;
    private TextView mTvSubTitle;
    private EditText mTvSearch;
    private ImageView btnRight;

    public BaseToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
        // The children are found only here, so replacing the toolbar later through setToolbar does
        // not refresh these references.
        mTvTitle = toolbar.findViewById(R.id.tvTitle);
        mTvSubTitle = toolbar.findViewById(R.id.tvSubTitle);
        btnRight = toolbar.findViewById(R.id.btnRight);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    public TextView getTvSubTitle() {
        return mTvSubTitle;
    }

    public void setTvSubTitle(TextView tvSubTitle) {
        this.mTvSubTitle = tvSubTitle;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.mTvTitle = tvTitle;
    }

    public void showRightButton(boolean show) {
        // Hiding uses GONE, which frees the button's space, unlike reset, which uses INVISIBLE and
        // keeps it.
        btnRight.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setRightButtonDrawable(@DrawableRes int id) {
        btnRight.setImageResource(id);
    }

    public void hide() {
        mToolbar.setVisibility(View.GONE);
    }


    public void setTitle(@StringRes int title) {
        mTvTitle.setText(title);
    }

    public void setTitle(Spanned title) {
        mTvTitle.setText(title);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setSubTitle(@StringRes int subTitle) {
        mTvSubTitle.setText(subTitle);
    }

    public void setSubTitle(String subTitle) {
        mTvSubTitle.setText(subTitle);
    }

    public void reset() {
        mToolbar.setVisibility(View.VISIBLE);
        mTvTitle.setText("");
        mTvTitle.setVisibility(View.VISIBLE);
        mTvSubTitle.setText("");
        mTvSubTitle.setVisibility(View.GONE);
        btnRight.setVisibility(View.INVISIBLE);
        mToolbar.setNavigationIcon(R.drawable.trp_flight_ic_back_actionbar);
        // The 4dp elevation is converted to pixels using the display density, for example 8 pixels
        // at a density of 2.0.
        mToolbar.setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, mTvTitle.getContext().getResources().getDisplayMetrics()));
    }

    public void hideShadow() {
        // Zero dp gives zero pixels at any density, removing the shadow until reset sets 4dp
        // again.
        mToolbar.setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, mTvTitle.getContext().getResources().getDisplayMetrics()));
    }

    public void setRightButtonListener(View.OnClickListener onClickListener) {
        this.btnRight.setOnClickListener(onClickListener);
    }
}
