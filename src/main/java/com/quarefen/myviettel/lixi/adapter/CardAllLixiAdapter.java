/*
 * Shows a list of lixi cards in a RecyclerView, one inflated item_card_all_lixi row per card. The
 * adapter holds the list and one selected card, and each bind passes both to the ViewHolder. The
 * holder highlights the row whose card id matches the selection, shows a GIF badge for .gif links,
 * loads the image with Glide and wires a zoom button that opens DialogShowImage. Setting the
 * selection redraws nothing by itself, so the new highlight appears only when rows are bound
 * again.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.lixi.dialog.DialogShowImage;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomTextView;

import java.util.List;

public class CardAllLixiAdapter extends RecyclerView.Adapter<CardAllLixiAdapter.ViewHolder> {

    private final Context mActivityAll;
    /**
     * Held by reference, not copied; getItemCount reads its size, so the list must be non-null.
     */
    private List<CardLixiModel> cardLixiModelsAll;
    private String color;
    /**
     * The card to highlight, matched by card id rather than by object identity; null means no row
     * is highlighted.
     */
    private CardLixiModel mCardSelected;

    public CardAllLixiAdapter(Context pActivity, List<CardLixiModel> lstCardLixi, String color) {
        mActivityAll = pActivity;
        cardLixiModelsAll = lstCardLixi;
        this.color=color;
    }

    public CardLixiModel getCardSelected() {
        return mCardSelected;
    }

    @Override
    public int getItemCount() {
        return cardLixiModelsAll.size();
    }

    /**
     * Returns this so the call can be chained. Nothing is redrawn here; rows pick up the new
     * selection only when they are bound again.
     */
    public CardAllLixiAdapter setCardSelected(CardLixiModel mCardSelected) {
        this.mCardSelected = mCardSelected;
        return this;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (cardLixiModelsAll != null && !cardLixiModelsAll.isEmpty()) {
            holder.bin(cardLixiModelsAll.get(position), mCardSelected, mActivityAll);
        }
    }

    @NonNull
    @Override
    public CardAllLixiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivityAll).inflate(R.layout.item_card_all_lixi, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCardAll;
        CustomTextView tvNameCardAll;
        ImageView imgZoomAll;
        View llImageAll;
        ImageView imgGifAll;
        public LinearLayout bgMore;

        ImageView icChooseCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bin(CardLixiModel item, CardLixiModel cardLixiModelSelect, Context mContext) {
            // A row counts as selected only when the selection has a non-null id equal to the
            // item's id, ignoring case; a null selection or a null id leaves every row unselected.
            if (cardLixiModelSelect != null && cardLixiModelSelect.getCard_id() != null && cardLixiModelSelect.getCard_id().equalsIgnoreCase(item.getCard_id())) {
                tvNameCardAll.setTextColor(mContext.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                // Each branch sets the background, the text colour and both icons, so a recycled
                // row never keeps the look of the card it showed before.
                bgMore.setBackgroundResource(R.drawable.bg_round_corner_d74a5a_red_new);
                icChooseCard.setVisibility(View.VISIBLE);
                imgZoomAll.setVisibility(View.GONE);
            } else {
                UtilsTTC.setCornerBackgroundAndStroke(bgMore, "#F6F6F6", 0, 0, 0, 0);
                tvNameCardAll.setTextColor(mContext.getResources().getColor(R.color.color_727272));
                icChooseCard.setVisibility(View.GONE);
                imgZoomAll.setVisibility(View.VISIBLE);
            }
            // The GIF badge shows only for a non-empty full link whose lowercased form ends in
            // .gif. For example, "card.GIF" shows it and a link ending in ".png" hides it.
            if (!TextUtils.isEmpty(item.getCard_full_link())) {
                if (item.getCard_full_link().toLowerCase().endsWith(".gif")) {
                    imgGifAll.setVisibility(View.VISIBLE);
                } else {
                    imgGifAll.setVisibility(View.GONE);
                }
            } else {
                imgGifAll.setVisibility(View.GONE);
            }
            // Only a null full link falls back to the thumbnail; an empty full link is still used
            // as the image source.
            String imgBanner = item.getCard_full_link() != null ? item.getCard_full_link() : item.getCard_thumb_link();
            // The listener is replaced on every bind so it captures this item's image, not the
            // image from the holder's previous position.
            imgZoomAll.setOnClickListener(view -> showZoomDialog(imgBanner, view));
            // The placeholder shows while the image loads and stays if loading fails.
            Glide.with(mContext).load(imgBanner).error(R.drawable.ic_lixi_placeholder).placeholder(R.drawable.ic_lixi_placeholder).into(imgCardAll);
            if (!TextUtils.isEmpty(item.getCard_name())) {
                tvNameCardAll.setText(item.getCard_name());
            } else {
                // Cleared so a recycled row does not keep the previous card's name.
                tvNameCardAll.setText("");
            }
        }

        private void showZoomDialog(String url, View view) {
            // Uses the zoom icon's context, so the dialog opens on whatever context inflated the
            // row.
            DialogShowImage dialog = new DialogShowImage(imgZoomAll.getContext(), url);
            dialog.show();
        }

        // Looks up the item's child views
        public void bindViewsByRBKPlugin(View view) {
            imgCardAll = (ImageView) view.findViewById(R.id.img_card);
            tvNameCardAll = (CustomTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_name_card);
            imgZoomAll = (ImageView) view.findViewById(R.id.img_zoom);
            llImageAll = view.findViewById(R.id.ll_image);
            imgGifAll = (ImageView) view.findViewById(R.id.img_gif);
            bgMore = (LinearLayout) view.findViewById(R.id.bgMore);
            icChooseCard = (ImageView) view.findViewById(R.id.ic_choose_card);
        }

        /**
         * Overload that looks the views up in an activity's whole window rather than in one row.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
