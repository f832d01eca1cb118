/*
 * Lists the product packs from GetProductPackFmcResult. Each row shows a Glide-loaded image over a
 * placeholder background, the pack code and brief, and a check mark. One choose flag per Data item
 * gives single selection: a tap on the choose area toggles that item off or marks it while
 * clearing all others. A tap on the detail area only reports the position. Both actions go to the
 * OnClickItem listener.
 */
package com.quarefen.myviettel.family2019.fcm_create_group.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetProductPackFmcResult;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class ListProductPackAdapter extends RecyclerView.Adapter<ListProductPackAdapter.Viewholder> {
    private Context context;
    private ArrayList<GetProductPackFmcResult.Data> listData;
    private OnClickItem onClickItem;

    public ListProductPackAdapter(Context context, ArrayList<GetProductPackFmcResult.Data> listData,
                                  OnClickItem onClickItem) {
        this.context = context;
        this.listData = listData;
        this.onClickItem = onClickItem;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, @SuppressLint("RecyclerView") final int position) {
        GetProductPackFmcResult.Data data = listData.get(position);

        // With no image URL only the placeholder background shows. It is set visible again on
        // every bind because a recycled row may have hidden it after a successful load.
        if (data.getImage().isEmpty()) {
            viewholder.mIvPackageBackground.setVisibility(View.VISIBLE);
            viewholder.mIvPackge.setVisibility(View.GONE);
        } else {
            // Both views start visible while loading. The listener then hides whichever one is not
            // needed, so the placeholder covers the slot until the image arrives.
            viewholder.mIvPackageBackground.setVisibility(View.VISIBLE);
            viewholder.mIvPackge.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(context)
                    .load(data.getImage())
                    .fitCenter())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On a failed load the image view is hidden and the placeholder stays.
                            viewholder.mIvPackge.setVisibility(View.GONE);
                            // Returning false lets Glide go on with its usual failure handling on
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Once the image is ready the placeholder is hidden. Returning false
                            // lets Glide still place the drawable into mIvPackge.
                            viewholder.mIvPackageBackground.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(viewholder.mIvPackge);
        }

        // The pack code, not a display name, fills the title field.
        viewholder.mTvItemServiceName.setText(data.getCode());
        viewholder.mTvItemServiceDescription.setText(data.getBrief());

        // The checked and unchecked marks are swapped views rather than one image: exactly one of
        // the two is visible, chosen by the choose flag.
        if (data.isChoose()) {
            viewholder.mItemCheck.setVisibility(View.GONE);
            viewholder.mItemServiceChecked.setVisibility(View.VISIBLE);
        } else {
            viewholder.mItemCheck.setVisibility(View.VISIBLE);
            viewholder.mItemServiceChecked.setVisibility(View.GONE);
        }

        // The listener captures this bind's position; notifyDataSetChanged rebinds all rows after
        // each tap, so the captured positions stay current.
        viewholder.mLayoutChoosePackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap on the chosen pack unmarks it, leaving no pack chosen.
                if (data.isChoose()) {
                    data.setChoose(false);
                } else {
                    // Marks the tapped pack and clears every other one, keeping at most one
                    // chosen.
                    for (int i = 0; i < listData.size(); i++) {
                        if (i == position) {
                            listData.get(i).setChoose(true);
                        } else {
                            listData.get(i).setChoose(false);
                        }
                    }
                }
                notifyDataSetChanged();
                // Reported for both select and deselect, so the listener must check the flags to
                // know the state.
                onClickItem.onClickChoose(position);
            }
        });

        // The detail area only reports the position and never changes the selection.
        viewholder.mLayoutDetailItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItem.onClickDetailItem(position);
            }
        });
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.item_fmc_goi_cuoc_create_group, viewGroup, false);
        return new Viewholder(view);
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        View mIvPackageBackground;
        RoundedImageView mIvPackge;
        TextView mTvItemServiceName;
        TextView mTvItemServiceDescription;
        View mItemCheck;
        View mItemServiceChecked;
        View mLayoutChoosePackage;
        View mLayoutDetailItem;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Row views are found by id from both the com.sellania.myviettel and the
         * com.sellania.vietteldiscovery R classes. The Activity and Dialog overloads search their
         * window's decor view instead.
         */
        public void bindViewsByRBKPlugin(View view) {
            mIvPackageBackground = view.findViewById(com.sellania.myviettel.R.id.iv_package_background);
            mIvPackge = (RoundedImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_package);
            mTvItemServiceName = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_item_service_name);
            mTvItemServiceDescription = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_item_service_description);
            mItemCheck = view.findViewById(com.sellania.vietteldiscovery.R.id.item_check);
            mItemServiceChecked = view.findViewById(com.sellania.myviettel.R.id.item_checked);
            mLayoutChoosePackage = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_choose_package);
            mLayoutDetailItem = view.findViewById(com.sellania.myviettel.R.id.layout_detail_item);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * onClickChoose follows every selection toggle; onClickDetailItem follows a tap on the detail
     * area.
     */
    public interface OnClickItem {
        void onClickChoose(int pos);

        void onClickDetailItem(int pos);
    }
}
