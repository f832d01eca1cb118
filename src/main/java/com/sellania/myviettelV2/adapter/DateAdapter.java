/*
 * Lists date strings as tappable rows and reports taps through IDateCallback. A tap in DateHolder
 * sets selectedPosition and currentPosition, then redraws every row. onBindViewHolder paints the
 * row at selectedPosition with bg_circle and white_tranparent_75 text, and paints every other row
 * transparent with color_B5B4B4 text. The dateSelected string given to the constructor highlights
 * the first bound row whose text equals it, and only once.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class DateAdapter extends RecyclerView.Adapter {
    private List<String> mListDate;
    private Context mContext;
    private String dateSelected;
    /**
     * -1 means no row is chosen; otherwise it holds the adapter position of the last tap.
     */
    private int selectedPosition = -1;
    /**
     * Set by the click handler and when the selected row is bound. A preselection through
     * dateSelected does not set it, so the first tap on that row selects the row rather than
     * clearing it.
     */
    private int currentPosition = -1;
    private IDateCallback mDateCallback;

    public DateAdapter(List<String> mListDate, Context mContext, String dateSelected,
                       IDateCallback mDateCallback) {
        this.mListDate = mListDate;
        this.mContext = mContext;
        this.dateSelected = dateSelected;
        this.mDateCallback = mDateCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_date, parent, false);
        return new DateHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DateHolder dateHolder = ((DateHolder) holder);
        dateHolder.mTvDate.setText(mListDate.get(position));
        if (selectedPosition == position) {
            currentPosition = position;
            dateHolder.mTvDate.setBackgroundResource(R.drawable.bg_circle);
            DialogWindowHelper.setTextColorRes(mContext, R.color.white_tranparent_75, dateHolder.mTvDate);
        } else {
            dateHolder.mTvDate.setBackgroundResource(com.minedor.R.drawable.transparent);
            DialogWindowHelper.setTextColorRes(mContext, R.color.color_B5B4B4, dateHolder.mTvDate);
            // One-shot preselection: once the row equal to dateSelected is painted, dateSelected
            // becomes null, so any later rebind of that row paints it normally. For example, with
            // dateSelected "05" and no tap yet, row "05" is highlighted on its first bind only.
            if (!StringUtils.isNullOrEmpty(dateSelected) && mListDate.get(position).equals(dateSelected)){
                dateHolder.mTvDate.setBackgroundResource(R.drawable.bg_circle);
                DialogWindowHelper.setTextColorRes(mContext, R.color.white_tranparent_75, dateHolder.mTvDate);
                dateSelected = null;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListDate.size();
    }

    public class DateHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView mTvDate;

        public DateHolder(View itemView) {
            super(itemView);
            mTvDate = itemView.findViewById(R.id.tv_date);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // currentPosition holds the previously highlighted row. If it equals the
                    // tapped position, the tap hit the highlighted row, so the highlight is cleared.
                    selectedPosition = getAdapterPosition();
                    // Example: a first tap on row 2 gives selectedPosition 2 against
                    // currentPosition -1, so row 2 stays selected, all rows redraw and backDate
                    // receives row 2's string. Tapping row 2 again matches currentPosition 2, so
                    // both reset to -1 and onUncheckItem fires.
                    if (selectedPosition == currentPosition) {
                        selectedPosition = -1;
                        currentPosition = -1;
                        notifyDataSetChanged();
                        mDateCallback.onUncheckItem();
                        return;
                    }
                    currentPosition = selectedPosition;
                    notifyDataSetChanged();
                    mDateCallback.backDate(mListDate.get(getPosition()));
                }
            });
        }
    }

    public interface IDateCallback {
        void backDate(String date);

        void onUncheckItem();
    }

}
