/*
 * Shows internet packages as a single-choice list, with the chosen row tracked by checkedPosition,
 * where -1 means nothing is chosen. upDateData replaces the rows and the selection together, and
 * bind paints each row from that shared index. A tap on a row moves the selection and reports the
 * new index to the listener. A tap on the detail area reports the row's item instead, and
 * getSelected reads the current choice back.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.sellania.myviettel.R;
import com.sellania.myviettel.databinding.ItemChoosePackageInternetBinding;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChangePackageAdapter extends RecyclerView.Adapter<ChangePackageAdapter.ChangePackageHolder> {
    /**
     * Owned by the adapter: upDateData copies the caller's items into it, so later changes to the
     * caller's list do not show until the next call.
     */
    private ArrayList<MVListItem> mListChangePackage = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Both bind and the row click handler read and write this index, and getSelected returns null
     * while it is -1.
     */
    private int checkedPosition = -1;
    private Context mContext;

    public ChangePackageAdapter(Context applicationContext) {
        mContext = applicationContext;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int positon);

        void onClickDetailClickListener(MVListItem detailService);
    }

    public MVListItem getSelected() {
        // Returns null when no row is chosen, and also when the index points past a list that has
        // since shrunk.
        if (checkedPosition >= 0 && checkedPosition < mListChangePackage.size()) {
            return mListChangePackage.get(checkedPosition);
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mListChangePackage.size();
    }

    public void upDateData(List<MVListItem> listChangePackage, int checkedPosition) {
        this.mListChangePackage.clear();
        // A null or empty list empties the rows but keeps the old checkedPosition. Only a
        // non-empty list adopts the new index, so upDateData with three items and 1 highlights the
        // second row.
        if (listChangePackage == null || listChangePackage.isEmpty()) {
            notifyDataSetChanged();
        } else {
            this.mListChangePackage.addAll(listChangePackage);
            this.checkedPosition = checkedPosition;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChangePackageHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public ChangePackageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChoosePackageInternetBinding binding = ItemChoosePackageInternetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChangePackageHolder(binding);
    }

    public class ChangePackageHolder extends RecyclerView.ViewHolder {

        ItemChoosePackageInternetBinding binding;

        public ChangePackageHolder(ItemChoosePackageInternetBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position) {
            MVListItem changePackage = mListChangePackage.get(position);
            binding.itemServiceNameItemDataNew.setText(changePackage.getPackageName());
            // Glide loads against the context passed to the constructor, and shows the internet
            // drawable when the image fails to load.
            Glide.with(mContext).load(changePackage.getImage()).error(com.sellania.vietteldiscovery.R.drawable.ic_internet_viettel).into(binding.packageBackgroundIvItemDataNew);
            binding.itemServiceDescriptionItemDataNew.setText(changePackage.getShortDesc());
            binding.tvSpeedItem.setVisibility(View.GONE);
            if (changePackage.getBasePrice() == null || changePackage.getBasePrice().isEmpty()) {
                // INVISIBLE rather than GONE keeps the price area's space, so rows with and
                // without a price keep the same layout.
                binding.relativePrice.setVisibility(View.INVISIBLE);
            } else {
                binding.relativePrice.setVisibility(View.VISIBLE);
                binding.priceTvItemDataNew.setText(Utils.converNumberToFormatMoney(Double.parseDouble(changePackage.getBasePrice())) + "đ");
            }

            if (checkedPosition == -1) {
                binding.parent.setBackgroundColor(Color.parseColor("#" + "FBFBFB"));
            } else {
                // The live adapter position is compared rather than the bound position, so only
                // the chosen row gets the red border and every other row gets the flat background.
                if (checkedPosition == getBindingAdapterPosition()) {
                    binding.parent.setBackgroundResource(R.drawable.bg_boder_color_red);
                } else {
                    binding.parent.setBackgroundColor(Color.parseColor("#" + "FBFBFB"));
                }
            }
            binding.getRoot().setOnClickListener(view -> {
                // The old row is refreshed before checkedPosition is overwritten, so it rebinds
                // with the flat background. The tapped row is painted red at once, without waiting
                // for a rebind.
                if (checkedPosition != getBindingAdapterPosition()) {
                    binding.parent.setBackgroundResource(R.drawable.bg_boder_color_red);
                    notifyItemChanged(checkedPosition);
                    checkedPosition = getBindingAdapterPosition();
                    // Both click handlers call the listener directly, so setOnItemClickListener
                    // has to be called before rows can be tapped.
                    onItemClickListener.onItemClickListener(checkedPosition);
                }
            });

            binding.frameSw.setOnClickListener(view -> {
                // Passes the item captured when this row was bound, not one looked up by the
                // current position.
                onItemClickListener.onClickDetailClickListener(changePackage);
            });
        }
    }
}
