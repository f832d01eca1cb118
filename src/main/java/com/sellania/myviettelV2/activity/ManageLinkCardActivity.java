/*
 * Shows the payment methods a user can link on one screen, together with the cards already linked
 * to each, and lets the user link or unlink them. onCreate starts three independent requests: the
 * method list (getData), the VTPay link check (callCheckIntegration) and the key config that
 * yields checkSumVnpay. A method list that is not empty leads to callAPIGetTokenByIsdn, which
 * fills each matching PayMethod through setListCardToken and then refreshes LinkCardAdapter; the
 * adapter and the activity share the same listCard instance. Card create and remove calls read
 * checkSumVnpay, and onActivityResult sets isRefresh so that leaving the screen returns RESULT_OK.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.attt.EncryptToken;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.ConfirmDeleteVNPayCardDialog;
import com.sellania.myviettelV2.dialog.VtPayUnLinkConfirmDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.linkcard.LinkCardAdapter;
import com.sellania.myviettelV2.linkcard.callback.AddCardVNPay;
import com.sellania.myviettelV2.linkcard.callback.LinkHistoryVTPay;
import com.sellania.myviettelV2.linkcard.callback.LinkVTPay;
import com.sellania.myviettelV2.linkcard.callback.OnClickDialogListener;
import com.sellania.myviettelV2.linkcard.callback.RemoveCardVNPay;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.KeyConfig;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stringpool.StringPool;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * initView and initTheme are empty, so all view binding and setup happens in onCreate.
 */
public class ManageLinkCardActivity extends NBaseActivity {

	private static final String MSG_SYSTEM_BUSY = "H\u1ec7 th\u1ed1ng b\u1eadn. Qu\u00fd kh\u00e1ch vui l\u00f2ng th\u1eed l\u1ea1i sau.";
	private static final String DEFAULT_SERVICE_CODE = "account_linked";
	private static final String CHECK_BALANCE_PARAM = "0";
	private static final String KEY_CHECK_INTEGRATION = "CheckIntegration";
	private static final int CHECK_INTEGRATION_INTERVAL_SECS = 30;
	private static final String EMPTY_STRING = "";
	/**
	 * Used both for the history screen and for the VTPay link web view; onActivityResult handles
	 * it together with 3333, the code used by the unlink web view.
	 */
	private static final int REQUEST_CODE_VTPAY = 10001;

	ImageView btnBack;
	private LinkCardAdapter linkCardAdapter;
	private CheckBalanceVTPResult mBalanceVTPResult;
	RecyclerView rcvCards;

	/**
	 * True only when the last non-null checkBalanceVTP result had error code 0 or 2. It chooses
	 * between the unlink dialog and the link web view in handleVtPayClick, and it gates the
	 * history screen.
	 */
	private boolean isLinkVTPay = false;
	/**
	 * Stays null until getKeyConfig succeeds, and is passed as is to tokenRemove and createToken,
	 * so a tap that comes earlier sends null.
	 */
	private String checkSumVnpay;
	/**
	 * The same instance is handed to LinkCardAdapter, so setupListCard changes it in place and
	 * notifies the adapter instead of replacing it.
	 */
	private List<PayMethod> listCard = new ArrayList<>();
	/**
	 * These request parameters are static, so every instance of the screen shares them; amount
	 * goes to getListPayMethod and to the history screen.
	 */
	private static String amount = "1";
	private static String serviceCode = DEFAULT_SERVICE_CODE;
	private static String serviceCodeCD;
	/**
	 * Set once a child screen asks for a refresh; both back paths then report RESULT_OK to the
	 * caller.
	 */
	private boolean isRefresh = false;

	static {
		// Registers this class's string table at class initialisation, before any instance exists,
		// so every StringPool.get id below can be read from it.
		StringPool.load(ManageLinkCardActivity.class, 33135, 33135);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTransparentStatusBar();
		setContentView(com.sellania.vietteldiscovery.R.layout.activity_manage_link_card);
		// Must run before initAdapter and the click listener, because both dereference the views
		// it looks up; this resolves to the Activity overload, which searches the window's decor
		// view.
		bindViewsByRBKPlugin(this);

		initAdapter();

		btnBack.setOnClickListener(new ViewClickRouter(this, 3));

		// These three requests run concurrently and their callbacks can arrive in any order; the
		// adapter shows an empty list until getData returns.
		getData();
		callCheckIntegration(false);
		getCheckSum();
	}

	@Override
	public void initView() {

	}

	@Override
	public void initTheme() {

	}

	/**
	 * The parameter shadows the isRefresh field, so only the argument decides whether a spinner is
	 * shown and whether the cache is bypassed; the field is not touched here.
	 */
	private void callCheckIntegration(boolean isRefresh) {
		if (isRefresh) DialogUtils.showProgressDialog(this);
		// Results are cached by time under KEY_CHECK_INTEGRATION for
		// CHECK_INTEGRATION_INTERVAL_SECS (30 s), so a call within that window may be answered
		// from the cache; a refresh always asks the server.
		new CachedResponseCallback<CheckBalanceVTPResult>() {

			@Override
			public long intervalBySecs() {
				return isRefresh ? 0 : CHECK_INTEGRATION_INTERVAL_SECS;
			}

			@Override
			public CachedResponseCallback.CacheType cacheType() {
				return CachedResponseCallback.CacheType.ByTime;
			}

			@Nullable
			@Override
			public String key() {
				return KEY_CHECK_INTEGRATION;
			}

			@Override
			public void onGetError() {
				if (isRefresh) DialogUtils.dismissProgressDialog();
			}

			@Override
			public void onGetResult(CheckBalanceVTPResult result) {
				if (isRefresh) DialogUtils.dismissProgressDialog();
				if (result != null) {
					// Error codes 0 and 2 both count as linked and any other code as unlinked. The
					// result is stored even when unlinked, so handleVtPayClick can read its link
					// URL.
					setLinkVTPay2(ManageLinkCardActivity.this, result.getErrorCode().intValue() == 0 || result.getErrorCode().intValue() == 2);
					setBalanceVTPResult(ManageLinkCardActivity.this, result);
				}
				// Also runs when result is null, which pushes the previously stored state to the
				// adapter; the isdn is empty until a result has been stored.
				getLinkCardAdapter(ManageLinkCardActivity.this).setLinkVTPay(isLinkVTPay(ManageLinkCardActivity.this), getBalanceVTPResult(ManageLinkCardActivity.this) != null ? getBalanceVTPResult(ManageLinkCardActivity.this).getDataUrl().getIsdn() : EMPTY_STRING);
			}

			@Nullable
			@Override
			public Call<CheckBalanceVTPResult> onCreateCallIfNeed() {
				return Utils.getViettelAPI().checkBalanceVTP(UserModel.loadData(ManageLinkCardActivity.this).getToken(), CHECK_BALANCE_PARAM);
			}
		}.loadCacheOrCallApi();
	}

	/**
	 * Runs after the user confirms the unlink dialog. On error code 0 with data it opens the
	 * returned URL in WebViewZoomActivity under request code 3333, and onActivityResult then
	 * checks whether a refresh is needed.
	 */
	private void checkVtPayIntegrate() {
		DialogUtils.showProgressDialog(this);
		UserModel userModel = UserModel.loadData(this);
		Utils.getViettelAPI().checkIntegrationVtPay(userModel.getToken()).enqueue(new CommonCallback<VtPayCheckIntegrationResult>(this) {
			@Override
			public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
				super.onViettelFailure(call);
				DialogUtils.dismissProgressDialog();
				Toast.makeText(ManageLinkCardActivity.this, ManageLinkCardActivity.this.getString(R.string.msg_vtpay_link_error), Toast.LENGTH_LONG).show();
			}

			@Override
			public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
				super.onViettelSuccess(call, response);
				DialogUtils.dismissProgressDialog();
				if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
					VtPayCheckIntegrationData data = response.body().getData();
					// The Intent is built with the application's current activity as its context,
					// not this activity.
					Intent intent = new Intent(ApplicationController.get().getmActivity(), WebViewZoomActivity.class);
					intent.putExtra("LINK", data.getUrl());
					intent.putExtra("TITLE", ManageLinkCardActivity.this.getString(R.string.huy_lien_ket_viettel_money));
					intent.putExtra("IS_VTPAY", true);
					ManageLinkCardActivity.this.startActivityForResult(intent, 3333);

				} else {
					Toast.makeText(ManageLinkCardActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
				}
			}

		});
	}

	/**
	 * The checksum is derived by EncryptToken from the server key and the user's token. A failed
	 * call or a non-zero error code leaves checkSumVnpay as it was.
	 */
	private void getCheckSum() {
		Utils.getViettelAPI().getKeyConfig().enqueue(new Callback<KeyConfig>() {
			@Override
			public void onResponse(Call<KeyConfig> call, Response<KeyConfig> response) {
				if (response.body() != null) {
					if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
						String checkSum = EncryptToken.getChecksum(response.body().getData().getStrKey(), UserModel.loadData(ManageLinkCardActivity.this).getToken());
						checkSumVnpay = checkSum;
					}
				}
			}

			@Override
			public void onFailure(Call<KeyConfig> call, Throwable t) {

			}
		});
	}

	/**
	 * Sends serviceCodeCD when isCoDinhAccountReal is true and serviceCode otherwise. A body with
	 * data goes through applyListCardModel into setupListCard; otherwise the server message is
	 * shown.
	 */
	private void getData() {
		DialogUtils.showProgressDialog(this);
		NetWorkController.
			getListPayMethod(
				UserModel.loadData(this).getToken(),
				UserModel.loadData(this).isCoDinhAccountReal() ? serviceCodeCD : serviceCode,
				amount,
				new CommonCallback<ListPayMethodResult>(this) {
					@Override
					public void onError(Call<ListPayMethodResult> call) {
						super.onError(call);
						DialogUtils.dismissProgressDialog();
					}

					@Override
					public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
						super.onSuccess(call, response);
						DialogUtils.dismissProgressDialog();
						if (response.body() != null && response.body().getData() != null) {
							ListPayMethodModel listPayMethodModel = response.body().getData();
							applyListCardModel(ManageLinkCardActivity.this, listPayMethodModel);
						} else {
							com.sellania.myviettel.util.Toast.showToast(ManageLinkCardActivity.this, response.body().getMessage());
						}
					}
				}
			);

	}

	/**
	 * The callback fields passed here are instance initialisers, so they are already set when
	 * onCreate calls this method. Each one is a separate LinkCardCallbackRouter bound to this
	 * activity.
	 */
	private void initAdapter() {
		rcvCards.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		rcvCards.setNestedScrollingEnabled(false);
		linkCardAdapter = new LinkCardAdapter(listCard, this);
		// Only the static serviceCode is given to the adapter, even for accounts whose list was
		// fetched with serviceCodeCD.
		linkCardAdapter.setServiceCode(serviceCode);
		linkCardAdapter.setLinkVTPay(linkVTPay);
		linkCardAdapter.setOnRefreshTokenPayment(new LinkCardCallbackRouter(this));
		linkCardAdapter.setDeeplink(StringPool.get(8240));
		linkCardAdapter.setLinkHistoryVTPay(linkHistoryVTPay);
		linkCardAdapter.setRemoveCardVNPay(removeCardVNPay);
		linkCardAdapter.setAddCardVNPay(addCardVNPay);
		rcvCards.setAdapter(linkCardAdapter);
	}

	AddCardVNPay addCardVNPay = new LinkCardCallbackRouter(this);

	RemoveCardVNPay removeCardVNPay = new LinkCardCallbackRouter(this);

	/**
	 * This and the other public static methods that take the activity as their first argument
	 * forward to private handlers, or read and write private fields, for code that holds only a
	 * reference to the activity.
	 */
	public static void onVtPayClick(ManageLinkCardActivity activity_tool, int position, PayMethod item) {
		activity_tool.handleVtPayClick(position, item);
	}

	public static void confirmDeleteVnpayCard(ManageLinkCardActivity activity_tool, int positionCode, int positionItemCard, VnpayCardModel vnpayCardModel) {
		activity_tool.handleConfirmDeleteVnpayCard(positionCode, positionItemCard, vnpayCardModel);
	}

	public static void openVtPayHistory(ManageLinkCardActivity activity_tool, int position, PayMethod item) {
		activity_tool.handleOpenVtPayHistory(position, item);
	}

	/**
	 * Passing false reloads the card tokens without the success toast or the invite check.
	 */
	private void handleRefreshTokenByIsdn() {
		callAPIGetTokenByIsdn(false);
	}

	/**
	 * Only the card model is used; the two positions are not read. When the dialog confirms,
	 * tokenRemove is called with the card's createTokenId and the current checksum, and a zero
	 * error code reloads the tokens so the removed card disappears.
	 */
	private void handleConfirmDeleteVnpayCard(int position, int itemPosition, VnpayCardModel vnpayCardModel) {
		new ConfirmDeleteVNPayCardDialog(this, vnpayCardModel, new ConfirmDeleteVNPayCardDialog.EnterDeleteCardListener() {
			@Override
			public void onSuccess(VnpayCardModel vnpayCardModel) {
				String token = UserModel.loadData(ManageLinkCardActivity.this).getToken();
				DialogUtils.showProgressDialog(ManageLinkCardActivity.this);
				NetWorkController.tokenRemove(vnpayCardModel.getCreateTokenId(), token, checkSumVnpay, new CommonCallback<BaseResponse>(ManageLinkCardActivity.this) {
					@Override
					public void onViettelFailure(Call<BaseResponse> call) {
						super.onViettelFailure(call);
						DialogUtils.dismissProgressDialog();
						Toast.makeText(ManageLinkCardActivity.this, MSG_SYSTEM_BUSY, Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onViettelSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
						super.onViettelSuccess(call, response);
						BaseResponse body = response.body();
						DialogUtils.dismissProgressDialog();
						// With a null body the spinner is dismissed and nothing else happens.
						if (body != null) {
							if (body.getErrorCode() == 0) {
								Toast.makeText(ManageLinkCardActivity.this, body.getMessage(), Toast.LENGTH_LONG).show();
								callAPIGetTokenByIsdn(false);
							} else {
								Toast.makeText(ManageLinkCardActivity.this, body.getMessage(), Toast.LENGTH_LONG).show();
							}
						}
					}
				});
			}

			@Override
			public void onFail() {
				// A failed dialog only records an Insider event with an empty parameter map.
				InsiderUtils.pushEventWithMultipleParam("cong_offer_fail", new HashMap<>());
			}
		}).show();
	}

	private void handleCreateVnpayToken(int position, PayMethod item) {
		vnpayCreateToken(UserModel.loadData(this).getPhoneNumber(), UserModel.loadData(this).getToken(), checkSumVnpay, item, position);
	}

	/**
	 * Does nothing when not linked. When linked, mBalanceVTPResult is non-null, because
	 * isLinkVTPay is only set true together with a non-null result in callCheckIntegration.
	 */
	private void handleOpenVtPayHistory(int positionCode, PayMethod payMethod) {
		if (isLinkVTPay) {
			String vtPayUrl = mBalanceVTPResult.getDataUrl().getUrl();
			Intent intent = new Intent(ApplicationController.get().getmActivity(), ActivityHistoryVtPay.class);
			intent.putExtra(StringPool.get(8241), vtPayUrl);
			intent.putExtra(StringPool.get(8242), amount);
			startActivityForResult(intent, REQUEST_CODE_VTPAY);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both request codes are handled the same way; a refresh is needed only with RESULT_OK,
		// non-null data and the boolean extra set to true.
		if (REQUEST_CODE_VTPAY == requestCode || 3333 == requestCode) {
			// Setting isRefresh makes leaving this screen also return
			// RESULT_OK to the caller.
			if (RESULT_OK == resultCode && data != null) {
				boolean needRefresh = data.getBooleanExtra(StringPool.get(8253), false);
				if (needRefresh) {
					isRefresh = true;
					// Forces a fresh link check with a spinner and reports a success to
					// checkServiceInvite.
					callCheckIntegration(true);
					checkServiceInvite(mActivity, true, EMPTY_STRING);
				}
			}
		}
	}

	/**
	 * When linked, a tracking event is sent first; its exceptions are swallowed so the unlink
	 * confirm dialog still appears. When not linked, the link URL from the last stored result is
	 * opened in VtPayWebViewZoomActivity.
	 */
	private void handleVtPayClick(int position, PayMethod item) {
		if (isLinkVTPay) {
			try {
				TrackingData trackingData = new TrackingData();
				trackingData.eventType = StringPool.get(8243);
				trackingData.objectName = StringPool.get(8244);
				trackingData.objectType = StringPool.get(8245);
				EventData eventData = new EventData();
				eventData.eventCommand = StringPool.get(8246);
				trackingData.eventData = eventData;
				ApplicationController.getInstance().sendTrackingEvent(trackingData);
			} catch (Exception e) {
				e.printStackTrace();
			}
			VtPayUnLinkConfirmDialog vtPayUnLinkConfirmDialog = new VtPayUnLinkConfirmDialog();
			vtPayUnLinkConfirmDialog.setConfirmListener(new OnClickDialogListener() {
				@Override
				public void onClickConfirm() {
					runVtPayIntegrate(ManageLinkCardActivity.this);
				}

				@Override
				public void onClickCancel() {
				}
			});
			vtPayUnLinkConfirmDialog.show(getSupportFragmentManager(), StringPool.get(8247));
		} else {
			// A stored result can exist while unlinked, for example with error code 1; its URL is
			// then used for linking. With no stored result the URL is empty and the error toast is
			// shown.
			String url = mBalanceVTPResult != null ? mBalanceVTPResult.getDataUrl().getUrl() : EMPTY_STRING;
			if (!url.isEmpty()) {
				Intent intent = new Intent(this, VtPayWebViewZoomActivity.class);
				intent.putExtra(StringPool.get(8248), url);
				String vtPayLinkTitle = getString(R.string.vtpay_link_title);
				intent.putExtra(StringPool.get(8249), vtPayLinkTitle);
				intent.putExtra(StringPool.get(8250), true);
				startActivityForResult(intent, REQUEST_CODE_VTPAY);
			} else {
				Toast.makeText(this, getString(R.string.v4_error_something_happens), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Without a refresh the activity finishes with its default result, which Android sets to
	 * RESULT_CANCELED.
	 */
	private void handleBackClick(View view) {
		if (isRefresh) {
			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
		}
		finish();
	}

	public static void onBackClick(ManageLinkCardActivity activity_tool, View v) {
		activity_tool.handleBackClick(v);
	}

	public static void refreshTokenByIsdn(ManageLinkCardActivity activity_tool) {
		activity_tool.handleRefreshTokenByIsdn();
	}

	public static void createVnpayToken(ManageLinkCardActivity activity_tool, int position, PayMethod item) {
		activity_tool.handleCreateVnpayToken(position, item);
	}

	LinkHistoryVTPay linkHistoryVTPay = new LinkCardCallbackRouter(this);

	public static String readCheckSumVnpay(ManageLinkCardActivity activity) {
		return activity.checkSumVnpay;
	}

	public static boolean isLinkVTPay(ManageLinkCardActivity activity) {
		return activity.isLinkVTPay;
	}

	public static LinkCardAdapter getLinkCardAdapter(ManageLinkCardActivity activity) {
		return activity.linkCardAdapter;
	}

	LinkVTPay linkVTPay = new LinkCardCallbackRouter(this);

	public static List getListCard(ManageLinkCardActivity activity) {
		return activity.listCard;
	}

	/**
	 * Marks the item as showing linked text, then looks for the first token group whose payCode
	 * equals the item's code. For example, with groups [A, B] and item B holding two tokens, B's
	 * tokens are set and checkLink becomes false; an item C that matches no group, or a matching
	 * group with no tokens, gets the link text and checkLink true.
	 */
	private void setListCardToken(TokenByIsdnResultV2 result, int position, String item) {
		listCard.get(position).setShowTextLinked(true);
		List<VnpayCardModelV2> list = result.getmListCardToken();
		if (!list.isEmpty()) {
			for (int i = 0; i < list.size(); i++) {
				if (item.equals(list.get(i).getPayCode())) {
					listCard.get(position).setListCard(list.get(i).getmListCardToken());
					if (!list.get(i).getmListCardToken().isEmpty()) {
						listCard.get(position).setCheckLink(false);
					} else {
						listCard.get(position).setTextLink(getString(com.sellania.vietteldiscovery.R.string.text_link));
						listCard.get(position).setCheckLink(true);
					}
					return;
				}
			}
			listCard.get(position).setTextLink(getString(com.sellania.vietteldiscovery.R.string.text_link));
			listCard.get(position).setCheckLink(true);
		} else {
			listCard.get(position).setTextLink(getString(com.sellania.vietteldiscovery.R.string.text_link));
			listCard.get(position).setCheckLink(true);
		}
	}

	/**
	 * The token reload runs only when there are methods, but the adapter is notified in every
	 * case, so an empty or null method list clears the screen.
	 */
	private void setupListCard(ListPayMethodModel listPayMethodModel) {
		listCard.clear();
		if (listPayMethodModel.getPayMethod() != null && listPayMethodModel.getPayMethod().size() > 0) {
			listCard.addAll(listPayMethodModel.getPayMethod());
			callAPIGetTokenByIsdn(false);
		}
		linkCardAdapter.notifyDataSetChanged();
	}

	public static CheckBalanceVTPResult getBalanceVTPResult(ManageLinkCardActivity activity) {
		return activity.mBalanceVTPResult;
	}

	public static void setCheckSumVnpay(ManageLinkCardActivity activity, String value) {
		activity.checkSumVnpay = value;
	}

	public static void setLinkVTPay2(ManageLinkCardActivity activity, boolean value) {
		activity.isLinkVTPay = value;
	}

	public static void setBalanceVTPResult(ManageLinkCardActivity activity, CheckBalanceVTPResult value) {
		activity.mBalanceVTPResult = value;
	}

	public static void runVtPayIntegrate(ManageLinkCardActivity activity) {
		activity.checkVtPayIntegrate();
	}

	public static void applyListCardToken(ManageLinkCardActivity activity, TokenByIsdnResultV2 result, int position,
										  String item) {
		activity.setListCardToken(result, position, item);
	}

	public static void applyListCardModel(ManageLinkCardActivity activity, ListPayMethodModel listPayMethodModel) {
		activity.setupListCard(listPayMethodModel);
	}

	/**
	 * Finds both views by id inside the given view; the back button and the RecyclerView fields
	 * are set only here.
	 */
	public void bindViewsByRBKPlugin(View view) {
		btnBack = (ImageView) (view.findViewById(R.id.btn_back));
		rcvCards = (RecyclerView) (view.findViewById(R.id.rcv_cards));
	}

	/**
	 * Returns without a request or a toast when no user is logged in. The phone must have at least
	 * two characters: it loses a two-character prefix that matches pool string 8251, or else a
	 * one-character prefix that matches pool string 8252, before it is sent.
	 */
	public void callAPIGetTokenByIsdn(boolean isShow) {
		if (!UserModel.isLogin(this)) {
			return;
		}
		String phone = UserModel.loadData(this).getPhoneNumber();
		String head = phone.substring(0, 2);
		if (StringPool.get(8251).equals(head)) {
			phone = phone.substring(2);
		} else if (StringPool.get(8252).equals(phone.substring(0, 1))) {
			phone = phone.substring(1);
		}
		NetWorkController.getTokenByIsdn(phone, UserModel.loadData(this).getToken(), new Callback<TokenByIsdnResultV2>() {
			@Override
			public void onFailure(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Throwable t) {
				// Dismisses the spinner even though this method does not show one; this closes
				// spinners left open by callers such as getData or token removal.
				DialogUtils.dismissProgressDialog();
				com.sellania.myviettel.util.Toast.showToastShort(ManageLinkCardActivity.this, StringPool.get(6162));
			}

			@Override
			public void onResponse(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Response<TokenByIsdnResultV2> response) {
				DialogUtils.dismissProgressDialog();
				TokenByIsdnResultV2 body = response.body();
				if (body != null && body.getErrorCode() == 0) {

					// isShow is true only on the path from a successful card registration, so only
					// that path shows the success toast and reports the invite check as a success.
					if (isShow) {
						com.sellania.myviettel.util.Toast.showToast(ManageLinkCardActivity.this, getResources().getString(R.string.them_the_thanh_cong));
						checkServiceInvite(mActivity, true, "");
					}

					try {
						// Only items whose code matches one of the four pool codes have their card
						// list reset and refilled; other methods keep their state. An exception
						// ends the loop early and skips the adapter notify, and it is swallowed.
						for (int i = 0; i < getListCard(ManageLinkCardActivity.this).size(); i++) {
							if (((PayMethod) getListCard(ManageLinkCardActivity.this).get(i)).getCode().equals(StringPool.get(6163)) ||
								((PayMethod) getListCard(ManageLinkCardActivity.this).get(i)).getCode().equals(StringPool.get(6164)) ||
								((PayMethod) getListCard(ManageLinkCardActivity.this).get(i)).getCode().equals(StringPool.get(6165)) ||
								((PayMethod) getListCard(ManageLinkCardActivity.this).get(i)).getCode().equals(StringPool.get(6166))) {
								((PayMethod) getListCard(ManageLinkCardActivity.this).get(i)).setListCard(new ArrayList<>());
								((PayMethod) getListCard(ManageLinkCardActivity.this).get(i)).setShowListCard(true);
								applyListCardToken(ManageLinkCardActivity.this, body, i, ((PayMethod) getListCard(ManageLinkCardActivity.this).get(i)).getCode());
							}
						}
						if (getLinkCardAdapter(ManageLinkCardActivity.this) != null) {
							getLinkCardAdapter(ManageLinkCardActivity.this).notifyDataSetChanged();
						}
					} catch (Exception ignored) {
					}

				} else {
					// A null body or a non-zero error code is reported as a failure, carrying the
					// server message or an empty string.
					checkServiceInvite(mActivity, false, body != null ? body.getMessage() : EMPTY_STRING);
				}

			}
		});
	}

	/**
	 * Pushes an Insider event only when the response has error code 0, non-null data and an invite
	 * code that is not empty; the success or error variant depends on isSuccess. Request errors
	 * are ignored.
	 */
	public void checkServiceInvite(Activity activity, boolean isSuccess, String error) {
		NetWorkController.checkServiceInvite(UserModel.loadData(activity).getToken(), UserModel.loadData(activity).getPhoneNumber(), new CommonCallback<CheckCodeServiceResult>(activity) {
			@Override
			public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
				if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
					if (DialogWindowHelper.isInviteCodeEmpty(response.body())) {
						return;
					}
					if (isSuccess) {
						InsiderUtils.pushEventNoParameter("mgt_lk_tknh");
					} else {
						InsiderUtils.pushEventWithError("mgt_lk_tknh", error);
					}
				}
			}

			@Override
			public void onError(Call<CheckCodeServiceResult> call) {
			}
		});
	}

	public String getCheckSumVnpay() {
		return checkSumVnpay;
	}

	@Override
	public void onBackPressed() {
		// Mirrors handleBackClick, so the system back key and the on-screen back button give the
		// caller the same result.
		if (isRefresh) {
			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
			finish();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Maps pay code 8254 to the inland type and 8255 to the international type; any other code
	 * sends an empty type. The position argument is not used.
	 */
	public void vnpayCreateToken(String mobile, String token, String checkSum, PayMethod payMethod, int position) {
		String code = payMethod.getCode();
		String vnPayType = "";
		if (StringPool.get(8254).equals(code)) {
			vnPayType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
		} else if (StringPool.get(8255).equals(payMethod.getCode())) {
			vnPayType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
		}
		// The anonymous callback can only capture an effectively final variable, so the reassigned
		// vnPayType is copied first.
		String finalVnPayType = vnPayType;
		// No spinner is shown while this request runs; this call only closes one that may already
		// be open.
		DialogUtils.dismissProgressDialog();
		NetWorkController.createToken(mobile, vnPayType, token, checkSum, new CommonCallback<CreateTokenResult>(this) {
			@Override
			public void onViettelFailure(Call<CreateTokenResult> call) {
				super.onViettelFailure(call);
				DialogUtils.dismissProgressDialog();
				Toast.makeText(ManageLinkCardActivity.this, MSG_SYSTEM_BUSY, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onViettelSuccess(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
				super.onViettelSuccess(call, response);
				DialogUtils.dismissProgressDialog();
				CreateTokenResult body = response.body();
				if (body != null) {
					try {
						if (0 == response.body().getErrorCode()) {
							// On error code 0 the returned create and return URLs open in the
							// VNPay web view. Its registerSuccess reloads the tokens with isShow
							// true, which shows the success toast.
							UtilsTTC.showWebviewVnPay(ManageLinkCardActivity.this, response.body().getData().getCreateTokenUrl(), response.body().getData().getReturnUrl(), payMethod.getCode(), finalVnPayType, true, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
								@Override
								public void registerSuccess() {
									callAPIGetTokenByIsdn(true);
								}

								@Override
								public void registerFail() {

								}

								@Override
								public void registerAction(String param) {

								}
							});
							// Returning here skips the server message toast that is meant for
							// non-zero error codes.
							return;
						}
						Toast.makeText(ManageLinkCardActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						Toast.makeText(ManageLinkCardActivity.this, MSG_SYSTEM_BUSY, Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(ManageLinkCardActivity.this, MSG_SYSTEM_BUSY, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void getListCardToken(List<PayMethod> iPayMethods) {

	}

	/**
	 * Delegates to the View overload using the activity window's decor view; onCreate uses this
	 * overload.
	 */
	public void bindViewsByRBKPlugin(Activity activity) {
		bindViewsByRBKPlugin(activity.getWindow().getDecorView());
	}

	/**
	 * Same lookup as the Activity overload, but within a dialog's window.
	 */
	public void bindViewsByRBKPlugin(Dialog dialog) {
		bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
	}

}
