/*
 * Shows a set of preset amount buttons for one share type and reports the amount picked.
 * onItemClicked keeps at most one button checked and sends the type with its value, or null when
 * the checked button is tapped again, to the UpdateValueListener. Clicks do nothing until
 * isClicked is set, and total caps which buttons may look selected.
 */
package com.quarefen.myviettel.family_new_account.data_share_fmc.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.register.send_order.ClickRouter;
import com.quarefen.myviettel.family_new_account.callback.UpdateValueListener;
import com.quarefen.myviettel.family_new_account.data_share_fmc.model.ItemDataButton;
import com.sellania.myviettel.R;

import java.util.List;

public class ButtonDataAdapter extends RecyclerView.Adapter<ButtonDataAdapter.ItemHolder>{
    private List<ItemDataButton> list;
    private UpdateValueListener mUpdateValueListener;
    /**
     * The upper limit for this type. A checked button whose value exceeds it is still drawn
     * unselected.
     */
    private int total;
    /**
     * The category id sent with every update, so the receiver knows which amount changed.
     */
    private int type;
    /**
     * Set per instance by the row that owns it. Clicks change nothing while it is false.
     */
    public boolean isClicked = false;

    public ButtonDataAdapter(List<ItemDataButton> dataList,int total_,int type_) {
        list = dataList;
        this.total = total_;
        this.type = type_;
    }

    /**
     * Gives code outside the adapter a way to run onItemClicked.
     */
    public static void dispatchItemClicked(ButtonDataAdapter adapter, ItemDataButton data, int position, View v) {
        adapter.onItemClicked(data, position, v);
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return list.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = ViewHelpers.inflate(parent, R.layout.item_button_fmc_share_v2, parent, false);
        return new ItemHolder(view);
    }

    public void setUpdateValueListener(UpdateValueListener updateValueListener) {
        mUpdateValueListener = updateValueListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, final int position) {
        final ItemDataButton data = list.get(position);
        holder.getButton(holder).setText(data.getTitle());
        // A button looks selected only when it is both checked and within total. For example, with
        // total 2048 and the 3072 button checked, the button is drawn unselected while its check
        // flag stays set.
        if (data.isCheck() && data.getData() <= total) {
            holder.getButton(holder).statusSelected();
        } else if (!data.isCheck() && data.getData() <= total) {
            holder.getButton(holder).statusUnselected();
        } else {
            holder.getButton(holder).statusUnselected();
        }


        holder.getButton(holder).setOnClickListener(new ClickRouter( this,data, position, 3));

    }

    public void onItemClicked(ItemDataButton data, int position, View v) {
        // Once isClicked is true, mUpdateValueListener must be set, because it is called without a
        // null check.
        if(isClicked){
            // Tapping the checked button clears it and reports null, meaning nothing is picked for
            // this type.
            if (data.isCheck()) {
                data.setCheck(false);
                mUpdateValueListener.onUpdateValue(type, null);
            } else {
                // Checks only the tapped position and unchecks all others, then reports that
                // button's value.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setCheck(true);
                    } else {
                        list.get(i).setCheck(false);
                    }
                }
                mUpdateValueListener.onUpdateValue(type, data.getData());
            }
            // Rebinds every button so the selected looks follow the new check flags.
            ButtonDataAdapter.this.notifyDataSetChanged();
        }


    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private UIButtonCustom mButton;
        public ItemHolder(View itemView) {
            super(itemView);
            mButton = itemView.findViewById(R.id.btnShareData);

        }
        /**
         * Returns the given holder's button. onBindViewHolder passes the holder itself.
         */
        public static UIButtonCustom getButton(ItemHolder holder){
            return holder.mButton;
        }
    }
}
