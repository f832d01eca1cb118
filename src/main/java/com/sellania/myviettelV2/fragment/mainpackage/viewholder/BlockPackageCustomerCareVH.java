/*
 * Shows a titled list of promotion packages with a see-all link. bindData sets the title, attaches
 * the see-all listener and installs a new adapter over the given list, passing numberDisplay to it
 * through setNumberDisplay. The static onSeeAllPackageClick forwards a see-all click to
 * clickSeeAllPackage() on the callback.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.VerticalItemDecorationV2;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.dynamicblock.viewholder.gamehot.ClickDispatcher;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.NewItemPackageAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockPackageCare;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;
import java.util.List;

public class BlockPackageCustomerCareVH extends RecyclerView.ViewHolder {
    TextView tv_title_block, tv_see_all_package;
    RecyclerView rcv_package_care;

    public BlockPackageCustomerCareVH(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    /**
     * Static so a listener can forward the click holding only the callback; the view is passed on
     * and not read.
     */
    public static void onSeeAllPackageClick(ICallbackBlockPackageCare callbackBlockPackageCare, View view) {
        seeAllPackage(callbackBlockPackageCare, view);

    }

    private static void seeAllPackage(ICallbackBlockPackageCare callbackBlockPackageCare, View view) {
        callbackBlockPackageCare.clickSeeAllPackage();
    }

    /**
     * A null list becomes an empty one before the adapter sees it, so the block still binds with
     * no rows instead of passing null along.
     */
    public void bindData(Context context, String title, int numberDisplay, List<GetPromotionDataUssdResult.PromotionUssdModel> list, ICallbackBlockPackageCare callback) {
        tv_title_block.setText(title);

        tv_see_all_package.setOnClickListener(new ClickDispatcher(callback, 9));

        if (list == null) {
            list = new ArrayList<>();
        }

        NewItemPackageAdapter packageAdapter = new NewItemPackageAdapter(list, callback);
        // numberDisplay is set right after construction and before the adapter is attached to the
        // list.
        packageAdapter.setNumberDisplay(numberDisplay);
        rcv_package_care.setAdapter(packageAdapter);

        // The decoration takes 16 dp and 12 dp converted with the given context. The count check
        // adds it only on the first bind, so rebinding keeps one set of gaps.
        if (rcv_package_care.getItemDecorationCount() == 0) {
            rcv_package_care.addItemDecoration(new VerticalItemDecorationV2(Converter.dpToPx(context, 16), Converter.dpToPx(context, 12)));
        }
    }

    public void bindViewsByRBKPlugin(View view) {
        tv_title_block = (TextView)view.findViewById(R.id.tv_title_block);
        tv_see_all_package = (TextView)view.findViewById(R.id.tv_see_all_package);
        rcv_package_care = (RecyclerView)view.findViewById(R.id.rcv_package_care);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
