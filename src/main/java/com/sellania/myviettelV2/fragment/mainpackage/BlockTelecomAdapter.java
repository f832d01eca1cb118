/*
 * Renders a home tab as a vertical list of configurable blocks (account info, data usage,
 * utilities, packages, SIM numbers, services, banners, modem and recommendations), each row backed
 * by a DynamicBlockModel that carries a type string, the server TabConfigModel and a value. The
 * row list comes from setBlockModelListFromServer or setDefaultBlockModelList. getItemViewType
 * maps each type string to an integer code, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts the row value to the type that holder expects and passes in callbacks
 * held in fields. Data arrives later through setters that call updateData, which stores the value
 * on the first matching row and refreshes only that row. Callbacks and flags are read when a row
 * binds, so they must be set before the refresh that should use them. Several blocks bind
 * differently depending on whether a token exists and whether the account is a real fixed-line
 * account.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.adapter.ServiceGtgtAdapterNew;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.fragment.ServiceGtgtFragment;
import com.quarefen.myviettel.fragment.tracuubaohanh.ServiceGtgtActivity;
import com.quarefen.myviettel.listener.ServiceItemListener;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.DataChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.listdata.ListDatasAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.BlockModemResult;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt.ThongTinHopDongCHTTDispatcher;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockModel;
import com.sellania.myviettelV2.dynamicblock.callback.ClickItemHotOfWeek;
import com.sellania.myviettelV2.dynamicblock.viewholder.AdGoogleHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.PlaceHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.bannerhot.BannerHotHomeHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.customerincentive.BlockPromotion4uVH;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouHolder;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.BlockAccountMobileTelecomAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVTypePackageAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallBackPromotionVoucher;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockCustomerInfo;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockDataInfo;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockGTGT;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockPackageCare;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackPackageDIY;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackPackageDonate;
import com.sellania.myviettelV2.fragment.mainpackage.model.DataInfo;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockCustomerInfoVH;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockDataInfoVH;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockDeviceManagerVH;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockGTGTServiceVH;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockInternetDigitalVH;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageCustomerCareVH;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockSimSoVH;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockSupportCustomerViewHolder;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockUtilsPaymentVH;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.listener.AccountLinkedListener;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.model.DataBlockSimSo;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.PackageCustomerInterestedData;
import com.sellania.myviettelV2.model.PromotionCtkm;
import com.sellania.vietteldiscovery.R;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import strings.ClassInitializer;

/**
 * One instance owns one ordered list of rows and all the listeners those rows need. The position
 * of a row in the list is its adapter position.
 */
public class BlockTelecomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only when the services block binds in fixed-line mode and by refreshDataGTGT. Setting
     * it does not refresh anything, so it takes effect on the next bind.
     */
    public void setiRegistGTGT(ServiceGtgtAdapterNew.IRegistGTGT iRegistGTGT) {
        this.iRegistGTGT = iRegistGTGT;
    }

    /**
     * Holds the holder most recently bound for the account block. It is reassigned on every bind
     * of that row.
     */
    BlockCustomerInfoVH blockCustomerInfoVH;

    /**
     * Holds the holder most recently bound for the package block, so refreshData can rebind it
     * directly without going through the adapter.
     */
    BlockPackageForUVh blockPackageForUVh;
    /**
     * Holds the holder most recently bound for the services block, which refreshDataGTGT rebinds
     * directly.
     */
    BlockGTGTServiceVH blockGtgtServiceVH;

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. The codes 4, 5, 9, 11, 14 and 20 are written as literals in those
     * switches, each marked with the block type it stands for.
     */
    private static final int BLOCK_ACCOUNT_INFO_MOBILE = 1;
    private static final int BLOCK_ACCOUNT_INFO_FIX = 2;
    private static final int BLOCK_DATA_INFO = 3;
    private static final int BLOCK_SUPPORT_CUSTOMER = 0;
    private static final int BLOCK_PACKAGE = 0;
    private static final int BLOCK_INTERNET_TV = 6;
    private static final int BLOCK_AD_GOOGLE = 7;
    private static final int BLOCK_SIM_SO = 8;
    private static final int BLOCK_SERVICE_GTGT = 0;
    private static final int PACKAGE_CARE_CUSTOMER = 13;
    private static final int BLOCK_PROMOTION_4_U = 0;
    private static final int BLOCK_UTILS_PAYMENT = 0;
    private static final int BLOCK_BANNER = 10;
    private static final int BLOCK_MODEM = 12;
    /**
     * Code 0 is the view type of "blk_account_info", the row that setBlockModelListFromServer and
     * setDefaultBlockModelList insert themselves.
     */
    private static final int BLOCK_CUSTOMER_INFO = 0;
    /**
     * Passed to the account block holder on each bind.
     */
    private AccountLinkedListener accountLinkedListener;

    /**
     * Receives true when the utilities config area of the support block is tapped, and false when
     * its more icon is tapped.
     */
    public interface OnClickAllSupportListener {
        void onclickAllSupport(boolean isOpen);
    }

    /**
     * When this is null, both support taps are ignored.
     */
    private OnClickAllSupportListener onClickAllSupportListener;

    public void setOnClickAllSupportListener(OnClickAllSupportListener onClickAllSupportListener) {
        this.onClickAllSupportListener = onClickAllSupportListener;
    }

    /**
     * Supplies resources, the login and account checks, and the activity that starts the service
     * screens.
     */
    private BaseActivity baseActivity;
    /**
     * Tab menu shown at the top of the package block when the account is not a real fixed-line
     * account. The setter stores it without a refresh.
     */
    private ArrayList<ItemMenu> listTypePackage;
    private MVTypePackageAdapter.OnClickTypePack onClickTypePack;
    private MVPackageNewCoDinhAdapter.OnClickPackageCoDinh onClickPackageCoDinh;
    /**
     * Index of the selected package tab, passed to the holder's bindData. It changes only through
     * the setter, which does not refresh.
     */
    private int currentTabTypePackage = 0;
    private PackageDataWithoutLoginAdapter.OnClickAll onClickAllPackageNotLogin;
    private ListDatasAdapter.DataClickListener dataClickListener;
    private ICallbackPackageDonate iCallbackPackageDonate;
    /**
     * Number passed to the package holder for the donate flow. It is read at bind time.
     */
    private String phoneNumberDonate;
    private MVPackageNewAdapter.IShowAllListener iShowAllListener;
    private ICallBackPromotionVoucher iCallBackPromotionVoucher;
    private ICallbackBlockDataInfo iCallbackBlockDataInfo;
    private ICallbackBlockCustomerInfo iCallbackBlockCustomerInfo;
    private BlockPackageForUVh.BlockPackageForUVHListener listener;
    private CallbackTienIch.IClickAllUtilities clickAllUtilities;
    private ClickItemHotOfWeek clickItemHotOfWeek;
    private ICallbackPackageDIY iCallbackPackageDIY;
    private ICallbackBlockPackageCare iCallbackBlockPackageCare;

    /**
     * Selected item in the not-logged-in package list. Its setter forces a full refresh so the
     * selection is redrawn.
     */
    private int posChoosePackageNotLogin = 0;
    private PromotionDataUssdViewHolder.MySwitchListener mySwitchListener;
    private PromotionDataUssdViewHolder.PromotionDataUssdListener mListener;
    /**
     * Read only in onCreateViewHolder, so it must be set before the package holder is created.
     * Changing it later affects only holders created afterwards.
     */
    private boolean isFrPackage;
    private ServiceItemListener serviceItemListener;
    /**
     * Title of the services block. Each bind overwrites it with the resource string or the config
     * title, and refreshDataGTGT reuses the last value.
     */
    private String tvGTGT = "Dịch vụ GTGT";
    /**
     * Chooses which package list the package block binds when a token exists. If it is null or
     * empty, that bind stops early.
     */
    private String tabType;
    /**
     * Package block title. It is overwritten on each bind and reused by refreshData.
     */
    private String titlePackage = "Gói cước di động";

    /**
     * Reassigned at the start of every bind.
     */
    SharedPref sharedPref;

    RecommendForYouAdapter.Listener listenerRecommendForYou;
    RecommendForYouAdapter.RemoveItem removeItemListener;

    /**
     * The row list starts empty, so the item count is 0 until one of the list-building methods
     * runs.
     */
    public BlockTelecomAdapter(BaseActivity baseActivity, BlockPackageForUVh.BlockPackageForUVHListener listener) {
        this.baseActivity = baseActivity;
        this.listener = listener;
    }

    /**
     * Display order of the blocks. Its index is the adapter position, which getItemViewType,
     * onBindViewHolder and updateData all rely on.
     */
    private final ArrayList<DynamicBlockModel> mBlockModelArrayList = new ArrayList<>();

    /**
     * Rebuilds every row, so values stored earlier by the data setters are dropped and must be set
     * again afterwards. Null or empty input leaves an empty list. Without a token, an account row
     * is put first and the server rows shift down by one. For example, server rows [blk_data_info,
     * BANNER] give [blk_account_info, blk_data_info, BANNER], three rows. If the server list also
     * contains "blk_account_info", two such rows exist and updateData fills only the first.
     */
    public void setBlockModelListFromServer(List<TabConfigModel> result) {
        mBlockModelArrayList.clear();
        if (result == null || result.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        if (ESimWithoutLoginCallbacks.isTokenEmpty(baseActivity)) {
            mBlockModelArrayList.add(new DynamicBlockModel("blk_account_info"));
        }
        for (TabConfigModel b : result) {
            DynamicBlockModel block = new DynamicBlockModel(b.getBlockType());
            block.setTabConfigModel(b);
            mBlockModelArrayList.add(block);
        }
        notifyDataSetChanged();
    }

    /**
     * Shows only the account row, at position 0. That row has no TabConfigModel.
     */
    public void setDefaultBlockModelList() {
        mBlockModelArrayList.clear();
        mBlockModelArrayList.add(new DynamicBlockModel("blk_account_info"));
        notifyDataSetChanged();
    }

    /**
     * Fixed-line packages. The setter keeps the given reference and does not refresh, so they
     * appear on the next bind of the package block or after refreshData.
     */
    private List<PackCD> packCDList = new ArrayList<>();

    /**
     * Fixed-line value-added services. This same list is also sent as an extra when the full
     * service screen opens.
     */
    private ArrayList<PackCD> packCDGTGTList = new ArrayList<>();

    private ListShopHomeAdapter.InforClickListener infoClickListener;
    public ListShopHomeAdapter.IOnClickInternetDigital callBackInternetDigital;
    private ListHomeServicesAdapterall.HomeServiceListener listenerGTGT;

    ServiceGtgtAdapterNew.IRegistGTGT iRegistGTGT;

    /**
     * Stores the reference only. The caller must trigger a bind, for example through refreshData.
     */
    public void setPackCDList(List<PackCD> packCDList) {
        this.packCDList = packCDList;
    }

    /**
     * Stores the reference only. refreshDataGTGT or a later bind shows it.
     */
    public void setPackCDGTGTList(ArrayList<PackCD> packCDList) {
        this.packCDGTGTList = packCDList;
    }

    /**
     * Builds the holder for a view-type code. Every code not listed, including the -1 that
     * getItemViewType returns for unknown block types, gets a PlaceHolder. The package holder
     * receives isFrPackage and the constructor listener at creation time, not at bind time.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case BLOCK_CUSTOMER_INFO:
                return new BlockCustomerInfoVH(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.block_cusomer_info_telecom_vh, parent, false));
            case BLOCK_DATA_INFO:
                return new BlockDataInfoVH(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.block_data_info_vh, parent, false));
            case 4: // blk_utilities
                return new BlockSupportCustomerViewHolder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.block_support_customer, parent, false));
            case 5: // blk_package_for_you
                return new BlockPackageForUVh(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.block_package_for_u_vh, parent, false)
                        , isFrPackage, listener);
            case BLOCK_INTERNET_TV:
                return new BlockInternetDigitalVH(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.layout_internet_guide_v4, parent, false));
            case BLOCK_AD_GOOGLE:
                return new AdGoogleHolder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.layout_adview, parent, false));
            case BLOCK_SIM_SO:
                return new BlockSimSoVH(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.layout_block_sim_so, parent, false));
            case 9: // blk_dichvu_gtgt
                return new BlockGTGTServiceVH(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.block_gtgt_service_vh, parent, false));
            case PACKAGE_CARE_CUSTOMER:
                return new BlockPackageCustomerCareVH(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.block_package_customer_care, parent, false));
            case 14: // blk_promotion_for_you
                return new BlockPromotion4uVH(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.layout_block_promotion_4_you, parent, false));
            case 11: // blk_payment_utilities
                return new BlockUtilsPaymentVH(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.block_utils_payment_vh, parent, false));
            case BLOCK_BANNER:
                return new BannerHotHomeHolder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.layout_banner_hot_home, parent, false));
            case BLOCK_MODEM:
                return new BlockDeviceManagerVH(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.block_device_manager_vh, parent, false));
            case 20: // blk_recommend_for_you
                return new RecommendForYouHolder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.block_recommend_for_you, parent, false));
        }

        // Fallback row. Its layout is picked at random, so repeated creations may look different.
        return new PlaceHolder(LayoutInflater.from(parent.getContext()).inflate(getRandomPlaceHolder(), parent, false));
    }

    /**
     * nextInt(3) returns 0, 1 or 2 with equal chance: 0 picks placeholder 1, 1 picks placeholder 2
     * and 2 picks placeholder 3. A new Random is created on each call.
     */
    private int getRandomPlaceHolder() {
        int a = new Random().nextInt(3);
        if (a == 0) {
            return R.layout.layout_place_holder_1;
        } else if (a == 1) {
            return R.layout.layout_place_holder_2;
        }
        return com.sellania.myviettel.R.layout.layout_place_holder_3;
    }


    /**
     * Binds one row by casting its stored value to the type the holder expects. The value is null
     * until the matching setter has run, so each holder must cope with null where no default is
     * built here. Placeholder rows match no case and get only the background color.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        sharedPref = SharedPref.getInstance(baseActivity.getBaseContext());
        // Rebuilds the fallback utilities list before every bind of any row, so the utilities
        // block below always sees a freshly copied list.
        setRandomListUtilities();
        DynamicBlockModel block = mBlockModelArrayList.get(position);
        // The first row is transparent. Every other row gets the light grey block background.
        if (position == 0) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.getResources().getColor(com.sellania.myviettel.R.color.color_F7F8FA));
        }
        switch (holder.getItemViewType()) {
            case BLOCK_CUSTOMER_INFO:
                blockCustomerInfoVH = (BlockCustomerInfoVH) holder;
                // The value stored by setDataCustomerInfoHeader. It may be null, and casting null
                // succeeds.
                DataBlockCustomerTelecom blockCustomerInfo = (DataBlockCustomerTelecom) block.getBlockValue();
                blockCustomerInfoVH.bindData(baseActivity, blockCustomerInfo, iCallbackBlockCustomerInfo,
                        actionClickBlockAccountMobile, accountLinkedListener
                );
                break;
            case BLOCK_DATA_INFO:
                BlockDataInfoVH blockData = (BlockDataInfoVH) holder;
                TabConfigModel config2 = block.getTabConfigModel();
                // An empty DataInfo is used when no value has been set yet or the value has
                // another type, so the holder always receives an object.
                DataInfo dataInfo = new DataInfo();
                if (block.getBlockValue() instanceof DataInfo) {
                    dataInfo = (DataInfo) block.getBlockValue();
                }
                // The resource title is the default, and a non-null title in the block's display
                // config replaces it. The same rule is used for the other titled blocks below.
                String title1 = this.baseActivity.getBaseContext().getResources().getString(R.string.your_data);
                if (config2 != null && config2.getDisplayConfig() != null &&
                        config2.getDisplayConfig().getTitle() != null) {
                    title1 = config2.getDisplayConfig().getTitle();
                }
                blockData.bindData(baseActivity, dataInfo, iCallbackBlockDataInfo, title1);
                break;
            case 4: // blk_utilities
                BlockSupportCustomerViewHolder blockSupportCustomerViewHolder = (BlockSupportCustomerViewHolder) holder;
                TabConfigModel config1 = block.getTabConfigModel();

                String titleHtkh = this.baseActivity.getBaseContext().getResources().getString(com.sellania.myviettel.R.string.h_tr_kh_ch_h_ng);
                if (config1 != null && config1.getDisplayConfig() != null &&
                        config1.getDisplayConfig().getTitle() != null) {
                    titleHtkh = config1.getDisplayConfig().getTitle();
                }
                List<GetKeywordHotResult.Feature> featuresBlock;
                // Unchecked cast of the value from setDataSupportCustomer. It may be null here.
                featuresBlock = (List<GetKeywordHotResult.Feature>) block.getBlockValue();

                // With a token and a real fixed-line account, the home fragment is reached through
                // the MainActivity singleton; otherwise through NMainActivity. Apart from that,
                // the two branches do the same thing.
                if (!ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity) &&
                        UserModel.loadData(baseActivity).isCoDinhAccountReal()) {
                    // Three-step fallback for the features: the block value first, then the
                    // feature group held by the home fragment, then listUtilitiesRandom.
                    if (featuresBlock == null || featuresBlock.size() == 0) {
                        try {
                            // Calls the fragment method twice, once to test for null and once to
                            // use the result. Any exception, for example when no singleton
                            // instance exists, is printed, and the list stays empty for the next
                            // fallback.
                            if (MainActivity.getInstance().getFragmentHomeNew().getUtilitiesFromApiGetFeatureGroupV3(baseActivity) != null) {
                                featuresBlock = (List) MainActivity.getInstance().getFragmentHomeNew().getUtilitiesFromApiGetFeatureGroupV3(baseActivity);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    if (featuresBlock == null || featuresBlock.size() == 0) featuresBlock = listUtilitiesRandom;
                    ArrayList<GetKeywordHotResult.Feature> features = new ArrayList<>();
                    // At most four features are shown. For example, 6 features give the first 4, 2
                    // give both, and 0 leaves an empty list that is still passed to the holder.
                    if (featuresBlock != null && featuresBlock.size() >= 4) {
                        for (int i = 0; i < 4; i++) {
                            features.add(featuresBlock.get(i));
                        }
                    } else if (featuresBlock != null && !featuresBlock.isEmpty()) {
                        features.addAll(featuresBlock);
                    }
                    // If getting any fragment callback throws, the error is printed and the
                    // utilities part of the holder is not updated for this bind.
                    try {
                        blockSupportCustomerViewHolder
                                .setDataUtilities(
                                        features,
                                        baseActivity,
                                        MainActivity.getInstance().getFragmentHomeNew().getOnclickUntil(),
                                        MainActivity.getInstance().getFragmentHomeNew().getMcaCallback(),
                                        MainActivity.getInstance().getFragmentHomeNew().getCallApiOpenWebView(),
                                        MainActivity.getInstance().getFragmentHomeNew().getClickExtensionsListener(),
                                        "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Same steps as the fixed-line branch, with the callbacks taken from the
                    // NMainActivity home fragment.
                    if (featuresBlock == null || featuresBlock.size() == 0) {
                        try {
                            if (NMainActivity.getInstance().getFragmentHomeNew().getUtilitiesFromApiGetFeatureGroupV3(baseActivity) != null) {
                                featuresBlock = (List) NMainActivity.getInstance().getFragmentHomeNew().getUtilitiesFromApiGetFeatureGroupV3(baseActivity);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    if (featuresBlock == null || featuresBlock.size() == 0) featuresBlock = listUtilitiesRandom;
                    ArrayList<GetKeywordHotResult.Feature> features = new ArrayList<>();
                    if (featuresBlock != null && featuresBlock.size() >= 4) {
                        for (int i = 0; i < 4; i++) {
                            features.add(featuresBlock.get(i));
                        }
                    } else if (featuresBlock != null && !featuresBlock.isEmpty()) {
                        features.addAll(featuresBlock);
                    }
                    try {
                        blockSupportCustomerViewHolder
                                .setDataUtilities(
                                        features,
                                        baseActivity,
                                        NMainActivity.getInstance().getFragmentHomeNew().getOnclickUntil(),
                                        NMainActivity.getInstance().getFragmentHomeNew().getMcaCallback(),
                                        NMainActivity.getInstance().getFragmentHomeNew().getCallApiOpenWebView(),
                                        NMainActivity.getInstance().getFragmentHomeNew().getClickExtensionsListener(),
                                        "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Title and display config are bound after the utilities, whichever branch ran.
                blockSupportCustomerViewHolder.onBind(block.getDisplayConfig(), titleHtkh);
                // The click listeners are set again on every bind. The more icon reports false and
                // the config area reports true through clickSupportNo and clickSupportYes.
                ImageView iv_more = blockSupportCustomerViewHolder.itemView.findViewById(com.sellania.myviettel.R.id.iv_more);
                iv_more.setOnClickListener(v -> {
                    clickSupportNo(v);
                });
                (blockSupportCustomerViewHolder.itemView.findViewById(R.id.ll_config_utilities)).setOnClickListener(v -> {
                    clickSupportYes(v);
                });
                break;
            case 5: // blk_package_for_you
                TabConfigModel config = block.getTabConfigModel();
                // Stored in the field so that refreshData can rebind with the same title later.
                titlePackage = this.baseActivity.getBaseContext().getResources().getString(com.sellania.myviettel.R.string.package_mobile);
                if (config != null && config.getDisplayConfig() != null &&
                        config.getDisplayConfig().getTitle() != null) {
                    titlePackage = config.getDisplayConfig().getTitle();
                }
                // Fixed-line accounts get only the fixed-line package list from packCDList. The
                // block value is not read in this branch.
                if (!ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity) && UserModel.loadData(baseActivity).isCoDinhAccountReal()) {
                    blockPackageForUVh = (BlockPackageForUVh) holder;
                    blockPackageForUVh.binPackageCodinh(baseActivity, packCDList, onClickPackageCoDinh, titlePackage);
                } else {
                    BlockPackageForUVh holderPackageForU = (BlockPackageForUVh) holder;
                    blockPackageForUVh = holderPackageForU;
                    // The tabs and header are bound first, so they stay shown even if the list
                    // binding below returns early or fails.
                    holderPackageForU.bindData(baseActivity, listTypePackage, onClickTypePack, currentTabTypePackage, iCallbackPackageDonate, phoneNumberDonate, titlePackage, onClickAllPackageForYouListener);
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(baseActivity)) {
                        try {
                            // Without a token, the value from setDataPackageNotLogin is bound as a
                            // plain List. Any exception, including a failed cast, is silently
                            // ignored, and the list stays unbound.
                            holderPackageForU.bindListPackageNotLogin(baseActivity, (List) block.getBlockValue(), onClickAllPackageNotLogin, mySwitchListener, mListener, posChoosePackageNotLogin);
                        } catch (Exception e) {
                        }

                    } else {
                        if (StringUtils.isNullOrEmpty(tabType)) {
                            // Returns from onBindViewHolder entirely, after the tabs are bound but
                            // before any list is bound.
                            return;
                        }
                        // The four USSD-style tab types share one list binding. "goi_cuoc_diy"
                        // expects a DIYData value and "goi_cuoc_tang" expects a list for donation.
                        // Any other tab type binds no list.
                        switch (tabType) {
                            case "goi_cuoc_ca_nhan":
                            case "goi_cuoc_hot":
                            case "goi_cuoc_event":
                            case "goi_cuoc_data":
                                holderPackageForU.bindListPackageUssd(baseActivity, (ArrayList) block.getBlockValue(), mySwitchListener, mListener, tabType, iShowAllListener);
                                break;
                            case "goi_cuoc_diy":
                                DIYData tempDIY2 = (DIYData) block.getBlockValue();
                                // The DIY package shows only for the "PRE_PAID" service type, and
                                // only when the data holds a current package or checkDisplay is 1.
                                // getServiceType() is dereferenced here, so it must be non-null.
                                if (UserModel.loadData(baseActivity).getServiceType().equals("PRE_PAID")) {
                                    if (tempDIY2 != null && (tempDIY2.getCurrentPackage() != null || tempDIY2.getCheckDisplay() == 1)) {
                                        holderPackageForU.addDIYCreated(baseActivity, tempDIY2, false, iCallbackPackageDIY);
                                    }
                                }
                                break;
                            case "goi_cuoc_tang":
                                holderPackageForU.bindListPackageDonate(baseActivity, (ArrayList) block.getBlockValue(), dataClickListener, iShowAllListener, iCallbackPackageDonate);
                                break;


                        }

                    }

                }
                break;
            case BLOCK_SIM_SO:
                BlockSimSoVH blockSimSoVH = (BlockSimSoVH) holder;
                // A new empty object is used when no value has been set or the value has another
                // type.
                DataBlockSimSo dataBlockSimSo = new DataBlockSimSo();
                if (block.getBlockValue() instanceof DataBlockSimSo) {
                    dataBlockSimSo = (DataBlockSimSo) block.getBlockValue();
                }
                TabConfigModel config3 = block.getTabConfigModel();
                String title2 = this.baseActivity.getBaseContext().getResources().getString(com.sellania.myviettel.R.string.sim_so_dep);
                if (config3 != null && config3.getDisplayConfig() != null &&
                        config3.getDisplayConfig().getTitle() != null) {
                    title2 = config3.getDisplayConfig().getTitle();
                }
                // The title is written onto the data object itself, so a value stored through
                // setListSimSo is changed on each bind.
                dataBlockSimSo.setTitle(title2);
                blockSimSoVH.onBind(baseActivity, baseActivity, dataBlockSimSo, infoClickListener);
                break;
            case BLOCK_INTERNET_TV:
                String titleInternetTv = this.baseActivity.getBaseContext().getResources().getString(com.sellania.myviettel.R.string.internet_truyenhinh);
                BlockInternetDigitalVH blockInternetDigitalVH = (BlockInternetDigitalVH) holder;
                TabConfigModel configInternetDigital = block.getTabConfigModel();
                if (configInternetDigital != null && configInternetDigital.getDisplayConfig() != null &&
                        configInternetDigital.getDisplayConfig().getTitle() != null) {
                    titleInternetTv = configInternetDigital.getDisplayConfig().getTitle();
                }
                // Only the title and the click callback are bound. The value stored by
                // setBlockInternetTv is not read here.
                blockInternetDigitalVH.initAction(titleInternetTv
                        , callBackInternetDigital);
                break;
            case BLOCK_AD_GOOGLE:
                AdGoogleHolder adGoogleHolder = (AdGoogleHolder) holder;
                // The block's TabConfigModel and its data config must be non-null to get the ad
                // unit ID. The holder receives removeAdvertiseBlock as a callback, which deletes
                // this row.
                adGoogleHolder.bind("TAB_VIEN_THONG", block.getTabConfigModel().getDataConfig().getAndroidAdUnitID(), this::removeAdvertiseBlock);
                break;

            case 9: // blk_dichvu_gtgt
                TabConfigModel configGTGT = block.getTabConfigModel();
                tvGTGT = this.baseActivity.getBaseContext().getResources().getString(com.sellania.myviettel.R.string.home_service);
                if (configGTGT != null && configGTGT.getDisplayConfig() != null &&
                        configGTGT.getDisplayConfig().getTitle() != null) {
                    tvGTGT = configGTGT.getDisplayConfig().getTitle();
                }
                // Fixed-line accounts show packCDGTGTList and pass the registration and item
                // listeners. Other accounts show the ServiceModel list stored by setDataGTGT.
                if (!ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity) && UserModel.loadData(baseActivity).isCoDinhAccountReal()) {
                    blockGtgtServiceVH = (BlockGTGTServiceVH) holder;
                    blockGtgtServiceVH.bindDataCD(baseActivity, packCDGTGTList, iRegistGTGT, serviceItemListener, tvGTGT, new ICallbackBlockGTGT() {
                        @Override
                        public void clickAllService() {
                            // Opens the full service list with the same list as an extra,
                            // expecting a result under DETAIL_SERVICE_CODE.
                            Intent registerGTGT = new Intent(baseActivity, ServiceGtgtActivity.class);
                            registerGTGT.putParcelableArrayListExtra(ServiceGtgtFragment.INTENT_ARRAY, packCDGTGTList);
                            baseActivity.startActivityForResult(registerGTGT, ServiceGtgtFragment.DETAIL_SERVICE_CODE);
                        }

                        @Override
                        public void clickItemService() {

                        }
                    });
                } else {
                    blockGtgtServiceVH = (BlockGTGTServiceVH) holder;
                    blockGtgtServiceVH.bindData(baseActivity, (ArrayList<ServiceModel>) block.getBlockValue(), listenerGTGT, new ICallbackBlockGTGT() {
                        @Override
                        public void clickAllService() {
                            try {
                                // Pushes the "/shop/vas" route on the cached Flutter engine, then
                                // opens a FlutterActivity that reuses that engine. If no engine is
                                // cached under that key, get returns null, the exception is
                                // swallowed and nothing opens.
                                FlutterEngineCache.getInstance().get("gtgt_screen_engine").getNavigationChannel().pushRoute("/shop/vas");
                                Intent intent = FlutterActivity
                                        .withCachedEngine("gtgt_screen_engine")
                                        .build(baseActivity);
                                baseActivity.startActivity(intent);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void clickItemService() {

                        }
                    });
                }
                break;
            case 14: // blk_promotion_for_you
                BlockPromotion4uVH blockPromotion4uVH = (BlockPromotion4uVH) holder;
                ArrayList<VtIdHomeResult.Voucher> dataList4U = (ArrayList<VtIdHomeResult.Voucher>) block.getBlockValue();
                // The number of items to show comes from the display config, or 0 when there is
                // none.
                int numberItem4U = 0;
                if (block.getDisplayConfig() != null) {
                    numberItem4U = block.getDisplayConfig().getDisplay_item();
                }

                // The data is set before onBind, so onBind works on the current voucher list.
                blockPromotion4uVH.setData(baseActivity, dataList4U);
                blockPromotion4uVH.onBind(block.getDisplayConfig(), baseActivity, numberItem4U, true, iCallBackPromotionVoucher);

                break;
            case PACKAGE_CARE_CUSTOMER:
                BlockPackageCustomerCareVH blockPackageCustomerCareVH = (BlockPackageCustomerCareVH) holder;

                PackageCustomerInterestedData packageWasWatched = (PackageCustomerInterestedData) block.getBlockValue();
                // With no value, nothing is bound and the holder keeps whatever it showed before.
                if (packageWasWatched != null) {
                    // getPromotionCtkmList() must be non-null here. Matching uses the package name
                    // on the promotion side and the register code on the package side.
                    if (!packageWasWatched.getPromotionCtkmList().isEmpty()) {
                        // Attach refund info to packages by register code
                        Map<String, PromotionCtkm> map = new HashMap<>();
                        for (PromotionCtkm promotionCtkm : packageWasWatched.getPromotionCtkmList()) {
                            // A later promotion with the same package name replaces an earlier one
                            // in the map.
                            map.put(promotionCtkm.getPackageName(), promotionCtkm);
                        }
                        for (GetPromotionDataUssdResult.PromotionUssdModel p : packageWasWatched.getList()) {
                            // For example, promotions [A with refund 10] and packages [A, B] set
                            // refund 10 and its note on A and leave B unchanged. The stored
                            // packages are changed in place, and running this again on a rebind
                            // sets the same values.
                            PromotionCtkm promotionCtkm = map.get(p.getRegisterCode());
                            if (promotionCtkm != null) {
                                p.setRefundAmount(promotionCtkm.getRefundAmount());
                                p.setRefundNote(promotionCtkm.getRefundNote());
                            }
                        }
                    }
                    // The list binds only when a display config exists, because the title and item
                    // count come from it.
                    if (block.getDisplayConfig() != null) {
                        blockPackageCustomerCareVH.bindData(baseActivity, block.getDisplayConfig().getTitle(), block.getDisplayConfig().getDisplay_item(), packageWasWatched.getList(), iCallbackBlockPackageCare);
                    }
                }
                break;
            case BLOCK_BANNER:
                BannerHotHomeHolder bannerHotHomeHolder = (BannerHotHomeHolder) holder;
                List<BlockHotData> blockHotDataList = (List<BlockHotData>) block.getBlockValue();
                // The holder is given its adapter position before binding.
                bannerHotHomeHolder.setPosition(position);
                bannerHotHomeHolder.onBind(blockHotDataList, baseActivity, clickItemHotOfWeek, block.getTabConfigModel(), true);
                // Adds 16dp above and 14dp below the banner. setMargins applies these values as
                // padding.
                setMargins(bannerHotHomeHolder.itemView, 0, ViewUtils.convertDpToPixel(bannerHotHomeHolder.itemView.getContext(), 16), 0, ViewUtils.convertDpToPixel(bannerHotHomeHolder.itemView.getContext(), 14));

                break;
            case 11: // blk_payment_utilities
                BlockUtilsPaymentVH blockUtilsPaymentVH = (BlockUtilsPaymentVH) holder;
                // Already capped at four items by setDataBlockUtilsPayment.
                ArrayList<GetKeywordHotResult.Feature> createdPaymentList = (ArrayList<GetKeywordHotResult.Feature>) block.getBlockValue();
                blockUtilsPaymentVH.bindData(baseActivity, createdPaymentList, clickAllUtilities);
                break;
            case BLOCK_MODEM:
                TabConfigModel configManage = block.getTabConfigModel();
                BlockDeviceManagerVH blockDeviceManagerVH = (BlockDeviceManagerVH) holder;
                // May be null when setBlockModemResult has not run yet.
                BlockModemResult blockModemResult = (BlockModemResult) block.getBlockValue();
                String titleDeviceManager = this.baseActivity.getBaseContext().getResources().getString(com.sellania.myviettel.R.string.device_manage);
                if (configManage != null && configManage.getDisplayConfig() != null &&
                        configManage.getDisplayConfig().getTitle() != null) {
                    titleDeviceManager = configManage.getDisplayConfig().getTitle();
                }
                blockDeviceManagerVH.bindData(blockModemResult, titleDeviceManager);
                break;
            case 20: // blk_recommend_for_you
                RecommendForYouHolder recommendForYouHolder = (RecommendForYouHolder) holder;
                TabConfigModel configRecommend = block.getTabConfigModel();
                // Default title when the config has none.
                String titleRecommend = "Gợi ý cho bạn";
                if (configRecommend != null && configRecommend.getDisplayConfig() != null &&
                        configRecommend.getDisplayConfig().getTitle() != null) {
                    titleRecommend = configRecommend.getDisplayConfig().getTitle();
                }
                // Without a token, the no-login binding is used and the title is not passed. With
                // a token, the title and the item-removal listener are passed as well.
                if (ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)) {
                    recommendForYouHolder.bindDataNoLogin(baseActivity, (List) block.getBlockValue(), listenerRecommendForYou);
                } else {
                    recommendForYouHolder.bindDataLoginTabPackage(baseActivity, titleRecommend, (List) block.getBlockValue(), listenerRecommendForYou, removeItemListener);
                }
                break;
        }
    }

    /**
     * Removes only the first row whose type matches exactly, then redraws the whole list. The
     * break right after the remove is required, because continuing the for-each loop over a
     * changed ArrayList would throw ConcurrentModificationException.
     */
    public void removeBlock(String blockType) {
        if (mBlockModelArrayList != null) {
            for (DynamicBlockModel block : mBlockModelArrayList) {
                if (block.getBlockType().equals(blockType)) {
                    mBlockModelArrayList.remove(block);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }


    /**
     * Applies the four values as padding, not margins, and only when the view's layout params are
     * MarginLayoutParams. Otherwise the view is left as it is.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            view.setPadding(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Exact, case-sensitive match on the block type string. Any other string returns -1, which
     * becomes a placeholder row. updateData matches without regard to case, so a block typed
     * "banner" would receive data but still render as a placeholder.
     */
    @Override
    public int getItemViewType(int position) {
        String type = mBlockModelArrayList.get(position).getBlockType();
        switch (type) {
            case "blk_account_info":
                return BLOCK_CUSTOMER_INFO;
            case "blk_data_info":
                return BLOCK_DATA_INFO;
            case "blk_utilities":
                return 4;
            case "blk_package_viewed":
                return PACKAGE_CARE_CUSTOMER;
            case "blk_package_for_you":
                return 5;
            case "blk_advertise_google":
                return BLOCK_AD_GOOGLE;
            case "blk_sim":
                return BLOCK_SIM_SO;
            case "blk_dichvu_gtgt":
                return 9;
            case "blk_internet_truyenhinh":
                return BLOCK_INTERNET_TV;
            case "blk_promotion_for_you":
                return 14;
            case "blk_payment_utilities":
                return 11;
            case "BANNER":
                return BLOCK_BANNER;
            case "blk_modem":
                return BLOCK_MODEM;
            case "blk_recommend_for_you":
                return 20;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // One row per block in the list.
        return mBlockModelArrayList.size();
    }

    /**
     * Stores the value on the internet/TV row. That row's bind does not read it.
     */
    public void setBlockInternetTv(DataChoosePackage dcp) {
        this.updateData("blk_internet_truyenhinh", dcp);
    }

    public void setBlockModemResult(BlockModemResult blockModemResult) {
        this.updateData("blk_modem", blockModemResult);
    }


    public void setListSimSo(DataBlockSimSo dataBlockSimSo) {
        this.updateData("blk_sim", dataBlockSimSo);
    }

    public void setCallbackCustomerInfo(ICallbackBlockCustomerInfo callbackCustomerInfo) {
        this.iCallbackBlockCustomerInfo = callbackCustomerInfo;
    }

    /**
     * Fills the account row at position 0 and refreshes only that row.
     */
    public void setDataCustomerInfoHeader(DataBlockCustomerTelecom dataBlockCustomerTelecom) {
        this.updateData("blk_account_info", dataBlockCustomerTelecom);
    }

    public void setDataInfo(DataInfo dataInfo) {
        this.updateData("blk_data_info", dataInfo);
    }

    public void setCallbackBlockDataInfo(ICallbackBlockDataInfo callbackBlockDataInfo) {
        this.iCallbackBlockDataInfo = callbackBlockDataInfo;
    }

    public void setOnClickAccountMobileHolder(BlockAccountMobileTelecomAdapter.ActionClickBlockAccountMobile actionClickListener) {
        this.actionClickBlockAccountMobile = actionClickListener;
    }

    public void setOnClickSimSoHolder(ListShopHomeAdapter.InforClickListener infoClickListener) {
        this.infoClickListener = infoClickListener;
    }

    public void setCallBackInternetDigital(ListShopHomeAdapter.IOnClickInternetDigital callBackInternetDigital) {
        this.callBackInternetDigital = callBackInternetDigital;
    }

    /**
     * An empty or null list here makes the utilities block fall back to the home fragment's
     * features or the random list.
     */
    public void setDataSupportCustomer(List<GetKeywordHotResult.Feature> listUtilities) {
        this.updateData("blk_utilities", listUtilities);
    }

    public void setListBannerHotHome(List<BlockHotData> listBanner) {
        this.updateData("BANNER", listBanner);
    }

    public void setOnClickPackageCoDinh(MVPackageNewCoDinhAdapter.OnClickPackageCoDinh onClickPackageCoDinh) {
        this.onClickPackageCoDinh = onClickPackageCoDinh;
    }

    /**
     * Both callbacks are read when the package block binds the donate tab. Neither is refreshed
     * here.
     */
    public void setCallbackPackageDonate(ListDatasAdapter.DataClickListener dataClickListener, ICallbackPackageDonate callbackPackageDonate) {
        this.dataClickListener = dataClickListener;
        this.iCallbackPackageDonate = callbackPackageDonate;

    }


    public void setCurrentTabTypePackage(int currentTabTypePackage) {
        this.currentTabTypePackage = currentTabTypePackage;
    }

    public void setCallbackGTGT(ListHomeServicesAdapterall.HomeServiceListener serviceListener) {
        this.listenerGTGT = serviceListener;
    }

    public void setDataGTGT(ArrayList<ServiceModel> serviceList) {
        this.updateData("blk_dichvu_gtgt", serviceList);
    }

    public void setPhoneNumberDonate(String phoneNumberDonate) {
        this.phoneNumberDonate = phoneNumberDonate;
    }

    /**
     * Copies at most the first four entries. For example, 7 entries store 4 and 3 entries store
     * all 3. A null argument throws when size() is called.
     */
    public void setDataBlockUtilsPayment(ArrayList<GetKeywordHotResult.Feature> createdPaymentList) {
        // Show at most 4 payment utilities
        ArrayList<GetKeywordHotResult.Feature> limitedList = new ArrayList<>();
        if (createdPaymentList.size() > 4) {
            for (int i = 0; i < 4; i++) {
                limitedList.add(createdPaymentList.get(i));
            }
        } else {
            limitedList.addAll(createdPaymentList);
        }
        this.updateData("blk_payment_utilities", limitedList);
    }

    /**
     * The callback is stored before updateData, so the refreshed row already uses it.
     */
    public void setDataBlockPromotion4U(List<VtIdHomeResult.Voucher> dataList4U, ICallBackPromotionVoucher callBackPromotionVoucher) {
        this.iCallBackPromotionVoucher = callBackPromotionVoucher;
        this.updateData("blk_promotion_for_you", dataList4U);
    }

    public void setClickAllUtilities(CallbackTienIch.IClickAllUtilities clickAllUtilities) {
        this.clickAllUtilities = clickAllUtilities;
    }

    public void setClickItemHotOfWeek(ClickItemHotOfWeek clickItemHotOfWeek) {
        this.clickItemHotOfWeek = clickItemHotOfWeek;
    }

    /**
     * tabType and the listener are stored before the refresh so the package bind branches on the
     * new tab. The object must match that tab: a List for the four USSD types and for
     * "goi_cuoc_tang", and a DIYData for "goi_cuoc_diy".
     */
    public void setDataPackageForU(Object object, String tabType, MVPackageNewAdapter.IShowAllListener iShowAllListener) {
        this.tabType = tabType;
        this.iShowAllListener = iShowAllListener;
        this.updateData("blk_package_for_you", object);
    }

    /**
     * Used when there is no token. The bind casts the object to a List and silently ignores a
     * failure.
     */
    public void setDataPackageNotLogin(Object object, PackageDataWithoutLoginAdapter.OnClickAll onClickAllPackageNotLogin) {

        this.onClickAllPackageNotLogin = onClickAllPackageNotLogin;
        this.updateData("blk_package_for_you", object);
    }

    /**
     * Must be called before the package holder is created, since only onCreateViewHolder reads the
     * flag.
     */
    public void isFromFrPackage(boolean isFrPackage) {
        this.isFrPackage = isFrPackage;
    }

    /**
     * Stores the tabs and their click handler without a refresh.
     */
    public void setListTypePackage(ArrayList<ItemMenu> listTypePackage, MVTypePackageAdapter.OnClickTypePack onClickTypePack) {

        this.listTypePackage = listTypePackage;
        this.onClickTypePack = onClickTypePack;
    }

    /**
     * Redraws every row, not only the package block, so the new selection is shown.
     */
    public void setPosChoosePackageNotLogin(int posChoosePackageNotLogin) {
        this.posChoosePackageNotLogin = posChoosePackageNotLogin;
        notifyDataSetChanged();
    }

    /**
     * Both listeners are passed to the package list bindings, both for the not-logged-in list and
     * for the USSD list.
     */
    public void setCallbackBlockPackage(PromotionDataUssdViewHolder.MySwitchListener listener, PromotionDataUssdViewHolder.PromotionDataUssdListener mListener) {
        this.mySwitchListener = listener;
        this.mListener = mListener;

    }

    public void setServiceItemListener(ServiceItemListener serviceItemListener) {
        this.serviceItemListener = serviceItemListener;
    }

    public void setCallbackPackageDIY(ICallbackPackageDIY iCallbackPackageDIY) {
        this.iCallbackPackageDIY = iCallbackPackageDIY;
    }

    /**
     * Reports that the utilities config area was tapped. Nothing happens if no listener is set.
     */
    void clickSupportYes(View view) {
        if (onClickAllSupportListener != null) {
            onClickAllSupportListener.onclickAllSupport(true);
        }
    }

    /**
     * Reports that the more icon was tapped.
     */
    void clickSupportNo(View view) {
        if (onClickAllSupportListener != null) {
            onClickAllSupportListener.onclickAllSupport(false);
        }
    }

    /**
     * The callback is stored before the refresh so the rebound row uses it.
     */
    public void setDataBlockPackageCare(PackageCustomerInterestedData packageWasWatched, ICallbackBlockPackageCare iCallbackBlockPackageCare) {
        this.iCallbackBlockPackageCare = iCallbackBlockPackageCare;
        updateData("blk_package_viewed", packageWasWatched);
    }


    /**
     * Rebinds the last bound package holder with the fixed-line list, skipping notify, so new
     * packCDList contents show at once. It does nothing until the package block has been bound at
     * least once, and it always uses the fixed-line binding, whatever the account type.
     */
    public void refreshData() {
        if (blockPackageForUVh == null) {
            return;
        }
        blockPackageForUVh.binPackageCodinh(baseActivity, packCDList, onClickPackageCoDinh, titlePackage);
    }

    /**
     * Rebinds the last bound services holder in fixed-line mode with the current packCDGTGTList
     * and the last title. It does nothing until that block has been bound.
     */
    public void refreshDataGTGT() {
        if (blockGtgtServiceVH == null) {
            return;
        }
        blockGtgtServiceVH.bindDataCD(baseActivity, packCDGTGTList, iRegistGTGT, serviceItemListener, tvGTGT, new ICallbackBlockGTGT() {
            @Override
            public void clickAllService() {
                Intent registerGTGT = new Intent(baseActivity, ServiceGtgtActivity.class);
                registerGTGT.putParcelableArrayListExtra(ServiceGtgtFragment.INTENT_ARRAY, packCDGTGTList);
                baseActivity.startActivityForResult(registerGTGT, ServiceGtgtFragment.DETAIL_SERVICE_CODE);
            }

            @Override
            public void clickItemService() {

            }
        });
    }

    /**
     * Passed to the ad holder as a method reference so that the holder can remove its own row.
     */
    void removeAdvertiseBlock() {
        removeBlock("blk_advertise_google");
    }


    public void setRemoveItemListener(RecommendForYouAdapter.RemoveItem listener) {
        removeItemListener = listener;
    }

    public void setListenerRecommendForYou(RecommendForYouAdapter.Listener listener) {
        listenerRecommendForYou = listener;
    }

    private BlockAccountMobileTelecomAdapter.ActionClickBlockAccountMobile actionClickBlockAccountMobile;

    /**
     * Public, so it can be assigned directly or through the method of the same name below. It is
     * passed to the package holder on each bind.
     */
    public OnClickAllPackageForYouListener onClickAllPackageForYouListener;

    public interface OnClickAllPackageForYouListener {
        void OnclickAll();
    }

    /**
     * Despite its name, this is a setter that stores the listener for the package block's show-all
     * action.
     */
    public void OnClickAllPackageForYouListener(OnClickAllPackageForYouListener listener) {
        this.onClickAllPackageForYouListener = listener;
    }

    public void setAccountLinkedListener(AccountLinkedListener accountLinkedListener) {
        this.accountLinkedListener = accountLinkedListener;
    }

    /**
     * Stores the data on the first row whose type matches without regard to case, and refreshes
     * only that row with notifyItemChanged. If no row matches, the data is dropped without error.
     * For example, with rows [blk_account_info, blk_data_info], updateData("BLK_DATA_INFO", x)
     * stores x at index 1 and rebinds row 1.
     */
    public void updateData(String blockType, Object data) {
        for (int i = 0; i < mBlockModelArrayList.size(); i++) {
            DynamicBlockModel block = mBlockModelArrayList.get(i);
            if (block.getBlockType().equalsIgnoreCase(blockType)) {
                block.setBlockValue(data);
                notifyItemChanged(i);
                break;
            }

        }
    }

    /**
     * Fallback features for the utilities block. It is rebuilt before every bind by
     * setRandomListUtilities.
     */
    List<GetKeywordHotResult.Feature> listUtilitiesRandom = new ArrayList<>();

    /**
     * Clears the list first, so if anything throws, the list stays empty or partly filled and the
     * error is printed. NMainActivity supplies the source when there is no token or the account is
     * not a fixed-line account, and MainActivity supplies it otherwise. This check uses
     * isCoDinhAccount, while the bind uses isCoDinhAccountReal. Entries whose code is "header" are
     * skipped. For example, [header, A, B] gives copies of A and B.
     */
    private void setRandomListUtilities() {
        listUtilitiesRandom.clear();
        try {
            if (StringUtils.isNullOrEmpty(UserModel.loadData(baseActivity).getToken())
                    || !UserModel.loadData(baseActivity).isCoDinhAccount()
            ) {
                List<GetKeywordHotResult.Feature> tempFeatureList = NMainActivity.getInstance().getFragmentHomeNew().getRandomUtilitiesMV();
                for (int i = 0; i < tempFeatureList.size(); i++) {
                    if (!tempFeatureList.get(i).getCode().equals("header")) {
                        // Feature is an inner class, so a new GetKeywordHotResult is created just
                        // to own the copy. Each copy gets ten fields from the source, so changing
                        // the copies does not change the fragment's list.
                        GetKeywordHotResult.Feature tempFeature = new GetKeywordHotResult().new Feature();
                        tempFeature.setId(tempFeatureList.get(i).getId());
                        tempFeature.setName(tempFeatureList.get(i).getName());
                        tempFeature.setCode(tempFeatureList.get(i).getCode());
                        tempFeature.setIcon(tempFeatureList.get(i).getIcon());
                        tempFeature.setOpenWebview(tempFeatureList.get(i).getOpenWebview());
                        tempFeature.setUrlWebview(tempFeatureList.get(i).getUrlWebview());
                        tempFeature.setMerchantCode(tempFeatureList.get(i).getMerchantCode());
                        tempFeature.setNewBrowser(tempFeatureList.get(i).getNewBrowser());
                        tempFeature.setListScreenApp(tempFeatureList.get(i).getListScreenApp());
                        tempFeature.setListBannerOfExtension(tempFeatureList.get(i).getListBannerOfExtension());
                        listUtilitiesRandom.add(tempFeature);
                    }
                }
            } else {
                List<GetKeywordHotResult.Feature> tempFeatureList = MainActivity.getInstance().getFragmentHomeNew().getRandomUtilitiesMV();
                for (int i = 0; i < tempFeatureList.size(); i++) {
                    if (!tempFeatureList.get(i).getCode().equals("header")) {
                        GetKeywordHotResult.Feature tempFeature = new GetKeywordHotResult().new Feature();
                        tempFeature.setId(tempFeatureList.get(i).getId());
                        tempFeature.setName(tempFeatureList.get(i).getName());
                        tempFeature.setCode(tempFeatureList.get(i).getCode());
                        tempFeature.setIcon(tempFeatureList.get(i).getIcon());
                        tempFeature.setOpenWebview(tempFeatureList.get(i).getOpenWebview());
                        tempFeature.setUrlWebview(tempFeatureList.get(i).getUrlWebview());
                        tempFeature.setMerchantCode(tempFeatureList.get(i).getMerchantCode());
                        tempFeature.setNewBrowser(tempFeatureList.get(i).getNewBrowser());
                        tempFeature.setListScreenApp(tempFeatureList.get(i).getListScreenApp());
                        tempFeature.setListBannerOfExtension(tempFeatureList.get(i).getListBannerOfExtension());
                        listUtilitiesRandom.add(tempFeature);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the config ID of the first row with this exact type that has a TabConfigModel, or an
     * empty string. Rows added locally, such as the prepended account row, have no config and are
     * skipped.
     */
    public String getBlockIDForType(String type) {
        for (DynamicBlockModel block : mBlockModelArrayList) {
            if (block.getBlockType().equals(type) && block.getTabConfigModel() != null) {
                return block.getTabConfigModel().getId();
            }
        }
        return "";
    }


    /**
     * Returns the data-config type of the first exact-type row that has a data config, or an empty
     * string when there is none.
     */
    public String getTypeDataConfig(String type) {
        for (DynamicBlockModel block : mBlockModelArrayList) {
            if (block.getBlockType().equals(type) && block.getDataConfig() != null) {
                return block.getDataConfig().getType();
            }
        }
        return "";
    }

    /**
     * Same lookup as getTypeDataConfig, returning the limit instead.
     */
    public String getLimitDataConfig(String type) {
        for (DynamicBlockModel block : mBlockModelArrayList) {
            if (block.getBlockType().equals(type) && block.getDataConfig() != null) {
                return block.getDataConfig().getLimit();
            }
        }
        return "";
    }

    /**
     * The tab type last given to setDataPackageForU. It is null until that method runs.
     */
    public String getTabType() {
        return this.tabType;
    }

    /**
     * Exact, case-sensitive check. Rows typed with other casing, which updateData would still
     * accept, are not found.
     */
    public boolean hasBlockForType(String type) {
        for (DynamicBlockModel block : mBlockModelArrayList) {
            if (block.getBlockType().equals(type)) {
                return true;
            }
        }
        return false;
    }

    static {
        ClassInitializer.initialize(BlockTelecomAdapter.class, 28537, 28541);
    }
}
