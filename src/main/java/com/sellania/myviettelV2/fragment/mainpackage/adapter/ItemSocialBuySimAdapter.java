/*
 * Works like the plain social image list, but builds each row from the item_list_social_buy_sim
 * layout in com.sellania.vietteldiscovery.R. On bind, each row passes one URL from the given list
 * to GlideUtils.load with its image view. A null list yields no rows.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ItemSocialBuySimAdapter extends RecyclerView.Adapter<ItemSocialBuySimAdapter.Holder> {

    private final List<String> socialList;

    public ItemSocialBuySimAdapter(List<String> socialList) {
        this.socialList = socialList;
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so no row is ever bound.
        return socialList != null ? socialList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Positions map one to one onto the URL list.
        holder.bindView(socialList.get(position));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_list_social_buy_sim, parent, false));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        AppCompatImageView imgSocial;

        public Holder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindView(String url) {
            // A new load call runs on every bind, so a recycled holder gets the URL of its new
            // position.
            GlideUtils.load(itemView.getContext(), url, -1, imgSocial);
        }

        public void bindViewsByRBKPlugin(View view) {
            // The id is qualified with com.sellania.myviettel.R because the imported R here is the one
            // that supplies the layout.
            imgSocial = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.img_social);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            // Searches the activity window's decor view for the image id instead of a row view.
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
