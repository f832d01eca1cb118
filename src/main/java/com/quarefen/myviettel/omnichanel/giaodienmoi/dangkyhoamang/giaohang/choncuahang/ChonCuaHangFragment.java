/*
 * Shows the stores for an area chosen in the address picker and lets the user pick one. Choosing
 * an area clears the list and asks the presenter to query shops by area code with the saved user
 * token. The presenter answers through showDataStore or showError. Typing in the search box
 * filters the loaded list by store name. Tapping a row writes the store into the host activity's
 * order model and reports it to the presenter's listener. bindViewsByRBKPlugin must run before
 * initLayout, because initLayout attaches listeners to the views it finds.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.choncuahang;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.ClickDispatcher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.liststore.StoreCommonAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.RegInfoAtStoreActivity;
import com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer.MVDoiGiayToOfflineActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.CheckRegInforShopActivity;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import java.util.ArrayList;

public class ChonCuaHangFragment extends ViewFragment<ChonCuaHangContract.Presenter> implements ChonCuaHangContract.View {
    RecyclerView recyclerView;
    LinearLayout lnNoData;
    NCustomProgressBar progressBar;
    AddressPickerView addressPickerView;
    ImageView btnBack;
    EditText edtSearchStoreAdapter;
    AppCompatImageView img_clear;
    LinearLayout llSearchStore;
    TextView tvDsCh;

    StoreCommonAdapter mStoreAdapter;
    /**
     * Holds the full result of the last area query. The adapter is built over this same list,
     * which is cleared before every new query and every new result.
     */
    ArrayList<StoreModel> mListStore = new ArrayList<>();
    // The rows the adapter currently shows: mListStore, or the last filtered subset of it.
    ArrayList<StoreModel> mShownStore = mListStore;
    /**
     * Loaded in initLayout, and findStore reads its token, so findStore needs initLayout to have
     * run first.
     */
    private UserModel mUser;

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_chon_cua_hang;
    }

    public static ChonCuaHangFragment getInstance() {
        ChonCuaHangFragment fragment = new ChonCuaHangFragment();
        return fragment;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnBack = (ImageView) view.findViewById(R.id.btn_back);
        addressPickerView = view.findViewById(R.id.address_picker_view);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_view);
        lnNoData = (LinearLayout) view.findViewById(R.id.no_data_layout);
        progressBar = (NCustomProgressBar) view.findViewById(R.id.progress_bar);
        edtSearchStoreAdapter = (EditText) view.findViewById(R.id.edt_search_store_adapter);
        llSearchStore = (LinearLayout) view.findViewById(R.id.ll_search_store_adapter);
        tvDsCh = (TextView) view.findViewById(R.id.tv_ds_ch);
        img_clear = (AppCompatImageView) view.findViewById(R.id.img_clear);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked();

            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();

        mUser = UserModel.loadData(getActivity());

        // Each area choice drops the current rows from the list before any new query is sent.
        addressPickerView.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int level, ProvinceData address) {
                if (address != null) {
                    if (mListStore != null)
                        mListStore.clear();
                    if (mStoreAdapter != null)
                        mStoreAdapter.notifyDataSetChanged();
                    // This reads as (isNewAddress && level == 3) || level == 2. A level-2 choice
                    // always starts a search, and a level-3 choice starts one only when the picker
                    // is in new-address mode. Example: level 3 with isNewAddress false leaves the
                    // list empty and sends no query.
                    if (addressPickerView.isNewAddress() && level == 3 || level == 2) {
                        searchStoreByArea(ChonCuaHangFragment.this, address.getCode());
                    }
                }
            }

            @Override
            public void onChangeDetailAddress(String detailAddress) {

            }
        });

        // Click handling is added per bound row. Position is captured at bind time and read from
        // mShownStore, the rows the adapter currently shows.
        mStoreAdapter = new StoreCommonAdapter(mListStore, getActivity()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                // Clicks do nothing until the presenter has a listener. The host activity decides
                // which order model receives the store, and a host not matched below still gets
                // the listener callback at the end.
                holder.itemView.setOnClickListener(v -> {
                    if (mPresenter.getListener() != null) {
                        if (ChonCuaHangFragment.this.getActivity() instanceof HoaMangCoDinhActivity) {
                            ((HoaMangCoDinhActivity) ChonCuaHangFragment.this.getActivity()).getOrderRequestModel().getmShippingModel().setStoreModel(ChonCuaHangFragment.this.mShownStore.get(position));


                        } else if (ChonCuaHangFragment.this.getActivity() instanceof MVDoiGiayToOfflineActivity) {
                            ((MVDoiGiayToOfflineActivity) ChonCuaHangFragment.this.getActivity()).getOrderRequestModel().getShippingModel().setStoreModel(ChonCuaHangFragment.this.mShownStore.get(position));

                        } else if (ChonCuaHangFragment.this.getActivity() instanceof MVRegisterInformationActivity) {
                            // This host stops here: after storing the choice it opens the
                            // appointment screen through showSchedule and skips the
                            // onStoreSelected callback.
                            MVRegisterInformationActivity activity = (MVRegisterInformationActivity) ChonCuaHangFragment.this.getActivity();
                            MVRegisterInformationActivity.getOrderRequestModel().getShippingModel().setStoreModel(ChonCuaHangFragment.this.mShownStore.get(position));
                            mPresenter.showSchedule();
                            return;
                        } else if (ChonCuaHangFragment.this.getActivity() instanceof DkHoaMangActivity) {
                            DkHoaMangActivity activity1 = (DkHoaMangActivity) ChonCuaHangFragment.this.getActivity();
                            DkHoaMangActivity.getOrderRequestModel().getShippingModel().setStoreModel(ChonCuaHangFragment.this.mShownStore.get(position));

                        } else if (ChonCuaHangFragment.this.getActivity() instanceof CheckRegInforShopActivity) {
                            CheckRegInforShopActivity activity1 = (CheckRegInforShopActivity) ChonCuaHangFragment.this.getActivity();
                            CheckRegInforShopActivity.getOrderRequestModel().getShippingModel().setStoreModel(ChonCuaHangFragment.this.mShownStore.get(position));
                        } else if (ChonCuaHangFragment.this.getActivity() instanceof RegInfoAtStoreActivity) {
                            RegInfoAtStoreActivity activity = (RegInfoAtStoreActivity) ChonCuaHangFragment.this.getActivity();
                            RegInfoAtStoreActivity.getOrderRequestModel().getShippingModel().setStoreModel(ChonCuaHangFragment.this.mShownStore.get(position));

                        }
                        // Reports the tapped store and the presenter's back count, which is 1
                        // unless setNumberback changed it.
                        mPresenter.getListener().onStoreSelected(ChonCuaHangFragment.this.mShownStore.get(position), mPresenter.getNumberback());
                    }
                });
            }


        };


        // Item animations are off, so list replacements from filtering or new results appear
        // without change animations.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(mStoreAdapter);
        edtSearchStoreAdapter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                if (s.length() > 0) {
                    img_clear.setVisibility(View.VISIBLE);
                } else {
                    img_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit, including deletions. An empty string matches every name,
                // so emptying the box shows the full list again.
                onSearchTextChanged(ChonCuaHangFragment.this, s.toString());
            }
        });

        // The clear icon's click goes through ClickDispatcher, given this fragment, rather than
        // through a direct listener.
        img_clear.setOnClickListener(new ClickDispatcher(ChonCuaHangFragment.this, 10));
    }

    public void onViewClicked() {
        mPresenter.back();
    }

    /**
     * These static wrappers forward to the fragment's private methods. The text watcher and the
     * area listener in initLayout call them instead of the private methods.
     */
    public static void clearSearchText(ChonCuaHangFragment fragment, View view) {
        fragment.clearSearch(view);
    }

    public static void onSearchTextChanged(ChonCuaHangFragment fragment, String s) {
        fragment.filterStore(s);
    }

    public static void searchStoreByArea(ChonCuaHangFragment fragment, String s) {
        fragment.findStore(s);
    }

    /**
     * Does a case-insensitive substring match on store name over the full list, never over the
     * previous filtered result, so widening a query brings rows back. Example: with names "Store
     * A" and "Shop B", the query "a" keeps only "Store A". If the full list is empty, nothing
     * changes and mShownStore keeps its old value.
     */
    private void filterStore(String s) {
        ArrayList<StoreModel> temp = new ArrayList<>();

        if (mListStore != null && mListStore.size() > 0) {
            for (StoreModel obj : mListStore) {
                if (obj.getStore_name().toLowerCase().contains(s.toLowerCase()))
                    temp.add(obj);
            }
            mStoreAdapter.filterStore(temp);
            // The click handlers read positions from mShownStore, so it must point at the same
            // list the adapter was just given.
            mShownStore = temp;
        }
    }

    private void findStore(String areaCode) {
        // The spinner stays up until showDataStore or showError hides it.
        progressBar.setVisibility(View.VISIBLE);
        mPresenter.findShopByAreaCode(mUser.getToken(), areaCode);
    }

    private void clearSearch(View view) {
        // Clearing the Editable fires the text watcher, which filters again with an empty string
        // and so restores the full list.
        edtSearchStoreAdapter.getText().clear();
        img_clear.setVisibility(View.GONE);
    }

    @Override
    public void showDataStore(GetListTransactionV2Result resultStoresV2) {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        // Old rows are dropped first, so rows from successive queries do not pile up in
        // mListStore.
        if (mListStore != null)
            mListStore.clear();

        // There are three outcomes. Stores present fill the list, reset mShownStore to the full
        // list and reveal the title and search box. An empty list shows a short no-data toast plus
        // the no-data layout. A null result or null data shows the no-data layout without a toast.
        if (resultStoresV2 != null && resultStoresV2.getData() != null) {
            if (resultStoresV2.getData() != null && resultStoresV2.getData().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                lnNoData.setVisibility(View.GONE);
                mListStore.addAll(resultStoresV2.getData());
                // The adapter receives the response list itself, while mListStore holds its own
                // copy of the same rows.
                mStoreAdapter.setData(resultStoresV2.getData());
                mShownStore = mListStore;
                tvDsCh.setVisibility(View.VISIBLE);
                llSearchStore.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(getActivity(), "Không có dữ liệu", Toast.LENGTH_SHORT).show();
                recyclerView.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError() {
        // Only the spinner is hidden; the list and no-data views keep whatever state they had.
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

}
