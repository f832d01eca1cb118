/*
 * Shows one, two or three avatars using five ImageView slots from a layout that the constructor
 * inflates and binds to the fields right away. Each setUrl overload shows a fixed subset of slots
 * and hides the rest. A null or empty URL sets the default avatar drawable at once, and any other
 * URL is loaded by Glide, with a drawable to show if the load fails. The fields are set only by
 * binding, so setUrl depends on the constructor having run first.
 */
package com.quarefen.myviettel.omnichanel.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sellania.myviettel.R;

@SuppressLint("AppCompatCustomView")
public class AvatarGroupImageView extends RelativeLayout {

    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;

    public AvatarGroupImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children to this RelativeLayout,
        // which is what lets the lookup on the next line find them here.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_avatar_group_layout, this);
        bindViewsByRBKPlugin(this);
    }

    /**
     * Looks up the five slot views by id inside the given view; any id the view lacks leaves the
     * matching field null.
     */
    public void bindViewsByRBKPlugin(View v) {
        image1 = (ImageView) v.findViewById(R.id.image_1);
        image2 = (ImageView) v.findViewById(R.id.image_2);
        image3 = (ImageView) v.findViewById(R.id.image_3);
        image4 = (ImageView) v.findViewById(R.id.image_4);
        image5 = (ImageView) v.findViewById(R.id.image_5);
    }

    public void setUrl(String url1, String url2, String url3) {
        image4.setVisibility(GONE);
        image5.setVisibility(GONE);
        image1.setVisibility(VISIBLE);
        image2.setVisibility(VISIBLE);
        image3.setVisibility(VISIBLE);

        // TextUtils.isEmpty treats null and "" the same, so either one skips the network load. In
        // this overload the first slot uses a different error drawable from the default used by
        // every other slot.
        if(TextUtils.isEmpty(url1)) image1.setImageResource(R.drawable.default_avatar_theme1);
        else ((RequestBuilder) Glide.with(getContext()).load(url1).error(R.drawable.ic_user_home_theme1)).into(image1);

        if(TextUtils.isEmpty(url2)) image2.setImageResource(R.drawable.default_avatar_theme1);
        else ((RequestBuilder) Glide.with(getContext()).load(url2).error(R.drawable.default_avatar_theme1)).into(image2);

        if(TextUtils.isEmpty(url3)) image3.setImageResource(R.drawable.default_avatar_theme1);
        else ((RequestBuilder) Glide.with(getContext()).load(url3).error(R.drawable.default_avatar_theme1)).into(image3);
    }

    /**
     * Searches the whole activity window rather than this view, so it binds whichever views with
     * those ids the window contains.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * The two-URL layout uses the first and fourth slots, not the first and second, so url2 goes
     * into image4.
     */
    public void setUrl(String url1, String url2) {
        image2.setVisibility(GONE);
        image3.setVisibility(GONE);
        image4.setVisibility(VISIBLE);
        image5.setVisibility(GONE);
        image1.setVisibility(VISIBLE);

        if(TextUtils.isEmpty(url1)) image1.setImageResource(R.drawable.default_avatar_theme1);
        else ((RequestBuilder) Glide.with(getContext()).load(url1).error(R.drawable.default_avatar_theme1)).into(image1);

        if(TextUtils.isEmpty(url2)) image4.setImageResource(R.drawable.default_avatar_theme1);
        else ((RequestBuilder) Glide.with(getContext()).load(url2).error(R.drawable.default_avatar_theme1)).into(image4);
    }

    /**
     * The one-URL layout shows only the fifth slot and hides the other four.
     */
    public void setUrl(String url) {
        image2.setVisibility(GONE);
        image3.setVisibility(GONE);
        image4.setVisibility(GONE);
        image5.setVisibility(VISIBLE);
        image1.setVisibility(GONE);

        if(TextUtils.isEmpty(url)) image5.setImageResource(R.drawable.default_avatar_theme1);
        else ((RequestBuilder) Glide.with(getContext()).load(url).error(R.drawable.default_avatar_theme1)).into(image5);
    }
}
