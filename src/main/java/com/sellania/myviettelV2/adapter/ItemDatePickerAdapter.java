package com.sellania.myviettelV2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.ItemDatePicker;

import java.util.List;

/**
 * Shows a list of preset date ranges as options that can be selected one at a time. Each row shows
 * its title and either a single date or a "start - end" range, and the chosen row is tinted in the
 * highlight color. Tapping a row moves the selection, redraws the old and new rows, and passes the
 * start and end dates to the ChooseDateListener set through setListener. Disabled options cannot
 * be tapped and are drawn grey.
 */
public class ItemDatePickerAdapter extends RecyclerView.Adapter<ItemDatePickerAdapter.ViewHolder> {

    private final Context mContext;
    private final List<ItemDatePicker> items;
    /**
     * Index of the selected row; -1 means nothing is selected yet, so no row starts highlighted.
     */
    private int positionSelected = -1; //default
    private ChooseDateListener mListener;

    public ItemDatePickerAdapter(Context mContext, List<ItemDatePicker> options) {
        this.mContext = mContext;
        this.items = options;
    }

    @NonNull
    @Override
    public ItemDatePickerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_picker, parent, false);
        ItemDatePickerAdapter.ViewHolder mViewHolder = new ItemDatePickerAdapter.ViewHolder(view);
        return mViewHolder;
    }

    /**
     * Must be called before any option is tapped, because the click handler calls mListener
     * directly.
     */
    public void setListener(ChooseDateListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemDatePickerAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ItemDatePicker option = items.get(position);
        holder.title.setText(option.getTitle());
        String value;
        // An empty end date marks a single-day option, shown as just the start date. Otherwise the
        // row shows "start - end".
        if (option.getEndDate().isEmpty()) {
            value = option.getStartDate();
        } else {
            value = option.getStartDate() + " - " + option.getEndDate();
        }

        holder.value.setText(value);

        // Only the selected row gets color_ee0033 text and the selected state; every other row is
        // reset to color_737373, so recycled holders do not keep an old highlight.
        if (position == positionSelected) {
            holder.btnOption.setSelected(true);
            DialogWindowHelper.setTextColorRes(mContext, R.color.color_ee0033, holder.title);
            DialogWindowHelper.setTextColorRes(mContext, R.color.color_ee0033, holder.value);
        } else {
            holder.btnOption.setSelected(false);
            DialogWindowHelper.setTextColorRes(mContext, R.color.color_737373, holder.title);
            DialogWindowHelper.setTextColorRes(mContext, R.color.color_737373, holder.value);
        }

        holder.btnOption.setEnabled(!option.isDisable());

        // This runs after the selection coloring, so a disabled row is always grey even if its
        // position matches positionSelected.
        if (option.isDisable()) {
            DialogWindowHelper.setTextColorRes(mContext, R.color.color_B6B6B6, holder.title);
            DialogWindowHelper.setTextColorRes(mContext, R.color.color_B6B6B6, holder.value);
        }

        // The position is the one captured at bind time; the @SuppressLint on the parameter
        // silences the lint warning about using it in a listener.
        holder.btnOption.setOnClickListener(v -> {
            // The old row is notified before positionSelected changes, so it rebinds without
            // highlight while the new row rebinds with it.
            notifyItemChanged(positionSelected);
            positionSelected = position;
            notifyItemChanged(position);

            String endDate = option.getEndDate();
            // A single-day option reports the same date as both start and end, so the listener
            // always gets a non-empty range.
            if (endDate.isEmpty()) {
                endDate = option.getStartDate();
            }

            mListener.onSelected(option.getStartDate(), endDate);
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static holder that looks up the option container and its two labels once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btnOption;
        AppCompatTextView title;
        AppCompatTextView value;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnOption = itemView.findViewById(R.id.btn_option);
            title = itemView.findViewById(R.id.tv_title);
            value = itemView.findViewById(R.id.tv_date);
        }
    }

    public interface ChooseDateListener {
        void onSelected(String strFrom, String strTo);
    }
}
