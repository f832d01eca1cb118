/*
 * Renders the bottom navigation bar as a RecyclerView with one FooterModel per tab, tracking the
 * selected tab in checkedPosition, which starts at index 2. bind picks a placeholder drawable from
 * the item's code and loads the clicked icon for the selected row and the plain icon elsewhere
 * through Glide. Inactive rows are reported to the listener. Selection changes come from a row
 * click, from setCurrentItemTab, or from setCurrentItem, which returns to index 2. Each of these
 * refreshes the affected rows and notifies OnItemBottomNavigationClickListener.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettel.databinding.ItemBottomNavBinding;
import com.sellania.myviettel.model.FooterModel;

import java.util.ArrayList;

import strings.decoder;

public class BottomNavAdapter extends RecyclerView.Adapter<BottomNavAdapter.BottomNavHolder> {
    private Context mContext;

    private ArrayList<FooterModel> mListBottomItem = new ArrayList<>();

    /**
     * -1 means no tab is selected: every row then binds with its plain icon and inactive colour.
     */
    private int checkedPosition = 2;

    public int getCheckedPosition() {
        return checkedPosition;
    }

    private OnItemBottomNavigationClickListener onItemBottomNavClickListener;
    private boolean isViewCurve = false;

    public BottomNavAdapter(Context mContext, ArrayList<FooterModel> listBottomNav) {
        this.mContext = mContext;
        this.mListBottomItem = listBottomNav;
    }

    @Override
    public int getItemCount() {
        return mListBottomItem.size();
    }

    /**
     * Title view of row 2, captured by bind while the curved view is on, so that setCurrentItem
     * can recolour it; it stays null otherwise.
     */
    private TextView tvItemNoibat;

    /**
     * The position argument only picks the item handed to the listener, while the selection itself
     * is always reset to 2. If 2 is already selected, only the recolour happens and nothing is
     * refreshed or reported.
     */
    public void setCurrentItem(int position) {
        if (tvItemNoibat != null) {
            tvItemNoibat.setTextColor(Color.parseColor("#EE0033"));
        }
        if (checkedPosition != 2) {
            notifyItemChanged(checkedPosition);
            checkedPosition = 2;
            if (onItemBottomNavClickListener != null) {
                onItemBottomNavClickListener
                        .onItemClickListener(2, mListBottomItem.get(position));
            }
        }
    }

    /**
     * Example: with five tabs and tab 2 selected, calling with 4 sets checkedPosition to 4 and
     * rebinds every row, so row 4 shows its clicked icon and the others their plain icon. Calls
     * with -1, 5 or the current index return without effect.
     */
    public void setCurrentItemTab(int position) {
        if (position < 0 || position >= getItemCount())
            return;
        if (checkedPosition == position)
            return;
        checkedPosition = position;
        notifyDataSetChanged();
        if (mListBottomItem != null && !mListBottomItem.isEmpty()) {
            if (onItemBottomNavClickListener != null) {
                onItemBottomNavClickListener
                        .onItemClickListener(position, mListBottomItem.get(position));
            }
        }
    }


    public
    void setOnItemBottomNavClickListener(OnItemBottomNavigationClickListener onItemBottomNavClickListener) {
        this.onItemBottomNavClickListener = onItemBottomNavClickListener;
    }

    /**
     * Drawable id used as the Glide placeholder. Because it is an adapter field rather than per
     * row, a code that matches no branch keeps the value left by the previous bind, which starts
     * at -1.
     */
    private int placeHolderPosition = -1;

    public void setViewCurve(boolean viewCurve) {
        isViewCurve = viewCurve;
    }

    @Override
    public void onBindViewHolder(@NonNull final BottomNavHolder holder, final int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public BottomNavHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBottomNavBinding binding = ItemBottomNavBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        BottomNavHolder viewHolder = new BottomNavHolder(binding);
        return viewHolder;
    }


    public class BottomNavHolder extends RecyclerView.ViewHolder {
        ItemBottomNavBinding binding;

        public BottomNavHolder(ItemBottomNavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            final FooterModel item = mListBottomItem.get(position);

            // Inactive tab icon used as the placeholder while the remote icon loads
            String code = item.getCode();
            if (code.equals(decoder.decode(2120))) {
                placeHolderPosition = R.drawable.ic_package_tab_new_v5_inactive;
            } else if (code.equals(decoder.decode(2119))) {
                placeHolderPosition = R.drawable.community_tab_new_v5_inactive;
            } else if (code.equals(decoder.decode(2118))) {
                placeHolderPosition = R.drawable.ic_store_tab_new_v5_inactive;
            } else if (code.equals(decoder.decode(2117))) {
                placeHolderPosition = R.drawable.viettel_tab_new_v5_inactive;
            } else if (code.equals(decoder.decode(2116))) {
                placeHolderPosition = R.drawable.home_tab_new_v5_inactive;
            }
            // With the curved view, row 2 hides its icon with INVISIBLE, so the icon still takes
            // its space and the title stays aligned with the other tabs.
            if (isViewCurve && position == 2) {
                binding.imgBottomNav.setVisibility(View.INVISIBLE);
                tvItemNoibat = binding.tvItem;
            } else {
                binding.imgBottomNav.setVisibility(View.VISIBLE);
            }
            binding.tvItem.setText(item.getName());
            if (checkedPosition == -1) {
                Glide.with(mContext).load(item.getIcon()).placeholder(placeHolderPosition)
                        .into(binding.imgBottomNav);
                binding.tvItem.setTextColor(Color.parseColor(decoder.decode(2121)));
                // This fires on every bind of a row drawn as unselected, so it repeats whenever
                // rows are rebound, for example after notifyDataSetChanged.
                if (onItemBottomNavClickListener != null) {
                    onItemBottomNavClickListener.onItemUnClickListener(position, item);
                }
            } else {
                // Compares with the holder's current adapter position rather than the position
                // argument passed to bind.
                if (checkedPosition == getBindingAdapterPosition()) {
                    Glide.with(mContext).load(item.getIconClick()).placeholder(placeHolderPosition)
                            .into(binding.imgBottomNav);
                    binding.tvItem.setTextColor(Color.parseColor(decoder.decode(2122)));
                } else {
                    Glide.with(mContext).load(item.getIcon()).placeholder(placeHolderPosition)
                            .into(binding.imgBottomNav);
                    binding.tvItem.setTextColor(Color.parseColor(decoder.decode(2121)));
                    if (onItemBottomNavClickListener != null) {
                        onItemBottomNavClickListener.onItemUnClickListener(position, item);
                    }
                }
            }

            binding.getRoot().setOnClickListener(view -> onBoundItemClick(item, view));

        }

        /**
         * Paints this row as selected at once, without waiting for a rebind. notifyItemChanged on
         * the old index only schedules a rebind, which runs after checkedPosition is reassigned,
         * so the old row then binds as unselected. Clicking the row that is already selected only
         * repaints it and sends no callback.
         */
        void onBoundItemClick(FooterModel item, View view) {
            Glide.with(mContext).load(item.getIconClick()).placeholder(placeHolderPosition)
                    .into(binding.imgBottomNav);
            binding.tvItem.setTextColor(Color.parseColor(decoder.decode(2115)));
            if (checkedPosition != getBindingAdapterPosition()) {
                notifyItemChanged(checkedPosition);
                checkedPosition = getBindingAdapterPosition();
                if (onItemBottomNavClickListener != null) {
                    onItemBottomNavClickListener
                            .onItemClickListener(checkedPosition, item);
                }

            }
        }
    }

    /**
     * onItemClickListener reports the newly selected tab; onItemUnClickListener is called from
     * bind for each row drawn as not selected.
     */
    public interface OnItemBottomNavigationClickListener {
        void onItemClickListener(int position, FooterModel item);

        void onItemUnClickListener(int position, FooterModel item);
    }
}
