/*
 * Shows a full-screen list of internet packages and reports the chosen one to a listener.
 * getInstance puts the package response and the current item into the arguments. initView then
 * builds the adapter and calls initListener, which keeps only the list of the first group whose
 * type is "internet", finds the current package's index by code, and hands the list and index to
 * the adapter. Continue reports adapter.getSelected(). Opening a package's detail starts
 * ChoosePackageDetailActivity, and an OK result from it reports that detail item instead. Both
 * paths call the listener directly, so setOnCContinueListener must be called before the dialog is
 * used.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.base.BaseDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.ChoosePackageDetailActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.adapter.ChangePackageAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.sellania.myviettel.R;
import com.sellania.myviettel.databinding.FragmentChangePackageInternetTvBinding;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class ChangePackageDialog extends BaseDialogFragment<FragmentChangePackageInternetTvBinding> implements ChangePackageAdapter.OnItemClickListener {
    public static final String LIST_FIX_SERVICE_PACKAGE = null;
    /**
     * Argument key for the current selection. The package response uses the literal
     * "list_fix_service_package" in both getInstance and initListener, so those two must stay in
     * step.
     */
    public static final String MV_LIST_ITEM = "mv_list_item";

    private OnContinueActionListener onContinueActionListener;
    private ChangePackageAdapter adapter;
    private List<MVListItem> mvListItem;
    /**
     * Package passed in as the current choice. When it is null, the first list entry is
     * preselected.
     */
    private MVListItem mMVListItemSelected;
    private MVGetListFixServicePackageResponse data;
    private int positionItemSelected = 0;
    private String prepaidTime = "";
    private String packName = "";
    /**
     * Item whose detail screen was opened last. Once set, it takes precedence over the adapter's
     * selection when the detail screen returns OK.
     */
    private MVListItem mDetailItem;

    static {
        ngun.uaya(ChangePackageDialog.class, 32396, 32396);
    }

    public ChangePackageDialog() {
    }

    public static ChangePackageDialog getInstance(MVGetListFixServicePackageResponse mvListFixServicePackageResponse,
                                                  MVListItem mvListItem) {
        ChangePackageDialog changePackageDialog = new ChangePackageDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list_fix_service_package", mvListFixServicePackageResponse);
        bundle.putSerializable(MV_LIST_ITEM, mvListItem);
        changePackageDialog.setArguments(bundle);
        return changePackageDialog;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_change_package_internet_tv;
    }

    @Override
    public int initFullScreenView() {
        return R.style.myFullscreenAlertDialogStyle;
    }

    private void initListener() {
        if (getArguments() != null) {
            data = (MVGetListFixServicePackageResponse) requireArguments().getSerializable("list_fix_service_package");
            mMVListItemSelected = (MVListItem) requireArguments().getSerializable(MV_LIST_ITEM);
        }
        mvListItem = new ArrayList<>();
        // Only the first group with type "internet" adds items, because the break ignores any
        // later group of that type. Groups checked before the match must have a non-null type.
        for (int i = 0; i < data.getData().size(); i++) {
            if (data.getData().get(i).getType().equals("internet")) {
                mvListItem.addAll(data.getData().get(i).getList());
                break;
            }
        }
        // Matching is by package code: a selected code equal to the third entry's code gives index
        // 2. If nothing matches, positionItemSelected keeps its current value, which is 0 on a
        // fresh instance.
        if (mMVListItemSelected != null) {
            for (int i = 0; i < mvListItem.size(); i++) {
                if (mMVListItemSelected.getPackageCode().equals(mvListItem.get(i).getPackageCode())) {
                    positionItemSelected = i;
                    break;
                }
            }
        } else {
            positionItemSelected = 0;
        }
        // The adapter must already exist here, which is why initView creates it before calling
        // initListener.
        adapter.upDateData(mvListItem, positionItemSelected);
        binding.rcvChangePackage.setAdapter(adapter);
    }

    @Override
    public void initView() {
        adapter = new ChangePackageAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        binding.ivBack.setOnClickListener(this::onBackButtonClick);
        initListener();
        binding.btnContinue.setOnClickListener(this::onContinueButtonClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is accepted without checking requestCode. It confirms the package opened
        // in the detail screen, and then closes.
        if (Activity.RESULT_OK == resultCode) {
            // The returned package name is kept in packName. The reported item is the one whose
            // detail was opened, or the adapter's selection if no detail was opened.
            packName = data.getStringExtra("PACKAGE_NAME");
            onContinueActionListener.onContinueClicked(mDetailItem != null ? mDetailItem : adapter.getSelected());
            mDialog.dismiss();
        }
    }

    public void onBackButtonClick(View view) {
        dismissDialog(view);
    }

    public void onContinueButtonClick(View view) {
        continueWithSelection(view);
    }

    private void dismissDialog(View view) {
        mDialog.dismiss();
    }

    /**
     * The listener receives whatever the adapter currently marks as selected, and it runs before
     * the dialog closes.
     */
    private void continueWithSelection(View view) {
        onContinueActionListener.onContinueClicked(adapter.getSelected());
        mDialog.dismiss();
    }

    @Override
    public void onClickDetailClickListener(MVListItem mvListItem) {
        mDetailItem = mvListItem;
        // The area code, prepaid time and package name all come from the host activity, so this
        // dialog must be shown from an InternetTVActivityNew or the casts throw
        // ClassCastException.
        Intent i = new Intent(getActivity(), ChoosePackageDetailActivity.class);
        i.putExtra("key_screen", "key_screen");
        i.putExtra("area_code", ((InternetTVActivityNew)getActivity()).getOrderRequestCoDinh().getCustomerModel().getAreaCode());
        i.putExtra("package_code", mvListItem.getPackageCode());
        i.putExtra("result_type", mvListItem.getResultType());
        i.putExtra("telecom_service_id", mvListItem.getTelecomServiceId());
        i.putExtra("PREPAID_TIME", ((InternetTVActivityNew)requireActivity()).getPrepaidTime());
        i.putExtra("PACKAGE_NAME", ((InternetTVActivityNew)requireActivity()).getPackName());
        // Because the activity is started from the fragment, its result is delivered to this
        // dialog's onActivityResult.
        startActivityForResult(i, 1000);
    }

    @Override
    public void onItemClickListener(int position) {
        adapter.getSelected();
    }

    public interface OnContinueActionListener {
        void onContinueClicked(MVListItem item);
    }

    public void setOnCContinueListener(OnContinueActionListener onContinueActionListener) {
        this.onContinueActionListener = onContinueActionListener;
    }
}
