/*
 * Shows the user's voucher list and turns a chosen voucher into a package screen. On create, the
 * views are bound and setUpViews requests the list with the stored user token; results fill a list
 * that the adapter shares. Using a voucher, from a row or from the detail dialog, stores it in the
 * CallApiGetListVoucher singleton and takes one of two paths. A single-package voucher is looked
 * up and opens a detail screen; any other voucher loads the package catalog and shows the matching
 * packages in a fragment over the list. Back closes that fragment before it leaves the activity.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.callapi.CallApiGetListVoucher;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.callapi.FindPackageDetail;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.CallBackGetListListener;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.UseVoucherListener;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.FindResult;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.Voucher;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;
import java.util.List;

public class ListVoucherActivity extends NBaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, UseVoucherListener {
    /**
     * Used as the fragment tag when the detail dialog is shown.
     */
    public static final String TAG = "ListVoucher";
    ImageView backImageView;
    RecyclerView rvListVoucher;
    SwipeRefreshLayout swRefresh;
    FrameLayout fl_list_package_voucher;
    private ListVoucherAdapter listVoucherAdapter;
    private CallApiGetListVoucher callApi;
    /**
     * The same list instance is handed to the adapter, so updateDataList changes it in place
     * instead of replacing it.
     */
    private List<Voucher> voucherList = new ArrayList<>();
    private TabFragmentDataUssd fragmentDataUssd;
    /**
     * True while the voucher package fragment covers the list; onBackPressed reads it to choose
     * between closing the fragment and closing the activity.
     */
    private boolean isShowListPackageVoucher = false;
    /**
     * The home screen's cached package groups, copied in getPackageFromVoucher and searched second
     * by goToPackDetail.
     */
    private GetPromotionDataUssdResult packDataResult;
    /**
     * The home screen's cached promotion list, copied in getPackageFromVoucher and searched last
     * by goToPackDetail.
     */
    private ArrayList<PromotionModel> mListPromotion;

    /**
     * Finds views under the window's decor view, so setContentView must already have run.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void initTheme() {

    }

    /**
     * Replaces whatever is in the package container and records the change on the back stack, so
     * popBackStack in onBackPressed can take the fragment off again.
     */
    private void addFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_list_package_voucher, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Opens the detail screen for packCode, searching first the freshly fetched data passed in,
     * then the cached package groups, then the cached promotions; the first match wins. With no
     * match, goToFragmentPackage(null) only shows an error toast. Example: a code found only among
     * the promotions skips both hot-data searches and opens the promotion detail.
     */
    public void goToPackDetail(String packCode, GetPromotionDataUssdResult packDataResult) {
        if (packDataResult != null) {
            FindResult result = findHotDataPack(packCode, packDataResult, true);
            if (result != null) {
                goToDetailHotData(true, result.getListData(), result.getPosition());
                return;
            }
        }
        FindResult result = null;
        result = findHotDataPack(packCode, this.packDataResult, false);
        if (result != null) {
            goToDetailHotData(false, result.getListData(), result.getPosition());
            return;
        }
        result = findPromotionPack(packCode, mListPromotion);
        if (result != null) {
            goToDetailPromotion(result.getListPromotions(), result.getPosition());
            return;
        }
        goToFragmentPackage(null);
    }

    /**
     * Scans each group's packages for the pack code. On a hit it stamps the group's type onto the
     * package as its parent type and returns the group's list with the index. Missing group data,
     * or a null group met before any match, gives null.
     */
    private FindResult findHotDataPack(String packCode,
                                       GetPromotionDataUssdResult packDataResult,
                                       boolean isGoToFragment) {
        if (packDataResult.getData() == null) {
            return null;
        }
        for (int i = 0; i < packDataResult.getData().size(); i++) {
            GetPromotionDataUssdResult.ListPromotionUssdModel model = packDataResult.getData().get(i);
            if (model == null) {
                return null;
            }
            for (int j = 0; j < model.getList().size(); j++) {
                GetPromotionDataUssdResult.PromotionUssdModel user = model.getList().get(j);
                if (packCode.equals(user.getPackCode())) {
                    user.setParentType(model.getType());
                    return new FindResult(model.getList(), j, isGoToFragment);
                }
            }
        }
        return null;
    }

    /**
     * Linear search by promotion code; a null list or no match gives null.
     */
    private FindResult findPromotionPack(String packCode, ArrayList<PromotionModel> list) {
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            if (packCode.equals(list.get(i).getCode())) {
                return new FindResult(list, i);
            }
        }
        return null;
    }


    private void goToDetailPromotion(ArrayList<PromotionModel> arrayList, int position) {
        ActionOpenDetailPackage action = new ActionOpenDetailPackage<PromotionModel>(ListVoucherActivity.this);
        action.setPackageDetail(arrayList.get(position));
        action.setValueLogClick(arrayList.get(position).getCode(), arrayList.get(position).getId());
        action.startActivity();
    }

    /**
     * The click log uses the package's code, or its pack code when the code is null or empty.
     */
    private void goToDetailHotData(boolean isGoToFragment, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> list, int position) {
        ActionOpenDetailPackage action = new ActionOpenDetailPackage<GetPromotionDataUssdResult.PromotionUssdModel>(ListVoucherActivity.this);
        action.setPackageDetail(list.get(position));
        action.setValueLogClick(StringUtils.isNullOrEmpty(list.get(position).getCode()) ?
                list.get(position).getPackCode() : (list.get(position).getCode()), list.get(position).getId());
        action.startActivity();
    }

    /**
     * Refreshes both cached fields before the lookup, because the callback's goToPackDetail falls
     * back to them when the fresh result has no match. Reads NMainActivity's single instance and
     * its home fragment, so both must exist when a voucher is used.
     */
    private void getPackageFromVoucher(String packageName) {
        packDataResult = NMainActivity.getInstance().fragmentHome.getDataUssdResult();
        mListPromotion = NMainActivity.getInstance().fragmentHome.getListPromotion();
        FindPackageDetail detail = new FindPackageDetail(this,
                (result, position) -> goToPackDetail(packageName, result));
        detail.getListPackHot();
    }

    /**
     * Handles vouchers that do not have exactly one package. The fragment is created once and
     * reused on later calls. For a voucher, it shows a progress dialog, prepares empty containers
     * and loads the package catalog; the callback fills the containers.
     */
    private void goToFragmentPackage(Voucher voucher) {
        if (fragmentDataUssd == null) {
            fragmentDataUssd = new TabFragmentDataUssd();
        }
        if (voucher != null) {
            showProgressDialog(this);
            GetPromotionDataUssdResult packDataResult = new GetPromotionDataUssdResult();
            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> list = new ArrayList<>();
            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPromotionUssdModels = new ArrayList<>();
            GetListPackageHome getListPackageHome = new GetListPackageHome(this,
                    dataUssdResult -> goToFragmentPackage(packDataResult, voucher, list, listPromotionUssdModels, dataUssdResult));
            getListPackageHome.loadDataUssdPromotion();
        } else {
            // A null voucher arrives from goToPackDetail when nothing matched, and only produces
            // this toast.
            Toast.showToast(ListVoucherActivity.this, getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
        }
    }

    /**
     * Callback for the catalog load. It builds a one-group result holding the voucher's packages,
     * shows that result in the reused fragment and hides the list. The progress dialog is
     * dismissed in every case, including when the load returned null and nothing is shown.
     */
    public void goToFragmentPackage(GetPromotionDataUssdResult packDataResult,
                                     Voucher voucher,
                                     ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> list,
                                     ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPromotionUssdModels,
                                     GetPromotionDataUssdResult dataUssdResult) {
        if (dataUssdResult != null) {
            // Only the tab menu is copied from the catalog; its groups are replaced by the single
            // group built below.
            packDataResult.setTabMenu(dataUssdResult.getTabMenu());
            // collect the voucher's packages once each, in the order they are found
            for (String packCode : voucher.getPackageList()) {
                for (GetPromotionDataUssdResult.ListPromotionUssdModel model : dataUssdResult.getData()) {
                    for (GetPromotionDataUssdResult.PromotionUssdModel user : model.getList()) {
                        if (packCode.equals(user.getPackCode())) {
                            if (list.size() == 0) {
                                list.add(user);
                            } else {
                                // Walks the collected list: a matching pack code stops the walk,
                                // and reaching the last index without a match appends. Example:
                                // list [A], new B: at i=0 the codes differ and 0 is the last
                                // index, so B is added; at i=1 the loop finds B and stops.
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getPackCode().equals(user.getPackCode())) {
                                        break;
                                    }
                                    if (i == list.size() - 1) {
                                        list.add(user);
                                    }
                                }
                            }
                            // Leaves only this group; later groups are still searched for the same
                            // code, and the check above keeps repeats out.
                            break;
                        }
                    }
                }
            }

            GetPromotionDataUssdResult.ListPromotionUssdModel model = new GetPromotionDataUssdResult.ListPromotionUssdModel();
            model.setList(list);
            listPromotionUssdModels.add(model);
            packDataResult.setData(listPromotionUssdModels);
            swRefresh.setVisibility(View.GONE);
            fl_list_package_voucher.setVisibility(View.VISIBLE);
            // The fragment receives its tab, original data and current data before addFragment
            // attaches it.
            fragmentDataUssd.setTab(4);
            fragmentDataUssd.setDataUssdResultOrigin(packDataResult);
            fragmentDataUssd.updateDataUssd(packDataResult);
            fragmentDataUssd.initViewDataUssd();
            addFragment(fragmentDataUssd);
            // Lets onBackPressed know the fragment must be closed first.
            isShowListPackageVoucher = true;
        }
        dismissProgressDialog();
    }

    /**
     * Stores the voucher in the list call's singleton; back navigation later clears its code
     * there.
     */
    private void saveVoucher(Voucher voucher) {
        CallApiGetListVoucher.getInstance().setCodeVoucher(voucher);
    }

    /**
     * Wires the refresh gesture, the back button and the list, then requests the vouchers. It runs
     * on create and again after the package fragment closes, and each run builds a new adapter and
     * API caller over the same voucherList.
     */
    private void setUpViews() {
        swRefresh.setRefreshing(false);
        swRefresh.setOnRefreshListener(this);
        backImageView.setOnClickListener(view -> {
            // Clears the stored voucher's code before finishing, as onBackPressed does.
            if (CallApiGetListVoucher.getInstance().getCodeVoucher() != null) {
                CallApiGetListVoucher.getInstance().getCodeVoucher().setCode("");
            }
            finish();
        });
        rvListVoucher.setLayoutManager(new LinearLayoutManager(ListVoucherActivity.this, LinearLayoutManager.VERTICAL, false));
        listVoucherAdapter = new ListVoucherAdapter(this, voucherList);
        rvListVoucher.setAdapter(listVoucherAdapter);
        listVoucherAdapter.setUseVoucherListener(this);
        CallBackGetListListener callBackGetListListener = new CallBackGetListListener() {
            @Override
            public void onGetListSuccess(List<Voucher> list) {
                // An empty result leaves the shown list unchanged and only shows a toast.
                if (!list.isEmpty()) {
                    updateDataList(list);
                } else {
                    Toast.showToast(ListVoucherActivity.this, getString(R.string.khong_uu_dai_phu_hop));
                }
            }

            @Override
            public void onGetListFail(String message) {
                Toast.showToast(ListVoucherActivity.this, message);
            }

            @Override
            public void onFailConnect() {
                Toast.showToast(ListVoucherActivity.this, getString(com.sellania.vietteldiscovery.R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai));
            }
        };
        callApi = new CallApiGetListVoucher(this, callBackGetListListener);
        callApi.getListVoucher(UserModel.loadData(this).getToken());
    }

    @Override
    public void onRefresh() {
        swRefresh.setRefreshing(true);
        // Results come back through the callback set up in setUpViews.
        callApi.getListVoucher(UserModel.loadData(this).getToken());
        swRefresh.setRefreshing(false);
    }


    /**
     * Sends a button-click tracking event, then routes the voucher. Exactly one package goes to
     * the detail lookup; any other count, zero included, opens the package fragment. A tracking
     * failure is printed and does not stop the routing.
     */
    @Override
    public void onUseVoucher(Voucher voucher) {

        try {
            TrackingData data = new TrackingData();
            data.objectType = "SAN_UU_DAI";
            data.objectName = "MAN_HINH_SAN_UU_DAI";
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            //------Set properties-------
            EventData eventData = new EventData();
            eventData.eventCommand = "DUNG_NGAY";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);//tracking
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (voucher.getPackageList().size() == 1) {
            getPackageFromVoucher(voucher.getPackageVoucher());
        } else {
            goToFragmentPackage(voucher);
        }
        saveVoucher(voucher);
    }

    /**
     * Shows the detail dialog with a listener that routes a use click like onUseVoucher but sends
     * no tracking event; detail requests from the dialog are ignored.
     */
    @Override
    public void onDetail(Voucher voucher) {
        DetailVoucherDialog dialog = DetailVoucherDialog.newInstance(voucher);
        dialog.show(getSupportFragmentManager(), TAG);
        dialog.setUseVoucherListener(new UseVoucherListener() {
            @Override
            public void onUseVoucher(Voucher voucher) {
                if (voucher.getPackageList().size() == 1) {
                    getPackageFromVoucher(voucher.getPackageVoucher());
                } else {
                    goToFragmentPackage(voucher);
                }
                saveVoucher(voucher);
            }

            @Override
            public void onDetail(Voucher voucher) {
                // do nothing
            }
        });
    }

    /**
     * Clears and refills the list that the adapter holds, then redraws every row.
     */
    private void updateDataList(List<Voucher> voucherList) {
        this.voucherList.clear();
        this.voucherList.addAll(voucherList);
        listVoucherAdapter.notifyDataSetChanged();
    }

    /**
     * Caches the layout's views; the swipe layout's id comes from a different R class than the
     * others.
     */
    public void bindViewsByRBKPlugin(View view) {
        backImageView = (ImageView) view.findViewById(R.id.btn_back);
        rvListVoucher = (RecyclerView) view.findViewById(R.id.rvListVoucher);
        swRefresh = (SwipeRefreshLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.swRefresh);
        fl_list_package_voucher = (FrameLayout) view.findViewById(R.id.fl_list_package_voucher);
    }

    @Override
    public void initView() {

    }

    /**
     * Every back press clears the stored voucher code. While the package fragment is shown, back
     * restores the list, pops the fragment and calls setUpViews, which requests the list again;
     * otherwise the activity closes normally.
     */
    @Override
    public void onBackPressed() {
        if (CallApiGetListVoucher.getInstance().getCodeVoucher() != null) {
            CallApiGetListVoucher.getInstance().getCodeVoucher().setCode("");
        }
        if (isShowListPackageVoucher) {
            swRefresh.setVisibility(View.VISIBLE);
            fl_list_package_voucher.setVisibility(View.GONE);
            getSupportFragmentManager().popBackStack();
            isShowListPackageVoucher = false;
            setUpViews();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The layout must be inflated before views are bound, and the views must be bound before
     * setUpViews uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_voucher);
        bindViewsByRBKPlugin(this);
        setUpViews();
        mToken = UserModel.loadData(this);
    }
}
