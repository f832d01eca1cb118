/*
 * Compound view that inflates a layout with left, right and portrait slots, each holding a label
 * and an image. Callers set the slot count, the labels and the image URLs. Every constructor runs
 * init, so child references exist before any setter is called. Images load through Glide with a
 * default placeholder.
 */
package com.quarefen.myviettel.thaydoigiayto.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;

public class IdentityDocumentsView extends LinearLayout {

    private ViewGroup viewGroup;
    private TextView tvLeft, tvRight, tvPortrait;

    private LinearLayout lnLeft, lnRight, lnPortrait;
    private ImageView imgLeft, imgRight, imgPortrait;

    public IdentityDocumentsView(final Context context) {
        super(context);
        this.init();
    }


    private void init() {
        final LayoutInflater from = LayoutInflater.from(this.getContext());
        // With a non-null root, this overload attaches the layout to this view and returns it, so
        // viewGroup is this view itself.
        this.viewGroup = (ViewGroup) from.inflate(R.layout.identity_documents_view, (ViewGroup) this);

        this.tvLeft = this.viewGroup.findViewById(R.id.tv_left);
        this.tvRight = this.viewGroup.findViewById(R.id.tv_right);
        this.tvPortrait = this.viewGroup.findViewById(com.sellania.vietteldiscovery.R.id.tv_portrait);

        this.lnPortrait = this.viewGroup.findViewById(R.id.ln_portrait);
        this.lnLeft = this.viewGroup.findViewById(com.sellania.vietteldiscovery.R.id.ln_left_image);
        this.lnRight = this.viewGroup.findViewById(R.id.ln_right_image);

        this.imgLeft = this.viewGroup.findViewById(R.id.img_left);
        this.imgRight = this.viewGroup.findViewById(com.sellania.vietteldiscovery.R.id.img_right);
        this.imgPortrait = this.viewGroup.findViewById(R.id.img_portrait);
    }


    /**
     * Fills only the left and right images; the portrait image keeps whatever it had, which is why
     * callers pair this with setNumberOfImage(2).
     */
    public void setImage(final String s, final String s2) {
        Glide.with(this.getContext()).load(s).placeholder(R.drawable.default_image).into(this.imgLeft);
        Glide.with(this.getContext()).load(s2).placeholder(R.drawable.default_image).into(this.imgRight);
    }

    /**
     * Loads the three URLs into the left, right and portrait images in that order; each load is
     * asynchronous and shows the placeholder meanwhile.
     */
    public void setImage(final String s, final String s2, final String s3) {
        Glide.with(this.getContext()).load(s).placeholder(R.drawable.default_image).into(this.imgLeft);
        Glide.with(this.getContext()).load(s2).placeholder(R.drawable.default_image).into(this.imgRight);
        Glide.with(this.getContext()).load(s3).placeholder(R.drawable.default_image).into(this.imgPortrait);
    }

    public IdentityDocumentsView(final Context context, @Nullable final AttributeSet set) {
        super(context, set);
        this.init();
    }

    /**
     * Above 2 shows the portrait slot, exactly 2 hides it, and below 2 leaves it as it is; for
     * example, 3 shows it and 1 changes nothing.
     */
    public void setNumberOfImage(final int n) {
        if (n > 2) {
            this.lnPortrait.setVisibility(View.VISIBLE);
        } else if (n == 2) {
            this.lnPortrait.setVisibility(View.GONE);
        }
    }

    public void setTextLeft(final String text) {
        this.tvLeft.setText(text);
    }

    public void setTextRight(final String text) {
        this.tvRight.setText(text);
    }

    public void setTextPortrait(final String text) {
        this.tvPortrait.setText(text);
    }

    public IdentityDocumentsView(final Context context, @Nullable final AttributeSet set, final int n) {
        super(context, set, n);
        this.init();
    }
}
