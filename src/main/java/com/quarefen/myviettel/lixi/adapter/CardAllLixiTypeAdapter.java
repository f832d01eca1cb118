/*
 * Shows lixi card groups as a list in which each row carries its group's name and its own
 * horizontal RecyclerView of cards. The outer adapter keeps one selected card that every group
 * shares. Binding a row rebuilds the inner CardLixiAdapter2 from the group's list, sets the flags
 * of matching cards and scrolls to the match. Tapping an inner card toggles that shared selection;
 * when the tap selects, the group list, the card and its index go to the IOnClickListener in a
 * BundleCardType. A long press opens the card's image in DialogShowImage.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.listener.IOnClickListener;
import com.quarefen.myviettel.lixi.dialog.DialogShowImage;
import com.quarefen.myviettel.lixi.model.CardLixiTypeModel;
import com.quarefen.myviettel.model.CardLixiModel;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class CardAllLixiTypeAdapter extends RecyclerView.Adapter<CardAllLixiTypeAdapter.ViewHolder> {

    private final Activity mActivityAll;
    private List<CardLixiTypeModel> mCardLixiTypeModels;
    private String color;
    /**
     * Shared by every group row. bin reads it to set the flags, and the inner click handlers
     * replace or clear it.
     */
    private CardLixiModel mCardSelected;

    public CardLixiModel getmCardSelected() {
        return mCardSelected;
    }

    /**
     * Called only when a tap selects a card, and without a null check, so it has to be set before
     * the first such tap.
     */
    private IOnClickListener listener;

    public void setListener(IOnClickListener listener) {
        this.listener = listener;
    }

    public void setmCardSelected(CardLixiModel mCardSelected) {
        this.mCardSelected = mCardSelected;
    }

    public CardAllLixiTypeAdapter(Activity pActivity, List<CardLixiTypeModel> lstCardLixi, String color) {
        mActivityAll = pActivity;
        mCardLixiTypeModels = lstCardLixi;
        this.color = color;
    }

    @Override
    public int getItemCount() {
        // Counts groups, not cards; each group's cards are shown by its own inner list.
        return mCardLixiTypeModels.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mCardLixiTypeModels != null && !mCardLixiTypeModels.isEmpty()) {
            holder.bin(mCardLixiTypeModels.get(position), mActivityAll, position);
        }
    }

    @NonNull
    @Override
    public CardAllLixiTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivityAll).inflate(R.layout.item_card_all_lixi_type, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNameCardType;
        RecyclerView recyclerCardLixi;
        LinearLayout circlePageIndicator;

        /**
         * Replaced with a new adapter each time the row is bound, so it always belongs to the
         * current group.
         */
        public CardLixiAdapter2 mCardLixiAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * A card choice needs nothing here, as the inner adapter's choose listener shows: the item
         * click listener handles the selection.
         */
        public static void ignoreChoice(int index, boolean isChosen) {
        }

        /**
         * Marks the group's cards that match mCardSelected as selected and clears the others, which
         * changes the items in the group's own list. It then scrolls to the last match, or to 0
         * when nothing matches.
         */
        public void bin(CardLixiTypeModel item, Activity mContext, int position) {
            tvNameCardType.setText(item.getCardName());
            // Flags are set on the group's own list objects, so anyone else holding that list sees
            // the change.
            ArrayList<CardLixiModel> mCardLixiModels = item.getListCard();
            int indexSelected = 0;
            // Clearing first drops flags left by an earlier selection. For example, after the
            // selection switches from card A to card B, A is unflagged here before B is matched.
            for (CardLixiModel card : mCardLixiModels) {
                card.setSelected(false);
            }
            if (mCardSelected != null) {
                for (int j = 0; j < mCardLixiModels.size(); j++) {
                    // Compares ids with equals, so the selected card's id must not be null. With
                    // ids [A, B, A] and A selected, cards 0 and 2 are flagged and indexSelected
                    // ends at 2.
                    if (mCardSelected.getCard_id().equals(mCardLixiModels.get(j).getCard_id())) {
                        mCardLixiModels.get(j).setSelected(true);
                        indexSelected = j;
                    }
                }
            }
            mCardLixiAdapter = new CardLixiAdapter2(mActivityAll, mCardLixiModels) {
                @Override
                public void onBindViewHolder(@NonNull CardLixiAdapter2.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
                    super.onBindViewHolder(holder, position);
                    // Installed again on each bind, after the base binding, so the handler always
                    // uses the position being bound now.
                    holder.itemView.setOnClickListener(v -> {
                        // Tapping the card that is already selected clears the shared selection
                        // and does not call the listener.
                        if (CardAllLixiTypeAdapter.this.mCardSelected != null && CardAllLixiTypeAdapter.this.mCardSelected.getCard_id().equals(mCardLixiModels.get(position).getCard_id())) {
                            CardAllLixiTypeAdapter.this.setmCardSelected(null);
                        } else {
                            CardAllLixiTypeAdapter.this.setmCardSelected(mCardLixiModels.get(position));
                            CardAllLixiTypeAdapter.this.mCardSelected = mCardLixiModels.get(position);
                            // The bundle's index is the card's place within this group; for the
                            // third card it is 2.
                            CardAllLixiTypeAdapter.this.listener.onClickObject(new BundleCardType(mCardLixiModels, mCardLixiModels.get(position), position));
                        }
                        // Only the tapped card is refreshed. The flags in the list are not changed
                        // here and are reset the next time bin runs for this group.
                        mCardLixiAdapter.notifyItemChanged(position);
                    });
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            showImage(position);
                            // Returning true consumes the long press, so no click follows it.
                            return true;
                        }

                        private void showImage(int i) {
                            // Shows the full image link and falls back to the thumbnail only when
                            // the full link is null.
                            DialogShowImage dialog = new DialogShowImage(mActivityAll, mCardLixiModels.get(i).getCard_full_link() != null ? mCardLixiModels.get(i).getCard_full_link() : mCardLixiModels.get(i).getCard_thumb_link());
                            dialog.show();
                        }
                    });
                }
            };
            // A new horizontal layout manager is set on each bind, together with the new adapter.
            recyclerCardLixi.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            recyclerCardLixi.setAdapter(mCardLixiAdapter);
            // Nothing to do here; selection is handled by the item click listener
            mCardLixiAdapter.setOnChooseLixiListener((index, isChosen) -> {
            });

            recyclerCardLixi.scrollToPosition(indexSelected);
        }

        // Looks up the item's child views
        public void bindViewsByRBKPlugin(View view) {
            tvNameCardType = (TextView) view.findViewById(R.id.tv_name_card_type);
            recyclerCardLixi = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.recycler_card_lixi);
            circlePageIndicator = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.pager_dots);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Payload passed to onClickObject: the group's card list, the card just selected and that
     * card's index in the list.
     */
    public class BundleCardType {
        public ArrayList<CardLixiModel> listCards;
        public CardLixiModel cardSelected;
        public int indexCardSelected;

        public BundleCardType(ArrayList<CardLixiModel> listCards, CardLixiModel cardSelected, int indexCardSelected) {
            this.listCards = listCards;
            this.cardSelected = cardSelected;
            this.indexCardSelected = indexCardSelected;
        }
    }
}
