/*
 * RecyclerView adapter that lists account names, each with a checked or unchecked icon taken from
 * the item's own check flag. Tapping a row's check area flips that Data object's flag, asks
 * RecyclerView to redraw the row, and then notifies the OnClickCheck listener. The list is kept by
 * reference, so the caller's list objects hold the current selection.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.adapter;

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

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.model.GetListAccByISDNResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ListAccountCheckAdvanceFeeAdapter extends RecyclerView.Adapter<ListAccountCheckAdvanceFeeAdapter.ViewHolder> {

    /**
     * Held by reference, not copied: the flags toggled here are the ones the owner of this list
     * reads back.
     */
    private List<GetListAccByISDNResult.Data> listData;
    private OnClickCheck onClickCheck;

    /**
     * Both callbacks run only after the flag has already flipped and carry no item or position, so
     * a host that needs the selection has to scan the list itself.
     */
    public interface OnClickCheck {
        void onCheck();

        void onUnCheck();
    }

    private Context context;


    public ListAccountCheckAdvanceFeeAdapter(Context context, List<GetListAccByISDNResult.Data> qtStarData, OnClickCheck onClickCheck) {
        this.context = context;
        this.listData = qtStarData;
        this.onClickCheck = onClickCheck;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetListAccByISDNResult.Data data = listData.get(position);
        holder.mTvName.setText(data.getName());

        // The icon is driven only by the stored flag, so the notifyItemChanged issued on click
        // redraws the row with the new state.
        if (data.isCheck()) {
            holder.mIvCheck.setImageResource(R.drawable.ic_icon_check_new_52019);
        } else {
            holder.mIvCheck.setImageResource(R.drawable.ic_icon_not_check_new_52019);
        }

        holder.viewCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches flip the flag before requesting the redraw and before the
                // callback, so the listener already sees the new value. Example: an unchecked item
                // becomes checked and onCheck fires.
                if (data.isCheck()) {
                    data.setCheck(!data.isCheck());
                    notifyItemChanged(position);

                    onClickCheck.onUnCheck();
                } else {
                    data.setCheck(!data.isCheck());
                    notifyItemChanged(position);

                    onClickCheck.onCheck();
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.item_choose_account_check_advance_fee, viewGroup, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvName;
        ImageView mIvCheck;

        View viewCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The three ids come from two different R classes, so the item layout must define all of
         * them or these fields stay null.
         */
        public void bindViewsByRBKPlugin(View view) {
            mIvCheck = view.findViewById(R.id.iv_check);
            mTvName = view.findViewById(com.sellania.myviettel.R.id.tv_name);

            viewCheck = view.findViewById(com.sellania.myviettel.R.id.ll_check);
        }

        /**
         * Activity and Dialog overloads bind from the window's decor view instead of an item view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
