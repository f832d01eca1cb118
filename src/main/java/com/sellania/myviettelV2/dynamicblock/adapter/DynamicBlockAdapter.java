/*
 * Feeds a RecyclerView home screen built from configurable blocks, each held as a
 * DynamicBlockModel in one list that this adapter owns. The list is first filled with empty
 * models, either from server TabConfigModel entries or from a fixed default skeleton.
 * getItemViewType negates a model's type while it has no value, so each empty model first renders
 * as a placeholder. Setters such as setListFilmHot or setListVoucherLogin later find the model by
 * block type, store the fetched data and call notifyItemChanged, which switches that row to its
 * real holder. onCreateViewHolder and onBindViewHolder map each positive type to a holder class,
 * cast the stored value to the shape that holder expects, and pass along click callbacks that
 * callers register through setters beforehand.
 */
package com.sellania.myviettelV2.dynamicblock.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.myclip.RoundedOutlineUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.DataChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt.ThongTinHopDongCHTTDispatcher;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.callback.ClickItemHotOfWeek;
import com.sellania.myviettelV2.dynamicblock.viewholder.AdGoogleHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.BandwidthPackage.BandWidthPackageHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.BlockImuzikHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.DiscoveryHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.HeaderNotLoginHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockTV360Holder;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVFlashSaleViewHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVPromoPackageViewHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVUtilitiesViewHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.PlaceHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.accountinfo.BlockAccountInfoViewHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.accountinfo.IAccountCallback;
import com.sellania.myviettelV2.dynamicblock.viewholder.bannerhot.BannerHotHomeHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.customerincentive.BlockPromotion4uVH;
import com.sellania.myviettelV2.dynamicblock.viewholder.endowforyou.EndowForYouHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.endowforyou.EndowYouAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.entertainmenthot.EntertainmentHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.flashSale.BannerFlashSaleHomeHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.hotofweek.HotOfWeekHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockBandWidthPackageResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzik;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.BlockRecommendResponse;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.superdeal.SuperDealHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.viettelplus.ViettelPlusHolder;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallBackPromotionVoucher;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockInternet;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackTypeInternet;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockInternetDigitalVHNew;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.ConfigFlashSaleResult;
import com.sellania.myviettelV2.util.LogClickUtil;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.strings.ngun;

/**
 * Binding reads the callback fields and typeScreen at the moment a row binds, so callers register
 * them before data arrives; any callback not yet set reaches the holder as null.
 */
public class DynamicBlockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Block type keys passed to isBlockBelowBanner and handed to MVBlockHotHolder.setData as the
     * block's tag. They are assigned in the static initializer, where several are left null.
     */
    public static final String newsBlockType;
    public static final String filmHotBlockType;
    public static final String videoHotBlockType;
    public static final String gameHotBlockType;
    public static final String entertainmentBlockType;
    public static final String bannerHotHomeBlockType;
    public static final String flashSaleBlockType;
    public static final String viettelPlusBlockType;
    public static final String dealViettelPlusBlockType;
    public static final String tv360BlockType;
    public static final String recommendForYouBlockType;
    public static final String discoveryBlockType;
    public static final String tabHomeType;
    public static final String bannerType;
    public static final String screenFromLoginType;
    public static final String unusedBlockType;

    /**
     * Returned for any block key getItemViewType does not recognise. Negated, it becomes 100 for
     * an empty model; 100 and -100 both fall to the default branch of onCreateViewHolder and get a
     * PlaceHolder.
     */
    private static final int TYPE_PLACE_HOLDER = -100;
    private static final int TYPE_HEADER_NO_LOGIN = 1;
    private static final int TYPE_BANNER_FLASHSALE = 0;
    private static final int TYPE_BANNER_FLASHSALE_LOGIN = 18;
    public static final int TYPE_RECOMMEND_FOR_YOU = 20;
    private static final int TYPE_ACC_INFO = 5;
    private static final int TYPE_HOT_OF_WEEK = 0;
    private static final int TYPE_HOT_FILM = 10;
    private static final int TYPE_HOT_VIDEO = 7;
    private static final int TYPE_NEWS = 8;
    private static final int TYPE_HOT_GAME = 9;
    private static final int TYPE_UTILITIES = 4;
    private static final int TYPE_ENTERTAINMENT_HOME = 0;
    private static final int TYPE_UU_DAI_VIETTEL_PLUS = 16;
    private static final int TYPE_BANNER_HOT_HOME = 17;
    private static final int TYPE_TV360 = 19;
    private static final int TYPE_HEADER_BANNER = 2;
    private static final int TYPE_PROMO_PACKAGE = 11;
    private static final int TYPE_SUPER_DEAL = 12;
    private static final int TYPE_DISCOVERY = 13;
    private static final int TYPE_IMUZIK = 21;
    private static final int TYPE_PROMO_FOR_YOU = 0;
    private static final int TYPE_BAND_WIDTH_PACKAGE = 24;
    private static final int BLOCK_INTERNET_TV = 22;
    private static final int TYPE_AD_GOOGLE = 23;

    private static final int TYPE_BLOCK_CUSTOMER_INCENTIVE = 25;

    /**
     * Ordered block list with one model per row, so an index here is the adapter position. Every
     * lookup by block type stops at the first match, so a duplicated type only ever reaches its
     * first row.
     */
    private final ArrayList<DynamicBlockModel> mBlockModelArrayList;
    private BaseActivity baseActivity;
    private MVBlockHotHolder.OnClickBlockHot onClickBlockHot;
    private MVBlockHotHolder.onClickAllHot onClickAllHot;
    private BlockImuzikHolder.OnClickPlayMusic onClickPlayMusic;
    private ClickItemHotOfWeek clickItemHotOfWeek;
    private ClickAllBanner clickAllBanner;
    private MVBlockTV360Holder.OnClickBlockTV360 onClickBlockTV360;
    private TienIchApdater.OnClickExtensionsListener onClickExtensionsListener;
    private OnClickPreToPosListener onClickPreToPosListener;
    private TienIchApdater.IMcaCallback iMcaCallback;
    private TienIchApdater.IOnclickUntil iOnclickUntil;
    private TienIchApdater.CallApiOpenWebView callApiOpenWebView;
    /**
     * Selects between holder variants for view type 3 and filters server blocks in
     * setBlockModelListFromServer. It must be set before the list is built and before rows are
     * created.
     */
    private String typeScreen = "";
    /**
     * Index of the selected internet/TV tab, forwarded unchanged to
     * BlockInternetDigitalVHNew.bindData on every bind of that block.
     */
    private int currentTabInternet =0;
    public ICallbackBlockInternet callbackBlockInternet;
    public ICallbackTypeInternet iCallbackTypeInternet;
    /**
     * Tab labels for the internet/TV block. setDataTypeInternet replaces this reference with the
     * caller's list, so later changes the caller makes to that list show on the next bind.
     */
    private ArrayList<String> listTypeInternet = new ArrayList<>();

    private LogClickUtil.ILogClick iLogClick;
    private DiscoveryHolder.onClickBlockDiscoverListener onClickBlockDiscoverListener;
    private EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider;
    private static final double MIN_TABLET_SIZE = 0;
    private EndowYouAdapter.clickItemRecommendFYou onClickItemRecommendFYou;
    private EndowForYouHolder.clickEndowForYou onClickAllRecommendFYou;
    private VoucherForYouAdapter.OnItemClickListener onClickItemVoucher;
    private MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin onClickItemVoucherNotLogin;
    private SuperDealHolder.onClickVoucher onClickVoucher;
    /**
     * Package-private listeners for the recommend-for-you block. The remove listener is passed
     * only on the logged-in bind path.
     */
    RecommendForYouAdapter.Listener listenerRecommendForYou;
    RecommendForYouAdapter.RemoveItem removeItemListener;
    private IAccountCallback mIAccountCallback;
    private ICallBackPromotionVoucher iCallBackPromotionVoucher;

    /**
     * Callback for the "see all" text in the utilities block, reached through onClickTatCa.
     */
    public interface OnClickTienIchTatCa {
        void OnClickTatCa();
    }

    private OnClickTienIchTatCa onClickTienIchTatCa;

    static {
        // Each key is fixed once when the class loads. Those left null make isBlockBelowBanner
        // return false wherever they are passed.
        newsBlockType = "blk_news";
        filmHotBlockType = "blk_film_hot";
        videoHotBlockType = "blk_video_hot";
        gameHotBlockType = "blk_game_hot";
        entertainmentBlockType = "blk_entertainment_home";
        bannerHotHomeBlockType = "blk_banner_hot_home";
        flashSaleBlockType = "blk_flashSale";
        viettelPlusBlockType = null;
        dealViettelPlusBlockType = "blk_deal_viettel_plus";
        tv360BlockType = null;
        recommendForYouBlockType = null;
        discoveryBlockType = "blk_discoveries";
        tabHomeType = "TAB_HOME";
        bannerType = "BANNER";
        screenFromLoginType = "screen_from_login";
        unusedBlockType = null;
        // decoder setup for this class's encoded strings
        ngun.uaya(DynamicBlockAdapter.class, 26532, 26540);
    }

    /**
     * Leaves onClickBlockHot null; in this class only the other constructor sets it, and every
     * hot, news, game, video and TV360 holder receives that field on bind.
     */
    public DynamicBlockAdapter(BaseActivity baseActivity) {
        this.mBlockModelArrayList = new ArrayList<>();
        this.baseActivity = baseActivity;
    }

    public DynamicBlockAdapter(BaseActivity baseActivity
            , MVBlockHotHolder.OnClickBlockHot onClickBlockHot) {
        this.mBlockModelArrayList = new ArrayList<>();
        this.baseActivity = baseActivity;
        this.onClickBlockHot = onClickBlockHot;
    }

    /**
     * Linear scan returning the index of the first model whose block type equals the argument
     * exactly (case-sensitive), or null when none matches. It calls equals on each model's type,
     * so every model must carry a non-null block type.
     */
    private Integer getPositionOfBlockType(String blockType) {
        for (int i = 0; i < mBlockModelArrayList.size(); i++) {
            if (mBlockModelArrayList.get(i).getBlockType().equals(blockType)) {
                return i;
            }
        }
        return null;
    }

    /**
     * Returns the tab config id of the first model with this type that has a TabConfigModel.
     * Matching models without one are skipped and the search continues; the result is "" when
     * nothing qualifies.
     */
    public String getBlockIDForType(String type) {
        for (DynamicBlockModel dynamicBlockModel : mBlockModelArrayList) {
            if (dynamicBlockModel.getBlockType().equals(type) && dynamicBlockModel.getTabConfigModel() != null) {
                return dynamicBlockModel.getTabConfigModel().getId();
            }
        }
        return "";
    }
    /**
     * Picks the placeholder layout for a row whose type is not built in onCreateViewHolder. An
     * empty account-info block arrives as -5, and -(-5) equals TYPE_ACC_INFO, so it gets the
     * account skeleton layout. Every other type draws nextInt(3) and maps 0, 1 or 2 to one of
     * three generic layouts, so the same block can show a different skeleton each time it is
     * recreated.
     */
    private int getRandomPlaceHolder(int viewType){
        if(-viewType == TYPE_ACC_INFO){
            return com.sellania.myviettel.R.layout.place_holder_block_account_info;
        }else{
            int random = new Random().nextInt(3);
            if (random == 0){
                return R.layout.layout_place_holder_1;
            }
            if (random == 1){
                return R.layout.layout_place_holder_2;
            }
            return com.sellania.myviettel.R.layout.layout_place_holder_3;

        }
    }

    /**
     * Same selection rule as getBlockIDForType: the first matching model that has a tab config
     * supplies its data config limit. The result is "" when no model qualifies.
     */
    public String getLimitForType(String type) {
        for (DynamicBlockModel dynamicBlockModel : mBlockModelArrayList) {
            if (dynamicBlockModel.getBlockType().equals(type) && dynamicBlockModel.getTabConfigModel() != null) {
                return dynamicBlockModel.getDataConfig().getLimit();
            }
        }
        return "";
    }

    /**
     * Offset counterpart of getLimitForType, with the same first-match rule and "" fallback.
     */
    public String getOffsetForType(String type) {
        for (DynamicBlockModel dynamicBlockModel : mBlockModelArrayList) {
            if (dynamicBlockModel.getBlockType().equals(type) && dynamicBlockModel.getTabConfigModel() != null) {
                return dynamicBlockModel.getDataConfig().getOffset();
            }
        }
        return "";
    }

    /**
     * A null or empty type returns null at once. Otherwise the first model with that exact type
     * returns its tab config, which is itself null for models built without one, such as the
     * default skeleton.
     */
    public TabConfigModel getTabConfigModel(String type) {
        if (type == null || type.isEmpty()) return null;
        for (DynamicBlockModel dynamicBlockModel : mBlockModelArrayList) {
            if (dynamicBlockModel.getBlockType().equals(type)) {
                return dynamicBlockModel.getTabConfigModel();
            }
        }
        return null;
    }

    /**
     * Returns the data config type of the first matching model that has a tab config, or "" when
     * none does.
     */
    public String getTypeDisplayConfig(String type) {
        for (DynamicBlockModel dynamicBlockModel : mBlockModelArrayList) {
            if (dynamicBlockModel.getBlockType().equals(type) && dynamicBlockModel.getTabConfigModel() != null) {
                return dynamicBlockModel.getDataConfig().getType();
            }
        }
        return "";
    }

    /**
     * Normalises a null screen type to "", so callers can compare with equals without a null
     * check.
     */
    public String getTypeScreen() {
        return typeScreen == null ? "" : typeScreen;
    }

    /**
     * True as soon as any model has exactly this block type; the comparison is case-sensitive,
     * unlike updateData.
     */
    public boolean hasBlockForType(String type) {
        for (DynamicBlockModel dynamicBlockModel : mBlockModelArrayList) {
            if (dynamicBlockModel.getBlockType().equals(type)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Tells a block whether it sits directly after the banner block. It is true only when both
     * types are present and the block's first index is the banner's first index plus one, e.g.
     * banner at 0 and block at 1 gives true, block at 2 gives false. Every bind combines this with
     * ThongTinHopDongCHTTDispatcher.hasNoToken before passing it to a holder.
     */
    private boolean isBlockBelowBanner(String blockType) {
        if (blockType == null || blockType.isEmpty()) return false;
        // Looks up the banner block with the same exact, first-match rule as any other type; with
        // no banner row the answer is false.
        Integer bannerPosition = getPositionOfBlockType(ngun.fwxn(5693));
        if (bannerPosition == null) return false;
        Integer blockPosition = getPositionOfBlockType(blockType);
        if (blockPosition == null) return false;
        return blockPosition.intValue() == bannerPosition.intValue() + 1;
    }

    /**
     * Stores the package callback before updateData triggers a rebind, so the internet/TV block
     * already has it when bindPackage runs.
     */
    public void setDataBackInternetDigital(Object datapackage
            , ICallbackBlockInternet callbackBlockInternet) {
        this.callbackBlockInternet = callbackBlockInternet;
        updateData(ngun.fwxn(5731), datapackage);
    }

    /**
     * Only stores the tabs and callback without notifying, so they appear on the next bind of the
     * internet/TV block.
     */
    public void setDataTypeInternet( ArrayList<String> listType
            , ICallbackTypeInternet iCallbackTypeInternet) {
        listTypeInternet = listType;
        this.iCallbackTypeInternet = iCallbackTypeInternet;
    }

    /**
     * Takes effect only when the internet/TV row is bound again; no refresh is requested here.
     */
    public void setCurrentTabInternetTV(int currentTabInternet) {
        this.currentTabInternet = currentTabInternet;
    }

    @Override
    public int getItemCount() {
        return mBlockModelArrayList.size();
    }

    /**
     * Does nothing when the view's layout params are not MarginLayoutParams. Otherwise it
     * overwrites all four margins and requests a new layout so they apply.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * For blocks whose type equals bannerBlockType and that carry a display config, the
     * banner_code replaces the block type as the lookup key, so one server block type can map to
     * several holders. The literals 3, 6, 14 and 15 returned below are matched by the same
     * literals in onCreateViewHolder and onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        String adBlockType = ngun.fwxn(5700);
        String headerBannerType = ngun.fwxn(5701);
        String bannerBlockType = ngun.fwxn(5702);
        // The type is computed from the model each time, so changing a model's value followed by
        // notifyItemChanged lets RecyclerView see a new type and create a matching holder.
        DynamicBlockModel model = mBlockModelArrayList.get(position);
        String key = model.getBlockType();
        if (model.getDisplayConfig() != null && model.getBlockType().equals(bannerBlockType)) {
            key = model.getDisplayConfig().getBanner_code();
        }
        // This check comes before all others, so this key always gets TYPE_HEADER_NO_LOGIN
        // regardless of position or value, and is never negated into a placeholder.
        if (key.equals(ngun.fwxn(5703)))
            return TYPE_HEADER_NO_LOGIN;
        // The header-banner key gets TYPE_HEADER_BANNER only in the first row and is also exempt
        // from the placeholder rule. Anywhere else it reaches the chain below and becomes type 3.
        if (key.equals(headerBannerType) && position == 0)
            return TYPE_HEADER_BANNER;

        int viewType;
        if (key.equals(ngun.fwxn(5722))) {
            viewType = BLOCK_INTERNET_TV;
        } else if (key.equals(ngun.fwxn(5721))) {
            viewType = TYPE_HOT_FILM;
        } else if (key.equals(ngun.fwxn(5720))) {
            viewType = TYPE_SUPER_DEAL;
        } else if (key.equals(ngun.fwxn(5719))) {
            viewType = TYPE_UTILITIES;
        } else if (key.equals(ngun.fwxn(5718))) {
            viewType = TYPE_HOT_VIDEO;
        } else if (key.equals(ngun.fwxn(5717))) {
            viewType = TYPE_BAND_WIDTH_PACKAGE;
        } else if (key.equals(ngun.fwxn(5716))) {
            viewType = TYPE_NEWS;
        } else if (key.equals(ngun.fwxn(5715))) {
            viewType = TYPE_IMUZIK;
        } else if (key.equals(ngun.fwxn(5714))) {
            viewType = TYPE_RECOMMEND_FOR_YOU;
        } else if (key.equals(ngun.fwxn(5713))) {
            viewType = 15;
        } else if (key.equals(ngun.fwxn(5712))) {
            viewType = TYPE_UU_DAI_VIETTEL_PLUS;
        } else if (key.equals(ngun.fwxn(5711))) {
            viewType = TYPE_DISCOVERY;
        } else if (key.equals(headerBannerType)) {
            viewType = 3;
        } else if (key.equals(ngun.fwxn(5710))) {
            viewType = TYPE_PROMO_PACKAGE;
        } else if (key.equals(ngun.fwxn(5709))) {
            viewType = TYPE_BLOCK_CUSTOMER_INCENTIVE;
        } else if (key.equals(adBlockType)) {
            viewType = TYPE_AD_GOOGLE;
        } else if (key.equals(ngun.fwxn(5708))) {
            viewType = TYPE_BANNER_HOT_HOME;
        } else if (key.equals(ngun.fwxn(5707))) {
            viewType = TYPE_TV360;
        } else if (key.equals(ngun.fwxn(5706))) {
            viewType = 14;
        } else if (key.equals(ngun.fwxn(5705))) {
            viewType = TYPE_ACC_INFO;
        } else if (key.equals(bannerBlockType)) {
            viewType = 6;
        } else if (key.equals(ngun.fwxn(5704))) {
            viewType = TYPE_HOT_GAME;
        } else {
            // After the chain, a model whose value is still null gets the negated type, e.g. an
            // empty utilities block gives -4 and falls to the placeholder branch. The ad block is
            // exempt and keeps its positive type, since its holder loads its own content from the
            // ad unit id.
            viewType = TYPE_PLACE_HOLDER;
        }
        // a negative type shows a place holder until the block has data
        return model.getBlockValue() == null && !model.getBlockType().equals(adBlockType)
                ? -viewType : viewType;
    }

    /**
     * Placeholder rows carry negative types and hit the default branch, so they receive only the
     * corner and background styling at the top. Each case casts model.getBlockValue() to the exact
     * type its setter stored; a mismatch throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // When ESimWithoutLoginCallbacks.isTokenEmpty reports true, the second row gets a rounded
        // top-left corner sized by the dimen_30dp resource.
        if (ESimWithoutLoginCallbacks.isTokenEmpty(baseActivity)){
            if (position == 1) {
                RoundedOutlineUtils.topLeftCorner(holder.itemView, com.jalrolix.vtads.R.dimen.dimen_30dp, true);
            }
        }

        //Set background for each position
        if (position ==0) {
            // Positions 0 to 4 each get their own drawable and every later row is plain white.
            // This runs for every row, placeholders included, before the type switch.
            holder.itemView.setBackgroundResource(R.drawable.background_fragment_home_new);
        }else if (1 == position) {
            holder.itemView.setBackgroundResource(com.sellania.myviettel.R.drawable.background_fragment_home_new_block1);
        }else if (2 == position) {
            holder.itemView.setBackgroundResource(com.sellania.myviettel.R.drawable.background_fragment_home_new_block2);
        }else if (3 == position) {
            holder.itemView.setBackgroundResource(R.drawable.background_fragment_home_new_bock3);
        }else if (4 == position) {
            holder.itemView.setBackgroundResource(com.sellania.myviettel.R.drawable.background_fragment_home_new_bock4);
        }else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }

        // The model is read by position, while the switch uses the holder's own type; both come
        // from the same list because the type was computed from this model.
        DynamicBlockModel model = mBlockModelArrayList.get(position);

        // Switches on the holder's type rather than recomputing it, so the holder class created in
        // onCreateViewHolder is exactly what each cast below expects.
        switch (holder.getItemViewType()) {
            // Value was stored by setBandwidthPackage as a list of BlockBandWidthPackage.
            case TYPE_BAND_WIDTH_PACKAGE:{
                BandWidthPackageHolder blockBandWidthPackageHolder = (BandWidthPackageHolder) holder;
                List<BlockBandWidthPackageResult.BlockBandWidthPackage> blockBandWidthPackageList = (List<BlockBandWidthPackageResult.BlockBandWidthPackage>) model.getBlockValue();
                blockBandWidthPackageHolder.onBind(baseActivity, blockBandWidthPackageList, model.getTabConfigModel());
                break;
            }
            // Reached even with no value, because ad blocks are never turned into placeholders.
            case TYPE_AD_GOOGLE:
                AdGoogleHolder adGoogle = ((AdGoogleHolder) holder);
                // Needs a TabConfigModel on the model, since the ad unit id is read from its data
                // config. The callback passed to the holder removes the ad block through
                // onClickRemoveBlock.
                String adUnitId = model.getTabConfigModel().getDataConfig().getAndroidAdUnitID();
                adGoogle.bind(tabHomeType, adUnitId, () -> onClickRemoveBlock());
                break;

            // Only position 0 reaches this case. Its holder gets the raw list plus the "directly
            // below banner while signed out" flag computed for the flash-sale key.
            case TYPE_HEADER_BANNER:
                List flashSales = (List) model.getBlockValue();
                ((BannerFlashSaleHomeHolder) holder).onBind(flashSales, baseActivity
                        , clickItemHotOfWeek
                        , model.getTabConfigModel()
                        , (isBlockBelowBanner(flashSaleBlockType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)));
                break;
            // The holder here was chosen in onCreateViewHolder by comparing the screen type with
            // ngun.fwxn(5723), while this branch compares it with screenFromLoginType. Both checks
            // must choose the same class or the cast below fails.
            case 3:
                // On the login screen the value is the title/list Pair built by setDataFlashSale.
                // Otherwise it is a list of BlockHotData for the hot-banner holder.
                if (getTypeScreen().equals(screenFromLoginType)) {
                    MVFlashSaleViewHolder mvFlashSaleViewHolder = (MVFlashSaleViewHolder) holder;
                    Pair<String, List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale>> flashSaleData = (Pair<String, List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale>>) model.getBlockValue();
                    mvFlashSaleViewHolder.setDataHolder(flashSaleData.first, flashSaleData.second);
                    mvFlashSaleViewHolder.onBind(baseActivity, model.getDisplayConfig());
                } else {
                    BannerHotHomeHolder holderBannerHotHome = (BannerHotHomeHolder) holder;
                    List<BlockHotData> blockHots = (List<BlockHotData>) model.getBlockValue();

                    holderBannerHotHome.setPosition(position);
                    holderBannerHotHome.onBind(blockHots, baseActivity
                            , clickItemHotOfWeek
                            , model.getTabConfigModel()
                            , (isBlockBelowBanner(bannerHotHomeBlockType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)));
                }
                break;
            // Same holder and data as the non-login branch of type 3, plus a 28dp top margin
            // applied after binding.
            case TYPE_BANNER_HOT_HOME:
                BannerHotHomeHolder bannerHotHomeHolder = (BannerHotHomeHolder) holder;
                List<BlockHotData> bannerHotHomeList = (List<BlockHotData>) model.getBlockValue();
                bannerHotHomeHolder.setPosition(position);
                bannerHotHomeHolder.onBind(bannerHotHomeList, baseActivity
                        , clickItemHotOfWeek
                        , model.getTabConfigModel()
                        , (isBlockBelowBanner(bannerHotHomeBlockType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)));
                // convertDpToPixel turns 28dp into pixels for the current display; setMargins
                // changes nothing if the row's layout params lack margins.
                setMargins(bannerHotHomeHolder.itemView, 0
                        , ViewUtils.convertDpToPixel(holder.itemView.getContext(), 28.0F), 0, 0);
                break;
            // The value is the Pair stored by setDataUtilities: the feature list first, the "view
            // all" text second. The tab config id is read directly, so this block needs a
            // TabConfigModel.
            case TYPE_UTILITIES:
                MVUtilitiesViewHolder mvUtilitiesViewHolder = (MVUtilitiesViewHolder) holder;
                Pair<ArrayList<GetKeywordHotResult.Feature>, String> dataUtilities = (Pair<ArrayList<GetKeywordHotResult.Feature>, String>) model.getBlockValue();
                // A smallest screen width of 600dp or more is treated as a large screen and gets
                // larger header text below.
                boolean checkWidth = baseActivity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
                mvUtilitiesViewHolder.setDataUtilities(dataUtilities.first, baseActivity
                        , iOnclickUntil
                        , iMcaCallback
                        , callApiOpenWebView
                        , onClickExtensionsListener
                        , onClickPreToPosListener
                        , dataUtilities.second
                        , iLogClick
                        , model.getTabConfigModel().getId());
                mvUtilitiesViewHolder.onBind(model.getDisplayConfig(), baseActivity);
                mvUtilitiesViewHolder.setLogClick(iLogClick);

                UITextViewTextCustomNew tvGoToTienIch = mvUtilitiesViewHolder.itemView.findViewById(com.sellania.myviettel.R.id.txtHeaderTatca);
                final UITextViewTextCustomNew txtHeaderTatca = tvGoToTienIch;

                final UITextViewTextCustomNew tvTitleTienIch = mvUtilitiesViewHolder.itemView.findViewById(com.sellania.myviettel.R.id.txtTitleTienIch);

                // Re-set on every bind; it forwards to onClickTienIchTatCa only when that callback
                // is registered.
                tvGoToTienIch.setOnClickListener(v -> onClickTatCa(v));
                // On large screens the "see all" text becomes 16sp and the title 24sp. Smaller
                // screens keep the layout's sizes.
                if (checkWidth) {
                    txtHeaderTatca.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvTitleTienIch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                }
                break;
            // Value is the account list from setListAccountInfoModel. It is bound with the account
            // callback and display config.
            case TYPE_ACC_INFO:
                BlockAccountInfoViewHolder blockAccountInfoHolder = (BlockAccountInfoViewHolder) holder;
                List<AccountInfoModel> listAccountInfoModel = (List<AccountInfoModel>) model.getBlockValue();
                blockAccountInfoHolder.onBind(baseActivity, listAccountInfoModel, mIAccountCallback,
                        model.getDisplayConfig());
                break;

            // The no-login header binds from the activity alone and reads no model value.
            case TYPE_HEADER_NO_LOGIN:
                HeaderNotLoginHolder headerNotLoginHolder = (HeaderNotLoginHolder) holder;
                headerNotLoginHolder.onBind(baseActivity);
                break;
            // Type 6 comes from the key equal to bannerBlockType; the banner-below flag is
            // computed with the bannerType constant.
            case 6:
                List<BlockHotData> blockHotData = (List<BlockHotData>) model.getBlockValue();
                ((HotOfWeekHolder) holder).onBind(blockHotData, baseActivity
                        , clickItemHotOfWeek
                        , model.getTabConfigModel()
                        , (isBlockBelowBanner(bannerType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)));
                break;
            // The five hot-style types share MVBlockHotHolder; the type constant passed to setData
            // is what distinguishes film, game, news, video and TV360 inside the holder.
            case TYPE_HOT_FILM:
                MVBlockHotHolder mvBlockHotHolder = (MVBlockHotHolder) holder;
                List<BlockHotData> blockFilmHotList = (List<BlockHotData>) model.getBlockValue();
                mvBlockHotHolder.setData(baseActivity, blockFilmHotList, onClickBlockHot, filmHotBlockType);
                mvBlockHotHolder.onBind(model.getDisplayConfig(), (isBlockBelowBanner(unusedBlockType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)));
                mvBlockHotHolder.setListener(onClickAllHot);
                break;
            case TYPE_HOT_GAME:
                MVBlockHotHolder mvBlockGameHotHolder = (MVBlockHotHolder) holder;
                List<BlockHotData> blockGameHotList = (List<BlockHotData>) model.getBlockValue();
                mvBlockGameHotHolder.setData(baseActivity, blockGameHotList, onClickBlockHot, gameHotBlockType);
                mvBlockGameHotHolder.onBind(model.getDisplayConfig(), (isBlockBelowBanner(gameHotBlockType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)));
                mvBlockGameHotHolder.setListener(onClickAllHot);
                break;
            // News differs from the other hot blocks by passing its data config to the holder and
            // registering no "see all" listener.
            case TYPE_NEWS:
                MVBlockHotHolder mvBlockNewsHotHolder = ((MVBlockHotHolder) holder);
                List<BlockHotData> blockNewsList = (List<BlockHotData>) model.getBlockValue();
                mvBlockNewsHotHolder.setData(baseActivity, blockNewsList, onClickBlockHot, newsBlockType);
                mvBlockNewsHotHolder.setDataConfigNews(model.getDataConfig());
                mvBlockNewsHotHolder.onBind(model.getDisplayConfig(), (isBlockBelowBanner(newsBlockType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)));
                break;
            case TYPE_HOT_VIDEO:
                MVBlockHotHolder mvBlockHotVideoHolder = (MVBlockHotHolder) holder;
                List<BlockHotData> blockHotVideoList = (List<BlockHotData>) model.getBlockValue();
                mvBlockHotVideoHolder.setData(baseActivity, blockHotVideoList, onClickBlockHot, videoHotBlockType);
                mvBlockHotVideoHolder.onBind(model.getDisplayConfig(), (isBlockBelowBanner(videoHotBlockType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)));
                mvBlockHotVideoHolder.setListener(onClickAllHot);
                break;
            // Type 14 uses the app's base context and the two recommend-for-you callbacks. Its
            // banner flag is computed with recommendForYouBlockType.
            case 14:
                List endowForYouList = (List) model.getBlockValue();
                ((EndowForYouHolder) holder).onBind(endowForYouList
                        , baseActivity.getBaseContext()
                        , onClickItemRecommendFYou
                        , onClickAllRecommendFYou
                        , model.getDisplayConfig()
                        , (isBlockBelowBanner(recommendForYouBlockType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)));
                break;
            // Type 15 is the entertainment block. Its "see all" listener also receives the tab
            // config, so the click can carry block settings.
            case 15:
                EntertainmentHolder entertainmentHolder = (EntertainmentHolder) holder;
                List<BlockHotData> list = (List<BlockHotData>) model.getBlockValue();
                entertainmentHolder.setData(baseActivity);
                entertainmentHolder.onBind(list, baseActivity
                        , clickItemHotOfWeek
                        , model.getTabConfigModel()
                        , (isBlockBelowBanner(entertainmentBlockType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)));
                entertainmentHolder.setListener(clickAllBanner, model.getTabConfigModel());
                break;
            // Coupon rows are bound as BlockHotData lists, with clickAllBanner as the "see all"
            // listener.
            case TYPE_UU_DAI_VIETTEL_PLUS:
                ViettelPlusHolder viettelPlusHolder = (ViettelPlusHolder) holder;
                List<BlockHotData> dataCouponList = (List<BlockHotData>) model.getBlockValue();
                viettelPlusHolder.setData(baseActivity);
                viettelPlusHolder.onBind(dataCouponList, baseActivity
                        , clickItemHotOfWeek
                        , model.getTabConfigModel()
                        , (isBlockBelowBanner(viettelPlusBlockType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)));
                viettelPlusHolder.setListener(clickAllBanner);
                break;
            // TV360 reuses the hot holder but overrides tvAll's click so it opens the block's own
            // linkClickAll through onClickLinkAll.
            case TYPE_TV360:
                MVBlockHotHolder mvBlockTV360Holder = (MVBlockHotHolder) holder;
                List<BlockHotData> blockTV360List = (List<BlockHotData>) model.getBlockValue();
                mvBlockTV360Holder.setData(baseActivity, blockTV360List, onClickBlockHot, tv360BlockType);
                mvBlockTV360Holder.onBind(model.getDisplayConfig(), (isBlockBelowBanner(unusedBlockType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)));
                mvBlockTV360Holder.setListener(onClickAllHot);
                // The lambda captures this row's model, so the link opened is the one current at
                // bind time.
                mvBlockTV360Holder.tvAll.setOnClickListener(v -> {
                    onClickLinkAll(model, v);
                });
                break;
            // The title falls back to the internet_truyenhinh string resource. It is replaced only
            // when the tab config, its display config and that config's title all exist.
            case BLOCK_INTERNET_TV:
                String title = baseActivity.getBaseContext().getResources().getString(com.sellania.myviettel.R.string.internet_truyenhinh);
                BlockInternetDigitalVHNew blockInternetDigitalVHNew = ((BlockInternetDigitalVHNew) holder);
                if (model.getTabConfigModel() != null) {
                    TabConfigModel tabConfigModel = model.getTabConfigModel();
                    if (tabConfigModel.getDisplayConfig() != null && tabConfigModel.getDisplayConfig().getTitle() != null) {
                        title = model.getTabConfigModel().getDisplayConfig().getTitle();
                    }
                }
                // The tab strip binds on every pass from listTypeInternet and currentTabInternet,
                // independent of the package data.
                blockInternetDigitalVHNew.bindData(title
                        , listTypeInternet
                        , iCallbackTypeInternet
                        , currentTabInternet);

                // Packages bind only when a DataChoosePackage was stored through
                // setDataBackInternetDigital or updateData.
                if (model.getBlockValue() != null) {
                    DataChoosePackage dataChoosePackage = (DataChoosePackage) model.getBlockValue();
                    blockInternetDigitalVHNew.bindPackage(dataChoosePackage.getList()
                            , dataChoosePackage.getType()
                            , callbackBlockInternet);
                }
                break;
            // The try/catch turns a value of any other class into null, so the holder receives
            // either an AdapterPromotion or null instead of the bind throwing.
            case TYPE_PROMO_PACKAGE:
                MVPromoPackageViewHolder mvUuDaiMobileViewHolder = (MVPromoPackageViewHolder) holder;
                mvUuDaiMobileViewHolder.setData(baseActivity);
                FragmentHomeNew.AdapterPromotion adapterPromotionData = null;
                try {
                    adapterPromotionData = (FragmentHomeNew.AdapterPromotion) model.getBlockValue();
                } catch (Exception e) {
                    adapterPromotionData = null;
                }
                mvUuDaiMobileViewHolder.onBind(model.getDisplayConfig(), model.getDataConfig(), adapterPromotionData, baseActivity);
                break;
            // The value is the SuperDealData shared by setListVoucherLogin and
            // setListVoucherNotLogin. Whichever setter ran last decides isLogin and therefore
            // which list and item listener are bound.
            case TYPE_SUPER_DEAL:
                SuperDealHolder superDealHolder = (SuperDealHolder) holder;
                SuperDealData superDealData = (SuperDealData) model.getBlockValue();

                if (superDealData.isLogin) {
                    superDealHolder.onBindLogin(
                            baseActivity.getBaseContext()
                            , superDealData.listVoucherLogin
                            , onClickVoucher
                            , onClickItemVoucher
                            , model.getDisplayConfig()
                            , (isBlockBelowBanner(dealViettelPlusBlockType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)));
                } else {
                    superDealHolder.onBindNotLogin(
                            baseActivity.getBaseContext()
                            , superDealData.listVoucherNotLogin
                            , onClickVoucher
                            , onClickItemVoucherNotLogin
                            , model.getDisplayConfig()
                            , (isBlockBelowBanner(dealViettelPlusBlockType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)));
                }

                break;
            // The discovery grid receives the utilities callbacks as well as the Insider logging
            // callback, then its own block listener.
            case TYPE_DISCOVERY:
                DiscoveryHolder discoveryHolderhHolder = (DiscoveryHolder) holder;
                ArrayList<GetKeywordHotResult.Feature> dataGridList = (ArrayList<GetKeywordHotResult.Feature>) model.getBlockValue();
                discoveryHolderhHolder.onBind(dataGridList
                        , baseActivity.getBaseContext()
                        , baseActivity
                        , iOnclickUntil
                        , iMcaCallback
                        , callApiOpenWebView
                        , onClickExtensionsListener
                        , model.getDisplayConfig()
                        , (isBlockBelowBanner(discoveryBlockType) && ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity))
                        , callBackToLogInsider);
                discoveryHolderhHolder.setOnBlockDiscoverListener(onClickBlockDiscoverListener);
                break;
            // Value is the BlockIMuzik list from setIMuzikList.
            case TYPE_IMUZIK:
                List<BlockIMuzik> iMuziksList = (List<BlockIMuzik>) model.getBlockValue();
                BlockImuzikHolder holderImuzik = (BlockImuzikHolder) holder;
                String blockidIMuzik = "", titleImuzik = "";
                // Block id and title stay "" when the model has no tab config. The text link is
                // still read from the data config unconditionally.
                if (model.getTabConfigModel() != null) {
                    blockidIMuzik = model.getTabConfigModel().getId();
                    titleImuzik = model.getDisplayConfig().getTitle();
                }
                holderImuzik.bindData(titleImuzik, iMuziksList,
                        onClickPlayMusic, blockidIMuzik, model.getDisplayConfig(), model.getDataConfig().getTextLink());
                break;
            // Logged-out users get the no-login binding without the remove listener. Logged-in
            // users also get removeItemListener, so items can be removed.
            case TYPE_RECOMMEND_FOR_YOU:
                RecommendForYouHolder recommendForYouHolder = (RecommendForYouHolder) holder;
                if (ThongTinHopDongCHTTDispatcher.hasNoToken(baseActivity)){
                    // no login
                    recommendForYouHolder.bindDataNoLogin(baseActivity,(List<BlockRecommendResponse.BlockRecommendData>) model.getBlockValue(),listenerRecommendForYou);
                }else {
                    // login
                    recommendForYouHolder.bindDataLogin(baseActivity,(List<BlockRecommendResponse.BlockRecommendData>) model.getBlockValue(),listenerRecommendForYou, removeItemListener);
                }
                break;
            // Vouchers come from setListCustomerIncentive, which also stores the voucher callback
            // passed here.
            case TYPE_BLOCK_CUSTOMER_INCENTIVE:
                BlockPromotion4uVH holderUUGoiCuocDiDong = (BlockPromotion4uVH) holder;
                ArrayList<VtIdHomeResult.Voucher> datauudaigoicuocdidong = (ArrayList<VtIdHomeResult.Voucher>) model.getBlockValue();
                // The display limit defaults to 0 when there is no display config; otherwise it is
                // the config's display_item count.
                int displayLimit = 0;
                if(model.getDisplayConfig() != null){
                    displayLimit = model.getDisplayConfig().getDisplay_item();
                }
                holderUUGoiCuocDiDong.setData(baseActivity,datauudaigoicuocdidong);
                holderUUGoiCuocDiDong.onBind(model.getDisplayConfig(), baseActivity,displayLimit,
                        false, iCallBackPromotionVoucher);
                break;
            // Negative placeholder types and any type with no case land here and receive only the
            // background styling above.
            default:
                break;
        }
    }

    /**
     * Each type builds one fixed holder class from its layout, except type 3, which depends on the
     * screen type. Everything unmatched, including every negative placeholder type and
     * TYPE_PLACE_HOLDER, becomes a PlaceHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {

            case TYPE_HEADER_NO_LOGIN:
                return new HeaderNotLoginHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_toolbar_home, parent, false));
            case TYPE_HEADER_BANNER:
                /**Flash sale main home page*/
                return new BannerFlashSaleHomeHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_flash_sale_home, parent, false));
            // On the screen matching ngun.fwxn(5723) this type shows the flash-sale holder on the
            // advertisement layout; on any other screen it reuses the hot-banner layout.
            case 3:
                if (getTypeScreen().equals(ngun.fwxn(5723))) {
                    return new MVFlashSaleViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_banner_advertisement, parent, false));//flash sale for login
                }
                return new BannerHotHomeHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_banner_hot_home, parent, false));
            case TYPE_BANNER_HOT_HOME:
                return new BannerHotHomeHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_banner_hot_home, parent, false));

            case TYPE_ACC_INFO:
                return new BlockAccountInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_block_account_info, parent, false));
            case TYPE_UTILITIES:
                return new MVUtilitiesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_telecommunication, parent, false));
            case 6:
                return new HotOfWeekHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_hot_of_week, parent, false));
            case TYPE_BAND_WIDTH_PACKAGE:
                return new BandWidthPackageHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_band_width_package, parent, false));

            // Five types share one layout and holder class; onBindViewHolder tells them apart by
            // type.
            case TYPE_HOT_GAME:
            case TYPE_HOT_VIDEO:
            case TYPE_NEWS:
            case TYPE_HOT_FILM:
            case TYPE_TV360:
                return new MVBlockHotHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_block_home_hot, parent, false));
            case BLOCK_INTERNET_TV:
                return new BlockInternetDigitalVHNew(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_internet_new, parent, false));
            case TYPE_AD_GOOGLE:
                return new AdGoogleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adview, parent, false));
            case TYPE_PROMO_PACKAGE:
                return new MVPromoPackageViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_block_uu_dai_goi_cuoc, parent, false));
            case 15:
                return new EntertainmentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_block_giai_tri, parent, false));
            case TYPE_UU_DAI_VIETTEL_PLUS:
                return new ViettelPlusHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_viettel_plus_hot, parent, false));
            case TYPE_SUPER_DEAL:
                return new SuperDealHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_uudai, parent, false));
            case TYPE_DISCOVERY:
                return new DiscoveryHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_discovery, parent, false));
            case TYPE_RECOMMEND_FOR_YOU:
                return new RecommendForYouHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.block_recommend_for_you, parent, false));
            case 14:
                return new EndowForYouHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_recommend_for_you, parent, false));
            case TYPE_IMUZIK:
                return new BlockImuzikHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_imuzik, parent, false));
            case TYPE_BLOCK_CUSTOMER_INCENTIVE:
                return new BlockPromotion4uVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_block_promotion_4_you, parent, false));
            // getRandomPlaceHolder gets the raw negative type, which is how the account-info
            // skeleton is recognised.
            default:
                return new PlaceHolder(LayoutInflater.from(parent.getContext()).inflate(getRandomPlaceHolder(viewType)
                        , parent
                        , false));

        }

    }

    /**
     * Lets a caller mutate a model in place rather than replace its value, as the voucher setters
     * do. Null or empty types and a null updater are ignored. Matching is case-insensitive, only
     * the first match is changed, and only that row is refreshed.
     */
    private void updateBlockModel(String blockType, DynamicBlockModelUpdater object) {
        if (blockType == null || blockType.isEmpty() || object == null)
            return;

        for (int i = 0; i < mBlockModelArrayList.size(); i++) {
            DynamicBlockModel model = mBlockModelArrayList.get(i);
            if (model.getBlockType().equalsIgnoreCase(blockType)) {
                object.onUpdate(model);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Replaces the value of the first model whose type matches ignoring case, then refreshes that
     * row. A non-null value turns a placeholder into its real type, e.g. an empty news block goes
     * from -8 to 8. A null blockType matches nothing, because equalsIgnoreCase(null) is false, and
     * a type with no row is silently ignored.
     */
    public void updateData(String blockType, Object object) {
        for (int i = 0; i < mBlockModelArrayList.size(); i++) {
            DynamicBlockModel model = mBlockModelArrayList.get(i);
            if (model.getBlockType().equalsIgnoreCase(blockType)) {
                model.setBlockValue(object);
                notifyItemChanged(i);
                break;


            }
        }
    }

    /**
     * Removes only the first exact match. The break right after remove is required because
     * continuing a for-each over a list just modified would throw ConcurrentModificationException.
     * The whole list is refreshed because later positions shift.
     */
    public void removeBlock(String blockType) {
        if (mBlockModelArrayList != null) {
            for (DynamicBlockModel model : mBlockModelArrayList
            ) {
                if (model.getBlockType().equals(blockType)) {
                    mBlockModelArrayList.remove(model);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds the list from server tab configs, discarding any values the old models held.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setBlockModelListFromServer(List<TabConfigModel> modelList) {
        // The list is cleared first, so a null or empty input still leaves an empty screen with a
        // refresh.
        mBlockModelArrayList.clear();

        if (modelList == null || modelList.isEmpty()) {
            notifyDataSetChanged();
            return;
        }

        // Logged-out users get an extra first row of type ngun.fwxn(5726) before the server
        // blocks.
        if (!UserModel.isLogin(baseActivity)) {
            DynamicBlockModel dynamicBlockModel1 = new DynamicBlockModel(ngun.fwxn(5726));
            mBlockModelArrayList.add(dynamicBlockModel1);
        }

        // On this screen type the list is cleared again, which also drops the logged-out row just
        // added. Only tab configs whose type is one of two keys are kept, in server order.
        if (getTypeScreen().equals(ngun.fwxn(5727))) {
            mBlockModelArrayList.clear();
            for (TabConfigModel tabConfigModel : modelList) {
                DynamicBlockModel dynamicBlockModel = new DynamicBlockModel(tabConfigModel.getBlockType());
                if (dynamicBlockModel.getBlockType().equals(ngun.fwxn(5728)) || dynamicBlockModel.getBlockType().equals(ngun.fwxn(5729))) {
                    dynamicBlockModel.setTabConfigModel(tabConfigModel);
                    mBlockModelArrayList.add(dynamicBlockModel);
                }
            }
        } else {
            // Every other screen keeps all server blocks in order. Banner blocks that have a
            // display config are keyed by their banner_code instead of their block type.
            for (TabConfigModel tabConfigModel : modelList) {
                String typeModel = tabConfigModel.getBlockType();
                if (tabConfigModel.getDisplayConfig() != null && tabConfigModel.getBlockType().equals(ngun.fwxn(5730))) {
                    typeModel = tabConfigModel.getDisplayConfig().getBanner_code();
                }
                // Writes the resolved key back into the caller's TabConfigModel. Passing the same
                // list again therefore sees the banner code, not the banner type, and no longer
                // takes the substitution branch.
                tabConfigModel.setBlockType(typeModel);
                DynamicBlockModel dynamicBlockModel = new DynamicBlockModel(typeModel);
                dynamicBlockModel.setTabConfigModel(tabConfigModel);
                mBlockModelArrayList.add(dynamicBlockModel);
            }
        }

        // A full refresh is used because the row count and every type may have changed.
        notifyDataSetChanged();
    }

    /**
     * Builds a fixed skeleton of seven empty models that show as placeholders until setters fill
     * them. sharedBlockType is first when logged in and third when logged out; the second row and
     * the last four are the same for both.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setDefaultBlockModelList() {
        mBlockModelArrayList.clear();

        // Login state is read once, so both conditional rows agree even if login changes while the
        // list is built.
        boolean isLogin = UserModel.isLogin(baseActivity);
        String sharedBlockType = ngun.fwxn(5735);
        if (!isLogin) {
            DynamicBlockModel dynamicBlockModel1 = new DynamicBlockModel(ngun.fwxn(5736));
            mBlockModelArrayList.add(dynamicBlockModel1);
        } else {
            DynamicBlockModel dynamicBlockModel1 = new DynamicBlockModel(sharedBlockType);
            mBlockModelArrayList.add(dynamicBlockModel1);
        }

        DynamicBlockModel dynamicBlockModel1 = new DynamicBlockModel(ngun.fwxn(5737));
        mBlockModelArrayList.add(dynamicBlockModel1);

        if (!isLogin) {
            DynamicBlockModel dynamicBlockUserModel = new DynamicBlockModel(sharedBlockType);
            mBlockModelArrayList.add(dynamicBlockUserModel);
        } else {
            DynamicBlockModel dynamicBlockSQLModel = new DynamicBlockModel(ngun.fwxn(5738));
            mBlockModelArrayList.add(dynamicBlockSQLModel);
        }

        DynamicBlockModel dynamicBlockModel2 = new DynamicBlockModel(ngun.fwxn(5739));
        mBlockModelArrayList.add(dynamicBlockModel2);


        DynamicBlockModel dynamicBlockModel3 = new DynamicBlockModel(ngun.fwxn(5740));
        mBlockModelArrayList.add(dynamicBlockModel3);


        DynamicBlockModel dynamicBlockModel4 = new DynamicBlockModel(ngun.fwxn(5741));
        mBlockModelArrayList.add(dynamicBlockModel4);

        DynamicBlockModel dynamicBlockModel5 = new DynamicBlockModel(ngun.fwxn(5742));
        mBlockModelArrayList.add(dynamicBlockModel5);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing or notifying, so the caller must request a refresh for the row to
     * appear. Calling it twice adds two rows, and updates then reach only the first.
     */
    public void setDefaultBlockFlashSaleLoginV4() {
        DynamicBlockModel dynamicBlockModel1 = new DynamicBlockModel(ngun.fwxn(5734));
        mBlockModelArrayList.add(dynamicBlockModel1);

    }

    /**
     * Same append-only behaviour as setDefaultBlockFlashSaleLoginV4, here for the utilities row.
     */
    public void setDefaultBlockUtilitiesLoginV4() {
        DynamicBlockModel dynamicBlockModel1 = new DynamicBlockModel(ngun.fwxn(5743));
        mBlockModelArrayList.add(dynamicBlockModel1);

    }

    /**
     * Stores the list raw; the block bound for this key casts it back to a list.
     */
    public void setFlashSaleBannerLogin(List<VtIdHomeResult.Banner> list) {
        updateData(ngun.fwxn(5745), list);
    }


    /**
     * Packs title and list into a Pair because the type-3 login binding reads pair.first as title
     * and pair.second as the flash-sale list.
     */
    public void setDataFlashSale(String title, List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> flashSales) {
        Pair<String, List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale>> flashSaleData
                = new Pair<>(title, flashSales);
        updateData(ngun.fwxn(5732), flashSaleData);
    }

    /**
     * The Pair matches the utilities binding: first the features, second the "view all" text.
     */
    public void setDataUtilities(ArrayList<GetKeywordHotResult.Feature> dataUtilities, String txtViewAll) {

        Pair<ArrayList<GetKeywordHotResult.Feature>, String> dataTienIch
                = new Pair<>(dataUtilities, txtViewAll);

        updateData(ngun.fwxn(5733), dataTienIch);
    }

    public void setClickItemHotOfWeek(ClickItemHotOfWeek clickItemHotOfWeek) {
        this.clickItemHotOfWeek = clickItemHotOfWeek;
    }

    public void setOnClickExtensionsListener(TienIchApdater.OnClickExtensionsListener onClickExtensionsListener) {
        this.onClickExtensionsListener = onClickExtensionsListener;
    }

    public void setOnClickPreToPosListener(OnClickPreToPosListener onClickPreToPosListener) {
        this.onClickPreToPosListener = onClickPreToPosListener;
    }

    public void setiMcaCallback(TienIchApdater.IMcaCallback iMcaCallback) {
        this.iMcaCallback = iMcaCallback;
    }

    public void setiOnclickUntil(TienIchApdater.IOnclickUntil iOnclickUntil) {
        this.iOnclickUntil = iOnclickUntil;
    }

    public void setCallApiOpenWebView(TienIchApdater.CallApiOpenWebView callApiOpenWebView) {
        this.callApiOpenWebView = callApiOpenWebView;
    }

    public void setOnClickAllHot(MVBlockHotHolder.onClickAllHot onClickAllHot) {
        this.onClickAllHot = onClickAllHot;

    }

    public void setOnClickPlayMusic(BlockImuzikHolder.OnClickPlayMusic onClickPlayMusic) {
        this.onClickPlayMusic = onClickPlayMusic;
    }

    /**
     * Each list setter below stores its data under a fixed key through updateData, so it does
     * nothing when no row of that type exists.
     */
    public void setNewsList(List<BlockHotData> hotOfWeekLinkImage) {
        updateData(ngun.fwxn(5761), hotOfWeekLinkImage);
    }

    public void setListFilmHot(List<BlockHotData> imageList) {
        updateData(ngun.fwxn(5752), imageList);
    }

    /**
     * The data is stored before the callback, but the row is only re-bound later on the main
     * thread, so the callback is already set when the bind reads it.
     */
    public void setListCustomerIncentive(List<VtIdHomeResult.Voucher> imageList, ICallBackPromotionVoucher iCallBackPromotionVoucher) {
        updateData(ngun.fwxn(5750), imageList);
        this.iCallBackPromotionVoucher = iCallBackPromotionVoucher;
    }

    /**
     * Stored as-is; the promo binding turns any non-AdapterPromotion value into null.
     */
    public void setAdapterPromotion(FragmentHomeNew.AdapterPromotion adapterPromotion) {
        updateData(ngun.fwxn(5724), adapterPromotion);
    }

    public void setListGameHot(List<BlockHotData> blockHotDataList) {
        updateData(ngun.fwxn(5754), blockHotDataList);
    }

    public void setListVideoHot(List<BlockHotData> blockHotDataList) {
        updateData(ngun.fwxn(5757), blockHotDataList);
    }

    public void setRemoveItemListener(RecommendForYouAdapter.RemoveItem removeItemListener1) {
        removeItemListener = removeItemListener1;
    }

    public void setListEntertainmentHot(List<BlockHotData> imageList) {
        updateData(ngun.fwxn(5751), imageList);
    }

    public void setListHotOfWeek(List<BlockHotData> listHotOfWeek) {
        updateData(ngun.fwxn(5755), listHotOfWeek);
    }

    public void setListBannerHotHome(List<BlockHotData> listHotOfWeek) {
        updateData(ngun.fwxn(5748), listHotOfWeek);
    }

    public void setListViettelPlus(List<BlockHotData> listVTCoin) {
        updateData(ngun.fwxn(5758), listVTCoin);
    }

    public void setListTV360(List<BlockHotData> listVTCoin) {
        updateData(ngun.fwxn(5756), listVTCoin);
    }

    public void setListFlashSale(List<BlockHotData> imageList) {
        updateData(ngun.fwxn(5753), imageList);
    }

    public void setListAccountInfoModel(List<AccountInfoModel> listAccountInfoModel) {
        updateData(ngun.fwxn(5747), listAccountInfoModel);
    }

    public void setListBlockRecommendForYou(List<BlockRecommendResponse.BlockRecommendData> listRecommend) {
        updateData(ngun.fwxn(5749), listRecommend);
    }

    public void setClickTienIchTatCa(OnClickTienIchTatCa onClickTienIchTatCass) {
        this.onClickTienIchTatCa = onClickTienIchTatCass;
    }

    public void setOnClickBlockDiscoverListener(DiscoveryHolder.onClickBlockDiscoverListener onClickBlockDiscoverListener) {
        this.onClickBlockDiscoverListener = onClickBlockDiscoverListener;
    }


    /**
     * Does nothing when no "see all" callback is registered.
     */
    public void onClickTatCa(View view) {
        if (onClickTienIchTatCa != null) {
            onClickTienIchTatCa.OnClickTatCa();
        }

    }

    /**
     * First records a track entry and a tracking event, then opens the block's linkClickAll in an
     * Intent with action ngun.fwxn(5698). Each step has its own try/catch, so a tracking failure
     * does not stop navigation. A bad or missing link, or no matching activity, is only printed.
     */
    public void onClickLinkAll(DynamicBlockModel model, View view) {
        String eventName = ngun.fwxn(5694);
        TrackLogGami trackLogGami = TrackLogGami.getInstance(baseActivity);
        // Long.parseLong("1") yields 1L, the count added for this track key.
        trackLogGami.addTrackData(ngun.fwxn(5695), Long.parseLong("1"));
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = ngun.fwxn(5696);
            trackingData.objectName = eventName;
            trackingData.objectType = eventName;
            EventData eventData = new EventData();
            eventData.eventCommand = ngun.fwxn(5697);
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uri.parse reads the link from the model's data config at click time, so a config updated
        // after binding is used.
        try {
            Intent intent = new Intent(ngun.fwxn(5698));
            intent.setData(Uri.parse(model.getDataConfig().getLinkClickAll()));
            baseActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Used as the ad holder's close callback; it removes the first row with exactly this type and
     * refreshes the whole list.
     */
    public void onClickRemoveBlock() {
        removeBlock(ngun.fwxn(5699));
    }

    public void setOnClickAllBanner(ClickAllBanner clickAllBanner) {
        this.clickAllBanner = clickAllBanner;
    }

    /**
     * Stored as given; getTypeScreen turns null into "".
     */
    public void setTypeScreen(String type) {
        typeScreen = type;
    }

    public void setOnClickItemRecommendFYou(EndowYouAdapter.clickItemRecommendFYou onClickItemRecommendFYou) {
        this.onClickItemRecommendFYou = onClickItemRecommendFYou;
    }

    public void setOnClickAllRecommendFYou(EndowForYouHolder.clickEndowForYou onClickAllRecommendFYou) {
        this.onClickAllRecommendFYou = onClickAllRecommendFYou;
    }

    /**
     * Stored raw under its key; whichever holder renders that type casts it back.
     */
    public void setProductListRecommend(List<Product> productList) {
        updateData(ngun.fwxn(5762), productList);
    }
    public void setBandwidthPackage(List<BlockBandWidthPackageResult.BlockBandWidthPackage> blockBandWidthPackageList) {
        updateData(ngun.fwxn(5725), blockBandWidthPackageList);
      }
  
    public void setIMuzikList(List<BlockIMuzik> blockHotDataList) {
        updateData(ngun.fwxn(5746), blockHotDataList);
    }

    /**
     * Edits the value in place through updateBlockModel, so a list stored earlier by
     * setListVoucherNotLogin is kept. isLogin becomes true, which makes the super-deal bind use
     * the logged-in list and listener.
     */
    public void setListVoucherLogin(List<VtIdHomeResult.Voucher> listVoucherLogin) {
        DynamicBlockModelUpdater updaterListVoucherLogin = new DynamicBlockModelUpdater() {
            @Override
            public void onUpdate(DynamicBlockModel model) {
                SuperDealData superDealData = null;

                // A stored value of another class throws ClassCastException, caught here, so a
                // fresh SuperDealData replaces it.
                try {
                    superDealData = (SuperDealData) model.getBlockValue();
                } catch (Exception e) {
                    superDealData = null;
                }

                // Also covers the placeholder case where no value was stored yet.
                if (superDealData == null)
                    superDealData = new SuperDealData();


                superDealData.isLogin = true;
                superDealData.listVoucherLogin = listVoucherLogin;
                model.setBlockValue(superDealData);
            }
        };

        // Matched ignoring case; if no row has this type the updater never runs and the list is
        // dropped.
        updateBlockModel(ngun.fwxn(5759), updaterListVoucherLogin);
    }

    public void setFeatureDiscoveryArrayList(ArrayList<GetKeywordHotResult.Feature> featureDiscoveryArrayList) {
        updateData(ngun.fwxn(5744), featureDiscoveryArrayList);
    }

    public void setIAccountCallback(IAccountCallback IAccountCallback) {
        this.mIAccountCallback = IAccountCallback;
    }

    public void setOnClickItemVoucher(VoucherForYouAdapter.OnItemClickListener onClickItemVoucher) {
        this.onClickItemVoucher = onClickItemVoucher;
    }

    public void setOnClickItemVoucherNotLogin(MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin onClickItemVoucherNotLogin) {
        this.onClickItemVoucherNotLogin = onClickItemVoucherNotLogin;
    }

    /**
     * Mirror of setListVoucherLogin: it keeps the existing SuperDealData, stores the banner list
     * and sets isLogin false. The next bind then shows the logged-out vouchers.
     */
    public void setListVoucherNotLogin(List<VtIdHomeResult.Banner> listVoucher) {
        DynamicBlockModelUpdater updaterListVoucherNotLogin = new DynamicBlockModelUpdater() {
            @Override
            public void onUpdate(DynamicBlockModel model) {
                SuperDealData superDealData = null;

                try {
                    superDealData = (SuperDealData) model.getBlockValue();
                } catch (Exception e) {
                    superDealData = null;
                }

                if (superDealData == null)
                    superDealData = new SuperDealData();


                // Setting the flag after reusing the object means the last setter called decides
                // which branch onBindViewHolder takes.
                superDealData.isLogin = false;
                superDealData.listVoucherNotLogin = listVoucher;
                model.setBlockValue(superDealData);
            }
        };
        updateBlockModel(ngun.fwxn(5760), updaterListVoucherNotLogin);
    }

    public void setOnClickVoucher(SuperDealHolder.onClickVoucher onClickVoucher) {
        this.onClickVoucher = onClickVoucher;
    }

    public void setListenerRecommendForYou(RecommendForYouAdapter.Listener listenerRecommendForYou) {
        this.listenerRecommendForYou = listenerRecommendForYou;
    }

    public void setLogClick(LogClickUtil.ILogClick iLogClick) {
        this.iLogClick = iLogClick;
    }

    public void setCallBackToLogInsider(EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider) {
        this.callBackToLogInsider = callBackToLogInsider;

    }

    /**
     * Value for the super-deal block, holding both voucher lists at once. isLogin selects which
     * list is bound; the fields are package-private and written only by the two voucher setters.
     */
    public static class SuperDealData {
        boolean isLogin;
        List<VtIdHomeResult.Voucher> listVoucherLogin;
        List<VtIdHomeResult.Banner> listVoucherNotLogin;
    }

    /**
     * Callback that updateBlockModel runs on the matched model before refreshing its row.
     */
    public interface DynamicBlockModelUpdater {
        void onUpdate(DynamicBlockModel dataModel);
    }

}
