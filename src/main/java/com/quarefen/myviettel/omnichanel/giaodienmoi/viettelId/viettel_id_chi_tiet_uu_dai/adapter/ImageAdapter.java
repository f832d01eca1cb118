/*
 * Supplies a swipeable gallery with one page per image path in listPicture, and a null list gives
 * no pages. Each page inflates its own layout, loads the image into it through UtilsTTC.loadImage
 * and adds it to the container. The inflated view itself is the page key, so isViewFromObject
 * compares by identity and destroyItem removes that same view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.List;

public class ImageAdapter extends PagerAdapter {
    private Context context;
    private List<String> listPicture;

    public ImageAdapter(Context context, List<String> listPicture) {
        this.context = context;
        this.listPicture = listPicture;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return listPicture == null ? 0 : listPicture.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added explicitly below; under the PagerAdapter
        // contract, instantiateItem must add the page itself.
        View view = ViewHelpers.inflate(container, R.layout.item_image_chi_tiet_uu_dai, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_flash_sale);
        String imagePath = listPicture.get(position);
        UtilsTTC.loadImage(context, imagePath, imageView);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
