package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_to_tv360_package;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.DispatchRunnable;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view.ScreenClickListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog.VtIdSubmitDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.ChangePointBlock;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfo;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * TV360 tab of the point exchange: the TV360 packages points can buy. A row opens the package's
 * detail page (TV360DetailPackageActivity); the register button exchanges the points for it at
 * once through VtIdSubmitDialog. The list is reloaded after a registration, here or in the
 * detail page.
 */
public class TV360PackageFragment extends ViewFragment<TV360PackageContract.Presenter> implements TV360PackageContract.View, TV360ItemPackageAdapter.OnPackageClickListener {

    /**
     * Exchange type sent to getChangePointInfo for this tab.
     */
    static final String TYPE_TV360_PACKAGE = "TV360";
    static final String SCREEN_NAME = "vtid_chang_point";

    private RecyclerView recyclerView;
    private View layoutNoData;
    private final List<GetChangePointInfo.Packages> packages = new ArrayList<>();
    private TV360ItemPackageAdapter adapter;
    private DialogSuccessAndFailedV6 dialogSuccessAndFailedV6;
    private final ActivityResultLauncher<Intent> detailLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TV360PackageFragmentCallback(this, 0));

    public static TV360PackageFragment getInstance() {
        return new TV360PackageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tv360_package;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        recyclerView = view.findViewById(R.id.recycler_view);
        layoutNoData = view.findViewById(R.id.layout_no_data);
        layoutNoData.setOnClickListener(new ScreenClickListener(this, 6));
    }

    @Override
    public void initLayout() {
        super.initLayout();
        adapter = new TV360ItemPackageAdapter(packages, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.post(new DispatchRunnable(this, 21));
    }

    private void loadPackages() {
        mPresenter.callApi(TYPE_TV360_PACKAGE, true);
    }

    @Override
    public void setUpNoData() {
        hideProgress();
        packages.clear();
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupUi(GetChangePointInfo getChangePointInfo) {
        hideProgress();
        if (getChangePointInfo == null || getChangePointInfo.getPackages() == null || getChangePointInfo.getPackages().isEmpty()) {
            setUpNoData();
            return;
        }
        packages.clear();
        packages.addAll(getChangePointInfo.getPackages());
        adapter.notifyDataSetChanged();
        layoutNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickPackage(GetChangePointInfo.Packages item, int position) {
        Intent intent = new Intent(getViewContext(), TV360DetailPackageActivity.class);
        intent.putExtra(TV360DetailPackageActivity.EXTRA_PACKAGE, new Gson().toJson(item));
        detailLauncher.launch(intent);
    }

    @Override
    public void onRegisterPackage(GetChangePointInfo.Packages item, int position) {
        ChangePointBlock block = new ChangePointBlock();
        block.setPackages(item);
        block.setPoint(item.getPoint());
        block.setType(TYPE_TV360_PACKAGE);
        VtIdSubmitDialog.newInstance().setData(block, true, item.getGiftName(), TYPE_TV360_PACKAGE, true, new VtIdSubmitDialog.CallDialogConfirmNewV6() {
            @Override
            public void onSuccessDialogV6(String message) {
                showResult(message, true);
            }

            @Override
            public void onFailedDialogV6(String message) {
                showResult(message, false);
            }
        }).show(getActivity().getSupportFragmentManager(), "TV360_PACKAGE_SUBMIT");
    }

    private void showResult(String message, boolean success) {
        dialogSuccessAndFailedV6 = new DialogSuccessAndFailedV6(message,
                getString(success ? R.string.nhan_uu_dai_thanh_cong : R.string.nhan_uu_dai_khong_thanh_cong), success,
                SCREEN_NAME, new TV360PackageFragmentCallback(this, success ? 0 : 1));
        dialogSuccessAndFailedV6.show(getActivity().getSupportFragmentManager(), dialogSuccessAndFailedV6.getTag());
    }

    private void dismissResultDialog() {
        if (dialogSuccessAndFailedV6 != null) {
            dialogSuccessAndFailedV6.dismiss();
            dialogSuccessAndFailedV6 = null;
        }
    }

    /**
     * The detail page answers RESULT_OK once it registered the package.
     */
    static void handleActivityResult(TV360PackageFragment fragment, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.loadPackages();
        }
    }

    /**
     * Success dialog closed: the list is reloaded to show the new state.
     */
    static void onDialogDone(TV360PackageFragment fragment) {
        fragment.dismissResultDialog();
        fragment.loadPackages();
    }

    static void onSecondaryDialogDone(TV360PackageFragment fragment) {
        fragment.dismissResultDialog();
    }

    /**
     * First load, posted once the list is laid out.
     */
    public static void runPostedAction(TV360PackageFragment fragment) {
        fragment.loadPackages();
    }

    /**
     * A tap on the empty state tries again.
     */
    public static void handleViewClick(TV360PackageFragment fragment, View view) {
        fragment.loadPackages();
    }
}
