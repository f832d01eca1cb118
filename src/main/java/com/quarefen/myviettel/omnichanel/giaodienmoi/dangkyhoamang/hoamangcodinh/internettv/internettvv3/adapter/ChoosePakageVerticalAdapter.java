/*
 * Lists internet packages as cards showing name, icon, bandwidth and a formatted fee, and lets the
 * user check or uncheck one card at a time. A package set with setItemChoosePackage before
 * upDateData or updateDataSelected makes the card with the same id start checked. checkedPosition
 * holds the checked card, exposed through getCheckedPosition and getSelected. Taps report the
 * package, its index and whether it is now checked to OnItemClickListener, which also receives
 * detail-button taps.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.alnenor.flight.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.databinding.ItemChoosePackageInternetBinding;

import java.util.ArrayList;
import java.util.List;

public class ChoosePakageVerticalAdapter extends RecyclerView.Adapter<ChoosePakageVerticalAdapter.ChoosePakageVerticalHodel> {

    private ArrayList<ItemChoosePackage> mListItemChoosePackage = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListenner;

    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * Index of the checked card, or NO_POSITION (-1) when none is checked.
     */
    private int checkedPosition = RecyclerView.NO_POSITION;
    /**
     * Package to preselect, matched against list entries with equals on getId.
     */
    private ItemChoosePackage itemChoosePackage;
    private boolean checkClick = false;

    public ChoosePakageVerticalAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mListItemChoosePackage.size();
    }

    /**
     * Returns null when no card is checked.
     */
    public ItemChoosePackage getSelected() {
        return checkedPosition != RecyclerView.NO_POSITION ? mListItemChoosePackage.get(checkedPosition) : null;
    }

    public void setItemChoosePackage(ItemChoosePackage itemChoosePackage) {
        this.itemChoosePackage = itemChoosePackage;
    }

    public void setOnItemClickListenner(OnItemClickListener onItemClickListenner) {
        this.onItemClickListenner = onItemClickListenner;
    }

    /**
     * Does not notify the adapter, so the caller must refresh the list after calling it. The match
     * is searched in result before copying; entries are added in the same order, so the found
     * index stays valid.
     */
    public void upDateData(List<ItemChoosePackage> result) {
        // reset lai la -1
        checkedPosition = RecyclerView.NO_POSITION;
        mListItemChoosePackage.clear();
        if (result != null && !result.isEmpty()) {
            if (itemChoosePackage != null) {
                for (int i = 0; i < result.size(); i++) {
                    // Each result entry needs a non-null id, because equals is called on it.
                    if (result.get(i).getId().equals(itemChoosePackage.getId())) {
                        checkedPosition = i;
                        break;
                    }
                }

            }
            mListItemChoosePackage.addAll(result);
        }
    }

    /**
     * Searches the current list, so itemChoosePackage must be set first. If no id matches, the
     * previous checkedPosition is kept.
     */
    public void updateDataSelected() {
        for (int i = 0; i < mListItemChoosePackage.size(); i++) {
            if (mListItemChoosePackage.get(i).getId().equals(itemChoosePackage.getId())) {
                checkedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ChoosePakageVerticalHodel holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public ChoosePakageVerticalHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChoosePackageInternetBinding itemChoosePackageInternetBinding = ItemChoosePackageInternetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChoosePakageVerticalHodel(itemChoosePackageInternetBinding);
    }

    public class ChoosePakageVerticalHodel extends RecyclerView.ViewHolder {

        ItemChoosePackageInternetBinding binding;

        public ChoosePakageVerticalHodel(ItemChoosePackageInternetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void onItemClicked(int position, View view) {
            mListItemChoosePackage.get(position).setSelected(true);
            // Tapping an unchecked card rebinds the old one, records the new index, paints this
            // card red and reports checked = true.
            if (checkedPosition != getBindingAdapterPosition()) {
                notifyItemChanged(checkedPosition);
                checkedPosition = getBindingAdapterPosition();
                binding.parent.setBackgroundResource(R.drawable.bg_boder_color_red);
                // The listener is called without a null check, so setOnItemClickListenner must be
                // called before any tap.
                onItemClickListenner.onItemClickListener(mListItemChoosePackage.get(position), position, true);
            } else {
                checkedPosition = -1;
                notifyItemChanged(checkedPosition);
                binding.parent.setBackgroundResource(R.drawable.background_border_banner_game);
                onItemClickListenner.onItemClickListener(mListItemChoosePackage.get(position), position, false);

            }
        }

        void onDetailClicked(int position, View view) {
            onItemClickListenner.onClickDetail(position);
        }

        @SuppressLint({"SetTextI18n", "ResourceAsColor"})
        public void bind(int position) {
            ItemChoosePackage itemChoosePackage = mListItemChoosePackage.get(position);
            binding.itemServiceNameItemDataNew.setText(itemChoosePackage.getName());
            // An empty icon path uses the bundled drawable; otherwise Glide loads the path and
            // falls back to the same drawable on error. getIconPath must be non-null.
            if (itemChoosePackage.getIconPath().equals("")) {
                binding.packageBackgroundIvItemDataNew.setBackground(mContext.getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.ic_internet_viettel));
            } else {
                Glide.with(mContext).load(itemChoosePackage.getIconPath()).error(com.sellania.vietteldiscovery.R.drawable.ic_internet_viettel).into(binding.packageBackgroundIvItemDataNew);
            }
            binding.itemServiceDescriptionItemDataNew.setText(itemChoosePackage.getBandwidth());
            // The fee string is parsed as a double, formatted by priceFormat and suffixed with
            // "đ". A null or non-numeric fee throws, and the catch hides the price view.
            try {
                double price = Double.parseDouble(itemChoosePackage.getSubFee());
                binding.priceTvItemDataNew.setText(StringUtils.priceFormat(price) + "đ");
                binding.priceTvItemDataNew.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                binding.priceTvItemDataNew.setVisibility(View.GONE);
            }

            if (mListItemChoosePackage.get(position).isSelected()) {
                binding.parent.setBackgroundResource(R.drawable.bg_boder_color_red);
            } else {
                binding.parent.setBackgroundResource(R.drawable.background_border_banner_game);
            }
            // Runs after the isSelected branch, so checkedPosition alone decides the final
            // background.
            if (checkedPosition == RecyclerView.NO_POSITION) {
                binding.parent.setBackgroundResource(R.drawable.background_border_banner_game);
            } else {
                if (checkedPosition == getBindingAdapterPosition()) {
                    binding.parent.setBackgroundResource(R.drawable.bg_boder_color_red);
                } else {
                    binding.parent.setBackgroundResource(R.drawable.background_border_banner_game);
                }
            }
            // Both lambdas capture the bind-time position, which is used to read the model and is
            // passed to the listener.
            binding.parent.setOnClickListener(v -> onItemClicked(position, v));
            binding.tvDetailItemChoosePackageInternet.setOnClickListener(v -> onDetailClicked(position, v));
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(ItemChoosePackage itemChoosePackage, int position, boolean checked);

        void onClickDetail(int position);
    }
}
