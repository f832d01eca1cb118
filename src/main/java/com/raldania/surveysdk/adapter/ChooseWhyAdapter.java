/*
 * Renders ChooseWhy reasons as rows with a text and a check icon, and forwards each tap with its
 * position and item to an OnSelectItem listener. For multi-select items, the checked style follows
 * the item's own select flag, which this adapter never changes. Other rows are checked only when
 * their position equals positionOld, which is set by the last tap or by setPositionOld. The
 * checked style takes its colour from UtilsSurvey.mColor.
 */
package com.raldania.surveysdk.adapter;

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

import com.devs.vectorchildfinder.VectorChildFinder;
import com.raldania.surveysdk.R;
import com.raldania.surveysdk.Utils.UtilsSurvey;
import com.raldania.surveysdk.model.ChooseWhy;

import java.util.ArrayList;

public class ChooseWhyAdapter extends RecyclerView.Adapter<ChooseWhyAdapter.ViewHolder>{
    private final OnSelectItem mOnSelectItem;
    private Context mContext;
    private ArrayList<ChooseWhy> chooseWhies;
    /**
     * Single-select choice. It is -1 until a tap or a setPositionOld call, so no single-select row
     * starts checked.
     */
    private int positionOld = -1;

    public ChooseWhyAdapter(Context mContext, ArrayList<ChooseWhy> chooseWhies, OnSelectItem onSelectItem) {
        this.mContext = mContext;
        this.chooseWhies = chooseWhies;
        this.mOnSelectItem = onSelectItem;
    }

    /**
     * Stores the position before calling the listener, so a rebind inside onSelect shows the new
     * choice. Multi-select rows change only when their ChooseWhy select flag is changed outside
     * this adapter.
     */
    public void onWhyClick(int position, ChooseWhy chooseWhy, View view) {
        this.positionOld = position;
        if(this.mOnSelectItem != null) this.mOnSelectItem.onSelect(position, chooseWhy);
    }

    @Override
    public ChooseWhyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_choose_why, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseWhyAdapter.ViewHolder holder, int position) {
        final ChooseWhy mWhy = chooseWhies.get(position);
        holder.txtContentWhy.setText(mWhy.getContent());
        // Multi-select rows ignore positionOld, so several rows can show as checked at once. For
        // example, items 0 and 2 flagged as selected both render checked, whichever row was tapped
        // last.
        if(mWhy.isMultiSelect()) {
            if(mWhy.isSelect()) {
                holder.llItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_boder_item_why_red));

                UtilsSurvey.setChangeStrokeColorXml(holder.llItem);
                // change color
                holder.txtContentWhy.setTextColor(UtilsSurvey.mColor);
                // Loads ic_checked into ivSelect and fills its named path with UtilsSurvey.mColor.
                // The invalidate call then makes the image redraw with the new fill.
                VectorChildFinder vector = new VectorChildFinder(this.mContext, R.drawable.ic_checked, holder.ivSelect);
                vector.findPathByName().fillColor = UtilsSurvey.mColor;
                // updated finally
                holder.ivSelect.invalidate();
            } else {
                holder.llItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_boder_item_why_default));
                holder.txtContentWhy.setTextColor(ContextCompat.getColor(mContext, R.color.color_44494D));
                // The unchecked state replaces the whole drawable, which removes the recoloured
                // vector a reused holder may still carry from the checked branch.
                holder.ivSelect.setImageDrawable(ContextCompat.getDrawable(this.mContext, R.drawable.ic_uncheck));
            }
        } else {
            if(position == positionOld) {
                holder.llItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_boder_item_why_red));

                UtilsSurvey.setChangeStrokeColorXml(holder.llItem);
                // change color
                holder.txtContentWhy.setTextColor(UtilsSurvey.mColor);
                VectorChildFinder vector = new VectorChildFinder(this.mContext, R.drawable.ic_checked, holder.ivSelect);
                vector.findPathByName().fillColor = UtilsSurvey.mColor;
                // updated finally
                holder.ivSelect.invalidate();
            } else {
                holder.llItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_boder_item_why_default));
                holder.txtContentWhy.setTextColor(ContextCompat.getColor(mContext, R.color.color_44494D));
                holder.ivSelect.setImageDrawable(ContextCompat.getDrawable(this.mContext, R.drawable.ic_uncheck));
            }
        }

        // Captures this bind's position and item, and the listener receives them on a tap.
        holder.itemView.setOnClickListener(v -> onWhyClick(position, mWhy, v));
    }

    @Override
    public int getItemCount() {
        return chooseWhies.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView txtContentWhy;
        private RelativeLayout llItem;
        private ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.llItem);
            txtContentWhy = itemView.findViewById(R.id.txtContentWhy);
            ivSelect = itemView.findViewById(R.id.ivSelect);
        }

    }

    public interface OnSelectItem{
        void onSelect(int position, ChooseWhy chooseWhy);
    }

    /**
     * Lets the host read the single-select choice, which is -1 if none has been made.
     */
    public int getPositionOld() {
        return positionOld;
    }

    public void setPositionOld(int position) {
        this.positionOld = position;
    }
}
