/*
 * Shows one image, taken either from a drawable resource or from a URL through Glide, and lets
 * callers set its size.
 */
package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.obtevo.UIImageViewCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;

public class ImageBox extends BaseViewBox {
    UIImageViewCustom imvIcon;

    public ImageBox(Context context) {
        super(context);
    }

    public ImageBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi
    public ImageBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.container_image_box;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        imvIcon = (UIImageViewCustom) view.findViewById(R.id.imv_icon);
    }
    public void setImage(int image) {
        imvIcon.setImageResource(image);
    }

    /**
     * Both values pass through GlobleUtil.convertDpToPixel before they are used; the cast needs
     * the image's parent to be a LinearLayout.
     */
    public void setWidthHeightImage(int widthDp,int height){
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imvIcon.getLayoutParams();
        params.width = GlobleUtil.convertDpToPixel(widthDp, getContext());
        params.height = GlobleUtil.convertDpToPixel(height, getContext());
        imvIcon.setLayoutParams(params);
    }

    /**
     * A failing call leaves the view INVISIBLE rather than GONE, so it keeps its space in the
     * layout.
     */
    public void setImage(String url) {
        try {
            Glide.with(getContext()).load(url).into(imvIcon);
            imvIcon.setVisibility(View.VISIBLE);
        }catch (Exception ex){
            imvIcon.setVisibility(View.INVISIBLE);
        }
    }


}
