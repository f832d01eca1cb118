/*
 * Lists the prepaid payment options of a package as a radio group, with each row showing the
 * option's period, installation fee and prepaid amount. The shared checkedPosition decides which
 * row shows the checked radio. After new data arrives, that index can be re-derived from
 * checkedPrepaidTime by matching each option's month. A tap on a row moves the radio, redraws the
 * old and new rows, and reports the chosen item to the listener. getSelected and
 * getCheckedPosition read the current choice back.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.databinding.ItemFeePaymentProgramBinding;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChoosePackageAdapter extends RecyclerView.Adapter<ChoosePackageAdapter.ChoosePackageViewHolder> {
    private OnItemClickListener onItemClickListener;
    private ArrayList<MVCDTModel> mMVListItem = new ArrayList<>();
    /**
     * Starting at 0 means the first option shows as checked until a month match or a tap changes
     * it.
     */
    private int checkedPosition = 0;
    /**
     * Compared with each item's month after every non-empty upDateData, so setting it alone moves
     * nothing on screen.
     */
    private String checkedPrepaidTime = "";
    private String packageName = "";

    public interface OnItemClickListener {
        void onClickCheckBoxItem(int position, MVCDTModel item);
    }

    public MVCDTModel getSelected() {
        if (checkedPosition >= 0 && checkedPosition < mMVListItem.size()) {
            return mMVListItem.get(checkedPosition);
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkedPosition) {
        // Does not notify the adapter, so rows show the new choice only when they are next
        // rebound.
        this.checkedPosition = checkedPosition;
    }

    public String getCheckedPrepaidTime() {
        return checkedPrepaidTime;
    }

    public void setCheckedPrepaidTime(String checkedPrepaidTime) {
        this.checkedPrepaidTime = checkedPrepaidTime;
    }

    @Override
    public int getItemCount() {
        return mMVListItem.size();
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void upDateData(List<MVCDTModel> mMVListItem) {
        this.mMVListItem.clear();
        // A null or empty list keeps checkedPosition as it was. A list with no matching month also
        // keeps the old index, which can then lie outside the new rows and make getSelected return
        // null.
        if (mMVListItem == null || mMVListItem.isEmpty()) {
            notifyDataSetChanged();
        } else {
            this.mMVListItem.addAll(mMVListItem);
            notifyDataSetChanged();
            // Runs after notifyDataSetChanged; rebinding happens later, so the rows still draw the
            // matched index.
            updateCheckedPosition();
        }
    }

    // Selects the first item whose month matches the checked prepaid time.
    private void updateCheckedPosition() {
        // With months "3", "6" and "12" and a checked prepaid time of "6", the loop stops at i = 1
        // and only that row is refreshed.
        for (int i = 0; i < mMVListItem.size(); i++) {
            MVCDTModel item = mMVListItem.get(i);
            if (Objects.equals(item.getMonth(), checkedPrepaidTime)) {
                checkedPosition = i;
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChoosePackageViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public ChoosePackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFeePaymentProgramBinding binding = ItemFeePaymentProgramBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChoosePackageViewHolder(binding);
    }

    public class ChoosePackageViewHolder extends RecyclerView.ViewHolder {
        ItemFeePaymentProgramBinding binding;

        public ChoosePackageViewHolder(ItemFeePaymentProgramBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position) {
            MVCDTModel mvcdtModel = mMVListItem.get(position);
            if (mvcdtModel.getDesc() == null || mvcdtModel.getDesc().isEmpty()) {
                // Rows without a description hide the period line entirely instead of leaving an
                // empty gap.
                binding.tvPayPeriod.setVisibility(View.GONE);
            } else {
                binding.tvPayPeriod.setVisibility(View.VISIBLE);
                binding.tvPayPeriod.setText(mvcdtModel.getDesc());
            }
            binding.tvPayPeriod.setSelected(true);
            // Any failure, such as a null or non-numeric fee, skips the rest of this block. The
            // fee texts are cleared first, so a recycled row does not keep another option's amounts.
            binding.tvFeeInstallation.setText("");
            binding.tvFee.setText("");
            try {
                // The installation fee is parsed before the prepaid amount, so if it fails to
                // parse, the prepaid fee also stays blank even when it holds a valid number.
                binding.tvFeeInstallation.setText("Phí lắp đặt: " + Utils.converNumberToFormatMoney(Double.parseDouble(mvcdtModel.getConnectFee())) + "đ");
                // Prefers the summed prepaid money and falls back to the base amount. An option
                // with an empty sum and a base of "300000" shows the formatted base followed by
                // "đ".
                if (mvcdtModel.getSumPrepaidMoney() == null || mvcdtModel.getSumPrepaidMoney().isEmpty()) {
                    binding.tvFee.setText(Utils.converNumberToFormatMoney(Double.parseDouble(mvcdtModel.getBasePrepaidMoney())) + "đ");
                } else {
                    binding.tvFee.setText(Utils.converNumberToFormatMoney(Double.parseDouble(mvcdtModel.getSumPrepaidMoney())) + "đ");
                }
            } catch (Exception ignored) {
            }

            // The radio is drawn from the shared index alone, so each rebind shows the current
            // choice, whichever item the recycled row showed before.
            binding.imgOption.setImageResource(checkedPosition == position ? R.drawable.ic_radio_btn_checked : R.drawable.ic_radio_button_unchecked);
            binding.getRoot().setOnClickListener(view -> {
                if (checkedPosition != getBindingAdapterPosition()) {
                    // The old index is kept so both rows can be redrawn: the old one loses its
                    // check and the new one gains it. Tapping the already-checked row does
                    // nothing.
                    int oldPosition = checkedPosition;
                    checkedPosition = getBindingAdapterPosition();
                    notifyItemChanged(oldPosition);
                    notifyItemChanged(checkedPosition);
                    // Sends the item captured when the row was bound. The listener must be set
                    // before any tap, since it is called without a check.
                    onItemClickListener.onClickCheckBoxItem(checkedPosition, mvcdtModel);
                }
            });
        }
    }
}
