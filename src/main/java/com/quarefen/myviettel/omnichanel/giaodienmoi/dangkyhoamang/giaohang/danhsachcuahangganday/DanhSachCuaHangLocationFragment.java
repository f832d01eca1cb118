/*
 * Shows a screen that embeds a store list as a child fragment and reacts when a store is chosen in
 * it. When the list reports a selection, the store is written into the shipping model of the host
 * activity's order request. It is then passed to the presenter's listener along with the
 * presenter's number back. The search button instead sends the listener a null store, and the back
 * button asks the presenter to go back. The list is added under a fixed tag and reused if that tag
 * is already present.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.danhsachcuahangganday;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer.MVDoiGiayToOfflineActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.StoreModel;

public class DanhSachCuaHangLocationFragment extends ViewFragment<DanhSachCuaHangLocationContract.Presenter>
        implements DanhSachCuaHangLocationContract.View, OnStoreSelectedListener {
    ImageView btnBack;
    ImageView btnSearch;

    /**
     * Returns a new instance on each call; the presenter calls this from onCreateView.
     */
    public static DanhSachCuaHangLocationFragment getInstance() {
        return new DanhSachCuaHangLocationFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnBack = view.findViewById(R.id.btn_back);
        // The search button id comes from a different R class than the back button; both click
        // handlers route to onViewClicked, which switches on the clicked view's id.
        btnSearch = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_search);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_danh_sach_cua_hang_location;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        addFragmentListStore();
    }

    @SuppressLint("RestrictedApi")
    private void addFragmentListStore() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("StoreListFragment");
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // A fragment found under the tag means the list was already added. Every child fragment is
        // removed in this transaction, except the list itself.
        if (fragment != null) {
            for (Fragment fm : getChildFragmentManager().getFragments()) {
                if (fm != fragment) {
                    fragmentTransaction.remove(fm);
                }
            }
            fragmentTransaction.show(fragment);
        } else {
            // When no list exists yet, the presenter builds one with this fragment as its
            // listener, so picks made in the list arrive at onStoreSelected below; the tag lets a
            // later call find it again.
            fragmentTransaction.add(R.id.ll_list_store, mPresenter.getFragmentStoreList(this), "StoreListFragment");
        }
        // commit schedules the transaction asynchronously, so the child fragments change only
        // after this method returns.
        fragmentTransaction.commit();

    }

    @Override
    public void onStoreSelected(StoreModel storeModel, int numberBack) {
        // The two named activity types are checked first, and any other host is cast to
        // DkHoaMangActivity, so this fragment must be hosted by one of those three activities or
        // the cast throws ClassCastException.
        if (getActivity() instanceof HoaMangCoDinhActivity) {
            ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().setStoreModel(storeModel);
        } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
            ((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel().getShippingModel().setStoreModel(storeModel);
        } else {
            DkHoaMangActivity activity = ((DkHoaMangActivity) getActivity());
            activity.getOrderRequestModel().getShippingModel().setStoreModel(storeModel);
        }

        // The listener is optional; the store is still saved on the activity when none is set. The
        // value passed on is the presenter's number back (2 unless set, 1 when opened through
        // DatLichHenPresenter.chooseStoreNear), not the numberBack argument received from the
        // list.
        if (mPresenter.getListener() != null) {
            mPresenter.getListener().onStoreSelected(storeModel, mPresenter.getNumberBack());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sellania.vietteldiscovery.R.id.btn_search:
                if (mPresenter.getListener() != null) {
                    // Sends a null store with a fixed 2, whatever the presenter's number back is,
                    // so the listener must accept a null store.
                    mPresenter.getListener().onStoreSelected(null, 2);
                }
                break;
            case R.id.btn_back:
                // back() comes from the base presenter class.
                mPresenter.back();
                break;
        }
    }
}
