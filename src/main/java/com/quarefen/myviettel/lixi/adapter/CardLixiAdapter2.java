/*
 * Shows lixi cards in a RecyclerView, one row per CardLixiModel. The selected card gets a red
 * rounded background and a check icon in place of the zoom icon. onCreateViewHolder inflates
 * item_card_lixi_2, the ViewHolder looks up its child views once, and bin fills them on each bind.
 * Binding a selected card reports its position to the registered onChooseLixiListener with
 * isShowDialog false, so the listener must be set before a selected card is first bound.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.model.CardLixiModel;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class CardLixiAdapter2 extends RecyclerView.Adapter<CardLixiAdapter2.ViewHolder> {

    /**
     * Told the position of the selected card each time that card is bound; bin calls it without a
     * null check.
     */
    private onChooseLixiListener onChooseLixiListener;
    private List<CardLixiModel> mList;
    private final Activity mContext;

    public CardLixiAdapter2(Activity context, List<CardLixiModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // Reads mList directly, so the list given to the constructor must not be null.
        return mList.size();
    }

    public void setOnChooseLixiListener(onChooseLixiListener onChooseLixiListener) {
        this.onChooseLixiListener = onChooseLixiListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards the bind against an empty list, although getItemCount already reports no rows in
        // that case.
        if (mList == null || mList.isEmpty()) {
            return;
        }
        // The position is passed on so bin can hand it to the listener when the card is selected.
        holder.bin(mList.get(position), mContext, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_card_lixi_2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Callback for card selection: position is the adapter position of the selected card, and
     * isShowDialog is false on the bind path here.
     */
    public interface onChooseLixiListener {
        void onChoose(int position, boolean isShowDialog);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgChooseCard;
        public ImageView imgZoomHome;
        ImageView imgCardHome;
        UITextViewTextCustom tvNameCardHome;
        RelativeLayout llImageHome;
        public ConstraintLayout crdItem;
        public View viewBgUnselect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Each branch sets both the check icon and the zoom icon, one visible and the other gone,
         * so a recycled view never keeps the icons of its previous card.
         */
        public void bin(CardLixiModel card, Activity mContext, int position) {

            if (card.isSelected()) {
                crdItem.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_round_corner_d74a5a_red_new);
                imgChooseCard.setVisibility(View.VISIBLE);
                imgZoomHome.setVisibility(View.GONE);
                // Fires on every bind of a selected row, including rebinds from scrolling or
                // notify calls, so the listener can receive the same position more than once.
                onChooseLixiListener.onChoose(position, false);
            } else {
                crdItem.setBackgroundResource(com.minedor.R.drawable.transparent);
                tvNameCardHome.setTextColor(mContext.getResources().getColor(com.sellania.myviettel.R.color.color_727272));
                imgChooseCard.setVisibility(View.GONE);
                imgZoomHome.setVisibility(View.VISIBLE);
            }
            // Uses the full image link unless it is null and falls back to the thumbnail only
            // then; an empty full link is still used.
            String imageUrl = card.getCard_full_link() != null ? card.getCard_full_link() : card.getCard_thumb_link();

            Glide.with(mContext)
                    .load(imageUrl)
                    .error(com.sellania.myviettel.R.drawable.ic_lixi_placeholder)
                    .placeholder(com.sellania.myviettel.R.drawable.ic_lixi_placeholder)
                    .into(imgCardHome);

            // The empty-name branch clears the text so a recycled row does not keep the previous
            // card's name.
            if (!TextUtils.isEmpty(card.getCard_name())) {
                tvNameCardHome.setText(card.getCard_name());
            } else {
                tvNameCardHome.setText("");
            }
        }

        /**
         * Finds each child view by id; the ids come from two different generated R classes.
         */
        public void bindViewsByRBKPlugin(View view) {
            imgCardHome = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_card);
            imgZoomHome = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_zoom);
            llImageHome = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.ll_image);
            crdItem = (ConstraintLayout) view.findViewById(com.sellania.myviettel.R.id.crdItem);
            tvNameCardHome = (UITextViewTextCustom) view.findViewById(R.id.tv_name_card);
            imgChooseCard = (ImageView) view.findViewById(com.sellania.myviettel.R.id.ic_choose_card);
            viewBgUnselect = view.findViewById(R.id.view_bg_unselect);
        }

        /**
         * Same lookup, but rooted at an activity's decor view instead of an item view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

}
