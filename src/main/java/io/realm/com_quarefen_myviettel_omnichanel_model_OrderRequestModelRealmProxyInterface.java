/*
 * Declares the paired accessors through which Realm reads and writes every persisted field of the
 * model that implements it: one realmGet$ and one realmSet$ per field, with the same name and
 * value type on both sides. The fields mix plain values (String, int, long, float, boolean, Date),
 * boxed Long and Float that admit null, single links to other model objects, and three RealmList
 * to-many relations. Code reaches the stored data only through these pairs. On a managed object
 * every setter call must happen inside a Realm write transaction.
 */
package io.realm;

import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.model.notification.OldOperatorInfor;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData;

public interface com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface {
    /**
     * Each realmGet$ returns the field's current value: on a managed object it reads the stored
     * row at call time, and on an unmanaged object it returns the in-memory value.
     */
    public String realmGet$realmKey();
    /**
     * Each realmSet$ on a managed object writes straight to the database, so it must run inside a
     * write transaction or Realm throws IllegalStateException; on an unmanaged object it only
     * changes memory.
     */
    public void realmSet$realmKey(String value);
    public String realmGet$isdn();
    public void realmSet$isdn(String value);
    public String realmGet$staffCode();
    public void realmSet$staffCode(String value);
    public String realmGet$simType();
    public void realmSet$simType(String value);
    /**
     * customerInfo is a String column of its own, apart from the CustomerInfoModel link at
     * mCustomerInforModel and the CustomerInfo link at customerInfoDataScanByAIV2; nothing in this
     * interface ties the three together, so writing one leaves the others as they were.
     */
    public String realmGet$customerInfo();
    public void realmSet$customerInfo(String value);
    /**
     * The four step accessors share the TrackingLogModel type, but each is a separate single link
     * that holds one object or null, so each step has to be set on its own.
     */
    public com.sellania.myviettelV2.model.TrackingLogModel realmGet$stepSearchSim();
    public void realmSet$stepSearchSim(com.sellania.myviettelV2.model.TrackingLogModel value);
    public com.sellania.myviettelV2.model.TrackingLogModel realmGet$stepPackage();
    public void realmSet$stepPackage(com.sellania.myviettelV2.model.TrackingLogModel value);
    public com.sellania.myviettelV2.model.TrackingLogModel realmGet$stepInputInfor();
    public void realmSet$stepInputInfor(com.sellania.myviettelV2.model.TrackingLogModel value);
    public com.sellania.myviettelV2.model.TrackingLogModel realmGet$stepSearchShop();
    public void realmSet$stepSearchShop(com.sellania.myviettelV2.model.TrackingLogModel value);
    public com.quarefen.myviettel.omnichanel.model.CalendarShop realmGet$calendarSetup();
    public void realmSet$calendarSetup(com.quarefen.myviettel.omnichanel.model.CalendarShop value);
    /**
     * typeNumber, orderType, typeRegister and typeScanKHDN are primitive int, so they can never be
     * null and a caller can't tell "not set" from a stored value through the getter alone.
     */
    public int realmGet$typeNumber();
    public void realmSet$typeNumber(int value);
    public boolean realmGet$allowUpdateCustomer();
    public void realmSet$allowUpdateCustomer(boolean value);
    public boolean realmGet$allowUpdateProduct();
    public void realmSet$allowUpdateProduct(boolean value);
    public com.quarefen.myviettel.model.PackageChange realmGet$mPackageChange();
    public void realmSet$mPackageChange(com.quarefen.myviettel.model.PackageChange value);
    /**
     * On a managed object this getter returns a live RealmList backed by the database, so adding
     * or removing elements inside a write transaction persists the change without calling the
     * setter.
     */
    public io.realm.RealmList<com.quarefen.myviettel.model.ChargePrepaid> realmGet$mListChargePrepaids();
    /**
     * Passing a list here replaces the whole relation's contents rather than merging with what is
     * already stored.
     */
    public void realmSet$mListChargePrepaids(io.realm.RealmList<com.quarefen.myviettel.model.ChargePrepaid> value);
    /**
     * mChagePrepaid links to one ChagePrepaid object, a different type from the ChargePrepaid
     * elements of mListChargePrepaids, so the single link and the list are stored independently.
     */
    public com.quarefen.myviettel.model.ChagePrepaid realmGet$mChagePrepaid();
    public void realmSet$mChagePrepaid(com.quarefen.myviettel.model.ChagePrepaid value);
    public io.realm.RealmList<com.quarefen.myviettel.model.ServicePackage> realmGet$mServicePackages();
    public void realmSet$mServicePackages(io.realm.RealmList<com.quarefen.myviettel.model.ServicePackage> value);
    public boolean realmGet$isPassInforShop();
    public void realmSet$isPassInforShop(boolean value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public boolean realmGet$isESimWithoutLogin();
    public void realmSet$isESimWithoutLogin(boolean value);
    public String realmGet$sid();
    public void realmSet$sid(String value);
    public com.quarefen.myviettel.omnichanel.model.NumberModel realmGet$mNumberModel();
    public void realmSet$mNumberModel(com.quarefen.myviettel.omnichanel.model.NumberModel value);
    public com.quarefen.myviettel.omnichanel.model.CustomerInfoModel realmGet$mCustomerInforModel();
    public void realmSet$mCustomerInforModel(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel value);
    public com.sellania.myviettelV2.addresspicker.model.BillAddress realmGet$billAddress();
    public void realmSet$billAddress(com.sellania.myviettelV2.addresspicker.model.BillAddress value);
    public String realmGet$areaCode();
    public void realmSet$areaCode(String value);
    public String realmGet$streetName();
    public void realmSet$streetName(String value);
    public String realmGet$bpState();
    public void realmSet$bpState(String value);
    /**
     * finalPrice and changeEsimFee are int, while mExternalCharge and mPackagePrice are long: int
     * tops out at 2,147,483,647, so a value such as 3,000,000,000 fits mPackagePrice but wraps to
     * -1,294,967,296 if cast to int for finalPrice.
     */
    public int realmGet$finalPrice();
    public void realmSet$finalPrice(int value);
    public int realmGet$changeEsimFee();
    public void realmSet$changeEsimFee(int value);
    /**
     * proOfferId is a separate column from prodOfferId further down; setting one never fills the
     * other.
     */
    public String realmGet$proOfferId();
    public void realmSet$proOfferId(String value);
    /**
     * is3gOr4g, enableOtp, isNewCustomer, auto_verify and flagStoreToken are int rather than
     * boolean, so they can hold more than two values and callers must compare them against
     * specific numbers.
     */
    public int realmGet$is3gOr4g();
    public void realmSet$is3gOr4g(int value);
    public String realmGet$staffId();
    public void realmSet$staffId(String value);
    public int realmGet$enableOtp();
    public void realmSet$enableOtp(int value);
    public boolean realmGet$isCallGetSerialSuccess();
    public void realmSet$isCallGetSerialSuccess(boolean value);
    public String realmGet$messageGetSerial();
    public void realmSet$messageGetSerial(String value);
    public String realmGet$serial();
    public void realmSet$serial(String value);
    public com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel realmGet$serialSimResult();
    public void realmSet$serialSimResult(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel value);
    public boolean realmGet$isSuccessPayment();
    public void realmSet$isSuccessPayment(boolean value);
    /**
     * transId and transaction_id are two independent String columns, so code that reads one will
     * not see a value written only to the other.
     */
    public String realmGet$transId();
    public void realmSet$transId(String value);
    public String realmGet$otp();
    public void realmSet$otp(String value);
    public boolean realmGet$isVerifyNfcOrVneid();
    public void realmSet$isVerifyNfcOrVneid(boolean value);
    /**
     * mCardPay is a boxed Long and can return null, unlike the primitive mExternalCharge and
     * mPackagePrice; assigning a null result to a plain long unboxes it and throws
     * NullPointerException.
     */
    public java.lang.Long realmGet$mCardPay();
    public void realmSet$mCardPay(java.lang.Long value);
    public long realmGet$mExternalCharge();
    public void realmSet$mExternalCharge(long value);
    public long realmGet$mPackagePrice();
    public void realmSet$mPackagePrice(long value);
    public int realmGet$isNewCustomer();
    public void realmSet$isNewCustomer(int value);
    /**
     * mobileMoneyBalance is kept as a String, so it has to be parsed before any arithmetic with
     * the numeric amount fields.
     */
    public String realmGet$mobileMoneyBalance();
    public void realmSet$mobileMoneyBalance(String value);
    /**
     * dateUpdate is an object type, so the getter can return null and callers must check before
     * calling methods on the Date.
     */
    public java.util.Date realmGet$dateUpdate();
    public void realmSet$dateUpdate(java.util.Date value);
    public int realmGet$errorCodeCheckValidIsdn();
    public void realmSet$errorCodeCheckValidIsdn(int value);
    public String realmGet$inviteCode();
    public void realmSet$inviteCode(String value);
    public boolean realmGet$isConsent();
    public void realmSet$isConsent(boolean value);
    public boolean realmGet$isDoneStepConfirmInfo();
    public void realmSet$isDoneStepConfirmInfo(boolean value);
    /**
     * mCurrentStep and mMaxIndex are plain ints with no range enforced here; any bound between
     * them has to be kept by the code that sets them.
     */
    public int realmGet$mCurrentStep();
    public void realmSet$mCurrentStep(int value);
    public int realmGet$mMaxIndex();
    public void realmSet$mMaxIndex(int value);
    public boolean realmGet$isNiceNumberPhone();
    public void realmSet$isNiceNumberPhone(boolean value);
    /**
     * Two distinct links share the ShippingModel type: mShippingModelThongBaoCuoc and
     * mShippingModel can point at different objects or both at the same one.
     */
    public com.quarefen.myviettel.omnichanel.model.ShippingModel realmGet$mShippingModelThongBaoCuoc();
    public void realmSet$mShippingModelThongBaoCuoc(com.quarefen.myviettel.omnichanel.model.ShippingModel value);
    public com.quarefen.myviettel.omnichanel.model.ShippingModel realmGet$mShippingModel();
    public void realmSet$mShippingModel(com.quarefen.myviettel.omnichanel.model.ShippingModel value);
    /**
     * totalPayment is a boxed Float that can be null, while totalMoney is a primitive float; float
     * keeps about seven significant digits, so storing 123456789 reads back as 123456792.
     */
    public java.lang.Float realmGet$totalPayment();
    public void realmSet$totalPayment(java.lang.Float value);
    public float realmGet$totalMoney();
    public void realmSet$totalMoney(float value);
    public com.quarefen.myviettel.model.PaymentModel realmGet$mPaymentModel();
    public void realmSet$mPaymentModel(com.quarefen.myviettel.model.PaymentModel value);
    public boolean realmGet$mIsRegisMoreThan30();
    public void realmSet$mIsRegisMoreThan30(boolean value);
    public String realmGet$mMessageRegisMoreThan30();
    public void realmSet$mMessageRegisMoreThan30(String value);
    public int realmGet$auto_verify();
    public void realmSet$auto_verify(int value);
    public String realmGet$urlFace();
    public void realmSet$urlFace(String value);
    public String realmGet$urlSign();
    public void realmSet$urlSign(String value);
    public String realmGet$urlCardFront();
    public void realmSet$urlCardFront(String value);
    public String realmGet$urlCardBack();
    public void realmSet$urlCardBack(String value);
    public String realmGet$urlPassport();
    public void realmSet$urlPassport(String value);
    public String realmGet$urlFacePassport();
    public void realmSet$urlFacePassport(String value);
    /**
     * The linked object's own fields are reached through the FtthComboMuntiScreenModel accessors
     * declared below.
     */
    public com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel realmGet$mFtthComboMuntiScreenModel();
    public void realmSet$mFtthComboMuntiScreenModel(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel value);
    public String realmGet$cus_img();
    public void realmSet$cus_img(String value);
    /**
     * listIsdnOtp is the third to-many relation, holding IsdnOtp elements with the same live-list
     * behaviour as the other RealmList fields.
     */
    public RealmList<IsdnOtp> realmGet$listIsdnOtp();
    public void realmSet$listIsdnOtp(RealmList<IsdnOtp> value);
    public boolean realmGet$saveToHome();
    public void realmSet$saveToHome(boolean value);
    public String realmGet$signImgObject();
    public void realmSet$signImgObject(String value);
    public String realmGet$frontImgIdNoObject();
    public void realmSet$frontImgIdNoObject(String value);
    public String realmGet$backImgIdNoObject();
    public void realmSet$backImgIdNoObject(String value);
    public String realmGet$facePassportImgObject();
    public void realmSet$facePassportImgObject(String value);
    public String realmGet$passportImgIdNoObject();
    public void realmSet$passportImgIdNoObject(String value);
    public String realmGet$faceImgObject();
    public void realmSet$faceImgObject(String value);
    /**
     * hashMapScanUser, hashMapScanUyQuyen and hashMapScanDaiDien take and return String only, so
     * any structured value must be turned into a String before it is set.
     */
    public String realmGet$hashMapScanUser();
    public void realmSet$hashMapScanUser(String value);
    public String realmGet$hashMapScanUyQuyen();
    public void realmSet$hashMapScanUyQuyen(String value);
    public String realmGet$hashMapScanDaiDien();
    public void realmSet$hashMapScanDaiDien(String value);
    public String realmGet$shipInfo();
    public void realmSet$shipInfo(String value);
    /**
     * notUseAI is a String, not a boolean, so its value must be compared as text.
     */
    public String realmGet$notUseAI();
    public void realmSet$notUseAI(String value);
    public String realmGet$contactPhoneNumber();
    public void realmSet$contactPhoneNumber(String value);
    public String realmGet$recipientEmail();
    public void realmSet$recipientEmail(String value);
    public String realmGet$frontImgIdNo();
    public void realmSet$frontImgIdNo(String value);
    public String realmGet$backImgIdNo();
    public void realmSet$backImgIdNo(String value);
    public String realmGet$urlGUQ();
    public void realmSet$urlGUQ(String value);
    public String realmGet$urlGPKD();
    public void realmSet$urlGPKD(String value);
    public String realmGet$createTokenId();
    public void realmSet$createTokenId(String value);
    public boolean realmGet$checkDuplicateUser();
    public void realmSet$checkDuplicateUser(boolean value);
    public boolean realmGet$allowUpdateHandleShop();
    public void realmSet$allowUpdateHandleShop(boolean value);
    public String realmGet$terms();
    public void realmSet$terms(String value);
    public String realmGet$termsArrayString();
    public void realmSet$termsArrayString(String value);
    public String realmGet$ownerId();
    public void realmSet$ownerId(String value);
    /**
     * mNsdInfoKHDN, mEnterpriseInfoKHDN, mShopInfoKHDN and mBillAdressModel are single links to
     * imported types, each null until set.
     */
    public NsdInfoKHDN realmGet$mNsdInfoKHDN();
    public void realmSet$mNsdInfoKHDN(NsdInfoKHDN value);
    public EnterpriseInfoKHDN realmGet$mEnterpriseInfoKHDN();
    public void realmSet$mEnterpriseInfoKHDN(EnterpriseInfoKHDN value);
    /**
     * mBillAdressModel and billAddress are separate links of different types, BillAdressModel and
     * BillAddress, and are stored independently.
     */
    public BillAdressModel realmGet$mBillAdressModel();
    public void realmSet$mBillAdressModel(BillAdressModel value);
    public int realmGet$orderType();
    public void realmSet$orderType(int value);
    public int realmGet$typeRegister();
    public void realmSet$typeRegister(int value);
    public ShopInfoKHDN realmGet$mShopInfoKHDN();
    public void realmSet$mShopInfoKHDN(ShopInfoKHDN value);
    public int realmGet$typeScanKHDN();
    public void realmSet$typeScanKHDN(int value);
    public String realmGet$codeOtpBuySim();
    public void realmSet$codeOtpBuySim(String value);
    public boolean realmGet$isUpdateBuySim();
    public void realmSet$isUpdateBuySim(boolean value);
    public boolean realmGet$isPassScanAI();
    public void realmSet$isPassScanAI(boolean value);
    public String realmGet$reliabilityAI();
    public void realmSet$reliabilityAI(String value);
    /**
     * total is a String column separate from the numeric totalPayment and totalMoney; the three
     * are never kept in step by this interface.
     */
    public String realmGet$total();
    public void realmSet$total(String value);
    /**
     * The uriFrontCMT, uriBackCMT and uriFace Strings are separate from the url and Img String
     * fields above, each with its own getter and setter.
     */
    public String realmGet$uriFrontCMT();
    public void realmSet$uriFrontCMT(String value);
    public String realmGet$uriBackCMT();
    public void realmSet$uriBackCMT(String value);
    public String realmGet$uriFace();
    public void realmSet$uriFace(String value);
    public String realmGet$fromStaffCode();
    public void realmSet$fromStaffCode(String value);
    public String realmGet$fromIsdn();
    public void realmSet$fromIsdn(String value);
    public String realmGet$prodOfferId();
    public void realmSet$prodOfferId(String value);
    public String realmGet$captra();
    public void realmSet$captra(String value);
    public boolean realmGet$isEdited();
    public void realmSet$isEdited(boolean value);
    public String realmGet$totalFeeOrderCode();
    public void realmSet$totalFeeOrderCode(String value);
    public String realmGet$orderCode();
    public void realmSet$orderCode(String value);
    public String realmGet$transaction_id();
    public void realmSet$transaction_id(String value);
    public String realmGet$issuePlaceVNeId();
    public void realmSet$issuePlaceVNeId(String value);
    public String realmGet$expDateVNeId();
    public void realmSet$expDateVNeId(String value);
    public boolean realmGet$isAuthVNeId();
    public void realmSet$isAuthVNeId(boolean value);
    public String realmGet$checksum();
    public void realmSet$checksum(String value);
    public int realmGet$flagStoreToken();
    public void realmSet$flagStoreToken(int value);
    public String realmGet$cusSignImg();
    public void realmSet$cusSignImg(String value);
    public String realmGet$cdt();
    public void realmSet$cdt(String value);
    /**
     * The last three accessors link to CustomerInfo, OldOperatorInfor and MVValidRegInfoData
     * objects; like every link here, they return null when nothing has been set.
     */
    public CustomerInfo realmGet$customerInfoDataScanByAIV2();
    public void realmSet$customerInfoDataScanByAIV2(CustomerInfo value);
    public OldOperatorInfor realmGet$oldOperatorInfor();
    public void realmSet$oldOperatorInfor(OldOperatorInfor value);
    public MVValidRegInfoData realmGet$validRegInfoResponse();
    public void realmSet$validRegInfoResponse(MVValidRegInfoData value);
}
