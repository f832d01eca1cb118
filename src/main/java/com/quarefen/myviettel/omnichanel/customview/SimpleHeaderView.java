/*
 * Builds a header bar with an optional left icon, a bold title and an optional right icon. Each
 * constructor runs init, which inflates the header layout into this view, looks up its children by
 * id through bindViewsByRBKPlugin, adds a gray ripple and then applies the XML attributes. The
 * public methods read or change the title, the right icon and the left-icon click handler after
 * construction, and they rely on the view fields that init fills.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.balysv.materialripple.MaterialRippleLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

public class SimpleHeaderView extends RelativeLayout {

    AppCompatImageView mLeftImg;

    TextView mTitleTv;

    ImageView mRightImg;

    View mRootView;

    MaterialRippleLayout ripple;

    public SimpleHeaderView(Context context) {
        super(context);
        init(null, 0);
    }

    public SimpleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SimpleHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflate the layout
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot set to true makes the inflated children descendants of
        // this layout, so the id lookups on this in the next call find them.
        inflater.inflate(R.layout.simple_header_layout, this, true);

        bindViewsByRBKPlugin(SimpleHeaderView.this);

        // ripple is read here, so this must come after the binding step; the ripple uses the gray
        // color resource.
        MaterialRippleLayout.on(ripple).rippleColor(ContextCompat.getColor(getContext(),  R.color.gray)).create();


        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SimpleHeaderView, defStyle, 0);
        // With no XML title, getString returns null and the title shows empty text; the
        // constructor that takes only a Context passes null attrs, so no attribute is set in that
        // case.
        String title = a.getString(R.styleable.SimpleHeaderView_simple_header_title);
        mTitleTv.setText(title);
        mTitleTv.setTypeface(TypefaceNew.getTypefacePFBeauSansProBold(getContext()));

        // An absent icon attribute hides its image (GONE) rather than leaving an empty slot; a
        // header declared with only a left icon shows that icon and the title, with no space kept
        // on the right.
        if (a.hasValue(R.styleable.SimpleHeaderView_simple_header_icon_left)) {
            mLeftImg.setImageDrawable(a.getDrawable(
                    R.styleable.SimpleHeaderView_simple_header_icon_left));
        } else {
            mLeftImg.setVisibility(ImageView.GONE);
        }
        if (a.hasValue(R.styleable.SimpleHeaderView_simple_header_icon_right)) {
            mRightImg.setImageDrawable(a.getDrawable(
                    R.styleable.SimpleHeaderView_simple_header_icon_right));
        } else {
            mRightImg.setVisibility(ImageView.GONE);
        }
        // Without the background attribute the root keeps whatever background the inflated layout
        // gives it.
        if (a.hasValue(R.styleable.SimpleHeaderView_simple_header_background)) {
            mRootView.setBackgroundColor(a.getColor(
                    R.styleable.SimpleHeaderView_simple_header_background,
                    ContextCompat.getColor(getContext(), R.color.default_color_app)));
        }
        // recycle hands the TypedArray back for reuse, so it must not be read after this line.
        a.recycle();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up the five children by id below rootView, and a view missing from the layout leaves
     * its field null. The Activity and Dialog overloads search the whole window instead, so they
     * match the first view with each id anywhere in it.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        mLeftImg = (AppCompatImageView) rootView.findViewById(R.id.left_img);
        mTitleTv = (TextView) rootView.findViewById(R.id.title_tv);
        mRightImg = (ImageView) rootView.findViewById(R.id.right_img);
        mRootView = rootView.findViewById(R.id.root_layout);
        ripple = (MaterialRippleLayout) rootView.findViewById(R.id.ripple);
    }

    public ImageView getRightImg() {
        return mRightImg;
    }

    public String getTitle() {
        return mTitleTv.getText().toString();
    }

    /**
     * The listener goes on the left image, which is GONE when no left icon attribute was given and
     * then cannot be tapped.
     */
    public void setOnBackBtnClickListener(OnClickListener listener) {
        mLeftImg.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }
}
