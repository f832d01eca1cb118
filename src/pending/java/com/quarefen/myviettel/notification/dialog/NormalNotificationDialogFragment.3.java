package com.quarefen.myviettel.notification.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Button;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.myclip.myclip_home.model.RequestBodyRefeshToken;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.quarefen.myviettel.xhhbh.model.Experience3G4GNotificationModel;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.Experience3gModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.SimResellingOnlineActivity;
import com.sellania.myviettelV2.activity.SimResellingOnlineNfcActivity;
import com.sellania.myviettelV2.dialog.NDanhSachChuyenDoiDialog;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.CheckOnlineChangeConditionsResult;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.GetKeengVIPV2Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Members declared elsewhere in this class that this code uses:
//   public static FragmentActivity getActivity4(NormalNotificationDialogFragment fragment)
//   public static BaseActivity getBaseActivity(NormalNotificationDialogFragment fragment)
//   public static NormalNotificationModel getNormalModel(NormalNotificationDialogFragment fragment)
//   public static void openAccessTokenWebView(NormalNotificationDialogFragment fragment, String s, String s1)
//   public static void callGoToWebViewOfUtilities(NormalNotificationDialogFragment fragment, GetKeywordHotResult.Feature feature)
//   private void runOtpSearchOrder(String firstValue, String secondValue, String thirdValue)
//   private void goToLogin(MVInfoTienIchModel model)
//   private void goToWebViewOfUtilities(GetKeywordHotResult.Feature feature)
//   public void switchOfGoToAppFeature(UserModel mToken)
//   private void utilitiesTabShopForNotificationType31(UserModel mToken)
public class NormalNotificationDialogFragment extends Dialog {
	public boolean isTapButton = false;
	public boolean isCheckLogicUtilities = false;
	private SharedPref mPref;
	private int maxGroupMember;
	private BaseActivity mBaseActivity;
	private final FragmentActivity mActivity;

	public static void setSharedPref(NormalNotificationDialogFragment fragment, SharedPref mPref) {
		fragment.mPref = mPref;
	}

	public static void invokeOtpSearchOrder(NormalNotificationDialogFragment fragment, String s, String s1, String s2) {
		fragment.runOtpSearchOrder(s, s1, s2);
	}

	public static void setMaxGroupMember(NormalNotificationDialogFragment fragment, int maxGroupMember) {
		fragment.maxGroupMember = maxGroupMember;
	}

	private void callAPIToGetExerience() {
		new CachedResponseCallback<GetKeengVIPV2Result>() {

			@Override
			public CacheType cacheType() {
				// The response is cached by time under the "GET_KEENGVIP" key. The interval comes
				// from the cache factory for the same key, so the two strings must match.
				return CacheType.ByTime;
			}

			@Override
			public long intervalBySecs() {
				return CacheTimeFactory.a("GET_KEENGVIP");
			}

			@Override
			public String key() {
				return "GET_KEENGVIP";
			}

			@Override
			public Call<GetKeengVIPV2Result> onCreateCallIfNeed() {
				String token = UserModel.loadData(getContext()).getToken();
				return com.sellania.myviettelV2.util.Utils.getViettelAPI().getKeengVipV2(token);
			}

			@Override
			public void onGetResult(GetKeengVIPV2Result response) {
				// Results can arrive after the activity is gone, so the context is checked first.
				// A non-zero error code is ignored without feedback.
				if (Utils.isNullContext(getActivity4(NormalNotificationDialogFragment.this))) return;
				if (response.getErrorCode() == 0) {
					String id = ((Experience3G4GNotificationModel) getNormalModel(NormalNotificationDialogFragment.this)).getId();
					Experience3gModel itemSinglePost = null;
					// Keeng VIP entries are checked first. A matching id opens its URL and skips
					// the 3G/4G list entirely.
					for (GetKeengVIPV2Result.KeengModel itemKeephornVip : response.getKeengVip()) {
						if (itemKeephornVip.getId().equals(id)) {
							((BaseActivity) getActivity4(NormalNotificationDialogFragment.this)).openWeb(itemKeephornVip.getUrl());
							return;
						}
					}
					for (Experience3gModel item3G4G : response.getList3G4G()) {
						if (item3G4G.getId().equals(id)) {
							itemSinglePost = item3G4G;
							break;
						}
					}
					if (itemSinglePost == null)
						return;
					String type = itemSinglePost.getType();
					// Only the types "info", "app" and "web" are handled. Any other type, or an id
					// found in neither list, does nothing.
					if ("info".equals(type)) {
						Intent intent = new Intent(getActivity4(NormalNotificationDialogFragment.this), NKhuyenMaiDetail.class);
						intent.putExtra("type", 3);
						intent.putExtra("content", itemSinglePost);
						getActivity4(NormalNotificationDialogFragment.this).startActivity(intent);
					} else if ("app".equals(type)) {
						com.sellania.myviettelV2.util.Utils.gotoAppId(getActivity4(NormalNotificationDialogFragment.this), itemSinglePost.getApp_android_url());
					} else if ("web".equals(type)) {
						((NBaseActivity) getActivity4(NormalNotificationDialogFragment.this)).trackingEvent(R.string.ga_category_screen_home,
								R.string.ga_category_screen_keeng_open,
								Utilities.fixPhoneNumbTo0(UserModel.loadData(getActivity4(NormalNotificationDialogFragment.this)).getPhoneNumber()));
						((BaseActivity) getActivity4(NormalNotificationDialogFragment.this)).openWeb(itemSinglePost.getUrl());
					}
				}

			}

			@Override
			public void onGetError() {
				//Do nothing
			}
		}.loadCacheOrCallApi();
	}

	private void callAPIAuthVqmm(final String phone, final String id, final String link, final int newBrowser) {
		com.sellania.myviettelV2.util.Utils.getViettelAPI()
				.authVqmm(phone, id)
				.enqueue(new Callback<GameAuthenticationResult>() {
					@Override
					public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
						DialogUtils.dismissProgressDialog();
						com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
					}

					@Override
					public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
						if (response.body() != null && response.body().getData() != null) {
							GameAuthenticationResult.GameAuthenticationModel model = response.body().getData();
							if (model.getAuthKey() != null) {
								// newBrowser 0 passes the auth key to the in-app webview as an
								// extra. Any other value puts it in the URL for the external
								// browser.
								if (newBrowser == 0) { // open in webview
									Intent intentGame = new Intent(getActivity4(NormalNotificationDialogFragment.this),
											FlashSaleWebviewActivity.class);
									intentGame.putExtra("MINI_GAME_URL", link);
									intentGame.putExtra("MINI_GAME_AUTHEN_KEY", model.getAuthKey());
									intentGame.putExtra("GAME_ID", id);
									getActivity4(NormalNotificationDialogFragment.this).startActivity(intentGame);
								} else { // open in phone browser
									// The key and game id are appended as a query string to link
									// exactly as received, so link is expected to carry no query
									// of its own.
									String url = link + "?data=" + model.getAuthKey() + "&id=" + id;
									MVUtilitiesWebView.newInstance().openWebBrowser(url, getBaseActivity(NormalNotificationDialogFragment.this));
								}
							} else {
								com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
							}
						} else {
							com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
						}
						// The progress dialog is dismissed after every response branch. onFailure
						// dismisses it too, so the spinner never outlives the request.
						DialogUtils.dismissProgressDialog();
					}
				});
	}

	private void callOmiSearchOrder(String contractCode, String phoneNumber) {
		// The connection is checked before the progress dialog is shown, so going offline never
		// leaves a spinner up.
		if (!NetworkUtils.isConnect(mActivity)) {
			com.sellania.myviettel.util.Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
			return;
		}
		DialogUtils.showProgressDialog(mActivity);
		NetWorkController.omiSearchOrder(contractCode, phoneNumber, new CommonCallback<MVOmiSearchOrderResponse>(mActivity) {
			@Override
			public void onError(Call<MVOmiSearchOrderResponse> call) {
				super.onError(call);
			}

			@Override
			public void onSuccess(Call<MVOmiSearchOrderResponse> call, Response<MVOmiSearchOrderResponse> response) {
				super.onSuccess(call, response);
				if (getActivity4(NormalNotificationDialogFragment.this) == null) return;
				if (response != null && response.body() != null) {
					if (response.body().getErrorCode() == 0) {
						Intent intent = new Intent(getContext(), InternetTVActivity.class);
						// This flag tells InternetTVActivity that it was opened from this
						// notification rather than from its usual entry point.
						intent.putExtra("come_from_infrastructure_survey_notification", true);
						intent.putExtra("omi_search_order_data", response.body().getData());
						getActivity4(NormalNotificationDialogFragment.this).startActivity(intent);
					} else {
						com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage());
					}
				}
			}
		});
	}

	private void callRefeshToken(String blockHotData, Activity activity) {
		//call api lấy lại token mới
		RequestBodyRefeshToken requestBodyRefeshToken = new RequestBodyRefeshToken();
		requestBodyRefeshToken.setRefreshToken(SharedPref.getDataAuthTV360(activity).getDataAuthTV360().getRefreshToken());
		requestBodyRefeshToken.setDeviceId(Utilities.getIMEI(ApplicationController.getInstance()));
		NetWorkController.refreshTokenTabPhim(requestBodyRefeshToken, new CommonCallback<AuthTV360Result>(activity) {
			@Override
			public void onSuccess(Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
				// The context is checked before the base callback runs, so nothing is handled once
				// the activity is gone.
				if (Utils.isNullContext(activity)) return;
				super.onSuccess(call, response);
				// On this endpoint success is error code 200, not 0 as in the other calls here.
				if (response.body() != null && response.body().getErrorCode() == 200) {
					// The refreshed tokens are saved before the webview opens, so later reads of
					// the stored auth data see the new access token.
					SharedPref.setDataAuthTV360(getActivity(), response.body());
					openAccessTokenWebView(NormalNotificationDialogFragment.this, blockHotData, response.body().getDataAuthTV360().getAccessToken());
				} else {
					com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
				}
			}

			@Override
			public void onError(Call<AuthTV360Result> call) {
				com.sellania.myviettel.util.Toast.showToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default);
			}
		});
	}

	private void callVeriFiedQrLogin(String codeQrLogin, String authen) {
		// Only authen "1" shows progress and toasts the result. Any other value sends the request
		// without visible feedback.
		if ("1".equals(authen)) {
			DialogUtils.showProgressDialog(mActivity);
		}
		com.sellania.myviettelV2.network.NetWorkController.verifiedQrLogin(new CommonCallback<SimpleResult>(mActivity) {

			@Override
			public void onFailure(Call<SimpleResult> call, Throwable t) {
				super.onFailure(call, t);
				if ("1".equals(authen)) {
					DialogUtils.dismissProgressDialog();
					Toast.makeText(getActivity4(NormalNotificationDialogFragment.this),
							getActivity4(NormalNotificationDialogFragment.this).getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default),
							Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
				super.onSuccess(call, response);
				if ("1".equals(authen)) {
					DialogUtils.dismissProgressDialog();
					Toast.makeText(getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage(),
							Toast.LENGTH_SHORT).show();
				}
			}
		}, UserModel.loadData(mActivity).getToken(), codeQrLogin, authen);
	}

	private void checkDoiDauSo() {
		((BaseActivity) mActivity).showProgressDialog(mActivity);
		com.sellania.myviettelV2.util.Utils.getViettelAPI().changeProvinceCodeCampaign("").enqueue(new ViettelCallback<ChangeProvinceCodeCampaignResult>() {
			@Override
			public void onViettelFailure(Call<ChangeProvinceCodeCampaignResult> call) {
				com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
				((BaseActivity) getActivity4(NormalNotificationDialogFragment.this)).dismissProgressDialog();
			}

			@Override
			public void onViettelSuccess(Call<ChangeProvinceCodeCampaignResult> call,
										 Response<ChangeProvinceCodeCampaignResult> response) {
				((BaseActivity) getActivity4(NormalNotificationDialogFragment.this)).dismissProgressDialog();
				if (Utils.isNullContext(getActivity4(NormalNotificationDialogFragment.this).getApplicationContext()))
					return;
				if (response.body() != null && response.body().getErrorCode() == 0) {
					if (response.body().getData() != null && response.body().getData().size() > 0) {
						Calendar now = Calendar.getInstance();
						ChangeProvinceCodeCampaignResult.ListProvinceModel selectCampaign = null;
						int indexSelect = 0;
						boolean isFound = false;
						int maxListSize = 0;
						int pos = -1;
						int maxListForActive = 0;
						for (ChangeProvinceCodeCampaignResult.ListProvinceModel item : response.body().getData()) {
							DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
							String date = dateFormat.format(now.getTime());
							String date2 = dateFormat.format(item.getcEndNotificationDate().getTime());
							pos += 1;
                            // A campaign counts as active once its start is before now and its
                            // notification end is still ahead, or falls on today's date. Comparing
                            // the dd/MM/yyyy strings keeps it active for the whole last day, even
                            // after the end time-of-day has passed.
                            if (item.getcStartDate().before(now) && (item.getcEndNotificationDate().after(now) || date2.equals(date))) {
                                // Among active campaigns the one with the most provinces wins.
                                // Because the test is <=, a tie goes to the later item: with
                                // active sizes 3, 5, 5 the third one is chosen.
                                if (maxListForActive <= item.getListProvince().size()) {
                                    maxListForActive = item.getListProvince().size();
                                    selectCampaign = item;
                                }
                                isFound = true;
                            }
                            // This tracks the largest list over all campaigns, active or not, and
                            // is used only when none is active. Because the test is strict, a tie
                            // keeps the earlier index: with sizes 2, 4, 4 the index is 1.
                            if (maxListSize < item.getListProvince().size()) {
                                maxListSize = item.getListProvince().size();
                                indexSelect = pos;
                            }
                        }
						if (!isFound) {
							// The data list was already checked to be non-empty, so pos is at
							// least 0 here. The fallback dialog is built with the extra false
							// argument; the active path omits it.
							if (pos >= 0) {
								NDanhSachChuyenDoiDialog customDialog = new NDanhSachChuyenDoiDialog(getActivity4(NormalNotificationDialogFragment.this),
										response.body().getData().get(indexSelect),
										getActivity4(NormalNotificationDialogFragment.this), false);
								customDialog.show();
							}
						} else {
							if (selectCampaign != null) {
								NDanhSachChuyenDoiDialog customDialog = new NDanhSachChuyenDoiDialog(getActivity4(NormalNotificationDialogFragment.this),
										selectCampaign,
										getActivity4(NormalNotificationDialogFragment.this));
								customDialog.show();
							}
						}
					} else {
						com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this),
								getActivity4(NormalNotificationDialogFragment.this).getString(R.string.conversion_list_found));
					}
				} else {
					com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this),
							getActivity4(NormalNotificationDialogFragment.this).getString(R.string.conversion_list_found));
				}
			}
		});
	}

	private void checkMerchantCode(GetKeywordHotResult.Feature feature, UserModel mToken) {
		// An empty merchant code skips the transaction lookup and goes straight to the app
		// feature.
		if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(feature.getMerchantCode())) {
			MVInfoTienIchModel mvInfoTienIchModel = new MVInfoTienIchModel();
			mvInfoTienIchModel.setOpenWebview(feature.isOpenWebView());
			mvInfoTienIchModel.setUrlWebview(feature.getUrlWebview());
			mvInfoTienIchModel.setId(feature.getId());
			mvInfoTienIchModel.setCodeV2(feature.getCode());
			mvInfoTienIchModel.setTitle(feature.getName());
			mvInfoTienIchModel.setMerchantCode(feature.getMerchantCode());
			// A merchant feature needs a login token. Without one the user is sent to log in,
			// carrying the model built above.
			if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(UserModel.loadData(mActivity).getToken())) {
				PresenterCallgetAllTienIch mPresenterCallgetTienIch = new PresenterCallgetAllTienIch(null
						, mActivity, new CallbackTienIch.CallbackApiTransaction() {
					@Override
					public void onFailApiTransaction(String error) {
						DialogUtils.dismissProgressDialog();
						// The flag is cleared on failure so the utilities check can run again. An
						// empty error string falls back to the default message.
						isCheckLogicUtilities = false;
						if (!error.isEmpty()) {
							Toast.makeText(getActivity4(NormalNotificationDialogFragment.this), error, Toast.LENGTH_LONG).show();
						} else {
							Toast.makeText(getActivity4(NormalNotificationDialogFragment.this), getActivity4(NormalNotificationDialogFragment.this)
									.getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onSuccessApiTransaction(MVInfoTienIchModel mvInfoTienIchModel) {
						try {
							// A returned webview URL overrides the feature's URL and opens it.
							// Otherwise the feature opens natively. Any exception here is
							// swallowed.
							if (!StringUtils.isNullOrEmpty(mvInfoTienIchModel.getUrlWebview())) {
								feature.setUrlWebview(mvInfoTienIchModel.getUrlWebview());
								callGoToWebViewOfUtilities(NormalNotificationDialogFragment.this, feature);
							} else {
								switchOfGoToAppFeature(mToken);
							}
						} catch (Exception ignored) {
						}
					}
				});
				// The "LAN_TOA" merchant uses its own auth call. Every other merchant goes through
				// the transaction call.
				if (feature.getMerchantCode().equals("LAN_TOA")) {
					mPresenterCallgetTienIch.getAuthLanToa(mToken.getToken(), mvInfoTienIchModel);
				} else {
					mPresenterCallgetTienIch.callApiGetTransaction(mToken.getToken(), mvInfoTienIchModel);
				}
			} else {
				NotificationActionCallback.showToast(mActivity, R.string.notifi_login_account, mActivity, 1);
				goToLogin(mvInfoTienIchModel);
			}
		} else {
			switchOfGoToAppFeature(mToken);
		}
	}

	private void checkOnlineChangeConditions() {
		DialogUtils.showProgressDialog(mActivity);
		NetWorkController.checkOnlineChangeConditions(UserModel.loadData(getContext()).getToken(),
				com.sellania.myviettelV2.util.Utils.isSupportNFCDevice(mActivity), new CommonCallback<CheckOnlineChangeConditionsResult>(mActivity) {
					@Override
					public void onError(Call<CheckOnlineChangeConditionsResult> call) {
						DialogUtils.dismissProgressDialog();
						Toast.makeText(mActivity, mActivity.getString(R.string.msg_error_api), Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(Call<CheckOnlineChangeConditionsResult> call,
										  Response<CheckOnlineChangeConditionsResult> response) {
						super.onSuccess(call, response);
						if (getActivity4(NormalNotificationDialogFragment.this) == null) return;
						DialogUtils.dismissProgressDialog();
						if (response != null && response.body() != null) {
							switch (response.body().getErrorCode()) {
								case 0:
									CheckOnlineChangeConditionsResult.DataObj data = response.body().getData();
									// When the error code is 0 but there is no data, nothing is
									// shown and no toast appears.
									if (data != null) {
										String body = null;
										// The body text is chosen by priority: renew SIM, then the
										// 1–30, 30–60 and 60–80 thresholds. If no flag is set,
										// body stays null and the dialog shows only the title and
										// buttons.
										if (data.isRenewSim()) {
											body = getActivity4(NormalNotificationDialogFragment.this)
													.getString(R.string.label_simtoday_dialog_notification_transfer_sim_body_renew);
										} else {
											if (data.isTopScreenCheckThreshold1To30Pt()) {
												body = getActivity4(NormalNotificationDialogFragment.this)
														.getString(R.string.label_simtoday_dialog_notification_transfer_sim_body_thredsold_30);
											} else {
												if (data.isTopScreenCheckThreshold30To60Pt()) {
													body = getActivity4(NormalNotificationDialogFragment.this)
															.getString(R.string.label_simtoday_dialog_notification_transfer_sim_body_thredsold_60);
												} else {
													if (data.isTopScreenCheckThreshold60To80Pt()) {
														body = getActivity4(NormalNotificationDialogFragment.this)
																.getString(R.string.label_simtoday_dialog_notification_transfer_sim_body_thredsold_80);
													}
												}
											}
										}
										String title = getActivity4(NormalNotificationDialogFragment.this)
												.getString(R.string.label_simtoday_dialog_notification_transfer_sim_title);
										String textButtonAccept = getActivity4(NormalNotificationDialogFragment.this)
												.getString(R.string.label_simtoday_dialog_notification_transfer_sim_button_accept);
										String textButtonCancel = getActivity4(NormalNotificationDialogFragment.this)
												.getString(R.string.label_simtoday_dialog_notification_transfer_sim_button_cancel);
										android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity4(NormalNotificationDialogFragment.this));
										builder.setCancelable(true);
										builder.setTitle(title);
										builder.setMessage(body);
										// The accept label sits on the negative button and the
										// cancel label on the positive button. The colouring below
										// and the tracking call depend on that pairing, so keep
										// labels, handlers and colours together if they are
										// swapped.
										builder.setNegativeButton(textButtonAccept, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialogInterface, int i) {
												((NBaseActivity) getActivity4(NormalNotificationDialogFragment.this)).trackingEvent(R.string.ga_category_sim_reselling,
														R.string.ga_action_sim_reselling_open_app_eligible_oa,
														R.string.ga_label_sim_reselling_open_app_eligible_onl);
												Intent simResellingIntent;
												// NFC-capable devices get the NFC reselling screen.
												// The same check is sent to the server in the
												// request above.
												if (com.sellania.myviettelV2.util.Utils.isSupportNFCDevice(getActivity4(NormalNotificationDialogFragment.this))) {
													simResellingIntent = new Intent(getActivity4(NormalNotificationDialogFragment.this),
															SimResellingOnlineNfcActivity.class);
												} else {
													simResellingIntent = new Intent(getActivity4(NormalNotificationDialogFragment.this),
															SimResellingOnlineActivity.class);
												}
												simResellingIntent.putExtra(com.sellania.myviettelV2.util.Constants.FROM_NOTIFY_TAP_SIM, true);
												getActivity4(NormalNotificationDialogFragment.this).startActivity(simResellingIntent);
											}
										});
										builder.setPositiveButton(textButtonCancel, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialogInterface, int i) {
												//it will dismiss automatic
											}
										});
										android.app.AlertDialog dialog = builder.create();
										dialog.show();
										// getButton only returns the buttons after show() has run,
										// so the colouring must stay after dialog.show().
										Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
										if (nbutton != null) {
											nbutton.setTextColor(Color.BLACK);
										}

										Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
										if (pbutton != null) {
											pbutton.setTextColor(Color.RED);
										}
									}
									break;
								default:
									Toast.makeText(getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage(), Toast.LENGTH_SHORT).show();
									break;
							}
						}
					}
				});
	}

	private void checkOpenWebView(GetKeywordHotResult.Feature feature, UserModel mToken) {
		// A non-empty webview URL opens the web version. Otherwise the native feature opens.
		if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(feature.getUrlWebview())) {
			goToWebViewOfUtilities(feature);
		} else {
			switchOfGoToAppFeature(mToken);
		}
	}

	@SuppressLint("CheckResult")
	private void checkUtilitiesForNotification(UserModel mToken) {
		if (mBaseActivity != null) {
			if (mBaseActivity.mDataUtilities != null && mBaseActivity.mDataUtilities.size() > 0) {
				// isTapButton is cleared on every path. isCheckLogicUtilities is set only when the
				// asynchronous filter runs.
				isTapButton = false;
				isCheckLogicUtilities = true;
				Observable.fromIterable(mBaseActivity.mDataUtilities).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.filter(new NotificationCallbackHandler(NormalNotificationDialogFragment.this, 9))
						.toList().subscribe(new UserListConsumer(NormalNotificationDialogFragment.this, mToken, 1));
			} else {
				// With no cached utilities data, the tab-shop lookup for type 31 is used instead.
				isTapButton = false;
				utilitiesTabShopForNotificationType31(mToken);
			}
		} else {
			isTapButton = false;
			utilitiesTabShopForNotificationType31(mToken);
		}
	}

	@SuppressLint("CheckResult")
	private void checkUtilitiesTabShopForNotification(UserModel mToken) {
		if (mBaseActivity != null) {
			if (mBaseActivity.mDataUtilitiesTabShop != null && mBaseActivity.mDataUtilitiesTabShop.size() > 0) {
				isTapButton = false;
				isCheckLogicUtilities = true;
				Observable.fromIterable(mBaseActivity.mDataUtilitiesTabShop).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.filter(new NotificationCallbackHandler(NormalNotificationDialogFragment.this, 7))
						.toList().subscribe(new UserListConsumer(NormalNotificationDialogFragment.this, mToken, 0));
			} else {
				isTapButton = false;
				switchOfGoToAppFeature(mToken);
			}
		} else {
			isTapButton = false;
			switchOfGoToAppFeature(mToken);
		}
	}
}
