/*
 * A tab that lists shops grouped by province, or shows an empty placeholder when there are no
 * provinces. setData must be called before the view is created, because onCreateView reads
 * listProvinces once to choose which view to show and hands map and listProvinces to
 * ApplicableStoreAdapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.tabs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.adapter.ApplicableStoreAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.sellania.vietteldiscovery.R;

import java.util.HashMap;
import java.util.List;

/**
 * The data lives only in fields set by setData, not in fragment arguments, so an instance
 * recreated by the framework starts with null fields and shows the empty state.
 */
@SuppressLint("ValidFragment")
public class ApplicableStoreFragment extends Fragment {
    RecyclerView rvParent;
    ApplicableStoreAdapter parentAdapter;
    LinearLayout lnEmpty;
    HashMap<String, List<GetVoucherInfoResult.ShopInfo>> map;
    List<String> listProvinces;

    /**
     * Stores both references as given and returns this so it can be chained after construction.
     */
    public ApplicableStoreFragment setData(HashMap<String, List<GetVoucherInfoResult.ShopInfo>> map, List<String> listProvinces) {
        this.map = map;
        this.listProvinces = listProvinces;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.fragment_applicable_store, container, false);
        bindViewsByRBKPlugin(view);
        // Only listProvinces decides the branch, whether it is null or has zero entries; map is
        // passed to the adapter unchecked.
        if (listProvinces != null && listProvinces.size() > 0) {
            lnEmpty.setVisibility(View.GONE);
            rvParent.setVisibility(View.VISIBLE);
            parentAdapter = new ApplicableStoreAdapter(getContext(), map, listProvinces);
            rvParent.setLayoutManager(new LinearLayoutManager(getContext()));
            rvParent.setAdapter(parentAdapter);
        } else {
            lnEmpty.setVisibility(View.VISIBLE);
            rvParent.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * The layout must contain both ids. rv_parent is resolved through this module's R, and
     * ln_empty through com.sellania.myviettel.R.
     */
    public void bindViewsByRBKPlugin(View root) {
        rvParent = root.findViewById(R.id.rv_parent);
        lnEmpty = root.findViewById(com.sellania.myviettel.R.id.ln_empty);
    }

    /**
     * Binds against the window's decor view, so both ids must exist somewhere in that window's
     * view tree.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
