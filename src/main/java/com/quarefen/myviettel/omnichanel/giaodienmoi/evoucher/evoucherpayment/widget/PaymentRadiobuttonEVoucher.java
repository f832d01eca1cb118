/*
 * A compound row view: it inflates layout_payment_checkbox into itself, finds the title, image and
 * radio button, then applies optional XML attributes. A non-empty title is shown; otherwise the
 * title becomes INVISIBLE and keeps its space. A drawable is shown; otherwise the image becomes
 * GONE and its space collapses. Every constructor goes through init. The one-argument constructor
 * passes null attributes, so the title and image keep their layout defaults. setCheckedRadio sets
 * the radio button directly.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherpayment.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.sellania.myviettel.R;

public class PaymentRadiobuttonEVoucher extends LinearLayout {
    TextView mTitle;
    AppCompatImageView image;
    RadioButton mRadioButton;
    public PaymentRadiobuttonEVoucher(Context context) {
        super(context);
        init(context,null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation has to come first, because the binding below looks up children that exist only
        // after the layout is added to this view.
        View.inflate(context, R.layout.layout_payment_checkbox, this);
        bindViewsByRBKPlugin(this);
        // With no attributes (code-only construction), the styleable lookup is skipped and the
        // views stay as inflated.
        if (null == attrs) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PaymentRadiobuttonEVoucher);

        // styleable indices: 1 = title text, 0 = image drawable
        String title = ta.getString(1);
        Drawable drawable = ta.getDrawable(0);

        if (null != title && !title.isEmpty()) {
            mTitle.setText(title);
            mTitle.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the title's width in the row, whereas the image below uses GONE and
            // frees its space.
            mTitle.setVisibility(INVISIBLE);
        }

        if (null != drawable) {
            image.setImageDrawable(drawable);
            image.setVisibility(VISIBLE);
        } else {
            image.setVisibility(GONE);
        }
    }

    /**
     * Finds the three children under the given root, storing null for any id the root does not
     * contain. The Activity and Dialog overloads search that window's decor view instead of this
     * row.
     */
    public void bindViewsByRBKPlugin(View root){
        mTitle = root.findViewById(com.sellania.vietteldiscovery.R.id.tv_title_payment);
        image = root.findViewById(com.obritec.sdk.R.id.image);
        mRadioButton = root.findViewById(R.id.rb_payment);
    }

    public void bindViewsByRBKPlugin(Activity act){
        bindViewsByRBKPlugin(act.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void setCheckedRadio(boolean check){
        // Needs init to have bound mRadioButton; this only sets the checked state and does not
        // uncheck any other row.
        mRadioButton.setChecked(check);
    }

    public PaymentRadiobuttonEVoucher(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public PaymentRadiobuttonEVoucher(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
}
