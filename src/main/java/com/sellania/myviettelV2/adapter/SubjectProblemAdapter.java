/*
 * Shows a list of subject names in a RecyclerView, highlights the one last tapped, and reports
 * taps and row heights to callers. A tap stores its position in selectedItem, calls the
 * SubjectListener and rebinds every row. On bind, that position gets the first colour from
 * ngun.fwxn and every other row gets the second. Each created row also reports its measured height
 * through OnItemHeightListener whenever a layout pass finishes.
 */
package com.sellania.myviettelV2.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.GetSettingV3Result;

import java.util.ArrayList;

import app.strings.ngun;

public class SubjectProblemAdapter extends RecyclerView.Adapter<SubjectProblemAdapter.SubjectProblemHolder> {
    private ArrayList<GetSettingV3Result.SubjectProblemResult> mListSubject;
    private LayoutInflater inflater;

    /**
     * -1 matches no position, so before the first tap every row gets the unselected colour.
     */
    private int selectedItem = -1;

    public interface SubjectListener{
        void OnItemClickListener(GetSettingV3Result.SubjectProblemResult subjectProblem, int pos);
    }

    private SubjectListener listener;

    public SubjectProblemAdapter(ArrayList<GetSettingV3Result.SubjectProblemResult> mListSubject, LayoutInflater inflater) {
        this.mListSubject = mListSubject;
        this.inflater = inflater;
    }

    @NonNull
    @Override
    public SubjectProblemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final View itemView = inflater.inflate(R.layout.item_nd_gop_y, parent, false);

        // This fires after every layout pass of this row, not only once. So itemHeight ends up
        // holding the height of whichever row laid out last, and the listener may be called many
        // times per row.
        itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                itemHeight = itemView.getHeight();
                if(onItemHeightListener != null){
                    onItemHeightListener.onItem(itemHeight);
                }
            }
        });

        return new SubjectProblemHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return mListSubject == null ? 0 : mListSubject.size();
    }

    public interface OnItemHeightListener{
        void onItem(int height);
    }

    public int itemHeight = 0;
    private OnItemHeightListener onItemHeightListener;

    public void setOnItemHeightListener(OnItemHeightListener listener){
        onItemHeightListener = listener;
    }

    public void setOnSubjectListener(SubjectListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectProblemHolder holder, final int position) {
        final GetSettingV3Result.SubjectProblemResult subjectProblemResult = mListSubject.get(position);
        // A null entry returns before any view is touched, so a recycled row keeps the text,
        // colour and click handler it had before.
        if(subjectProblemResult == null){
            return;
        }

        holder.tvSubject.setText(subjectProblemResult.getName());

        // The click handler is attached only if a listener is already set when the row binds. Rows
        // bound earlier get one only on their next bind.
        if(listener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = position;
                    listener.OnItemClickListener(mListSubject.get(position), position);
                    // Rebinding every row is what moves the highlight: the old selection repaints
                    // with the second colour and the new position with the first.
                    notifyDataSetChanged();
                }
            });
        }

        if(selectedItem == position){
            holder.tvSubject.setTextColor(Color.parseColor(ngun.fwxn(3643)));
        }else{
            holder.tvSubject.setTextColor(Color.parseColor(ngun.fwxn(3644)));
        }
    }

    public class SubjectProblemHolder extends RecyclerView.ViewHolder {
        private TextView tvSubject;

        public SubjectProblemHolder(View itemView) {
            super(itemView);
            tvSubject = itemView.findViewById(R.id.tv_nd_gop_y);
        }
    }
}
