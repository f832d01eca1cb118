/*
 * Shows a menu of game features, binding each FeatureGameModel's name and Glide-loaded icon. The
 * gift-exchange entry also gets a count badge from the totalGift passed in. List size decides the
 * look: with more than three entries every item uses item_game_menu and is sized to a quarter of
 * the usable screen width; otherwise item_game_menu_grid keeps its own width. Item clicks go
 * through a ClickRouter built with this adapter. dispatchFeatureClick reaches the private
 * onFeatureClick, which forwards the model and position to the listener set by
 * setFeatureTabGameListener.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter.game;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.cloud_ca.register.send_order.ClickRouter;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureGameModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.sellania.myviettel.R;

import java.util.List;

public class FeatureTabGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int SPACE = 15;
    private static final int MARGINTEXTVIEW = 8;

    /**
     * getItemCount treats a null list as empty.
     */
    public List<FeatureGameModel> featureGameModels;
    private FeatureTabGameListener featureTabGameListener;
    /**
     * Gift count for the gift-exchange badge; fixed at construction.
     */
    private int totalGift;
    private Activity context;
    private int width;

    /**
     * Static entry to the private onFeatureClick, so code outside this class can trigger a feature
     * click.
     */
    public static void dispatchFeatureClick(FeatureTabGameAdapter adapter, FeatureGameModel featureGameModel, int position, View view) {
        adapter.onFeatureClick(featureGameModel, position, view);
    }

    public FeatureTabGameAdapter(List<FeatureGameModel> featureGameModels, Activity context, int totalGift, int width) {
        this.featureGameModels = featureGameModels;
        this.context = context;
        this.totalGift = totalGift;
        this.width = width;
    }


    /**
     * A listener must have been set with setFeatureTabGameListener before the first click reaches
     * here.
     */
    private void onFeatureClick(FeatureGameModel featureGameModel, int position, View view) {
        getFeatureTabGameListener().itemFeatureGameClick(featureGameModel, position);
    }

    public interface FeatureTabGameListener {
        void itemFeatureGameClick(FeatureGameModel featureGameModel, int position);
    }

    public FeatureTabGameListener getFeatureTabGameListener() {
        return featureTabGameListener;
    }

    @Override
    public int getItemCount() {
        return featureGameModels != null ? featureGameModels.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FeatureTabGameAdapter.FeatureTabGameHolder holder1 = (FeatureTabGameAdapter.FeatureTabGameHolder) holder;
        final FeatureGameModel featureGameModel = featureGameModels.get(position);
        // Null entries are skipped without binding.
        if (featureGameModel == null) {
            return;
        }

        holder1.tvTitle.setText(featureGameModel.getName() != null ? featureGameModel.getName() : "");

        // Badge, icon and click listener are set only when both name and icon are present.
        if (featureGameModel.getName() != null && featureGameModel.getIcon() != null) {

            // The gift entry is recognised by comparing its name with the localized
            // title_change_gift string. Its badge shows only for a positive totalGift, and counts
            // of 100 or more are replaced by the text_99 resource. For example, 42 shows as 42,
            // while 150 shows the text_99 string.
            if (featureGameModel.getName().equals(context.getString(R.string.title_change_gift))) {
                holder1.tvContentTop.setVisibility(totalGift > 0 ? View.VISIBLE : View.GONE);
                holder1.tvContentTop.setText(totalGift < 100 ? String.valueOf(totalGift) : context.getResources().getString(R.string.text_99));
            } else {
                holder1.tvContentTop.setVisibility(View.GONE);
            }

            Glide.with(context)
                    .load(featureGameModel.getIcon())
                    .into(holder1.civIcon);

            holder1.itemView.setOnClickListener(new ClickRouter(this, featureGameModel, position, 6));

        }


        // Screen width is read on every bind. With more than three entries, each item becomes
        // (width minus 30 dp) / 4 pixels wide. For example, on a 1080-pixel screen where 30 dp
        // converts to 90 pixels, 990 / 4 gives 247 pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ViewHelpers.loadDisplayMetrics(context, displayMetrics);
        int widthScreen = displayMetrics.widthPixels;

        if (featureGameModels.size() > 3) {
            holder1.clContent.getLayoutParams().width = (int) ((widthScreen - ViewUtils.convertDpToPixel(context, 30f)) / 4);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The layout choice uses the list size at creation time and must agree with the width rule
        // in onBindViewHolder, which also applies only above three entries.
        if (featureGameModels.size() > 3) {
            view = LayoutInflater.from(context).inflate(R.layout.item_game_menu, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_game_menu_grid, parent, false);
        }
        return new FeatureTabGameAdapter.FeatureTabGameHolder(view, context);
    }

    private int getWidthScreen(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ViewHelpers.loadDisplayMetrics(context, displayMetrics);
        return displayMetrics.widthPixels;
    }

    public void setFeatureTabGameListener(FeatureTabGameListener featureTabGameListener) {
        this.featureTabGameListener = featureTabGameListener;
    }

    /**
     * Holds the container, icon, badge and title of one feature cell, looked up by id when the
     * holder is created.
     */
    public static class FeatureTabGameHolder extends RecyclerView.ViewHolder {
        ImageView civIcon;
        TextView tvContentTop;
        TextView tvTitle;
        ConstraintLayout clContent;

        public FeatureTabGameHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * IDs come from two different R classes; each must exist in the inflated layout, since
         * findViewById returns null for an id it cannot find.
         */
        public void bindViewsByRBKPlugin(View view) {
            clContent = (ConstraintLayout) view.findViewById(R.id.clContent);
            civIcon = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.civIcon);
            tvContentTop = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvContentTop);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }

        /**
         * These overloads look the same views up from an Activity's or Dialog's decor view instead
         * of an item view.
         */
        public void bindViewsByRBKPlugin(final Activity activity) {
            View view = activity.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(final Dialog dialog) {
            View view = dialog.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }
    }
}
