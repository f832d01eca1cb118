/*
 * Gson model of one payment option, plus the display logic built from it. Fees arrive as fixed and
 * percentage parts, and hasPaymentFee, isFree, showPaymentMethodFee and the title choice all test
 * their sum. getFeeWithPromotion turns those parts into an amount using totalPrice, which the
 * screen sets through a chained setter along with isSelected. Gson never reads or writes either of
 * those two fields because both are transient. The method code picks a logo, and selection plus a
 * non-empty bank list decides whether the bank list or the bank line is shown.
 */
package com.alnenor.flight.data.model.api.payment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.payment.promo.PromoCheckData;
import com.alnenor.flight.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethod {

    /**
     * These string values are matched against the code field; the annotation type serves only as a
     * holder for the constants.
     */
    public @interface PaymentMethodConstants {
        String CREDIT = "CD";
        String VISA_MASTER = "VM";
        String QR_CODE = "QR";
        String ATM = "ATM";
        String HOLDING = "PL";
        String CASH = "CA";
        String BANK_TRANSFER = "BT";
    }

    @SerializedName("confirmFee")
    @Expose
    private double confirmFee;
    @SerializedName("fixedFee")
    @Expose
    private double fixedFee;
    @SerializedName("percentFee")
    @Expose
    private double percentFee;
    @SerializedName("fee")
    @Expose
    private double fee;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("id")
    @Expose
    private Long id = null;

    public String getCode() {
        return code;
    }

    public String getNote() {
        return note;
    }

    /**
     * Tests the sum rather than each part, so fixedFee 10 with percentFee -10 adds to 0 and counts
     * as having no fee.
     */
    public boolean hasPaymentFee() {
        return (getFixedFee() + getPercentFee()) != 0;
    }

    /**
     * Exact opposite of hasPaymentFee; both compare a double sum with 0 exactly.
     */
    public boolean isFree(){
        return (getFixedFee() + getPercentFee()) == 0;
    }

    /**
     * Returns a View visibility constant for data binding: VISIBLE when the fee sum is non-zero,
     * GONE otherwise.
     */
    public int showPaymentMethodFee(){
        return (getFixedFee() + getPercentFee()) != 0 ? View.VISIBLE : View.GONE;
    }

    /**
     * The discount is the promo origin price minus its price, or 0 when promoData is null. The
     * percentage applies to totalPrice less that discount and less confirmFee, and the long cast
     * truncates the result toward zero. For example, fixed 1000, percent 2, totalPrice 500000 and
     * discount 50000 with confirmFee 0 give 1000 + 450000 * 2 / 100 = 10000. If totalPrice was
     * never set, the base starts from 0.
     */
    public double getFeeWithPromotion(PromoCheckData promoData) {
        double discount = 0;
        if (promoData != null) {
            discount = promoData.getOriginPrice().doubleValue() - promoData.getPrice().doubleValue();
        }
        return (long) (getFixedFee() + (totalPrice - discount - confirmFee) * getPercentFee() / 100);
    }


    /**
     * Data-binding adapter for the paymentMethodLogo attribute that sets both the logo image and
     * its background from the code. The CASH and BANK_TRANSFER codes, unknown codes and a null
     * code all fall back to the ATM logo and background.
     */
    @BindingAdapter("paymentMethodLogo")
    public static void paymentMethodLogo(ImageView iv, String code) {
        // Calling equals on the constant keeps a null code from throwing, so a null code falls
        // through to the final else.
        if (PaymentMethodConstants.CREDIT.equals(code)) {
            iv.setImageResource(R.drawable.trp_flight_payment_alnenor_credits);
            iv.setBackgroundResource(R.drawable.trp_flight_bgr_logo_payment_method_credit);
        } else if (PaymentMethodConstants.VISA_MASTER.equals(code)) {
            iv.setImageResource(R.drawable.trp_flight_payment_visa_logo);
            iv.setBackgroundResource(R.drawable.trp_flight_bgr_logo_payment_method_visa);
        } else if (PaymentMethodConstants.QR_CODE.equals(code)) {
            iv.setImageResource(R.drawable.trp_flight_payment_vnpay_qr);
            iv.setBackgroundResource(R.drawable.trp_flight_bgr_logo_payment_method_vnpay);
        } else if (PaymentMethodConstants.ATM.equals(code)) {
            iv.setImageResource(R.drawable.trp_flight_payment_atm);
            iv.setBackgroundResource(R.drawable.trp_flight_bgr_logo_payment_method_atm);
        }
        else if (PaymentMethodConstants.HOLDING.equals(code)) {
            iv.setImageResource(R.drawable.trp_flight_payment_holding);
            iv.setBackgroundResource(R.drawable.trp_flight_bgr_logo_payment_method_holding);
        } else if (PaymentMethodConstants.CASH.equals(code)) {
            iv.setImageResource(R.drawable.trp_flight_payment_atm);
            iv.setBackgroundResource(R.drawable.trp_flight_bgr_logo_payment_method_atm);
        } else if (PaymentMethodConstants.BANK_TRANSFER.equals(code)) {
            iv.setImageResource(R.drawable.trp_flight_payment_atm);
            iv.setBackgroundResource(R.drawable.trp_flight_bgr_logo_payment_method_atm);
        } else {
            iv.setImageResource(R.drawable.trp_flight_payment_atm);
            iv.setBackgroundResource(R.drawable.trp_flight_bgr_logo_payment_method_atm);
        }
    }

    /**
     * Returns only the image resource, using the same code mapping and ATM fallback as the adapter
     * above; the two must be kept in step when a code is added.
     */
    public int getLogoResId() {
        if (PaymentMethodConstants.CREDIT.equals(code)) {
            return R.drawable.trp_flight_payment_alnenor_credits;
        } else if (PaymentMethodConstants.VISA_MASTER.equals(code)) {
            return R.drawable.trp_flight_payment_visa_logo;
        } else if (PaymentMethodConstants.QR_CODE.equals(code)) {
            return R.drawable.trp_flight_payment_vnpay_qr;
        } else if (PaymentMethodConstants.ATM.equals(code)) {
            return R.drawable.trp_flight_payment_atm;
        }
        else if (PaymentMethodConstants.HOLDING.equals(code)) {
            return R.drawable.trp_flight_payment_holding;
        } else if (PaymentMethodConstants.CASH.equals(code)) {
            return R.drawable.trp_flight_payment_atm;
        } else if (PaymentMethodConstants.BANK_TRANSFER.equals(code)) {
            return R.drawable.trp_flight_payment_atm;
        } else {
            return R.drawable.trp_flight_payment_atm;
        }
    }


    public double getPercentFee() {
        return percentFee;
    }

    public double getFixedFee() {
        return fixedFee;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public double getConfirmFee() {
        return confirmFee;
    }

    public void setConfirmFee(double confirmFee) {
        this.confirmFee = confirmFee;
    }

    public double getFee() {
        return fee;
    }

    public void setFixedFee(double fixedFee) {
        this.fixedFee = fixedFee;
    }

    public void setPercentFee(double percentFee) {
        this.percentFee = percentFee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getConfirmPaymentMethodTitle(Context context) {
        // A negative fee sum picks the discount title; a sum of zero or more picks the fee title.
        return context.getString(fixedFee + percentFee < 0 ? R.string.trp_flight_discount : R.string.trp_flight_payment_method_fee);
    }

    /**
     * Returns the free-fee text when the sum is zero. Otherwise it formats getFeeWithPromotion's
     * amount into the discount or fee value string, chosen by the sign of the sum as in
     * getConfirmPaymentMethodTitle.
     */
    public String paymentFeeStr(Context context, PromoCheckData promoData) {
        if (!hasPaymentFee()) {
            return context.getString(R.string.trp_flight_free_fee);
        }
        return String.format(
                context.getString(fixedFee + percentFee < 0 ? R.string.trp_flight_discount_value : R.string.trp_flight_payment_method_fee_value),
                NumberUtils.formatCurrency(getFeeWithPromotion(promoData))
        );
    }

    @SerializedName("name")
    @Expose
    private String name = null;
    /**
     * Boxed Boolean, so a missing key leaves it null rather than false, and callers must check
     * before unboxing.
     */
    @SerializedName("useGateway")
    @Expose
    private Boolean useGateway = null;

    @SerializedName("gateway")
    @Expose
    private PaymentGateway gateway = null;

    public List<Bank> getBankList() {
        return bankList;
    }

    public void setBankList(List<Bank> bankList) {
        this.bankList = bankList;
    }

    @SerializedName("currency")
    @Expose
    private Currency currency = null;

    public String getDescription() {
        return description;
    }

    public int showBankLine(){
        // The condition matches showBankList with the results swapped, so the bank line and the
        // bank list are never visible together.
        return bankList != null && bankList.size() > 0 && isSelected ? View.GONE : View.VISIBLE;
    }

    public int showBankList(){
        // Shows the bank list only for a selected method that has at least one bank.
        return bankList != null && bankList.size() > 0 && isSelected ? View.VISIBLE : View.GONE;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @SerializedName("description")
    @Expose
    private String description = null;

    /**
     * Starts as an empty list, but a JSON null can still leave it null, which is why both
     * visibility methods check for null.
     */
    @SerializedName("bankList")
    @Expose
    private List<Bank> bankList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public Boolean getUseGateway() {
        return useGateway;
    }

    public PaymentGateway getGateway() {
        return gateway;
    }

    public void setGateway(PaymentGateway gateway) {
        this.gateway = gateway;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUseGateway(Boolean useGateway) {
        this.useGateway = useGateway;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public Long getId() {
        return id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Returns this so that selection and totalPrice can be set in one chain.
     */
    public PaymentMethod setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    /**
     * transient keeps this field and totalPrice out of Gson in both directions; on each parsed
     * object they start at false and 0.
     */
    private transient boolean isSelected;

    private transient double totalPrice;

    public double getTotalPrice() {
        return totalPrice;
    }

    public PaymentMethod setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

    /**
     * True only for the HOLDING code; a null code gives false.
     */
    public boolean isHoldingMethod(){
        return PaymentMethodConstants.HOLDING.equals(code);
    }
}
