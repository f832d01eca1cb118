/*
 * Shows promotion offers as selectable rows, each with an original price, a changed price and a
 * registered marker, and reports the tapped offer to a listener. The adapter keeps one selected
 * position in index. onBindViewHolder tells ViewHolder.bindView whether each row matches it, and
 * attaches a click handler that calls onClickItem. onClickItem moves the selection, asks for the
 * old and new rows to be rebound and notifies the listener. Registered offers are drawn greyed out
 * but can still be tapped.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.List;

public class TradeOneForTenAdapter extends RecyclerView.Adapter<TradeOneForTenAdapter.ViewHolder> {
    private final List<GetPromotionDataUssdResult.PromotionUssdModel> dataList;
    private final TradeOneForTenAdapter.OnItemClickListener mListener;
    /**
     * The selected position, which is -1 until the first tap. Only onClickItem changes it, and
     * onBindViewHolder compares each row's position with it.
     */
    private int index = -1;

    public TradeOneForTenAdapter(List<GetPromotionDataUssdResult.PromotionUssdModel> dataList, TradeOneForTenAdapter.OnItemClickListener listener) {
        this.dataList = dataList;
        this.mListener = listener;
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llContainer;
        AppCompatImageView imgArrow;
        AppCompatTextView tvPrice, tvPriceChange, tvRegistered;

        public ViewHolder(@NonNull View viewx) {
            super(viewx);
            bindViewsByRBKPlugin(viewx);
        }

        /**
         * Styles one row from its offer. A registered offer turns both prices and the arrow tint
         * grey, shows the registered label and uses the disabled background. Otherwise the prices
         * and arrow use their normal colours. The selected flag becomes the view's selected state.
         */
        public void bindView(GetPromotionDataUssdResult.PromotionUssdModel item, boolean isSelected) {
            tvPrice.setText(NumberUtils.formatPriceNumber(item.getPrice()) + "đ");
            tvPrice.setTextColor(item.isRegister() ? ContextCompat.getColor(itemView.getContext(), R.color.color_B6B6B6) : ContextCompat.getColor(itemView.getContext(), R.color.color_282828));
            imgArrow.setColorFilter(item.isRegister() ? ContextCompat.getColor(itemView.getContext(), R.color.color_B6B6B6) : ContextCompat.getColor(itemView.getContext(), R.color.color_404040));

            tvPriceChange.setText(NumberUtils.formatPriceNumber(item.getPriceChange().intValue()) + "đ");
            tvPriceChange.setTextColor(item.isRegister() ? ContextCompat.getColor(itemView.getContext(), R.color.color_B6B6B6) : ContextCompat.getColor(itemView.getContext(), R.color.color_EE0033));

            tvRegistered.setVisibility(item.isRegister() ? View.VISIBLE : View.GONE);
            llContainer.setBackgroundResource(item.isRegister() ? R.drawable.bg_disable_red_stroke : R.drawable.bg_white_radius8_clicked_stroke_red);
            itemView.setSelected(isSelected);

            // Margins are only adjusted while the label is shown. A selected row gets a 3 px right
            // and bottom margin and an unselected one gets none, so a recycled view does not keep
            // a stale margin. The cast requires the label's parent to be a LinearLayout.
            if (tvRegistered.getVisibility() == View.VISIBLE) {
                ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) tvRegistered.getLayoutParams();
                if (isSelected) {
                    params.setMargins(0, 0, 3, 3);
                } else {
                    params.setMargins(0, 0, 0, 0);
                }
                tvRegistered.setLayoutParams(params);
            }
        }

        
        /**
         * Looks up the row's views by id, with the ids coming from several R classes. If the
         * inflated layout lacks one of them, that field stays null and bindView fails when it uses
         * it.
         */
        public void bindViewsByRBKPlugin(View view) {
            llContainer = view.findViewById(com.taltenix.beeocr.R.id.container);
            tvPrice = view.findViewById(R.id.tv_price_original);
            imgArrow = view.findViewById(com.sellania.vietteldiscovery.R.id.arrow);
            tvPriceChange = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_price_change);
            tvRegistered = view.findViewById(R.id.tv_registered);
        }

        
        /**
         * Runs the same lookup against the Activity's window decor view; the Dialog overload below
         * does the same for a dialog.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    // Moves the selection to the clicked item and refreshes the old and new rows
    public void onClickItem(int idx, GetPromotionDataUssdResult.PromotionUssdModel item, View view) {
        // Only a change of selection has any effect. For example, with index -1, tapping row 2
        // sets index to 2, notifies positions -1 and 2 and calls onSelected. Tapping row 2 again
        // changes nothing and does not call the listener.
        if (index != idx) {
            int oldIndex = index;
            index = idx;
            notifyItemChanged(oldIndex);
            notifyItemChanged(index);
            mListener.onSelected(item);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GetPromotionDataUssdResult.PromotionUssdModel item = dataList.get(position);
        holder.bindView(item, position == index);
        // The handler captures the position and item from this bind, so a tap reports what the row
        // was last bound with.
        holder.itemView.setOnClickListener(view -> onClickItem(position, item, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_1_doi_10, parent, false));
    }

    public interface OnItemClickListener {
        void onSelected(GetPromotionDataUssdResult.PromotionUssdModel item);
    }
}
