/*
 * Provides data-binding adapters that turn layout attributes into view changes. Image attributes
 * go to Glide, which loads a URL or drawable resource into the target view. A float attribute sets
 * the bottom margin and a boolean toggles strike-through on text. The methods are static and share
 * no state; the data binding library picks among the three "srcCompat" adapters by the view type
 * and value type the layout supplies.
 */
package com.jalrolix.vtecommerce.common.utils;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.views.CircleImageView;

public class BindingAdapterUtils {
    @BindingAdapter({"android:src"})
    public static void glideLoadImageUrl(ImageView img, String imageUrl) {
        Glide.with(img).load(imageUrl).into(img);
    }

    @BindingAdapter({"srcCompat"})
    public static void glideLoadImageUrlAppCompat(AppCompatImageView img, String imageUrl) {
        Glide.with(img).load(imageUrl).into(img);
    }

    @BindingAdapter({"srcCompat"})
    public static void glideLoadCircleImageUrl(CircleImageView img, String imageUrl) {
        Glide.with(img).load(imageUrl).into(img);
    }

    @BindingAdapter({"srcCompat"})
    public static void glideLoadImageCategoryUrl(ImageView img, String imageUrl) {
        // A null URL loads the category placeholder drawable itself, so the view still shows an
        // image instead of staying empty. With a URL, the same drawable shows while the load runs.
        if (imageUrl == null) {
            Glide.with(img).load(R.drawable.vtecom_place_holder_category)
                    .placeholder(R.drawable.vtecom_place_holder_category).into(img);
        } else {
            Glide.with(img).load(imageUrl).placeholder(R.drawable.vtecom_place_holder_category)
                    .into(img);
        }
    }

    @BindingAdapter({"srcCompat"})
    public static void glideLoadImageRes(ImageView img, int resId) {
        // The target size is the view's current width and height, which are only known once the
        // view has been laid out.
        Glide.with(img).load(resId).override(img.getWidth(), img.getHeight()).into(img);
    }


    @BindingAdapter("marginBottom")
    public static void setMarginBottom(View view, float marginBottom) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only layout params that carry margins can take the value; for any other params the call
        // does nothing. The float is truncated, so 12.7 becomes a 12-pixel margin.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = (int) marginBottom;
            // Changing the params object alone does not re-measure the view; requestLayout makes
            // the new margin take effect.
            view.requestLayout();
        }
    }

    @BindingAdapter({"strikethrough"})
    public static void strikeThrough(TextView textView, Boolean strikeThrough) {
        // The Boolean is unboxed here, so a null binding value throws NullPointerException.
        if (strikeThrough) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Clears only the strike-through bit and keeps every other paint flag as it was.
            textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }
}
