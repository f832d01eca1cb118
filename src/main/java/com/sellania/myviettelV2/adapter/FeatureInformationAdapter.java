/*
 * Fills a RecyclerView with feature entries. The constructor caches the screen width in pixels,
 * and addAll appends items and refreshes. Each ViewHolder sizes its item from that width, loads an
 * icon with Glide, fills in the name and forwards clicks with the bound DataHome to an optional
 * ItemClickListener. clear empties the backing list without notifying, so the views only change at
 * the next notification, such as the one addAll sends.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarefen.myviettel.model.FeatureProfileResponse;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class FeatureInformationAdapter extends RecyclerView.Adapter<FeatureInformationAdapter.ViewHolder> {

    private List<FeatureProfileResponse.DataHome> lstData = new ArrayList<>();
    private ItemClickListener itemClickListener;

    /**
     * Screen width in pixels, read once from the display metrics at construction and reused by
     * every bind to size the item.
     */
    private int width;

    public FeatureInformationAdapter(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ViewHelpers.loadDisplayMetrics(activity, displayMetrics);
        width = displayMetrics.widthPixels;
    }

    /**
     * Appends to the items already held rather than replacing them, then refreshes the whole list.
     */
    public void addAll(List<FeatureProfileResponse.DataHome> lstData) {
        this.lstData.addAll(lstData);
        notifyDataSetChanged();
    }

    public void clear() {
        this.lstData.clear();
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View layout = ViewHelpers.inflate(parent, R.layout.item_profile_feature, parent, false);
        return new ViewHolder(layout);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData((lstData.get(position)));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivIcon;

        public ViewHolder(View layout) {
            super(layout);
            bindViewsByRBKPlugin(layout);
        }

        /**
         * A null item returns before any view is touched, so a recycled holder keeps its previous
         * size, icon and text. On a 1080-pixel-wide screen each item is set to 1080 / 6 = 180
         * pixels wide.
         */
        public void bindData(FeatureProfileResponse.DataHome dataHome) {
            if (dataHome == null) {
                return;
            }
            // six items fit across the screen width
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = width / 6;
            itemView.setLayoutParams(params);
            // When the item's code equals the value from ngun.fwxn(7940), a bundled drawable
            // replaces the item's remote image. Both paths show default_image_circle while loading
            // and on error.
            if (ngun.fwxn(7940).equals(dataHome.getCode())) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(itemView.getContext()).load(R.drawable.icon_other_new)
                        .placeholder(R.drawable.default_image_circle)).error(R.drawable.default_image_circle)).into(ivIcon);
            } else {
                ((RequestBuilder) ((RequestBuilder) Glide.with(itemView.getContext()).load(dataHome.getImage())
                        .placeholder(R.drawable.default_image_circle)).error(R.drawable.default_image_circle)).into(ivIcon);
            }
            // A null or empty name leaves tvName as it was.
            if (dataHome.getName() != null && !TextUtils.isEmpty(dataHome.getName())) {
                tvName.setText(dataHome.getName());
            }
            // itemClickListener is read when the click happens, so a listener set after binding
            // still receives it.
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClickListener(dataHome);
                }
            });
        }

        /**
         * Looks up the icon and name views inside the given root. The Activity and Dialog
         * overloads pass their window's decor view here.
         */
        public void bindViewsByRBKPlugin(View view) {
            ivIcon = view.findViewById(R.id.iv_icon);
            tvName = view.findViewById(R.id.tv_name);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface ItemClickListener {
        void onItemClickListener(FeatureProfileResponse.DataHome item);
    }
}
