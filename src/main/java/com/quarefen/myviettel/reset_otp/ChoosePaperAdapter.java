/*
 * Shows a list of Paper items as single-line rows in a RecyclerView and tracks one selected row by
 * its adapter position. A tap stores that position and repaints every row so that only the chosen
 * one has the highlight color. After a short delay it hands the Paper and its position to the
 * registered OnClickListener. The list object passed to the constructor is the same one addValues
 * later clears and refills, so the caller's list changes too.
 */
package com.quarefen.myviettel.reset_otp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.reset_otp.model.Paper;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class ChoosePaperAdapter extends RecyclerView.Adapter<ChoosePaperAdapter.ViewHolder> {

    ArrayList<Paper> papers;

    Activity mActivity;
    OnClickListener onClickListener;

    /**
     * Position of the highlighted row; -1 means none, so every row binds with the white background
     * until the first tap.
     */
    private int selectedPosition = -1;

    public ChoosePaperAdapter(Activity activity, ArrayList<Paper> papers) {
        this.mActivity = activity;
        this.papers = papers;
    }

    /**
     * Replaces the contents in place rather than swapping the reference, then rebinds all rows.
     * selectedPosition is kept, so an old index can highlight a row in the new data.
     */
    public void addValues(ArrayList<Paper> values) {
        papers.clear();
        papers.addAll(values);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, but addValues and onBindViewHolder index into the list
        // and need it non-null.
        return papers == null ? 0 : papers.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Paper item = papers.get(position);
        // The click handler captures this bind's position and item, so it reports the row as it
        // was when bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPosition(position);
                if (selectedPosition == position) {
                    holder.mBgItemView.setBackgroundColor(mActivity.getResources().getColor(R.color.color_FEE5EB));
                } else {
                    holder.mBgItemView.setBackgroundColor(mActivity.getResources().getColor(com.melmeno.hybrid.R.color.white));
                }
                // Rebinding every row removes the highlight from the previously selected row,
                // because each bind repaints from selectedPosition.
                notifyDataSetChanged();
                // Let the selection highlight show before notifying the listener
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (onClickListener != null) {
                            onClickListener.onClickItemPaper(item, position);
                        }
                    }
                }, 200);
            }
        });
        // Recycled holders keep their last background, so each bind sets the color explicitly from
        // selectedPosition rather than relying on the click handler's repaint.
        if (selectedPosition == position) {
            holder.mBgItemView.setBackgroundColor(mActivity.getResources().getColor(R.color.color_FEE5EB));
        } else {
            holder.mBgItemView.setBackgroundColor(mActivity.getResources().getColor(com.melmeno.hybrid.R.color.white));
        }
        holder.mTitleTv.setText(item.getName());
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_choose_paper, parent, false);
        return new ViewHolder(view);
    }

    public interface OnClickListener {
        void onClickItemPaper(Paper paper, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView mTitleTv;
        ConstraintLayout mBgItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up the title text and the background container by id in the item layout. The
         * Activity and Dialog overloads apply the same lookup to their window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            mTitleTv = (AppCompatTextView) view.findViewById(R.id.title_tv);
            mBgItemView = (ConstraintLayout) view.findViewById(R.id.bg_item);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
