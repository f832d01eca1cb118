/*
 * Shows lixi card types as banner items, each with an image, a title and a subtitle, and passes a
 * tap on an item to a ListCardTypeView.IItemClickListener. setSizeItem reads the screen metrics
 * and stores 85% of the screen width in widthItem. Each new ViewHolder applies that width to its
 * root item view when it is positive, so setSizeItem has to run before holders are created for the
 * width to take effect. bin loads the image with Glide and sets the texts and the click handler on
 * every bind.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.lixi.fragment.ListCardTypeView;
import com.quarefen.myviettel.lixi.model.CardLixiTypeModel;
import com.sellania.myviettel.R;

import java.util.List;

public class CardTypeAdapter extends RecyclerView.Adapter<CardTypeAdapter.ViewHolder> {

    private List<CardLixiTypeModel> cardLixiModelsAll;
    private final Context mActivityAll;
    private CardLixiTypeModel mCardSelected;

    /**
     * Receives the tapped card type; handleItemClick calls it without a null check, so it must be
     * set before items can be tapped.
     */
    private ListCardTypeView.IItemClickListener<CardLixiTypeModel> listener;

    public void setListener(ListCardTypeView.IItemClickListener<CardLixiTypeModel> listener) {
        this.listener = listener;
    }

    /**
     * Pixel width given to each item's root view when its holder is created; 0 leaves the layout's
     * own width.
     */
    private int widthItem = 0;

    public CardTypeAdapter(Context mActivityAll, List<CardLixiTypeModel> cardLixiModelsAll) {
        this.mActivityAll = mActivityAll;
        this.cardLixiModelsAll = cardLixiModelsAll;
    }

    @Override
    public int getItemCount() {
        return cardLixiModelsAll.size();
    }

    // Items take 85% of the screen width when there is data
    public void setSizeItem(Activity activity) {
        // Worked example: a widthPixels of 1080 gives 1080 * 0.85 = 918.0, and the int cast
        // truncates this to 918.
        if (cardLixiModelsAll.size() > 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.loadDisplayMetrics(activity, displayMetrics);
            widthItem = (int) (displayMetrics.widthPixels * 0.85);
            // Rebinds the rows, but the width is applied only in the ViewHolder constructor, so
            // holders created earlier keep the width they were given.
            notifyDataSetChanged();
        } else widthItem = 0;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (cardLixiModelsAll == null || cardLixiModelsAll.isEmpty()) {
            return;
        }
        // mCardSelected is passed through to bin together with the bound card.
        holder.bin(cardLixiModelsAll.get(position), mCardSelected, mActivityAll);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivityAll).inflate(R.layout.item_banner_card_lixi, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_view;
        ImageView img_card_type;
        TextView tv_title;
        TextView tv_sub_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // The layout params come from inflating with a parent, so the width can be written in
            // place and then re-applied.
            if (widthItem > 0) {
                ViewGroup.LayoutParams layoutParams = item_view.getLayoutParams();
                layoutParams.width = widthItem; //width in pixels
                item_view.setLayoutParams(layoutParams);
            }
        }

        /**
         * The image placeholder and the error image are the same drawable, so a failed load looks
         * the same as a pending one.
         */
        public void bin(CardLixiTypeModel card, CardLixiTypeModel cardSelected, Context mContext) {
            Glide.with(itemView.getContext())
                    .load(card.getCardImg())
                    .placeholder(R.drawable.img_card_type)
                    .error(R.drawable.img_card_type)
                    .into(img_card_type);
            tv_title.setText(card.getCardName());
            tv_sub_title.setText(card.getCardDesc());
            // The click listener is replaced on every bind and captures the bound card, so a
            // recycled view reports its current card.
            item_view.setOnClickListener(view -> handleItemClick(card, view));
        }

        private void handleItemClick(CardLixiTypeModel card, View view) {
            listener.onItemClick(card);
        }

        public void bindViewsByRBKPlugin(View view) {
            item_view = (LinearLayout) view.findViewById(R.id.item_view);
            img_card_type = (ImageView) view.findViewById(R.id.img_card_type);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_sub_title = (TextView) view.findViewById(R.id.tv_sub_title);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }

}
