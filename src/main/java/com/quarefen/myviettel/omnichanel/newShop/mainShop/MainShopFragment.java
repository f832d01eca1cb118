/*
 * Drives the shop tab: it builds one RecyclerView adapter over many lists held in fields, fires a
 * batch of requests through a presenter plus a direct banner call, and refills those same list
 * instances from the MainShopView callbacks before notifying the adapter. Taps inside the adapter
 * come back through listener objects and open activities, dialogs or further requests. Deep links
 * and chatbot entry set string fields that trigger delayed scrolls once the target view holders
 * are bound and both home requests have returned. A phone-number dialog, an OTP dialog and a
 * countdown form a separate order-lookup flow, while EventBus events update the draft badge,
 * service list and voucher block.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.obtevo.ttc.viewbox.OTPBox;
import com.obtevo.ttc.viewbox.TextViewBox;
import com.obtevo.ttc.viewbox.UnderLineTextViewBox;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.dialogs.MVDialogSelectPaymentAddress;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVSelectedAddressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.MVEVoucherActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.productall.MVProductAllActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.model.newShop.GetShopHomeResult;
import com.quarefen.myviettel.omnichanel.model.newShop.ImageModel;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.model.newShop.TopBannerModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.InternetActivity;
import com.quarefen.myviettel.omnichanel.newShop.SearchActivity;
import com.quarefen.myviettel.omnichanel.newShop.detailPackage.DetailPackageActivity;
import com.quarefen.myviettel.omnichanel.newShop.eventbus.LoadKeyDisplayListVoucherEvent;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.MVCategoryMainShopActivity;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.InputCaptchaDialog;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.PhoneNumberDialog;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVHotDiscountProductModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVPendingOpenShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoNewModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVThemeProductModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingCategoryRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.eventbus.MVEventBusInFoTienIch;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.handler.MVCallBackUtilityShop;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShop;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.presenter.MVPresenterCallApiUtilityShop;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.viewmodel.MVOrderNotFinishedViewModel;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage.MobilePackageActivity;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.utils.ArrowDraffTraTruocDialog;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesFragment;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.tienich.adapter.NDialogTienIch;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.xhhbh.model.MVEventBusUtilitiesTabShop;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.eventbus.EventBusOtpExpiredOmiListOrderV2;
import com.sellania.myviettelV2.fragment.mainpackage.model.GetBannerTabDataHome;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.TrackerBannerUtil;

import io.github.g00fy2.versioncompare.Version;
import io.reactivex.Observable;
import io.realm.RealmResults;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MainShopFragment extends BaseFragment implements MainShopContract.MainShopView, OnClickDraffTraTruocListener, MainShopContract,
        InterfaceContract.Button, InterfaceContract.OTP, InterfaceContract.UnderLine, MVCallBackUtilityShop.callbackListTienIch,
		ListShopHomeAdapter.onReloadDataMainShop {
	
	/**
	 * Button ids passed to dialog builders; ID_DECLINE and ID_ACCEPT are the pair given to the
	 * unfinished-order dialog, and ID_CONTINUE_OTP is the id onClick matches before it submits the
	 * OTP.
	 */
	public static final int ID_GO_TO_LOGIN = 0;
	public static final int ID_GO_TO_REGISTER = 1;
	public static final int ID_ACCEPT = 5;
	public static final int ID_DECLINE = 4;
	public static final int ID_CONTINUE_OTP = 1994;
	/**
	 * ISDN type codes; onCreate copies one of them into isdnType depending on orderType, which
	 * starts as PRE, so the prepaid code is the one picked.
	 */
	private static String isdnType_pos = "22";
	private static String isdnType_pre = "2";
	/**
	 * Static flag shared by all instances: when set, the next successful category load scrolls to
	 * the shopping block, switches the MainActivity tab and then clears the flag.
	 */
	public static boolean scrollShoppingCategoryWhenLogin;
	/**
	 * Page size sent with the e-voucher request in callApiTabShop.
	 */
	private final int DEFAULT_LIMIT_EVOUCHER = 10;
	Dialog easyDialog;
	ImageView mStoreBagTv;
	RecyclerView listInfors;
	TextView tvAmountOrder;
	SwipeRefreshLayout mSwipeRefresh;
	ImageView imgView10;
	ImageView imgRight;
	private View mContentView;
	TextView tvNumberOrder;
	private MainShopContract.Presenter mainShopPresenter;
	/**
	 * The lists below are created here or in onCreate and handed by reference to
	 * ListShopHomeAdapter in setRecycler; the callbacks clear and refill them in place so that
	 * notifyDataSetChanged shows the new data.
	 */
	private ArrayList<TopBannerModel> topBanner;
	private CustomerInfoModel mCustomerInforModel;
	private ArrayList<ProvinceModel> provinces = new ArrayList<>();
	private ArrayList<ImageModel> midBanner;
	private ArrayList<SimModel> sim;
	private ArrayList<FtthComboMuntiScreenModel> ftthPackage;
	private ArrayList<MobileModel> mobile;
	private ListShopHomeAdapter listShopHomeAdapter;
	private ArrayList<MVProductInfoModel> topSellProductList = new ArrayList<>();
	private ArrayList<MVThemeProductModel> subjectProductList = new ArrayList<>();
	private ArrayList<MVProductInfoNewModel> forYouProductList = new ArrayList<>();
	private ArrayList<MVHotDiscountProductModel> hotDiscountProductList = new ArrayList<>();
	private ArrayList<MVVoucherInfoModel> mEvoucherProductList = new ArrayList<>();
	private MVOrderNotFinishedViewModel mMVOrderNotFinishedViewModel;
	/**
	 * Deep link copied from the hosting main activity in setUserVisibleHint; the guide scroll
	 * compares it to a fixed value and sets it to null after scrolling, so the scroll fires once.
	 */
	private String deepLinkSaved = "";
	/**
	 * Set once the banner request and the shop-home request have returned; the deep-link scroll
	 * waits until both are true.
	 */
	boolean checkBannerTabDataHome = false;
	boolean checkShopHome = false;
	private PresenterCallgetAllTienIch presenterCallgetAllTienIch;
	private ArrayList<MVShoppingCategoryModel> mListCategories = new ArrayList<>();
	private ArrayList<MVShoppingCategoryModel> mListHighCategories = new ArrayList<>();
	private ArrayList<MVProductInfoModel> mListProducts = new ArrayList<>();
	private ArrayList<ServiceUsedModel> mListService;
	Intent intent;
	private ArrayList<GetKeywordHotResult.Feature> fullUtilitiesList = new ArrayList<>();
	private ArrayList<GetBannerTabDataHome.TopShop> listTopShop;
	/**
	 * numberPhone is the number the OTP lookup works with, set from the phone dialog;
	 * iComeFromChatBot holds the entry marker read from the host activity and is nulled after its
	 * scroll runs.
	 */
	private String numberPhone = "", iComeFromChatBot = "";
	private ArrayList<GetBannerTabDataHome.TopSale> listFlashBanner;
	private String titleReadMoreProducts = "";
	/**
	 * Position of the selected sub-category, reset to 0 whenever sub-categories reload and passed
	 * on to the read-more screen.
	 */
	private int indexChildCategory = 0;
	/**
	 * The first flag records that categories have loaded; the second stores a scroll request made
	 * before that, consumed in onGetShoppingCategorySuccess.
	 */
	private boolean mIsCallGetShoppingCategoryDone = false,
					mIsRequestScrollToTabShoppingCateory = false;
	/**
	 * Chooses which prepared intent onGetListFixServicePackageSuccess starts: true for a new
	 * registration (intentInternetTv), false for buying more (intentBuyMore).
	 */
	private boolean mIsRegisterNewSelected;
	private boolean isCallingApi = false;
	private VtPayOtpConfirmDialog otpDialog;
	private DialogContainerView dialogOtp;
	/**
	 * Latest OTP text reported by the OTP box callbacks; onClick submits it only when it has
	 * exactly four characters.
	 */
	private String otpCode = "";
	private OTPBox otpbox;
	private TextViewBox tvCountTimer;
	private UnderLineTextViewBox textSendAgainOtp;
	private CountDownTimer countDownTimer;
	private Constant.OrderType orderType = Constant.OrderType.PRE;
	private String isdnType = "";
	Intent intentBuyMore;
	/**
	 * View holders captured in the adapter's onBindViewHolder override; the scroll methods read
	 * their itemView positions, so they only work after those rows have been bound.
	 */
	private ListShopHomeAdapter.ShoppingGuideViewHolder mShoppingGuideViewHolder;
	private ListShopHomeAdapter.ShoppingViewHolder mShoppingViewHolder;
	private ListShopHomeAdapter.InternetDigitalViewHolder mDigitalViewHolder;
	View mLayoutSearch;
	RelativeLayout rlLayoutHeader;
	private Intent intentInternetTv;
	ImageView ivLeftMenu, ivCart, imvLeftMenuNoLogin;
	View rlCardShop;
	AppCompatImageView imgThemeShop;
	TextView titleStore;
	NestedScrollView nsvMainShop;
	private PhoneNumberDialog mPhoneNumberDialog;
	/**
	 * Last keyboard state seen by updateKeyboardLayout, so the list scroll runs only when the
	 * state changes.
	 */
	private boolean isKeyboardShowing = false;
	private MVPresenterCallApiUtilityShop presenterCallApiUtilityShop;
	/**
	 * True while the tab has been made visible; lets onResume restart the adapter timer, and makes
	 * the hide path stop logging and flush the tracker only after a show.
	 */
	private boolean isFirstLog = false;
	/**
	 * danh sach của tiện ích mà đã đọc từ api
	 * */
	ArrayList<GetKeywordHotResult.Feature> arrlist_show_full_utilities = new ArrayList<>();
	
	static {
		ngun.uaya(MainShopFragment.class, 43845, 43845);
	}
	
	public MainShopFragment() {
	}
	
	/**
	 * Starts every request the tab needs at once; results arrive through the MainShopView
	 * callbacks and the banner callback in no fixed order. For-you products and e-vouchers are
	 * only requested with a non-empty token, and the utility-shop presenter is told whether the
	 * user is logged in. Called from onViewCreated and from pull-to-refresh.
	 */
	private void callApiTabShop() {
		mainShopPresenter.getShopHome(mToken.getToken());
		mainShopPresenter.callGetShoppingTopSellProduct();
		mainShopPresenter.callGetShoppingSubjectProduct();
		if (!StringUtils.isNullOrEmpty(mToken.getToken())) {
			mainShopPresenter.callGetShoppingForyouProduct();
			mainShopPresenter.callGetShoppingEvoucherProduct(mToken.getToken(), DEFAULT_LIMIT_EVOUCHER);
		}
		callApiTopShopBanner();
		presenterCallApiUtilityShop.init(!mToken.getToken().isEmpty());
		mainShopPresenter.callGetShoppingCategory(new MVGetShoppingCategoryRequest(mToken.getToken()));
	}
	
	/**
	 * Returns true only when both version strings contain the marker from ngun.fwxn(14049) and
	 * featureVersion is lower than or equal to currentVersion, so a utility that needs a newer app
	 * version is filtered out. Any exception while parsing gives false.
	 */
	private boolean compareVersion(String currentVersion, String featureVersion) {
		String part = ngun.fwxn(14049);
		boolean result = false;
		try {
			if (currentVersion.contains(part) && featureVersion.contains(part)) {
				// Reaches the early return when the feature version is strictly higher than the
				// current one; lower or equal falls through and sets result to true.
				if (!new Version(featureVersion).isLowerThan(currentVersion) && !new Version(featureVersion).isEqual(currentVersion)) {
					return result;
				}
				result = true;
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Fetches top-shop and flash-sale banners straight through NetWorkController rather than the
	 * presenter. With no network it only stops the refresh spinner and returns, leaving both
	 * banner lists unchanged. Guests send an empty string as the token.
	 */
	public void callApiTopShopBanner() {
		if (!NetworkUtils.isConnect(getContext())) {
			if (mSwipeRefresh != null) {
				mSwipeRefresh.setRefreshing(false);
			}
			return;
		}
		CommonCallback<GetBannerTabDataHome> mCommonCallback = new CommonCallback<GetBannerTabDataHome>(getActivity(), false) {
			@Override
			public void onError(Call<GetBannerTabDataHome> call) {
				super.onError(call);
				// Both callbacks stop here when the activity is gone, since everything after this
				// touches views and the adapter.
				if (Utils.isNullContext(getActivity())) return;
				if (mSwipeRefresh != null)
					mSwipeRefresh.setRefreshing(false);
				listFlashBanner.clear();
				if (listShopHomeAdapter != null)
					listShopHomeAdapter.notifyDataSetChanged();
				// An error still counts as the banner request having returned, so the pending
				// deep-link scroll can go ahead once shop home is done too.
				checkBannerTabDataHome = true;
				scrollToInternetGuide(deepLinkSaved, checkBannerTabDataHome, checkShopHome);
			}
			
			@Override
			public void onSuccess(Call<GetBannerTabDataHome> call, Response<GetBannerTabDataHome> response) {
				super.onSuccess(call, response);
				if (Utils.isNullContext(getActivity())) return;
				if (mSwipeRefresh != null)
					mSwipeRefresh.setRefreshing(false);
				// Banner windows are compared in whole seconds: currentTimeMillis divided by 1000
				// against the start and end times. Example: now 500 s, start 400, end 600 keeps
				// the banner; start 550 or end 450 skips it.
				long timeStampNowDown = System.currentTimeMillis();
				Timestamp timeStampNow = new Timestamp(timeStampNowDown);
				if (response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().getTopShop() != null && response.body().getData().getTopShop().size() > 0) {
					listTopShop.clear();
					for (GetBannerTabDataHome.TopShop topShop : response.body().getData().getTopShop()) {
						if (timeStampNow.getTime() / 1000 < topShop.getStartTime())
							continue;
						if (timeStampNow.getTime() / 1000 > topShop.getEndTime()) continue;
						// Skips banners whose image URL is null or blank, and banners with
						// navigation type 0 that carry no product type.
						if (topShop.getBanner_url() == null || (topShop.getNavigationType() == 0 && StringUtils.isNullOrEmpty(topShop.getProductType())) || topShop.getBanner_url().trim().isEmpty())
							continue;
						// The login field picks the audience: "1" shows to everyone, "2" to
						// logged-in mobile accounts, "3" to logged-in fixed-line accounts and to
						// guests.
						if (UserModel.isLogin(MainShopFragment.this.getContext())) {
							if (UserModel.loadData(getActivity()).isDiDongAccount() && ("1".equals(topShop.getLogin()) || ("2".equals(topShop.getLogin()) && !StringUtils.isNullOrEmpty(topShop.getLogin())))) {
								listTopShop.add(topShop);
							}
							if (UserModel.loadData(getActivity()).isCoDinhAccount() && ("1".equals(topShop.getLogin()) || ("3".equals(topShop.getLogin()) && !StringUtils.isNullOrEmpty(topShop.getLogin())))) {
								listTopShop.add(topShop);
							}
						} else {
							if ("1".equals(topShop.getLogin()) || ("3".equals(topShop.getLogin()) && !StringUtils.isNullOrEmpty(topShop.getLogin())))
								listTopShop.add(topShop);
						}
					}
					// The flag is only set here when at least one top-shop entry came back and the
					// adapter exists; an empty top-shop response leaves it as it was.
					if (listShopHomeAdapter != null) {
						listShopHomeAdapter.notifyDataSetChanged();
						checkBannerTabDataHome = true;
						scrollToInternetGuide(deepLinkSaved, checkBannerTabDataHome, checkShopHome);
					}
				}
				
				if (response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().getTopSale() != null && response.body().getData().getTopSale().size() > 0) {
					if (listFlashBanner == null)
						listFlashBanner = new ArrayList<>();
					else {
						listFlashBanner.clear();
					}
					
					for (GetBannerTabDataHome.TopSale topSale :
							response.body().getData().getTopSale()) {
						// Flash-sale entries with both times 0 have no window and are always kept;
						// the others must satisfy start <= now <= end in seconds.
						if (topSale.getStartTimeFS() == 0 && topSale.getEndTimeFS() == 0) {
							listFlashBanner.add(topSale);
						} else {
							if (topSale.getStartTimeFS() > timeStampNow.getTime() / 1000)
								continue;
							if (timeStampNow.getTime() / 1000 > topSale.getEndTimeFS()) continue;
							listFlashBanner.add(topSale);
						}
					}
					// Second pass drops entries with an empty link, using the iterator so removal
					// during traversal is allowed.
					for (Iterator<GetBannerTabDataHome.TopSale> itF = listFlashBanner.iterator(); itF.hasNext(); ) {
						GetBannerTabDataHome.TopSale obj = itF.next();
						if (obj.getLink().isEmpty()) {
							itF.remove();
						}
					}
				} else {
					// A non-zero code or an empty sale list empties the flash banners so old ones
					// stop showing.
					listFlashBanner.clear();
				}
				
				if (listShopHomeAdapter != null) {
					listShopHomeAdapter.notifyDataSetChanged();
				}
			}
		};
		mCommonCallback.setDismissProgress(false);
		NetWorkController.getBannerTabDataHome(StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken()) ? "" : UserModel.loadData(getContext()).getToken(), mCommonCallback);
	}
	
	public static MainShopFragment getInstance() {
		return new MainShopFragment();
	}
	
	@SuppressLint("CheckResult")
	private void getListTienIchAll(String version, ArrayList<GetKeywordHotResult.Feature> features) {
		this.arrlist_show_full_utilities.clear();
		for (GetKeywordHotResult.Feature item : features) {
			if (item.getFeatures() != null && item.getFeatures().size() > 0) {
				// chia ra cac merchant
				final String id_group = item.getFeatures().get(0).getCode();
				// tao ra cac feature trong arraylist
				GetKeywordHotResult.Feature row_title = new GetKeywordHotResult().new Feature(item.getName(), ngun.fwxn(14050), "", "", "", "", 0, null, null);
				row_title.setIdGroup(id_group);
				this.arrlist_show_full_utilities.add(row_title);
				// If no feature of the group passes the filter, checkEmptyUtilities receives an
				// empty list and takes the header just appended back off.
				Observable.fromIterable(item.getFeatures())
						.filter(feature -> this.filterShop(version, feature))
						.doOnNext(feature -> this.addShopFeature(id_group, feature))
						.toList()
						.subscribe(this::checkEmptyUtilities);
			}
		}
		// Uses getContext().getApplicationContext(), which needs the fragment to be attached when
		// the sheet is opened.
		MVUtilitiesFragment.newInstance().setData(arrlist_show_full_utilities
				, getContext().getApplicationContext(), mActivityBase, new TienIchApdater.IMcaCallback() {
					@Override
					public void goToMca() {
						if (NMainActivity.getInstance() != null) {
							if (NMainActivity.getInstance().fragmentHome != null)
								NMainActivity.getInstance().fragmentHome.moveToMca();
						}
					}
					
					@Override
					public void goToPackage() {
						if (NMainActivity.getInstance() != null) {
							if (NMainActivity.getInstance().fragmentHome != null)
								NMainActivity.getInstance().fragmentHome.openPackageHot();
						}
					}
				}, this::callApiTransaction)
				.show(getChildFragmentManager(), ngun.fwxn(14051));
	}
	
	/**
	 * Asks the activity-wide view model for an unfinished order; type 0 comes from new
	 * registration and 1 from register-more. Observers left from an earlier call are removed first
	 * so one result is handled once, then a new observer routes to handleOrderNotFinishedResult,
	 * which dismisses the progress dialog shown here.
	 */
	private void getOrderNotFinished(int types) {
		DialogUtils.showProgressDialog(getActivity());
		mMVOrderNotFinishedViewModel.getOrderCodeNotFinishedLiveData().removeObservers(getViewLifecycleOwner());
		mMVOrderNotFinishedViewModel.getOrderCodeNotFinished(types);
		mMVOrderNotFinishedViewModel.getOrderCodeNotFinishedLiveData().
				observe(getViewLifecycleOwner(), this::handleOrderNotFinishedResult);
	}
	
	/**
	 * Opens login for result 101, forwarding two extras from the host activity's intent and
	 * attaching the categories plus the indices to reopen after login. Callers pass -1 or -2 as
	 * the high-level index and -100 for no low-level item, e.g. a guest tapping category 3 gives
	 * (-1, 3).
	 */
	private void goToLogin(int indexHighLevel, int indexLowLevel) {
		Intent intent = new Intent(getActivity(), LoginV3Activity.class);
		intent.putExtra(ngun.fwxn(14052), 1);
		String serializableKey = ngun.fwxn(14053);
		intent.putExtra(serializableKey, getActivity().getIntent().getSerializableExtra(serializableKey));
		String stringKey = ngun.fwxn(14054);
		intent.putExtra(stringKey, getActivity().getIntent().getStringExtra(stringKey));
		MVPendingOpenShoppingCategoryModel pendingOpenCategoryModel = new MVPendingOpenShoppingCategoryModel(mListCategories,
				indexHighLevel, indexLowLevel);
		intent.putExtra(ngun.fwxn(14055), pendingOpenCategoryModel);
		startActivityForResult(intent, 101);
	}
	
	/**
	 * Registers updateKeyboardLayout as a global layout listener on the refresh layout, so it runs
	 * on every layout pass of that view tree.
	 */
	private void handleEventShowKeyboard() {
		mSwipeRefresh.getViewTreeObserver()
				.addOnGlobalLayoutListener(this::updateKeyboardLayout);
	}
	
	/**
	 * The view model is scoped to the activity, so its state is shared with other fragments of
	 * that activity.
	 */
	private void initOrderNotFinishedViewModel() {
		mMVOrderNotFinishedViewModel = new ViewModelProvider(requireActivity()).get(MVOrderNotFinishedViewModel.class);
	}
	
	/**
	 * Keeps a utility only if the app version satisfies compareVersion, its os field is 0 or 1,
	 * and UtilsTTC accepts its code; any exception counts as rejected.
	 */
	boolean filterShop(String version, MVItemUtilityShop feature) throws Exception {
		try {
			return compareVersion(version, feature.getVersion())
					&& (feature.getOs() == 0 || feature.getOs() == 1)
					&& UtilsTTC.filterItemUtility(getActivity(), feature.getCode());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Converts one utility item into a Feature row tagged with its group id and appends it after
	 * that group's header and earlier items.
	 */
	public void addShopFeature(String id_group, final MVItemUtilityShop item) throws Exception {
		GetKeywordHotResult.Feature get = new GetKeywordHotResult().new Feature(item.getId(), item.getName(),
				item.getCode(), item.getImage(), item.getOpenWebview(), item.getUrlWebview(), item.getMerchant_code(), item.getNewBrowser(), null, null);
		get.setPolicy(item.getPolicy());
		get.setPopupContent(item.getPopupContent());
		get.setIdGroup(id_group);
		this.arrlist_show_full_utilities.add(get);
	}
	
	/**
	 * Runs as the subscriber after every item of one group has been filtered, so when nothing was
	 * added the last entry of the list is that group's header.
	 */
	public void checkEmptyUtilities(List<MVItemUtilityShop> features) throws Exception {
		if (features.size() <= 0) {
			//ko hien thi nhom row chua featues nay vi trong rong
			androidx.camera.core.impl.OutlinedHelpers.removeFromEnd(1, arrlist_show_full_utilities);
		}
	}
	
	/**
	 * Transaction callback of the full utilities sheet: requests a merchant transaction with the
	 * current token.
	 */
	void callApiTransaction(MVInfoTienIchModel model) {
		presenterCallgetAllTienIch.callApiGetTransaction(mToken.getToken(), model);
	}
	
	/**
	 * Branches on the result entry: the first matching value proceeds at once, a second value
	 * proceeds the same way and also toasts the returned message, and any other value asks the
	 * user to confirm first. Proceeding means the payment-address dialog when the number entry
	 * equals the match value, otherwise loading used services. In the confirm branch the number
	 * entry is parsed with Integer.parseInt, so it must be numeric there.
	 */
	private void handleOrderNotFinishedResult(Map<String, String> listReturn) {
		DialogUtils.dismissProgressDialog();
		String resultKey = ngun.fwxn(14056);
		boolean isFirstResult = listReturn.get(resultKey).equals(ngun.fwxn(14057));
		String matchValue = ngun.fwxn(14058);
		String numberKey = ngun.fwxn(14059);
		if (isFirstResult) {
			if (listReturn.get(numberKey).equals(matchValue)) {
				showPaymentAddressDialog();
			} else {
				mainShopPresenter.getUsedServiceLst(UserModel.loadData(getActivity()).getToken());
			}
		} else {
			if (listReturn.get(resultKey).equals(ngun.fwxn(14060))) {
				if (listReturn.get(numberKey).equals(matchValue)) {
					showPaymentAddressDialog();
				} else {
					mainShopPresenter.getUsedServiceLst(UserModel.loadData(getActivity()).getToken());
				}
				Toast.makeText(getActivity(), "" + listReturn.get(ngun.fwxn(14061)), Toast.LENGTH_SHORT).show();
			} else {
				showConfirmOrderNotFinishedDialog(Integer.parseInt(listReturn.get(numberKey)),
						listReturn.get(resultKey));
			}
		}
	}
	
	/**
	 * Treats the keyboard as open when the hidden part of the window exceeds 15% of the root
	 * height. Example: root 2000 px and visible frame bottom 1200 give 800 > 300, so open; bottom
	 * 1950 gives 50, so closed. On each change in either direction the list is scrolled so row 8
	 * sits 100 px from its top.
	 */
	public void updateKeyboardLayout() {
		final int DEFAULT_OFFSET = 100;
		Rect r = new Rect();
		mSwipeRefresh.getWindowVisibleDisplayFrame(r);
		int screenHeight = mSwipeRefresh.getRootView().getHeight();
		
		double keypadHeight = screenHeight - r.bottom;
		
		if (keypadHeight > screenHeight * 0.15) {
			if (!isKeyboardShowing) {
				isKeyboardShowing = true;
				int index = 8;
				((LinearLayoutManager) listInfors.getLayoutManager()).scrollToPositionWithOffset(index, DEFAULT_OFFSET);
			}
		}
		else {
			if (isKeyboardShowing) {
				isKeyboardShowing = false;
				int index = 8;
				((LinearLayoutManager) listInfors.getLayoutManager()).scrollToPositionWithOffset(index, DEFAULT_OFFSET);
			}
		}
	}
	
	/**
	 * Smooth-scrolls the nested scroll view to the shopping row and clears the saved deep link;
	 * needs mShoppingViewHolder to be bound.
	 */
	public void doScrollToInternetGuide() {
		nsvMainShop.smoothScrollTo(0, mShoppingViewHolder.itemView.getTop());
		deepLinkSaved = null;
	}
	
	/**
	 * Logged-in users get an analytics event and the product link in a browser; guests go to login
	 * with -2 and -100 as the pending selection.
	 */
	void handleProductItemClick(MVProductInfoModel item) {
		if (UserModel.isLogin(getContext())) {
			InsiderUtils.pushEventNoParameter(ngun.fwxn(14062));
			UtilsTTC.openBrowserByUrl(getContext(), item.getLink());
		} else {
			goToLogin(-2, -100);
		}
	}
	
	/**
	 * Accept opens the order list with the order code, or with a fixed value when the code is
	 * empty; decline continues the flow that was interrupted (payment address for type 0, used
	 * services otherwise). Any other id leaves the dialog open.
	 */
	private void handleConfirmOrderNotFinished(int types, String orderCode, int id) {
		if (id == ID_ACCEPT) {
			Intent intent = new Intent(getActivity(), ListOrderActivity.class);
			String orderKey = ngun.fwxn(14063);
			if (!orderCode.equals("")) {
				intent.putExtra(orderKey, orderCode);
			} else {
				intent.putExtra(orderKey, ngun.fwxn(14064));
			}
			startActivity(intent);
			easyDialog.dismiss();
		} else {
			if (id == ID_DECLINE) {
				if (types == 0) {
					showPaymentAddressDialog();
				} else {
					mainShopPresenter.getUsedServiceLst(UserModel.loadData(getActivity()).getToken());
				}
				easyDialog.dismiss();
			}
		}
	}
	
	/**
	 * Serializes the chosen address to JSON into the new-registration intent and adds deep-link
	 * extras when the host activity saved the matching link.
	 */
	void handlePaymentAddressSelected(MVSelectedAddressModel addressModel) {
		intentInternetTv = new Intent(getContext(), InternetTVActivity.class);
		Gson gson = new Gson();
		String selectedAddress = gson.toJson(addressModel);
		intentInternetTv.putExtra(ngun.fwxn(14065), selectedAddress);
		String flagKey = ngun.fwxn(14066);
		String codeKey = ngun.fwxn(14067);
		String deepLinkValue = ngun.fwxn(14068);
		
		// The deep-link code comes from NMainActivity when its saved link matches, otherwise from
		// MainActivity; with no match neither extra is added.
		if (NMainActivity.getInstance() != null && deepLinkValue.equals(NMainActivity.getInstance().deepLinkSaved)) {
			intentInternetTv.putExtra(codeKey, NMainActivity.getInstance().codeDeepLinkSaved);
			intentInternetTv.putExtra(flagKey, true);
		} else {
			if (MainActivity.getInstance() != null && deepLinkValue.equals(MainActivity.getInstance().deepLinkSaved)) {
				intentInternetTv.putExtra(codeKey, MainActivity.getInstance().codeDeepLinkSaved);
				intentInternetTv.putExtra(flagKey, true);
			}
		}
		// With online FTTH registration enabled the screen opens directly; otherwise the package
		// list is fetched first and onGetListFixServicePackageSuccess starts this same intent.
		if (UtilsTTC.isEnableFtthRegisterOnline(getContext())) {
			startActivity(intentInternetTv);
		} else {
			mIsRegisterNewSelected = true;
			ShippingModel shippingModel = addressModel.getShippingModel();
			String areaCode = "";
			if (shippingModel != null) {
				// The street block code is preferred, the precinct code is used when it is null or
				// empty, and with no shipping model the area code stays empty.
				areaCode = StringUtils.isNullOrEmpty(shippingModel.getStreetBlockCode()) ? shippingModel.getPrecinceCode() : shippingModel.getStreetBlockCode();
			}
			mainShopPresenter.callGetListFixServicePackage(areaCode);
		}
	}
	
	/**
	 * Choice ids 1 and 2 come from the button pair in showWarningLoginRegisterMore: 1 opens
	 * registration, 2 opens login, both for result 101; the dialog is dismissed after either.
	 */
	void handleWarningLoginRegisterChoice(int choice) {
		if (choice == 1) {
			startActivityForResult(new Intent(getActivity(), RegisterActivity.class), 101);
			easyDialog.dismiss();
		} else if (choice == 2) {
			final Intent intent = new Intent(getActivity(), LoginV3Activity.class);
			intent.putExtra(ngun.fwxn(14069), 1);
			String serializableKey = ngun.fwxn(14070);
			String stringKey = ngun.fwxn(14071);
			// Prefers the serializable held by BaseActivity over the copy in the activity's
			// intent; the cast requires the host to be a BaseActivity.
			if (((BaseActivity) getActivity()).getSerializable1() != null) {
				intent.putExtra(serializableKey, ((BaseActivity) getActivity()).getSerializable1());
				intent.putExtra(stringKey, getActivity().getIntent().getStringExtra(stringKey));
			} else {
				intent.putExtra(serializableKey, getActivity().getIntent().getSerializableExtra(serializableKey));
				intent.putExtra(stringKey, getActivity().getIntent().getStringExtra(stringKey));
			}
			startActivityForResult(intent, 101);
			easyDialog.dismiss();
		}
	}
	
	/**
	 * Passes all categories and the selected index to the category screen, with an analytics
	 * event; nothing starts when the fragment is detached.
	 */
	private void openCategoryMainShop(int currentSelected) {
		Intent intent = new Intent(getContext(), MVCategoryMainShopActivity.class);
		intent.putParcelableArrayListExtra(ngun.fwxn(14072), mListCategories);
		intent.putExtra(ngun.fwxn(14073), currentSelected);
		if (getActivity() != null) {
			InsiderUtils.pushEventNoParameter(ngun.fwxn(14074));
			getActivity().startActivity(intent);
		}
	}
	
	/**
	 * A null item clears the commune id and name to empty strings.
	 */
	private void setInfoCommune(ProvinceModel item) {
		if (item != null) {
			mCustomerInforModel.setCommunesId(item.getCode());
			mCustomerInforModel.setCommunesName(item.getName());
		} else {
			mCustomerInforModel.setCommunesId("");
			mCustomerInforModel.setCommunesName("");
		}
	}
	
	private void setInfoDistricts(ProvinceModel item) {
		if (item != null) {
			mCustomerInforModel.setDistrictId(item.getCode());
			mCustomerInforModel.setDistrictName(item.getName());
		} else {
			mCustomerInforModel.setDistrictId("");
			mCustomerInforModel.setDistrictName("");
		}
	}
	
	/**
	 * Unlike the commune and district setters there is no null branch, so item must be non-null.
	 */
	private void setInfoProvince(ProvinceModel item) {
		mCustomerInforModel.setProvinceId(item.getCode());
		mCustomerInforModel.setProvinceName(item.getName());
	}
	
	/**
	 * The block id from showAllAtBlock (9, 14, 15 or 16) is passed as the type of products to
	 * show.
	 */
	private void showAllProduct(int typeShow) {
		Intent intent = new Intent(mActivityBase, MVProductAllActivity.class);
		intent.putExtra(ngun.fwxn(14075), typeShow);
		startActivity(intent);
	}
	
	/**
	 * An order code equal to the fixed value becomes empty, any other code gets a suffix, and the
	 * message wraps it between two fixed strings. The buttons pass ID_DECLINE or ID_ACCEPT with
	 * the cleaned code to handleConfirmOrderNotFinished, and easyDialog is kept in a field so that
	 * handler can dismiss it.
	 */
	private void showConfirmOrderNotFinishedDialog(int types, String order_code) {
		final String code = order_code.equals(ngun.fwxn(14076)) ? "" : order_code.concat(ngun.fwxn(14077));
		String message = android.support.v4.media.CommonHelpers.enclose(ngun.fwxn(14078), code, ngun.fwxn(14079));
		easyDialog = new EasyDialogBuilder(getContext())
				.appendMargin(15)
				.appendText(getResources().getString(R.string.notification), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceRobotoBold(getContext()))
				.appendMargin(15)
				.appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getContext()))
				.appendMargin(25)
				.appendButton(getResources().getString(R.string.decline), getResources().getString(com.sellania.vietteldiscovery.R.string.dongy),
						id -> handleConfirmOrderNotFinished(types, code, id), ID_DECLINE, ID_ACCEPT, true)
				.appendMargin(24)
				.build();
		easyDialog.show();
	}
	
	/**
	 * Returns early when an OTP dialog is already showing, so repeated success callbacks do not
	 * stack dialogs. The dialog gets this fragment and the number entered in the phone dialog.
	 */
	private void showDialogOTP() {
		if (otpDialog != null && otpDialog.getDialog() != null && otpDialog.getDialog().isShowing())
			return;
		otpDialog = new VtPayOtpConfirmDialog();
		otpDialog.setContext(requireActivity());
		otpDialog.setFromScreen(VtPayOtpConfirmDialog.From.MAIN_SHOP);
		otpDialog.setMainShopFragment(MainShopFragment.this);
		otpDialog.setPhoneNumber(numberPhone);
		if (getActivity() != null)
			otpDialog.show(getActivity().getSupportFragmentManager(), ngun.fwxn(14080));
	}
	
	/**
	 * Opens address selection with validation on; the selected address goes to
	 * handlePaymentAddressSelected.
	 */
	private void showPaymentAddressDialog() {
		MVDialogSelectPaymentAddress paymentAddressDialog = new MVDialogSelectPaymentAddress(getContext(),
				getActivity(), getFragmentManager(), null, this::handlePaymentAddressSelected);
		paymentAddressDialog.setValidateAddress(true);
		paymentAddressDialog.show();
	}
	
	/**
	 * Skips when the dialog is already showing. Continue stores the number and requests an OTP;
	 * the presenter then calls callGetOtpSearchOrderSuccess or callGetOtpSearchOrderFailed, which
	 * close or re-enable this dialog.
	 */
	private void showPhoneNumberDialog(String number) {
		if (mPhoneNumberDialog != null && mPhoneNumberDialog.isShowing()) {
			return;
		}
		mPhoneNumberDialog = new PhoneNumberDialog(requireContext(), number) {
			@Override
			public void onClickContinue(String number) {
				numberPhone = number;
				mainShopPresenter.callApiGetOtpSearchOrder(numberPhone);
			}
		};
		mPhoneNumberDialog.show();
	}
	
	/**
	 * Shown to guests from register-more; the two buttons report ids 1 and 2 to
	 * handleWarningLoginRegisterChoice.
	 */
	private void showWarningLoginRegisterMore() {
		easyDialog = new EasyDialogBuilder(getContext())
				.appendMargin(26)
				.appendText(getResources().getString(R.string.v4_title_login), com.sellania.vietteldiscovery.R.dimen.size_16sp, TypefaceNew.getTypefaceRobotoBold(getContext()))
				.appendMargin(26)
				.appendText(getResources().getString(R.string.message_login_logout_warning), com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getContext()))
				.appendMargin(28)
				.appendButton(getResources().getString(R.string.register_tv), getResources().getString(R.string.v4_title_login),
						this::handleWarningLoginRegisterChoice, 1, 2, true)
				.appendMargin(24)
				.build();
		easyDialog.show();
	}
	
	/**
	 * Looks up views from the inflated layout, some ids from another module's R class, and routes
	 * six click targets to onClickView. Must run before setups, which uses several of these
	 * fields.
	 */
	public void bindViewsByRBKPlugin(View view) {
		mLayoutSearch = view.findViewById(R.id.layout_search);
		mStoreBagTv = view.findViewById(R.id.store_bag_iv);
		listInfors = view.findViewById(R.id.listInfors);
		tvAmountOrder = view.findViewById(com.sellania.vietteldiscovery.R.id.img_home_draff_amount);
		mSwipeRefresh = view.findViewById(R.id.swipe_refresh);
		imgView10 = view.findViewById(R.id.imageView10);
		imgRight = view.findViewById(com.sellania.vietteldiscovery.R.id.imageView9);
		tvNumberOrder = view.findViewById(R.id.tv_number_order);
		rlCardShop = view.findViewById(com.sellania.vietteldiscovery.R.id.rlCardShop);
		ivCart = view.findViewById(R.id.iv_cart_tab_shop);
		ivLeftMenu = view.findViewById(R.id.imv_left_menu_tab_shop);
		titleStore = view.findViewById(R.id.title_store);
		imvLeftMenuNoLogin = view.findViewById(R.id.imv_left_menu_no_login);
		nsvMainShop = view.findViewById(R.id.nsv_Main_Shop);
		rlLayoutHeader = view.findViewById(R.id.layoutHeader);
		imgThemeShop = view.findViewById(R.id.img_theme_shop);
		mStoreBagTv.setOnClickListener(this::onClickView);
		mLayoutSearch.setOnClickListener(this::onClickView);
		imgRight.setOnClickListener(this::onClickView);
		imvLeftMenuNoLogin.setOnClickListener(this::onClickView);
		ivLeftMenu.setOnClickListener(this::onClickView);
		rlCardShop.setOnClickListener(this::onClickView);
	}
	
	/**
	 * Binds against the window's decor view, so the layout ids must exist in that window.
	 */
	public void bindViewsByRBKPlugin(Activity activity) {
		bindViewsByRBKPlugin(activity.getWindow().getDecorView());
	}
	
	public void bindViewsByRBKPlugin(Dialog dialog) {
		bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
	}
	
	@Override
	public void callGetOtpSearchOrderAgainSuccess(String message) {
		com.sellania.myviettel.util.Toast.showToast(getContext(), message);
		otpbox.clearText();
		textSendAgainOtp.setVisibility(View.GONE);
		countDownBegin(120);
	}
	
	@Override
	public void callGetOtpSearchOrderFailed(String message) {
		// Re-enables the continue button so the user can try again.
		mPhoneNumberDialog.enableTouchToContinue();
		com.sellania.myviettel.util.Toast.showToast(getContext(), message);
	}
	
	@Override
	public void callGetOtpSearchOrderSuccess() {
		// Closes the phone dialog if it is still open before showing the OTP dialog.
		if (mPhoneNumberDialog.isShowing()) {
			mPhoneNumberDialog.dismiss();
		}
		showDialogOTP();
	}
	
	@Override
	public void checkOtpFailed(String message) {
		com.sellania.myviettel.util.Toast.showToast(getContext(), message);
	}
	
	@Override
	public void checkOtpSuccess() {
		// Clears the stored OTP once it has been accepted.
		otpCode = "";
	}
	
	/**
	 * Empties the product list in place and, when the shopping row has been bound, hides its
	 * read-more link and refreshes the adapter; without the bound row the adapter is not notified.
	 */
	public void clearRecyclerAllProducts() {
		if (mListProducts == null)
			mListProducts = new ArrayList<>();
		else
			mListProducts.clear();
		
		if (mShoppingViewHolder != null) {
			mShoppingViewHolder.setVisibleReadMoreProducts(View.GONE);
			listShopHomeAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Empties sub-categories in place and refreshes only the category part of the adapter.
	 */
	public void clearRecyclerHighCategories() {
		if (mListHighCategories == null)
			mListHighCategories = new ArrayList<>();
		else
			mListHighCategories.clear();
		listShopHomeAdapter.notifyAdapterCategory();
	}
	
	@Override
	public void clickDraffChoose(OrderRequestModel model) {
		Intent intent;
		if (model.getTypeNumber() == Constant.OrderType.STATIONARY.getValue()) {
			intent = new Intent(mActivityBase, DkCoDinhActivity.class);
		} else {
			intent = new Intent(mActivityBase, DkHoaMangActivity.class);
		}
		intent.putExtra(ngun.fwxn(14081), 1);
		
		RealmResults<OrderRequestModel> orderRequestModels = RealmController.with(getActivity()).getOrderRequestModels();
		for (OrderRequestModel orderRequestModel : orderRequestModels) {
			// copyFromRealm gives a detached copy, so it can be changed outside a Realm write
			// transaction before saveDraff stores it.
			OrderRequestModel copyFromRealm = RealmController.with(mActivityBase).getRealm().copyFromRealm(orderRequestModel);
			copyFromRealm.setSelected(false);
			RealmController.with(mActivityBase).saveDraff(copyFromRealm);
		}
		
		model.setSelected(true);
		RealmController.with(mActivityBase).saveDraff(model);
		
		startActivity(intent);
	}
	
	/**
	 * Loads full voucher details. On success the whole response is stored as JSON in SharedPref
	 * and the detail screen gets the voucher and category ids plus a status of 2 for a logged-in
	 * user or 1 for a guest. A non-zero error code toasts the server message; code 0 with null
	 * data does nothing.
	 */
	public void clickToItemInListVoucher(String voucherId, String categoryId) {
		DialogUtils.showProgressDialog(getActivity());
		NetWorkController.getVoucherInfo(mToken.getToken(), voucherId, new CommonCallback<GetVoucherInfoResult>(getActivity()) {
			@Override
			public void onViettelFailure(Call<GetVoucherInfoResult> call) {
				super.onViettelFailure(call);
				MainShopFragment.this.showToast(com.sellania.vietteldiscovery.R.string.error_fail_default);
			}
			
			@Override
			public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
				super.onViettelSuccess(call, response);
				if (response.body().getErrorCode() == 0) {
					if (response.body().getData() != null) {
						Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
						Gson gson = new Gson();
						String voucherInfoResultToJson = gson.toJson(response.body());
						SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_", voucherInfoResultToJson);
						intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", !StringUtils.isNullOrEmpty(mToken.getToken()) ? 2 : 1);
						intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
						intent.putExtra("VOUCHER", voucherId);
						intent.putExtra("CATEGORY", categoryId);
						MainShopFragment.this.startActivity(intent);
					}
				} else {
					com.sellania.myviettel.util.Toast.showToast(mActivityBase, response.body().getMessage());
				}
			}
		});
	}
	
	@Override
	public void clickUnderLine() {
		// The underlined resend link requests a new OTP for the same number.
		mainShopPresenter.callApiGetOtpSearchOrderAgain(numberPhone);
	}
	
	/**
	 * Remembers the tapped category's name as the read-more title and requests that category by id
	 * with a progress dialog.
	 */
	public void eventClickItemInCategoryAdapter(int position) {
		titleReadMoreProducts = mListCategories.get(position).getName();
		DialogUtils.showProgressDialog(getActivity());
		mainShopPresenter.callGetShoppingCategory(new MVGetShoppingCategoryRequest(UserModel.loadData(getContext()).getToken(),
				mListCategories.get(position).getId()));
	}
	
	@Override
	public void getNumberError(String mess) {
		// Ignores the server message and toasts a fixed text instead.
		com.sellania.myviettel.util.Toast.showToast(getActivity(), ngun.fwxn(14082));
	}
	
	@Override
	public void getNumberSuccess(ListNumberResult mListNumberResult) {
		List<NumberModel> getData = mListNumberResult.getData();
		sim.clear();
		SimModel simModel;
		if (getData.size() > 0) {
			for (int i = 0; i < getData.size(); i++) {
				simModel = new SimModel();
				simModel.setIsdn(getData.get(i).getIsdn());
				simModel.setPrePrice(getData.get(i).getPrePrice().toString());
				simModel.setPosPrice(getData.get(i).getPosPrice().toString());
				simModel.setOwnerId(getData.get(i).getOwnerId().toString());
				simModel.setProdOfferId(getData.get(i).getProdOfferId().toString());
				sim.add(simModel);
			}
		}
		
		listShopHomeAdapter.setSearchSim(true);
		listShopHomeAdapter.notifyDataSetChanged();
	}
	
	public ArrayList<ProvinceModel> getProvinces() {
		return provinces;
	}
	
	@Override
	public void getServiceSuccess(List<ServiceUsedModel> list) {
		if (list != null && list.size() > 0) {
			if (mListService == null)
				mListService = new ArrayList<>();
			else
				mListService.clear();
			
			mListService.addAll(list);
		} else
			mListService = null;
		
		listShopHomeAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void getServiceUsedError(String message) {
		if (!TextUtils.isEmpty(message))
			com.sellania.myviettel.util.Toast.showToast(getContext(), message);
		mListService = null;
		listShopHomeAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void getShopHomeError(String message) {
		DialogUtils.dismissProgressDialog();
		mSwipeRefresh.setRefreshing(false);
		checkShopHome = true;
		scrollToInternetGuide(deepLinkSaved, checkBannerTabDataHome, checkShopHome);
	}
	
	@Override
	public void getShopHomeSuccess(GetShopHomeResult getShopHomeResult) {
		mSwipeRefresh.setRefreshing(false);
		midBanner.clear();
		mobile.clear();
		sim.clear();
		topBanner.clear();
		ftthPackage.clear();
		DialogUtils.dismissProgressDialog();
		if (getShopHomeResult.getData().getMobile() != null) {
			mobile.addAll(getShopHomeResult.getData().getMobile());
		}
		if (getShopHomeResult.getData().getFtthPackage() != null) {
			ftthPackage.addAll(getShopHomeResult.getData().getFtthPackage());
		}
		if (getShopHomeResult.getData().getTopBanner() != null) {
			for (TopBannerModel item : getShopHomeResult.getData().getTopBanner()) {
				if (item.getBannerUrl() != null)
					topBanner.add(item);
			}
		}
		if (getShopHomeResult.getData().getSim() != null) {
			sim.addAll(getShopHomeResult.getData().getSim());
		}
		
		if (getShopHomeResult.getData().getMidBanner() != null) {
			midBanner.addAll(getShopHomeResult.getData().getMidBanner());
		}
		listShopHomeAdapter.setSearchSim(false);
		listShopHomeAdapter.notifyDataSetChanged();
		checkShopHome = true;
		scrollToInternetGuide(deepLinkSaved, checkBannerTabDataHome, checkShopHome);
	}
	
	@Override
	public void hideListTienIch() {
		if (fullUtilitiesList != null)
			fullUtilitiesList.clear();
		else
			fullUtilitiesList = new ArrayList<>();
		EventBus.getDefault().post(new MVEventBusUtilitiesTabShop(new ArrayList<>()));
		if (listShopHomeAdapter != null)
			listShopHomeAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void hideRefresh() {
		mSwipeRefresh.setRefreshing(false);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClearCompleted(String text) {
		otpCode = text;
	}
	
	@Override
	public void onClick(int id) {
		if (id == ID_CONTINUE_OTP) {
			if (otpCode.length() == 4) {
				mainShopPresenter.callApiListOrderV2(numberPhone, otpCode);
				
			} else com.sellania.myviettel.util.Toast.showToast(getContext(), getResources().getString(R.string.ban_chua_nhap_ma_otp));
		}
	}
	
	/**
	 * Dispatches taps from the views wired in bindViewsByRBKPlugin. Search and card taps send a
	 * tracking event first; a tracking failure is caught so the navigation after it still happens.
	 */
	public void onClickView(final View view) {
		String object_type = ngun.fwxn(14083);
		String object_name = ngun.fwxn(14084);
		String event_type = ngun.fwxn(14085);
		switch (view.getId()) {
			case R.id.store_bag_iv:
				// Opens the same draft dialog as the card tap, anchored on the bag icon with the
				// flag false.
				ArrowDraffTraTruocDialog.getInfoDialog(getActivity(), mStoreBagTv, false, this);
				break;
			case R.id.layout_search:
				try {
					TrackingData trackingData = new TrackingData();
					trackingData.eventType = event_type;
					trackingData.objectName = object_name;
					trackingData.objectType = object_type;
					
					EventData eventData = new EventData();
					eventData.eventCommand = ngun.fwxn(14087);
					trackingData.eventData = eventData;
					ApplicationController.getInstance().sendTrackingEvent(trackingData);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				Intent intent = new Intent(getActivity(), SearchActivity.class);
				intent.putExtra(ngun.fwxn(14088), true);
				startActivity(intent);
				break;
			case com.sellania.vietteldiscovery.R.id.rlCardShop:
				try {
					TrackingData trackingData = new TrackingData();
					trackingData.eventType = event_type;
					trackingData.objectName = object_name;
					trackingData.objectType = object_type;
					
					EventData eventData = new EventData();
					eventData.eventCommand = ngun.fwxn(14086);
					trackingData.eventData = eventData;
					ApplicationController.getInstance().sendTrackingEvent(trackingData);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				
				ArrowDraffTraTruocDialog.getInfoDialog(getActivity(), rlCardShop, true, this);
				break;
			case R.id.imv_left_menu_tab_shop:
				// Prefers the drawer of NMainActivity and falls back to MainActivity; the no-login
				// icon only tries NMainActivity.
				if (NMainActivity.getInstance() != null) {
					NMainActivity.getInstance().openNavigationView();
				} else {
					if (MainActivity.getInstance() != null)
						MainActivity.getInstance().openNavigationView();
				}
				break;
			case R.id.imv_left_menu_no_login:
				if (NMainActivity.getInstance() != null)
					NMainActivity.getInstance().openNavigationView();
				break;
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initOrderNotFinishedViewModel();
		mainShopPresenter = new MainShopPresenter(getActivity(), this);
		mListService = new ArrayList<>();
		intent = new Intent(getContext(), InternetTVActivity.class);
		topBanner = new ArrayList<>();
		listTopShop = new ArrayList<>();
		listFlashBanner = new ArrayList<>();
		midBanner = new ArrayList<>();
		sim = new ArrayList<>();
		ftthPackage = new ArrayList<>();
		mobile = new ArrayList<>();
		// Customer info comes from the shared order model of the registration screen, so the
		// setInfo methods write into that shared object.
		mCustomerInforModel = DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel();
		EventBus.getDefault().register(this);
		if (NMainActivity.getInstance() != null) {
			iComeFromChatBot = NMainActivity.getInstance().checkComeFromChatBot();
		} else if (MainActivity.getInstance() != null) {
			iComeFromChatBot = MainActivity.getInstance().checkComeFromChatBot();
		}
		if (orderType == Constant.OrderType.PRE) {
			isdnType = isdnType_pre;
		} else {
			isdnType = isdnType_pos;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates and sets up only once per fragment instance; later calls reuse the cached view
		// until onDestroy clears it, so setups and setRecycler do not run again.
		if (mContentView == null) {
			mContentView = inflater.inflate(R.layout.fragment_main_shop, container, false);
			bindViewsByRBKPlugin(mContentView);
			setups();
		}
		return mContentView;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		listShopHomeAdapter.cancelTimerTask();
		listShopHomeAdapter.cancelTimeTaskFlashBanner();
		mContentView = null;
	}
	
	@Override
	public void onEnterCompleted(String text) {
		otpCode = text;
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventChangeCountOrder(EventBusChangeOrder mEventBusChangeOrder) {
		if (mEventBusChangeOrder.isSuccess()) {
			final RealmResults<OrderRequestModel> orderRequestModels = RealmController.with(getActivity()).getOrderRequestModelsFromHome();
			RealmResults<OrderRequestHoaMangModel> orderRequestHoaMangModelsFromHome = RealmController.with(getActivity()).getOrderRequestHoaMangModelsFromHome();
			ArrayList<?> listDraffEsign = UserModel.getDraftOrderESignature(getActivity());
			if (orderRequestModels.isEmpty() && orderRequestHoaMangModelsFromHome.isEmpty() && listDraffEsign.isEmpty())
				tvNumberOrder.setVisibility(View.GONE);
			else {
				tvNumberOrder.setVisibility(View.VISIBLE);
				tvNumberOrder.setText((orderRequestModels.size() + orderRequestHoaMangModelsFromHome.size() + listDraffEsign.size()) + "");
			}
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGetDataMultiAcc(EventBusLogout mEventBusLogout) {
		mListService = null;
		listShopHomeAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onGetEvoucherProductFail() {
		mEvoucherProductList.clear();
		if (listShopHomeAdapter != null)
			listShopHomeAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onGetEvoucherProductSuccess(MVUrboxGiftListResponse mvUrboxGiftListResponse) {
		// A null response assigns a new empty list to the field; otherwise the existing instance
		// is cleared and refilled. The other product success callbacks below follow the same
		// pattern.
		if (mvUrboxGiftListResponse == null)
			mEvoucherProductList = new ArrayList<>();
		else {
			mEvoucherProductList.clear();
			mEvoucherProductList.addAll(mvUrboxGiftListResponse.getData());
		}
		
		if (listShopHomeAdapter != null)
			listShopHomeAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onGetForyouProductFail() {
		forYouProductList.clear();
		
		if (listShopHomeAdapter != null)
			listShopHomeAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onGetForyouProductSuccess(List<MVProductInfoNewModel> forYouProductList) {
		if (forYouProductList == null) {
			this.forYouProductList = new ArrayList<>();
		}
		else {
			this.forYouProductList.clear();
			this.forYouProductList.addAll(forYouProductList);
		}
		
		if (listShopHomeAdapter != null) {
			listShopHomeAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onGetHotDiscountProductFail() {
		hotDiscountProductList.clear();
		
		if (listShopHomeAdapter != null)
			listShopHomeAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onGetHotDiscountProductSuccess(List<MVHotDiscountProductModel> hotDiscountProductList) {
		if (hotDiscountProductList == null) {
			this.hotDiscountProductList = new ArrayList<>();
		}
		else {
			this.hotDiscountProductList.clear();
			this.hotDiscountProductList.addAll(hotDiscountProductList);
		}
		
		if (listShopHomeAdapter != null) {
			listShopHomeAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onGetListFixServicePackageFail() {
	
	}
	
	@Override
	public void onGetListFixServicePackageSuccess(List<MVDataItem> mvDataItems) {
		String listKey = ngun.fwxn(14089);
		if (mIsRegisterNewSelected) {
			intentInternetTv.putExtra(listKey, (Serializable) mvDataItems);
			startActivity(intentInternetTv);
		} else {
			intentBuyMore.putExtra(listKey, (Serializable) mvDataItems);
			startActivity(intentBuyMore);
		}
	}
	
	@Override
	public void onGetShoppingAllProductFail() {
		clearRecyclerAllProducts();
	}
	
	@Override
	public void onGetShoppingAllProductSuccess(List<MVProductInfoModel> listProducts) {
		if (mListProducts == null)
			mListProducts = new ArrayList<>();
		else
			mListProducts.clear();
		
		mShoppingViewHolder.setVisibleReadMoreProducts(View.VISIBLE);
		mListProducts.addAll(listProducts);
		listShopHomeAdapter.notifyAdapterCategory();
		scrollToTabShoppingCateory(true, 0);
	}
	
	@Override
	public void onGetShoppingCategorySuccess(List<MVShoppingCategoryModel> listCategories) {
		if (mListCategories == null)
			mListCategories = new ArrayList<>();
		else
			mListCategories.clear();

		mListCategories.addAll(listCategories);
		listShopHomeAdapter.notifyDataSetChanged();
		
		if (mIsRequestScrollToTabShoppingCateory || scrollShoppingCategoryWhenLogin) {
			scrollToTabShoppingCateory(true, 1500);
			if (scrollShoppingCategoryWhenLogin) {
				if (MainActivity.getInstance() != null) {
					MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabMail());
				}
				scrollShoppingCategoryWhenLogin = false;
			}
		}
		mIsCallGetShoppingCategoryDone = true;
	}
	
	@Override
	public void onGetShoppingCategoryError() {
	
	}
	
	@Override
	public void onGetShoppingHighCategoryFail() {
		// A failed sub-category load clears both sub-categories and products so no old selection
		// stays on screen.
		clearRecyclerHighCategories();
		clearRecyclerAllProducts();
	}
	
	@Override
	public void onGetShoppingHighCategorySuccess(List<MVShoppingCategoryModel> listSubCategories) {
		if (mListHighCategories == null)
			mListHighCategories = new ArrayList<>();
		else
			mListHighCategories.clear();
		
		mListHighCategories.addAll(listSubCategories);
		indexChildCategory = 0;
		listShopHomeAdapter.scrollToFirstPosition(mShoppingViewHolder);
		listShopHomeAdapter.notifyAdapterCategory();
		
		DialogUtils.showProgressDialog(getActivity());
		mainShopPresenter.callGetShoppingAllProduct(
				UserModel.loadData(getContext()).getToken(),
				mListHighCategories.get(0).getId()
		);
	}
	
	@Override
	public void onGetSubjectProductFail() {
		subjectProductList.clear();
		
		if (listShopHomeAdapter != null)
			listShopHomeAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onGetSubjectProductSuccess(List<MVThemeProductModel> subjectProductList) {
		if (subjectProductList == null) {
			this.subjectProductList = new ArrayList<>();
		}
		else {
			this.subjectProductList.clear();
			this.subjectProductList.addAll(subjectProductList);
		}
		
		if (listShopHomeAdapter != null) {
			listShopHomeAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onGetTopSellProductFail() {
		topSellProductList.clear();
		
		if (listShopHomeAdapter != null)
			listShopHomeAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onGetTopSellProductSuccess(List<MVProductInfoModel> topSellProductList) {
		if (topSellProductList == null) {
			this.topSellProductList = new ArrayList<>();
		}
		else {
			this.topSellProductList.clear();
			this.topSellProductList.addAll(topSellProductList);
		}
		
		if (listShopHomeAdapter != null) {
			listShopHomeAdapter.notifyDataSetChanged();
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoadKeyConfListVoucher(LoadKeyDisplayListVoucherEvent loadedVoucherEvent) {
		String keyConfListVoucher = loadedVoucherEvent.getKeyConfListVoucher();
		if (keyConfListVoucher.contains(ngun.fwxn(14090)) && StringUtils.getNumberOfString(keyConfListVoucher) == 1) {
			mainShopPresenter.callGetShoppingHotDiscountProduct();
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onOtpExpiredApiOmiListOrderV2(EventBusOtpExpiredOmiListOrderV2 eventBusOtpExpiredOmiListOrderV2) {
		showPopupNumberPhone(eventBusOtpExpiredOmiListOrderV2.getMsisdn());
	}
	
	@Override
	public void onReloadGetShopHome() {
		DialogUtils.showProgressDialog(getActivity());
		mainShopPresenter.getShopHome(UserModel.loadData(getActivity()).getToken());
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (listShopHomeAdapter != null) {
			if (isFirstLog) {
				listShopHomeAdapter.setLogging(true);
				listShopHomeAdapter.setTimerTask();
			}
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		if (listShopHomeAdapter != null)
			listShopHomeAdapter.cancelTimerTask();
		TrackerBannerUtil.getTrackerUtil().logEvent();
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		callApiTabShop();
		handleEventShowKeyboard();
	}
	
	@Override
	public void openCaptchaDialog(String captcha, int code) {
		InputCaptchaDialog captchaDialog = new InputCaptchaDialog(captcha, code, list -> {
			getNumberSuccess(list);
		});
		captchaDialog.show(getFragmentManager(), captchaDialog.getTag());
	}
	
	/**
	 * Scrolls after 1500 ms when categories have already loaded; otherwise stores the request for
	 * onGetShoppingCategorySuccess to act on.
	 */
	public void requestScrollToTabShoppingCateory() {
		if (mIsCallGetShoppingCategoryDone) {
			scrollToTabShoppingCateory(true, 1500);
			mIsRequestScrollToTabShoppingCateory = false;
		} else {
			mIsRequestScrollToTabShoppingCateory = true;
		}
	}
	
	/**
	 * Scrolls to the shopping guide row 1500 ms later only when the saved deep link equals the
	 * fixed value and both home requests have returned. It is called after each of those events
	 * and on visibility changes, so whichever comes last triggers it; clearing the field makes it
	 * run once.
	 */
	public void scrollToInternetGuide(String deepLinkSaved, boolean checkBannerTabDataHome, boolean checkShopHome) {
		if (ngun.fwxn(14091).equals(deepLinkSaved) && checkBannerTabDataHome && checkShopHome) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					nsvMainShop.scrollTo(0, mShoppingGuideViewHolder.itemView.getTop());
					MainShopFragment.this.deepLinkSaved = null;
				}
			}, 1500);
		}
	}
	
	/**
	 * Same scroll as doScrollToInternetGuide after a caller-given delay; the no-argument overload
	 * below uses a fixed 1500 ms.
	 */
	public void scrollToInternetGuide(long delayMillis) {
		new Handler().postDelayed(this::doScrollToInternetGuide, delayMillis);
	}
	
	public void scrollToInternetGuide() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				nsvMainShop.smoothScrollTo(0, mShoppingViewHolder.itemView.getTop());
				deepLinkSaved = null;
			}
		}, 1500);
	}
	
	/**
	 * Jumps to the top of the shopping row, or to its bottom when scrollTop is false, after
	 * delayMillis; a delay of 0 still waits for the next message-loop pass.
	 */
	public void scrollToTabShoppingCateory(final boolean scrollTop, long delayMillis) {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (scrollTop) {
					nsvMainShop.scrollTo(0, mShoppingViewHolder.itemView.getTop());
				} else {
					nsvMainShop.scrollTo(0, mShoppingViewHolder.itemView.getBottom());
				}
			}
		}, delayMillis);
	}
	
	@Override
	public void setCallApiFinish() {
		isCallingApi = false;
	}
	
	public void setComeFromChatBot(String iComeFromChatBot) {
		this.iComeFromChatBot = iComeFromChatBot;
	}
	
	public void setProvicesView(ArrayList<ProvinceModel> list) {
	}
	
	public void setRecycler() {
		// Creates the single adapter over the field lists, so later in-place refills show up on
		// notify. The listener objects passed here route taps back into this fragment, and the
		// anonymous subclass records the shopping, digital and guide view holders as they are
		// bound for the scroll methods. The spinner starts here and the response callbacks stop
		// it.
		listInfors.setLayoutManager(new LinearLayoutManager(getActivity()));
		listInfors.setHasFixedSize(true);
		listInfors.setNestedScrollingEnabled(true);
		mSwipeRefresh.setRefreshing(true);
		listShopHomeAdapter = new ListShopHomeAdapter(
				mActivityBase,
				getActivity(),
				listTopShop,
				midBanner, sim, ftthPackage, mobile, fullUtilitiesList,
				listFlashBanner,
				topSellProductList,
				subjectProductList,
				forYouProductList,
				hotDiscountProductList,
				mEvoucherProductList,
				mListCategories,
				mListHighCategories,
				mListProducts,
				mListService,
				new ListShopHomeAdapter.InforClickListener() {
					@Override
					public void onAllClick(View view, int position) {
						// Adapter positions pick the target: 15 opens the internet screen, 12
						// opens SIM purchase, 13 opens mobile packages with the loaded list; other
						// positions do nothing.
						int TV = 15;
						if (TV == position) {
							startActivity(new Intent(getActivity(), InternetActivity.class));
						} else {
							int SIM = 12;
							if (SIM == position) {
								InsiderUtils.pushEventNoParameter("shop_esim");
								Intent i = new Intent(getActivity(), DkHoaMangActivity.class);
								i.putExtra("isFromBuySim", true);
								getActivity().startActivity(i);
							} else {
								int MOBILE = 13;
								if (MOBILE == position) {
									InsiderUtils.pushEventNoParameter("shop_package");
									try {
										TrackingData trackingData = new TrackingData();
										trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
										trackingData.objectName = "MAN_HINH_GOI_CUOC_KEM_SO";
										trackingData.objectType = "GOI_CUOC_KEM_SO";
										ApplicationController.getInstance().sendTrackingEvent(trackingData);
									} catch (Exception ex) {
										ex.printStackTrace();
									}
									Intent i = new Intent(getActivity(), MobilePackageActivity.class);
									i.putParcelableArrayListExtra("key_mobile_package", mobile);
									getActivity().startActivity(i);
								}
							}
						}
					}
					
					@Override
					public void onInternetItemOnClick(ArrayList<FtthComboMuntiScreenModel> ftthComboMuntiScreenModels, int position) {
						Intent intent = new Intent(getActivity(), DetailPackageActivity.class);
						intent.putParcelableArrayListExtra("key_ftth", ftthComboMuntiScreenModels);
						intent.putExtra("key_position", position);
						startActivity(intent);
					}
					
					@Override
					public void onSearchSimClearText() {
						// Clearing the SIM search reloads shop home, which restores the default
						// SIM list and leaves search mode.
						DialogUtils.showProgressDialog(getActivity());
						mainShopPresenter.getShopHome(UserModel.loadData(getActivity()).getToken());
					}
					
					@Override
					public void onSearchSimItemCLick(Constant.OrderType orderType, String searchKey) {
						// Hides the keyboard before searching numbers with a refresh load.
						View view = getActivity().getCurrentFocus();
						if (view != null) {
							InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
						}
						mainShopPresenter.getListNumber(UserModel.loadData(getActivity()).getToken(), searchKey, orderType, Constant.TypeLoad.REFRESH);
					}
				},
				new ListShopHomeAdapter.IOnClickUtilitiesBlock() {
					@Override
					public void onCallApiMerchant(MVInfoTienIchModel item) {
						presenterCallgetAllTienIch.callApiGetTransaction(mToken.getToken(), item);
					}
					
					@Override
					public void onItemClicked(String type, MVInfoTienIchModel mVInfoTienIchModel) {
						if (NMainActivity.getInstance() != null) {
							if (NMainActivity.getInstance().fragmentHome != null)
								NMainActivity.getInstance().fragmentHome.setInfoTienIch(mVInfoTienIchModel);
						}
						EventBus.getDefault().postSticky(new MVEventBusInFoTienIch(mVInfoTienIchModel));
					}
					
					@Override
					public void onShowAllUtilities() {
						// Reads the installed version name to filter utilities in
						// getListTienIchAll; a missing package is only logged.
						try {
							PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
							String version = pInfo.versionName;
							getListTienIchAll(version, fullUtilitiesList);
						} catch (PackageManager.NameNotFoundException e) {
							e.printStackTrace();
						}
					}
					
					@Override
					public void onShowGroupUtilities(MVInfoTienIchModel mVInfoTienIchModel) {
						// Builds the dialog list for one group, skipping items without a name or
						// image; the nested listeners only forward item clicks and merchant calls.
						ArrayList<GetKeywordHotResult.Feature> features = new ArrayList<>();
						for (MVItemUtilityShop item : mVInfoTienIchModel.getFeatures()) {
							if (item.getName() == null || item.getName().isEmpty() || item.getImage() == null || item.getImage().isEmpty())
								continue;
							GetKeywordHotResult.Feature feature = new GetKeywordHotResult().new Feature(item.getId(), item.getName(),
									item.getCode(), item.getImage(), item.getOpenWebview(), item.getUrlWebview(), item.getMerchant_code(), item.getNewBrowser(), null, null);
							feature.setPolicy(item.getPolicy());
							feature.setPopupContent(item.getPopupContent());
							features.add(feature);
						}
						NDialogTienIch dialogTienIch = new NDialogTienIch(mActivityBase, mVInfoTienIchModel.getTitle(), features
								, mActivityBase, new TienIchApdater.IMcaCallback() {
							@Override
							public void goToMca() {
				
							}
							
							@Override
							public void goToPackage() {
				
							}
						}, new TienIchApdater.CallApiOpenWebView() {
							@Override
							public void callApiMerchant(MVInfoTienIchModel item) {
								presenterCallgetAllTienIch.callApiGetTransaction(mToken.getToken(), item);
							}
						}, new ListShopHomeAdapter.IOnClickUtilitiesBlock() {
							@Override
							public void onCallApiMerchant(MVInfoTienIchModel item) {
				
							}
							
							@Override
							public void onItemClicked(String type, MVInfoTienIchModel mVInfoTienIchModel) {
								if (NMainActivity.getInstance() != null) {
									if (NMainActivity.getInstance().fragmentHome != null)
										NMainActivity.getInstance().fragmentHome.setInfoTienIch(mVInfoTienIchModel);
								}
								EventBus.getDefault().postSticky(new MVEventBusInFoTienIch(mVInfoTienIchModel));
							}
							
							@Override
							public void onShowAllUtilities() {
				
							}
							
							@Override
							public void onShowGroupUtilities(MVInfoTienIchModel mVInfoTienIchModel) {
				
							}
						}, mVInfoTienIchModel);
						dialogTienIch.show();
					}
				},
				this::handleProductItemClick,
				new ListShopHomeAdapter.IOnClickInternetDigital() {
					@Override
					public void onRegisterMore() {
						// Register-more needs a token: guests get the login/register warning,
						// others go through the unfinished-order check with type 1.
						if (TextUtils.isEmpty(UserModel.loadData(getActivity()).getToken())) {
							showWarningLoginRegisterMore();
						} else {
							getOrderNotFinished(1);
						}
					}
					
					@Override
					public void onRegisterNew() {
						// Register-new lets guests pick an address directly; logged-in users first
						// go through the unfinished-order check with type 0.
						if (!UserModel.isLogin(MainShopFragment.this.getContext())) {
							showPaymentAddressDialog();
						} else {
							getOrderNotFinished(0);
						}
					}
					
					@Override
					public void onSetupMoreService(ServiceUsedModel serviceUsedModel) {
						setUpMoreService(serviceUsedModel);
					}
				},
				new ListShopHomeAdapter.IOnClickShoppingBlock() {
					@Override
					public void onClickAllCategory() {
						// Guests are sent to login with the pending category selection, -100
						// meaning no particular item; logged-in users open the category screen.
						if (StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
							goToLogin(-1, -100);
						} else {
							openCategoryMainShop(0);
						}
					}
					
					@Override
					public void onClickCategoryItem(int currentSelected) {
						if (StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
							goToLogin(-1, currentSelected);
						} else {
							openCategoryMainShop(currentSelected);
						}
					}
					
					@Override
					public void onClickHighCategoryItem(int position) {
						// Remembers the chosen sub-category for read-more and loads its products.
						indexChildCategory = position;
						DialogUtils.showProgressDialog(getActivity());
						mainShopPresenter.callGetShoppingAllProduct(
								UserModel.loadData(getContext()).getToken(),
								mListHighCategories.get(position).getId()
						);
					}
					
					@Override
					public void onClickProductItem(int position) {
						MVProductInfoModel itemClick = mListProducts.get(position);
						UtilsTTC.openBrowserByUrl(getContext(), itemClick.getLink());
					}
					
					@Override
					public void onClickReadMoreProducts() {
						// Opens the category screen in read-more mode with the sub-categories, the
						// selected index and the title saved by eventClickItemInCategoryAdapter.
						Intent intent = new Intent(getContext(), MVCategoryMainShopActivity.class);
						intent.putExtra("OPEN_READ_MORE_PRODUCTS", true);
						intent.putParcelableArrayListExtra("bundle_list_categories_by_group", mListHighCategories);
						intent.putExtra("bundle_selected_category_by_group_index", indexChildCategory);
						intent.putExtra("bundle_main_category_title", titleReadMoreProducts);
						
						if (getActivity() != null) {
							getActivity().startActivity(intent);
						}
					}
				},
				new ListShopHomeAdapter.IOnClickEVoucher() {
					@Override
					public void onClickItem(String voucherId, String categoryId) {
						clickToItemInListVoucher(voucherId, categoryId);
					}
				},
				new ListShopHomeAdapter.IOnClickAll() {
					@Override
					public void showAllAtBlock(int blockId) {
						// Block ids: 9 needs login, 14 to 16 open the all-products screen for that
						// block, 17 opens the e-voucher screen; any other id is ignored.
						switch (blockId) {
							case 9:
								if (StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
									goToLogin(-1, -100);
								} else {
									showAllProduct(blockId);
								}
								break;
							case 14:
							case 15:
							case 16:
								showAllProduct(blockId);
								break;
							case 17:
								Intent intent = new Intent(mActivityBase, MVEVoucherActivity.class);
								mActivityBase.startActivity(intent);
								break;
						}
					}
				}
		) {
			@Override
			public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
				super.onBindViewHolder(holder, position);
				if (holder instanceof ListShopHomeAdapter.ShoppingViewHolder) {
					mShoppingViewHolder = (ListShopHomeAdapter.ShoppingViewHolder) holder;
				}
				if (holder instanceof ListShopHomeAdapter.InternetDigitalViewHolder) {
					mDigitalViewHolder = (ListShopHomeAdapter.InternetDigitalViewHolder) holder;
				}
				if (holder instanceof ListShopHomeAdapter.ShoppingGuideViewHolder) {
					mShoppingGuideViewHolder = (ListShopHomeAdapter.ShoppingGuideViewHolder) holder;
				}
			}
		};
		
		listInfors.setAdapter(listShopHomeAdapter);
		// Registers this fragment for adapter reload requests, handled in onReloadGetShopHome.
		listShopHomeAdapter.setOnReloadGetShopHome(this);
	}
	
	@Override
	public void setUpMoreService(ServiceUsedModel serviceUsedModel) {
		intentBuyMore = new Intent(getContext(), InternetTVActivity.class);
		intentBuyMore.putExtra(ngun.fwxn(14092), serviceUsedModel);
		if (UtilsTTC.isEnableFtthRegisterOnline(getContext())) {
			startActivity(intentBuyMore);
		} else {
			mIsRegisterNewSelected = false;
			mainShopPresenter.callGetListFixServicePackage(UserModel.loadData(getContext()).getToken(), serviceUsedModel.getService_type(),
					serviceUsedModel.getPackage_code(), serviceUsedModel.getArea_code());
		}
	}
	
	@Override
	@RequiresApi
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (StringUtils.isNullOrEmpty(deepLinkSaved)) {
			if (NMainActivity.getInstance() != null && NMainActivity.getInstance().deepLink != null) {
				deepLinkSaved = NMainActivity.getInstance().deepLinkSaved;
			} else if (MainActivity.getInstance() != null && MainActivity.getInstance().deepLink != null) {
				deepLinkSaved = MainActivity.getInstance().deepLinkSaved;
			}
		}
		scrollToInternetGuide(deepLinkSaved, checkBannerTabDataHome, checkShopHome);
		String featureId = ngun.fwxn(14093);
		// Chatbot markers: one value scrolls to the shopping guide row, the feature-id value
		// scrolls just below the header; both run after layout via post and then clear the marker.
		if (isVisibleToUser && ngun.fwxn(14094).equals(iComeFromChatBot)) {
			nsvMainShop.post(new Runnable() {
				@Override
				public void run() {
					nsvMainShop.scrollTo(0, mShoppingGuideViewHolder.itemView.getTop());
					iComeFromChatBot = null;
				}
			});
		} else if (isVisibleToUser && featureId.equals(iComeFromChatBot)) {
			nsvMainShop.post(new Runnable() {
				@Override
				public void run() {
					nsvMainShop.scrollTo(0, rlLayoutHeader.getBottom());
					iComeFromChatBot = null;
				}
			});
		}
		// The policy popup shows only when this tab's feature id matches the host activity's
		// current bottom tab, the fragment is visible and a token exists.
		if (NMainActivity.getInstance() != null
				&& featureId.equals(UtilsTTC.getBottomTabFeatureIdByPosition(NMainActivity.getInstance().getCurrentPositionTab()))
				&& isVisibleToUser && mToken != null && !StringUtils.isNullOrEmpty(mToken.getToken())) {
			UtilsTTC.checkShowPolicyPopup(getActivity(), getFragmentManager());
		} else if (MainActivity.getInstance() != null
				&& featureId.equals(UtilsTTC.getBottomTabFeatureIdByPositionCoDinh(MainActivity.getInstance().getCurrentPositionTab()))
				&& isVisibleToUser) {
			if (mToken != null && !StringUtils.isNullOrEmpty(mToken.getToken())) {
				UtilsTTC.checkShowPolicyPopup(getActivity(), getFragmentManager());
			}
		}
		// Visible: starts logging and the timer and records that in isFirstLog. Hidden: stops them
		// and flushes the tracker only if they had been started.
		if (listShopHomeAdapter != null) {
			if (isVisibleToUser) {
				isFirstLog = true;
				listShopHomeAdapter.setLogging(true);
				listShopHomeAdapter.setTimerTask();
			} else {
				if (isFirstLog) {
					isFirstLog = false;
					listShopHomeAdapter.setLogging(false);
					listShopHomeAdapter.cancelTimerTask();
					TrackerBannerUtil.getTrackerUtil().logEvent();
				}
			}
		}
	}
	
	/**
	 * One-time setup from onCreateView: creates the utility-shop presenter that callApiTabShop
	 * needs in onViewCreated, builds the adapter, shows the initial draft badge, and wires
	 * pull-to-refresh and the transaction presenter.
	 */
	public void setups() {
		presenterCallApiUtilityShop = new MVPresenterCallApiUtilityShop(this, mActivityBase);
		imgView10.setVisibility(View.GONE);
		titleStore.setVisibility(View.INVISIBLE);
		imvLeftMenuNoLogin.setVisibility(View.GONE);
		setRecycler();
		onEventChangeCountOrder(new EventBusChangeOrder(true));
		mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Refresh stops both adapter timers, reloads every request, clears the selected
				// category's sub-categories and products, and restarts the main timer.
				listShopHomeAdapter.cancelTimerTask();
				listShopHomeAdapter.cancelTimeTaskFlashBanner();
				callApiTabShop();
				clearRecyclerHighCategories();
				clearRecyclerAllProducts();
				listShopHomeAdapter.setTimerTask();
			}
		});
		
		presenterCallgetAllTienIch = new PresenterCallgetAllTienIch(null, getActivity(), new CallbackTienIch.CallbackApiTransaction() {
			@Override
			public void onFailApiTransaction(String message) {
				if (!StringUtils.isNullOrEmpty(message))
					com.sellania.myviettel.util.Toast.showToast(getActivity(), message);
				else
					com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail);
			}
			
			@Override
			public void onSuccessApiTransaction(MVInfoTienIchModel item) {
				// A transaction with a URL opens the in-app web view when newBrowser is not 1 and
				// the external browser helper when it is 1; no URL shows a generic error.
				if (!StringUtils.isNullOrEmpty(item.getUrlWebview())) {
					if (item.getNewBrowser() != 1) {
						Intent intent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
						intent.putExtra("LINK", item.getUrlWebview());
						intent.putExtra("TITLE", item.getTitle());
						intent.putExtra("AUTH", "");
						intent.putExtra("TYPE_CHECK", 1);
						intent.putExtra("AUTO_TITLE", true);
						intent.putExtra("CANCEL_WEBVIEW", true);
						getActivity().startActivity(intent);
					} else MVUtilitiesWebView.newInstance().openWebBrowser(item.getUrlWebview(), getContext());
				} else {
					com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
				}
			}
		});
	}
	
	@Override
	public void showListTienIch(ArrayList<GetKeywordHotResult.Feature> list) {
		if (fullUtilitiesList != null)
			fullUtilitiesList.clear();
		else
			fullUtilitiesList = new ArrayList<>();
		if (list == null)
			list = new ArrayList<>();
		fullUtilitiesList.addAll(list);
		EventBus.getDefault().post(new MVEventBusUtilitiesTabShop(fullUtilitiesList));
		if (listShopHomeAdapter != null)
			listShopHomeAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void showPopupNumberPhone(String numberPhone) {
		isCallingApi = false;
		showPhoneNumberDialog(numberPhone);
	}
	
	/**
	 * Shows the timer text, cancels any running countdown so only one ticks, and counts down the
	 * given seconds in one-second ticks. Each tick prints minutes and seconds as two-digit fields,
	 * e.g. 5 and 7 print as 05:07; on finish the resend link reappears and the timer hides.
	 */
	private void countDownBegin(int second) {
		tvCountTimer.setVisibility(View.VISIBLE);
		if (countDownTimer != null)
			countDownTimer.cancel();
		countDownTimer = new CountDownTimer(second * 1000, 1000) {
			@Override
			public void onFinish() {
				textSendAgainOtp.setVisibility(View.VISIBLE);
				tvCountTimer.setVisibility(View.GONE);
			}
			
			@Override
			public void onTick(long millisUntilFinished) {
				String hms = String.format("%02d:%02d",
						com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingMinutes(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.HOURS,
								TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)),
						com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.MINUTES,
								TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
				tvCountTimer.setTextBox(hms);
			}
		}.start();
	}
}
