/*
 * Drives the payment step for adding baggage to an existing flight booking. setData must run
 * first. It stores the order, the request and the base total, splits guests into outbound and
 * return changes with their price differences, and starts loading payment methods for the booking.
 * The screen then reports the chosen method, bank and terms checkbox. doPaymentClicked validates
 * them and asks the navigator to confirm with the fee-adjusted price, and the dialog's OK callback
 * submits the request. The response either reports a held booking or passes the payment link and
 * order to the navigator.
 */
package com.alnenor.flight.ui.main.order.toolbar.add_package.payment;

import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.toolbar.addon.AddBaggageRequest;
import com.alnenor.flight.data.model.api.payment.Bank;
import com.alnenor.flight.data.model.api.payment.PaymentLinkResponse;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.payment.promo.PromoCheckData;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.base.listener.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

public class OrderPaymentChangePackageViewModel extends BaseViewModel<OrderPaymentChangePackageListener> implements OnMessageDialogListener {

  /**
   * btnOkClicked submits the payment only when it is called with this tag.
   */
  public static final String TAG_CONFIRM_PAYMENT = "tag.add.baggage.payment";

  public MutableLiveData<PaymentMethod> mPaymentMethodSelected = new MutableLiveData<>();
  public MutableLiveData<List<PaymentMethod>> mPaymentMethod = new MutableLiveData<>();
  public MutableLiveData<Double> mTotalPrice = new MutableLiveData<>();
  public MutableLiveData<Double> mOutboundPrice = new MutableLiveData<>();
  public MutableLiveData<Double> mInboundPrice = new MutableLiveData<>();
  public MutableLiveData<PromoCheckData> mCurrentPromotion = new MutableLiveData<>();
  public MutableLiveData<List<FlightGuestInfo>> mDepartGuest = new MutableLiveData<>();
  public MutableLiveData<List<FlightGuestInfo>> mReturnGuest = new MutableLiveData<>();
  public MutableLiveData<OrderInfo> mOrderInfo = new MutableLiveData<>();
  public MutableLiveData<BaseException> mBaseExceptionMutableLiveData = new MutableLiveData<>();
  private Bank mCurrentBankSelected;
  private AddBaggageRequest mRequest;
  /**
   * The flag starts true, so the terms check passes until the checkbox reports unchecked.
   */
  private boolean isTermRead = true;

  public OrderPaymentChangePackageViewModel(DataManager dataManager) {
    super(dataManager);
    // An empty list is set so observers get a non-null value before the request answers.
    mPaymentMethod.setValue(new ArrayList<>());
  }

  private OnResponseListener<List<PaymentMethod>> onPaymentMethodResponseListener = new OnResponseListener<List<PaymentMethod>>() {
    @Override
    public void onSuccess(List<PaymentMethod> response) {
      mPaymentMethod.setValue(response);
    }

    @Override
    public void onFail(String errorMessage) {
      //do nothing
    }
  };

  private void doGetPaymentMethod() {
    // setData must already have set mRequest; the booking id is unboxed to a long for the call.
    doRequest(dataManager.getPaymentMethodsForAddingBaggages(mRequest.getBookingId().longValue()), onPaymentMethodResponseListener);
  }

  private void doPayment() {
    // The chosen method is copied into the request, and for code ATM the bank id is added as well.
    // That relies on isValid having required a bank for that code.
    mRequest.setPaymentMethodId(getPaymentMethodValue().getId());
    if (getPaymentMethodValue().getCode().equals("ATM")) {
      mRequest.setPaymentMethodBankId(mCurrentBankSelected.getId());
    }
    doRequest(dataManager.addBaggagesForFlightBooking(mRequest), response -> onPaymentSuccess(response), mBaseExceptionMutableLiveData);
  }

  private void doPaymentByUrl(String paymentUrl, OrderInfo orderInfo) {
    getNavigator().doPayment(paymentUrl, orderInfo);
  }

  public void doPaymentClicked() {
    if (!isValid()) {
      return;
    }

    showAlertConfirmPayment();
  }

  private double getFinalPrice() {
    // mTotalPrice must have been set by setData, since it is unboxed here. With no method
    // selected, the base total is returned unchanged.
    double totalPrice = mTotalPrice.getValue();

    PaymentMethod methodSelected = mPaymentMethodSelected.getValue();
    if (methodSelected != null) {
      // the percentage fee is taken on the price without the confirm fee
      double priceWithoutConfirmFee = totalPrice - methodSelected.getConfirmFee();

      // Example: total 100, confirm fee 10, percent fee 2 and fixed fee 3 give a percentage part
      // of 90 × 2 / 100 = 1.8, and a result of 100 + 1.8 + 3 = 104.8.
      double percentFee = priceWithoutConfirmFee * methodSelected.getPercentFee() / 100d;
      totalPrice += percentFee + methodSelected.getFixedFee();
    }

    return totalPrice;
  }

  private PaymentMethod getPaymentMethodValue() {
    return mPaymentMethodSelected.getValue();
  }

  public void onBankSelected(Bank bank) {
    mCurrentBankSelected = bank;
  }

  private boolean isValid() {
    // Checks run in a fixed order and stop at the first failure, so one message is shown: terms,
    // then a missing method, then a missing bank for the exact code ATM.
    if (!isTermRead) {
      getNavigator().showMessage(R.string.trp_flight_title_notice, R.string.trp_flight_require_read_term);
      return false;
    }

    PaymentMethod methodSelected = getPaymentMethodValue();
    if (methodSelected == null) {
      getNavigator().showMessageError(R.string.trp_flight_title_notice, R.string.trp_flight_alert_payment_method_required);
      return false;
    } else {
      if (methodSelected.getCode().equals("ATM") && mCurrentBankSelected == null) {
        getNavigator().showMessageError(R.string.trp_flight_title_notice, R.string.trp_flight_require_selected_bank);
        return false;
      }
    }

    return true;
  }

  public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
    mPaymentMethodSelected.setValue(paymentMethod);
  }

  public void setData(OrderInfo orderInfo, AddBaggageRequest addBaggageRequest, Double totalPrice) {
    // The order matters: mRequest must be set before doGetPaymentMethod reads its booking id.
    // addBaggageRequest and its guest list must be non-null.
    mTotalPrice.setValue(totalPrice);
    mRequest = addBaggageRequest;
    mOrderInfo.setValue(orderInfo);
    processGuestInfo(addBaggageRequest.getGuestInfo());
    doGetPaymentMethod();
  }

  public static void forwardPaymentSuccess(OrderPaymentChangePackageViewModel viewModel, PaymentLinkResponse response) {
    // Both static helpers send a response into the same private success handling for callers that
    // hold the view model.
    viewModel.onPaymentSuccess(response);
  }

  public static void onPaymentLink(OrderPaymentChangePackageViewModel viewModel, PaymentLinkResponse response) {
    viewModel.onPaymentSuccess(response);
  }

  private void onPaymentSuccess(PaymentLinkResponse response) {
    // When no method is selected, the method returns without any navigator call.
    if (mPaymentMethodSelected.getValue() == null) {
      return;
    }
    // Code PL is matched case-insensitively and ends in onHoldingSuccess without reading the link.
    // Any other method needs a non-empty link; otherwise an error message is shown.
    if ("PL".equalsIgnoreCase(mPaymentMethodSelected.getValue().getCode())) {
      getNavigator().onHoldingSuccess();
    } else {
      if (TextUtils.isEmpty(response.getPaymentLink())) {
        getNavigator().showMessageError(R.string.trp_flight_title_notice, R.string.trp_flight_some_thing_wrong);
      } else {
        doPaymentByUrl(response.getPaymentLink(), mOrderInfo.getValue());
      }
    }
  }

  public void openTermDetail() {
    getNavigator().openTermDetail("https://www.flight-app.example/terms");
  }

  public void onTermCheckedChanged(CompoundButton button, boolean b) {
    isTermRead = b;
  }

  private void processGuestInfo(List<FlightGuestInfo> guestInfo) {
    double outbound = 0;
    double inbound = 0;
    List<FlightGuestInfo> departGuest = new ArrayList<>();
    List<FlightGuestInfo> returnGuest = new ArrayList<>();
    // A guest counts for a direction only when a new baggage option is set and differs from the
    // current one, and the difference in price is added. For example, new 200 and current 150 add
    // 50, while a cheaper choice adds a negative amount. One guest can appear in both lists.
    for (FlightGuestInfo flightGuestInfo : guestInfo) {
      if (flightGuestInfo.getNewBaggageOutboundRaw() != null) {
        if (!flightGuestInfo.getNewBaggageOutboundRaw().equals(flightGuestInfo.getOutboundBaggage())) {
          departGuest.add(flightGuestInfo);
          outbound += flightGuestInfo.getNewBaggageOutboundRaw().getPrice() - flightGuestInfo.getOutboundBaggagePrice();
        }
      }
      if (flightGuestInfo.getNewBaggageInboundRaw() != null) {
        if (!flightGuestInfo.getNewBaggageInboundRaw().equals(flightGuestInfo.getInboundBaggage())) {
          returnGuest.add(flightGuestInfo);
          inbound += flightGuestInfo.getNewBaggageInboundRaw().getPrice() - flightGuestInfo.getInboundBaggagePrice();
        }
      }
    }

    mOutboundPrice.setValue(outbound);
    mInboundPrice.setValue(inbound);
    mDepartGuest.setValue(departGuest);
    mReturnGuest.setValue(returnGuest);
  }

  private void showAlertConfirmPayment() {
    // Every occurrence of the literal text "Thanh toán" is removed from the method name before it
    // is shown with the final price.
    getNavigator().confirmPayment(getPaymentMethodValue().getName().replace("Thanh to\u00e1n", ""), getFinalPrice());
  }

  @Override
  public void btnOkClicked(String tag) {
    // A null tag would throw NullPointerException in this string switch, and unknown tags are
    // ignored. The success tag opens the order detail for the stored order.
    switch (tag) {
      case TAG_CONFIRM_PAYMENT:
        doPayment();
        break;
      case "tag.payment.success":
        getNavigator().gotoOrderDetail(mOrderInfo.getValue());
        break;
    }
  }

  @Override
  public void btnDecideClicked(String tag) {

  }
}
