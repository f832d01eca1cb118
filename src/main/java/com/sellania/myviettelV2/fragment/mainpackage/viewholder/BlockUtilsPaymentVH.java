/*
 * Shows a horizontal row of payment utilities with a see-all link, and opens detail sheets and a
 * full utilities dialog when items are tapped. bindData stores the activity, wires the see-all
 * link to the caller's callback and posts setUpUtilitiesList, which asks HandleSetUpRecyclerView
 * to build the list with click callbacks. Those callbacks send taps to one of three places: the
 * home fragment of the running NMainActivity, PresenterCallgetAllTienIch for the extension list,
 * or bottom sheets that receive this holder as a callback. The holder also implements the
 * presenter's transaction and list callback interfaces.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.base.BaseActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesFragment;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.hander.HandleSetUpRecyclerView;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.vtpay.UtilityBottomSheetDialogFragment;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import io.realm.Realm;

import java.util.ArrayList;

public class BlockUtilsPaymentVH extends RecyclerView.ViewHolder implements TienIchApdater.CallApiOpenWebView,
        CallbackTienIch.CallbackApiTransaction, CallbackTienIch.callbackListTienIch {
    RecyclerView rv_list_utils  ;
    TextView  tvAllPay  ;
    private PresenterCallgetAllTienIch presenter;
    /**
     * Set by bindData. callApiMerchant uses it for the progress dialog and to load the saved
     * user's token.
     */
    private Activity activity;

    /**
     * Opens the detail sheet for one feature. Its IMcaCallback forwards goToMca and goToPackage to
     * the home fragment of the running NMainActivity and does nothing when either is null. This
     * holder is passed as the final callback argument.
     */
    private void showUtilityBottomSheet(Activity activity, GetKeywordHotResult.Feature feature) {
        UtilityBottomSheetDialogFragment utilityBottomSheetDialogFragment = UtilityBottomSheetDialogFragment.newInstance().setData(
                feature,
                activity,
                (com.sellania.myviettel.activity.BaseActivity) activity,
                new TienIchApdater.IMcaCallback() {
                    @Override
                    public void goToMca() {
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().fragmentHome.moveToMca();
                        }
                    }

                    @Override
                    public void goToPackage() {
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().fragmentHome.openPackageHot();
                        }
                    }
                }, this);
        // The activity is cast to the fragment-capable BaseActivity to reach its support fragment
        // manager, so an activity of any other type throws ClassCastException here.
        utilityBottomSheetDialogFragment.show(((BaseActivity) activity).getSupportFragmentManager(), "UtilityBottomSheetDialogFragment");
    }

    /**
     * Builds the list under the key "thanh_toan_cuoc" with a horizontal layout created with the
     * argument 4. It supplies item-tap callbacks, an IMcaCallback and this holder as the last
     * argument.
     */
    private void setUpUtilitiesList(HandleSetUpRecyclerView handleSetUpRecyclerView, ArrayList<GetKeywordHotResult.Feature> listTienIch, Activity activity) {
        // LinearLayoutHorizontal is an inner class, so it needs an enclosing instance; a separate
        // HandleSetUpRecyclerView is created just for that, and the passed-in helper still builds
        // the adapter.
        handleSetUpRecyclerView.setUpView(rv_list_utils, "thanh_toan_cuoc", new HandleSetUpRecyclerView().new LinearLayoutHorizontal(4), listTienIch, activity, new TienIchApdater.IOnclickUntil() {
            @Override
            public void onClickShowTienIch() {
                // The listener is set before the request is sent, so the returned list reaches it.
                // Each tap replaces the previous listener, and the result opens the full utilities
                // dialog.
                presenter.setGetAllExtensionsListener(list -> showUtilitiesFragment(activity, list));
                presenter.getExtensions();
            }

            @Override
            public void onclickUntil(String s, MVInfoTienIchModel information) {
                // Forwards the tapped action key to the home fragment. With no running main
                // activity or home fragment, the tap is ignored.
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().fragmentHome.setActionTienIch(s);
                }
            }

            private void showUtilitiesFragment(Activity activity, ArrayList<GetKeywordHotResult.Feature> listFeatures) {
                MVUtilitiesFragment utilitiesFragment = MVUtilitiesFragment.newInstance().setData(listFeatures, Realm.getApplicationContext(), (com.sellania.myviettel.activity.BaseActivity) activity, new TienIchApdater.IMcaCallback() {
                    @Override
                    public void goToMca() {
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().fragmentHome.moveToMca();
                        }
                    }

                    @Override
                    public void goToPackage() {
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().fragmentHome.openPackageHot();
                        }
                    }
                }, BlockUtilsPaymentVH.this);
                // Shows the dialog only when it is neither visible nor already added to a fragment
                // manager.
                if (!utilitiesFragment.isVisible() & !utilitiesFragment.isAdded()) {
                    utilitiesFragment.show(((BaseActivity) activity).getSupportFragmentManager(), "UtilitiesFragment");
                }
            }
        }, (com.sellania.myviettel.activity.BaseActivity) activity, new TienIchApdater.IMcaCallback() {
            @Override
            public void goToMca() {
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().fragmentHome.moveToMca();
                }
            }

            @Override
            public void goToPackage() {
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().fragmentHome.openPackageHot();
                }
            }
        }, BlockUtilsPaymentVH.this);
        // After setUpView the helper holds the adapter it built. Extension taps on that adapter
        // open the detail sheet for the tapped feature.
        if (handleSetUpRecyclerView.getAdapter() != null ) {
            handleSetUpRecyclerView.getAdapter().setClickExtensionsListener(feature -> showUtilityBottomSheet(activity, feature));
        }
    }

    public BlockUtilsPaymentVH(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    public void bindViewsByRBKPlugin(View view) {
        rv_list_utils = view.findViewById(R.id.rv_list_utils);
        tvAllPay = view.findViewById(R.id.tv_all_pay);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onSuccessApiTransaction(MVInfoTienIchModel mvInfoTienIchModel) {

    }

    @Override
    public void onFailApiTransaction(String s) {

    }

    /**
     * Shows a progress dialog, then chooses the request by merchant code. The literal "LAN_TOA"
     * goes to getAuthLanToa; any other code, including null, goes to callApiGetTransaction. Both
     * requests send the saved user's token, loaded through the activity stored by bindData, so
     * bindData must have run first.
     */
    @Override
    public void callApiMerchant(MVInfoTienIchModel mvInfoTienIchModel) {
        DialogUtils.showProgressDialog(activity);
        if ("LAN_TOA".equals(mvInfoTienIchModel.getMerchantCode())) {
            presenter.getAuthLanToa(UserModel.loadData(activity).getToken(), mvInfoTienIchModel);
        } else {
            presenter.callApiGetTransaction(UserModel.loadData(activity).getToken(), mvInfoTienIchModel);
        }
    }

    /**
     * Stores the activity first so callApiMerchant can use it later. List setup is then posted to
     * the list view's queue, so it runs after this call returns. A fresh HandleSetUpRecyclerView
     * is made on every bind, and the see-all link calls the given callback on each tap.
     */
    public void bindData(Activity activity, ArrayList<GetKeywordHotResult.Feature> listTienIch,
                         CallbackTienIch.IClickAllUtilities clickAllUtilities) {
        this.activity = activity;
        HandleSetUpRecyclerView handleSetUpRecyclerView = new HandleSetUpRecyclerView();
        rv_list_utils.post(() -> {
            setUpUtilitiesList(handleSetUpRecyclerView, listTienIch, activity);
        });
        tvAllPay.setOnClickListener(view -> clickAllUtilities.clickAllUtilities());
    }

    @Override
    public void showListTienIch(ArrayList<GetKeywordHotResult.Feature> listRefresh, ArrayList<GetKeywordHotResult.Feature> listsearch, ArrayList<GetKeywordHotResult.Feature> listQuick) {

    }

    @Override
    public void hideListTienIch() {

    }
}
