/*
 * Shows a list of ChooseWhy reasons, each as text plus a check icon, and reports taps through
 * OnSelectItem. Items flagged multi-select draw their icon from their own isSelect flag. The other
 * items share one selected index, positionOld, so at most one of them shows as checked. A tap on
 * either the text or the icon goes through onCick, which stores the index and then notifies the
 * listener. onSaveStateSelected merges updated items back in by id and redraws every row.
 */
package com.pelnoren.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldania.surveysdk.model.ChooseWhy;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class ChooseWhyChatbotAdapter  extends RecyclerView.Adapter<ChooseWhyChatbotAdapter.ViewHolder>{
    private Context mContext;
    private ArrayList<ChooseWhy> chooseWhies;
    private OnSelectItem mOnSelectItem;
    /**
     * Index of the single-select choice. -1 means none and never matches a bound position, so
     * every single-select row starts unchecked.
     */
    private int positionOld = -1;

    public ChooseWhyChatbotAdapter(Context mContext, ArrayList<ChooseWhy> chooseWhies, OnSelectItem onSelectItem) {
        this.mContext = mContext;
        this.chooseWhies = chooseWhies;
        this.mOnSelectItem = onSelectItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_why_chatbot, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        final ChooseWhy chooseWhy = chooseWhies.get(position);
        viewHolder.txtContentWhy.setText(chooseWhy.getContent());
        if (chooseWhy.isMultiSelect()) {
            if(chooseWhy.isSelect()) {
                viewHolder.ivSelect.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_chatbot));
            } else {
                viewHolder.ivSelect.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_uncheck_chatbot));
            }

        } else {
            // Single-select rows compare against positionOld rather than the item's isSelect flag.
            // onCick does not notify the adapter, so after a tap the old and new rows change their
            // icons only when the adapter is next notified.
            if (position == positionOld) {
                viewHolder.ivSelect.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_chatbot));
            } else {
                viewHolder.ivSelect.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_uncheck_chatbot));
            }
        }
        // Both views share one handler, so tapping the label or the icon records the same row
        // position and reports the same item.
        viewHolder.txtContentWhy.setOnClickListener(view -> onCick(position, chooseWhy));
        viewHolder.ivSelect.setOnClickListener(view -> onCick(position, chooseWhy));

    }

    @Override
    public int getItemCount() {
        return chooseWhies.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        private RelativeLayout llItem;
        private TextView txtContentWhy;
        private ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.llItem);
            txtContentWhy = itemView.findViewById(R.id.txtContentWhy);
            ivSelect = itemView.findViewById(R.id.ivSelect);
        }
    }

    /**
     * The position is stored before the listener is called, so the listener can already read it
     * back through getPositionOld. A null listener just skips the report.
     */
    void onCick(int position, ChooseWhy chooseWhy) {
        positionOld = position;
        if (mOnSelectItem != null) {
            mOnSelectItem.onSelect(position, chooseWhy);
        }
    }

    public void setPositionOld(int positionOld) {
        this.positionOld = positionOld;
    }

    public int getPositionOld() {
        return positionOld;
    }

    /**
     * Each incoming item replaces every entry in this list with an equal id and keeps that entry's
     * slot; incoming items with no match are ignored. Incoming ids must be non-null, since equals
     * is called on them. The cost is the incoming count times the list size.
     */
    public void onSaveStateSelected(ArrayList<ChooseWhy> chooseWhies) {
        for (int i = 0; i < chooseWhies.size(); i ++) {
            for (int j = 0; j < this.chooseWhies.size(); j ++) {
                if (chooseWhies.get(i).getId().equals(this.chooseWhies.get(j).getId())) {
                    this.chooseWhies.set(j, chooseWhies.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }

    public interface OnSelectItem {
        void onSelect(int position, ChooseWhy chooseWhy);
    }

    public OnSelectItem getmOnSelectItem() {
        return mOnSelectItem;
    }
}
