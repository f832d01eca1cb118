/*
 * Shows a vertical list inside one home-screen block and fills it from a DataBlockSimSo. The
 * constructor looks up the RecyclerView once. Each onBind call builds a fresh
 * MVTabShopTelecomAdapter from the block's sim list and gives it the order type, title and search
 * input before attaching it.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.MVTabShopTelecomAdapter;
import com.sellania.myviettelV2.model.DataBlockSimSo;

public class BlockSimSoVH extends RecyclerView.ViewHolder {
    RecyclerView rv_sim_so_info ;
    MVTabShopTelecomAdapter tabShopAdapter = null;

    public BlockSimSoVH(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);

    }

    /**
     * Looks up the list view by id under the given root. The Activity and Dialog overloads pass
     * their window's decor view here, so any root that contains rv_sim_so_info works.
     */
    public void bindViewsByRBKPlugin(View view) {
        rv_sim_so_info= view.findViewById(R.id.rv_sim_so_info);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Replaces both the layout manager and the adapter on every bind, so nothing from a previous
     * row's data survives recycling. The three setters run before setAdapter, so the adapter is
     * fully configured before the list first asks it for items.
     */
    public void onBind(BaseActivity activityHome, Activity activity, DataBlockSimSo data, ListShopHomeAdapter.InforClickListener clickListener){
        rv_sim_so_info.setLayoutManager(new LinearLayoutManager(activityHome,RecyclerView.VERTICAL,false));
        rv_sim_so_info.setVisibility(View.VISIBLE);

        tabShopAdapter = new MVTabShopTelecomAdapter(activityHome, activity, data.getSim(), clickListener);
        tabShopAdapter.setOrderType(data.getOrderType());
        tabShopAdapter.setTitle(data.getTitle());
        tabShopAdapter.setNumber(data.getInputSearch());
        rv_sim_so_info.setAdapter(tabShopAdapter);
    }

}
