/*
 * Shows point amounts as selectable cards, and a tap leaves at most the tapped card selected. Each
 * bind compares the amount against maxPoint, multiplied by numberContact when that is nonzero;
 * cards over the limit get the disable overlay and are marked unclickable, and a selected one is
 * deselected and reported through PointGiftCallback. Taps go through MultiClickListener with kind
 * 0, then onGiftClicked, then handleGiftClick, which clears the other selections, toggles the
 * tapped model and rebinds every row. Selection and clickability are stored on the PointLixiModel
 * objects of the list passed in, so the caller reads the same flags.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.lixi.listener.PointGiftCallback;
import com.quarefen.myviettel.model.PointLixiModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.List;

public class PointGiftAdapter extends RecyclerView.Adapter<PointGiftAdapter.PointGiftViewHolder> {

    /**
     * Held by reference, not copied: selection and clickable flags written here change the
     * caller's models.
     */
    private List<PointLixiModel> pointGifts;
    private PointGiftCallback giftCallback;
    private Context context;
    private int numberContact;
    private String color;
    /**
     * Starts at 0, so until setMaxPoint is called every amount above zero binds as over the limit
     * and unclickable.
     */
    private int maxPoint;
    private boolean isDisable;

    public PointGiftAdapter(Context mContext, List<PointLixiModel> pointGifts, String color, int numberContact, PointGiftCallback giftCallback) {
        this.context = mContext;
        this.pointGifts = pointGifts;
        this.color = color;
        this.giftCallback = giftCallback;
        this.numberContact = numberContact;
    }

    @Override
    public int getItemCount() {
        return pointGifts != null ? pointGifts.size() : 0;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    /**
     * Does not refresh the list; rows keep their old disabled state until something rebinds them.
     */
    public void setMaxPoint(int maxPoint) {
        this.maxPoint = maxPoint;
    }

    public void setNumberContact(int numberContact) {
        this.numberContact = numberContact;
        // Rebinds every row because the multiplier changes which amounts fit under maxPoint.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull PointGiftViewHolder holder, int position) {
        // Uses the list index directly; the list must not shrink between the notify and the bind.
        holder.binData(context, pointGifts.get(position));
    }

    @NonNull
    @Override
    public PointGiftViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new PointGiftViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_choose_point_lixi_new, viewGroup, false));
    }

    public class PointGiftViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout layoutChooseGift;
        TextView tvPoint;
        ImageView imgDisable;
        View viewData;
        ImageView mImgCheckedNew;


        public PointGiftViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        // Entry point used by MultiClickListener for gift item clicks.
        public static void onGiftClicked(PointGiftViewHolder holder, PointLixiModel pointLixiModel, View view) {
            holder.handleGiftClick(pointLixiModel, view);
        }

        /**
         * Swaps both the card background and the check icon, so a recycled holder never keeps the
         * previous row's look.
         */
        private void setColorSelect(boolean isSelect) {
            if(isSelect){
                viewData.setBackgroundResource(R.drawable.bg_card_choose_data_new_v6);
                mImgCheckedNew.setImageResource(R.drawable.ic_check_card_new_v6);
            } else {
                viewData.setBackgroundResource(R.drawable.bg_card_data_new_v6);
                mImgCheckedNew.setImageResource(R.drawable.ic_uncheck_card_new_v6);
            }
        }

        @SuppressLint("CheckResult")
        public void binData(Context context, PointLixiModel pointLixiModel) {
            long pointInt = UtilsTTC.parseStringToLong(pointLixiModel.getPoint());
            tvPoint.setText(NumberUtils.formatViettel(pointInt));

            // A zero contact count compares the single amount; otherwise the total is amount times
            // contacts. Example: amount 50, 3 contacts, maxPoint 120 gives 150 > 120, so the card
            // is disabled; with 0 contacts, 50 <= 120 keeps it enabled.
            if(numberContact == 0) {
                if (NumberUtils.parseLong(pointLixiModel.getPoint()) > maxPoint) {
                    imgDisable.setVisibility(View.VISIBLE);
                    pointLixiModel.setClickable(false);
                    if(pointLixiModel.isSelected()) {
                        pointLixiModel.setSelected(false);
                        // Reports the forced deselection so the caller can drop a choice that no
                        // longer fits the limit.
                        giftCallback.choosePoint(pointLixiModel);
                    }
                } else {
                    imgDisable.setVisibility(View.GONE);
                    pointLixiModel.setClickable(true);
                }
            } else {
                if (NumberUtils.parseLong(pointLixiModel.getPoint()) * numberContact > maxPoint) {
                    imgDisable.setVisibility(View.VISIBLE);
                    pointLixiModel.setClickable(false);
                    if(pointLixiModel.isSelected()) {
                        pointLixiModel.setSelected(false);
                        giftCallback.choosePoint(pointLixiModel);
                    }
                } else {
                    imgDisable.setVisibility(View.GONE);
                    pointLixiModel.setClickable(true);
                }
            }
            setColorSelect(pointLixiModel.isSelected());

            // A new listener is built on each bind so it carries the model of the row currently
            // shown in this holder.
            layoutChooseGift.setOnClickListener(new MultiClickListener(PointGiftAdapter.PointGiftViewHolder.this, pointLixiModel, 0));
        }

        private void handleGiftClick(PointLixiModel pointLixiModel, View view) {
            if (pointLixiModel.isClickable()) {
                // Other rows are cleared by adapter position rather than by model identity, so the
                // tapped row keeps its flag before being toggled.
                for (int i = 0; i < pointGifts.size(); i++) {
                    if (i != getAdapterPosition()) {
                        pointGifts.get(i).setSelected(false);
                    }
                }
                // Toggling lets a second tap on the same card deselect it; the callback then
                // receives the model with isSelected false.
                pointLixiModel.setSelected(!pointLixiModel.isSelected());
                // A full refresh is needed because the previously selected row is elsewhere in the
                // list and must redraw unchecked.
                notifyDataSetChanged();
                giftCallback.choosePoint(pointLixiModel);
            } else {
                if (giftCallback != null) {
                    giftCallback.choosePointFailed();
                }
            }

        }

        public void bindViewsByRBKPlugin(View view) {
            layoutChooseGift = (RelativeLayout) view.findViewById(R.id.layout_choose_gift);
            // tv_point is resolved from a different R class than the other views in this item
            // layout.
            tvPoint = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
            imgDisable = (ImageView) view.findViewById(R.id.imgDissable);
            viewData = view.findViewById(R.id.view_data);
            mImgCheckedNew = (ImageView) view.findViewById(R.id.img_checked_new);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            // The Activity and Dialog overloads bind against the window's decor view instead of an
            // item view.
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
