/*
 * Shows internet package types as a row of text tabs and highlights the tab at a position fixed
 * when the adapter is built. Each tap's position and name go to an ICallbackTypeInternet. Because
 * mCheckChoose is final, a tap never moves the highlight within this adapter. A tap only records
 * the name and calls typeClick.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackTypeInternet;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class TypePackageInternetAdapter extends RecyclerView.Adapter<TypePackageInternetAdapter.Holder> {
    private final List<String> lstPackType;
    private final ICallbackTypeInternet onClickTypePack;

    /**
     * The last tapped name, empty until the first tap.
     */
    private String mNameTypeChoose = "";
    /**
     * The highlighted position, fixed for the adapter's whole life.
     */
    private final int mCheckChoose;

    public int getCheckChoose() {
        return mCheckChoose;
    }

    public TypePackageInternetAdapter(List<String> lstPackType,
                                      ICallbackTypeInternet onClickTypePack,
                                      int mCheckChoose) {
        this.lstPackType = lstPackType;
        this.onClickTypePack = onClickTypePack;
        this.mCheckChoose = mCheckChoose;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return lstPackType == null ? 0 : lstPackType.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_block_type_pack_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindData(lstPackType.get(position), position);
    }

    public String getNameTypeChoose() {
        return mNameTypeChoose;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_item_block;
        LinearLayout ll_parent;

        public Holder(View vCurrent) {
            super(vCurrent);
            
            bindViewsByRBKPlugin(vCurrent);
        }

        public void bindData(String mName, int position) {
            tv_item_block.setText(mName);
            // The highlighted tab uses the enabled background and highlight colour, and all other
            // tabs get the alternate background and text colour. Both cases are set on every bind
            // because row views are recycled.
            if (mCheckChoose == position) {
                ll_parent.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_enable_button_v5);
                tv_item_block.setTextColor(itemView.getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
            } else {
                ll_parent.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_f2f2f2_radius_20dp);
                tv_item_block.setTextColor(itemView.getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
            }
            ll_parent.setOnClickListener(view -> onClickItem(mName, position, view));
        }

        /**
         * Runs on every tap, including a tap on the highlighted tab. The name is stored before
         * typeClick, so getNameTypeChoose already returns it inside the callback.
         */
        public void onClickItem(String mName, int position, View view) {
            mNameTypeChoose = mName;
            onClickTypePack.typeClick(position, mName);
        }
        
        /**
         * Finds the label and its container. The overloads below repeat this lookup on an
         * Activity's or Dialog's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            tv_item_block = view.findViewById(com.sellania.myviettel.R.id.tv_item_block);
            ll_parent = view.findViewById(com.sellania.myviettel.R.id.ll_parent);
        }

        
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
