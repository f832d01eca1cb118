/*
 * Shows the sharing packages for the pack name held by the presenter, and opens the add-user
 * screen for the package the user picks. When the layout is ready, it sends an open-screen
 * tracking event, attaches an adapter backed by sharingPackages, and asks the presenter to load.
 * The presenter later calls one of the result methods, which hide progress and then either show a
 * toast or refill the list. Choosing a package starts AddNewUserActivity with that package's code,
 * its type, and the fee that the host activity returns for that type.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.addnewuser.AddNewUserActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage.adapters.ListSharingPackageAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage.models.SharingPackageItem;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.List;

public class ChooseSharingPackageFragment extends ViewFragment<ChooseSharingPackageContract.Presenter> implements ChooseSharingPackageContract.View {
    /**
     * Extra keys under which the chosen package's code and type go into the AddNewUserActivity
     * intent.
     */
    public static final String PACKAGE_CODE = "package_code";
    public static final String PACKAGE_TYPE = "package_type";

    RecyclerView rvListSharingPackages;
    TextView tvError;

    /**
     * The adapter holds this same list, so new results are copied into it and then notified
     * instead of replacing the reference.
     */
    private ArrayList<SharingPackageItem> sharingPackages = new ArrayList<>();
    private ListSharingPackageAdapter listSharingPackageAdapter;

    public static ChooseSharingPackageFragment getInstance() {
        ChooseSharingPackageFragment fragment = new ChooseSharingPackageFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_sharing_package;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvError = view.findViewById(R.id.tv_error);
        rvListSharingPackages = view.findViewById(R.id.rv_list_sharing_packages);

        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickIvBack(view);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // A tracking failure is caught and printed, so it can't stop the list from being set up
        // and loaded.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_CHIA_SE_DATA";
            trackingData.objectType = "CHIA_SE_DATA";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter must exist before loadAPIs, because the success callback calls
        // notifyDataSetChanged on it.
        setupRecylcerViews();
        loadAPIs();
    }

    private void setupRecylcerViews() {
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rvListSharingPackages);
        listSharingPackageAdapter = new ListSharingPackageAdapter(getViewContext(), sharingPackages, new ListSharingPackageAdapter.SharingPackageClickListener() {
            @Override
            public void onShare(SharingPackageItem sharingPackageItem) {
                Intent intent = new Intent(getContext(), AddNewUserActivity.class);
                intent.putExtra(PACKAGE_CODE, sharingPackageItem.getCode());
                intent.putExtra(PACKAGE_TYPE, sharingPackageItem.getType());
                // The host is cast to ChooseSharingPackageActivity, so this fragment depends on
                // running inside it. A type of "ctkm" in any letter case, such as "CTKM", picks
                // the ctkm fee; any other type picks the data fee.
                intent.putExtra("sharingFee", ((ChooseSharingPackageActivity) getActivity()).getSharingFee(sharingPackageItem.getType().equalsIgnoreCase("ctkm")));
                startActivity(intent);
            }
        });
        rvListSharingPackages.setAdapter(listSharingPackageAdapter);
    }

    private void loadAPIs() {
        // With no presenter attached, nothing is requested and the list stays empty.
        if (mPresenter != null) {
            mPresenter.getListSharePackage(mPresenter.getPackName());
        }
    }

    public void onClickIvBack(View view) {
        mPresenter.back();
    }

    @Override
    public void onGetListSharePackageError(String message) {
        hideProgress();
        // The message is either the server's own text or the presenter's default failure string.
        Toast.showToast(getContext(), message);
    }

    @Override
    public void onGetListSharePackageSuccess(List<SharingPackageItem> sharingPackageItems) {
        hideProgress();
        // An empty result shows tvError and hides the list without clearing sharingPackages, so
        // rows from an earlier load stay in the adapter, hidden.
        if (sharingPackageItems.isEmpty()) {
            tvError.setVisibility(View.VISIBLE);
            rvListSharingPackages.setVisibility(View.GONE);
        } else {
            sharingPackages.clear();
            sharingPackages.addAll(sharingPackageItems);
            listSharingPackageAdapter.notifyDataSetChanged();
            tvError.setVisibility(View.GONE);
            rvListSharingPackages.setVisibility(View.VISIBLE);
        }
    }
}
