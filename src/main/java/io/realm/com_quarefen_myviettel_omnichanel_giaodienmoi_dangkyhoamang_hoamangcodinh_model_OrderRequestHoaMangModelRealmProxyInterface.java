/*
 * Declares the accessor contract for a stored order request that bundles an order code, totals,
 * payment and shipping details, customer info, internet and television package choices, and
 * step-tracking state. Each property is a realmGet$/realmSet$ pair with matching types, so a Realm
 * proxy can send reads and writes to the stored object. Properties typed as other model classes,
 * such as ShippingModel, PaymentModel, InterNetModel and TelevisionModel, are links to those
 * objects rather than plain columns.
 */
package io.realm;

import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;

import java.util.Date;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxyInterface {
    public String realmGet$orderCode();
    public void realmSet$orderCode(String value);
    public String realmGet$total();
    public void realmSet$total(String value);
    public String realmGet$transaction_id();
    public void realmSet$transaction_id(String value);
    public ServiceUsedModel realmGet$serviceUsedModel();
    public void realmSet$serviceUsedModel(ServiceUsedModel value);
    public boolean realmGet$isEdit();
    public void realmSet$isEdit(boolean value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public boolean realmGet$isCheckChange();
    public void realmSet$isCheckChange(boolean value);
    /**
     * dateUpdate is a Date while dateSave is a String, so the two timestamps are kept in different
     * forms and cannot be compared without first parsing dateSave.
     */
    public Date realmGet$dateUpdate();
    public void realmSet$dateUpdate(Date value);
    public int realmGet$typeNumber();
    public void realmSet$typeNumber(int value);
    public String realmGet$dateSave();
    public void realmSet$dateSave(String value);
    public boolean realmGet$saveToHome();
    public void realmSet$saveToHome(boolean value);
    /**
     * mCardPay is a boxed Long, so unlike the primitive long price fields it can hold null, and
     * callers that unbox it must check for null first.
     */
    public Long realmGet$mCardPay();
    public void realmSet$mCardPay(Long value);
    public int realmGet$mMaxIndex();
    public void realmSet$mMaxIndex(int value);
    public int realmGet$mCurrentStep();
    public void realmSet$mCurrentStep(int value);
    public ShippingModel realmGet$mShippingModel();
    public void realmSet$mShippingModel(ShippingModel value);
    public PaymentModel realmGet$mPaymentModel();
    public void realmSet$mPaymentModel(PaymentModel value);
    public CustomerInfoModel realmGet$mCustomerInforModel();
    public void realmSet$mCustomerInforModel(CustomerInfoModel value);
    public String realmGet$realmKey();
    public void realmSet$realmKey(String value);
    public boolean realmGet$isAllowUpdateHandleShop();
    public void realmSet$isAllowUpdateHandleShop(boolean value);
    public boolean realmGet$isAllowUpdateProduct();
    public void realmSet$isAllowUpdateProduct(boolean value);
    public boolean realmGet$isAllowUpdateCustomer();
    public void realmSet$isAllowUpdateCustomer(boolean value);
    public InterNetModel realmGet$interNetModel();
    public void realmSet$interNetModel(InterNetModel value);
    public TelevisionModel realmGet$televisionModel();
    public void realmSet$televisionModel(TelevisionModel value);
    /**
     * mPackagePrice and mExternalCharge are primitive longs that read as zero rather than null
     * when unset, while total is held as a String and needs parsing before any arithmetic with
     * them.
     */
    public long realmGet$mPackagePrice();
    public void realmSet$mPackagePrice(long value);
    public long realmGet$mExternalCharge();
    public void realmSet$mExternalCharge(long value);
}
