/*
 * Lists the stores for a voucher grouped by province, or shows a notice when there are none.
 * setData stores the province list and a map from province to shops, and initLayout then picks
 * between the two states. With at least one province it hides the notice and its companion view
 * and fills the recycler through a StoreLocationAdapter with a vertical LinearLayoutManager. With
 * an empty list it does the reverse. setData must be called with a non-null list before
 * initLayout.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.storelocation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.adapter.StoreLocationAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.vietteldiscovery.R;

import java.util.HashMap;
import java.util.List;

public class MVEVoucherStoreLocationFragment extends ViewFragment<MVEVoucherStoreLocationContract.Presenter> implements MVEVoucherStoreLocationContract.View {
    RecyclerView rvParent;
    TextView tvNotice;

    View mView;
    private List<String> listProvinces;
    /**
     * Passed as-is to the adapter together with listProvinces; this fragment never reads it.
     */
    private HashMap<String, List<MVShopInfoModel>> map;

    public MVEVoucherStoreLocationFragment() {
        // Required empty public constructor
    }

    public static MVEVoucherStoreLocationFragment getInstance() {
        return new MVEVoucherStoreLocationFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        rvParent = rootView.findViewById(R.id.rv_parent);
        tvNotice = rootView.findViewById(R.id.tv_notice);
        mView = rootView.findViewById(com.sellania.myviettel.R.id.view);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Only the list size picks the state and the map is not checked, so one province with an
        // empty shop list still shows the recycler.
        if (listProvinces.size() > 0) {
            tvNotice.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
            rvParent.setVisibility(View.VISIBLE);
            StoreLocationAdapter rvAdapter = new StoreLocationAdapter(getContext(), map, listProvinces);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvParent.setLayoutManager(layoutManager);
            rvParent.setAdapter(rvAdapter);
        } else {
            tvNotice.setVisibility(View.VISIBLE);
            mView.setVisibility(View.VISIBLE);
            rvParent.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_evoucher_store_location;
    }

    public void setData(HashMap<String, List<MVShopInfoModel>> mMap, List<String> mListProvinces) {
        this.map = mMap;
        this.listProvinces = mListProvinces;
    }
}
