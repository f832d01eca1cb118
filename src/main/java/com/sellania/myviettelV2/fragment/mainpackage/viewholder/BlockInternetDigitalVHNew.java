/*
 * Shows a block with two lists: a row of type choices filled by bindData and a row of packages
 * filled by bindPackage. Each bind builds a new adapter from the given list, selected position and
 * callback, so the selection shown always comes from the caller rather than from this holder.
 * Spacing is added only on the first bind of each list: 8 dp for types and 4 dp for packages. The
 * static onShowAllClick forwards a see-all click to ICallbackTypeInternet.showAll().
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationPackage;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationV3;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.dynamicblock.viewholder.gamehot.ClickDispatcher;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageInternetTVAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.TypePackageInternetAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockInternet;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackTypeInternet;

import java.util.ArrayList;

public class BlockInternetDigitalVHNew extends RecyclerView.ViewHolder {
    RecyclerView rcv_type_pack, rv_package;
    TextView tv_name_block, tv_all_package;

    public BlockInternetDigitalVHNew(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    public static void onShowAllClick(ICallbackTypeInternet iCallbackTypeInternet, View view) {
        showAllPackages(iCallbackTypeInternet, view);
    }

    private static void showAllPackages(ICallbackTypeInternet iCallbackTypeInternet, View view) {
        iCallbackTypeInternet.showAll();
    }

    /**
     * Touches only the title, the see-all text and the type list, so it and bindPackage can run in
     * either order. selectedPos goes to the adapter as given, and its valid range depends on arr.
     */
    public void bindData(String name, ArrayList<String> arr, ICallbackTypeInternet iCallback, int selectedPos) {
        tv_name_block.setText(name);
        tv_all_package.setOnClickListener(new ClickDispatcher(iCallback, 8));
        TypePackageInternetAdapter mAdapter = new TypePackageInternetAdapter(arr, iCallback, selectedPos);

        // The count guard keeps a recycled holder from stacking another 8 dp gap on each rebind.
        if (rcv_type_pack.getItemDecorationCount() == 0) {
            rcv_type_pack.addItemDecoration(new HorizontalItemDecorationV3(Converter.dpToPx(rcv_type_pack.getContext(), 8)));
        }
        rcv_type_pack.setAdapter(mAdapter);
    }

    /**
     * Replaces the package list's adapter on every call; the same callback receives the package
     * clicks the adapter reports.
     */
    public void bindPackage(ArrayList<ItemChoosePackage> arr, int selectedPos, ICallbackBlockInternet callbackBlockInternet) {
        PackageInternetTVAdapter mAdapter = new PackageInternetTVAdapter(arr, selectedPos, callbackBlockInternet);
        // 4 dp spacing, added once per list for the same reason as in the type row.
        if (rv_package.getItemDecorationCount() == 0) {
            rv_package.addItemDecoration(new HorizontalItemDecorationPackage(Converter.dpToPx(rv_package.getContext(), 4)));
        }
        rv_package.setAdapter(mAdapter);
    }

    public void bindViewsByRBKPlugin(View view) {
        rcv_type_pack = (RecyclerView)view.findViewById(R.id.rcv_type_pack);
        rv_package = (RecyclerView)view.findViewById(R.id.rv_package);
        tv_name_block = (TextView)view.findViewById(R.id.tv_name_block);
        tv_all_package = (TextView)view.findViewById(R.id.tv_all_package);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
