/*
 * Holds a block with a title and two tappable layouts, one leading to onRegisterNew() and the
 * other to onRegisterMore() on an IOnClickInternetDigital callback. The constructor finds the
 * views, and initAction sets the title and gives each layout its own listener built from that same
 * callback. The static methods do the routing and take the callback as an argument rather than
 * reading any holder state.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.sellania.myviettel.R;

public class BlockInternetDigitalVH extends RecyclerView.ViewHolder {

    View registerNewLayout;
    View registerMoreLayout;
    TextView textViewInternetTV;

    public BlockInternetDigitalVH(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    /**
     * The view argument is handed to the private helper, which calls the callback and ignores it.
     */
    public static void onRegisterNewClick(ListShopHomeAdapter.IOnClickInternetDigital iOnClickInternetDigital, View view) {
        registerNew(iOnClickInternetDigital, view);
    }

    private static void registerNew(ListShopHomeAdapter.IOnClickInternetDigital iOnClickInternetDigital, View view){
        iOnClickInternetDigital.onRegisterNew();
    }

    private static void registerMore(ListShopHomeAdapter.IOnClickInternetDigital iOnClickInternetDigital, View view){
        iOnClickInternetDigital.onRegisterMore();
    }

    public static void onRegisterMoreClick(ListShopHomeAdapter.IOnClickInternetDigital iOnClickInternetDigital, View view) {
        registerMore(iOnClickInternetDigital, view);
    }

    public void bindViewsByRBKPlugin(View view) {
        registerNewLayout = view.findViewById(R.id.ll_register_new);
        registerMoreLayout = view.findViewById(R.id.ll_register_more);
        textViewInternetTV = (TextView)view.findViewById(R.id.tv_internet_tv);
    }

    /**
     * Relies on the views the constructor already found. Calling it again on a recycled holder
     * replaces the title and both listeners with ones holding the new callback.
     */
    public void initAction(String title, ListShopHomeAdapter.IOnClickInternetDigital iOnClickInternetDigital) {
        textViewInternetTV.setText(title);
        registerNewLayout.setOnClickListener(new OnInternetDigitalClickListener(iOnClickInternetDigital , 0 ));
        registerMoreLayout.setOnClickListener(new OnInternetDigitalClickListener(iOnClickInternetDigital , 1 ));
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
