/*
 * Shows a list of services in one block, with two ways to fill it. bindData takes service models:
 * it hides the whole row when the list is null or empty, and otherwise installs a new adapter and
 * the see-all listener. bindDataCD takes pack items, a title and registration and item listeners,
 * and hides the see-all text. Both add an 8 dp item spacing only when the list has no decoration
 * yet. The static click methods end in ICallbackBlockGTGT.clickAllService().
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.adapter.ServiceGtgtAdapterNew;
import com.quarefen.myviettel.listener.ServiceItemListener;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationNew;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockGTGT;

import java.util.ArrayList;

public class BlockGTGTServiceVH extends RecyclerView.ViewHolder {
    LinearLayout ll_service_gtgt;
    RelativeLayout rl_service_gtgt;
    TextView tv_all_service_gtgt, tv_service_gtgt;
    RecyclerView rv_service_gtgt;

    public BlockGTGTServiceVH(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    /**
     * Both public static entry points finish in clickAllService(); they differ only in which
     * private helper they pass through.
     */
    public static void onSeeAllClick(ICallbackBlockGTGT iCallbackBlockGTGT, View view) {
        clickSeeAllCd(iCallbackBlockGTGT, view);
    }

    private static void clickSeeAll(ICallbackBlockGTGT iCallbackBlockGTGT, View view) {
        iCallbackBlockGTGT.clickAllService();
    }


    private static void clickSeeAllCd(ICallbackBlockGTGT iCallbackBlockGTGT, View view) {
        iCallbackBlockGTGT.clickAllService();
    }

    public static void onSeeAllClickAlt(ICallbackBlockGTGT iCallbackBlockGTGT, View view) {
        clickSeeAll(iCallbackBlockGTGT, view);
    }

    /**
     * Shows the block only when servicesModels holds at least one item, so a null list and an
     * empty list both take the hidden branch. A fresh adapter is built on each bind, so items from
     * an earlier bind are replaced, not merged.
     */
    public void bindData(Activity activity, ArrayList<ServiceModel> servicesModels, ListHomeServicesAdapterall.HomeServiceListener iCallBack, ICallbackBlockGTGT iCallBackBlockGTGT) {
        if (servicesModels != null && servicesModels.size() > 0) {
            // A row hidden by an earlier bind gets back the size of its layout.
            itemView.setVisibility(View.VISIBLE);
            ListRowSizer.setSize(ViewGroup.LayoutParams.MATCH_PARENT, itemView, ViewGroup.LayoutParams.MATCH_PARENT);
            tv_all_service_gtgt.setOnClickListener(new OnGtgtServiceClickListener(iCallBackBlockGTGT, 1));

            ListHomeServicesAdapterall listHomeServicesAdapterall = new ListHomeServicesAdapterall(activity, servicesModels, iCallBack);
            rv_service_gtgt.setAdapter(listHomeServicesAdapterall);

            // Item decorations accumulate on a RecyclerView, so this count check keeps a rebound
            // holder from adding a second 8 dp gap between items.
            if (rv_service_gtgt.getItemDecorationCount() == 0) {
                rv_service_gtgt.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rv_service_gtgt.getContext(), 8), 0));
            }
            // Removes any fling listener left on this list, so flings fall back to the list's
            // default scrolling.
            rv_service_gtgt.setOnFlingListener(null);

        } else {
            itemView.setVisibility(View.GONE);
            // Zero for both dimensions along with GONE, so the empty block takes no room in the
            // parent list.
            ListRowSizer.setSize(0, itemView, 0);
        }
    }

    /**
     * Unlike bindData, this never hides the row, and packCDS goes to the adapter as given. name
     * becomes the block title in a fixed color read from resources, and the same decoration guard
     * keeps rebinding from stacking spacing.
     */
    public void bindDataCD (Activity activity, ArrayList<PackCD> packCDS, ServiceGtgtAdapterNew.IRegistGTGT iRegistGTGT, ServiceItemListener serviceItemListener, String name, ICallbackBlockGTGT iCallBackBlockGTGT){
        ServiceGtgtAdapterNew serviceGtgtAdapter = new ServiceGtgtAdapterNew(activity,packCDS, true);
        serviceGtgtAdapter.setiRegistGTGT(iRegistGTGT);
        serviceGtgtAdapter.setServiceItemListener(serviceItemListener);
        tv_service_gtgt.setText(name);
        tv_service_gtgt.setTextColor(activity.getResources().getColor(R.color.color_282828));
        rv_service_gtgt.setAdapter(serviceGtgtAdapter);
        if (rv_service_gtgt.getItemDecorationCount() == 0) {
            rv_service_gtgt.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rv_service_gtgt.getContext(), 8), 0));
        }
        tv_all_service_gtgt.setVisibility(View.GONE);
        tv_all_service_gtgt.setOnClickListener(new OnGtgtServiceClickListener(iCallBackBlockGTGT, 0));
    }

    public void bindViewsByRBKPlugin(View view) {
        ll_service_gtgt = (LinearLayout)view.findViewById(com.sellania.vietteldiscovery.R.id.ll_service_gtgt);
        rl_service_gtgt = (RelativeLayout)view.findViewById(com.sellania.vietteldiscovery.R.id.rl_service_gtgt);
        tv_all_service_gtgt = (TextView)view.findViewById(R.id.tv_all_service_gtgt);
        tv_service_gtgt = (TextView)view.findViewById(com.sellania.vietteldiscovery.R.id.tv_service_gtgt);
        rv_service_gtgt = (RecyclerView)view.findViewById(R.id.rv_service_gtgt);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
