package com.sellania.myviettelV2.fragment;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.dialog.DialogPreToPosCommon;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesFragment;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.xhhbh.model.MVEventBusUtilities;
import com.gemvietnam.delegate.OnPickContact;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.activity.NDetailAccountActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dialog.NGioiThieuMyViettelDialog;
import com.sellania.myviettelV2.dialog.NPromotionUssdDialog;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockBandWidthPackageResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetMIListv2Result;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetSubscriberInfoResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import io.realm.internal.SyncObjectServerFacade;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Response;

/**
 * Home screen fragment. It builds the home blocks through mDynamicAdapter and opens the utilities
 * dialogs, and it serves as the listener for many adapters, dialogs and presenters. Several
 * callbacks return early when the fragment is detached or swallow exceptions, so a failure there
 * leaves the screen unchanged instead of crashing.
 */
public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnClickDraffTraTruocListener, OnDialogLogin3GConfirm, BuyMoreDataAdapter.OnclickMuathemData, NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener, MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin, MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {
    FragmentStatePagerAdapter adapterViewPager;
    private String blockHotSelected;
    Bundle bundle;
    String campaignContent;
    String code;
    View contentView;
    GetPromotionDataUssdResult dataUssdResult;
    private DialogPreToPosCommon dialogPreToPosPhone;
    private DialogFragment dialogUtilitiesFragment;
    private BlockHotData itemHotClick;
    private DynamicBlockAdapter mDynamicAdapter;
    MVInfoTienIchModel mInfoTienIch;
    List<ServiceModel> mlistService;
    protected OnPickContact pickContactDelegate;
    PresenterCallgetAllTienIch presenter;
    PrivilegeModel privilegeModel;
    ArrayList<PromotionModel> listPromotion = new ArrayList<>();
    List<ServiceModel> listAllService = new ArrayList<>();
    ArrayList<GetMIListv2Result.ServiceModel> listServiceData = new ArrayList<>();
    int campaignFlag = 0;
    private final ArrayList<GetKeywordHotResult.Feature> mListFeatureHomeUtilities = new ArrayList<>();
    private final ArrayList<GetKeywordHotResult.Feature> mListFeatureHomeDiscovery = new ArrayList<>();
    public List<TabConfigModel> mListTabConfigModel = new ArrayList<>();
    private boolean isShowDynamicDataBlock = false;
    private ArrayList<GetKeywordHotResult.Feature> listFeature = new ArrayList<>();
    private ArrayList<GetKeywordHotResult.Feature> dataAllTelecomFeatures = new ArrayList<>();
    private ArrayList<GetKeywordHotResult.Feature> dataAllDiscoveryFeatures = new ArrayList<>();

    public void setBlockHotSelected(String blockHotSelected) {
        this.blockHotSelected = blockHotSelected;
    }

    /**
     * Also mirrors the three values onto the NMainActivity instance when one exists, so both
     * places hold the same campaign data.
     */
    public void setCampaignFlag(int campaignFlag, String campaignContent, String code) {
        this.campaignFlag = campaignFlag;
        this.campaignContent = campaignContent;
        this.code = code;
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().campaignFlag = campaignFlag;
            NMainActivity.getInstance().campaignContent = campaignContent;
            NMainActivity.getInstance().code = code;
        }
    }

    public void setInfoTienIch(MVInfoTienIchModel mInfoTienIch) {
        this.mInfoTienIch = mInfoTienIch;
    }

    public void setItemHotClick(BlockHotData itemHotClick) {
        this.itemHotClick = itemHotClick;
    }

    /**
     * Before contentView exists, the list is only stored and isShowDynamicDataBlock stays false.
     * The blocks are drawn right away only once the view is built.
     */
    public void setListTabConfigModel(List<TabConfigModel> mListTabConfigModel) {
        this.isShowDynamicDataBlock = false;
        this.mListTabConfigModel = mListTabConfigModel;
        if (this.contentView != null) {
            this.isShowDynamicDataBlock = true;
            showDynamicDataBlock();
        }
    }

    /**
     * Does nothing without a saved user. The presenter is created on every call. initV3 gets true
     * only for a non-empty token, and keyword data is loaded only in that case.
     */
    public void setUpTienIch() {
        UserModel userModel = this.mToken;
        if (userModel == null) {
            return;
        }
        String token = userModel.getToken();
        openTienIchWithFeatureIDWhenCallApiSuccess();
        PresenterCallgetAllTienIch presenterCallgetAllTienIch = new PresenterCallgetAllTienIch(this, this.mActivityBase, this);
        this.presenter = presenterCallgetAllTienIch;
        presenterCallgetAllTienIch.initV3(!token.isEmpty());
        if (!token.isEmpty()) {
            loadDataKeyhot(token);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // The policy popup appears only when the current bottom tab resolves to "tab_home",
            // the fragment is becoming visible and the saved user has a token. A missing
            // NMainActivity instance throws inside the try and is only printed.
            if (!"tab_home".equals(UtilsTTC.getBottomTabFeatureIdByPosition(NMainActivity.getInstance().getCurrentPositionTab())) || !isVisibleToUser || StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {
                return;
            }
            UtilsTTC.checkShowPolicyPopup(getActivity(), getFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAccountInfo(List<AccountInfoModel> list) {
        this.mDynamicAdapter.setListAccountInfoModel(list);
    }

    public void showAccountInfoDialog(int position) {
        Intent intent = new Intent(this.mActivityBase, NDetailAccountActivity.class);
        intent.putExtra("pos", position);
        startActivity(intent);
    }

    /**
     * Opens nothing until a telecom list has arrived. Unlike the other variants, this one sets no
     * arguments.
     */
    public void showAllUtilitiesFragment(String screenCode) {
        ArrayList<GetKeywordHotResult.Feature> arrayList = this.dataAllTelecomFeatures;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        MVUtilitiesFragment fragment = MVUtilitiesFragment.newInstance().setData(this.dataAllTelecomFeatures, SyncObjectServerFacade.getApplicationContext(), this.mActivityBase, new TienIchApdater.IMcaCallback() {
            @Override
            public void goToMca() {
                FragmentHomeNew.this.moveToMca();
            }

            @Override
            public void goToPackage() {
                FragmentHomeNew.this.openPackageHot();
            }
        }, this);
        fragment.setTitleScreenByCode(screenCode);
        if (fragment.isVisible() | fragment.isAdded()) {
            return;
        }
        fragment.show(getChildFragmentManager(), "UtilitiesFragment");
    }

    public void showBlockBandWidthPackage(List<BlockBandWidthPackageResult.BlockBandWidthPackage> list) {
        // A null list removes the bandwidth block entirely. An empty list is still passed on as
        // data.
        if (list == null) {
            this.mDynamicAdapter.removeBlock("blk_package_bandwidth");
        } else {
            this.mDynamicAdapter.setBandwidthPackage(list);
        }
    }

    @Override
    public void showContactTalkConfirm(OnPickContact onPickContact) {
        this.pickContactDelegate = onPickContact;
        requestPermissionDataTet();
    }

    @Override
    public void showDataAllUtilities(ArrayList<GetKeywordHotResult.Feature> arrayList) {
        EventBus.getDefault().f(new MVEventBusUtilities(arrayList));
    }

    /**
     * Routes on type. "tien_ich_vien_thong" and "tien_ich" fill the telecom block, while
     * "kham_pha" and "tien_ich_kham_pha" fill the discovery block. Any other type changes no list
     * but still triggers the notify at the end. The full list is stored even when the block is
     * left untouched.
     */
    @Override
    public void showDataHomeNAllUtilities(String type, ArrayList<GetKeywordHotResult.Feature> arrayList, ArrayList<GetKeywordHotResult.Feature> allFeatures) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        try {
            boolean isTelecom = "tien_ich_vien_thong".equals(type);
            boolean isUtility = "tien_ich".equals(type);
            boolean hasData = true;
            if (!isTelecom && !isUtility) {
                if ("kham_pha".equals(type) || "tien_ich_kham_pha".equals(type)) {
                    this.dataAllDiscoveryFeatures = allFeatures;
                    // Both lists must be empty for the block to keep its previous contents. A
                    // non-empty allFeatures with a null arrayList still reaches addAll, and the
                    // catch below absorbs that exception.
                    if (allFeatures.isEmpty() && (arrayList == null || arrayList.isEmpty())) {
                        hasData = false;
                    }
                    if (hasData) {
                        this.mListFeatureHomeDiscovery.clear();
                        this.mListFeatureHomeDiscovery.addAll(arrayList);
                        notifyAtBlockDiscovery(arrayList);
                    }
                }
            } else {
                this.dataAllTelecomFeatures = allFeatures;
                if (allFeatures.isEmpty() && (arrayList == null || arrayList.isEmpty())) {
                    hasData = false;
                }
                if (hasData) {
                    this.mListFeatureHomeUtilities.clear();
                    // The home block shows at most 12 features, followed by an "other" entry
                    if (arrayList.size() < 13) {
                        this.mListFeatureHomeUtilities.addAll(arrayList);
                    } else {
                        // For example, 20 features keep the first 12, and the "other" entry brings
                        // the block to 13. Exactly 12 features are all kept, also giving 13.
                        for (int i = 0; i < 12; i++) {
                            this.mListFeatureHomeUtilities.add(arrayList.get(i));
                        }
                    }
                    GetKeywordHotResult getKeywordHotResult = new GetKeywordHotResult();
                    GetKeywordHotResult.Feature feature = getKeywordHotResult.new Feature(this.mActivityBase.getResources().getString(com.sellania.vietteldiscovery.R.string.tab_shop_other_utility_name), "Khac_V3", "TIEN_ICH_KHAC", "", "", "", 0, null, null);
                    int size = this.mListFeatureHomeUtilities.size();
                    // The "other" entry is added only to a non-empty list whose last item is not
                    // already "Khac_V3", so a server list that ends with it is not doubled. It
                    // takes the parent code of the first incoming feature.
                    if (size > 0 && !this.mListFeatureHomeUtilities.get(size - 1).getCode().equals("Khac_V3")) {
                        feature.setParentCode(arrayList.get(0).getParentCode());
                        this.mListFeatureHomeUtilities.add(feature);
                    }
                    notifyAtBlockUtilities(this.mListFeatureHomeUtilities);
                }
            }
            // Logged-in fixed-line accounts refresh the telecom block on MainActivity. Everyone
            // else refreshes the package fragment on NMainActivity. Either target may be absent,
            // in which case nothing is notified.
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken()) && UserModel.loadData(getContext()).isCoDinhAccount()) {
                if (MainActivity.getInstance() != null && MainActivity.getInstance().fragmentTelecom != null) {
                    MainActivity.getInstance().fragmentTelecom.notifyDataBlockTelecom();
                }
            } else if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().mFragmentPackage.notifyDataBlockTelecom();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs an attached activity, since getActivity() is dereferenced for every string. Submit and
     * dismiss use FragmentHomeNewCallbacks with ids 5 and 6.
     */
    public void showDialogNotifyPassWordExpired(String message) {
        Typeface typeface = ResourcesCompat.e(R.font.fs_pf_beau_sans_pro_regular, getActivity());
        new UIDialogImageCustomEdit.Builder(getActivity()).setTitle(getActivity().getString(R.string.thong_bao)).setMessageHtml(message).setContentButtonSubmit(getActivity().getString(R.string.change_password)).setTypefaceMessage(typeface).setBackgroudDrawableButtonDismis("#44494D").setButtonSubmisListerner(new FragmentHomeNewCallbacks(this, 5)).setContentButtonDismis(getActivity().getString(R.string.later)).setButtonDismisListener(new FragmentHomeNewCallbacks(this, 6)).build();
    }

    public void showEndowForYou(List<Product> list) {
        this.mDynamicAdapter.setProductListRecommend(list);
    }

    public void showGioiThieu() {
        // A campaignFlag of 0 means no intro dialog.
        if (this.campaignFlag == 0) {
            return;
        }
        NGioiThieuMyViettelDialog nGioiThieuMyViettelDialog = new NGioiThieuMyViettelDialog();
        nGioiThieuMyViettelDialog.setData(this.campaignFlag, this.campaignContent, this.code);
        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        nGioiThieuMyViettelDialog.setStyle(1, com.obritec.sdk.R.style.AppTheme);
        nGioiThieuMyViettelDialog.show(this.mActivityBase.getSupportFragmentManager(), "MyViettelDialog");
    }

    public void showListPromotion() {
        new NPromotionUssdDialog(this.mActivityBase, this.dataUssdResult, this.listPromotion).show();
    }

    /**
     * The full utilities list goes to EventBus first. With 11 or more total utilities, an "other"
     * entry with code "Khac" (not "Khac_V3") is appended to the caller's own arrayList, which
     * therefore changes too.
     */
    @Override
    public void showListTienIch(ArrayList<GetKeywordHotResult.Feature> arrayList, ArrayList<GetKeywordHotResult.Feature> allUtilities, ArrayList<GetKeywordHotResult.Feature> totalUtilities) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        EventBus.getDefault().f(new MVEventBusUtilities(allUtilities));
        if (totalUtilities.size() >= 11) {
            GetKeywordHotResult getKeywordHotResult = new GetKeywordHotResult();
            arrayList.add(getKeywordHotResult.new Feature(getResources().getString(com.sellania.vietteldiscovery.R.string.tab_shop_other_utility_name), "Khac", "TIEN_ICH_KHAC", "", "", "", 0, null, null));
        }
        this.listFeature.clear();
        this.listFeature.addAll(arrayList);
        try {
            showLayoutUtilitiesV4();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPopUpPreToPos() {
        // The SMS receiver is registered before the dialog appears. The dialog is kept in
        // dialogPreToPosPhone.
        registerToSmsBroadcastReceiver();
        DialogPreToPosCommon dialogPreToPosCommon = new DialogPreToPosCommon(requireActivity(), "TYPE_PHONE", new FragmentHomeNewCallbacks(this, 17));
        this.dialogPreToPosPhone = dialogPreToPosCommon;
        dialogPreToPosCommon.show();
    }

    public void showProgress() {
        DialogUtils.showProgressDialog(this.mActivityBase);
    }

    public void showSuccessGetMIListv2(GetMIListv2Result.MiListV2Model miListV2Model) {
        // Replaces any earlier data, with limited services first and unlimited ones after.
        this.listServiceData.clear();
        this.listServiceData.addAll(miListV2Model.getLimit());
        this.listServiceData.addAll(miListV2Model.getUnLimit());
    }

    public void showSuccessSubscriberInfo(Response<GetSubscriberInfoResult> response) {
        // A null body or null data changes nothing. The points, class id and class name are
        // overwritten as returned, but pointVtpay only when non-null. The result is then saved.
        if (response.body() != null) {
            this.privilegeModel = response.body().getData();
            if (this.privilegeModel != null) {
                this.mToken.setPointExchange(this.privilegeModel.getPointExchange());
                this.mToken.setPointRate(this.privilegeModel.getPointRate());
                this.mToken.setSubscriberClassId(this.privilegeModel.getClassId());
                this.mToken.setSubscriberClassName(this.privilegeModel.getClassName());
                if (this.privilegeModel.getPointVtpay() != null) {
                    this.mToken.setPointVtpay(this.privilegeModel.getPointVtpay());
                }
                this.mToken.saveData(this.mActivityBase);
            }
        }
    }

    /**
     * Favourite utilities open in the child fragment manager. A partner click is logged to Insider
     * with "tab_noibat_all" only for a non-empty partner service.
     */
    public void showUtilitiesFragment(String screenCode, ArrayList<GetKeywordHotResult.Feature> arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        MVUtilitiesFragment fragment = MVUtilitiesFragment.newInstance().setData(arrayList, SyncObjectServerFacade.getApplicationContext(), this.mActivityBase, new TienIchApdater.IMcaCallback() {
            @Override
            public void goToMca() {
                FragmentHomeNew.this.moveToMca();
            }

            @Override
            public void goToPackage() {
                FragmentHomeNew.this.openPackageHot();
            }
        }, this, new EcommerceHomeActivity.callBackToLogInsider() {
            @Override
            public void onClick(String partnerService) {
                if (!StringUtils.isNullOrEmpty(partnerService)) {
                    InsiderUtils.pushEventClickPartnerServices(partnerService, "tab_noibat_all");
                }
            }
        });
        this.dialogUtilitiesFragment = fragment;
        fragment.setTitleScreenByCode(screenCode);
        if (!this.dialogUtilitiesFragment.isVisible() & !this.dialogUtilitiesFragment.isAdded()) {
            this.dialogUtilitiesFragment.show(getChildFragmentManager(), "UtilitiesFragment");
        }
        // The source key marks the dialog as opened from favourite utilities, and it is attached
        // after show().
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FROM_UTILITIES", "FROM_FAVOURITE_UTILITIES");
        this.dialogUtilitiesFragment.setArguments(bundle);
    }

    /**
     * Telecom utilities open in the activity's fragment manager, unlike showUtilitiesFragment.
     * Null or empty input opens nothing.
     */
    public void showUtilitiesFragmentPackage(String screenCode, ArrayList<GetKeywordHotResult.Feature> arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        MVUtilitiesFragment fragment = MVUtilitiesFragment.newInstance().setData(arrayList, SyncObjectServerFacade.getApplicationContext(), this.mActivityBase, new TienIchApdater.IMcaCallback() {
            @Override
            public void goToMca() {
                FragmentHomeNew.this.moveToMca();
            }

            @Override
            public void goToPackage() {
                FragmentHomeNew.this.openPackageHot();
            }
        }, this);
        this.dialogUtilitiesFragment = fragment;
        fragment.setTitleScreenByCode(screenCode);
        if (!this.dialogUtilitiesFragment.isVisible() & !this.dialogUtilitiesFragment.isAdded()) {
            this.dialogUtilitiesFragment.show(getActivity().getSupportFragmentManager(), "UtilitiesFragment");
        }
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FROM_UTILITIES", "FROM_VIEN_THONG_UTILITIES");
        this.dialogUtilitiesFragment.setArguments(bundle);
    }

    /**
     * Same as showUtilitiesFragmentPackage, except that KEY_CONFIG_UTILITIES is set to true.
     */
    public void showUtilitiesFragmentPackageConfig(String screenCode, ArrayList<GetKeywordHotResult.Feature> arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        MVUtilitiesFragment fragment = MVUtilitiesFragment.newInstance().setData(arrayList, SyncObjectServerFacade.getApplicationContext(), this.mActivityBase, new TienIchApdater.IMcaCallback() {
            @Override
            public void goToMca() {
                FragmentHomeNew.this.moveToMca();
            }

            @Override
            public void goToPackage() {
                FragmentHomeNew.this.openPackageHot();
            }
        }, this);
        this.dialogUtilitiesFragment = fragment;
        fragment.setTitleScreenByCode(screenCode);
        if (!this.dialogUtilitiesFragment.isVisible() & !this.dialogUtilitiesFragment.isAdded()) {
            this.dialogUtilitiesFragment.show(getActivity().getSupportFragmentManager(), "UtilitiesFragment");
        }
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FROM_UTILITIES", "FROM_VIEN_THONG_UTILITIES");
        bundle.putBoolean("KEY_CONFIG_UTILITIES", true);
        this.dialogUtilitiesFragment.setArguments(bundle);
    }

    public void showUtilitiesPackage() {
        // Uses the full telecom list stored by showDataHomeNAllUtilities. It stays empty until
        // that callback has delivered data, and in that case no dialog opens.
        showUtilitiesFragmentPackage("tien_ich_vien_thong", this.dataAllTelecomFeatures);
    }

    public void showUtilitiesPackageConfig() {
        showUtilitiesFragmentPackageConfig("tien_ich_vien_thong", this.dataAllTelecomFeatures);
    }

    /**
     * Keeps services whose serviceView is "0" and usedState is 0, sorted by ComparatorServiceModel
     * and cut to 6. Copying the subList detaches the result from the longer list. For example, 9
     * matches give 6 services and 7 pager pages. 0 matches give 0 pages.
     */
    public void updateDataService() {
        if (this.listAllService == null || this.listAllService.size() == 0 || this.mActivityBase == null) {
            return;
        }
        this.mlistService = new ArrayList<>();
        for (ServiceModel serviceModel : this.listAllService) {
            if (serviceModel.getServiceView().equals("0") && serviceModel.getUsedState() == 0) {
                this.mlistService.add(serviceModel);
            }
        }
        Collections.sort(this.mlistService, new ComparatorServiceModel());
        if (this.mlistService.size() > 6) {
            this.mlistService = new ArrayList<>(this.mlistService.subList(0, 6));
        }
        this.adapterViewPager = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                List<ServiceModel> list = FragmentHomeNew.this.mlistService;
                if (list == null || list.size() == 0) {
                    return 0;
                }
                // The count is one more than the services because of the trailing page. An empty
                // list gives 0 so that no lone empty page is shown.
                return FragmentHomeNew.this.mlistService.size() + 1;
            }

            @Override
            public Fragment getItem(int position) {
                // The last page has no service attached
                if (position == getCount() - 1) {
                    return new NFragmentServiceItem();
                }
                Fragment fragment = new NFragmentServiceItem();
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", FragmentHomeNew.this.mlistService.get(position));
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public Parcelable saveState() {
                return null;
            }
        };
    }
}
