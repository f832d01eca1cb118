/*
 * Shows a card with a text label and an optional icon loaded from a URL with Glide. build sets the
 * text. The other setters change the label's gravity, color, size, typeface and margins, the
 * card's width, and the icon.
 */
package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.obtevo.UITextViewTextCustom;
import com.sellania.vietteldiscovery.R;

public class HotFeatureBox extends BaseViewBox {
    UITextViewTextCustom tvContent;
    AppCompatImageView acivIcon;
    CardView cvContainer;
    /**
     * Assigned only after super returns, so it is still null while the super constructor runs.
     */
    Context context;

    public HotFeatureBox(Context context) {
        super(context);
        this.context = context;
    }

    public HotFeatureBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public HotFeatureBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @RequiresApi
    public HotFeatureBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        cvContainer = view.findViewById(R.id.cv_container);
        tvContent = view.findViewById(com.sellania.myviettel.R.id.tv_content);
        acivIcon = view.findViewById(com.sellania.myviettel.R.id.aciv_icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.container_hot_feature_box;
    }


    public void build(String text) {
        tvContent.setText(text);
    }

    @Override
    public void setGravity(int gravity) {
        tvContent.setGravity(gravity);
    }

    public void setTextcolor(int color) {
        // Takes a color resource id, which is resolved to a color value here.
        tvContent.setTextColor(getResources().getColor(color));
    }

    public void setTextSize(int textSize) {
        // Takes a dimension resource id, resolved to pixels and applied in pixel units.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSize));
    }

    public void setStyle(Typeface font) {
        tvContent.setTypeface(font);
    }

    public void setMargin(int left, int top, int right, int bottom) {
        // The cast needs the label's parent to be a LinearLayout; any other parent type makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        tvContent.setLayoutParams(params);
    }

    public void setWidth(int width) {
        // Width is in pixels and also accepts MATCH_PARENT or WRAP_CONTENT.
        ViewGroup.LayoutParams params = cvContainer.getLayoutParams();
        params.width = width;
        cvContainer.setLayoutParams(params);
    }

    public void setIcon(String url) {
        // A null or empty URL hides the icon; the catch covers only exceptions thrown during the
        // Glide call itself, and those also hide it.
        if (!TextUtils.isEmpty(url)) {
            try {
                Glide.with(context).load(url).into(acivIcon);
                acivIcon.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                acivIcon.setVisibility(View.GONE);
            }
        } else {
            acivIcon.setVisibility(View.GONE);
        }
    }
}
