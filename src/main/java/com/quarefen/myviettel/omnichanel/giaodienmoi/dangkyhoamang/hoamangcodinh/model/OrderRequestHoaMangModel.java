/*
 * Holds one order as a Realm object: its optional internet and television services, customer,
 * payment and shipping details, and its step progress. It also derives the order's fees from
 * these. Every public getter and setter goes through a realmGet$/realmSet$ pair instead of a
 * field, so the same calls work on a Realm proxy subclass. The fee methods come in two families.
 * The plain ones report an unavailable amount as -1 and decide combo pricing with isCombo. The
 * ones ending in 2 report it as null and decide combo pricing with isCombo2 and a ServiceUsedModel
 * the caller passes in.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model;

import android.text.TextUtils;

import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements the Realm proxy interface by hand, so each persisted field below has a matching
 * realmGet$/realmSet$ pair near the end of the class.
 */
@RealmClass
public class OrderRequestHoaMangModel extends RealmObject implements Serializable,
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxyInterface {
    /**
     * Realm primary key: saving two orders with the same realmKey targets the same stored row. Set
     * it with createRealmKey or setRealmKey before persisting.
     */
    @PrimaryKey
    private String realmKey;//key dễ dang quản lý

    /**
     * Kept as a String and only read or written through getTotal/setTotal. No fee method here
     * computes or updates it.
     */
    private String total;//tổng giá cho toàn bộ đơn hàng, số tiền khách hàng
    private boolean isEdit = false;//kiểm tra xem có đang sửa hay không
    /**
     * Consulted and reset by setmMaxIndex. The constructor starts it false, and it is false again
     * after every setmMaxIndex call.
     */
    private boolean isCheckChange;
    private boolean selected;
    private String dateSave;
    private boolean isAllowUpdateProduct;
    private boolean isAllowUpdateCustomer;
    private boolean isAllowUpdateHandleShop;
    /**
     * Either service may be null, meaning the order lacks it. The fee methods treat a null service
     * as contributing 0 (plain family) or null (family ending in 2) to connection fees.
     */
    private InterNetModel interNetModel;
    private TelevisionModel televisionModel;
    /**
     * The customer, payment and shipping models are created lazily by their public getters. The
     * raw realmGet$ accessors can still return null.
     */
    private CustomerInfoModel mCustomerInforModel;
    private long mPackagePrice;
    private long mExternalCharge;
    private boolean saveToHome;
    private Long mCardPay;
    private String transaction_id;
    private PaymentModel mPaymentModel;
    private ShippingModel mShippingModel;
    private int typeNumber;
    /**
     * Stored with the order, but the fee methods ending in 2 take their ServiceUsedModel as an
     * argument and do not read this field.
     */
    private ServiceUsedModel serviceUsedModel;
    private Date dateUpdate;

    private String orderCode;

    private int mCurrentStep;// default = 0;
    /**
     * Highest step index recorded for the order. See setmMaxIndex for how a write also clears
     * isCheckChange.
     */
    private int mMaxIndex;

    public OrderRequestHoaMangModel() {
        // A Realm proxy needs its object context injected before any accessor runs. A plain
        // instance skips this block.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults are set through the accessors rather than the fields, so a proxy subclass
        // that overrides realmSet$ receives them too.
        realmSet$isEdit(false);
        realmSet$isCheckChange(false);
    }

    /**
     * Has the same effect as setRealmKey. Both write the primary key through realmSet$realmKey.
     */
    public void createRealmKey(String realmKey) {
        realmSet$realmKey(realmKey);
    }

    /**
     * Chooses one fee source in priority order. First is the device fee of the current Cdt, if a
     * Cdt is selected. Next is the combo connection fee when isCombo holds. Last is the standard
     * connection fee. The result is 0 with no internet model and -1 when the chosen source is
     * null. Once a Cdt is selected there is no fallback: a null device fee gives -1 even if the
     * connection fees are set. Example: no Cdt, both services comboable, combo fee 200000 and
     * standard fee 300000 gives 200000.
     */
    public int getConnectionFeeInternet() {
        if (getInterNetModel() != null) {
            if (getInterNetModel().getCurrentCdt() != null) {
                return getInterNetModel().getCurrentCdt().getDeviceFee() != null ? getInterNetModel().getCurrentCdt().getDeviceFee() : -1;
            } else {
                if (isCombo()) {
                    return getInterNetModel().getConnectionFeeCombo() != null ? getInterNetModel().getConnectionFeeCombo() : -1;
                } else {
                    return getInterNetModel().getConnectionFee() != null ? getInterNetModel().getConnectionFee() : -1;
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * Uses the same priority as getConnectionFeeInternet, but combo is decided by
     * isCombo2(serviceUsedModel). A missing model and a missing value both return null, so callers
     * cannot tell them apart.
     */
    public Integer getConnectionFeeInternet2(ServiceUsedModel serviceUsedModel) {
        if (getInterNetModel() != null) {
            if (getInterNetModel().getCurrentCdt() != null) {
                return getInterNetModel().getCurrentCdt().getDeviceFee() != null ?
                        getInterNetModel().getCurrentCdt().getDeviceFee() : null;
            } else {
                if (isCombo2(serviceUsedModel)) {
                    return getInterNetModel().getConnectionFeeCombo() != null ?
                            getInterNetModel().getConnectionFeeCombo() : null;
                } else {
                    return getInterNetModel().getConnectionFee() != null ?
                            getInterNetModel().getConnectionFee() : null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Television counterpart of getConnectionFeeInternet: Cdt device fee first, then combo or
     * standard connection fee. Returns 0 with no television model and -1 when the chosen value is
     * null.
     */
    public int getConnectionFeeTel() {
        if (getTelevisionModel() != null) {
            if (getTelevisionModel().getCurrentCdt() != null) {
                return getTelevisionModel().getCurrentCdt().getDeviceFee() != null ?
                        getTelevisionModel().getCurrentCdt().getDeviceFee() : -1;
            } else {
                if (isCombo()) {
                    return getTelevisionModel().getConnectionFeeCombo() != null ?
                            getTelevisionModel().getConnectionFeeCombo() : -1;
                } else {
                    return getTelevisionModel().getConnectionFee() != null ?
                            getTelevisionModel().getConnectionFee() : -1;
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * Television counterpart of getConnectionFeeInternet2. Returns null both for a missing model
     * and for a missing value, and uses isCombo2 for the combo choice.
     */
    public Integer getConnectionFeeTel2(ServiceUsedModel serviceUsedModel) {
        if (getTelevisionModel() != null) {
            if (getTelevisionModel().getCurrentCdt() != null) {
                return getTelevisionModel().getCurrentCdt().getDeviceFee() != null ?
                        getTelevisionModel().getCurrentCdt().getDeviceFee() : null;
            } else {
                if (isCombo2(serviceUsedModel)) {
                    return getTelevisionModel().getConnectionFeeCombo() != null ?
                            getTelevisionModel().getConnectionFeeCombo() : null;
                } else {
                    return getTelevisionModel().getConnectionFee() != null ?
                            getTelevisionModel().getConnectionFee() : null;
                }
            }
        } else {
            return null;
        }
    }

    public String getDateSave() {
        return realmGet$dateSave();
    }

    public void setDateSave(String dateSave) {
        realmSet$dateSave(dateSave);
    }

    public Date getDateUpdate() {
        return realmGet$dateUpdate();
    }

    /**
     * Returns this so callers can chain it with other calls on the order.
     */
    public OrderRequestHoaMangModel setDateUpdate(Date dateUpdate) {
        realmSet$dateUpdate(dateUpdate);
        return this;
    }

    /**
     * Monthly fee from promotion prices. In combo mode both models are non-null because isCombo
     * checked them, and both combo promotion prices are required, otherwise -1. Outside combo mode
     * it sums the promotion price of each service present. Any present service without a price
     * gives -1, and with no services the result is 0. Example: television 150000 plus internet
     * 250000, not combo, gives 400000.
     */
    public int getFeePerMonth() {
        if (isCombo()) {
            if (getTelevisionModel().getPromotionPriceCombo() != null && getInterNetModel().getPromotionPriceCombo() != null) {
                return getTelevisionModel().getPromotionPriceCombo() + getInterNetModel().getPromotionPriceCombo();
            } else {
                return -1;
            }
        } else {
            // Despite its name, this accumulates the non-combo promotion prices.
            int priceCombo = 0;
            if (getTelevisionModel() != null) {
                if (getTelevisionModel().getPromotionPrice() == null) {
                    return -1;
                }
                priceCombo = getTelevisionModel().getPromotionPrice();
            }

            if (getInterNetModel() != null) {
                if (getInterNetModel().getPromotionPrice() == null) {
                    return -1;
                }
                priceCombo += getInterNetModel().getPromotionPrice();
            }
            return priceCombo;
        }
    }

    /**
     * Null-returning variant that uses isCombo2. A missing service or price is skipped instead of
     * failing the whole sum. The result is null only when no price at all was found. In combo
     * mode, with only the internet model present and comboable, just its combo price is returned.
     */
    public Integer getFeePerMonth2(ServiceUsedModel serviceUsedModel) {
        Integer priceCombo = null;
        if (isCombo2(serviceUsedModel)) {
            if (getTelevisionModel() != null && getTelevisionModel().getPromotionPriceCombo() != null) {
                priceCombo = getTelevisionModel().getPromotionPriceCombo();
            }
            if (getInterNetModel() != null && getInterNetModel().getPromotionPriceCombo() != null) {
                // Starts from 0 when the television price was absent, so the internet price alone
                // becomes the result.
                priceCombo = (priceCombo == null ? 0 : priceCombo) + getInterNetModel().getPromotionPriceCombo();
            }
        } else {
            if (getTelevisionModel() != null && getTelevisionModel().getPromotionPrice() != null) {
                priceCombo = getTelevisionModel().getPromotionPrice();
            }
            if (getInterNetModel() != null && getInterNetModel().getPromotionPrice() != null) {
                priceCombo = (priceCombo == null ? 0 : priceCombo) + getInterNetModel().getPromotionPrice();
            }
        }
        return priceCombo;
    }

    public InterNetModel getInterNetModel() {
        return realmGet$interNetModel();
    }

    public void setInterNetModel(InterNetModel interNetModel) {
        realmSet$interNetModel(interNetModel);
    }

    /**
     * A combo counts as one item. Otherwise each non-null service counts once, so both services
     * without combo gives 2 and an empty order gives 0.
     */
    public int getItemCount() {
        return (isCombo() ? 1 : ((realmGet$interNetModel() != null ? 1 : 0) + (realmGet$televisionModel() != null ? 1 : 0)));
    }

    public String getOrderCode() {
        return realmGet$orderCode();
    }

    public void setOrderCode(String orderCode) {
        realmSet$orderCode(orderCode);
    }

    public String getRealmKey() {
        return realmGet$realmKey();
    }

    public void setRealmKey(String realmKey) {
        realmSet$realmKey(realmKey);
    }

    public ServiceUsedModel getServiceUsedModel() {
        return realmGet$serviceUsedModel();
    }

    public void setServiceUsedModel(ServiceUsedModel serviceUsedModel) {
        realmSet$serviceUsedModel(serviceUsedModel);
    }

    public TelevisionModel getTelevisionModel() {
        return realmGet$televisionModel();
    }

    public void setTelevisionModel(TelevisionModel televisionModel) {
        realmSet$televisionModel(televisionModel);
    }

    public String getTotal() {
        return realmGet$total();
    }

    public void setTotal(String total) {
        realmSet$total(total);
    }

    /**
     * Combines the two plain totals, treating -1 as unavailable. Both available gives their sum.
     * Only television available gives the television total. Otherwise the internet total is
     * returned, which may itself be -1. A missing television model totals 0, not -1, so an
     * internet-only order gets 0 plus the internet total.
     */
    public int getTotalFeeConnection() {
        if (getTotalFeeTel() != -1 && getTotalFeeInternet() != -1) {
            return getTotalFeeTel() + getTotalFeeInternet();
        } else if (getTotalFeeTel() != -1) {
            return getTotalFeeTel();
        } else {
            return getTotalFeeInternet();
        }
    }

    /**
     * Treats null as absent. It returns whichever total exists, their sum when both exist, and
     * null when neither does. Example: television null and internet 900000 gives 900000.
     */
    public Long getTotalFeeConnection2(ServiceUsedModel serviceUsedModel) {
        if (getTotalFeeTel2(serviceUsedModel) == null) {
            return getTotalFeeInternet2(serviceUsedModel);
        } else if (getTotalFeeInternet2(serviceUsedModel) == null) {
            return getTotalFeeTel2(serviceUsedModel);
        } else {
            return getTotalFeeTel2(serviceUsedModel) + getTotalFeeInternet2(serviceUsedModel);
        }
    }

    /**
     * Total internet cost. With a current Cdt it is the connection fee plus priceAfter times
     * month, and -1 if either of those is null. Without a Cdt it is just the connection fee. A -1
     * connection fee propagates as -1. Example: device fee 300000, priceAfter 200000, month 6
     * gives 300000 + 1200000 = 1500000.
     */
    public int getTotalFeeInternet() {
        if (getConnectionFeeInternet() != -1) {
            if (getInterNetModel() != null && getInterNetModel().getCurrentCdt() != null) {
                if (getInterNetModel().getCurrentCdt().getPriceAfter() != null && getInterNetModel().getCurrentCdt().getMonth() != null) {
                    // The sum is narrowed to int by the cast, so values beyond the int range do
                    // not survive it.
                    return (int) (getConnectionFeeInternet() + getInterNetModel().getCurrentCdt().getPriceAfter() * getInterNetModel().getCurrentCdt().getMonth());
                }
                return -1;
            } else {
                return getConnectionFeeInternet();
            }
        }
        return -1;
    }

    /**
     * Same computation as getTotalFeeInternet, but it returns a Long and uses null wherever the
     * plain version uses -1.
     */
    public Long getTotalFeeInternet2(ServiceUsedModel serviceUsedModel) {
        if (getConnectionFeeInternet2(serviceUsedModel) != null) {

            // The Integer connection fee is unboxed and boxed again as Long, so the later
            // additions produce a Long.
            Long totalFee = Long.valueOf(getConnectionFeeInternet2(serviceUsedModel));
            if (getInterNetModel() != null && getInterNetModel().getCurrentCdt() != null) {
                if (getInterNetModel().getCurrentCdt().getPriceAfter() != null && getInterNetModel().getCurrentCdt().getMonth() != null) {
                    totalFee = totalFee + getInterNetModel().getCurrentCdt().getPriceAfter() * getInterNetModel().getCurrentCdt().getMonth();
                    return totalFee;
                }
                return null;
            } else {
                return totalFee;
            }
        }
        return null;
    }

    /**
     * Television counterpart of getTotalFeeInternet: the connection fee, plus priceAfter times
     * month when a Cdt is selected. Returns -1 when the fee or a needed Cdt value is missing, and
     * 0 when there is no television model.
     */
    public int getTotalFeeTel() {
        if (getConnectionFeeTel() != -1) {
            if (getTelevisionModel() != null && getTelevisionModel().getCurrentCdt() != null) {
                if (getTelevisionModel().getCurrentCdt().getPriceAfter() != null && getTelevisionModel().getCurrentCdt().getMonth() != null) {
                    return (int) (getConnectionFeeTel() + getTelevisionModel().getCurrentCdt().getPriceAfter() * getTelevisionModel().getCurrentCdt().getMonth());
                }
                return -1;
            } else {
                return getConnectionFeeTel();
            }
        }
        return -1;
    }

    /**
     * Television counterpart of getTotalFeeInternet2. Returns null when the connection fee is
     * unavailable, or when a selected Cdt lacks priceAfter or month.
     */
    public Long getTotalFeeTel2(ServiceUsedModel serviceUsedModel) {
        if (getConnectionFeeTel2(serviceUsedModel) != null) {
            Long totalFee = Long.valueOf(getConnectionFeeTel2(serviceUsedModel));
            if (getTelevisionModel() != null && getTelevisionModel().getCurrentCdt() != null) {
                if (getTelevisionModel().getCurrentCdt().getPriceAfter() != null && getTelevisionModel().getCurrentCdt().getMonth() != null) {
                    return totalFee + getTelevisionModel().getCurrentCdt().getPriceAfter() * getTelevisionModel().getCurrentCdt().getMonth();
                }
                return null;
            } else {
                return totalFee;
            }
        }
        return null;
    }

    public String getTransaction_id() {
        return realmGet$transaction_id();
    }

    public void setTransaction_id(String transaction_id) {
        realmSet$transaction_id(transaction_id);
    }

    public int getTypeNumber() {
        return realmGet$typeNumber();
    }

    public void setTypeNumber(int typeNumber) {
        realmSet$typeNumber(typeNumber);
    }

    public Long getmCardPay() {
        return realmGet$mCardPay();
    }

    public void setmCardPay(Long mCardPay) {
        realmSet$mCardPay(mCardPay);
    }

    public int getmCurrentStep() {
        return realmGet$mCurrentStep();
    }

    public void setmCurrentStep(int mCurrentStep) {
        realmSet$mCurrentStep(mCurrentStep);
    }

    /**
     * Creates and stores an empty CustomerInfoModel on first access, so this getter never returns
     * null and later calls return the same stored instance.
     */
    public CustomerInfoModel getmCustomerInforModel() {
        if (realmGet$mCustomerInforModel() == null) {
            CustomerInfoModel customerInfoModel = new CustomerInfoModel();
            realmSet$mCustomerInforModel(customerInfoModel);
            return customerInfoModel;
        }
        return realmGet$mCustomerInforModel();
    }

    public void setmCustomerInforModel(CustomerInfoModel mCustomerInforModel) {
        realmSet$mCustomerInforModel(mCustomerInforModel);
    }

    public long getmExternalCharge() {
        return realmGet$mExternalCharge();
    }

    public void setmExternalCharge(long mExternalCharge) {
        realmSet$mExternalCharge(mExternalCharge);
    }

    public int getmMaxIndex() {
        return realmGet$mMaxIndex();
    }

    /**
     * Always stores the new value, so both branches write the same number. The branches differ
     * only in the flag. When the value grows while isCheckChange is false, the flag is left false.
     * In every other case the flag is cleared. Example: stored 3, isCheckChange true, new value 5
     * takes the else branch, stores 5 and clears the flag.
     */
    public void setmMaxIndex(int mMaxIndex) {
        if (realmGet$mMaxIndex() < mMaxIndex && !realmGet$isCheckChange()) {
            realmSet$mMaxIndex(mMaxIndex);
        } else {
            realmSet$mMaxIndex(mMaxIndex);
            realmSet$isCheckChange(false);
        }
    }

    public long getmPackagePrice() {
        return realmGet$mPackagePrice();
    }

    public void setmPackagePrice(long mPackagePrice) {
        realmSet$mPackagePrice(mPackagePrice);
    }

    public PaymentModel getmPaymentModel() {
        // Creates and stores an empty PaymentModel on first access, so this getter never returns
        // null.
        if (realmGet$mPaymentModel() == null) {
            PaymentModel paymentModel = new PaymentModel();
            realmSet$mPaymentModel(paymentModel);
            return paymentModel;
        }
        return realmGet$mPaymentModel();
    }

    public void setmPaymentModel(PaymentModel mPaymentModel) {
        realmSet$mPaymentModel(mPaymentModel);
    }

    public ShippingModel getmShippingModel() {
        // Creates and stores an empty ShippingModel on first access, so this getter never returns
        // null.
        if (realmGet$mShippingModel() == null) {
            ShippingModel shippingModel = new ShippingModel();
            realmSet$mShippingModel(shippingModel);
            return shippingModel;
        }
        return realmGet$mShippingModel();
    }

    public void setmShippingModel(ShippingModel mShippingModel) {
        realmSet$mShippingModel(mShippingModel);
    }

    public boolean isAllowUpdateCustomer() {
        return realmGet$isAllowUpdateCustomer();
    }

    public void setAllowUpdateCustomer(boolean allowUpdateCustomer) {
        realmSet$isAllowUpdateCustomer(allowUpdateCustomer);
    }

    public boolean isAllowUpdateHandleShop() {
        return realmGet$isAllowUpdateHandleShop();
    }

    public void setAllowUpdateHandleShop(boolean allowUpdateHandleShop) {
        realmSet$isAllowUpdateHandleShop(allowUpdateHandleShop);
    }

    public boolean isAllowUpdateProduct() {
        return realmGet$isAllowUpdateProduct();
    }

    public void setAllowUpdateProduct(boolean allowUpdateProduct) {
        realmSet$isAllowUpdateProduct(allowUpdateProduct);
    }

    public boolean isCheckChange() {
        return realmGet$isCheckChange();
    }

    public void setCheckChange(boolean checkChange) {
        realmSet$isCheckChange(checkChange);
    }

    /**
     * Combo only when both services exist and both report getComboable true. A single service is
     * never a combo here.
     */
    public boolean isCombo() {
        return realmGet$interNetModel() != null && realmGet$televisionModel() != null && realmGet$interNetModel().getComboable() && realmGet$televisionModel().getComboable();
    }

    /**
     * Looser than isCombo. It is true when the passed model is comboable and at least one present
     * service is comboable. A null serviceUsedModel always gives false. Example: internet
     * comboable, no television, comboable serviceUsedModel gives true, while isCombo would give
     * false.
     */
    public boolean isCombo2(final ServiceUsedModel serviceUsedModel) {
        if (realmGet$interNetModel() != null && serviceUsedModel != null && serviceUsedModel.isComboable() && realmGet$interNetModel().getComboable()) {
            return true;
        } else if (realmGet$televisionModel() != null && serviceUsedModel != null && serviceUsedModel.isComboable() && realmGet$televisionModel().getComboable()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isEdit() {
        return realmGet$isEdit();
    }

    public void setEdit(boolean edit) {
        realmSet$isEdit(edit);
    }

    public boolean isSaveToHome() {
        return realmGet$saveToHome();
    }

    public void setSaveToHome(boolean saveToHome) {
        realmSet$saveToHome(saveToHome);
    }

    public boolean isSelected() {
        return realmGet$selected();
    }

    public void setSelected(boolean selected) {
        realmSet$selected(selected);
    }

    /**
     * Returns the first step that fails validation, checked in order. Step 1 is any empty contact
     * phone, Cmt or detail address. Step 5 is a missing shipping model or one failing
     * isHoaMangValidated. Step 8 is an unvalidated Cmt. 0 means all pass. The customer model is
     * read through the raw accessor, not the lazy getter, so it must already be set before this is
     * called.
     */
    public int unvalidatedStep() {
        if (TextUtils.isEmpty(realmGet$mCustomerInforModel().getContactPhone()) ||
                TextUtils.isEmpty(realmGet$mCustomerInforModel().getCmt()) ||
                TextUtils.isEmpty(realmGet$mCustomerInforModel().getDetailAddress())) {
            return 1;
        } else if (realmGet$mShippingModel() == null || !realmGet$mShippingModel().isHoaMangValidated()) {
            return 5;
        } else if (!TextUtils.isEmpty(realmGet$mCustomerInforModel().getCmt()) && !realmGet$mCustomerInforModel().isCmtValidated()) {
            return 8;
        }
        return 0;
    }

    /**
     * The raw accessors below read the fields directly, with no defaults or lazy creation. The
     * public getters above wrap them.
     */
    @Override
    public String realmGet$dateSave() {
        return dateSave;
    }

    @Override
    public Date realmGet$dateUpdate() {
        return dateUpdate;
    }

    /**
     * isCombo, isCombo2 and getItemCount read the services through this accessor and
     * realmGet$televisionModel, not through the public getters.
     */
    @Override
    public InterNetModel realmGet$interNetModel() {
        return interNetModel;
    }

    @Override
    public boolean realmGet$isAllowUpdateCustomer() {
        return isAllowUpdateCustomer;
    }

    @Override
    public boolean realmGet$isAllowUpdateHandleShop() {
        return isAllowUpdateHandleShop;
    }

    @Override
    public boolean realmGet$isAllowUpdateProduct() {
        return isAllowUpdateProduct;
    }

    @Override
    public boolean realmGet$isCheckChange() {
        return isCheckChange;
    }

    @Override
    public boolean realmGet$isEdit() {
        return isEdit;
    }

    @Override
    public Long realmGet$mCardPay() {
        return mCardPay;
    }

    @Override
    public int realmGet$mCurrentStep() {
        return mCurrentStep;
    }

    @Override
    public CustomerInfoModel realmGet$mCustomerInforModel() {
        return mCustomerInforModel;
    }

    @Override
    public long realmGet$mExternalCharge() {
        return mExternalCharge;
    }

    @Override
    public int realmGet$mMaxIndex() {
        return mMaxIndex;
    }

    @Override
    public long realmGet$mPackagePrice() {
        return mPackagePrice;
    }

    @Override
    public PaymentModel realmGet$mPaymentModel() {
        return mPaymentModel;
    }

    @Override
    public ShippingModel realmGet$mShippingModel() {
        // May return null. Both getmShippingModel and unvalidatedStep test for that.
        return mShippingModel;
    }

    @Override
    public String realmGet$orderCode() {
        return orderCode;
    }

    @Override
    public String realmGet$realmKey() {
        return realmKey;
    }

    @Override
    public boolean realmGet$saveToHome() {
        return saveToHome;
    }

    @Override
    public boolean realmGet$selected() {
        return selected;
    }

    @Override
    public ServiceUsedModel realmGet$serviceUsedModel() {
        return serviceUsedModel;
    }

    @Override
    public TelevisionModel realmGet$televisionModel() {
        return televisionModel;
    }

    @Override
    public String realmGet$total() {
        return total;
    }

    @Override
    public String realmGet$transaction_id() {
        return transaction_id;
    }

    @Override
    public int realmGet$typeNumber() {
        return typeNumber;
    }

    /**
     * The raw setters below assign fields directly and apply none of the rules in the public
     * setters, such as setmMaxIndex's handling of isCheckChange.
     */
    @Override
    public void realmSet$dateSave(String dateSave) {
        this.dateSave = dateSave;
    }

    @Override
    public void realmSet$dateUpdate(Date dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    @Override
    public void realmSet$interNetModel(InterNetModel interNetModel) {
        this.interNetModel = interNetModel;
    }

    @Override
    public void realmSet$isAllowUpdateCustomer(boolean isAllowUpdateCustomer) {
        this.isAllowUpdateCustomer = isAllowUpdateCustomer;
    }

    @Override
    public void realmSet$isAllowUpdateHandleShop(boolean isAllowUpdateHandleShop) {
        this.isAllowUpdateHandleShop = isAllowUpdateHandleShop;
    }

    @Override
    public void realmSet$isAllowUpdateProduct(boolean isAllowUpdateProduct) {
        this.isAllowUpdateProduct = isAllowUpdateProduct;
    }

    @Override
    public void realmSet$isCheckChange(boolean isCheckChange) {
        // Written by the constructor, setCheckChange and setmMaxIndex.
        this.isCheckChange = isCheckChange;
    }

    @Override
    public void realmSet$isEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public void realmSet$mCardPay(Long mCardPay) {
        this.mCardPay = mCardPay;
    }

    @Override
    public void realmSet$mCurrentStep(int mCurrentStep) {
        this.mCurrentStep = mCurrentStep;
    }

    @Override
    public void realmSet$mCustomerInforModel(CustomerInfoModel mCustomerInforModel) {
        this.mCustomerInforModel = mCustomerInforModel;
    }

    @Override
    public void realmSet$mExternalCharge(long mExternalCharge) {
        this.mExternalCharge = mExternalCharge;
    }

    @Override
    public void realmSet$mMaxIndex(int mMaxIndex) {
        // A plain assignment. Only setmMaxIndex couples this write with clearing isCheckChange.
        this.mMaxIndex = mMaxIndex;
    }

    @Override
    public void realmSet$mPackagePrice(long mPackagePrice) {
        this.mPackagePrice = mPackagePrice;
    }

    @Override
    public void realmSet$mPaymentModel(PaymentModel mPaymentModel) {
        this.mPaymentModel = mPaymentModel;
    }

    @Override
    public void realmSet$mShippingModel(ShippingModel mShippingModel) {
        this.mShippingModel = mShippingModel;
    }

    @Override
    public void realmSet$orderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public void realmSet$realmKey(String realmKey) {
        // The single write path for the primary key, shared by createRealmKey and setRealmKey.
        this.realmKey = realmKey;
    }

    @Override
    public void realmSet$saveToHome(boolean saveToHome) {
        this.saveToHome = saveToHome;
    }

    @Override
    public void realmSet$selected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void realmSet$serviceUsedModel(ServiceUsedModel serviceUsedModel) {
        this.serviceUsedModel = serviceUsedModel;
    }

    @Override
    public void realmSet$televisionModel(TelevisionModel televisionModel) {
        // Replacing or nulling the television model changes the results of isCombo, getItemCount
        // and every television fee method.
        this.televisionModel = televisionModel;
    }

    @Override
    public void realmSet$total(String total) {
        this.total = total;
    }

    @Override
    public void realmSet$transaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    @Override
    public void realmSet$typeNumber(int typeNumber) {
        this.typeNumber = typeNumber;
    }
}
