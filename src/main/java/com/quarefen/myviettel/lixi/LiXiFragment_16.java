package com.quarefen.myviettel.lixi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.quarefen.myviettel.lixi.adapter.CardLixiAdapter;
import com.quarefen.myviettel.model.CardLixiModel;

import java.util.List;

class LiXiFragment_16 extends CardLixiAdapter {
    final LiXiFragment this$0;

    public LiXiFragment_16(LiXiFragment this$0, Activity $anonymous0, String $anonymous1, List $anonymous2, boolean $anonymous3, int $anonymous4, int $anonymous5) {
        super($anonymous0, $anonymous1, $anonymous2, $anonymous3, $anonymous4, $anonymous5);
        this.this$0 = this$0;
    }

    @Override
    public void onBindViewHolder(CardLixiAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        super.onBindViewHolder(holder, position);
        // The choose and zoom icons are hidden in this list.
        holder.imgChooseCard.setVisibility(View.GONE);
        holder.imgZoomHome.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
        holder.itemView.setOnLongClickListener(new LiXiFragment_16_1(this, position));
        // The dot count is reset from the item count on every bind. Dots are drawn only when there
        // is no card choice data and the count is above zero.
        LiXiFragment.setDotsCount(this.this$0, this.this$0.mCardLixiAdapter.getItemCount());
        if (!this.this$0.haveChoiceDataCard() && this.this$0.dotsCount > 0) {
            LiXiFragment.accessDrawPageSelectionIndicatorsDefault(this.this$0, this.this$0.dotsCount);
        }
    }

    /**
     * Tapping the selected card clears the selection and sets the position to -1. Tapping another
     * card makes it the only selected card.
     */
    void onItemClick(int position, View view) {
        if (((CardLixiModel) this.this$0.mCardLixiModels.get(position)).isSelected()) {
            LiXiFragment.setPositionCardSelected(this.this$0, -1);
            ((CardLixiModel) this.this$0.mCardLixiModels.get(position)).setSelected(false);
            this.this$0.mCardLixiAdapter.notifyItemChanged(position);
        } else {
            LiXiFragment.setPositionCardSelected(this.this$0, position);
            for (CardLixiModel cardLixiModel : (List<CardLixiModel>) this.this$0.mCardLixiModels) {
                cardLixiModel.setSelected(false);
            }
            ((CardLixiModel) this.this$0.mCardLixiModels.get(position)).setSelected(true);
            // The whole list is refreshed because the card that was selected before may be
            // anywhere in it. Deselecting only needs one item redrawn.
            this.this$0.mCardLixiAdapter.notifyDataSetChanged();
        }
        this.this$0.checkStateBtnSendGift();
    }
}
