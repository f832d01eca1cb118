/*
 * Drives a checkout payment screen: it keeps the order values passed to its constructor, hands
 * them unchanged to the view's initData and getListPaymentSuccess, and runs the network calls the
 * view asks for. start() first renders the screen from those values. It then starts a silent
 * wallet balance check, derives packageCode from the service model and requests the grouped
 * payment-method list, which is stored and pushed back through setDataListPayMethodModel. Other
 * calls from the view recalculate totals, check discounts, check wallet integration and balance
 * through a time-based response cache, fetch a checksum or customer code, create or remove linked
 * wallet tokens, and save a default payment method. Saving a default reloads the list so that the
 * new defaultPay reaches the view. Shared state links these paths: packageCode, defaultPay and the
 * logged-in user in mToken are read by several methods, so calculatorTotalMoney sends an empty
 * package code if it runs before start().
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.Content;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.DataListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.GroupPaymentMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.GroupPaymentMethodAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResultV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.model.BaseServiceItemModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.GetFullComboListCdt;
import com.quarefen.myviettel.viettelpay.model.IsdnDiscount75;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.quarefen.myviettel.viettelpay.model.ParamGetVoucher;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.attt.EncryptToken;
import com.sellania.myviettel.model.CheckDiscountTopupV2Model;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.KeyConfig;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most fields mirror constructor arguments and are read back only as the long
 * initData/getListPaymentSuccess argument list. The rest are filled later by the setters near the
 * end of the class, several of which return this so calls can be chained.
 */
public class CheckoutPaymentPresenter
  extends Presenter<CheckoutPaymentContract.View, CheckoutPaymentContract.Interactor>
  implements CheckoutPaymentContract.Presenter
{
  private GetFullComboListCdt.Data data;
  /**
   * Field initializers run right after super(view) returns, so this is loaded once, from the
   * context the base Presenter holds at that point. This class never reloads it. By contrast,
   * checkDiscountCdt, checkDiscountTopup, getCustomerCode and saveDefaultMethod read UserModel
   * afresh on each call.
   */
  private UserModel mToken = UserModel.loadData(getViewContext());
  private CalculatorTotalPriceModel.Data dataPaymentVTP;
  private boolean isShowShip = false;
  private SharedPref mPref = new SharedPref(getViewContext());
  private ListPayMethodModel dataModels;
  private String amount;
  private BaseServiceItemModel mModel;
  private String mTotalDebt;
  private String phoneNumber;
  private String serviceCode;
  private String defaultPay;
  private DataListPayMethodModel dataListPayMethodModel;
  private String amountTopup;
  private CheckDiscountTopupV2Model checkDiscountTopupV2Model;
  private long feeShip;
  /**
   * These empty-string initializers run before the constructor body, which then assigns every
   * discount field from its arguments, so the fields end up holding whatever the caller passed,
   * null included.
   */
  private String discountTopup = "";
  private String discountCDT = "";
  private String discountTmdtCdt = "";
  private String discountTmdtTopup = "";
  private String discount2 = "";
  private boolean isUnofficial;
  private boolean isShowInvoice;
  List<IsdnDiscount75> promotionTopupCdtCD;
  /**
   * False until setRemoveCOD is called; it is forwarded to the view with every initData and
   * getListPaymentSuccess call.
   */
  private boolean removeCOD;
  String discountTopupTTC;
  private String mCodeCDT;
  private String ctt;
  private String allowViettelpay;
  private String voucherSelect;
  private String checkoutScreen;
  private String type;
  private String paymentType;
  /**
   * Empty until start() derives it from mModel; getListPaymentMethod and calculatorTotalMoney both
   * send the current value.
   */
  private String packageCode;
  
  public CheckoutPaymentPresenter(ContainerView view, ListPayMethodModel dataModels, String amount, BaseServiceItemModel mModel, String mTotalDebt, String phoneNumber, String serviceCode, long feeShip, boolean isUnofficial, boolean isShowShip, String discountTopup, String discountCDT, String discount2, String discountTmdtCdt, String discountTmdtTopup, boolean isShowInvoice, List<IsdnDiscount75> promotionTopupCdtCD, String discountTopupTTC)
  {
    super(view);
    new ArrayList<>();
    // These strings start as "" so that getCtt, getAllowViettelpay and getCheckoutScreen return an
    // empty string rather than null until a setter runs. mCodeCDT, defaultPay and
    // checkDiscountTopupV2Model are not initialized here and stay null until set.
    this.ctt = "";
    this.allowViettelpay = "";
    this.voucherSelect = "";
    this.checkoutScreen = "";
    this.type = "";
    this.paymentType = "";
    this.packageCode = "";
    this.dataModels = dataModels;
    this.amount = amount;
    this.mModel = mModel;
    this.mTotalDebt = mTotalDebt;
    this.phoneNumber = phoneNumber;
    this.serviceCode = serviceCode;
    this.feeShip = feeShip;
    this.isUnofficial = isUnofficial;
    this.isShowShip = isShowShip;
    this.discountTopup = discountTopup;
    this.discountCDT = discountCDT;
    this.discount2 = discount2;
    this.discountTmdtCdt = discountTmdtCdt;
    this.discountTmdtTopup = discountTmdtTopup;
    this.isShowInvoice = isShowInvoice;
    this.promotionTopupCdtCD = promotionTopupCdtCD;
    this.discountTopupTTC = discountTopupTTC;
  }
  
  /**
   * Looks up the wallet amount through the cache library: loadCacheOrCallApi either serves a
   * stored result or builds the request from onCreateCallIfNeed. It is started only after an
   * integration check reports status 1. Errors are ignored, so the view simply gets no amount.
   */
  private void checkAmountVtPay(final UserModel userModel)
  {
    new CachedResponseCallback<VtPayCheckIntegrationResult>()
    {
      @Override
      public CachedResponseCallback.CacheType cacheType()
      {
        return CachedResponseCallback.CacheType.ByTime;
      }
      
      @Override
      public String key()
      {
        StringBuilder builder = new StringBuilder("VTPAY_AMOUNT_");
        // The key ends with the user's phone as appended by ActivityCallbackHub, so cached amounts
        // are kept apart per user.
        return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
      }
      
      @Override
      public Call<VtPayCheckIntegrationResult> onCreateCallIfNeed()
      {
        return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).checkVTPayBalance(userModel.getToken());
      }
      
      @Override
      public void onGetError() {}
      
      @Override
      public void onGetResult(VtPayCheckIntegrationResult result)
      {
        // With code 0 the view is told only when both data and amount are present, so code 0 with
        // missing data does nothing. Any non-zero code shows the server message instead.
        if (result.getErrorCode().intValue() == 0)
        {
          if ((result.getData() != null) && (result.getData().getAmount() != null)) {
            CheckoutPaymentPresenter.this.mView.onLoadInfoSuccess(result.getData());
          }
          return;
        }
        Toast.showToast(CheckoutPaymentPresenter.this.getViewContext(), result.getMessage());
      }
    }.loadCacheOrCallApi();
  }
  
  /**
   * Fetches the payment-method list and converts it for the view. isSaveSuccess and payCode are
   * set only by saveDefaultMethod, which reuses this request to refresh the screen after saving.
   * For example, saving "X" leads to defaultPay = "X", then the list is pushed, then
   * setupSaveDefaultMethodSuccess is called.
   */
  private void getListPaymentMethod(String token, String serviceCode, String amount, String packageCode, final boolean isSaveSuccess, final String payCode)
  {
    DialogUtils.showProgressDialog(getViewContext());
    CommonCallback<ListPayMethodResultV2> callback = new CommonCallback<ListPayMethodResultV2>(getViewContext())
    {
      @Override
      public void onError(Call<ListPayMethodResultV2> call)
      {
        super.onError(call);
        DialogUtils.dismissProgressDialog();
        Toast.showToast(CheckoutPaymentPresenter.this.getViewContext(), R.string.he_thong_ban_new);
      }
      
      @Override
      public void onSuccess(Call<ListPayMethodResultV2> call, Response<ListPayMethodResultV2> response)
      {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        if (response.body().getErrorCode().intValue() == 0)
        {
          // defaultPay must change before setDataListPayMethodModel runs, because that method
          // forwards this.defaultPay to the view together with the new list.
          if (isSaveSuccess) {
            CheckoutPaymentPresenter.this.defaultPay = payCode;
          }
          if (response.body().getData() != null)
          {
            DataListPayMethodModel model = new DataListPayMethodModel();
            ArrayList<GroupPaymentMethod> groups = new ArrayList<>();
            // Each API group becomes a view-side GroupPaymentMethod built from its name, sort
            // value and method list, in the order the server returned them.
            for (GroupPaymentMethodAPI groupApi : response.body().getData().getGroupPaymentMethods())
            {
              groups.add(new GroupPaymentMethod(groupApi.getGroupName(), groupApi.getGroupSort(), groupApi.getListPayMethods()));
            }
            model.setGroupPaymentMethods(groups);
            model.setPromotion(response.body().getData().getPromotion());
            model.setContent(response.body().getData().getContent());
            CheckoutPaymentPresenter.this.setDataListPayMethodModel(model);
          }
          // Called after the list has been pushed, so the view already holds the refreshed methods
          // when it reacts to the save.
          if (isSaveSuccess) {
            CheckoutPaymentPresenter.this.mView.setupSaveDefaultMethodSuccess();
          }
          return;
        }
        // A non-zero code leaves both defaultPay and the stored list unchanged and only shows the
        // server message.
        Toast.showToast(CheckoutPaymentPresenter.this.getViewContext(), response.body().getMessage());
      }
    };
    // Both callbacks dismiss the progress dialog themselves, right after calling super.
    callback.setDismissProgress(false);
    NetWorkController.getListPayMethodV2(token, serviceCode, amount, packageCode, callback);
  }
  
  @Override
  public void calculatorTotalMoney(String token, String serviceCode, String payCode, String voucherCode, String promotionCode, String isdn, String transType)
  {
    this.mView.showProgress();
    // The interactor gets this.amount and this.packageCode from presenter state rather than from
    // parameters, and its arguments come in a different order from this method's. The view
    // receives the payment data on code 0; on an error, a null body or a non-zero code it receives
    // null, which marks the failure.
    this.mInteractor.calculatorTotalMoney(token, serviceCode, payCode, isdn, transType, this.amount, voucherCode, promotionCode, this.packageCode, new CommonCallback<CalculatorTotalPriceModel>(getViewContext())
    {
      @Override
      public void onError(Call<CalculatorTotalPriceModel> call)
      {
        super.onError(call);
        CheckoutPaymentPresenter.this.mView.hideProgress();
        CheckoutPaymentPresenter.this.mView.handleResultTotalPayment(null);
      }
      
      @Override
      public void onSuccess(Call<CalculatorTotalPriceModel> call, Response<CalculatorTotalPriceModel> response)
      {
        super.onSuccess(call, response);
        CheckoutPaymentPresenter.this.mView.hideProgress();
        if ((response.body() != null) && (response.body().getErrorCode().intValue() == 0))
        {
          CheckoutPaymentPresenter.this.mView.handleResultTotalPayment(response.body().getDataPayment());
          return;
        }
        CheckoutPaymentPresenter.this.mView.handleResultTotalPayment(null);
      }
    });
  }
  
  /**
   * Balance check that gates VTPay checkout. Code 0 proceeds to checkout, 2 reports insufficient
   * balance, and 4 shows a dialog with a server-supplied URL. Any other code shows the server
   * message as a short toast.
   */
  @Override
  public void checkAmountVariableVTP(String token, String amountValue)
  {
    this.mView.showProgress();
    // Calls the API client from Utils directly instead of going through the interactor.
    Utils.getViettelAPI().checkBalanceVTP(token, amountValue).enqueue(new CommonCallback<CheckBalanceVTPResult>(getViewContext())
    {
      @Override
      public void onFailure(Call<CheckBalanceVTPResult> call, Throwable throwable)
      {
        // On transport failure this override only hides the progress indicator; no outcome is
        // reported to the view.
        super.onFailure(call, throwable);
        CheckoutPaymentPresenter.this.mView.hideProgress();
      }
      
      @Override
      public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response)
      {
        super.onViettelSuccess(call, response);
        CheckoutPaymentPresenter.this.mView.hideProgress();
        if (response.body().getErrorCode().intValue() == 0)
        {
          CheckoutPaymentPresenter.this.mView.checkOutVTPay();
          return;
        }
        if (response.body().getErrorCode().intValue() == 2)
        {
          CheckoutPaymentPresenter.this.mView.checkBalanceVTPFail(response.body().getMessage());
          return;
        }
        if (4 == response.body().getErrorCode().intValue())
        {
          CheckoutPaymentPresenter.this.mView.showDialogError(response.body().getMessage(), response.body().getDataUrl().getUrl());
          return;
        }
        android.widget.Toast.makeText(CheckoutPaymentPresenter.this.getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
      }
    });
  }
  
  /**
   * A quiet balance check with no progress indicator, started from start() when a token exists.
   * The whole response body goes to resultCheckBalance, so the view decides what each code means.
   */
  @Override
  public void checkBalanceVTP(String token, String amountValue)
  {
    Utils.getViettelAPI().checkBalanceVTP(token, amountValue).enqueue(new CommonCallback<CheckBalanceVTPResult>(getViewContext())
    {
      @Override
      public void onFailure(Call<CheckBalanceVTPResult> call, Throwable throwable)
      {
        super.onFailure(call, throwable);
        // The view and its context are checked first, so a response that arrives after either is
        // gone does nothing.
        if ((CheckoutPaymentPresenter.this.mView != null) && (CheckoutPaymentPresenter.this.getViewContext() != null))
        {
          CheckoutPaymentPresenter.this.mView.resultCheckBalance(null);
          android.widget.Toast.makeText(CheckoutPaymentPresenter.this.getViewContext(), CheckoutPaymentPresenter.this.getViewContext().getResources().getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
        }
      }
      
      @Override
      public void onResponse(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response)
      {
        super.onResponse(call, response);
        // A null body fails this check, and then the view is not notified at all.
        if ((CheckoutPaymentPresenter.this.mView != null) && (CheckoutPaymentPresenter.this.getViewContext() != null) && (response.body() != null))
        {
          CheckoutPaymentPresenter.this.mView.resultCheckBalance(response.body());
          // Codes 0, 2 and 4 are treated as known outcomes and produce no toast. Any other code,
          // such as 1, reaches the view and also shows the generic error toast.
          if ((response.body().getErrorCode().intValue() != 2) && (response.body().getErrorCode().intValue() != 0) && (response.body().getErrorCode().intValue() != 4)) {
            android.widget.Toast.makeText(CheckoutPaymentPresenter.this.getViewContext(), CheckoutPaymentPresenter.this.getViewContext().getResources().getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
          }
        }
      }
    });
  }
  
  @Override
  public void checkDiscountCdt(String isdn, String amountValue, String cdtCode)
  {
    CheckoutPaymentContract.Interactor interactor = this.mInteractor;
    // The token is read from stored user data at call time rather than taken from mToken.
    String token = UserModel.loadData(getViewContext()).getToken();
    CommonCallback<MVCheckDiscountTopupModel> callback = new CommonCallback<MVCheckDiscountTopupModel>(getViewContext())
    {
      @Override
      public void onError(Call<MVCheckDiscountTopupModel> call)
      {
        super.onError(call);
      }
      
      @Override
      public void onSuccess(Call<MVCheckDiscountTopupModel> call, Response<MVCheckDiscountTopupModel> response)
      {
        super.onSuccess(call, response);
        // The view gets a definite answer on every successful HTTP callback: noticeDiscount only
        // when the code is 0, data is present and the status matches the constant, and
        // noticeDiscountFailed otherwise. onError only delegates to super, so on a failed request
        // neither notice is sent.
        if ((response.body() != null) && (response.body().getErrorCode().intValue() == 0) && (response.body().getData() != null))
        {
          String statusDiscount = response.body().getData().getStatusDiscount();
          // The comparison is called on the constant, so a null status falls to the failure notice
          // without an exception.
          if (ngun.fwxn(12214).equals(statusDiscount))
          {
            CheckoutPaymentPresenter.this.mView.noticeDiscount();
            return;
          }
        }
        CheckoutPaymentPresenter.this.mView.noticeDiscountFailed();
      }
    };
    // The interactor call carries a fixed constant argument besides the caller's isdn, amount and
    // cdtCode.
    interactor.checkDiscountCdt(token, isdn, amountValue, ngun.fwxn(13897), cdtCode, callback);
  }
  
  @Override
  public void checkDiscountTopup(String isdn, String amountValue)
  {
    CheckoutPaymentContract.Interactor interactor = this.mInteractor;
    String token = UserModel.loadData(getViewContext()).getToken();
    CommonCallback<MVCheckDiscountTopupModel> callback = new CommonCallback<MVCheckDiscountTopupModel>(getViewContext())
    {
      @Override
      public void onError(Call<MVCheckDiscountTopupModel> call)
      {
        super.onError(call);
      }
      
      @Override
      public void onSuccess(Call<MVCheckDiscountTopupModel> call, Response<MVCheckDiscountTopupModel> response)
      {
        super.onSuccess(call, response);
        if ((response.body() != null) && (response.body().getErrorCode().intValue() == 0) && (response.body().getData() != null))
        {
          // The literal "1" is the only status treated as a granted discount. A null status also
          // fails here, because equals is called on the literal.
          if ("1".equals(response.body().getData().getStatusDiscount()))
          {
            CheckoutPaymentPresenter.this.mView.noticeDiscount();
            return;
          }
          CheckoutPaymentPresenter.this.mView.noticeDiscountFailed();
          return;
        }
        CheckoutPaymentPresenter.this.mView.noticeDiscountFailed();
      }
    };
    interactor.checkDiscountTopup(token, isdn, amountValue, ngun.fwxn(13898), callback);
  }
  
  /**
   * Shares the "CHECK_VTPAY_" cache key with checkLinkVtPay, so a cached result from either method
   * can serve the other. The key uses mToken's phone, while the request uses the token parameter.
   */
  @Override
  public void checkIntegrationVtPayV2(final String token)
  {
    new CachedResponseCallback<VtPayCheckIntegrationResult>()
    {
      @Override
      public CachedResponseCallback.CacheType cacheType()
      {
        return CachedResponseCallback.CacheType.ByTime;
      }
      
      @Override
      public String key()
      {
        return "CHECK_VTPAY_" + CheckoutPaymentPresenter.this.mToken.getPhoneNumber();
      }
      
      @Override
      public Call<VtPayCheckIntegrationResult> onCreateCallIfNeed()
      {
        return Utils.getViettelAPI().checkIntegrationVtPayV2(token);
      }
      
      @Override
      public void onGetError() {}
      
      @Override
      public void onGetResult(VtPayCheckIntegrationResult result)
      {
        if ((result.getData() != null) && (result.getErrorCode().intValue() == 0))
        {
          CheckoutPaymentPresenter.this.mView.checkIntegrationVtPayV2Success(result.getData());
          // Status 1 chains into the amount lookup. Any other or missing status stops after the
          // view has received the integration data.
          if ((result.getData().getStatus() != null) && (result.getData().getStatus().intValue() == 1)) {
            CheckoutPaymentPresenter.this.checkAmountVtPay(CheckoutPaymentPresenter.this.mToken);
          }
        }
      }
    }.loadCacheOrCallApi();
  }
  
  @Override
  public void checkLinkVtPay(final String token)
  {
    // Without a logged-in token no request is made, and the screen is initialized at once with
    // null integration data.
    if ((this.mToken == null) || (StringUtils.isNullOrEmpty(this.mToken.getToken())))
    {
      this.mView.initData(this.dataModels, this.dataModels.getContent(), this.amount, this.mModel, this.phoneNumber, this.mTotalDebt, this.serviceCode, this.isUnofficial, null, this.feeShip, this.isShowShip, this.discountTopup, this.discountCDT, this.discount2, this.discountTmdtCdt, this.discountTmdtTopup, this.isShowInvoice, this.promotionTopupCdtCD, this.discountTopupTTC, this.defaultPay, this.removeCOD);
      return;
    }
    new CachedResponseCallback<VtPayCheckIntegrationResult>()
    {
      @Override
      public CachedResponseCallback.CacheType cacheType()
      {
        return CachedResponseCallback.CacheType.ByTime;
      }
      
      @Override
      public String key()
      {
        return "CHECK_VTPAY_" + CheckoutPaymentPresenter.this.mToken.getPhoneNumber();
      }
      
      @Override
      public Call<VtPayCheckIntegrationResult> onCreateCallIfNeed()
      {
        return Utils.getViettelAPI().checkIntegrationVtPayV2(token);
      }
      
      @Override
      public void onGetError()
      {
        // When the cache or request fails, the screen still initializes, only without integration
        // data.
        CheckoutPaymentPresenter.this.mView.initData(CheckoutPaymentPresenter.this.dataModels, CheckoutPaymentPresenter.this.dataModels.getContent(), CheckoutPaymentPresenter.this.amount, CheckoutPaymentPresenter.this.mModel, CheckoutPaymentPresenter.this.phoneNumber, CheckoutPaymentPresenter.this.mTotalDebt, CheckoutPaymentPresenter.this.serviceCode, CheckoutPaymentPresenter.this.isUnofficial, null, CheckoutPaymentPresenter.this.feeShip, CheckoutPaymentPresenter.this.isShowShip, CheckoutPaymentPresenter.this.discountTopup, CheckoutPaymentPresenter.this.discountCDT, CheckoutPaymentPresenter.this.discount2, CheckoutPaymentPresenter.this.discountTmdtCdt, CheckoutPaymentPresenter.this.discountTmdtTopup, CheckoutPaymentPresenter.this.isShowInvoice, CheckoutPaymentPresenter.this.promotionTopupCdtCD, CheckoutPaymentPresenter.this.discountTopupTTC, CheckoutPaymentPresenter.this.defaultPay, CheckoutPaymentPresenter.this.removeCOD);
      }
      
      @Override
      public void onGetResult(VtPayCheckIntegrationResult result)
      {
        // If the result has no data, none of the initData branches run, so this call leaves the
        // view uninitialized.
        if (result.getData() != null)
        {
          if (result.getErrorCode().intValue() == 0)
          {
            // These locals unpack the presenter fields in the exact order initData expects; the
            // integration data goes into the ninth position, where the other calls pass null.
            CheckoutPaymentContract.View view = CheckoutPaymentPresenter.this.mView;
            ListPayMethodModel payMethodModel = CheckoutPaymentPresenter.this.dataModels;
            Content content = CheckoutPaymentPresenter.this.dataModels.getContent();
            String amountValue = CheckoutPaymentPresenter.this.amount;
            BaseServiceItemModel serviceItem = CheckoutPaymentPresenter.this.mModel;
            String phone = CheckoutPaymentPresenter.this.phoneNumber;
            String totalDebt = CheckoutPaymentPresenter.this.mTotalDebt;
            String service = CheckoutPaymentPresenter.this.serviceCode;
            boolean unofficial = CheckoutPaymentPresenter.this.isUnofficial;
            VtPayCheckIntegrationData integrationData = result.getData();
            long shipFee = CheckoutPaymentPresenter.this.feeShip;
            boolean showShip = CheckoutPaymentPresenter.this.isShowShip;
            String topupDiscount = CheckoutPaymentPresenter.this.discountTopup;
            String cdtDiscount = CheckoutPaymentPresenter.this.discountCDT;
            String secondDiscount = CheckoutPaymentPresenter.this.discount2;
            String tmdtCdtDiscount = CheckoutPaymentPresenter.this.discountTmdtCdt;
            String tmdtTopupDiscount = CheckoutPaymentPresenter.this.discountTmdtTopup;
            boolean showInvoice = CheckoutPaymentPresenter.this.isShowInvoice;
            List<IsdnDiscount75> promotions = CheckoutPaymentPresenter.this.promotionTopupCdtCD;
            String topupTtcDiscount = CheckoutPaymentPresenter.this.discountTopupTTC;
            String defaultPayCode = CheckoutPaymentPresenter.this.defaultPay;
            boolean removeCod = CheckoutPaymentPresenter.this.removeCOD;
            view.initData(payMethodModel, content, amountValue, serviceItem, phone, totalDebt, service, unofficial, integrationData, shipFee, showShip, topupDiscount, cdtDiscount, secondDiscount, tmdtCdtDiscount, tmdtTopupDiscount, showInvoice, promotions, topupTtcDiscount, defaultPayCode, removeCod);
            // initData is issued first, and only then does the amount lookup start, for status 1
            // only.
            if ((result.getData().getStatus() != null) && (result.getData().getStatus().intValue() == 1)) {
              CheckoutPaymentPresenter.this.checkAmountVtPay(CheckoutPaymentPresenter.this.mToken);
            }
            return;
          }
          // A non-zero code with data present is treated like an error: the view is initialized
          // without integration data.
          CheckoutPaymentPresenter.this.mView.initData(CheckoutPaymentPresenter.this.dataModels, CheckoutPaymentPresenter.this.dataModels.getContent(), CheckoutPaymentPresenter.this.amount, CheckoutPaymentPresenter.this.mModel, CheckoutPaymentPresenter.this.phoneNumber, CheckoutPaymentPresenter.this.mTotalDebt, CheckoutPaymentPresenter.this.serviceCode, CheckoutPaymentPresenter.this.isUnofficial, null, CheckoutPaymentPresenter.this.feeShip, CheckoutPaymentPresenter.this.isShowShip, CheckoutPaymentPresenter.this.discountTopup, CheckoutPaymentPresenter.this.discountCDT, CheckoutPaymentPresenter.this.discount2, CheckoutPaymentPresenter.this.discountTmdtCdt, CheckoutPaymentPresenter.this.discountTmdtTopup, CheckoutPaymentPresenter.this.isShowInvoice, CheckoutPaymentPresenter.this.promotionTopupCdtCD, CheckoutPaymentPresenter.this.discountTopupTTC, CheckoutPaymentPresenter.this.defaultPay, CheckoutPaymentPresenter.this.removeCOD);
        }
      }
    }.loadCacheOrCallApi();
  }
  
  @Override
  public String getAllowViettelpay()
  {
    return this.allowViettelpay;
  }
  
  @Override
  public CheckDiscountTopupV2Model getCheckDiscountTopupV2()
  {
    // Null until setCheckDiscountTopV2 is called.
    return this.checkDiscountTopupV2Model;
  }
  
  @Override
  public String getCheckoutScreen()
  {
    return this.checkoutScreen;
  }
  
  @Override
  public void getChecksum()
  {
    this.mInteractor.getChecksum(new CommonCallback<KeyConfig>(getViewContext())
    {
      @Override
      public void onViettelFailure(Call<KeyConfig> call)
      {
        Toast.showToast(CheckoutPaymentPresenter.this.getViewContext(), R.string.error_fail_default);
        super.onViettelFailure(call);
      }
      
      @Override
      public void onViettelSuccess(Call<KeyConfig> call, Response<KeyConfig> response)
      {
        super.onViettelSuccess(call, response);
        if ((response.body() != null) && (response.body().getErrorCode().intValue() == 0) && (response.body().getData() != null))
        {
          // The checksum is derived from the server key together with mToken's token, so it
          // depends on the user loaded at construction.
          String checksum = EncryptToken.getChecksum(response.body().getData().getStrKey(), CheckoutPaymentPresenter.this.mToken.getToken());
          if (checksum != null)
          {
            CheckoutPaymentPresenter.this.mView.getChecksum(checksum);
            return;
          }
          // Every failure path here shows the same generic error toast: a null checksum, a
          // non-zero code, a missing body or data, and, in onViettelFailure, a request failure.
          Toast.showToast(CheckoutPaymentPresenter.this.getViewContext(), R.string.error_fail_default);
          return;
        }
        Toast.showToast(CheckoutPaymentPresenter.this.getViewContext(), R.string.error_fail_default);
      }
    });
  }
  
  @Override
  public String getCodeCDT()
  {
    return this.mCodeCDT;
  }
  
  @Override
  public String getCtt()
  {
    return this.ctt;
  }
  
  @Override
  public void getCustomerCode(String token, String serviceCode, String paymentCode, String amountValue, String packageCode, String orderType, String voucherCode)
  {
    // This local shadows the phoneNumber field: both the voucher JSON and the request use the
    // logged-in user's number, not the number passed to the constructor.
    String phoneNumber = UserModel.loadData(this.mView.getViewContext()).getPhoneNumber();
    String extraParam = ngun.fwxn(13901);
    ParamGetVoucher voucher = new ParamGetVoucher(serviceCode, paymentCode, ngun.fwxn(13899), ngun.fwxn(13900), packageCode, "", "", "", amountValue, phoneNumber, orderType, voucherCode, extraParam);
    // The same JSON string goes back to the view with every outcome, so the view always gets the
    // exact parameters that were sent.
    final String jsonApiParam = new Gson().toJson(voucher);
    this.mView.showProgress();
    CheckoutPaymentContract.Interactor interactor = this.mInteractor;
    CommonCallback<CustomerCodeModel> callback = new CommonCallback<CustomerCodeModel>(getViewContext())
    {
      @Override
      public void onError(Call<CustomerCodeModel> call)
      {
        super.onError(call);
        // On error the view receives null data; progress is hidden only after that call.
        CheckoutPaymentPresenter.this.mView.getCustomerCodeSuccess(null, jsonApiParam);
        CheckoutPaymentPresenter.this.mView.hideProgress();
      }
      
      @Override
      public void onSuccess(Call<CustomerCodeModel> call, Response<CustomerCodeModel> response)
      {
        super.onSuccess(call, response);
        // errorCode is null-checked before intValue(), so a body without a code counts as failure
        // rather than throwing.
        if ((response.body() != null) && (response.body().getErrorCode() != null) && (response.body().getErrorCode().intValue() == 0))
        {
          CheckoutPaymentPresenter.this.mView.getCustomerCodeSuccess(response.body().getData(), jsonApiParam);
          return;
        }
        CheckoutPaymentPresenter.this.mView.getCustomerCodeSuccess(null, jsonApiParam);
      }
    };
    interactor.getCustomerCodeCheckout(token, serviceCode, paymentCode, ngun.fwxn(13902), ngun.fwxn(13903), amountValue, packageCode, phoneNumber, orderType, voucherCode, extraParam, callback);
  }
  
  @Override
  public DataListPayMethodModel getDataListPayMethod()
  {
    return this.dataListPayMethodModel;
  }
  
  @Override
  public CalculatorTotalPriceModel.Data getDataPaymentVTP()
  {
    return this.dataPaymentVTP;
  }
  
  @Override
  public void momoCreateToken(String token, String payCode, final PayMethod payMethod, final int position, final int groupPosition, final ArrayList<PayMethod> payMethodArrayList)
  {
    String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
    DialogUtils.dismissProgressDialog();
    // Uses a plain Retrofit Callback, so no CommonCallback handling runs. The token, payMethod and
    // position parameters are not sent; only the user's phone, payCode and this.serviceCode are.
    NetWorkController.momoCreateToken(phoneNumber, payCode, this.serviceCode, new Callback<CreateTokenResult>()
    {
      @Override
      public void onFailure(Call<CreateTokenResult> call, Throwable throwable)
      {
        DialogUtils.dismissProgressDialog();
        android.widget.Toast.makeText(CheckoutPaymentPresenter.this.getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
      }
      
      @Override
      public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response)
      {
        DialogUtils.dismissProgressDialog();
        if (response.body() != null) {
          try
          {
            // On code 0 the view gets the token-creation URL. Any exception while reading the
            // body, for example missing data, is caught and shown as the fixed busy-system
            // message. A null body produces no message at all.
            if (response.body().getErrorCode().intValue() == 0)
            {
              CheckoutPaymentPresenter.this.mView.momoCreateTokenSuccess(response.body().getData().getCreateTokenUrl());
              return;
            }
            android.widget.Toast.makeText(CheckoutPaymentPresenter.this.getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
            return;
          }
          catch (Exception e)
          {
            android.widget.Toast.makeText(CheckoutPaymentPresenter.this.getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
          }
        }
      }
    });
  }
  
  @Override
  public void momoRemoveToken(String token, String tokenId, PayMethod payMethod, final int position, final int groupPosition, final ArrayList<PayMethod> payMethodArrayList)
  {
    DialogUtils.showProgressDialog(getViewContext());
    NetWorkController.momoRemoveToken(token, tokenId, new Callback<SimpleResult>()
    {
      @Override
      public void onFailure(Call<SimpleResult> call, Throwable throwable)
      {
        DialogUtils.dismissProgressDialog();
      }
      
      @Override
      public void onResponse(Call<SimpleResult> call, Response<SimpleResult> response)
      {
        DialogUtils.dismissProgressDialog();
        if (response.body() != null)
        {
          // On success the view reloads the tokens for that group position. The server's result
          // toast is shown whatever the code, as long as the body is not null.
          if (response.body().getErrorCode().intValue() == 0) {
            CheckoutPaymentPresenter.this.mView.callAPIGetTokenByIsdn(groupPosition, payMethodArrayList);
          }
          ESimWithoutLoginCallbacks.showResultToast(response.body(), CheckoutPaymentPresenter.this.getViewContext(), 0);
        }
      }
    });
  }
  
  @Override
  public CheckoutPaymentContract.Interactor onCreateInteractor()
  {
    // The interactor is created with a reference to this presenter.
    return new CheckoutPaymentInteractor(this);
  }
  
  @Override
  public CheckoutPaymentContract.View onCreateView()
  {
    return CheckoutPaymentFragment.getInstance();
  }
  
  @Override
  public void saveDefaultMethod(final String payCode)
  {
    DialogUtils.showProgressDialog(getViewContext());
    // A non-null payCode saves that method and accepts only code 0 as success. A null payCode goes
    // through the interactor overload with the extra true flag.
    if (payCode != null)
    {
      this.mInteractor.saveDefaultMethod(UserModel.loadData(getViewContext()).getToken(), payCode, this.serviceCode, new CommonCallback<SimpleResult>(getViewContext())
      {
        @Override
        public void onError(Call<SimpleResult> call)
        {
          super.onError(call);
          DialogUtils.dismissProgressDialog();
          android.widget.Toast.makeText(CheckoutPaymentPresenter.this.getViewContext(), CheckoutPaymentPresenter.this.getViewContext().getResources().getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
        }
        
        @Override
        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response)
        {
          super.onViettelSuccess(call, response);
          DialogUtils.dismissProgressDialog();
          if (response.body().getErrorCode().intValue() == 0)
          {
            android.widget.Toast.makeText(CheckoutPaymentPresenter.this.getViewContext(), "Cài đặt thành công", android.widget.Toast.LENGTH_SHORT).show();
            CheckoutPaymentPresenter.this.getListPaymentMethod(CheckoutPaymentPresenter.this.mToken.getToken(), CheckoutPaymentPresenter.this.serviceCode, CheckoutPaymentPresenter.this.amount, CheckoutPaymentPresenter.this.packageCode, true, payCode);
            return;
          }
          ESimWithoutLoginCallbacks.showResultToast(response.body(), CheckoutPaymentPresenter.this.getViewContext(), 0);
        }
      });
      return;
    }
    // Here payCode is null, so the reload that follows sets defaultPay to null.
    this.mInteractor.saveDefaultMethod(UserModel.loadData(getViewContext()).getToken(), null, this.serviceCode, true, new CommonCallback<SimpleResult>(getViewContext())
    {
      @Override
      public void onError(Call<SimpleResult> call)
      {
        super.onError(call);
        DialogUtils.dismissProgressDialog();
        android.widget.Toast.makeText(CheckoutPaymentPresenter.this.getViewContext(), CheckoutPaymentPresenter.this.getViewContext().getResources().getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
      }
      
      @Override
      public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response)
      {
        super.onViettelSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        // For the null-payCode request, code 3 counts as success as well as code 0. Either leads
        // to the success toast and a list reload with isSaveSuccess true.
        if ((response.body().getErrorCode().intValue() == 0) || (response.body().getErrorCode().intValue() == 3))
        {
          android.widget.Toast.makeText(CheckoutPaymentPresenter.this.getViewContext(), "Cài đặt thành công", android.widget.Toast.LENGTH_SHORT).show();
          CheckoutPaymentPresenter.this.getListPaymentMethod(CheckoutPaymentPresenter.this.mToken.getToken(), CheckoutPaymentPresenter.this.serviceCode, CheckoutPaymentPresenter.this.amount, CheckoutPaymentPresenter.this.packageCode, true, payCode);
          return;
        }
        ESimWithoutLoginCallbacks.showResultToast(response.body(), CheckoutPaymentPresenter.this.getViewContext(), 0);
      }
    });
  }
  
  /**
   * The chainable setters return this so that several values can be set in one expression after
   * construction.
   */
  public CheckoutPaymentPresenter setAllowViettelpay(String allowViettelpay)
  {
    this.allowViettelpay = allowViettelpay;
    return this;
  }
  
  public void setAmountTopup(String amountTopup)
  {
    this.amountTopup = amountTopup;
  }
  
  public void setCDTData(GetFullComboListCdt.Data data)
  {
    this.data = data;
  }
  
  public CheckoutPaymentPresenter setCheckDiscountTopV2(CheckDiscountTopupV2Model checkDiscountTopupV2Model)
  {
    this.checkDiscountTopupV2Model = checkDiscountTopupV2Model;
    return this;
  }
  
  public void setCheckoutScreen(String checkoutScreen)
  {
    this.checkoutScreen = checkoutScreen;
  }
  
  public CheckoutPaymentPresenter setCodeCDT(String mCodeCDT)
  {
    this.mCodeCDT = mCodeCDT;
    return this;
  }
  
  public CheckoutPaymentPresenter setCtt(String ctt)
  {
    this.ctt = ctt;
    return this;
  }
  
  public void setDataListPayMethodModel(DataListPayMethodModel dataListPayMethodModel)
  {
    this.dataListPayMethodModel = dataListPayMethodModel;
    // Stores the list and pushes it to the view along with the constructor values and the current
    // defaultPay. The integration-data slot is passed as null.
    this.mView.getListPaymentSuccess(dataListPayMethodModel, this.dataModels.getContent(), this.amount, this.mModel, this.phoneNumber, this.mTotalDebt, this.serviceCode, this.isUnofficial, null, this.feeShip, this.isShowShip, this.discountTopup, this.discountCDT, this.discount2, this.discountTmdtCdt, this.discountTmdtTopup, this.isShowInvoice, this.promotionTopupCdtCD, this.discountTopupTTC, this.defaultPay, this.removeCOD);
  }
  
  public void setDataPaymentVTP(CalculatorTotalPriceModel.Data dataPaymentVTP)
  {
    this.dataPaymentVTP = dataPaymentVTP;
  }
  
  public CheckoutPaymentPresenter setDefaultPay(String defaultPay)
  {
    this.defaultPay = defaultPay;
    return this;
  }
  
  public void setPaymentType(String paymentType)
  {
    this.paymentType = paymentType;
  }
  
  public CheckoutPaymentPresenter setRemoveCOD(boolean removeCOD)
  {
    this.removeCOD = removeCOD;
    return this;
  }
  
  public void setType(String type)
  {
    this.type = type;
  }
  
  public void setVoucherSelect(String voucherSelect)
  {
    this.voucherSelect = voucherSelect;
  }
  
  @Override
  public void start()
  {
    // The view is filled from constructor values before any request runs, so the screen renders
    // even if every call later fails.
    this.mView.initData(this.dataModels, this.dataModels.getContent(), this.amount, this.mModel, this.phoneNumber, this.mTotalDebt, this.serviceCode, this.isUnofficial, null, this.feeShip, this.isShowShip, this.discountTopup, this.discountCDT, this.discount2, this.discountTmdtCdt, this.discountTmdtTopup, this.isShowInvoice, this.promotionTopupCdtCD, this.discountTopupTTC, this.defaultPay, this.removeCOD);
    // The balance check runs only with a non-empty token; its amount argument is a fixed constant.
    if (!StringUtils.isNullOrEmpty(this.mToken.getToken())) {
      checkBalanceVTP(this.mToken.getToken(), ngun.fwxn(13904));
    }
    // packageCode comes only from the two promotion model types; any other mModel, null included,
    // leaves it as "".
    if ((this.mModel instanceof PromotionModel)) {
      this.packageCode = ((PromotionModel)this.mModel).getCode();
    } else if ((this.mModel instanceof GetPromotionDataUssdResult.PromotionUssdModel)) {
      this.packageCode = ((GetPromotionDataUssdResult.PromotionUssdModel)this.mModel).getPackCode();
    }
    // Runs whether or not a token exists, with packageCode already derived and with no pending
    // save, so defaultPay stays as it was set.
    getListPaymentMethod(this.mToken.getToken(), this.serviceCode, this.amount, this.packageCode, false, "");
  }
  
  @Override
  public void zaloPayCreateToken(String token, String payCode, final PayMethod payMethod, final int position, final int groupPosition, final ArrayList<PayMethod> payMethodArrayList)
  {
    String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
    DialogUtils.dismissProgressDialog();
    // Same flow as momoCreateToken through the zaloPay endpoint. On code 0 the URL goes to
    // zaloPayCreateTokenSuccess; failure and exception messages come from fixed string constants.
    NetWorkController.zaloPayCreateToken(phoneNumber, payCode, this.serviceCode, new Callback<CreateTokenResult>()
    {
      @Override
      public void onFailure(Call<CreateTokenResult> call, Throwable throwable)
      {
        DialogUtils.dismissProgressDialog();
        android.widget.Toast.makeText(CheckoutPaymentPresenter.this.getViewContext(), ngun.fwxn(12202), android.widget.Toast.LENGTH_SHORT).show();
      }
      
      @Override
      public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response)
      {
        DialogUtils.dismissProgressDialog();
        if (response.body() != null) {
          try
          {
            if (response.body().getErrorCode().intValue() == 0)
            {
              CheckoutPaymentPresenter.this.mView.zaloPayCreateTokenSuccess(response.body().getData().getCreateTokenUrl());
              return;
            }
            android.widget.Toast.makeText(CheckoutPaymentPresenter.this.getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
            return;
          }
          catch (Exception e)
          {
            android.widget.Toast.makeText(CheckoutPaymentPresenter.this.getViewContext(), ngun.fwxn(12203), android.widget.Toast.LENGTH_SHORT).show();
          }
        }
      }
    });
  }
  
  /**
   * Same flow as momoRemoveToken: the dialog is shown, a success reloads that group's tokens, and
   * any non-null body shows the result toast.
   */
  @Override
  public void zaloPayRemoveToken(String token, String tokenId, PayMethod payMethod, final int position, final int groupPosition, final ArrayList<PayMethod> payMethodArrayList)
  {
    DialogUtils.showProgressDialog(getViewContext());
    NetWorkController.zaloPayRemoveToken(token, tokenId, new Callback<SimpleResult>()
    {
      @Override
      public void onFailure(Call<SimpleResult> call, Throwable throwable)
      {
        DialogUtils.dismissProgressDialog();
      }
      
      @Override
      public void onResponse(Call<SimpleResult> call, Response<SimpleResult> response)
      {
        DialogUtils.dismissProgressDialog();
        if (response.body() != null)
        {
          if (response.body().getErrorCode().intValue() == 0) {
            CheckoutPaymentPresenter.this.mView.callAPIGetTokenByIsdn(groupPosition, payMethodArrayList);
          }
          ESimWithoutLoginCallbacks.showResultToast(response.body(), CheckoutPaymentPresenter.this.getViewContext(), 0);
        }
      }
    });
  }
}
