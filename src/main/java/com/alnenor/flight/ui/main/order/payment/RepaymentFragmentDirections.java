package com.alnenor.flight.ui.main.order.payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;
import com.alnenor.flight.ui.main.payment.FlightPaymentFragmentDirections;
import com.alnenor.flight.ui.main.payment.banking.PaymentBankingUrlFragmentDirections;

/**
 * Navigation actions out of the repayment screen. They are the payment screen's actions (promo
 * codes, bank payment page, payment result) with the same arguments, so the same directions are
 * built.
 */
public class RepaymentFragmentDirections {
  private RepaymentFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentFragmentToPromotionFragment(@NonNull PromoRequest request,
      @Nullable PromoCode promoCode) {
    return FlightPaymentFragmentDirections.actionPaymentFragmentToPromotionFragment(request, promoCode);
  }

  @NonNull
  public static NavDirections openPaymentBankingUrl(@NonNull String paymentUrl) {
    return FlightPaymentFragmentDirections.openPaymentBankingUrl(paymentUrl);
  }

  @NonNull
  public static NavDirections openPaymentSuccess(@NonNull String booking) {
    return PaymentBankingUrlFragmentDirections.openPaymentSuccess(booking);
  }
}
