package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.ChangePackCDActivity;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.multiSim.fragment.step.FragmentListenerAdapter;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.BlockRecommendResponse;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.eventbus.EventBusUpdateDichVu;
import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallBackPromotionVoucher;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentCombo;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentData;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TooltipTelecom;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener, FilterOptionV3.OnOptionClickedListener,
		PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount,
		ListHomeServicesAdapterall.HomeServiceListener,
		MVPackageNewCoDinhAdapter.OnClickPackageCoDinh,
		BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock,
		BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {

	EditText edtOtpCD;
	TextView tv_account_name;
	AlertDialog otpDialog;
	LinearLayout layoutCountdownTimer;
	LinearLayout llReloadOtp;
	EditText mPhoneOtpEdt;
	AppCompatTextView tvCountDown;
	String phoneNumber;
	public ArrayList<ItemMenu> lstPackType = new ArrayList<>();
	public int currentTab = 0;

	// Static accessors for the nested callbacks of this fragment
	public static long accessTimeSwitchTooltip(FragmentPackage fragmentPackage) {
		return fragmentPackage.timeSwitchTooltip;
	}

	public static void accessPushInsiderAccountInfo(FragmentPackage fragmentPackage, ArrayList list) {
		fragmentPackage.pushInsiderAccountInfo(list);
	}

	public static void relayServiceUsedErrorDialog(Dialog dialog) {
		onServiceUsedErrorDialog(dialog);
	}

	public static List accessTooltipTelecoms(FragmentPackage fragmentPackage) {
		return fragmentPackage.tooltipTelecoms;
	}

	public static void accessPushViewHistoryViettelPay(FragmentPackage fragmentPackage, String first, String second) {
		fragmentPackage.pushViewHistoryViettelPay(first, second);
	}

	@Override
	public void ClickRegisterPack(PackCD obj) {

		getOtp(UserModel.loadData(getActivity()).getToken(), obj, false);
	}

	@Override
	public void ClickTvAllPack() {
		startActivity(new Intent(getActivity(), ChangePackCDActivity.class));
	}

	public void OnCLickallCombo() {

		// Tracking failures are swallowed so that the screen below still opens.
		try {

			TrackingData trackingData = new TrackingData();
			trackingData.a = "TRACK_EVENT_WINDOW_OPEN";
			trackingData.b = "MAN_HINH_TAB_GOI_CUOC";
			trackingData.c = "TAB_GOI_CUOC";
			EventData eventData = new EventData();
			eventData.c = "OPEN";
			eventData.a = "COMBO";
			trackingData.e = eventData;
			ApplicationController.getInstance().sendTrackingEvent(trackingData);

			FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "goi_cuoc_combo",
					"goi_cuoc_combo");
		} catch (Exception ex) {
		}
		addFragment(tabCombo);

	}

	public void OnCLickallData() {
		MeasureTimeLogger.getInstance().setActionType("goi_cuoc_data");

		try {

			TrackingData trackingData = new TrackingData();
			trackingData.a = "TRACK_EVENT_WINDOW_OPEN";
			trackingData.b = "MAN_HINH_TAB_GOI_CUOC";
			trackingData.c = "TAB_GOI_CUOC";
			EventData eventData = new EventData();
			eventData.c = "OPEN";
			eventData.a = "DATA";
			trackingData.e = eventData;
			ApplicationController.getInstance().sendTrackingEvent(trackingData);

			FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "goi_cuoc_data",
					"goi_cuoc_data");
		} catch (Exception ex) {
		}
		InsiderUtils.pushEventNoParameter("visit_goicuoc_data");
		// If lstPackType has no entry at currentTab, the exception is swallowed and tabUssd is not
		// opened.
		try {
			ItemMenu itemMenu = lstPackType.get(currentTab);

			// A null menu leaves tabUssd with whatever menu it was given before.
			if(itemMenu.getTabMenuPack() != null){
				tabUssd.setMenuTab(itemMenu.getTabMenuPack());
			}
			addFragment(tabUssd);
		} catch (Exception e) {

		}
	}

	public void OnCLickallGift() {
		MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
		try {

			TrackingData trackingData = new TrackingData();
			trackingData.a = "TRACK_EVENT_WINDOW_OPEN";
			trackingData.b = "MAN_HINH_TAB_GOI_CUOC";
			trackingData.c = "TAB_GOI_CUOC";
			EventData eventData = new EventData();
			eventData.c = "OPEN";
			eventData.a = "GOI_CUOC_TANG";
			trackingData.e = eventData;
			ApplicationController.getInstance().sendTrackingEvent(trackingData);

			FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "goi_cuoc_tang",
					"goi_cuoc_tang");
		} catch (Exception ex) {
		}
		InsiderUtils.pushEventNoParameter("visit_goicuoc_tang");

		// A new TabFragmentData is built on every tap and carries the current phoneNumber, which
		// may be null.
		Bundle bundle = new Bundle();
		bundle.putString("KEY_PHONE_NUMBER", phoneNumber);
		TabFragmentData tabFragmentData = new TabFragmentData();
		tabFragmentData.setArguments(bundle);
		addFragment(tabFragmentData);
	}

	@Override
	public void OnGetDataFail() {
		if (blockTelecomAdapter != null) {
			blockTelecomAdapter.removeBlock("blk_recommend_for_you");
		}
	}

	/**
	 * The listener is attached before the recommend data is pushed, and both are skipped while the
	 * adapter does not exist.
	 */
	@Override
	public void OnGetDataSuccess(List<BlockRecommendResponse.BlockRecommendData> recommendDataList,
			RecommendForYouAdapter.Listener listener) {
		if (blockTelecomAdapter != null) {
			blockTelecomAdapter.setListenerRecommendForYou(listener);
			blockTelecomAdapter.updateData("blk_recommend_for_you", recommendDataList);
		}
	}

	@Override
	public void OnSetListenerRemoveItem(RecommendForYouAdapter.RemoveItem removeItem) {
		blockTelecomAdapter.setRemoveItemListener(removeItem);
	}

	@Override
	public void OnclickAll() {
		seeAllGoiCuocChoBan(null);
	}


	TextSwitcher txt_switcher_chatbot;
	TextSwitcher txt_switcher_search;
	ImageView iv_notification, iv_remove_slide, iv_chatbot, img_bg;
	AppCompatTextView txt_title_top_dialog;

	private TabFragmentCombo tabCombo;
	private TabFragmentDataUssd tabUssd;
	private EventBusUpdateDichVu eventBusUpdateDichVu;
	int subServicePosition;

	ServiceModel serviceModel;
	ServiceSubModel serviceSubModel;

	private ServiceModel serviceModelFound;
	private boolean checkUpdateDichVu;
	private String subServiceCode;
	private int TYPE;
	private BlockTelecomAdapter blockTelecomAdapter;
	private boolean check = false;
	SwipeRefreshLayout mSwipeRefreshTeleCom;
	AppCompatImageView iv_rank_account;
	AppCompatImageView img_navigation;
	RecyclerView rv_block_telecom;
	PresenterCallgetAllTienIch presenter;
	private boolean checkCallApiVtidGetAccountInfoSuccess;
	View ln_search;
	View ln_slide;
	View group_name;
	View group_info_user;

	public void bindViewsByRBKPlugin(View view) {
		mSwipeRefreshTeleCom =  view.findViewById(com.sellania.myviettel.R.id.swipe_refresh_telecom);
		rv_block_telecom =  view.findViewById(com.sellania.myviettel.R.id.rv_block_telecom);
		img_navigation = view.findViewById(com.sellania.myviettel.R.id.img_navigation);
		ln_search =  view.findViewById(com.sellania.myviettel.R.id.ln_search);
		txt_switcher_search =  view.findViewById(com.sellania.vietteldiscovery.R.id.txt_switcher_search);
		iv_notification =  view.findViewById(com.sellania.vietteldiscovery.R.id.iv_notification);
		iv_chatbot = view.findViewById(com.sellania.myviettel.R.id.iv_chatbot);
		img_bg =  view.findViewById(com.sellania.myviettel.R.id.img_bg);
		tv_account_name =  view.findViewById(com.sellania.myviettel.R.id.tv_account_name);
		iv_remove_slide =  view.findViewById(com.sellania.myviettel.R.id.iv_remove_slide);
		ln_slide =  view.findViewById(com.sellania.myviettel.R.id.ln_slide);
		txt_switcher_chatbot =  view.findViewById(com.sellania.vietteldiscovery.R.id.txt_switcher_chatbot);
		iv_rank_account =  view.findViewById(com.sellania.myviettel.R.id.iv_rank_account);
		group_name =  view.findViewById(com.sellania.vietteldiscovery.R.id.group_name);
		group_info_user =  view.findViewById(com.sellania.myviettel.R.id.group_info_user);
	}

	int callBackFromLogin = 0;
	private long timeSwitchTooltip = 0;
	private List<TooltipTelecom> tooltipTelecoms = new ArrayList<>();

	/**
	 * The tab is reset to 0 on both this fragment and the adapter, so both point at the same first
	 * tab before data reloads.
	 */
	public void callAPIGetData(boolean isCallGetListPackage, boolean isCheckDcom) {
		currentTab = 0;
		if (blockTelecomAdapter != null) {
			blockTelecomAdapter.setCurrentTabTypePackage(0);
		}
		if (isCheckDcom) {
			// checkDcom runs only for accounts that are not fixed-line.
			if (!UserModel.loadData(getContext()).isCoDinhAccountReal()) {
				checkDcom();
			}
		}

		loadData();
	}

	public void callAPIGetListPackageDataUssd(boolean isRefresh) {

		// The progress dialog is shown only for a refresh.
		if (isRefresh) {
			DialogUtils.showProgressDialog(getActivity());
		}

		new GetListPackageHome(getActivity(), new FragmentListenerAdapter(this,isRefresh,4)).loadDataUssdPromotion();

	}

	/**
	 * This returns when the fragment has no context, and requests nothing when the adapter has no
	 * account-info block. The service type sent depends on whether the account is fixed-line.
	 */
	public void callApiGetBlockAccountInfo() {
		if (getContext() == null) {
			return;
		}
		if (blockTelecomAdapter != null && blockTelecomAdapter.hasBlockForType("blk_account_info")) {
			String idBlockAccInfo = blockTelecomAdapter.getBlockIDForType("blk_account_info");
			IdRequestBody idRequestBody = new IdRequestBody(idBlockAccInfo);
			idRequestBody.setServiceType(UserModel.loadData(getContext()).isCoDinhAccountReal() ? "account_linked_cd" : "account_linked");
			getBlockAccountInfo(mToken, idRequestBody);
		}
	}

	/**
	 * Merchant code LAN_TOA goes through the auth call. Every other merchant goes through the
	 * transaction call.
	 */
	@Override
	public void callApiMerchant(MVInfoTienIchModel model) {
		DialogUtils.showProgressDialog(getActivity());
		if ("LAN_TOA".equals(model.getMerchantCode())) {
			presenter.getAuthLanToa(mToken.getToken(), model);
		} else {
			presenter.callApiGetTransaction(mToken.getToken(), model);
		}
	}

	/**
	 * Only the BANNER block type is handled. Other types are ignored.
	 */
	public void callBlockDataSuccess(List<BlockHotData> listBannerHotHome, String typeBlockData) {
		if ("BANNER".equals(typeBlockData)){
			blockTelecomAdapter.setListBannerHotHome(listBannerHotHome);
		}
	}

	/**
	 * An empty voucher list removes the promotion block instead of showing it empty. A null list
	 * throws.
	 */
	public void callBlockPromotionSuccess(List<VtIdHomeResult.Voucher> voucherList) {
		if (voucherList.isEmpty()) {
			blockTelecomAdapter.removeBlock("blk_promotion_for_you");
		} else {
			// Every voucher action is forwarded to the home presenter of this fragment.
			blockTelecomAdapter.setDataBlockPromotion4U(voucherList, new ICallBackPromotionVoucher() {
				@Override
				public void onTapCollect(VtIdHomeResult.Voucher voucher) {
					getPresenterHome(FragmentPackage.this).getVoucherFree(voucher);
				}

				@Override
				public void onSendTracking(boolean hasUpdate) {
					getPresenterHome(FragmentPackage.this).sendTrackingCollectVoucher(hasUpdate);
				}

				@Override
				public void onChangeNow(VtIdHomeResult.Voucher voucher) {
					// thực hiện gọi getAccountInfo
					getPresenterHome(FragmentPackage.this).callApiGetAccountInfo(voucher);
				}

				@Override
				public void onOpenDeeplink(String link) {
					getPresenterHome(FragmentPackage.this).openDeeplink(link);

				}
			});
		}
	}

	public void callOTPVoucherDone(PackCD packCD) {
		// An OTP dialog that is already showing is kept as is, so repeated taps do not stack
		// dialogs.
		if (otpDialog != null && otpDialog.isShowing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		LayoutInflater inflater = LayoutInflater.from(getActivity());

		View view = inflater.inflate(com.sellania.myviettel.R.layout.dialog_doi_goi_co_dinh, null);
		builder.setView(view);
		// The dialog is not cancelable, so it closes only through the close icon or the listeners
		// below.
		builder.setCancelable(false);
		llReloadOtp = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ll_reload_otp);
		layoutCountdownTimer = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layoutCountdownTimer);
		txt_title_top_dialog = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.txt_title_top_dialog);
		final UIButtonCustom btnConfirm = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_complete);
		edtOtpCD = (EditText) view.findViewById(com.sellania.myviettel.R.id.edt_input_otp);
		tvCountDown = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tvCountdownTimer);
		mPhoneOtpEdt = (EditText) view.findViewById(com.sellania.myviettel.R.id.edt_phone_number);
		TextView tv_content = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_content);
		View btn_re_input = (View) view.findViewById(com.sellania.myviettel.R.id.btn_re_input);
		btn_re_input.setVisibility(View.GONE);
		btnConfirm.setText(getString(com.sellania.myviettel.R.string.xac_nhan));
		txt_title_top_dialog.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.register_confirm));
		tv_content.setText(packCD.getRegConfirm());
		view.findViewById(com.sellania.myviettel.R.id.imv_close).setOnClickListener(new FragmentPackageClickListener(this, 5));
		// Confirm and reload-OTP share one listener class. The last argument selects the action.
		btnConfirm.setOnClickListener(new PackCDClickListener(this, packCD, 0));
		llReloadOtp.setOnClickListener(new PackCDClickListener(this, packCD, 1));

		edtOtpCD.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The confirm button is enabled only when the OTP field holds exactly 4
				// characters. Any other length, including a cleared field, disables it.
				if (ActivityCallbackHub.getTextLength(edtOtpCD) == 4) {
					btnConfirm.statusActive();
				} else {
					btnConfirm.statusDisable();
				}
			}
		});

		// Each call replaces otpDialog and the OTP view fields with the views of this new dialog.
		otpDialog = builder.create();
		otpDialog.show();
		android.support.v4.media.a_2.z(otpDialog.getWindow(), 0);
		otpDialog.setOnDismissListener(di -> onOtpDialogDismiss(di));
		countDownBegin(120);
		requestFocus();
	}

	/**
	 * This needs callOTPVoucherDone to have run first, since edtOtpCD is created there. Clearing
	 * the text also disables the confirm button through the text watcher.
	 */
	public void callOTPVoucherDoneAgain() {
		edtOtpCD.setText("");
		countDownBegin(120);
	}

	public void checkCheckResultPayment(final String transId, final Activity activity) {
		// The tracking events below fire for every successful response, before errorCode is
		// checked.
		NetWorkController.getCheckResultPayment(transId, new CommonCallback<SimpleResult>(activity) {
			@Override
			public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
				super.onViettelSuccess(call, response);
				UtilsTTC.trackingFirebaseEvent("package_register_success_ctt");
				UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_ctt");
				ADJustUtil.pushTrackingEvent("sqhqw1");
				// An errorCode of 0 is treated as a successful payment. isPayMentDangKiCoDinh then
				// chooses between the fixed-line result flow and the general one.
				if (response.body().getErrorCode() == 0) {
					if (ApplicationController.isPayMentDangKiCoDinh) {
						relayShowDialogCheckResultSuccess(FragmentPackage.this,activity, transId);
						ADJustUtil.pushTrackingEvent("6htxqw");
					} else {
						callCheckResultSuccess(FragmentPackage.this,activity, response.body().getMessage());
					}

				} else {
					if (ApplicationController.isPayMentDangKiCoDinh) {
						relayCheckResultCoDinhFail(FragmentPackage.this,activity);
					} else {
						relayCheckResultFail(FragmentPackage.this,activity, response.body().getMessage());
					}

				}
			}

			@Override
			public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
				super.onViettelFailure(call, response);
				Toast.showToast(FragmentPackage.this.getContext(), FragmentPackage.this.getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
			}
		});
	}

	/**
	 * Work is done only when both isLogin and isOnStart are true. The two account-info and
	 * service-update flags are reset first on every such call.
	 */
	public void checkOpenDialog(boolean isLogin, boolean isOnStart) {
		if (isOnStart && isLogin) {
			boolean check = false;
			checkCallApiVtidGetAccountInfoSuccess = false;
			checkUpdateDichVu = false;
			if (callBackFromLogin == 1) {
				String serviceCodeOrSubs = "";
				// A subServicePosition of -1 means the top-level service was chosen. Any other
				// value is used as an index into serviceModel's sub-services and must be in range.
				if (subServicePosition == -1) {
					serviceCodeOrSubs = serviceModel.getServiceCode();
				} else {
					serviceSubModel = serviceModel.getServiceSub().get(subServicePosition);
					serviceCodeOrSubs = serviceSubModel.getSubServiceCode();
				}
				// Sub-service codes are matched first. A service's own code is compared only when
				// no sub-service of it matched and subServicePosition is -1. The first hit breaks
				// out of all three loops, so at most one dialog opens.
				if (eventBusUpdateDichVu.getServiceHomeDatas() != null && !eventBusUpdateDichVu.getServiceHomeDatas().isEmpty()) {// co list dich vu roi
					for (ServiceHomeData serviceHomeData : eventBusUpdateDichVu.getServiceHomeDatas()) {
						for (ServiceModel services : serviceHomeData.getServices()) {
							for (ServiceSubModel subServices : services.getServiceSub()) {
								if (subServices.getSubServiceCode().equals(serviceCodeOrSubs)) {
									openDialog(services, subServices);
									check = true;
									break;
								}
							}
							if (check) {
								break;
							} else {
								if (subServicePosition == -1) {
									if (services.getServiceCode().equals(serviceCodeOrSubs)) {
										openDialog(services, null);
										check = true;
										break;
									}
								}
							}
						}
						if (check) {
							break;
						}
					}
				}
				// The progress dialog is dismissed whether or not a matching service was found.
				DialogUtils.dismissProgressDialog();
			}
			// This reads the field check, not the local declared above. Every assignment to check
			// in this method, including the reset on the next line, changes only the local.
			if (this.check) {
				check = false;
				if (eventBusUpdateDichVu.getServiceHomeDatas() != null && !eventBusUpdateDichVu.getServiceHomeDatas().isEmpty()) {
					for (ServiceHomeData serviceHomeData : eventBusUpdateDichVu.getServiceHomeDatas()) {
						for (ServiceModel services : serviceHomeData.getServices()) {
							for (ServiceSubModel subServices : services.getServiceSub()) {
								// This second search matches only sub-service codes against
								// subServiceCode, and records the owning service and TYPE 1 before
								// opening the detail.
								if (subServices.getSubServiceCode().equals(subServiceCode)) {
									serviceModelFound = services;
									TYPE = 1;
									openDetail(services, subServices);
									check = true;
									break;
								}
							}
							if (check) {
								break;
							}
						}
						if (check) {
							break;
						}
					}
				}
				DialogUtils.dismissProgressDialog();
			}
		}
	}

}
