/*
 * Hosts a Flutter screen for packages the user has viewed, and runs the native side of registering
 * and paying for those packages. onCreate starts a Flutter engine at the Dart entry point
 * "packageViewedScreen" and listens on a method channel. Calls from Dart are routed to detail
 * screens, registration dialogs or tracking events. Once a payment method has been picked, the
 * result arrives in onActivityResult with request code 103. That method stores the invoice,
 * customer and card-token fields, sets mCurrentPayment and calls callApiPayment, which sends the
 * order down a per-method flow (webview, external app deeplink, payment SDK or OTP dialog). Those
 * later flows read the fields set there, so onActivityResult has to run first.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.flashsale.DataFlashSaleEvent;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.eventbus.MVEventBusNapTienDone;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackageWithCDT;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.TempMemUtil;
import com.sellania.vietteldiscovery.R;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * Flutter-backed activity. Lifecycle callbacks are forwarded to its own engine, and the payment
 * flows share the fields below.
 */
public class PackageViewedActivity extends BaseActivity {
	
	/**
	 * Listener handed to the DialogUtils data-registration helpers in callApiPayment. It is
	 * assigned in onCreate, so calls made before that pass null.
	 */
	private PromotionDataUssdViewHolder.MySwitchListener swRegister;
	/**
	 * Owned by this activity: created in onCreate, destroyed and set to null in onDestroy. The
	 * lifecycle hooks check for null before using it.
	 */
	private FlutterEngine engine;
	/**
	 * Payment method code picked from the switch in onActivityResult; "PAYMENT" is stored for
	 * unknown codes. callApiPayment switches on it, and the VNPay flows also pass it on as the
	 * channel.
	 */
	private String mCurrentPayment;
	/**
	 * Last non-zero total from the payment result. A zero total leaves the earlier value in place.
	 */
	private String mTotalPayment="";
	/**
	 * Card-token storage flag taken from the "flag_store_token_card" result extra (0 when absent)
	 * and passed to the token-based flows.
	 */
	private int flagStoreToken = 0;
	/**
	 * Card token taken from the "token_card_vnpay" result extra. It stays "" until a result sets
	 * it, and a result without the extra sets it to null.
	 */
	private String createTokenCardVnPay = "";
	/**
	 * Static, so it is shared by every instance. A new VTPAY init request cancels whatever call is
	 * still stored here, even one started by another instance.
	 */
	private static Call<InitDataRequestResult> callInitData = null;
	/**
	 * Kept so that an OTP resend, where isResendOtp is true, can update the trans id and checksum
	 * of the dialog already shown.
	 */
	private VtPayOtpConfirmDialog vtPayOtpConfirmDialog;
	/**
	 * Invoice request value from the "invoice_rq" extra (0 when absent), sent with every pre-order
	 * and registration call.
	 */
	private int invoice_request = 0;
	/**
	 * Customer info string from the "cust_info" extra, sent together with invoice_request.
	 */
	private String custInfo;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Makes layout draw behind a transparent status bar. This is done before setContentView so
		// that the Flutter view fills the whole window.
		setStatusBarTransparent();
		
		// Instantiate Flutter Engine
		engine = new FlutterEngine(this);
		
		// Dart code starts running from the app bundle at the named entry point before any view is
		// attached. The engine is created per activity, not cached.
		engine.getDartExecutor().executeDartEntrypoint(
				new DartExecutor.DartEntrypoint(
						FlutterInjector.instance().flutterLoader().findAppBundlePath(),
						/* Entry point. */
						"packageViewedScreen"));
		
		// The view renders the engine's output and is set as the full-screen content.
		FlutterView flutterView = new FlutterView(this);
		flutterView.attachToFlutterEngine(engine);
		
		setContentView(flutterView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		
		// Calls on this channel name from Dart are handled on the platform thread. Method names
		// with no case below are ignored.
		new MethodChannel(
				engine.getDartExecutor().getBinaryMessenger(),
				"com.jalrolix.myviettel/packageViewed")
				.setMethodCallHandler((call, result) -> {
					switch (call.method) {
						// The argument is the package as a JSON string; openDetailPackage parses
						// it after a short delay.
						case "viewDetailPackage":
							openDetailPackage((String)call.arguments);
							break;
						case "backScreen":
							finish();
							break;
						// Same JSON string as viewDetailPackage, but routed through the
						// registration decision in registerPackage.
						case "onTapRegister":
							registerPackage((String)call.arguments);
							break;
						// First sends a button-click event carrying the tab id as eventCommand.
						// For the two known tab ids it then also sends a window-open event. Each
						// send sits in its own try, so a tracking failure is only logged and never
						// stops the switch.
						case "onChangedTab":
							try{
								TrackingData trackingData = new TrackingData();
								trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
								trackingData.objectName = "GOI_CUOC_KH_QUAN_TAM";
								trackingData.objectType = "GOI_CUOC_KH_QUAN_TAM";
								EventData eventData = new EventData();
								eventData.eventCommand = (String)call.arguments;
								trackingData.eventData = eventData;
								ApplicationController.getInstance().sendTrackingEvent(trackingData);
							} catch (Exception e){
								MyLogger.log(e);
							}
							
							// Example: the argument "PACKAGE_INTERESTED" yields a second event
							// named TAB_GOI_DUOC_YEU_THICH, "PACKAGE_WATCHED" yields
							// TAB_GOI_KHACH_HANG_QUAN_TAM, and any other tab id yields just the
							// first event.
							if(call.arguments.equals("PACKAGE_INTERESTED")){
								try {
									TrackingData trackingData_2 = new TrackingData();
									trackingData_2.eventType = "TRACK_EVENT_WINDOW_OPEN";
									trackingData_2.objectName = "TAB_GOI_DUOC_YEU_THICH";
									trackingData_2.objectType = "GOI_CUOC_KH_QUAN_TAM";
									trackingData_2.eventData = new EventData();
									ApplicationController.getInstance().sendTrackingEvent(trackingData_2);
								} catch (Exception e) {
									MyLogger.log(e);
								}
							} else if(call.arguments.equals("PACKAGE_WATCHED")) {
								try {
									TrackingData trackingData = new TrackingData();
									trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
									trackingData.objectName = "TAB_GOI_KHACH_HANG_QUAN_TAM";
									trackingData.objectType = "GOI_CUOC_KH_QUAN_TAM";
									trackingData.eventData = new EventData();
									ApplicationController.getInstance().sendTrackingEvent(trackingData);
								} catch (Exception e) {
									MyLogger.log(e);
								}
							}
							
							break;
						// Opens the all-packages dialog with a null argument.
						case "showAllPackage":
							new NormalNotificationDialogFragment(this).openAllPackage(null);
							break;
					}
				});
		// Registers the main activity's app channel handlers on this engine as well, but only when
		// the main activity instance exists; otherwise those channels stay unhandled on this
		// screen.
		if(NMainActivity.getInstance() != null)
			NMainActivity.getInstance().setupAppChannel(engine);
		
		// Listener with an empty body; callApiPayment passes it into the data registration
		// helpers.
		swRegister = () -> {
		};
	}
	
	private void registerPackage(String model){
		// Builds a PromotionUssdModel from the JSON string sent by Dart. Every later branch reads
		// its flags, so they are set right after parsing.
		GetPromotionDataUssdResult.PromotionUssdModel packOther =
				(GetPromotionDataUssdResult.PromotionUssdModel) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(GetPromotionDataUssdResult.PromotionUssdModel.class, model);
		// A non-empty registration type replaces the parent type. An empty one keeps whatever the
		// JSON held.
		if (!packOther.getPackTypeReg().isEmpty()) {
			packOther.setParentType(packOther.getPackTypeReg());
		}
		// Marks the package as viewed, which the success callbacks later check before sending the
		// viewed-package success tracking. setTypePack is called after the parent type change
		// above.
		packOther.setPackageViewed(true);
		packOther.setTypePack();
		
		// Three routes. An already-registered package goes to the main activity's detail view with
		// the raw JSON. A roaming package with booking time 1 opens the detail flow directly at
		// the confirm screen. Anything else goes to a registration dialog. If the main activity is
		// missing, a registered package falls through to the later checks.
		if (packOther.isRegister() && NMainActivity.getInstance() != null) {
			NMainActivity.getInstance().showPackageDetail(model);
		}else if(packOther.isRoaming() && packOther.getBookingTime() == 1){
			ActionOpenDetailPackage action = new ActionOpenDetailPackage<>(this);
			action.setPackageDetail(packOther);
			// Click logging uses the code, or the pack code when the code is empty.
			action.setValueLogClick(com.gemvietnam.utils.StringUtils.isEmpty(packOther.getCode())?packOther.getPackCode():packOther.getCode(),
					packOther.getId());
			action.setEntryPointDirectional("confirmRegisterScreen");
			action.startActivity();
		}else {
			// A "vtfree" package is registered through promotion dialogs. Post-paid users go
			// through the main package fragment with the converted PromotionModel; this is skipped
			// when the main activity or its fragment is missing. Other users get the promotion
			// dialog with the inherited mToken. Any other type takes the USSD dialog path.
			if(packOther.getPackTypeReg().equals("vtfree")) {
				if (UserModel.loadData(this).getServiceType().equals("POST_PAID")) {
					if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
						NMainActivity.getInstance().mFragmentPackage.registerCDTTS(packOther.convertToPromotionModel(), true, "", false);
					}
				} else {
					DialogUtils.onRegisterPromotionClick(this, mToken.getToken(), packOther.convertToPromotionModel(), true, "", false,packOther);
				}
			}
			else{
				// Set before the USSD dialog so the helper knows the request came from this
				// screen. onActivityResult clears it again before paying.
				DialogUtils.setIsFromActPackageViewed(true);
				DialogUtils.onRegisterUssdClick(this,UserModel.loadData(this).getToken(),packOther, null, "", false,null);

			}
		}
	}
	
	/**
	 * Static entry point so other classes can open a package detail on a given instance without
	 * reaching the private method.
	 */
	public static void invokeOpenDetailPackage(PackageViewedActivity activity, String model) {
		activity.openDetailPackage(model);
	}

	private void openDetailPackage(String model){
		
		// Parsing and navigation run 200 ms later on the current thread's looper, not inside the
		// channel callback itself.
		new Handler().postDelayed(() -> {
			GetPromotionDataUssdResult.PromotionUssdModel packOther =
					(GetPromotionDataUssdResult.PromotionUssdModel) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(GetPromotionDataUssdResult.PromotionUssdModel.class, model);
			packOther.setPackageViewed(true);
			packOther.setTypePack();
			ActionOpenDetailPackage action = new ActionOpenDetailPackage<>(this);
			action.setPackageDetail(packOther);
			// Same code-or-pack-code choice as in registerPackage, but with the null-or-empty
			// check from StringUtils.
			action.setValueLogClick(StringUtils.isNullOrEmpty(packOther.getCode())?packOther.getPackCode():packOther.getCode(),
					packOther.getId());
			action.startActivity();
		}, 200);
	}
	
	
	private void setStatusBarTransparent(){
		// LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets content extend under the status bar
		// while keeping the insets stable.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		// Clears the translucent-status flag, because the transparent status bar color set on the
		// next line only applies when that flag is off.
		setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
		getWindow().setStatusBarColor(Color.TRANSPARENT);
	}
	
	/**
	 * Sets or clears the given bits in the window flags and writes the attributes back; other
	 * flags are left untouched.
	 */
	public static void setWindowFlag(Activity activity, final int bits, boolean on) {
		Window win = activity.getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		if (on) {
			winParams.flags |= bits;
		} else {
			// Example: flags 0b0110 with bits 0b0100 become 0b0110 & 0b1011 = 0b0010.
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Resume, pause and stop are forwarded to the Dart side. After onDestroy has cleared the
		// engine these calls are skipped.
		if(engine != null) engine.getLifecycleChannel().appIsResumed();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if(engine != null) engine.getLifecycleChannel().appIsPaused();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		if(engine != null) engine.getLifecycleChannel().appIsInactive();
	}
	
	@Override
	public void onDestroy() {
		// The engine is released before super.onDestroy and the field set to null, so no later
		// callback can reach a destroyed engine.
		if (engine != null) {
			engine.destroy();
			engine = null;
		}
		super.onDestroy();
	}
	
	public void callApiPayment(GetPromotionDataUssdResult.PromotionUssdModel packPromotion,
							   PromotionModel promoVtFree,
							   String typeCode,
							   String cdtCodeVtFree,
							   String chargeAmount,
							   boolean is_vtfree,
							   String tagTab,
							   boolean fromViettelId,
							   DataFlashSaleEvent dataFlashSaleEvent) {
		String typeService = "";
		// Maps the package type to a service code: "data" becomes "22", "vtfree" "23" and
		// "change_promotion" "54". Any other type leaves "", which is still passed to the flows
		// below.
		switch (typeCode) {
			case "data":
				typeService = "22";
				break;
			case "vtfree":
				typeService = "23";
				break;
			case "change_promotion":
				typeService = "54";
				break;
		}
		// Dispatches on the method stored by onActivityResult. "COD" and "PAYMENT" have no case,
		// so nothing is sent for them. Within most methods, post-paid vtfree orders take the CDT
		// (contract) variant, other vtfree orders use promoVtFree, and data orders use
		// packPromotion.
		switch (mCurrentPayment) {
			case "CTT":
				// For post-paid vtfree the CDT pre-order opens a payment webview. Other vtfree and
				// data orders go to the DialogUtils CTT registration helpers, which receive the
				// shared invoice and customer fields.
				if (UserModel.loadData(this).getServiceType().equals("POST_PAID") && is_vtfree) {
					cdtVtFreeOmiPreOrderV3(promoVtFree, cdtCodeVtFree);
				} else if (is_vtfree) {
					DialogUtils.registerVTFreeCTT(this, UserModel.loadData(this).getToken(), promoVtFree, tagTab, typeCode, invoice_request,custInfo);
				} else {
					DialogUtils.registerVtDataCTT(this,UserModel.loadData(this).getToken() ,
							packPromotion, swRegister, tagTab, typeCode, dataFlashSaleEvent, invoice_request,custInfo);
				}
				break;
			// The MOMO, ZALO and SHOPEE blocks differ only in the channel ("5", "6", "8") and the
			// method code passed on. The method code later decides whether the order's deeplink,
			// process URL or SDK order token is used.
			case "MOMO":
				if (UserModel.loadData(this).getServiceType().equals("POST_PAID") && is_vtfree) {
					registerOmiPreOrderV3MoMoZaLoPay(UserModel.loadData(this).getToken(),
							promoVtFree.getCode(), cdtCodeVtFree, "5", chargeAmount,"MOMO",typeCode);
				} else {
					if (is_vtfree) {
						omiPreOderMomoZalo(UserModel.loadData(this).getToken(), typeService,
								"5", promoVtFree.getCode(), typeCode,
								chargeAmount, "MOMO", promoVtFree.getVoucherList());
					} else {
						// Post-paid change_promotion orders use the Pre pre-order call and prefer
						// the pack code, falling back to the code when the pack code is null or
						// empty.
						if (UserModel.loadData(this).getServiceType().equals("POST_PAID") && typeCode.equals("change_promotion")) {
							if (!StringUtils.isNullOrEmpty(packPromotion.getPackCode())) {
								omiPreOderMomoZaloPre(UserModel.loadData(this).getToken(),
										typeService, "5", packPromotion.getPackCode(), typeCode,
										chargeAmount, "MOMO", cdtCodeVtFree);
							} else {
								omiPreOderMomoZaloPre(UserModel.loadData(this).getToken(),
										typeService, "5", packPromotion.getCode(), typeCode,
										chargeAmount, "MOMO", cdtCodeVtFree);
							}
						} else {
							omiPreOderMomoZalo(UserModel.loadData(this).getToken(), typeService,
									"5", packPromotion.getPackCode(), typeCode,
									chargeAmount, "MOMO", packPromotion.getVoucherList());
						}
					}
				}
				break;
			case "ZALO":
				if (UserModel.loadData(this).getServiceType().equals("POST_PAID") && is_vtfree) {
					registerOmiPreOrderV3MoMoZaLoPay(UserModel.loadData(this).getToken(),
							promoVtFree.getCode(), cdtCodeVtFree, "6", chargeAmount,"ZALO",typeCode);
				} else {
					if (is_vtfree) {
						omiPreOderMomoZalo(UserModel.loadData(this).getToken(), typeService,
								"6", promoVtFree.getCode(), typeCode,
								chargeAmount, "ZALO", promoVtFree.getVoucherList());
					} else {
						if (UserModel.loadData(this).getServiceType().equals("POST_PAID") && typeCode.equals("change_promotion")) {
							if (!StringUtils.isNullOrEmpty(packPromotion.getPackCode())) {
								omiPreOderMomoZaloPre(UserModel.loadData(this).getToken(),
										typeService, "6", packPromotion.getPackCode(), typeCode,
										chargeAmount, "ZALO", cdtCodeVtFree);
							} else {
								omiPreOderMomoZaloPre(UserModel.loadData(this).getToken(),
										typeService, "6", packPromotion.getCode(), typeCode,
										chargeAmount, "ZALO", cdtCodeVtFree);
							}
						} else {
							omiPreOderMomoZalo(UserModel.loadData(this).getToken(), typeService,
									"6", packPromotion.getPackCode(), typeCode,
									chargeAmount, "ZALO", packPromotion.getVoucherList());
						}
					}
				}
				break;
			case "SHOPEE":
				if (UserModel.loadData(this).getServiceType().equals("POST_PAID") && is_vtfree) {
					registerOmiPreOrderV3MoMoZaLoPay(UserModel.loadData(this).getToken(),
							promoVtFree.getCode(), cdtCodeVtFree, "8", chargeAmount,"SHOPEE",typeCode);
				} else {
					if (is_vtfree) {
						omiPreOderMomoZalo(UserModel.loadData(this).getToken(), typeService,
								"8", promoVtFree.getCode(), typeCode,
								chargeAmount, "SHOPEE", promoVtFree.getVoucherList());
					} else {
						if (UserModel.loadData(this).getServiceType().equals("POST_PAID") && typeCode.equals("change_promotion")) {
							if (!StringUtils.isNullOrEmpty(packPromotion.getPackCode())) {
								omiPreOderMomoZaloPre(UserModel.loadData(this).getToken(),
										typeService, "8", packPromotion.getPackCode(), typeCode,
										chargeAmount, "SHOPEE", cdtCodeVtFree);
							} else {
								omiPreOderMomoZaloPre(UserModel.loadData(this).getToken(),
										typeService, "8", packPromotion.getCode(), typeCode,
										chargeAmount, "SHOPEE", cdtCodeVtFree);
							}
						} else {
							omiPreOderMomoZalo(UserModel.loadData(this).getToken(), typeService,
									"8", packPromotion.getPackCode(), typeCode,
									chargeAmount, "SHOPEE", packPromotion.getVoucherList());
						}
					}
				}
				break;
			// The V2 wallet codes go through the token-based helper with channel "9" or "10" plus
			// the stored card token state. The extend-autopay flag is 0 when there is no data
			// package, as on vtfree orders.
			case "ZALO_V2":
				DialogUtils.registerPackageMomoZaloToken(this, typeService, tagTab, is_vtfree, typeCode, promoVtFree, packPromotion, "9", invoice_request,custInfo, createTokenCardVnPay, flagStoreToken, false
						, packPromotion != null ? packPromotion.getIsExtendAutopay() : 0);
				break;
			case "MOMO_V2":
				DialogUtils.registerPackageMomoZaloToken(this, typeService, tagTab, is_vtfree, typeCode, promoVtFree, packPromotion, "10", invoice_request,custInfo, createTokenCardVnPay, flagStoreToken, false
						, packPromotion != null ? packPromotion.getIsExtendAutopay() : 0);
				break;
			// The three VNPay codes share one path, and mCurrentPayment is passed as the channel.
			// Post-paid vtfree goes to the CDT VNPay webview flow.
			case "VNPAY_VISA":
			case "VNPAY_QRCODE":
			case "VNPAY_ATM":
				if (UserModel.loadData(this).getServiceType().equals("POST_PAID") && is_vtfree) {
					vnpayCDTOmiPreOrderV3(promoVtFree, cdtCodeVtFree, typeService, mCurrentPayment);
				} else if (is_vtfree) {
					DialogUtils.registerVtFreeCTTVNPay(this, UserModel.loadData(this).getToken(), promoVtFree, tagTab, mCurrentPayment, invoice_request,custInfo);
				} else {
					DialogUtils.registerVtDataCTTVNPay(this,
							packPromotion, swRegister, tagTab, dataFlashSaleEvent,
							mCurrentPayment, createTokenCardVnPay, flagStoreToken, false, invoice_request,custInfo);
				}
				break;
			// Same split as the plain VNPay codes, but these pass the card token and storage flag,
			// and true instead of false to the data helper.
			case "VNPAY_VISA_V2":
			case "VNPAY_ATM_V2":
				if (UserModel.loadData(this).getServiceType().equals("POST_PAID") && is_vtfree) {
					vnpayCDTOmiPreOrderV3CardToken(promoVtFree, cdtCodeVtFree, typeService, mCurrentPayment);
				} else if (is_vtfree) {
					DialogUtils.registerVtFreeCTTVNPay(this, UserModel.loadData(this).getToken(), promoVtFree, tagTab,
							mCurrentPayment, createTokenCardVnPay, flagStoreToken,invoice_request,custInfo);
				} else {
					DialogUtils.registerVtDataCTTVNPay(this,
							packPromotion, swRegister, tagTab, dataFlashSaleEvent,
							mCurrentPayment, createTokenCardVnPay, flagStoreToken, true, invoice_request,custInfo);
				}
				break;
			// ViettelID registration does not check the service type; fromViettelId goes only to
			// the vtfree helper.
			case "VIETTELID":
				if (is_vtfree) {
					DialogUtils.registerVTFreeViettelID(this, promoVtFree, tagTab, fromViettelId);
				} else {
					DialogUtils.registerVTDataViettelID(this,
							packPromotion, swRegister, tagTab, dataFlashSaleEvent);
				}
				break;
			// Post-paid vtfree asks for an OTP with isResendOtp false, so a new OTP dialog is
			// shown. The other cases let DialogUtils check VTPAY state, passing the price as a
			// string.
			case "VTPAY":
				if (UserModel.loadData(this).getServiceType().equals("POST_PAID") && is_vtfree) {
					initDataVtpayVtFreeCDT(typeService,promoVtFree.getCode(),cdtCodeVtFree,chargeAmount,false);
				} else {
					if (is_vtfree) {
						DialogUtils.checkVtPayStateVtFree(this, promoVtFree.getCode(), false,
								String.valueOf(promoVtFree.getPrice()), tagTab,invoice_request,custInfo, promoVtFree.getVoucherList());
					} else {
						DialogUtils.checkVtPayState(this, packPromotion.getPackCode(), true,
								String.valueOf(packPromotion.getPrice()), tagTab,
								dataFlashSaleEvent,invoice_request,custInfo, packPromotion.getVoucherList(),
								packPromotion.getIsExtendAutopay());
					}
				}
				break;
		}
	}
	
	public void payZalo(String orderToken, String type_screen_payment) {
		// Stored in a static field on ApplicationController before the SDK takes over the payment.
		ApplicationController.type_screen_payment = type_screen_payment;
		// The order token is paid through the SDK, with a URI that brings the user back to the
		// package tab.
		ZaloPaySDK.getInstance().payOrder(this, orderToken, "myviettel://tab_goi_cuoc", new PayOrderListener() {
			@Override
			public void onPaymentSucceeded(String transactionId, String transToken, String appTransId) {
			}
			
			@Override
			public void onPaymentCanceled(String zpTransToken, String appTransId) {
			}
			
			@Override
			public void onPaymentError(ZaloPayError zaloPayError, String zpTransToken, String appTransId) {
				// If the wallet app is not installed, the user is sent to its store page.
				if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
					ZaloPaySDK.getInstance().navigateToZaloPayOnStore(PackageViewedActivity.this);
				}
			}
		});
	}
	
	/**
	 * Always sends service code "54", whatever typeCode is. After a successful response, only
	 * "MOMO", "SHOPEE" and "ZALO" are acted on; any other method code does nothing.
	 */
	public void registerOmiPreOrderV3MoMoZaLoPay(String token, String packageCode, String cdtCode, String channel,
												 String amount, String codeMethodPayment, String typeCode) {
		// The progress dialog shown here is dismissed in both onError and onSuccess.
		DialogUtils.showProgressDialog(this);
		// Besides the fixed service code, it sends "MYVIETTEL" as the source and the invoice and
		// customer fields from the last payment result.
		NetWorkController.registerOmiPreOrderV3ZaloMomo(token, packageCode, cdtCode, "54", channel, "MYVIETTEL", typeCode,
				invoice_request, custInfo, new CommonCallback<OmiPreOrderV2Result>(this, false) {
					@Override
					public void onError(Call<OmiPreOrderV2Result> call) {
						super.onError(call);
						DialogUtils.dismissProgressDialog();
						Toast.makeText(PackageViewedActivity.this, getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau), Toast.LENGTH_SHORT).show();
					}
					
					@Override
					public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
						super.onSuccess(call, response);
						DialogUtils.dismissProgressDialog();
						// Success needs a body, error code 0 and non-null data. MOMO opens the
						// deeplink, SHOPEE opens the process URL, and ZALO hands the deeplink to
						// the SDK as the order token.
						if (response.body() != null && response.body().getErrorCode() == 0
								&& response.body().getData() != null) {
							if (codeMethodPayment.equals("MOMO")) {
								callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
							} else if (codeMethodPayment.equals("SHOPEE")) {
								callOmiPreOrderShopeeSuccess(response.body().getData().getUrlProcess(), amount);
							} else if (codeMethodPayment.equals("ZALO")) {
								payZalo(response.body().getData().getDeeplink(), "");
							}
						} else {
							Toast.makeText(PackageViewedActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
				});
	}
	
	/**
	 * Sends a button-click event with the registration-success command and the package code, for
	 * the viewed-packages tab. Any exception is logged and not rethrown.
	 */
	public void trackingPackageViewedRegSuccess(String _idPack){
		try{
			TrackingData trackingData = new TrackingData();
			trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
			trackingData.objectName = "tab_goi_cuoc_da_xem";
			trackingData.objectType = "tab_goi_cuoc_da_xem";
			EventData eventData = new EventData();
			eventData.eventCommand = "DANG_KY_THANH_CONG";
			eventData.packCode = _idPack;
			trackingData.eventData = eventData;
			ApplicationController.getInstance().sendTrackingEvent(trackingData);
		} catch (Exception e){
			MyLogger.log(e);
		}
	}
	//gọi thanh toán theo hợp đồng trả sau
	private void cdtVtFreeOmiPreOrderV3(PromotionModel promotionVtFree, String cdtCode) {
		// The helper is built with a callback that gets the pre-order data, and the request starts
		// afterwards. When the data arrives, a webview opens the process URL and watches for the
		// result URL.
		new RegisterPackageWithCDT(this, data ->
				UtilsTTC.showWebviewViettelpay(getFragmentManager(), data.getUrlProcess(), data.getUrlResult(),
						new WebViewViettelpay.CallbackRegisterSuccess() {
							@Override
							public void registerSuccess() {
								// Tracking runs only for packages marked as viewed; a failed
								// registration does nothing here.
								if (promotionVtFree.isPackageViewed()) {
									trackingPackageViewedRegSuccess(promotionVtFree.getCode());
								}
							}
							
							@Override
							public void registerFail() {
							
							}
						})).registerOmiPreOrderV3(UserModel.loadData(this).getToken(),promotionVtFree.getCode(), cdtCode,invoice_request,custInfo);
	}

	
	//gọi thanh toán theo hợp đồng trả sau qua VNPay
	private void vnpayCDTOmiPreOrderV3(PromotionModel promotionVtFree, String cdtCode, String serviceOmi, String channel) {
		// Same pattern as the CTT contract flow, but with the VNPay webview, which also gets the
		// channel and service code.
		new RegisterPackageWithCDT(this, data ->
				UtilsTTC.showWebviewVnPay(this, data.getUrlProcess(), data.getUrlResult(), channel, serviceOmi,
						new WebViewViettelpay.CallbackPaymentWithVNPAY() {
							@Override
							public void registerSuccess() {
								// One looked-up string is used as both of the first two tracking
								// values.
								String value = ngun.fwxn(8508);
								com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener.trackPurchaseEvents(value, value, ngun.fwxn(8509));
								if (promotionVtFree.isPackageViewed()) {
									trackingPackageViewedRegSuccess(promotionVtFree.getCode());
								}
							}
							
							@Override
							public void registerAction(String action) {
							
							}
							
							@Override
							public void registerFail() {
							
							}
						})).registerVNPAYOmiPreOrderV3Invoice(UserModel.loadData(this).getToken(),promotionVtFree.getCode(), cdtCode,mCurrentPayment,invoice_request, custInfo);
	}
	
	//gọi thanh toán theo hợp đồng trả sau qua VNPay bằng Token_card
	private void vnpayCDTOmiPreOrderV3CardToken(PromotionModel promotionVtFree, String cdtCode, String serviceOmi, String channel) {
		// Token variant of the VNPay contract flow: the stored card token and storage flag are
		// added to the request.
		new RegisterPackageWithCDT(this, data ->
				UtilsTTC.showWebviewVnPay(this, data.getUrlProcess(), data.getUrlResult(), channel, serviceOmi,
						new WebViewViettelpay.CallbackPaymentWithVNPAY() {
							@Override
							public void registerSuccess() {
								com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener.trackPurchaseEvents("package_register_success_ctt",
										"package_register_success_ctt", "sqhqw1");
								if (promotionVtFree.isPackageViewed()) {
									trackingPackageViewedRegSuccess(promotionVtFree.getCode());
								}
							}
							
							@Override
							public void registerAction(String action) {
							
							}
							
							@Override
							public void registerFail() {
							
							}
						})).registerVNPAYOmiPreOrderV3Invoice(UserModel.loadData(this).getToken(),promotionVtFree.getCode(), cdtCode,mCurrentPayment,
				invoice_request, custInfo, createTokenCardVnPay, flagStoreToken);
	}

	private void omiPreOderMomoZalo(String token, String service_code,
								   String channel, String product_code, String voucher_id, String amount,
								   String codeMethodPayment, String voucherList) {
		// The progress dialog shown here is dismissed on success and on failure.
		DialogUtils.showProgressDialog(this);
		NetWorkController.omiPreOrderZaloPayMomo(token, service_code,
				channel, product_code, voucher_id,invoice_request,custInfo, voucherList, new ViettelCallback<OmiPreOrderV2Result>() {
					@Override
					public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
						DialogUtils.dismissProgressDialog();
						// Error code 0 picks the app by method code. Any other code opens the
						// generic payment webview with the process and result URLs. A non-zero
						// error shows the server message, or a default text when there is none.
						if (response.body().getErrorCode() == 0) {
							if (codeMethodPayment.equals("MOMO")) {
								callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
							} else if (codeMethodPayment.equals("SHOPEE")) {
								callOmiPreOrderShopeeSuccess(response.body().getData().getUrlProcess(), amount);
							} else if (codeMethodPayment.equals("ZALO")) {
								payZalo(response.body().getData().getDeeplink(),"");
							} else {
								callOmiPreOrderSuccess(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), amount);
							}
						} else {
							if (response.body().getMessage() != null) {
								Toast.makeText(PackageViewedActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(PackageViewedActivity.this, getString(R.string.error_fail_default_new), Toast.LENGTH_SHORT).show();
							}
						}
					}
					
					@Override
					public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
						DialogUtils.dismissProgressDialog();
					}
				});
	}
	
	private void omiPreOderMomoZaloPre(String token, String service_code,
									  String channel, String product_code, String voucher_id, String amount,
									  String codeMethodPayment, String voucherList) {
		DialogUtils.showProgressDialog(this);
		// Pre variant of the wallet pre-order. It adds the "MYVIETTEL" source and passes
		// voucherList before the invoice fields.
		NetWorkController.omiPreOrderZaloPayMomoPre(token, service_code,
				channel, product_code, voucher_id, voucherList, "MYVIETTEL",invoice_request,custInfo, new ViettelCallback<OmiPreOrderV2Result>() {
					@Override
					public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
						DialogUtils.dismissProgressDialog();
						// Unlike omiPreOderMomoZalo, a method code other than MOMO, SHOPEE or ZALO
						// does nothing after a successful response.
						if (response.body().getErrorCode() == 0) {
							if (codeMethodPayment.equals("MOMO")) {
								callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
							} else if (codeMethodPayment.equals("SHOPEE")) {
								callOmiPreOrderShopeeSuccess(response.body().getData().getUrlProcess(), amount);
							} else if (codeMethodPayment.equals("ZALO")) {
								payZalo(response.body().getData().getDeeplink(), "");
							}
						} else {
							if (response.body().getMessage() != null) {
								Toast.makeText(PackageViewedActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(PackageViewedActivity.this, getString(R.string.error_fail_default_new), Toast.LENGTH_SHORT).show();
							}
						}
					}
					
					@Override
					public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
						DialogUtils.dismissProgressDialog();
					}
				});
	}
	
	public void callOmiPreOrderSuccess
			(String urlProcess, String urlResult, String totalPay){
		// Opens the payment webview; the callbacks report success or failure to analytics and post
		// a completion event.
		UtilsTTC.showWebviewViettelpay(getFragmentManager(), urlProcess, urlResult, new WebViewViettelpay.CallbackRegisterSuccess() {
			@Override
			public void registerSuccess() {
				InsiderUtils.pushEventWith2KeyAndValue("topup_bank_success",
						"service", "di_dong",
						"amount", totalPay);
				com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).logTimeDuration(UserModel.loadData(PackageViewedActivity.this).getToken());
				try {
					// Integer.parseInt throws on a non-integer amount such as "50000.0". That
					// exception is caught and printed, so the completion event below is still
					// posted.
					FBLoggerUtil.getFBLoggerUtil().logEventPurchase(PackageViewedActivity.this, "nap_tien_bank_plus","nap_tien_bank_plus", "purchase_success", "VND", Integer.parseInt(totalPay));
					
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// Success and failure report completion through different helpers: ESimWithoutLoginCallbacks here,
				// and EventBusWrapper with MVEventBusNapTienDone(false) below.
				com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
			}
			
			@Override
			public void registerFail() {
				// Failure sends only the service key, without the amount that the success event
				// carries.
				InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail",
						"service",
						"di_dong");
				com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).logTimeDuration(UserModel.loadData(PackageViewedActivity.this).getToken());
				EventBusWrapper.post(new MVEventBusNapTienDone(false));
				try {
					FBLoggerUtil.getFBLoggerUtil().logEventPurchase(PackageViewedActivity.this, "nap_tien_bank_plus", "nap_tien_bank_plus", "purchase_fail", "VND", Integer.parseInt(totalPay));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Thanh toán bằng momo
	 */
	public void callOmiPreOrderMoMoSuccess(String urlProcess, String earn_point) {
		// Static flags are set before leaving the app, so they are already in place when the user
		// returns from the wallet.
		ApplicationController.FROM_MOMO_TO_SPLASH = true;
		ApplicationController.SCREEN_TO_MOMO = "tab_goi_cuoc";
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(urlProcess));
			startActivity(intent);
		} catch (Exception ex) {
			// If the view intent cannot be started, for example because no app handles the URI,
			// the store listing is opened as a new task instead.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
			startActivity(intent);
		}
	}
	
	/**
	 * Same pattern as callOmiPreOrderMoMoSuccess, except that the fallback store listing is a
	 * different one.
	 */
	public void callOmiPreOrderShopeeSuccess(String urlProcess, String earn_point) {
		ApplicationController.FROM_MOMO_TO_SPLASH = true;
		ApplicationController.SCREEN_TO_MOMO = "tab_goi_cuoc";
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(urlProcess));
			startActivity(intent);
		} catch (Exception ex) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse("market://details?id=com.beeasy.toppay"));
			startActivity(intent);
		}
	}
	
	@Override
	public void goToLogin(String number) {
		// Clears the stored user and the temporary memory before returning to the splash screen.
		UserModel.clear(mPref);
		TempMemUtil.clearAll();

		Intent intent = new Intent(mContext, SplashActivity.class);
		intent.putExtra("KEY_DATA_OTHER_VIETTEL_DISCOVERY", true);
		intent.putExtra("KEY_DETECT_PHONE", number);
		// Pending login, notification and URI extras are copied from this activity's intent, so
		// they survive the restart.
		intent.putExtra("key_is_login", getIntent().getBooleanExtra("key_is_login", false));
		intent.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
		intent.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
		// CLEAR_TASK together with NEW_TASK makes the splash screen the only activity left in the
		// task.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		// Logout is broadcast before the splash screen starts, and this activity then finishes.
		EventBus.getDefault().post(new EventBusLogout());
		startActivity(intent);
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for request code 103 is handled; everything else is ignored apart from
		// the super call.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 103) {
				PayMethod payMethod = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
				// The card token fields are updated before the method code is checked, so a result
				// with a null method code still replaces them.
				flagStoreToken = data.getIntExtra("flag_store_token_card", 0);
				createTokenCardVnPay = data.getStringExtra("token_card_vnpay");
				if (payMethod.getCode() != null) {
					Bundle bundle = data.getExtras();
					float totalPayment = bundle.getFloat("totalpayment");
					// A zero total keeps the earlier mTotalPayment. callApiPayment still gets the
					// raw total, so 0 becomes "0.0".
					if (totalPayment != 0) {
						mTotalPayment = String.valueOf(totalPayment);
					}
					String serviceCode = bundle.getString("SERVICE_CODE");
					String cdtCodeVtFree = bundle.getString("TAG_CODE_CDT");
					String tagTab = bundle.getString("TAB_TYPE");
					String voucherList = bundle.getString("voucher_select");
					// Bundle.getInt gives 0 when the key is missing, so IS_EXTEND_AUTOPAY and
					// invoice_rq default to 0.
					Integer isExtendAutopay = bundle.getInt("IS_EXTEND_AUTOPAY");
					boolean fromViettelId = bundle.getBoolean("IS_VIETTEL_ID");
					custInfo = bundle.getString("cust_info");
					invoice_request = bundle.getInt("invoice_rq");

					DataFlashSaleEvent dataFlashSaleEvent = data.getParcelableExtra("FLASH_SALE_ID");
					GetPromotionDataUssdResult.PromotionUssdModel packPromotion = null;
					PromotionModel promoVtFree = null;
					// The extra decides the flow. A PromotionUssdModel gives a data order with
					// is_vtfree false, and a PromotionModel gives a vtfree order with is_vtfree
					// true. Any other type leaves both null, and no payment is called.
					if (bundle.getSerializable("PROMOTIONUSSDMODEL") instanceof GetPromotionDataUssdResult.PromotionUssdModel) {
						packPromotion = (GetPromotionDataUssdResult.PromotionUssdModel) bundle.getSerializable("PROMOTIONUSSDMODEL");
						packPromotion.setVoucherList(voucherList);
					} else if (bundle.getSerializable("PROMOTIONUSSDMODEL") instanceof PromotionModel) {
						promoVtFree = (PromotionModel) bundle.getSerializable("PROMOTIONUSSDMODEL");
						promoVtFree.setVoucherList(voucherList);
					}
					// The extend-autopay flag is set on the data model only; the vtfree model
					// never gets it.
					if (bundle.getSerializable("PROMOTIONUSSDMODEL") instanceof GetPromotionDataUssdResult.PromotionUssdModel) {
						packPromotion = (GetPromotionDataUssdResult.PromotionUssdModel) bundle.getSerializable("PROMOTIONUSSDMODEL");
						packPromotion.setIsExtendAutopay(isExtendAutopay);
					}
					// Each known method code is copied as it is. Anything else becomes "PAYMENT",
					// which callApiPayment has no case for.
					switch (payMethod.getCode()) {
						case "MOMO":
							mCurrentPayment = "MOMO";
							break;
						case "MOMO_V2":
							mCurrentPayment = "MOMO_V2";
							break;
						case "VTPAY":
							mCurrentPayment = "VTPAY";
							break;
						case "ZALO":
							mCurrentPayment = "ZALO";
							break;
						case "ZALO_V2":
							mCurrentPayment = "ZALO_V2";
							break;
						case "COD":
							mCurrentPayment = "COD";
							break;
						case "SHOPEE":
							mCurrentPayment = "SHOPEE";
							break;
						case "CTT":
							mCurrentPayment = "CTT";
							break;
						case "VNPAY_ATM":
							mCurrentPayment = "VNPAY_ATM";
							break;
						case "VNPAY_ATM_V2":
							mCurrentPayment = "VNPAY_ATM_V2";
							break;
						case "VNPAY_VISA":
							mCurrentPayment = "VNPAY_VISA";
							break;
						case "VNPAY_VISA_V2":
							mCurrentPayment = "VNPAY_VISA_V2";
							break;
						case "VNPAY_QRCODE":
							mCurrentPayment = "VNPAY_QRCODE";
							break;
						case "VIETTELID":
							mCurrentPayment = "VIETTELID";
							break;
						default:
							mCurrentPayment = "PAYMENT";
							break;
					}
					// Clears the flag that registerPackage set, before the payment flows run.
					DialogUtils.setIsFromActPackageViewed(false);
					if (packPromotion != null) {
						callApiPayment(packPromotion, null, serviceCode,
								cdtCodeVtFree, String.valueOf(totalPayment), false,tagTab, fromViettelId, dataFlashSaleEvent);
					} else if (promoVtFree != null) {
						callApiPayment(null, promoVtFree, serviceCode,
								cdtCodeVtFree, String.valueOf(totalPayment), true,tagTab, fromViettelId, dataFlashSaleEvent);
					}
				}
			}
		}
	}

	/**
	 * VTPAY OTP request for a post-paid vtfree contract. With isResendOtp false it builds and
	 * shows a new OTP dialog; with true it only refreshes the trans id and checksum of the dialog
	 * kept in vtPayOtpConfirmDialog.
	 */
	public void initDataVtpayVtFreeCDT(String type, String packageCode, String cdt, String price, boolean isResendOtp) {
		DialogUtils.showProgressDialog(this);
		// Any earlier call still stored here is cancelled first, so only the newest request
		// reaches its callback.
		if (callInitData != null) {
			callInitData.cancel();
		}
		// The field holds the new call, so a later invocation can cancel it.
		callInitData = com.sellania.myviettelV2.util.Utils.getViettelAPI().vtPayInitChangePromotion(UserModel.loadData(this).getToken(), packageCode, type, cdt, "MYVIETTEL");
		callInitData.enqueue(new ViettelCallback<InitDataRequestResult>(false) {
			@Override
			public void onViettelFailure(Call<InitDataRequestResult> call) {
				VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
				vtPayFailedDialog.setNote(getString(com.sellania.myviettel.R.string.msg_vtpay_otp_error));
				vtPayFailedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
				DialogUtils.dismissProgressDialog();
			}
			
			@Override
			public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
				DialogUtils.dismissProgressDialog();
				// The progress dialog is dismissed first; the response is dropped if the activity
				// context is gone.
				if (Utils.isNullContext(PackageViewedActivity.this)) return;
				if (response.body() != null) {
					VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
					// Error codes are compared as strings. "-1" shows a timeout toast and goes to
					// login. "2" clears the user and then goes to login. "0" with data continues
					// the OTP flow. "10" shows the over-limit failure dialog. "P01" and "P02" fill
					// the dialog from the response. Anything else shows the server message. A null
					// body does nothing after the dismiss.
					if (response.body().getErrorCode().equals(String.valueOf(-1))) {//-1 l token hết hạn
						com.sellania.myviettel.util.Toast.showToastShort(PackageViewedActivity.this, getString(com.sellania.myviettel.R.string.time_out));
						goToLogin("");
					} else if (response.body().getErrorCode().equals(String.valueOf(2))) {//2 l token bị lỗi
						UserModel.clear(PackageViewedActivity.this);
						com.sellania.myviettel.util.Toast.showToastShort(PackageViewedActivity.this, getString(com.sellania.myviettel.R.string.login_response));
						goToLogin("");
					} else if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
						com.sellania.myviettel.util.Toast.showToastShort(PackageViewedActivity.this, getString(com.sellania.myviettel.R.string.msg_vtpay_otp_success));
						// Example: the first request, with false, creates and shows the dialog
						// with the trans id, amount, package, type and CDT code. A resend, with
						// true, only updates the trans id and checksum, and does nothing if no
						// dialog was kept.
						if (!isResendOtp) {
							vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
							vtPayOtpConfirmDialog.setVtPayDataVtfreeCDT(true);
							vtPayOtpConfirmDialog.setFromPackageViewed(true);
							vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(PackageViewedActivity.this).getPhoneNumber());
							vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
							com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);
							vtPayOtpConfirmDialog.setAmount(price);
							vtPayOtpConfirmDialog.setPackageCode(packageCode);
							vtPayOtpConfirmDialog.setType(type);
							vtPayOtpConfirmDialog.setCodeCDT(cdt);
							vtPayOtpConfirmDialog.show(getSupportFragmentManager(), "vtPayOtpConfirmDialog");
						} else {
							if (vtPayOtpConfirmDialog != null) {
								vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
								com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);
							}
						}
					} else if (response.body().getErrorCode().equals(String.valueOf(10))) {
						vtPayFailedDialog.setNote(response.body().getMessage());
						vtPayFailedDialog.setOver500k(true);
						vtPayFailedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
					} else if (response.body().getErrorCode().equals("P01")) {
						com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
						vtPayFailedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
					} else if (response.body().getErrorCode().equals("P02")) {
						com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
						vtPayFailedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
					} else {
						vtPayFailedDialog.setNote(response.body().getMessage());
						vtPayFailedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
					}
				}
			}
		});
	}
	
}
