/*
 * Shows the accounts from GetAccFmcResult as a numbered list in which at most one item can be
 * marked. Selection lives in each Data item's choose flag: a tap toggles the tapped item off, or
 * marks it and clears the flag on every other item. The list is then redrawn and the tapped
 * position is passed to the OnClickChooseAccount listener.
 */
package com.quarefen.myviettel.family2019.fcm_create_group.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.family2019.fcm_create_group.model.GetAccFmcResult;
import com.sellania.myviettel.R;

import java.util.List;

public class ListAccountChooseAdapter extends RecyclerView.Adapter<ListAccountChooseAdapter.ViewHolder> {
    private Context context;
    private List<GetAccFmcResult.Data> listData;
    private OnClickChooseAccount onClickChooseAccount;

    public ListAccountChooseAdapter(Context context, List<GetAccFmcResult.Data> listData, OnClickChooseAccount onClickChooseAccount) {
        this.context = context;
        this.listData = listData;
        this.onClickChooseAccount = onClickChooseAccount;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return this.listData == null ? 0 : this.listData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        GetAccFmcResult.Data data = listData.get(i);

        // Row numbers start at 1: position 0 shows "1".
        viewHolder.mTvStt.setText(String.valueOf(i + 1));
        viewHolder.mTvAccount.setText(data.getAccount());

        // The tick icon comes from the item's choose flag, so the mark stays correct when rows are
        // recycled.
        if (data.isChoose()) {
            viewHolder.mRdChoose.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick_focus));
        } else {
            viewHolder.mRdChoose.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick));
        }

        // Hides the divider under the last row only; with 3 items, position 2 has none.
        if (i == listData.size() - 1) {
            viewHolder.divideLine.setVisibility(View.GONE);
        } else {
            viewHolder.divideLine.setVisibility(View.VISIBLE);
        }

        // The listener captures this bind's position i and data, and notifyDataSetChanged rebinds
        // every row, so the captured values are refreshed after each tap.
        viewHolder.mViewChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the marked account unmarks it, leaving nothing chosen.
                if (data.isChoose()) {
                    data.setChoose(false);
                } else {
                    // Marks the tapped account and clears all others, so only one stays chosen.
                    for (int index = 0; index < listData.size(); index++) {
                        if (index == i) {
                            listData.get(index).setChoose(true);
                        } else {
                            listData.get(index).setChoose(false);
                        }
                    }
                }
                notifyDataSetChanged();
                // Called on both select and deselect; the receiver must read the choose flags to
                // tell which happened.
                onClickChooseAccount.onClicked(i);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.fmc_data_share_content_item, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvStt;
        TextView mTvAccount;
        View divideLine;
        View mViewChoose;
        ImageView mRdChoose;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Finds the row's views by id; the Activity and Dialog overloads do the same on their
         * window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            divideLine = view.findViewById(R.id.divide_line);
            mTvStt = (TextView) view.findViewById(R.id.tv_stt);
            mTvAccount = (TextView) view.findViewById(R.id.tv_account);
            mViewChoose = view.findViewById(R.id.view_choose);
            mRdChoose = (ImageView) view.findViewById(R.id.rdChoose);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface OnClickChooseAccount {
        void onClicked(int pos);
    }
}
