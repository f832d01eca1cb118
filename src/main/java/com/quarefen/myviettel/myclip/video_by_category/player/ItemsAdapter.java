/*
 * Shows a list of strings as rows the user can select, puts a tick on the chosen row and reports
 * taps to a selection listener. The adapter keeps the selected index itself. Each tap updates it,
 * notifies the listener and rebinds every row so that only the new row shows the tick. When the
 * check icon is turned off, the tick is hidden on every row, but taps still select and notify.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

import java.util.List;

public class ItemsAdapter extends RecyclerView.Adapter {

    private List<String> mDates;
    private Context mContext;
    private BottomItemSelectionFragment.OnItemSelectedListener mListener;
    private int selectedPosition;
    private boolean mIsShowCheckIcon;

    public ItemsAdapter(Context context, List<String> mDates, int selectedPosition, BottomItemSelectionFragment.OnItemSelectedListener listener, boolean isShowCheckIcon) {
        this.mDates = mDates;
        this.mContext = context;
        this.mListener = listener;
        this.selectedPosition = selectedPosition;
        this.mIsShowCheckIcon = isShowCheckIcon;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvDate;
        public ImageView ivTick;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View itemView) {
            ivTick = (ImageView) itemView.findViewById(R.id.ivTick);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
        }

        /**
         * The Activity and Dialog overloads look up the same two views starting from the window's
         * decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindView(String date) {
            tvDate.setText(date);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_selection, parent, false);
        ViewHolder viewHolder = new ViewHolder(contactView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is copied into a final local so the click listener reports the row it was
        // bound for.
        final int i = position;
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.ivTick.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        viewHolder.bindView(mDates.get(position));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = i;
                mListener.onItemSelected(selectedPosition);
                // Rebinds all rows so the tick leaves the old row and appears on the new one. For
                // example, moving the selection from 2 to 4 makes row 2 INVISIBLE and row 4
                // VISIBLE.
                notifyItemRangeChanged(0, getItemCount());
            }
        });

        // Runs after the tick's visibility was set above, so with the icon turned off the tick is
        // GONE on every row and takes no layout space.
        if(mIsShowCheckIcon == false ){
            viewHolder.ivTick.setVisibility(View.GONE);
        }
    }



    @Override
    public int getItemCount() {
        return mDates.size();
    }
}
