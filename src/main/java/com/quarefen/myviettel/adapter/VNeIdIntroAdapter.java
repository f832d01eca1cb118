/*
 * ViewPager adapter that shows one intro page for each data entry: a step image loaded with Glide
 * and a step description. Each page's inflated view is itself the key object returned to the
 * pager, so isViewFromObject compares by identity and destroyItem removes that same view from the
 * container.
 */
package com.quarefen.myviettel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.VNeIdIntroduceResult;

import java.util.List;

// Adapter giới thiệu VNeID
public class VNeIdIntroAdapter extends PagerAdapter {
    private final Context context;
    private final List<VNeIdIntroduceResult.Data> listIntro;

    public VNeIdIntroAdapter(Context context, List<VNeIdIntroduceResult.Data> listIntro) {
        this.context = context;
        this.listIntro = listIntro;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never asked for a position.
        return listIntro != null ? listIntro.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, then added to the container explicitly below, because
        // instantiateItem must put the page into the container itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vneid_intro, container, false);
        ImageView imgIntro = view.findViewById(com.sellania.vietteldiscovery.R.id.img_intro);
        TextView tvDesc = view.findViewById(R.id.tv_step_desc);
        VNeIdIntroduceResult.Data data = listIntro.get(position);
        Glide.with(context).load(data.getStepImage()).into(imgIntro);
        tvDesc.setText(data.getStepDescription());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so the cast always holds.
        container.removeView((View) object);
    }
}
