/*
 * Renders one package card per MVListItem, each with a banner image, name, short description and
 * price, and reports taps on the banner or the confirm button through ServicePackageItemOnclick
 * with the item's position. onCreateViewHolder inflates a card, and its ViewHolder looks up the
 * child views once. onBindViewHolder then fills those views on every bind. Holders are reused for
 * other positions, so each bind sets the spacer visibility, the image and the price in every
 * branch, so no value is left over from an earlier item.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

import app.strings.ngun;

public class MVServicePackageItemAdapter extends RecyclerView.Adapter<MVServicePackageItemAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; a null list is allowed and gives a count of zero, so
     * onBindViewHolder is never asked for a position.
     */
    private List<MVListItem> dataItemList;
    private ServicePackageItemOnclick servicePackageItemOnclick;

    /**
     * Both sizes are in dp and are turned into pixels with DeviceUtils.dpToPx on each bind.
     */
    private final int SIZE_MARGIN = 16;
    private final int SIZE_BEHIND_BANNER_BE_SHOWN = 16;

    public MVServicePackageItemAdapter(Context context, List<MVListItem> dataItemList, ServicePackageItemOnclick onclick) {
        this.context = context;
        this.dataItemList = dataItemList;
        this.servicePackageItemOnclick = onclick;
    }

    @Override
    public int getItemCount() {
        return dataItemList == null ? 0 : dataItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final MVListItem item = dataItemList.get(position);
        // Only the last position shows the trailing spacer view, for example with 5 items only
        // position 4; the GONE branch is needed because a reused holder may still show it from an
        // earlier bind.
        if(position >= dataItemList.size() - 1) {
            holder.lastItemView.setVisibility(View.VISIBLE);
        } else {
            holder.lastItemView.setVisibility(View.GONE);
        }

        // Banner width: screen width minus both side margins, leaving part of the next banner visible
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080 px wide screen at 3 px per dp gives 1080 - 48 * 2 - 48 = 936 px.
        int size = (screenWidth - DeviceUtils.dpToPx(context, SIZE_MARGIN) * 2) - DeviceUtils.dpToPx(context, SIZE_BEHIND_BANNER_BE_SHOWN);
        holder.bannerImageView.getLayoutParams().width = size;

        // A null or blank image URL falls back to the local drawable, so a reused holder never
        // keeps another item's banner.
        if(item.getImage() != null && item.getImage().trim().length() > 0) {
            Glide.with(context).load(item.getImage()).into(holder.bannerImageView);
        } else {
            holder.bannerImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_service_package_item));
        }

        holder.packageNameTextView.setText(item.getPackageName());
        holder.descTextView.setText(item.getShortDesc());

        // The promotion price wins over the base price, and each is trimmed; when both are null or
        // empty an empty string is passed, so the price view is still overwritten. The third
        // argument is the same in all three branches.
        if(!StringUtils.isNullOrEmpty(item.getPromotionPrice())) {
            UtilsTTC.setPrice(holder.priceTextView, item.getPromotionPrice().trim(), ngun.fwxn(12538));
        } else if(!StringUtils.isNullOrEmpty(item.getBasePrice())) {
            UtilsTTC.setPrice(holder.priceTextView, item.getBasePrice().trim(), ngun.fwxn(12538));
        } else {
            UtilsTTC.setPrice(holder.priceTextView, "", ngun.fwxn(12538));
        }

        // The button and the banner report the same callback with the position captured when this
        // holder was bound.
        holder.xacNhanButton.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                servicePackageItemOnclick.onClick(position);
            }
        });

        holder.bannerImageView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                servicePackageItemOnclick.onClick(position);
            }
        });
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the returned view itself; the parent
        // is still passed so the layout's own parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_internet_tv_v4_ttc, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView descTextView;
        TextView packageNameTextView;
        TextView priceTextView;
        UIButtonCustom xacNhanButton;
        ImageView bannerImageView;
        View lastItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder here, not on each bind.
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The Dialog and Activity overloads look up the same ids under the window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Some ids come from com.sellania.vietteldiscovery.R rather than this module's R. All of them
         * must exist in the inflated layout.
         */
        public void bindViewsByRBKPlugin(View root) {
            packageNameTextView = (TextView) root.findViewById(R.id.txtPackageName);
            descTextView = (TextView) root.findViewById(R.id.txtDesc);
            priceTextView = (TextView) root.findViewById(com.sellania.vietteldiscovery.R.id.txtPrice);
            xacNhanButton = (UIButtonCustom) root.findViewById(com.sellania.vietteldiscovery.R.id.btn_xacnhan);
            bannerImageView = (ImageView) root.findViewById(R.id.iv_banner);
            lastItemView = root.findViewById(com.sellania.vietteldiscovery.R.id.v_last_item);
        }
    }

    /**
     * Gets the adapter position of the card whose banner or confirm button was tapped.
     */
    public interface ServicePackageItemOnclick {
        void onClick(int itemPosition);
    }
}
