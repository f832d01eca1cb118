package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that keeps OrderRequestModel's 128 columns in a Realm row, in the form of the other generated
 * proxies (NetWorkWifiInfo's for the string primary key realmKey, EnterpriseInfoKHDN's for links);
 * the module mediators call it. Columns in the model's field order; @Ignore fields are left out.
 */
public class com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy extends com.quarefen.myviettel.omnichanel.model.OrderRequestModel
        implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface {

    public static final class OrderRequestModelColumnInfo extends ColumnInfo {
        long realmKeyColKey;
        long isdnColKey;
        long ownerIdColKey;
        long prodOfferIdColKey;
        long streetNameColKey;
        long saveToHomeColKey;
        long billAddressColKey;
        long mBillAdressModelColKey;
        long mCardPayColKey;
        long mCustomerInforModelColKey;
        long mShippingModelColKey;
        long mShippingModelThongBaoCuocColKey;
        long mPaymentModelColKey;
        long mFtthComboMuntiScreenModelColKey;
        long mChagePrepaidColKey;
        long mCurrentStepColKey;
        long mExternalChargeColKey;
        long totalMoneyColKey;
        long recipientEmailColKey;
        long totalPaymentColKey;
        long bpStateColKey;
        long allowUpdateCustomerColKey;
        long allowUpdateProductColKey;
        long allowUpdateHandleShopColKey;
        long captraColKey;
        long errorCodeCheckValidIsdnColKey;
        long totalColKey;
        long mServicePackagesColKey;
        long orderCodeColKey;
        long flagStoreTokenColKey;
        long is3gOr4gColKey;
        long auto_verifyColKey;
        long typeNumberColKey;
        long mPackagePriceColKey;
        long calendarSetupColKey;
        long mPackageChangeColKey;
        long mListChargePrepaidsColKey;
        long mMaxIndexColKey;
        long stepInputInforColKey;
        long stepSearchSimColKey;
        long stepSearchShopColKey;
        long stepPackageColKey;
        long customerInfoColKey;
        long cdtColKey;
        long dateUpdateColKey;
        long isEditedColKey;
        long selectedColKey;
        long changeEsimFeeColKey;
        long checkDuplicateUserColKey;
        long transIdColKey;
        long cusSignImgColKey;
        long mNumberModelColKey;
        long areaCodeColKey;
        long orderTypeColKey;
        long transaction_idColKey;
        long serialColKey;
        long issuePlaceVNeIdColKey;
        long isAuthVNeIdColKey;
        long expDateVNeIdColKey;
        long isPassInforShopColKey;
        long otpColKey;
        long listIsdnOtpColKey;
        long codeOtpBuySimColKey;
        long isESimWithoutLoginColKey;
        long typeRegisterColKey;
        long enableOtpColKey;
        long isPassScanAIColKey;
        long typeScanKHDNColKey;
        long urlSignColKey;
        long urlCardFrontColKey;
        long urlCardBackColKey;
        long urlPassportColKey;
        long urlGPKDColKey;
        long urlFaceColKey;
        long urlFacePassportColKey;
        long urlGUQColKey;
        long backImgIdNoColKey;
        long backImgIdNoObjectColKey;
        long checksumColKey;
        long contactPhoneNumberColKey;
        long createTokenIdColKey;
        long cus_imgColKey;
        long customerInfoDataScanByAIV2ColKey;
        long faceImgObjectColKey;
        long facePassportImgObjectColKey;
        long finalPriceColKey;
        long fromIsdnColKey;
        long fromStaffCodeColKey;
        long frontImgIdNoColKey;
        long frontImgIdNoObjectColKey;
        long hashMapScanDaiDienColKey;
        long hashMapScanUserColKey;
        long hashMapScanUyQuyenColKey;
        long inviteCodeColKey;
        long isCallGetSerialSuccessColKey;
        long isConsentColKey;
        long isDoneStepConfirmInfoColKey;
        long isNewCustomerColKey;
        long isNiceNumberPhoneColKey;
        long isSuccessPaymentColKey;
        long isUpdateBuySimColKey;
        long isVerifyNfcOrVneidColKey;
        long mEnterpriseInfoKHDNColKey;
        long mIsRegisMoreThan30ColKey;
        long mMessageRegisMoreThan30ColKey;
        long mNsdInfoKHDNColKey;
        long mShopInfoKHDNColKey;
        long messageGetSerialColKey;
        long mobileMoneyBalanceColKey;
        long notUseAIColKey;
        long oldOperatorInforColKey;
        long passportImgIdNoObjectColKey;
        long proOfferIdColKey;
        long reliabilityAIColKey;
        long serialSimResultColKey;
        long shipInfoColKey;
        long sidColKey;
        long signImgObjectColKey;
        long simTypeColKey;
        long staffCodeColKey;
        long staffIdColKey;
        long termsColKey;
        long termsArrayStringColKey;
        long totalFeeOrderCodeColKey;
        long uriBackCMTColKey;
        long uriFaceColKey;
        long uriFrontCMTColKey;
        long validRegInfoResponseColKey;

        public OrderRequestModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(128);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderRequestModel");
            this.realmKeyColKey = this.addColumnDetails("realmKey", "realmKey", objectSchemaInfo);
            this.isdnColKey = this.addColumnDetails("isdn", "isdn", objectSchemaInfo);
            this.ownerIdColKey = this.addColumnDetails("ownerId", "ownerId", objectSchemaInfo);
            this.prodOfferIdColKey = this.addColumnDetails("prodOfferId", "prodOfferId", objectSchemaInfo);
            this.streetNameColKey = this.addColumnDetails("streetName", "streetName", objectSchemaInfo);
            this.saveToHomeColKey = this.addColumnDetails("saveToHome", "saveToHome", objectSchemaInfo);
            this.billAddressColKey = this.addColumnDetails("billAddress", "billAddress", objectSchemaInfo);
            this.mBillAdressModelColKey = this.addColumnDetails("mBillAdressModel", "mBillAdressModel", objectSchemaInfo);
            this.mCardPayColKey = this.addColumnDetails("mCardPay", "mCardPay", objectSchemaInfo);
            this.mCustomerInforModelColKey = this.addColumnDetails("mCustomerInforModel", "mCustomerInforModel", objectSchemaInfo);
            this.mShippingModelColKey = this.addColumnDetails("mShippingModel", "mShippingModel", objectSchemaInfo);
            this.mShippingModelThongBaoCuocColKey = this.addColumnDetails("mShippingModelThongBaoCuoc", "mShippingModelThongBaoCuoc", objectSchemaInfo);
            this.mPaymentModelColKey = this.addColumnDetails("mPaymentModel", "mPaymentModel", objectSchemaInfo);
            this.mFtthComboMuntiScreenModelColKey = this.addColumnDetails("mFtthComboMuntiScreenModel", "mFtthComboMuntiScreenModel", objectSchemaInfo);
            this.mChagePrepaidColKey = this.addColumnDetails("mChagePrepaid", "mChagePrepaid", objectSchemaInfo);
            this.mCurrentStepColKey = this.addColumnDetails("mCurrentStep", "mCurrentStep", objectSchemaInfo);
            this.mExternalChargeColKey = this.addColumnDetails("mExternalCharge", "mExternalCharge", objectSchemaInfo);
            this.totalMoneyColKey = this.addColumnDetails("totalMoney", "totalMoney", objectSchemaInfo);
            this.recipientEmailColKey = this.addColumnDetails("recipientEmail", "recipientEmail", objectSchemaInfo);
            this.totalPaymentColKey = this.addColumnDetails("totalPayment", "totalPayment", objectSchemaInfo);
            this.bpStateColKey = this.addColumnDetails("bpState", "bpState", objectSchemaInfo);
            this.allowUpdateCustomerColKey = this.addColumnDetails("allowUpdateCustomer", "allowUpdateCustomer", objectSchemaInfo);
            this.allowUpdateProductColKey = this.addColumnDetails("allowUpdateProduct", "allowUpdateProduct", objectSchemaInfo);
            this.allowUpdateHandleShopColKey = this.addColumnDetails("allowUpdateHandleShop", "allowUpdateHandleShop", objectSchemaInfo);
            this.captraColKey = this.addColumnDetails("captra", "captra", objectSchemaInfo);
            this.errorCodeCheckValidIsdnColKey = this.addColumnDetails("errorCodeCheckValidIsdn", "errorCodeCheckValidIsdn", objectSchemaInfo);
            this.totalColKey = this.addColumnDetails("total", "total", objectSchemaInfo);
            this.mServicePackagesColKey = this.addColumnDetails("mServicePackages", "mServicePackages", objectSchemaInfo);
            this.orderCodeColKey = this.addColumnDetails("orderCode", "orderCode", objectSchemaInfo);
            this.flagStoreTokenColKey = this.addColumnDetails("flagStoreToken", "flagStoreToken", objectSchemaInfo);
            this.is3gOr4gColKey = this.addColumnDetails("is3gOr4g", "is3gOr4g", objectSchemaInfo);
            this.auto_verifyColKey = this.addColumnDetails("auto_verify", "auto_verify", objectSchemaInfo);
            this.typeNumberColKey = this.addColumnDetails("typeNumber", "typeNumber", objectSchemaInfo);
            this.mPackagePriceColKey = this.addColumnDetails("mPackagePrice", "mPackagePrice", objectSchemaInfo);
            this.calendarSetupColKey = this.addColumnDetails("calendarSetup", "calendarSetup", objectSchemaInfo);
            this.mPackageChangeColKey = this.addColumnDetails("mPackageChange", "mPackageChange", objectSchemaInfo);
            this.mListChargePrepaidsColKey = this.addColumnDetails("mListChargePrepaids", "mListChargePrepaids", objectSchemaInfo);
            this.mMaxIndexColKey = this.addColumnDetails("mMaxIndex", "mMaxIndex", objectSchemaInfo);
            this.stepInputInforColKey = this.addColumnDetails("stepInputInfor", "stepInputInfor", objectSchemaInfo);
            this.stepSearchSimColKey = this.addColumnDetails("stepSearchSim", "stepSearchSim", objectSchemaInfo);
            this.stepSearchShopColKey = this.addColumnDetails("stepSearchShop", "stepSearchShop", objectSchemaInfo);
            this.stepPackageColKey = this.addColumnDetails("stepPackage", "stepPackage", objectSchemaInfo);
            this.customerInfoColKey = this.addColumnDetails("customerInfo", "customerInfo", objectSchemaInfo);
            this.cdtColKey = this.addColumnDetails("cdt", "cdt", objectSchemaInfo);
            this.dateUpdateColKey = this.addColumnDetails("dateUpdate", "dateUpdate", objectSchemaInfo);
            this.isEditedColKey = this.addColumnDetails("isEdited", "isEdited", objectSchemaInfo);
            this.selectedColKey = this.addColumnDetails("selected", "selected", objectSchemaInfo);
            this.changeEsimFeeColKey = this.addColumnDetails("changeEsimFee", "changeEsimFee", objectSchemaInfo);
            this.checkDuplicateUserColKey = this.addColumnDetails("checkDuplicateUser", "checkDuplicateUser", objectSchemaInfo);
            this.transIdColKey = this.addColumnDetails("transId", "transId", objectSchemaInfo);
            this.cusSignImgColKey = this.addColumnDetails("cusSignImg", "cusSignImg", objectSchemaInfo);
            this.mNumberModelColKey = this.addColumnDetails("mNumberModel", "mNumberModel", objectSchemaInfo);
            this.areaCodeColKey = this.addColumnDetails("areaCode", "areaCode", objectSchemaInfo);
            this.orderTypeColKey = this.addColumnDetails("orderType", "orderType", objectSchemaInfo);
            this.transaction_idColKey = this.addColumnDetails("transaction_id", "transaction_id", objectSchemaInfo);
            this.serialColKey = this.addColumnDetails("serial", "serial", objectSchemaInfo);
            this.issuePlaceVNeIdColKey = this.addColumnDetails("issuePlaceVNeId", "issuePlaceVNeId", objectSchemaInfo);
            this.isAuthVNeIdColKey = this.addColumnDetails("isAuthVNeId", "isAuthVNeId", objectSchemaInfo);
            this.expDateVNeIdColKey = this.addColumnDetails("expDateVNeId", "expDateVNeId", objectSchemaInfo);
            this.isPassInforShopColKey = this.addColumnDetails("isPassInforShop", "isPassInforShop", objectSchemaInfo);
            this.otpColKey = this.addColumnDetails("otp", "otp", objectSchemaInfo);
            this.listIsdnOtpColKey = this.addColumnDetails("listIsdnOtp", "listIsdnOtp", objectSchemaInfo);
            this.codeOtpBuySimColKey = this.addColumnDetails("codeOtpBuySim", "codeOtpBuySim", objectSchemaInfo);
            this.isESimWithoutLoginColKey = this.addColumnDetails("isESimWithoutLogin", "isESimWithoutLogin", objectSchemaInfo);
            this.typeRegisterColKey = this.addColumnDetails("typeRegister", "typeRegister", objectSchemaInfo);
            this.enableOtpColKey = this.addColumnDetails("enableOtp", "enableOtp", objectSchemaInfo);
            this.isPassScanAIColKey = this.addColumnDetails("isPassScanAI", "isPassScanAI", objectSchemaInfo);
            this.typeScanKHDNColKey = this.addColumnDetails("typeScanKHDN", "typeScanKHDN", objectSchemaInfo);
            this.urlSignColKey = this.addColumnDetails("urlSign", "urlSign", objectSchemaInfo);
            this.urlCardFrontColKey = this.addColumnDetails("urlCardFront", "urlCardFront", objectSchemaInfo);
            this.urlCardBackColKey = this.addColumnDetails("urlCardBack", "urlCardBack", objectSchemaInfo);
            this.urlPassportColKey = this.addColumnDetails("urlPassport", "urlPassport", objectSchemaInfo);
            this.urlGPKDColKey = this.addColumnDetails("urlGPKD", "urlGPKD", objectSchemaInfo);
            this.urlFaceColKey = this.addColumnDetails("urlFace", "urlFace", objectSchemaInfo);
            this.urlFacePassportColKey = this.addColumnDetails("urlFacePassport", "urlFacePassport", objectSchemaInfo);
            this.urlGUQColKey = this.addColumnDetails("urlGUQ", "urlGUQ", objectSchemaInfo);
            this.backImgIdNoColKey = this.addColumnDetails("backImgIdNo", "backImgIdNo", objectSchemaInfo);
            this.backImgIdNoObjectColKey = this.addColumnDetails("backImgIdNoObject", "backImgIdNoObject", objectSchemaInfo);
            this.checksumColKey = this.addColumnDetails("checksum", "checksum", objectSchemaInfo);
            this.contactPhoneNumberColKey = this.addColumnDetails("contactPhoneNumber", "contactPhoneNumber", objectSchemaInfo);
            this.createTokenIdColKey = this.addColumnDetails("createTokenId", "createTokenId", objectSchemaInfo);
            this.cus_imgColKey = this.addColumnDetails("cus_img", "cus_img", objectSchemaInfo);
            this.customerInfoDataScanByAIV2ColKey = this.addColumnDetails("customerInfoDataScanByAIV2", "customerInfoDataScanByAIV2", objectSchemaInfo);
            this.faceImgObjectColKey = this.addColumnDetails("faceImgObject", "faceImgObject", objectSchemaInfo);
            this.facePassportImgObjectColKey = this.addColumnDetails("facePassportImgObject", "facePassportImgObject", objectSchemaInfo);
            this.finalPriceColKey = this.addColumnDetails("finalPrice", "finalPrice", objectSchemaInfo);
            this.fromIsdnColKey = this.addColumnDetails("fromIsdn", "fromIsdn", objectSchemaInfo);
            this.fromStaffCodeColKey = this.addColumnDetails("fromStaffCode", "fromStaffCode", objectSchemaInfo);
            this.frontImgIdNoColKey = this.addColumnDetails("frontImgIdNo", "frontImgIdNo", objectSchemaInfo);
            this.frontImgIdNoObjectColKey = this.addColumnDetails("frontImgIdNoObject", "frontImgIdNoObject", objectSchemaInfo);
            this.hashMapScanDaiDienColKey = this.addColumnDetails("hashMapScanDaiDien", "hashMapScanDaiDien", objectSchemaInfo);
            this.hashMapScanUserColKey = this.addColumnDetails("hashMapScanUser", "hashMapScanUser", objectSchemaInfo);
            this.hashMapScanUyQuyenColKey = this.addColumnDetails("hashMapScanUyQuyen", "hashMapScanUyQuyen", objectSchemaInfo);
            this.inviteCodeColKey = this.addColumnDetails("inviteCode", "inviteCode", objectSchemaInfo);
            this.isCallGetSerialSuccessColKey = this.addColumnDetails("isCallGetSerialSuccess", "isCallGetSerialSuccess", objectSchemaInfo);
            this.isConsentColKey = this.addColumnDetails("isConsent", "isConsent", objectSchemaInfo);
            this.isDoneStepConfirmInfoColKey = this.addColumnDetails("isDoneStepConfirmInfo", "isDoneStepConfirmInfo", objectSchemaInfo);
            this.isNewCustomerColKey = this.addColumnDetails("isNewCustomer", "isNewCustomer", objectSchemaInfo);
            this.isNiceNumberPhoneColKey = this.addColumnDetails("isNiceNumberPhone", "isNiceNumberPhone", objectSchemaInfo);
            this.isSuccessPaymentColKey = this.addColumnDetails("isSuccessPayment", "isSuccessPayment", objectSchemaInfo);
            this.isUpdateBuySimColKey = this.addColumnDetails("isUpdateBuySim", "isUpdateBuySim", objectSchemaInfo);
            this.isVerifyNfcOrVneidColKey = this.addColumnDetails("isVerifyNfcOrVneid", "isVerifyNfcOrVneid", objectSchemaInfo);
            this.mEnterpriseInfoKHDNColKey = this.addColumnDetails("mEnterpriseInfoKHDN", "mEnterpriseInfoKHDN", objectSchemaInfo);
            this.mIsRegisMoreThan30ColKey = this.addColumnDetails("mIsRegisMoreThan30", "mIsRegisMoreThan30", objectSchemaInfo);
            this.mMessageRegisMoreThan30ColKey = this.addColumnDetails("mMessageRegisMoreThan30", "mMessageRegisMoreThan30", objectSchemaInfo);
            this.mNsdInfoKHDNColKey = this.addColumnDetails("mNsdInfoKHDN", "mNsdInfoKHDN", objectSchemaInfo);
            this.mShopInfoKHDNColKey = this.addColumnDetails("mShopInfoKHDN", "mShopInfoKHDN", objectSchemaInfo);
            this.messageGetSerialColKey = this.addColumnDetails("messageGetSerial", "messageGetSerial", objectSchemaInfo);
            this.mobileMoneyBalanceColKey = this.addColumnDetails("mobileMoneyBalance", "mobileMoneyBalance", objectSchemaInfo);
            this.notUseAIColKey = this.addColumnDetails("notUseAI", "notUseAI", objectSchemaInfo);
            this.oldOperatorInforColKey = this.addColumnDetails("oldOperatorInfor", "oldOperatorInfor", objectSchemaInfo);
            this.passportImgIdNoObjectColKey = this.addColumnDetails("passportImgIdNoObject", "passportImgIdNoObject", objectSchemaInfo);
            this.proOfferIdColKey = this.addColumnDetails("proOfferId", "proOfferId", objectSchemaInfo);
            this.reliabilityAIColKey = this.addColumnDetails("reliabilityAI", "reliabilityAI", objectSchemaInfo);
            this.serialSimResultColKey = this.addColumnDetails("serialSimResult", "serialSimResult", objectSchemaInfo);
            this.shipInfoColKey = this.addColumnDetails("shipInfo", "shipInfo", objectSchemaInfo);
            this.sidColKey = this.addColumnDetails("sid", "sid", objectSchemaInfo);
            this.signImgObjectColKey = this.addColumnDetails("signImgObject", "signImgObject", objectSchemaInfo);
            this.simTypeColKey = this.addColumnDetails("simType", "simType", objectSchemaInfo);
            this.staffCodeColKey = this.addColumnDetails("staffCode", "staffCode", objectSchemaInfo);
            this.staffIdColKey = this.addColumnDetails("staffId", "staffId", objectSchemaInfo);
            this.termsColKey = this.addColumnDetails("terms", "terms", objectSchemaInfo);
            this.termsArrayStringColKey = this.addColumnDetails("termsArrayString", "termsArrayString", objectSchemaInfo);
            this.totalFeeOrderCodeColKey = this.addColumnDetails("totalFeeOrderCode", "totalFeeOrderCode", objectSchemaInfo);
            this.uriBackCMTColKey = this.addColumnDetails("uriBackCMT", "uriBackCMT", objectSchemaInfo);
            this.uriFaceColKey = this.addColumnDetails("uriFace", "uriFace", objectSchemaInfo);
            this.uriFrontCMTColKey = this.addColumnDetails("uriFrontCMT", "uriFrontCMT", objectSchemaInfo);
            this.validRegInfoResponseColKey = this.addColumnDetails("validRegInfoResponse", "validRegInfoResponse", objectSchemaInfo);
        }

        public OrderRequestModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OrderRequestModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderRequestModelColumnInfo src = (OrderRequestModelColumnInfo) rawSrc;
            final OrderRequestModelColumnInfo dst = (OrderRequestModelColumnInfo) rawDst;
            dst.realmKeyColKey = src.realmKeyColKey;
            dst.isdnColKey = src.isdnColKey;
            dst.ownerIdColKey = src.ownerIdColKey;
            dst.prodOfferIdColKey = src.prodOfferIdColKey;
            dst.streetNameColKey = src.streetNameColKey;
            dst.saveToHomeColKey = src.saveToHomeColKey;
            dst.billAddressColKey = src.billAddressColKey;
            dst.mBillAdressModelColKey = src.mBillAdressModelColKey;
            dst.mCardPayColKey = src.mCardPayColKey;
            dst.mCustomerInforModelColKey = src.mCustomerInforModelColKey;
            dst.mShippingModelColKey = src.mShippingModelColKey;
            dst.mShippingModelThongBaoCuocColKey = src.mShippingModelThongBaoCuocColKey;
            dst.mPaymentModelColKey = src.mPaymentModelColKey;
            dst.mFtthComboMuntiScreenModelColKey = src.mFtthComboMuntiScreenModelColKey;
            dst.mChagePrepaidColKey = src.mChagePrepaidColKey;
            dst.mCurrentStepColKey = src.mCurrentStepColKey;
            dst.mExternalChargeColKey = src.mExternalChargeColKey;
            dst.totalMoneyColKey = src.totalMoneyColKey;
            dst.recipientEmailColKey = src.recipientEmailColKey;
            dst.totalPaymentColKey = src.totalPaymentColKey;
            dst.bpStateColKey = src.bpStateColKey;
            dst.allowUpdateCustomerColKey = src.allowUpdateCustomerColKey;
            dst.allowUpdateProductColKey = src.allowUpdateProductColKey;
            dst.allowUpdateHandleShopColKey = src.allowUpdateHandleShopColKey;
            dst.captraColKey = src.captraColKey;
            dst.errorCodeCheckValidIsdnColKey = src.errorCodeCheckValidIsdnColKey;
            dst.totalColKey = src.totalColKey;
            dst.mServicePackagesColKey = src.mServicePackagesColKey;
            dst.orderCodeColKey = src.orderCodeColKey;
            dst.flagStoreTokenColKey = src.flagStoreTokenColKey;
            dst.is3gOr4gColKey = src.is3gOr4gColKey;
            dst.auto_verifyColKey = src.auto_verifyColKey;
            dst.typeNumberColKey = src.typeNumberColKey;
            dst.mPackagePriceColKey = src.mPackagePriceColKey;
            dst.calendarSetupColKey = src.calendarSetupColKey;
            dst.mPackageChangeColKey = src.mPackageChangeColKey;
            dst.mListChargePrepaidsColKey = src.mListChargePrepaidsColKey;
            dst.mMaxIndexColKey = src.mMaxIndexColKey;
            dst.stepInputInforColKey = src.stepInputInforColKey;
            dst.stepSearchSimColKey = src.stepSearchSimColKey;
            dst.stepSearchShopColKey = src.stepSearchShopColKey;
            dst.stepPackageColKey = src.stepPackageColKey;
            dst.customerInfoColKey = src.customerInfoColKey;
            dst.cdtColKey = src.cdtColKey;
            dst.dateUpdateColKey = src.dateUpdateColKey;
            dst.isEditedColKey = src.isEditedColKey;
            dst.selectedColKey = src.selectedColKey;
            dst.changeEsimFeeColKey = src.changeEsimFeeColKey;
            dst.checkDuplicateUserColKey = src.checkDuplicateUserColKey;
            dst.transIdColKey = src.transIdColKey;
            dst.cusSignImgColKey = src.cusSignImgColKey;
            dst.mNumberModelColKey = src.mNumberModelColKey;
            dst.areaCodeColKey = src.areaCodeColKey;
            dst.orderTypeColKey = src.orderTypeColKey;
            dst.transaction_idColKey = src.transaction_idColKey;
            dst.serialColKey = src.serialColKey;
            dst.issuePlaceVNeIdColKey = src.issuePlaceVNeIdColKey;
            dst.isAuthVNeIdColKey = src.isAuthVNeIdColKey;
            dst.expDateVNeIdColKey = src.expDateVNeIdColKey;
            dst.isPassInforShopColKey = src.isPassInforShopColKey;
            dst.otpColKey = src.otpColKey;
            dst.listIsdnOtpColKey = src.listIsdnOtpColKey;
            dst.codeOtpBuySimColKey = src.codeOtpBuySimColKey;
            dst.isESimWithoutLoginColKey = src.isESimWithoutLoginColKey;
            dst.typeRegisterColKey = src.typeRegisterColKey;
            dst.enableOtpColKey = src.enableOtpColKey;
            dst.isPassScanAIColKey = src.isPassScanAIColKey;
            dst.typeScanKHDNColKey = src.typeScanKHDNColKey;
            dst.urlSignColKey = src.urlSignColKey;
            dst.urlCardFrontColKey = src.urlCardFrontColKey;
            dst.urlCardBackColKey = src.urlCardBackColKey;
            dst.urlPassportColKey = src.urlPassportColKey;
            dst.urlGPKDColKey = src.urlGPKDColKey;
            dst.urlFaceColKey = src.urlFaceColKey;
            dst.urlFacePassportColKey = src.urlFacePassportColKey;
            dst.urlGUQColKey = src.urlGUQColKey;
            dst.backImgIdNoColKey = src.backImgIdNoColKey;
            dst.backImgIdNoObjectColKey = src.backImgIdNoObjectColKey;
            dst.checksumColKey = src.checksumColKey;
            dst.contactPhoneNumberColKey = src.contactPhoneNumberColKey;
            dst.createTokenIdColKey = src.createTokenIdColKey;
            dst.cus_imgColKey = src.cus_imgColKey;
            dst.customerInfoDataScanByAIV2ColKey = src.customerInfoDataScanByAIV2ColKey;
            dst.faceImgObjectColKey = src.faceImgObjectColKey;
            dst.facePassportImgObjectColKey = src.facePassportImgObjectColKey;
            dst.finalPriceColKey = src.finalPriceColKey;
            dst.fromIsdnColKey = src.fromIsdnColKey;
            dst.fromStaffCodeColKey = src.fromStaffCodeColKey;
            dst.frontImgIdNoColKey = src.frontImgIdNoColKey;
            dst.frontImgIdNoObjectColKey = src.frontImgIdNoObjectColKey;
            dst.hashMapScanDaiDienColKey = src.hashMapScanDaiDienColKey;
            dst.hashMapScanUserColKey = src.hashMapScanUserColKey;
            dst.hashMapScanUyQuyenColKey = src.hashMapScanUyQuyenColKey;
            dst.inviteCodeColKey = src.inviteCodeColKey;
            dst.isCallGetSerialSuccessColKey = src.isCallGetSerialSuccessColKey;
            dst.isConsentColKey = src.isConsentColKey;
            dst.isDoneStepConfirmInfoColKey = src.isDoneStepConfirmInfoColKey;
            dst.isNewCustomerColKey = src.isNewCustomerColKey;
            dst.isNiceNumberPhoneColKey = src.isNiceNumberPhoneColKey;
            dst.isSuccessPaymentColKey = src.isSuccessPaymentColKey;
            dst.isUpdateBuySimColKey = src.isUpdateBuySimColKey;
            dst.isVerifyNfcOrVneidColKey = src.isVerifyNfcOrVneidColKey;
            dst.mEnterpriseInfoKHDNColKey = src.mEnterpriseInfoKHDNColKey;
            dst.mIsRegisMoreThan30ColKey = src.mIsRegisMoreThan30ColKey;
            dst.mMessageRegisMoreThan30ColKey = src.mMessageRegisMoreThan30ColKey;
            dst.mNsdInfoKHDNColKey = src.mNsdInfoKHDNColKey;
            dst.mShopInfoKHDNColKey = src.mShopInfoKHDNColKey;
            dst.messageGetSerialColKey = src.messageGetSerialColKey;
            dst.mobileMoneyBalanceColKey = src.mobileMoneyBalanceColKey;
            dst.notUseAIColKey = src.notUseAIColKey;
            dst.oldOperatorInforColKey = src.oldOperatorInforColKey;
            dst.passportImgIdNoObjectColKey = src.passportImgIdNoObjectColKey;
            dst.proOfferIdColKey = src.proOfferIdColKey;
            dst.reliabilityAIColKey = src.reliabilityAIColKey;
            dst.serialSimResultColKey = src.serialSimResultColKey;
            dst.shipInfoColKey = src.shipInfoColKey;
            dst.sidColKey = src.sidColKey;
            dst.signImgObjectColKey = src.signImgObjectColKey;
            dst.simTypeColKey = src.simTypeColKey;
            dst.staffCodeColKey = src.staffCodeColKey;
            dst.staffIdColKey = src.staffIdColKey;
            dst.termsColKey = src.termsColKey;
            dst.termsArrayStringColKey = src.termsArrayStringColKey;
            dst.totalFeeOrderCodeColKey = src.totalFeeOrderCodeColKey;
            dst.uriBackCMTColKey = src.uriBackCMTColKey;
            dst.uriFaceColKey = src.uriFaceColKey;
            dst.uriFrontCMTColKey = src.uriFrontCMTColKey;
            dst.validRegInfoResponseColKey = src.validRegInfoResponseColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderRequestModel";
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private OrderRequestModelColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.omnichanel.model.OrderRequestModel> proxyState;
    private RealmList<com.quarefen.myviettel.model.ServicePackage> mServicePackagesRealmList;
    private RealmList<com.quarefen.myviettel.model.ChargePrepaid> mListChargePrepaidsRealmList;
    private RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> listIsdnOtpRealmList;

    public com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderRequestModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.omnichanel.model.OrderRequestModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$realmKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmKeyColKey);
    }

    @Override
    public void realmSet$realmKey(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'realmKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isdn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isdnColKey);
    }

    @Override
    public void realmSet$isdn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isdnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isdnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isdnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isdnColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ownerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerIdColKey);
    }

    @Override
    public void realmSet$ownerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ownerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ownerIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$prodOfferId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodOfferIdColKey);
    }

    @Override
    public void realmSet$prodOfferId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prodOfferIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prodOfferIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prodOfferIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prodOfferIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetNameColKey);
    }

    @Override
    public void realmSet$streetName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$saveToHome() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.saveToHomeColKey);
    }

    @Override
    public void realmSet$saveToHome(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.saveToHomeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.saveToHomeColKey, value);
    }

    @Override
    public com.sellania.myviettelV2.addresspicker.model.BillAddress realmGet$billAddress() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.billAddressColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sellania.myviettelV2.addresspicker.model.BillAddress.class, proxyState.getRow$realm().getLink(columnInfo.billAddressColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$billAddress(com.sellania.myviettelV2.addresspicker.model.BillAddress value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("billAddress")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.billAddressColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.billAddressColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.billAddressColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.billAddressColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel realmGet$mBillAdressModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mBillAdressModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel.class, proxyState.getRow$realm().getLink(columnInfo.mBillAdressModelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mBillAdressModel(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mBillAdressModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mBillAdressModelColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mBillAdressModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mBillAdressModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mBillAdressModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$mCardPay() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mCardPayColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.mCardPayColKey);
    }

    @Override
    public void realmSet$mCardPay(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mCardPayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.mCardPayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mCardPayColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.mCardPayColKey, value);
    }

    @Override
    public com.quarefen.myviettel.omnichanel.model.CustomerInfoModel realmGet$mCustomerInforModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mCustomerInforModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class, proxyState.getRow$realm().getLink(columnInfo.mCustomerInforModelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mCustomerInforModel(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mCustomerInforModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mCustomerInforModelColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mCustomerInforModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mCustomerInforModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mCustomerInforModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.quarefen.myviettel.omnichanel.model.ShippingModel realmGet$mShippingModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mShippingModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.model.ShippingModel.class, proxyState.getRow$realm().getLink(columnInfo.mShippingModelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mShippingModel(com.quarefen.myviettel.omnichanel.model.ShippingModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mShippingModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mShippingModelColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mShippingModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mShippingModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mShippingModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.quarefen.myviettel.omnichanel.model.ShippingModel realmGet$mShippingModelThongBaoCuoc() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mShippingModelThongBaoCuocColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.model.ShippingModel.class, proxyState.getRow$realm().getLink(columnInfo.mShippingModelThongBaoCuocColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mShippingModelThongBaoCuoc(com.quarefen.myviettel.omnichanel.model.ShippingModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mShippingModelThongBaoCuoc")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mShippingModelThongBaoCuocColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mShippingModelThongBaoCuocColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mShippingModelThongBaoCuocColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mShippingModelThongBaoCuocColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.quarefen.myviettel.model.PaymentModel realmGet$mPaymentModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mPaymentModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.model.PaymentModel.class, proxyState.getRow$realm().getLink(columnInfo.mPaymentModelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mPaymentModel(com.quarefen.myviettel.model.PaymentModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mPaymentModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mPaymentModelColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mPaymentModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mPaymentModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mPaymentModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel realmGet$mFtthComboMuntiScreenModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mFtthComboMuntiScreenModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class, proxyState.getRow$realm().getLink(columnInfo.mFtthComboMuntiScreenModelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mFtthComboMuntiScreenModel(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mFtthComboMuntiScreenModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mFtthComboMuntiScreenModelColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mFtthComboMuntiScreenModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mFtthComboMuntiScreenModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mFtthComboMuntiScreenModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.quarefen.myviettel.model.ChagePrepaid realmGet$mChagePrepaid() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mChagePrepaidColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.model.ChagePrepaid.class, proxyState.getRow$realm().getLink(columnInfo.mChagePrepaidColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mChagePrepaid(com.quarefen.myviettel.model.ChagePrepaid value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mChagePrepaid")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mChagePrepaidColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mChagePrepaidColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mChagePrepaidColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mChagePrepaidColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mCurrentStep() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mCurrentStepColKey);
    }

    @Override
    public void realmSet$mCurrentStep(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mCurrentStepColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mCurrentStepColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$mExternalCharge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mExternalChargeColKey);
    }

    @Override
    public void realmSet$mExternalCharge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mExternalChargeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mExternalChargeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$totalMoney() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.totalMoneyColKey);
    }

    @Override
    public void realmSet$totalMoney(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.totalMoneyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.totalMoneyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$recipientEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recipientEmailColKey);
    }

    @Override
    public void realmSet$recipientEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recipientEmailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recipientEmailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recipientEmailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recipientEmailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$totalPayment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalPaymentColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.totalPaymentColKey);
    }

    @Override
    public void realmSet$totalPayment(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalPaymentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.totalPaymentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalPaymentColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.totalPaymentColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpState() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpStateColKey);
    }

    @Override
    public void realmSet$bpState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bpStateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bpStateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bpStateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bpStateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$allowUpdateCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowUpdateCustomerColKey);
    }

    @Override
    public void realmSet$allowUpdateCustomer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowUpdateCustomerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowUpdateCustomerColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$allowUpdateProduct() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowUpdateProductColKey);
    }

    @Override
    public void realmSet$allowUpdateProduct(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowUpdateProductColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowUpdateProductColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$allowUpdateHandleShop() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowUpdateHandleShopColKey);
    }

    @Override
    public void realmSet$allowUpdateHandleShop(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowUpdateHandleShopColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowUpdateHandleShopColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$captra() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.captraColKey);
    }

    @Override
    public void realmSet$captra(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.captraColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.captraColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.captraColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.captraColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$errorCodeCheckValidIsdn() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.errorCodeCheckValidIsdnColKey);
    }

    @Override
    public void realmSet$errorCodeCheckValidIsdn(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.errorCodeCheckValidIsdnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.errorCodeCheckValidIsdnColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalColKey);
    }

    @Override
    public void realmSet$total(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalColKey, value);
    }

    @Override
    public RealmList<com.quarefen.myviettel.model.ServicePackage> realmGet$mServicePackages() {
        proxyState.getRealm$realm().checkIfValid();
        if (mServicePackagesRealmList != null) {
            return mServicePackagesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mServicePackagesColKey);
        mServicePackagesRealmList = new RealmList<com.quarefen.myviettel.model.ServicePackage>(com.quarefen.myviettel.model.ServicePackage.class, osList, proxyState.getRealm$realm());
        return mServicePackagesRealmList;
    }

    @Override
    public void realmSet$mServicePackages(RealmList rawValue) {
        // The model declares this setter with a raw RealmList; the proxy overrides it as such.
        @SuppressWarnings("unchecked") RealmList<com.quarefen.myviettel.model.ServicePackage> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mServicePackages")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.quarefen.myviettel.model.ServicePackage> original = value;
                value = new RealmList<com.quarefen.myviettel.model.ServicePackage>();
                for (com.quarefen.myviettel.model.ServicePackage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mServicePackagesColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.model.ServicePackage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.model.ServicePackage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$orderCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderCodeColKey);
    }

    @Override
    public void realmSet$orderCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$flagStoreToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.flagStoreTokenColKey);
    }

    @Override
    public void realmSet$flagStoreToken(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.flagStoreTokenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.flagStoreTokenColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$is3gOr4g() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.is3gOr4gColKey);
    }

    @Override
    public void realmSet$is3gOr4g(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is3gOr4gColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is3gOr4gColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$auto_verify() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.auto_verifyColKey);
    }

    @Override
    public void realmSet$auto_verify(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.auto_verifyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.auto_verifyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$typeNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeNumberColKey);
    }

    @Override
    public void realmSet$typeNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeNumberColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$mPackagePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mPackagePriceColKey);
    }

    @Override
    public void realmSet$mPackagePrice(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mPackagePriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mPackagePriceColKey, value);
    }

    @Override
    public com.quarefen.myviettel.omnichanel.model.CalendarShop realmGet$calendarSetup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.calendarSetupColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.model.CalendarShop.class, proxyState.getRow$realm().getLink(columnInfo.calendarSetupColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$calendarSetup(com.quarefen.myviettel.omnichanel.model.CalendarShop value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("calendarSetup")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.calendarSetupColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.calendarSetupColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.calendarSetupColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.calendarSetupColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.quarefen.myviettel.model.PackageChange realmGet$mPackageChange() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mPackageChangeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.model.PackageChange.class, proxyState.getRow$realm().getLink(columnInfo.mPackageChangeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mPackageChange(com.quarefen.myviettel.model.PackageChange value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mPackageChange")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mPackageChangeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mPackageChangeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mPackageChangeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mPackageChangeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<com.quarefen.myviettel.model.ChargePrepaid> realmGet$mListChargePrepaids() {
        proxyState.getRealm$realm().checkIfValid();
        if (mListChargePrepaidsRealmList != null) {
            return mListChargePrepaidsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mListChargePrepaidsColKey);
        mListChargePrepaidsRealmList = new RealmList<com.quarefen.myviettel.model.ChargePrepaid>(com.quarefen.myviettel.model.ChargePrepaid.class, osList, proxyState.getRealm$realm());
        return mListChargePrepaidsRealmList;
    }

    @Override
    public void realmSet$mListChargePrepaids(RealmList rawValue) {
        // The model declares this setter with a raw RealmList; the proxy overrides it as such.
        @SuppressWarnings("unchecked") RealmList<com.quarefen.myviettel.model.ChargePrepaid> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mListChargePrepaids")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.quarefen.myviettel.model.ChargePrepaid> original = value;
                value = new RealmList<com.quarefen.myviettel.model.ChargePrepaid>();
                for (com.quarefen.myviettel.model.ChargePrepaid item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mListChargePrepaidsColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.model.ChargePrepaid linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.model.ChargePrepaid linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mMaxIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mMaxIndexColKey);
    }

    @Override
    public void realmSet$mMaxIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mMaxIndexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mMaxIndexColKey, value);
    }

    @Override
    public com.sellania.myviettelV2.model.TrackingLogModel realmGet$stepInputInfor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.stepInputInforColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sellania.myviettelV2.model.TrackingLogModel.class, proxyState.getRow$realm().getLink(columnInfo.stepInputInforColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$stepInputInfor(com.sellania.myviettelV2.model.TrackingLogModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stepInputInfor")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.stepInputInforColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.stepInputInforColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.stepInputInforColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.stepInputInforColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.sellania.myviettelV2.model.TrackingLogModel realmGet$stepSearchSim() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.stepSearchSimColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sellania.myviettelV2.model.TrackingLogModel.class, proxyState.getRow$realm().getLink(columnInfo.stepSearchSimColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$stepSearchSim(com.sellania.myviettelV2.model.TrackingLogModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stepSearchSim")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.stepSearchSimColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.stepSearchSimColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.stepSearchSimColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.stepSearchSimColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.sellania.myviettelV2.model.TrackingLogModel realmGet$stepSearchShop() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.stepSearchShopColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sellania.myviettelV2.model.TrackingLogModel.class, proxyState.getRow$realm().getLink(columnInfo.stepSearchShopColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$stepSearchShop(com.sellania.myviettelV2.model.TrackingLogModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stepSearchShop")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.stepSearchShopColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.stepSearchShopColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.stepSearchShopColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.stepSearchShopColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.sellania.myviettelV2.model.TrackingLogModel realmGet$stepPackage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.stepPackageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sellania.myviettelV2.model.TrackingLogModel.class, proxyState.getRow$realm().getLink(columnInfo.stepPackageColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$stepPackage(com.sellania.myviettelV2.model.TrackingLogModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stepPackage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.stepPackageColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.stepPackageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.stepPackageColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.stepPackageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$customerInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerInfoColKey);
    }

    @Override
    public void realmSet$customerInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerInfoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customerInfoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerInfoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerInfoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cdt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cdtColKey);
    }

    @Override
    public void realmSet$cdt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cdtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cdtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cdtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cdtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dateUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateUpdateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateUpdateColKey);
    }

    @Override
    public void realmSet$dateUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateUpdateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateUpdateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateUpdateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateUpdateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isEdited() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEditedColKey);
    }

    @Override
    public void realmSet$isEdited(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEditedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEditedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$selected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.selectedColKey);
    }

    @Override
    public void realmSet$selected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.selectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.selectedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$changeEsimFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.changeEsimFeeColKey);
    }

    @Override
    public void realmSet$changeEsimFee(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.changeEsimFeeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.changeEsimFeeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$checkDuplicateUser() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.checkDuplicateUserColKey);
    }

    @Override
    public void realmSet$checkDuplicateUser(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.checkDuplicateUserColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.checkDuplicateUserColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transIdColKey);
    }

    @Override
    public void realmSet$transId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cusSignImg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cusSignImgColKey);
    }

    @Override
    public void realmSet$cusSignImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cusSignImgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cusSignImgColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cusSignImgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cusSignImgColKey, value);
    }

    @Override
    public com.quarefen.myviettel.omnichanel.model.NumberModel realmGet$mNumberModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mNumberModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.model.NumberModel.class, proxyState.getRow$realm().getLink(columnInfo.mNumberModelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mNumberModel(com.quarefen.myviettel.omnichanel.model.NumberModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mNumberModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mNumberModelColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mNumberModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mNumberModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mNumberModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$areaCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.areaCodeColKey);
    }

    @Override
    public void realmSet$areaCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.areaCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.areaCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areaCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.areaCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$orderType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderTypeColKey);
    }

    @Override
    public void realmSet$orderType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transaction_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transaction_idColKey);
    }

    @Override
    public void realmSet$transaction_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transaction_idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transaction_idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transaction_idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transaction_idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialColKey);
    }

    @Override
    public void realmSet$serial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serialColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serialColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$issuePlaceVNeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issuePlaceVNeIdColKey);
    }

    @Override
    public void realmSet$issuePlaceVNeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issuePlaceVNeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.issuePlaceVNeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issuePlaceVNeIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.issuePlaceVNeIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isAuthVNeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAuthVNeIdColKey);
    }

    @Override
    public void realmSet$isAuthVNeId(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAuthVNeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAuthVNeIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$expDateVNeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expDateVNeIdColKey);
    }

    @Override
    public void realmSet$expDateVNeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expDateVNeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expDateVNeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expDateVNeIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expDateVNeIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isPassInforShop() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPassInforShopColKey);
    }

    @Override
    public void realmSet$isPassInforShop(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPassInforShopColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPassInforShopColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$otp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.otpColKey);
    }

    @Override
    public void realmSet$otp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.otpColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.otpColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otpColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.otpColKey, value);
    }

    @Override
    public RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> realmGet$listIsdnOtp() {
        proxyState.getRealm$realm().checkIfValid();
        if (listIsdnOtpRealmList != null) {
            return listIsdnOtpRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listIsdnOtpColKey);
        listIsdnOtpRealmList = new RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp>(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class, osList, proxyState.getRealm$realm());
        return listIsdnOtpRealmList;
    }

    @Override
    public void realmSet$listIsdnOtp(RealmList rawValue) {
        // The model declares this setter with a raw RealmList; the proxy overrides it as such.
        @SuppressWarnings("unchecked") RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("listIsdnOtp")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> original = value;
                value = new RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp>();
                for (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listIsdnOtpColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$codeOtpBuySim() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeOtpBuySimColKey);
    }

    @Override
    public void realmSet$codeOtpBuySim(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeOtpBuySimColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeOtpBuySimColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeOtpBuySimColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeOtpBuySimColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isESimWithoutLogin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isESimWithoutLoginColKey);
    }

    @Override
    public void realmSet$isESimWithoutLogin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isESimWithoutLoginColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isESimWithoutLoginColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$typeRegister() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeRegisterColKey);
    }

    @Override
    public void realmSet$typeRegister(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeRegisterColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeRegisterColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$enableOtp() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.enableOtpColKey);
    }

    @Override
    public void realmSet$enableOtp(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.enableOtpColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.enableOtpColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isPassScanAI() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPassScanAIColKey);
    }

    @Override
    public void realmSet$isPassScanAI(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPassScanAIColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPassScanAIColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$typeScanKHDN() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeScanKHDNColKey);
    }

    @Override
    public void realmSet$typeScanKHDN(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeScanKHDNColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeScanKHDNColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlSignColKey);
    }

    @Override
    public void realmSet$urlSign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlSignColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlSignColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlSignColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlSignColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlCardFront() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlCardFrontColKey);
    }

    @Override
    public void realmSet$urlCardFront(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlCardFrontColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlCardFrontColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlCardFrontColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlCardFrontColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlCardBack() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlCardBackColKey);
    }

    @Override
    public void realmSet$urlCardBack(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlCardBackColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlCardBackColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlCardBackColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlCardBackColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlPassport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlPassportColKey);
    }

    @Override
    public void realmSet$urlPassport(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlPassportColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlPassportColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlPassportColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlPassportColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlGPKD() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlGPKDColKey);
    }

    @Override
    public void realmSet$urlGPKD(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlGPKDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlGPKDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlGPKDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlGPKDColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlFace() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlFaceColKey);
    }

    @Override
    public void realmSet$urlFace(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlFaceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlFaceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlFaceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlFaceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlFacePassport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlFacePassportColKey);
    }

    @Override
    public void realmSet$urlFacePassport(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlFacePassportColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlFacePassportColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlFacePassportColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlFacePassportColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlGUQ() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlGUQColKey);
    }

    @Override
    public void realmSet$urlGUQ(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlGUQColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlGUQColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlGUQColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlGUQColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$backImgIdNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backImgIdNoColKey);
    }

    @Override
    public void realmSet$backImgIdNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backImgIdNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.backImgIdNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backImgIdNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backImgIdNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$backImgIdNoObject() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backImgIdNoObjectColKey);
    }

    @Override
    public void realmSet$backImgIdNoObject(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backImgIdNoObjectColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.backImgIdNoObjectColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backImgIdNoObjectColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backImgIdNoObjectColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$checksum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checksumColKey);
    }

    @Override
    public void realmSet$checksum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checksumColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.checksumColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checksumColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.checksumColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contactPhoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactPhoneNumberColKey);
    }

    @Override
    public void realmSet$contactPhoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactPhoneNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactPhoneNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactPhoneNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactPhoneNumberColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createTokenId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTokenIdColKey);
    }

    @Override
    public void realmSet$createTokenId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createTokenIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createTokenIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTokenIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTokenIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cus_img() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cus_imgColKey);
    }

    @Override
    public void realmSet$cus_img(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cus_imgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cus_imgColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cus_imgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cus_imgColKey, value);
    }

    @Override
    public com.quarefen.myviettel.model.notification.CustomerInfo realmGet$customerInfoDataScanByAIV2() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.customerInfoDataScanByAIV2ColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.model.notification.CustomerInfo.class, proxyState.getRow$realm().getLink(columnInfo.customerInfoDataScanByAIV2ColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$customerInfoDataScanByAIV2(com.quarefen.myviettel.model.notification.CustomerInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customerInfoDataScanByAIV2")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.customerInfoDataScanByAIV2ColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.customerInfoDataScanByAIV2ColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customerInfoDataScanByAIV2ColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.customerInfoDataScanByAIV2ColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$faceImgObject() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.faceImgObjectColKey);
    }

    @Override
    public void realmSet$faceImgObject(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faceImgObjectColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.faceImgObjectColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faceImgObjectColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.faceImgObjectColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$facePassportImgObject() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facePassportImgObjectColKey);
    }

    @Override
    public void realmSet$facePassportImgObject(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facePassportImgObjectColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.facePassportImgObjectColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facePassportImgObjectColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facePassportImgObjectColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$finalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.finalPriceColKey);
    }

    @Override
    public void realmSet$finalPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.finalPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.finalPriceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fromIsdn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromIsdnColKey);
    }

    @Override
    public void realmSet$fromIsdn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromIsdnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromIsdnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromIsdnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromIsdnColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fromStaffCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromStaffCodeColKey);
    }

    @Override
    public void realmSet$fromStaffCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromStaffCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromStaffCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromStaffCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromStaffCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$frontImgIdNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.frontImgIdNoColKey);
    }

    @Override
    public void realmSet$frontImgIdNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frontImgIdNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.frontImgIdNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frontImgIdNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.frontImgIdNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$frontImgIdNoObject() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.frontImgIdNoObjectColKey);
    }

    @Override
    public void realmSet$frontImgIdNoObject(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frontImgIdNoObjectColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.frontImgIdNoObjectColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frontImgIdNoObjectColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.frontImgIdNoObjectColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hashMapScanDaiDien() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hashMapScanDaiDienColKey);
    }

    @Override
    public void realmSet$hashMapScanDaiDien(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hashMapScanDaiDienColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hashMapScanDaiDienColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hashMapScanDaiDienColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hashMapScanDaiDienColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hashMapScanUser() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hashMapScanUserColKey);
    }

    @Override
    public void realmSet$hashMapScanUser(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hashMapScanUserColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hashMapScanUserColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hashMapScanUserColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hashMapScanUserColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hashMapScanUyQuyen() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hashMapScanUyQuyenColKey);
    }

    @Override
    public void realmSet$hashMapScanUyQuyen(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hashMapScanUyQuyenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hashMapScanUyQuyenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hashMapScanUyQuyenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hashMapScanUyQuyenColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$inviteCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inviteCodeColKey);
    }

    @Override
    public void realmSet$inviteCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inviteCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.inviteCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inviteCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.inviteCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCallGetSerialSuccess() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCallGetSerialSuccessColKey);
    }

    @Override
    public void realmSet$isCallGetSerialSuccess(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCallGetSerialSuccessColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCallGetSerialSuccessColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isConsent() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isConsentColKey);
    }

    @Override
    public void realmSet$isConsent(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isConsentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isConsentColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDoneStepConfirmInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDoneStepConfirmInfoColKey);
    }

    @Override
    public void realmSet$isDoneStepConfirmInfo(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDoneStepConfirmInfoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDoneStepConfirmInfoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isNewCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isNewCustomerColKey);
    }

    @Override
    public void realmSet$isNewCustomer(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isNewCustomerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isNewCustomerColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isNiceNumberPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNiceNumberPhoneColKey);
    }

    @Override
    public void realmSet$isNiceNumberPhone(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNiceNumberPhoneColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNiceNumberPhoneColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSuccessPayment() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSuccessPaymentColKey);
    }

    @Override
    public void realmSet$isSuccessPayment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSuccessPaymentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSuccessPaymentColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isUpdateBuySim() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUpdateBuySimColKey);
    }

    @Override
    public void realmSet$isUpdateBuySim(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUpdateBuySimColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUpdateBuySimColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isVerifyNfcOrVneid() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVerifyNfcOrVneidColKey);
    }

    @Override
    public void realmSet$isVerifyNfcOrVneid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVerifyNfcOrVneidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVerifyNfcOrVneidColKey, value);
    }

    @Override
    public com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN realmGet$mEnterpriseInfoKHDN() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mEnterpriseInfoKHDNColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN.class, proxyState.getRow$realm().getLink(columnInfo.mEnterpriseInfoKHDNColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mEnterpriseInfoKHDN(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mEnterpriseInfoKHDN")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mEnterpriseInfoKHDNColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mEnterpriseInfoKHDNColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mEnterpriseInfoKHDNColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mEnterpriseInfoKHDNColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$mIsRegisMoreThan30() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mIsRegisMoreThan30ColKey);
    }

    @Override
    public void realmSet$mIsRegisMoreThan30(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mIsRegisMoreThan30ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mIsRegisMoreThan30ColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mMessageRegisMoreThan30() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mMessageRegisMoreThan30ColKey);
    }

    @Override
    public void realmSet$mMessageRegisMoreThan30(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mMessageRegisMoreThan30ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mMessageRegisMoreThan30ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mMessageRegisMoreThan30ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mMessageRegisMoreThan30ColKey, value);
    }

    @Override
    public com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN realmGet$mNsdInfoKHDN() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mNsdInfoKHDNColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN.class, proxyState.getRow$realm().getLink(columnInfo.mNsdInfoKHDNColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mNsdInfoKHDN(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mNsdInfoKHDN")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mNsdInfoKHDNColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mNsdInfoKHDNColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mNsdInfoKHDNColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mNsdInfoKHDNColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN realmGet$mShopInfoKHDN() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mShopInfoKHDNColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN.class, proxyState.getRow$realm().getLink(columnInfo.mShopInfoKHDNColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mShopInfoKHDN(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mShopInfoKHDN")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mShopInfoKHDNColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mShopInfoKHDNColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mShopInfoKHDNColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mShopInfoKHDNColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$messageGetSerial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageGetSerialColKey);
    }

    @Override
    public void realmSet$messageGetSerial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageGetSerialColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageGetSerialColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageGetSerialColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageGetSerialColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mobileMoneyBalance() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileMoneyBalanceColKey);
    }

    @Override
    public void realmSet$mobileMoneyBalance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileMoneyBalanceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileMoneyBalanceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileMoneyBalanceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileMoneyBalanceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$notUseAI() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notUseAIColKey);
    }

    @Override
    public void realmSet$notUseAI(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notUseAIColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.notUseAIColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notUseAIColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notUseAIColKey, value);
    }

    @Override
    public com.quarefen.myviettel.model.notification.OldOperatorInfor realmGet$oldOperatorInfor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.oldOperatorInforColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.model.notification.OldOperatorInfor.class, proxyState.getRow$realm().getLink(columnInfo.oldOperatorInforColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$oldOperatorInfor(com.quarefen.myviettel.model.notification.OldOperatorInfor value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("oldOperatorInfor")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.oldOperatorInforColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.oldOperatorInforColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.oldOperatorInforColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.oldOperatorInforColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$passportImgIdNoObject() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passportImgIdNoObjectColKey);
    }

    @Override
    public void realmSet$passportImgIdNoObject(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passportImgIdNoObjectColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.passportImgIdNoObjectColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passportImgIdNoObjectColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passportImgIdNoObjectColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$proOfferId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.proOfferIdColKey);
    }

    @Override
    public void realmSet$proOfferId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.proOfferIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.proOfferIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.proOfferIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.proOfferIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reliabilityAI() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reliabilityAIColKey);
    }

    @Override
    public void realmSet$reliabilityAI(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reliabilityAIColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reliabilityAIColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reliabilityAIColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reliabilityAIColKey, value);
    }

    @Override
    public com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel realmGet$serialSimResult() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.serialSimResultColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class, proxyState.getRow$realm().getLink(columnInfo.serialSimResultColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$serialSimResult(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("serialSimResult")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.serialSimResultColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.serialSimResultColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.serialSimResultColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.serialSimResultColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shipInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipInfoColKey);
    }

    @Override
    public void realmSet$shipInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipInfoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shipInfoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipInfoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shipInfoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sidColKey);
    }

    @Override
    public void realmSet$sid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$signImgObject() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signImgObjectColKey);
    }

    @Override
    public void realmSet$signImgObject(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signImgObjectColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.signImgObjectColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signImgObjectColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.signImgObjectColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$simType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.simTypeColKey);
    }

    @Override
    public void realmSet$simType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.simTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.simTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.simTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.simTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$staffCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffCodeColKey);
    }

    @Override
    public void realmSet$staffCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.staffCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.staffCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.staffCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.staffCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$staffId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffIdColKey);
    }

    @Override
    public void realmSet$staffId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.staffIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.staffIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.staffIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.staffIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$terms() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.termsColKey);
    }

    @Override
    public void realmSet$terms(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.termsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.termsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.termsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$termsArrayString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.termsArrayStringColKey);
    }

    @Override
    public void realmSet$termsArrayString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termsArrayStringColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.termsArrayStringColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.termsArrayStringColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.termsArrayStringColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$totalFeeOrderCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalFeeOrderCodeColKey);
    }

    @Override
    public void realmSet$totalFeeOrderCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalFeeOrderCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalFeeOrderCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalFeeOrderCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalFeeOrderCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uriBackCMT() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uriBackCMTColKey);
    }

    @Override
    public void realmSet$uriBackCMT(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uriBackCMTColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uriBackCMTColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uriBackCMTColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uriBackCMTColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uriFace() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uriFaceColKey);
    }

    @Override
    public void realmSet$uriFace(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uriFaceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uriFaceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uriFaceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uriFaceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uriFrontCMT() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uriFrontCMTColKey);
    }

    @Override
    public void realmSet$uriFrontCMT(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uriFrontCMTColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uriFrontCMTColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uriFrontCMTColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uriFrontCMTColKey, value);
    }

    @Override
    public com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData realmGet$validRegInfoResponse() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.validRegInfoResponseColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData.class, proxyState.getRow$realm().getLink(columnInfo.validRegInfoResponseColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$validRegInfoResponse(com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("validRegInfoResponse")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.validRegInfoResponseColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.validRegInfoResponseColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.validRegInfoResponseColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.validRegInfoResponseColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static final String NO_ALIAS = "";

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OrderRequestModel", false, 128, 0);
        builder.addPersistedProperty(NO_ALIAS, "realmKey", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isdn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ownerId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "prodOfferId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "streetName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "saveToHome", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "billAddress", RealmFieldType.OBJECT, "BillAddress");
        builder.addPersistedLinkProperty(NO_ALIAS, "mBillAdressModel", RealmFieldType.OBJECT, "BillAdressModel");
        builder.addPersistedProperty(NO_ALIAS, "mCardPay", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "mCustomerInforModel", RealmFieldType.OBJECT, "CustomerInfoModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "mShippingModel", RealmFieldType.OBJECT, "ShippingModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "mShippingModelThongBaoCuoc", RealmFieldType.OBJECT, "ShippingModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "mPaymentModel", RealmFieldType.OBJECT, "PaymentModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "mFtthComboMuntiScreenModel", RealmFieldType.OBJECT, "FtthComboMuntiScreenModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "mChagePrepaid", RealmFieldType.OBJECT, "ChagePrepaid");
        builder.addPersistedProperty(NO_ALIAS, "mCurrentStep", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mExternalCharge", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "totalMoney", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "recipientEmail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "totalPayment", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "bpState", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "allowUpdateCustomer", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "allowUpdateProduct", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "allowUpdateHandleShop", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "captra", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "errorCodeCheckValidIsdn", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "total", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "mServicePackages", RealmFieldType.LIST, "ServicePackage");
        builder.addPersistedProperty(NO_ALIAS, "orderCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "flagStoreToken", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "is3gOr4g", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "auto_verify", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "typeNumber", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mPackagePrice", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "calendarSetup", RealmFieldType.OBJECT, "CalendarShop");
        builder.addPersistedLinkProperty(NO_ALIAS, "mPackageChange", RealmFieldType.OBJECT, "PackageChange");
        builder.addPersistedLinkProperty(NO_ALIAS, "mListChargePrepaids", RealmFieldType.LIST, "ChargePrepaid");
        builder.addPersistedProperty(NO_ALIAS, "mMaxIndex", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "stepInputInfor", RealmFieldType.OBJECT, "TrackingLogModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "stepSearchSim", RealmFieldType.OBJECT, "TrackingLogModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "stepSearchShop", RealmFieldType.OBJECT, "TrackingLogModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "stepPackage", RealmFieldType.OBJECT, "TrackingLogModel");
        builder.addPersistedProperty(NO_ALIAS, "customerInfo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cdt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dateUpdate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isEdited", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "selected", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "changeEsimFee", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "checkDuplicateUser", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "transId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cusSignImg", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "mNumberModel", RealmFieldType.OBJECT, "NumberModel");
        builder.addPersistedProperty(NO_ALIAS, "areaCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "orderType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "transaction_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "serial", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "issuePlaceVNeId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isAuthVNeId", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "expDateVNeId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isPassInforShop", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "otp", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "listIsdnOtp", RealmFieldType.LIST, "IsdnOtp");
        builder.addPersistedProperty(NO_ALIAS, "codeOtpBuySim", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isESimWithoutLogin", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "typeRegister", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "enableOtp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isPassScanAI", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "typeScanKHDN", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "urlSign", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "urlCardFront", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "urlCardBack", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "urlPassport", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "urlGPKD", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "urlFace", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "urlFacePassport", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "urlGUQ", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "backImgIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "backImgIdNoObject", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "checksum", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contactPhoneNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "createTokenId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cus_img", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "customerInfoDataScanByAIV2", RealmFieldType.OBJECT, "CustomerInfo");
        builder.addPersistedProperty(NO_ALIAS, "faceImgObject", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "facePassportImgObject", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "finalPrice", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fromIsdn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fromStaffCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "frontImgIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "frontImgIdNoObject", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "hashMapScanDaiDien", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "hashMapScanUser", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "hashMapScanUyQuyen", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "inviteCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isCallGetSerialSuccess", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isConsent", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isDoneStepConfirmInfo", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isNewCustomer", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isNiceNumberPhone", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isSuccessPayment", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isUpdateBuySim", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isVerifyNfcOrVneid", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "mEnterpriseInfoKHDN", RealmFieldType.OBJECT, "EnterpriseInfoKHDN");
        builder.addPersistedProperty(NO_ALIAS, "mIsRegisMoreThan30", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mMessageRegisMoreThan30", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "mNsdInfoKHDN", RealmFieldType.OBJECT, "NsdInfoKHDN");
        builder.addPersistedLinkProperty(NO_ALIAS, "mShopInfoKHDN", RealmFieldType.OBJECT, "ShopInfoKHDN");
        builder.addPersistedProperty(NO_ALIAS, "messageGetSerial", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mobileMoneyBalance", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "notUseAI", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "oldOperatorInfor", RealmFieldType.OBJECT, "OldOperatorInfor");
        builder.addPersistedProperty(NO_ALIAS, "passportImgIdNoObject", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "proOfferId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "reliabilityAI", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "serialSimResult", RealmFieldType.OBJECT, "SerialSimModel");
        builder.addPersistedProperty(NO_ALIAS, "shipInfo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "sid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "signImgObject", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "simType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "staffCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "staffId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "terms", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "termsArrayString", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "totalFeeOrderCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "uriBackCMT", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "uriFace", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "uriFrontCMT", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "validRegInfoResponse", RealmFieldType.OBJECT, "MVValidRegInfoData");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OrderRequestModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderRequestModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OrderRequestModel";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.omnichanel.model.OrderRequestModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(25);
        com.quarefen.myviettel.omnichanel.model.OrderRequestModel obj = null;
        if (update) {
            Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class);
            OrderRequestModelColumnInfo columnInfo = (OrderRequestModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class);
            long pkColumnKey = columnInfo.realmKeyColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("realmKey")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("realmKey"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class), false, Collections.<String> emptyList());
                    obj = new com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("billAddress")) {
                excludeFields.add("billAddress");
            }
            if (json.has("mBillAdressModel")) {
                excludeFields.add("mBillAdressModel");
            }
            if (json.has("mCustomerInforModel")) {
                excludeFields.add("mCustomerInforModel");
            }
            if (json.has("mShippingModel")) {
                excludeFields.add("mShippingModel");
            }
            if (json.has("mShippingModelThongBaoCuoc")) {
                excludeFields.add("mShippingModelThongBaoCuoc");
            }
            if (json.has("mPaymentModel")) {
                excludeFields.add("mPaymentModel");
            }
            if (json.has("mFtthComboMuntiScreenModel")) {
                excludeFields.add("mFtthComboMuntiScreenModel");
            }
            if (json.has("mChagePrepaid")) {
                excludeFields.add("mChagePrepaid");
            }
            if (json.has("mServicePackages")) {
                excludeFields.add("mServicePackages");
            }
            if (json.has("calendarSetup")) {
                excludeFields.add("calendarSetup");
            }
            if (json.has("mPackageChange")) {
                excludeFields.add("mPackageChange");
            }
            if (json.has("mListChargePrepaids")) {
                excludeFields.add("mListChargePrepaids");
            }
            if (json.has("stepInputInfor")) {
                excludeFields.add("stepInputInfor");
            }
            if (json.has("stepSearchSim")) {
                excludeFields.add("stepSearchSim");
            }
            if (json.has("stepSearchShop")) {
                excludeFields.add("stepSearchShop");
            }
            if (json.has("stepPackage")) {
                excludeFields.add("stepPackage");
            }
            if (json.has("mNumberModel")) {
                excludeFields.add("mNumberModel");
            }
            if (json.has("listIsdnOtp")) {
                excludeFields.add("listIsdnOtp");
            }
            if (json.has("customerInfoDataScanByAIV2")) {
                excludeFields.add("customerInfoDataScanByAIV2");
            }
            if (json.has("mEnterpriseInfoKHDN")) {
                excludeFields.add("mEnterpriseInfoKHDN");
            }
            if (json.has("mNsdInfoKHDN")) {
                excludeFields.add("mNsdInfoKHDN");
            }
            if (json.has("mShopInfoKHDN")) {
                excludeFields.add("mShopInfoKHDN");
            }
            if (json.has("oldOperatorInfor")) {
                excludeFields.add("oldOperatorInfor");
            }
            if (json.has("serialSimResult")) {
                excludeFields.add("serialSimResult");
            }
            if (json.has("validRegInfoResponse")) {
                excludeFields.add("validRegInfoResponse");
            }
            if (json.has("realmKey")) {
                if (json.isNull("realmKey")) {
                    obj = (com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy) realm.createObjectInternal(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class, null, true, excludeFields);
                } else {
                    obj = (com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy) realm.createObjectInternal(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class, json.getString("realmKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmKey'.");
            }
        }

        final com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) obj;
        if (json.has("isdn")) {
            if (json.isNull("isdn")) {
                objProxy.realmSet$isdn(null);
            } else {
                objProxy.realmSet$isdn((String) json.getString("isdn"));
            }
        }
        if (json.has("ownerId")) {
            if (json.isNull("ownerId")) {
                objProxy.realmSet$ownerId(null);
            } else {
                objProxy.realmSet$ownerId((String) json.getString("ownerId"));
            }
        }
        if (json.has("prodOfferId")) {
            if (json.isNull("prodOfferId")) {
                objProxy.realmSet$prodOfferId(null);
            } else {
                objProxy.realmSet$prodOfferId((String) json.getString("prodOfferId"));
            }
        }
        if (json.has("streetName")) {
            if (json.isNull("streetName")) {
                objProxy.realmSet$streetName(null);
            } else {
                objProxy.realmSet$streetName((String) json.getString("streetName"));
            }
        }
        if (json.has("saveToHome")) {
            if (json.isNull("saveToHome")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saveToHome' to null.");
            } else {
                objProxy.realmSet$saveToHome((boolean) json.getBoolean("saveToHome"));
            }
        }
        if (json.has("billAddress")) {
            if (json.isNull("billAddress")) {
                objProxy.realmSet$billAddress(null);
            } else {
                com.sellania.myviettelV2.addresspicker.model.BillAddress billAddressObj = com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("billAddress"), update);
                objProxy.realmSet$billAddress(billAddressObj);
            }
        }
        if (json.has("mBillAdressModel")) {
            if (json.isNull("mBillAdressModel")) {
                objProxy.realmSet$mBillAdressModel(null);
            } else {
                com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel mBillAdressModelObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mBillAdressModel"), update);
                objProxy.realmSet$mBillAdressModel(mBillAdressModelObj);
            }
        }
        if (json.has("mCardPay")) {
            if (json.isNull("mCardPay")) {
                objProxy.realmSet$mCardPay(null);
            } else {
                objProxy.realmSet$mCardPay((long) json.getLong("mCardPay"));
            }
        }
        if (json.has("mCustomerInforModel")) {
            if (json.isNull("mCustomerInforModel")) {
                objProxy.realmSet$mCustomerInforModel(null);
            } else {
                com.quarefen.myviettel.omnichanel.model.CustomerInfoModel mCustomerInforModelObj = com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mCustomerInforModel"), update);
                objProxy.realmSet$mCustomerInforModel(mCustomerInforModelObj);
            }
        }
        if (json.has("mShippingModel")) {
            if (json.isNull("mShippingModel")) {
                objProxy.realmSet$mShippingModel(null);
            } else {
                com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelObj = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mShippingModel"), update);
                objProxy.realmSet$mShippingModel(mShippingModelObj);
            }
        }
        if (json.has("mShippingModelThongBaoCuoc")) {
            if (json.isNull("mShippingModelThongBaoCuoc")) {
                objProxy.realmSet$mShippingModelThongBaoCuoc(null);
            } else {
                com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelThongBaoCuocObj = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mShippingModelThongBaoCuoc"), update);
                objProxy.realmSet$mShippingModelThongBaoCuoc(mShippingModelThongBaoCuocObj);
            }
        }
        if (json.has("mPaymentModel")) {
            if (json.isNull("mPaymentModel")) {
                objProxy.realmSet$mPaymentModel(null);
            } else {
                com.quarefen.myviettel.model.PaymentModel mPaymentModelObj = com_quarefen_myviettel_model_PaymentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mPaymentModel"), update);
                objProxy.realmSet$mPaymentModel(mPaymentModelObj);
            }
        }
        if (json.has("mFtthComboMuntiScreenModel")) {
            if (json.isNull("mFtthComboMuntiScreenModel")) {
                objProxy.realmSet$mFtthComboMuntiScreenModel(null);
            } else {
                com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel mFtthComboMuntiScreenModelObj = com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mFtthComboMuntiScreenModel"), update);
                objProxy.realmSet$mFtthComboMuntiScreenModel(mFtthComboMuntiScreenModelObj);
            }
        }
        if (json.has("mChagePrepaid")) {
            if (json.isNull("mChagePrepaid")) {
                objProxy.realmSet$mChagePrepaid(null);
            } else {
                com.quarefen.myviettel.model.ChagePrepaid mChagePrepaidObj = com_quarefen_myviettel_model_ChagePrepaidRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mChagePrepaid"), update);
                objProxy.realmSet$mChagePrepaid(mChagePrepaidObj);
            }
        }
        if (json.has("mCurrentStep")) {
            if (json.isNull("mCurrentStep")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mCurrentStep' to null.");
            } else {
                objProxy.realmSet$mCurrentStep((int) json.getInt("mCurrentStep"));
            }
        }
        if (json.has("mExternalCharge")) {
            if (json.isNull("mExternalCharge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mExternalCharge' to null.");
            } else {
                objProxy.realmSet$mExternalCharge((long) json.getLong("mExternalCharge"));
            }
        }
        if (json.has("totalMoney")) {
            if (json.isNull("totalMoney")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalMoney' to null.");
            } else {
                objProxy.realmSet$totalMoney((float) json.getDouble("totalMoney"));
            }
        }
        if (json.has("recipientEmail")) {
            if (json.isNull("recipientEmail")) {
                objProxy.realmSet$recipientEmail(null);
            } else {
                objProxy.realmSet$recipientEmail((String) json.getString("recipientEmail"));
            }
        }
        if (json.has("totalPayment")) {
            if (json.isNull("totalPayment")) {
                objProxy.realmSet$totalPayment(null);
            } else {
                objProxy.realmSet$totalPayment((float) json.getDouble("totalPayment"));
            }
        }
        if (json.has("bpState")) {
            if (json.isNull("bpState")) {
                objProxy.realmSet$bpState(null);
            } else {
                objProxy.realmSet$bpState((String) json.getString("bpState"));
            }
        }
        if (json.has("allowUpdateCustomer")) {
            if (json.isNull("allowUpdateCustomer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowUpdateCustomer' to null.");
            } else {
                objProxy.realmSet$allowUpdateCustomer((boolean) json.getBoolean("allowUpdateCustomer"));
            }
        }
        if (json.has("allowUpdateProduct")) {
            if (json.isNull("allowUpdateProduct")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowUpdateProduct' to null.");
            } else {
                objProxy.realmSet$allowUpdateProduct((boolean) json.getBoolean("allowUpdateProduct"));
            }
        }
        if (json.has("allowUpdateHandleShop")) {
            if (json.isNull("allowUpdateHandleShop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowUpdateHandleShop' to null.");
            } else {
                objProxy.realmSet$allowUpdateHandleShop((boolean) json.getBoolean("allowUpdateHandleShop"));
            }
        }
        if (json.has("captra")) {
            if (json.isNull("captra")) {
                objProxy.realmSet$captra(null);
            } else {
                objProxy.realmSet$captra((String) json.getString("captra"));
            }
        }
        if (json.has("errorCodeCheckValidIsdn")) {
            if (json.isNull("errorCodeCheckValidIsdn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'errorCodeCheckValidIsdn' to null.");
            } else {
                objProxy.realmSet$errorCodeCheckValidIsdn((int) json.getInt("errorCodeCheckValidIsdn"));
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                objProxy.realmSet$total(null);
            } else {
                objProxy.realmSet$total((String) json.getString("total"));
            }
        }
        if (json.has("mServicePackages")) {
            if (json.isNull("mServicePackages")) {
                objProxy.realmSet$mServicePackages(null);
            } else {
                objProxy.realmGet$mServicePackages().clear();
                JSONArray array = json.getJSONArray("mServicePackages");
                for (int i = 0; i < array.length(); i++) {
                    com.quarefen.myviettel.model.ServicePackage item = com_quarefen_myviettel_model_ServicePackageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mServicePackages().add(item);
                }
            }
        }
        if (json.has("orderCode")) {
            if (json.isNull("orderCode")) {
                objProxy.realmSet$orderCode(null);
            } else {
                objProxy.realmSet$orderCode((String) json.getString("orderCode"));
            }
        }
        if (json.has("flagStoreToken")) {
            if (json.isNull("flagStoreToken")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'flagStoreToken' to null.");
            } else {
                objProxy.realmSet$flagStoreToken((int) json.getInt("flagStoreToken"));
            }
        }
        if (json.has("is3gOr4g")) {
            if (json.isNull("is3gOr4g")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is3gOr4g' to null.");
            } else {
                objProxy.realmSet$is3gOr4g((int) json.getInt("is3gOr4g"));
            }
        }
        if (json.has("auto_verify")) {
            if (json.isNull("auto_verify")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'auto_verify' to null.");
            } else {
                objProxy.realmSet$auto_verify((int) json.getInt("auto_verify"));
            }
        }
        if (json.has("typeNumber")) {
            if (json.isNull("typeNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeNumber' to null.");
            } else {
                objProxy.realmSet$typeNumber((int) json.getInt("typeNumber"));
            }
        }
        if (json.has("mPackagePrice")) {
            if (json.isNull("mPackagePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mPackagePrice' to null.");
            } else {
                objProxy.realmSet$mPackagePrice((long) json.getLong("mPackagePrice"));
            }
        }
        if (json.has("calendarSetup")) {
            if (json.isNull("calendarSetup")) {
                objProxy.realmSet$calendarSetup(null);
            } else {
                com.quarefen.myviettel.omnichanel.model.CalendarShop calendarSetupObj = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("calendarSetup"), update);
                objProxy.realmSet$calendarSetup(calendarSetupObj);
            }
        }
        if (json.has("mPackageChange")) {
            if (json.isNull("mPackageChange")) {
                objProxy.realmSet$mPackageChange(null);
            } else {
                com.quarefen.myviettel.model.PackageChange mPackageChangeObj = com_quarefen_myviettel_model_PackageChangeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mPackageChange"), update);
                objProxy.realmSet$mPackageChange(mPackageChangeObj);
            }
        }
        if (json.has("mListChargePrepaids")) {
            if (json.isNull("mListChargePrepaids")) {
                objProxy.realmSet$mListChargePrepaids(null);
            } else {
                objProxy.realmGet$mListChargePrepaids().clear();
                JSONArray array = json.getJSONArray("mListChargePrepaids");
                for (int i = 0; i < array.length(); i++) {
                    com.quarefen.myviettel.model.ChargePrepaid item = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mListChargePrepaids().add(item);
                }
            }
        }
        if (json.has("mMaxIndex")) {
            if (json.isNull("mMaxIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mMaxIndex' to null.");
            } else {
                objProxy.realmSet$mMaxIndex((int) json.getInt("mMaxIndex"));
            }
        }
        if (json.has("stepInputInfor")) {
            if (json.isNull("stepInputInfor")) {
                objProxy.realmSet$stepInputInfor(null);
            } else {
                com.sellania.myviettelV2.model.TrackingLogModel stepInputInforObj = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stepInputInfor"), update);
                objProxy.realmSet$stepInputInfor(stepInputInforObj);
            }
        }
        if (json.has("stepSearchSim")) {
            if (json.isNull("stepSearchSim")) {
                objProxy.realmSet$stepSearchSim(null);
            } else {
                com.sellania.myviettelV2.model.TrackingLogModel stepSearchSimObj = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stepSearchSim"), update);
                objProxy.realmSet$stepSearchSim(stepSearchSimObj);
            }
        }
        if (json.has("stepSearchShop")) {
            if (json.isNull("stepSearchShop")) {
                objProxy.realmSet$stepSearchShop(null);
            } else {
                com.sellania.myviettelV2.model.TrackingLogModel stepSearchShopObj = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stepSearchShop"), update);
                objProxy.realmSet$stepSearchShop(stepSearchShopObj);
            }
        }
        if (json.has("stepPackage")) {
            if (json.isNull("stepPackage")) {
                objProxy.realmSet$stepPackage(null);
            } else {
                com.sellania.myviettelV2.model.TrackingLogModel stepPackageObj = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stepPackage"), update);
                objProxy.realmSet$stepPackage(stepPackageObj);
            }
        }
        if (json.has("customerInfo")) {
            if (json.isNull("customerInfo")) {
                objProxy.realmSet$customerInfo(null);
            } else {
                objProxy.realmSet$customerInfo((String) json.getString("customerInfo"));
            }
        }
        if (json.has("cdt")) {
            if (json.isNull("cdt")) {
                objProxy.realmSet$cdt(null);
            } else {
                objProxy.realmSet$cdt((String) json.getString("cdt"));
            }
        }
        if (json.has("dateUpdate")) {
            if (json.isNull("dateUpdate")) {
                objProxy.realmSet$dateUpdate(null);
            } else {
                Object timestamp = json.get("dateUpdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dateUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dateUpdate(new Date(json.getLong("dateUpdate")));
                }
            }
        }
        if (json.has("isEdited")) {
            if (json.isNull("isEdited")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEdited' to null.");
            } else {
                objProxy.realmSet$isEdited((boolean) json.getBoolean("isEdited"));
            }
        }
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                objProxy.realmSet$selected((boolean) json.getBoolean("selected"));
            }
        }
        if (json.has("changeEsimFee")) {
            if (json.isNull("changeEsimFee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'changeEsimFee' to null.");
            } else {
                objProxy.realmSet$changeEsimFee((int) json.getInt("changeEsimFee"));
            }
        }
        if (json.has("checkDuplicateUser")) {
            if (json.isNull("checkDuplicateUser")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkDuplicateUser' to null.");
            } else {
                objProxy.realmSet$checkDuplicateUser((boolean) json.getBoolean("checkDuplicateUser"));
            }
        }
        if (json.has("transId")) {
            if (json.isNull("transId")) {
                objProxy.realmSet$transId(null);
            } else {
                objProxy.realmSet$transId((String) json.getString("transId"));
            }
        }
        if (json.has("cusSignImg")) {
            if (json.isNull("cusSignImg")) {
                objProxy.realmSet$cusSignImg(null);
            } else {
                objProxy.realmSet$cusSignImg((String) json.getString("cusSignImg"));
            }
        }
        if (json.has("mNumberModel")) {
            if (json.isNull("mNumberModel")) {
                objProxy.realmSet$mNumberModel(null);
            } else {
                com.quarefen.myviettel.omnichanel.model.NumberModel mNumberModelObj = com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mNumberModel"), update);
                objProxy.realmSet$mNumberModel(mNumberModelObj);
            }
        }
        if (json.has("areaCode")) {
            if (json.isNull("areaCode")) {
                objProxy.realmSet$areaCode(null);
            } else {
                objProxy.realmSet$areaCode((String) json.getString("areaCode"));
            }
        }
        if (json.has("orderType")) {
            if (json.isNull("orderType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderType' to null.");
            } else {
                objProxy.realmSet$orderType((int) json.getInt("orderType"));
            }
        }
        if (json.has("transaction_id")) {
            if (json.isNull("transaction_id")) {
                objProxy.realmSet$transaction_id(null);
            } else {
                objProxy.realmSet$transaction_id((String) json.getString("transaction_id"));
            }
        }
        if (json.has("serial")) {
            if (json.isNull("serial")) {
                objProxy.realmSet$serial(null);
            } else {
                objProxy.realmSet$serial((String) json.getString("serial"));
            }
        }
        if (json.has("issuePlaceVNeId")) {
            if (json.isNull("issuePlaceVNeId")) {
                objProxy.realmSet$issuePlaceVNeId(null);
            } else {
                objProxy.realmSet$issuePlaceVNeId((String) json.getString("issuePlaceVNeId"));
            }
        }
        if (json.has("isAuthVNeId")) {
            if (json.isNull("isAuthVNeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAuthVNeId' to null.");
            } else {
                objProxy.realmSet$isAuthVNeId((boolean) json.getBoolean("isAuthVNeId"));
            }
        }
        if (json.has("expDateVNeId")) {
            if (json.isNull("expDateVNeId")) {
                objProxy.realmSet$expDateVNeId(null);
            } else {
                objProxy.realmSet$expDateVNeId((String) json.getString("expDateVNeId"));
            }
        }
        if (json.has("isPassInforShop")) {
            if (json.isNull("isPassInforShop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPassInforShop' to null.");
            } else {
                objProxy.realmSet$isPassInforShop((boolean) json.getBoolean("isPassInforShop"));
            }
        }
        if (json.has("otp")) {
            if (json.isNull("otp")) {
                objProxy.realmSet$otp(null);
            } else {
                objProxy.realmSet$otp((String) json.getString("otp"));
            }
        }
        if (json.has("listIsdnOtp")) {
            if (json.isNull("listIsdnOtp")) {
                objProxy.realmSet$listIsdnOtp(null);
            } else {
                objProxy.realmGet$listIsdnOtp().clear();
                JSONArray array = json.getJSONArray("listIsdnOtp");
                for (int i = 0; i < array.length(); i++) {
                    com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp item = com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$listIsdnOtp().add(item);
                }
            }
        }
        if (json.has("codeOtpBuySim")) {
            if (json.isNull("codeOtpBuySim")) {
                objProxy.realmSet$codeOtpBuySim(null);
            } else {
                objProxy.realmSet$codeOtpBuySim((String) json.getString("codeOtpBuySim"));
            }
        }
        if (json.has("isESimWithoutLogin")) {
            if (json.isNull("isESimWithoutLogin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isESimWithoutLogin' to null.");
            } else {
                objProxy.realmSet$isESimWithoutLogin((boolean) json.getBoolean("isESimWithoutLogin"));
            }
        }
        if (json.has("typeRegister")) {
            if (json.isNull("typeRegister")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeRegister' to null.");
            } else {
                objProxy.realmSet$typeRegister((int) json.getInt("typeRegister"));
            }
        }
        if (json.has("enableOtp")) {
            if (json.isNull("enableOtp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enableOtp' to null.");
            } else {
                objProxy.realmSet$enableOtp((int) json.getInt("enableOtp"));
            }
        }
        if (json.has("isPassScanAI")) {
            if (json.isNull("isPassScanAI")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPassScanAI' to null.");
            } else {
                objProxy.realmSet$isPassScanAI((boolean) json.getBoolean("isPassScanAI"));
            }
        }
        if (json.has("typeScanKHDN")) {
            if (json.isNull("typeScanKHDN")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeScanKHDN' to null.");
            } else {
                objProxy.realmSet$typeScanKHDN((int) json.getInt("typeScanKHDN"));
            }
        }
        if (json.has("urlSign")) {
            if (json.isNull("urlSign")) {
                objProxy.realmSet$urlSign(null);
            } else {
                objProxy.realmSet$urlSign((String) json.getString("urlSign"));
            }
        }
        if (json.has("urlCardFront")) {
            if (json.isNull("urlCardFront")) {
                objProxy.realmSet$urlCardFront(null);
            } else {
                objProxy.realmSet$urlCardFront((String) json.getString("urlCardFront"));
            }
        }
        if (json.has("urlCardBack")) {
            if (json.isNull("urlCardBack")) {
                objProxy.realmSet$urlCardBack(null);
            } else {
                objProxy.realmSet$urlCardBack((String) json.getString("urlCardBack"));
            }
        }
        if (json.has("urlPassport")) {
            if (json.isNull("urlPassport")) {
                objProxy.realmSet$urlPassport(null);
            } else {
                objProxy.realmSet$urlPassport((String) json.getString("urlPassport"));
            }
        }
        if (json.has("urlGPKD")) {
            if (json.isNull("urlGPKD")) {
                objProxy.realmSet$urlGPKD(null);
            } else {
                objProxy.realmSet$urlGPKD((String) json.getString("urlGPKD"));
            }
        }
        if (json.has("urlFace")) {
            if (json.isNull("urlFace")) {
                objProxy.realmSet$urlFace(null);
            } else {
                objProxy.realmSet$urlFace((String) json.getString("urlFace"));
            }
        }
        if (json.has("urlFacePassport")) {
            if (json.isNull("urlFacePassport")) {
                objProxy.realmSet$urlFacePassport(null);
            } else {
                objProxy.realmSet$urlFacePassport((String) json.getString("urlFacePassport"));
            }
        }
        if (json.has("urlGUQ")) {
            if (json.isNull("urlGUQ")) {
                objProxy.realmSet$urlGUQ(null);
            } else {
                objProxy.realmSet$urlGUQ((String) json.getString("urlGUQ"));
            }
        }
        if (json.has("backImgIdNo")) {
            if (json.isNull("backImgIdNo")) {
                objProxy.realmSet$backImgIdNo(null);
            } else {
                objProxy.realmSet$backImgIdNo((String) json.getString("backImgIdNo"));
            }
        }
        if (json.has("backImgIdNoObject")) {
            if (json.isNull("backImgIdNoObject")) {
                objProxy.realmSet$backImgIdNoObject(null);
            } else {
                objProxy.realmSet$backImgIdNoObject((String) json.getString("backImgIdNoObject"));
            }
        }
        if (json.has("checksum")) {
            if (json.isNull("checksum")) {
                objProxy.realmSet$checksum(null);
            } else {
                objProxy.realmSet$checksum((String) json.getString("checksum"));
            }
        }
        if (json.has("contactPhoneNumber")) {
            if (json.isNull("contactPhoneNumber")) {
                objProxy.realmSet$contactPhoneNumber(null);
            } else {
                objProxy.realmSet$contactPhoneNumber((String) json.getString("contactPhoneNumber"));
            }
        }
        if (json.has("createTokenId")) {
            if (json.isNull("createTokenId")) {
                objProxy.realmSet$createTokenId(null);
            } else {
                objProxy.realmSet$createTokenId((String) json.getString("createTokenId"));
            }
        }
        if (json.has("cus_img")) {
            if (json.isNull("cus_img")) {
                objProxy.realmSet$cus_img(null);
            } else {
                objProxy.realmSet$cus_img((String) json.getString("cus_img"));
            }
        }
        if (json.has("customerInfoDataScanByAIV2")) {
            if (json.isNull("customerInfoDataScanByAIV2")) {
                objProxy.realmSet$customerInfoDataScanByAIV2(null);
            } else {
                com.quarefen.myviettel.model.notification.CustomerInfo customerInfoDataScanByAIV2Obj = com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customerInfoDataScanByAIV2"), update);
                objProxy.realmSet$customerInfoDataScanByAIV2(customerInfoDataScanByAIV2Obj);
            }
        }
        if (json.has("faceImgObject")) {
            if (json.isNull("faceImgObject")) {
                objProxy.realmSet$faceImgObject(null);
            } else {
                objProxy.realmSet$faceImgObject((String) json.getString("faceImgObject"));
            }
        }
        if (json.has("facePassportImgObject")) {
            if (json.isNull("facePassportImgObject")) {
                objProxy.realmSet$facePassportImgObject(null);
            } else {
                objProxy.realmSet$facePassportImgObject((String) json.getString("facePassportImgObject"));
            }
        }
        if (json.has("finalPrice")) {
            if (json.isNull("finalPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'finalPrice' to null.");
            } else {
                objProxy.realmSet$finalPrice((int) json.getInt("finalPrice"));
            }
        }
        if (json.has("fromIsdn")) {
            if (json.isNull("fromIsdn")) {
                objProxy.realmSet$fromIsdn(null);
            } else {
                objProxy.realmSet$fromIsdn((String) json.getString("fromIsdn"));
            }
        }
        if (json.has("fromStaffCode")) {
            if (json.isNull("fromStaffCode")) {
                objProxy.realmSet$fromStaffCode(null);
            } else {
                objProxy.realmSet$fromStaffCode((String) json.getString("fromStaffCode"));
            }
        }
        if (json.has("frontImgIdNo")) {
            if (json.isNull("frontImgIdNo")) {
                objProxy.realmSet$frontImgIdNo(null);
            } else {
                objProxy.realmSet$frontImgIdNo((String) json.getString("frontImgIdNo"));
            }
        }
        if (json.has("frontImgIdNoObject")) {
            if (json.isNull("frontImgIdNoObject")) {
                objProxy.realmSet$frontImgIdNoObject(null);
            } else {
                objProxy.realmSet$frontImgIdNoObject((String) json.getString("frontImgIdNoObject"));
            }
        }
        if (json.has("hashMapScanDaiDien")) {
            if (json.isNull("hashMapScanDaiDien")) {
                objProxy.realmSet$hashMapScanDaiDien(null);
            } else {
                objProxy.realmSet$hashMapScanDaiDien((String) json.getString("hashMapScanDaiDien"));
            }
        }
        if (json.has("hashMapScanUser")) {
            if (json.isNull("hashMapScanUser")) {
                objProxy.realmSet$hashMapScanUser(null);
            } else {
                objProxy.realmSet$hashMapScanUser((String) json.getString("hashMapScanUser"));
            }
        }
        if (json.has("hashMapScanUyQuyen")) {
            if (json.isNull("hashMapScanUyQuyen")) {
                objProxy.realmSet$hashMapScanUyQuyen(null);
            } else {
                objProxy.realmSet$hashMapScanUyQuyen((String) json.getString("hashMapScanUyQuyen"));
            }
        }
        if (json.has("inviteCode")) {
            if (json.isNull("inviteCode")) {
                objProxy.realmSet$inviteCode(null);
            } else {
                objProxy.realmSet$inviteCode((String) json.getString("inviteCode"));
            }
        }
        if (json.has("isCallGetSerialSuccess")) {
            if (json.isNull("isCallGetSerialSuccess")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCallGetSerialSuccess' to null.");
            } else {
                objProxy.realmSet$isCallGetSerialSuccess((boolean) json.getBoolean("isCallGetSerialSuccess"));
            }
        }
        if (json.has("isConsent")) {
            if (json.isNull("isConsent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isConsent' to null.");
            } else {
                objProxy.realmSet$isConsent((boolean) json.getBoolean("isConsent"));
            }
        }
        if (json.has("isDoneStepConfirmInfo")) {
            if (json.isNull("isDoneStepConfirmInfo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDoneStepConfirmInfo' to null.");
            } else {
                objProxy.realmSet$isDoneStepConfirmInfo((boolean) json.getBoolean("isDoneStepConfirmInfo"));
            }
        }
        if (json.has("isNewCustomer")) {
            if (json.isNull("isNewCustomer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNewCustomer' to null.");
            } else {
                objProxy.realmSet$isNewCustomer((int) json.getInt("isNewCustomer"));
            }
        }
        if (json.has("isNiceNumberPhone")) {
            if (json.isNull("isNiceNumberPhone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNiceNumberPhone' to null.");
            } else {
                objProxy.realmSet$isNiceNumberPhone((boolean) json.getBoolean("isNiceNumberPhone"));
            }
        }
        if (json.has("isSuccessPayment")) {
            if (json.isNull("isSuccessPayment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSuccessPayment' to null.");
            } else {
                objProxy.realmSet$isSuccessPayment((boolean) json.getBoolean("isSuccessPayment"));
            }
        }
        if (json.has("isUpdateBuySim")) {
            if (json.isNull("isUpdateBuySim")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUpdateBuySim' to null.");
            } else {
                objProxy.realmSet$isUpdateBuySim((boolean) json.getBoolean("isUpdateBuySim"));
            }
        }
        if (json.has("isVerifyNfcOrVneid")) {
            if (json.isNull("isVerifyNfcOrVneid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVerifyNfcOrVneid' to null.");
            } else {
                objProxy.realmSet$isVerifyNfcOrVneid((boolean) json.getBoolean("isVerifyNfcOrVneid"));
            }
        }
        if (json.has("mEnterpriseInfoKHDN")) {
            if (json.isNull("mEnterpriseInfoKHDN")) {
                objProxy.realmSet$mEnterpriseInfoKHDN(null);
            } else {
                com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN mEnterpriseInfoKHDNObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mEnterpriseInfoKHDN"), update);
                objProxy.realmSet$mEnterpriseInfoKHDN(mEnterpriseInfoKHDNObj);
            }
        }
        if (json.has("mIsRegisMoreThan30")) {
            if (json.isNull("mIsRegisMoreThan30")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mIsRegisMoreThan30' to null.");
            } else {
                objProxy.realmSet$mIsRegisMoreThan30((boolean) json.getBoolean("mIsRegisMoreThan30"));
            }
        }
        if (json.has("mMessageRegisMoreThan30")) {
            if (json.isNull("mMessageRegisMoreThan30")) {
                objProxy.realmSet$mMessageRegisMoreThan30(null);
            } else {
                objProxy.realmSet$mMessageRegisMoreThan30((String) json.getString("mMessageRegisMoreThan30"));
            }
        }
        if (json.has("mNsdInfoKHDN")) {
            if (json.isNull("mNsdInfoKHDN")) {
                objProxy.realmSet$mNsdInfoKHDN(null);
            } else {
                com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN mNsdInfoKHDNObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mNsdInfoKHDN"), update);
                objProxy.realmSet$mNsdInfoKHDN(mNsdInfoKHDNObj);
            }
        }
        if (json.has("mShopInfoKHDN")) {
            if (json.isNull("mShopInfoKHDN")) {
                objProxy.realmSet$mShopInfoKHDN(null);
            } else {
                com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN mShopInfoKHDNObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mShopInfoKHDN"), update);
                objProxy.realmSet$mShopInfoKHDN(mShopInfoKHDNObj);
            }
        }
        if (json.has("messageGetSerial")) {
            if (json.isNull("messageGetSerial")) {
                objProxy.realmSet$messageGetSerial(null);
            } else {
                objProxy.realmSet$messageGetSerial((String) json.getString("messageGetSerial"));
            }
        }
        if (json.has("mobileMoneyBalance")) {
            if (json.isNull("mobileMoneyBalance")) {
                objProxy.realmSet$mobileMoneyBalance(null);
            } else {
                objProxy.realmSet$mobileMoneyBalance((String) json.getString("mobileMoneyBalance"));
            }
        }
        if (json.has("notUseAI")) {
            if (json.isNull("notUseAI")) {
                objProxy.realmSet$notUseAI(null);
            } else {
                objProxy.realmSet$notUseAI((String) json.getString("notUseAI"));
            }
        }
        if (json.has("oldOperatorInfor")) {
            if (json.isNull("oldOperatorInfor")) {
                objProxy.realmSet$oldOperatorInfor(null);
            } else {
                com.quarefen.myviettel.model.notification.OldOperatorInfor oldOperatorInforObj = com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("oldOperatorInfor"), update);
                objProxy.realmSet$oldOperatorInfor(oldOperatorInforObj);
            }
        }
        if (json.has("passportImgIdNoObject")) {
            if (json.isNull("passportImgIdNoObject")) {
                objProxy.realmSet$passportImgIdNoObject(null);
            } else {
                objProxy.realmSet$passportImgIdNoObject((String) json.getString("passportImgIdNoObject"));
            }
        }
        if (json.has("proOfferId")) {
            if (json.isNull("proOfferId")) {
                objProxy.realmSet$proOfferId(null);
            } else {
                objProxy.realmSet$proOfferId((String) json.getString("proOfferId"));
            }
        }
        if (json.has("reliabilityAI")) {
            if (json.isNull("reliabilityAI")) {
                objProxy.realmSet$reliabilityAI(null);
            } else {
                objProxy.realmSet$reliabilityAI((String) json.getString("reliabilityAI"));
            }
        }
        if (json.has("serialSimResult")) {
            if (json.isNull("serialSimResult")) {
                objProxy.realmSet$serialSimResult(null);
            } else {
                com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel serialSimResultObj = com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("serialSimResult"), update);
                objProxy.realmSet$serialSimResult(serialSimResultObj);
            }
        }
        if (json.has("shipInfo")) {
            if (json.isNull("shipInfo")) {
                objProxy.realmSet$shipInfo(null);
            } else {
                objProxy.realmSet$shipInfo((String) json.getString("shipInfo"));
            }
        }
        if (json.has("sid")) {
            if (json.isNull("sid")) {
                objProxy.realmSet$sid(null);
            } else {
                objProxy.realmSet$sid((String) json.getString("sid"));
            }
        }
        if (json.has("signImgObject")) {
            if (json.isNull("signImgObject")) {
                objProxy.realmSet$signImgObject(null);
            } else {
                objProxy.realmSet$signImgObject((String) json.getString("signImgObject"));
            }
        }
        if (json.has("simType")) {
            if (json.isNull("simType")) {
                objProxy.realmSet$simType(null);
            } else {
                objProxy.realmSet$simType((String) json.getString("simType"));
            }
        }
        if (json.has("staffCode")) {
            if (json.isNull("staffCode")) {
                objProxy.realmSet$staffCode(null);
            } else {
                objProxy.realmSet$staffCode((String) json.getString("staffCode"));
            }
        }
        if (json.has("staffId")) {
            if (json.isNull("staffId")) {
                objProxy.realmSet$staffId(null);
            } else {
                objProxy.realmSet$staffId((String) json.getString("staffId"));
            }
        }
        if (json.has("terms")) {
            if (json.isNull("terms")) {
                objProxy.realmSet$terms(null);
            } else {
                objProxy.realmSet$terms((String) json.getString("terms"));
            }
        }
        if (json.has("termsArrayString")) {
            if (json.isNull("termsArrayString")) {
                objProxy.realmSet$termsArrayString(null);
            } else {
                objProxy.realmSet$termsArrayString((String) json.getString("termsArrayString"));
            }
        }
        if (json.has("totalFeeOrderCode")) {
            if (json.isNull("totalFeeOrderCode")) {
                objProxy.realmSet$totalFeeOrderCode(null);
            } else {
                objProxy.realmSet$totalFeeOrderCode((String) json.getString("totalFeeOrderCode"));
            }
        }
        if (json.has("uriBackCMT")) {
            if (json.isNull("uriBackCMT")) {
                objProxy.realmSet$uriBackCMT(null);
            } else {
                objProxy.realmSet$uriBackCMT((String) json.getString("uriBackCMT"));
            }
        }
        if (json.has("uriFace")) {
            if (json.isNull("uriFace")) {
                objProxy.realmSet$uriFace(null);
            } else {
                objProxy.realmSet$uriFace((String) json.getString("uriFace"));
            }
        }
        if (json.has("uriFrontCMT")) {
            if (json.isNull("uriFrontCMT")) {
                objProxy.realmSet$uriFrontCMT(null);
            } else {
                objProxy.realmSet$uriFrontCMT((String) json.getString("uriFrontCMT"));
            }
        }
        if (json.has("validRegInfoResponse")) {
            if (json.isNull("validRegInfoResponse")) {
                objProxy.realmSet$validRegInfoResponse(null);
            } else {
                com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData validRegInfoResponseObj = com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("validRegInfoResponse"), update);
                objProxy.realmSet$validRegInfoResponse(validRegInfoResponseObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.omnichanel.model.OrderRequestModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.quarefen.myviettel.omnichanel.model.OrderRequestModel obj = new com.quarefen.myviettel.omnichanel.model.OrderRequestModel();
        final com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("realmKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$realmKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$realmKey(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("isdn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isdn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isdn(null);
                }
            } else if (name.equals("ownerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ownerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ownerId(null);
                }
            } else if (name.equals("prodOfferId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$prodOfferId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$prodOfferId(null);
                }
            } else if (name.equals("streetName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$streetName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$streetName(null);
                }
            } else if (name.equals("saveToHome")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$saveToHome((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'saveToHome' to null.");
                }
            } else if (name.equals("billAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$billAddress(null);
                } else {
                    com.sellania.myviettelV2.addresspicker.model.BillAddress billAddressObj = com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$billAddress(billAddressObj);
                }
            } else if (name.equals("mBillAdressModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mBillAdressModel(null);
                } else {
                    com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel mBillAdressModelObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mBillAdressModel(mBillAdressModelObj);
                }
            } else if (name.equals("mCardPay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mCardPay((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mCardPay(null);
                }
            } else if (name.equals("mCustomerInforModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mCustomerInforModel(null);
                } else {
                    com.quarefen.myviettel.omnichanel.model.CustomerInfoModel mCustomerInforModelObj = com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mCustomerInforModel(mCustomerInforModelObj);
                }
            } else if (name.equals("mShippingModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mShippingModel(null);
                } else {
                    com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelObj = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mShippingModel(mShippingModelObj);
                }
            } else if (name.equals("mShippingModelThongBaoCuoc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mShippingModelThongBaoCuoc(null);
                } else {
                    com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelThongBaoCuocObj = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mShippingModelThongBaoCuoc(mShippingModelThongBaoCuocObj);
                }
            } else if (name.equals("mPaymentModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mPaymentModel(null);
                } else {
                    com.quarefen.myviettel.model.PaymentModel mPaymentModelObj = com_quarefen_myviettel_model_PaymentModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mPaymentModel(mPaymentModelObj);
                }
            } else if (name.equals("mFtthComboMuntiScreenModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mFtthComboMuntiScreenModel(null);
                } else {
                    com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel mFtthComboMuntiScreenModelObj = com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mFtthComboMuntiScreenModel(mFtthComboMuntiScreenModelObj);
                }
            } else if (name.equals("mChagePrepaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mChagePrepaid(null);
                } else {
                    com.quarefen.myviettel.model.ChagePrepaid mChagePrepaidObj = com_quarefen_myviettel_model_ChagePrepaidRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mChagePrepaid(mChagePrepaidObj);
                }
            } else if (name.equals("mCurrentStep")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mCurrentStep((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mCurrentStep' to null.");
                }
            } else if (name.equals("mExternalCharge")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mExternalCharge((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mExternalCharge' to null.");
                }
            } else if (name.equals("totalMoney")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalMoney((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalMoney' to null.");
                }
            } else if (name.equals("recipientEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recipientEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recipientEmail(null);
                }
            } else if (name.equals("totalPayment")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalPayment((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalPayment(null);
                }
            } else if (name.equals("bpState")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bpState((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bpState(null);
                }
            } else if (name.equals("allowUpdateCustomer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowUpdateCustomer((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowUpdateCustomer' to null.");
                }
            } else if (name.equals("allowUpdateProduct")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowUpdateProduct((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowUpdateProduct' to null.");
                }
            } else if (name.equals("allowUpdateHandleShop")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowUpdateHandleShop((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowUpdateHandleShop' to null.");
                }
            } else if (name.equals("captra")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$captra((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$captra(null);
                }
            } else if (name.equals("errorCodeCheckValidIsdn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$errorCodeCheckValidIsdn((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'errorCodeCheckValidIsdn' to null.");
                }
            } else if (name.equals("total")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$total((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$total(null);
                }
            } else if (name.equals("mServicePackages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mServicePackages(null);
                } else {
                    objProxy.realmSet$mServicePackages(new RealmList<com.quarefen.myviettel.model.ServicePackage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.quarefen.myviettel.model.ServicePackage item = com_quarefen_myviettel_model_ServicePackageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mServicePackages().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("orderCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$orderCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$orderCode(null);
                }
            } else if (name.equals("flagStoreToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$flagStoreToken((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'flagStoreToken' to null.");
                }
            } else if (name.equals("is3gOr4g")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is3gOr4g((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is3gOr4g' to null.");
                }
            } else if (name.equals("auto_verify")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$auto_verify((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'auto_verify' to null.");
                }
            } else if (name.equals("typeNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeNumber((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeNumber' to null.");
                }
            } else if (name.equals("mPackagePrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mPackagePrice((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mPackagePrice' to null.");
                }
            } else if (name.equals("calendarSetup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$calendarSetup(null);
                } else {
                    com.quarefen.myviettel.omnichanel.model.CalendarShop calendarSetupObj = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$calendarSetup(calendarSetupObj);
                }
            } else if (name.equals("mPackageChange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mPackageChange(null);
                } else {
                    com.quarefen.myviettel.model.PackageChange mPackageChangeObj = com_quarefen_myviettel_model_PackageChangeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mPackageChange(mPackageChangeObj);
                }
            } else if (name.equals("mListChargePrepaids")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mListChargePrepaids(null);
                } else {
                    objProxy.realmSet$mListChargePrepaids(new RealmList<com.quarefen.myviettel.model.ChargePrepaid>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.quarefen.myviettel.model.ChargePrepaid item = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mListChargePrepaids().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mMaxIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mMaxIndex((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mMaxIndex' to null.");
                }
            } else if (name.equals("stepInputInfor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stepInputInfor(null);
                } else {
                    com.sellania.myviettelV2.model.TrackingLogModel stepInputInforObj = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$stepInputInfor(stepInputInforObj);
                }
            } else if (name.equals("stepSearchSim")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stepSearchSim(null);
                } else {
                    com.sellania.myviettelV2.model.TrackingLogModel stepSearchSimObj = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$stepSearchSim(stepSearchSimObj);
                }
            } else if (name.equals("stepSearchShop")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stepSearchShop(null);
                } else {
                    com.sellania.myviettelV2.model.TrackingLogModel stepSearchShopObj = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$stepSearchShop(stepSearchShopObj);
                }
            } else if (name.equals("stepPackage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stepPackage(null);
                } else {
                    com.sellania.myviettelV2.model.TrackingLogModel stepPackageObj = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$stepPackage(stepPackageObj);
                }
            } else if (name.equals("customerInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customerInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customerInfo(null);
                }
            } else if (name.equals("cdt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cdt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cdt(null);
                }
            } else if (name.equals("dateUpdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dateUpdate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dateUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isEdited")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isEdited((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEdited' to null.");
                }
            } else if (name.equals("selected")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$selected((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                }
            } else if (name.equals("changeEsimFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$changeEsimFee((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'changeEsimFee' to null.");
                }
            } else if (name.equals("checkDuplicateUser")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$checkDuplicateUser((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checkDuplicateUser' to null.");
                }
            } else if (name.equals("transId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$transId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$transId(null);
                }
            } else if (name.equals("cusSignImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cusSignImg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cusSignImg(null);
                }
            } else if (name.equals("mNumberModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mNumberModel(null);
                } else {
                    com.quarefen.myviettel.omnichanel.model.NumberModel mNumberModelObj = com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mNumberModel(mNumberModelObj);
                }
            } else if (name.equals("areaCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$areaCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$areaCode(null);
                }
            } else if (name.equals("orderType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$orderType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderType' to null.");
                }
            } else if (name.equals("transaction_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$transaction_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$transaction_id(null);
                }
            } else if (name.equals("serial")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serial((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serial(null);
                }
            } else if (name.equals("issuePlaceVNeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$issuePlaceVNeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$issuePlaceVNeId(null);
                }
            } else if (name.equals("isAuthVNeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAuthVNeId((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAuthVNeId' to null.");
                }
            } else if (name.equals("expDateVNeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expDateVNeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expDateVNeId(null);
                }
            } else if (name.equals("isPassInforShop")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPassInforShop((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPassInforShop' to null.");
                }
            } else if (name.equals("otp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$otp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$otp(null);
                }
            } else if (name.equals("listIsdnOtp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$listIsdnOtp(null);
                } else {
                    objProxy.realmSet$listIsdnOtp(new RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp item = com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$listIsdnOtp().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("codeOtpBuySim")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$codeOtpBuySim((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$codeOtpBuySim(null);
                }
            } else if (name.equals("isESimWithoutLogin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isESimWithoutLogin((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isESimWithoutLogin' to null.");
                }
            } else if (name.equals("typeRegister")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeRegister((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeRegister' to null.");
                }
            } else if (name.equals("enableOtp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enableOtp((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableOtp' to null.");
                }
            } else if (name.equals("isPassScanAI")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPassScanAI((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPassScanAI' to null.");
                }
            } else if (name.equals("typeScanKHDN")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeScanKHDN((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeScanKHDN' to null.");
                }
            } else if (name.equals("urlSign")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlSign((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlSign(null);
                }
            } else if (name.equals("urlCardFront")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlCardFront((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlCardFront(null);
                }
            } else if (name.equals("urlCardBack")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlCardBack((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlCardBack(null);
                }
            } else if (name.equals("urlPassport")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlPassport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlPassport(null);
                }
            } else if (name.equals("urlGPKD")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlGPKD((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlGPKD(null);
                }
            } else if (name.equals("urlFace")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlFace((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlFace(null);
                }
            } else if (name.equals("urlFacePassport")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlFacePassport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlFacePassport(null);
                }
            } else if (name.equals("urlGUQ")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlGUQ((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlGUQ(null);
                }
            } else if (name.equals("backImgIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$backImgIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$backImgIdNo(null);
                }
            } else if (name.equals("backImgIdNoObject")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$backImgIdNoObject((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$backImgIdNoObject(null);
                }
            } else if (name.equals("checksum")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$checksum((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$checksum(null);
                }
            } else if (name.equals("contactPhoneNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactPhoneNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contactPhoneNumber(null);
                }
            } else if (name.equals("createTokenId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createTokenId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createTokenId(null);
                }
            } else if (name.equals("cus_img")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cus_img((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cus_img(null);
                }
            } else if (name.equals("customerInfoDataScanByAIV2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerInfoDataScanByAIV2(null);
                } else {
                    com.quarefen.myviettel.model.notification.CustomerInfo customerInfoDataScanByAIV2Obj = com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$customerInfoDataScanByAIV2(customerInfoDataScanByAIV2Obj);
                }
            } else if (name.equals("faceImgObject")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$faceImgObject((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$faceImgObject(null);
                }
            } else if (name.equals("facePassportImgObject")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$facePassportImgObject((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$facePassportImgObject(null);
                }
            } else if (name.equals("finalPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$finalPrice((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'finalPrice' to null.");
                }
            } else if (name.equals("fromIsdn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fromIsdn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fromIsdn(null);
                }
            } else if (name.equals("fromStaffCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fromStaffCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fromStaffCode(null);
                }
            } else if (name.equals("frontImgIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$frontImgIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$frontImgIdNo(null);
                }
            } else if (name.equals("frontImgIdNoObject")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$frontImgIdNoObject((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$frontImgIdNoObject(null);
                }
            } else if (name.equals("hashMapScanDaiDien")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hashMapScanDaiDien((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hashMapScanDaiDien(null);
                }
            } else if (name.equals("hashMapScanUser")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hashMapScanUser((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hashMapScanUser(null);
                }
            } else if (name.equals("hashMapScanUyQuyen")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hashMapScanUyQuyen((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hashMapScanUyQuyen(null);
                }
            } else if (name.equals("inviteCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inviteCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inviteCode(null);
                }
            } else if (name.equals("isCallGetSerialSuccess")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCallGetSerialSuccess((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCallGetSerialSuccess' to null.");
                }
            } else if (name.equals("isConsent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isConsent((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isConsent' to null.");
                }
            } else if (name.equals("isDoneStepConfirmInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDoneStepConfirmInfo((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDoneStepConfirmInfo' to null.");
                }
            } else if (name.equals("isNewCustomer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isNewCustomer((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNewCustomer' to null.");
                }
            } else if (name.equals("isNiceNumberPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isNiceNumberPhone((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNiceNumberPhone' to null.");
                }
            } else if (name.equals("isSuccessPayment")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSuccessPayment((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSuccessPayment' to null.");
                }
            } else if (name.equals("isUpdateBuySim")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isUpdateBuySim((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUpdateBuySim' to null.");
                }
            } else if (name.equals("isVerifyNfcOrVneid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isVerifyNfcOrVneid((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVerifyNfcOrVneid' to null.");
                }
            } else if (name.equals("mEnterpriseInfoKHDN")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mEnterpriseInfoKHDN(null);
                } else {
                    com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN mEnterpriseInfoKHDNObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mEnterpriseInfoKHDN(mEnterpriseInfoKHDNObj);
                }
            } else if (name.equals("mIsRegisMoreThan30")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mIsRegisMoreThan30((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mIsRegisMoreThan30' to null.");
                }
            } else if (name.equals("mMessageRegisMoreThan30")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mMessageRegisMoreThan30((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mMessageRegisMoreThan30(null);
                }
            } else if (name.equals("mNsdInfoKHDN")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mNsdInfoKHDN(null);
                } else {
                    com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN mNsdInfoKHDNObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mNsdInfoKHDN(mNsdInfoKHDNObj);
                }
            } else if (name.equals("mShopInfoKHDN")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mShopInfoKHDN(null);
                } else {
                    com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN mShopInfoKHDNObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mShopInfoKHDN(mShopInfoKHDNObj);
                }
            } else if (name.equals("messageGetSerial")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messageGetSerial((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messageGetSerial(null);
                }
            } else if (name.equals("mobileMoneyBalance")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobileMoneyBalance((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobileMoneyBalance(null);
                }
            } else if (name.equals("notUseAI")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$notUseAI((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$notUseAI(null);
                }
            } else if (name.equals("oldOperatorInfor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$oldOperatorInfor(null);
                } else {
                    com.quarefen.myviettel.model.notification.OldOperatorInfor oldOperatorInforObj = com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$oldOperatorInfor(oldOperatorInforObj);
                }
            } else if (name.equals("passportImgIdNoObject")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$passportImgIdNoObject((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$passportImgIdNoObject(null);
                }
            } else if (name.equals("proOfferId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$proOfferId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$proOfferId(null);
                }
            } else if (name.equals("reliabilityAI")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reliabilityAI((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reliabilityAI(null);
                }
            } else if (name.equals("serialSimResult")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serialSimResult(null);
                } else {
                    com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel serialSimResultObj = com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$serialSimResult(serialSimResultObj);
                }
            } else if (name.equals("shipInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shipInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shipInfo(null);
                }
            } else if (name.equals("sid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sid(null);
                }
            } else if (name.equals("signImgObject")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$signImgObject((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$signImgObject(null);
                }
            } else if (name.equals("simType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$simType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$simType(null);
                }
            } else if (name.equals("staffCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$staffCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$staffCode(null);
                }
            } else if (name.equals("staffId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$staffId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$staffId(null);
                }
            } else if (name.equals("terms")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$terms((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$terms(null);
                }
            } else if (name.equals("termsArrayString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$termsArrayString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$termsArrayString(null);
                }
            } else if (name.equals("totalFeeOrderCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalFeeOrderCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalFeeOrderCode(null);
                }
            } else if (name.equals("uriBackCMT")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uriBackCMT((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uriBackCMT(null);
                }
            } else if (name.equals("uriFace")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uriFace((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uriFace(null);
                }
            } else if (name.equals("uriFrontCMT")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uriFrontCMT((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uriFrontCMT(null);
                }
            } else if (name.equals("validRegInfoResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$validRegInfoResponse(null);
                } else {
                    com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData validRegInfoResponseObj = com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$validRegInfoResponse(validRegInfoResponseObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmKey'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.omnichanel.model.OrderRequestModel copyOrUpdate(Realm realm, OrderRequestModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.OrderRequestModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.model.OrderRequestModel) cachedRealmObject;
        }

        com.quarefen.myviettel.omnichanel.model.OrderRequestModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class);
            long pkColumnKey = columnInfo.realmKeyColKey;
            String value = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$realmKey();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.omnichanel.model.OrderRequestModel copy(Realm realm, OrderRequestModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.OrderRequestModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.model.OrderRequestModel) cachedRealmObject;
        }

        com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.realmKeyColKey, unmanagedSource.realmGet$realmKey());
        builder.addString(columnInfo.isdnColKey, unmanagedSource.realmGet$isdn());
        builder.addString(columnInfo.ownerIdColKey, unmanagedSource.realmGet$ownerId());
        builder.addString(columnInfo.prodOfferIdColKey, unmanagedSource.realmGet$prodOfferId());
        builder.addString(columnInfo.streetNameColKey, unmanagedSource.realmGet$streetName());
        builder.addBoolean(columnInfo.saveToHomeColKey, unmanagedSource.realmGet$saveToHome());
        builder.addInteger(columnInfo.mCardPayColKey, unmanagedSource.realmGet$mCardPay());
        builder.addInteger(columnInfo.mCurrentStepColKey, unmanagedSource.realmGet$mCurrentStep());
        builder.addInteger(columnInfo.mExternalChargeColKey, unmanagedSource.realmGet$mExternalCharge());
        builder.addFloat(columnInfo.totalMoneyColKey, unmanagedSource.realmGet$totalMoney());
        builder.addString(columnInfo.recipientEmailColKey, unmanagedSource.realmGet$recipientEmail());
        builder.addFloat(columnInfo.totalPaymentColKey, unmanagedSource.realmGet$totalPayment());
        builder.addString(columnInfo.bpStateColKey, unmanagedSource.realmGet$bpState());
        builder.addBoolean(columnInfo.allowUpdateCustomerColKey, unmanagedSource.realmGet$allowUpdateCustomer());
        builder.addBoolean(columnInfo.allowUpdateProductColKey, unmanagedSource.realmGet$allowUpdateProduct());
        builder.addBoolean(columnInfo.allowUpdateHandleShopColKey, unmanagedSource.realmGet$allowUpdateHandleShop());
        builder.addString(columnInfo.captraColKey, unmanagedSource.realmGet$captra());
        builder.addInteger(columnInfo.errorCodeCheckValidIsdnColKey, unmanagedSource.realmGet$errorCodeCheckValidIsdn());
        builder.addString(columnInfo.totalColKey, unmanagedSource.realmGet$total());
        builder.addString(columnInfo.orderCodeColKey, unmanagedSource.realmGet$orderCode());
        builder.addInteger(columnInfo.flagStoreTokenColKey, unmanagedSource.realmGet$flagStoreToken());
        builder.addInteger(columnInfo.is3gOr4gColKey, unmanagedSource.realmGet$is3gOr4g());
        builder.addInteger(columnInfo.auto_verifyColKey, unmanagedSource.realmGet$auto_verify());
        builder.addInteger(columnInfo.typeNumberColKey, unmanagedSource.realmGet$typeNumber());
        builder.addInteger(columnInfo.mPackagePriceColKey, unmanagedSource.realmGet$mPackagePrice());
        builder.addInteger(columnInfo.mMaxIndexColKey, unmanagedSource.realmGet$mMaxIndex());
        builder.addString(columnInfo.customerInfoColKey, unmanagedSource.realmGet$customerInfo());
        builder.addString(columnInfo.cdtColKey, unmanagedSource.realmGet$cdt());
        builder.addDate(columnInfo.dateUpdateColKey, unmanagedSource.realmGet$dateUpdate());
        builder.addBoolean(columnInfo.isEditedColKey, unmanagedSource.realmGet$isEdited());
        builder.addBoolean(columnInfo.selectedColKey, unmanagedSource.realmGet$selected());
        builder.addInteger(columnInfo.changeEsimFeeColKey, unmanagedSource.realmGet$changeEsimFee());
        builder.addBoolean(columnInfo.checkDuplicateUserColKey, unmanagedSource.realmGet$checkDuplicateUser());
        builder.addString(columnInfo.transIdColKey, unmanagedSource.realmGet$transId());
        builder.addString(columnInfo.cusSignImgColKey, unmanagedSource.realmGet$cusSignImg());
        builder.addString(columnInfo.areaCodeColKey, unmanagedSource.realmGet$areaCode());
        builder.addInteger(columnInfo.orderTypeColKey, unmanagedSource.realmGet$orderType());
        builder.addString(columnInfo.transaction_idColKey, unmanagedSource.realmGet$transaction_id());
        builder.addString(columnInfo.serialColKey, unmanagedSource.realmGet$serial());
        builder.addString(columnInfo.issuePlaceVNeIdColKey, unmanagedSource.realmGet$issuePlaceVNeId());
        builder.addBoolean(columnInfo.isAuthVNeIdColKey, unmanagedSource.realmGet$isAuthVNeId());
        builder.addString(columnInfo.expDateVNeIdColKey, unmanagedSource.realmGet$expDateVNeId());
        builder.addBoolean(columnInfo.isPassInforShopColKey, unmanagedSource.realmGet$isPassInforShop());
        builder.addString(columnInfo.otpColKey, unmanagedSource.realmGet$otp());
        builder.addString(columnInfo.codeOtpBuySimColKey, unmanagedSource.realmGet$codeOtpBuySim());
        builder.addBoolean(columnInfo.isESimWithoutLoginColKey, unmanagedSource.realmGet$isESimWithoutLogin());
        builder.addInteger(columnInfo.typeRegisterColKey, unmanagedSource.realmGet$typeRegister());
        builder.addInteger(columnInfo.enableOtpColKey, unmanagedSource.realmGet$enableOtp());
        builder.addBoolean(columnInfo.isPassScanAIColKey, unmanagedSource.realmGet$isPassScanAI());
        builder.addInteger(columnInfo.typeScanKHDNColKey, unmanagedSource.realmGet$typeScanKHDN());
        builder.addString(columnInfo.urlSignColKey, unmanagedSource.realmGet$urlSign());
        builder.addString(columnInfo.urlCardFrontColKey, unmanagedSource.realmGet$urlCardFront());
        builder.addString(columnInfo.urlCardBackColKey, unmanagedSource.realmGet$urlCardBack());
        builder.addString(columnInfo.urlPassportColKey, unmanagedSource.realmGet$urlPassport());
        builder.addString(columnInfo.urlGPKDColKey, unmanagedSource.realmGet$urlGPKD());
        builder.addString(columnInfo.urlFaceColKey, unmanagedSource.realmGet$urlFace());
        builder.addString(columnInfo.urlFacePassportColKey, unmanagedSource.realmGet$urlFacePassport());
        builder.addString(columnInfo.urlGUQColKey, unmanagedSource.realmGet$urlGUQ());
        builder.addString(columnInfo.backImgIdNoColKey, unmanagedSource.realmGet$backImgIdNo());
        builder.addString(columnInfo.backImgIdNoObjectColKey, unmanagedSource.realmGet$backImgIdNoObject());
        builder.addString(columnInfo.checksumColKey, unmanagedSource.realmGet$checksum());
        builder.addString(columnInfo.contactPhoneNumberColKey, unmanagedSource.realmGet$contactPhoneNumber());
        builder.addString(columnInfo.createTokenIdColKey, unmanagedSource.realmGet$createTokenId());
        builder.addString(columnInfo.cus_imgColKey, unmanagedSource.realmGet$cus_img());
        builder.addString(columnInfo.faceImgObjectColKey, unmanagedSource.realmGet$faceImgObject());
        builder.addString(columnInfo.facePassportImgObjectColKey, unmanagedSource.realmGet$facePassportImgObject());
        builder.addInteger(columnInfo.finalPriceColKey, unmanagedSource.realmGet$finalPrice());
        builder.addString(columnInfo.fromIsdnColKey, unmanagedSource.realmGet$fromIsdn());
        builder.addString(columnInfo.fromStaffCodeColKey, unmanagedSource.realmGet$fromStaffCode());
        builder.addString(columnInfo.frontImgIdNoColKey, unmanagedSource.realmGet$frontImgIdNo());
        builder.addString(columnInfo.frontImgIdNoObjectColKey, unmanagedSource.realmGet$frontImgIdNoObject());
        builder.addString(columnInfo.hashMapScanDaiDienColKey, unmanagedSource.realmGet$hashMapScanDaiDien());
        builder.addString(columnInfo.hashMapScanUserColKey, unmanagedSource.realmGet$hashMapScanUser());
        builder.addString(columnInfo.hashMapScanUyQuyenColKey, unmanagedSource.realmGet$hashMapScanUyQuyen());
        builder.addString(columnInfo.inviteCodeColKey, unmanagedSource.realmGet$inviteCode());
        builder.addBoolean(columnInfo.isCallGetSerialSuccessColKey, unmanagedSource.realmGet$isCallGetSerialSuccess());
        builder.addBoolean(columnInfo.isConsentColKey, unmanagedSource.realmGet$isConsent());
        builder.addBoolean(columnInfo.isDoneStepConfirmInfoColKey, unmanagedSource.realmGet$isDoneStepConfirmInfo());
        builder.addInteger(columnInfo.isNewCustomerColKey, unmanagedSource.realmGet$isNewCustomer());
        builder.addBoolean(columnInfo.isNiceNumberPhoneColKey, unmanagedSource.realmGet$isNiceNumberPhone());
        builder.addBoolean(columnInfo.isSuccessPaymentColKey, unmanagedSource.realmGet$isSuccessPayment());
        builder.addBoolean(columnInfo.isUpdateBuySimColKey, unmanagedSource.realmGet$isUpdateBuySim());
        builder.addBoolean(columnInfo.isVerifyNfcOrVneidColKey, unmanagedSource.realmGet$isVerifyNfcOrVneid());
        builder.addBoolean(columnInfo.mIsRegisMoreThan30ColKey, unmanagedSource.realmGet$mIsRegisMoreThan30());
        builder.addString(columnInfo.mMessageRegisMoreThan30ColKey, unmanagedSource.realmGet$mMessageRegisMoreThan30());
        builder.addString(columnInfo.messageGetSerialColKey, unmanagedSource.realmGet$messageGetSerial());
        builder.addString(columnInfo.mobileMoneyBalanceColKey, unmanagedSource.realmGet$mobileMoneyBalance());
        builder.addString(columnInfo.notUseAIColKey, unmanagedSource.realmGet$notUseAI());
        builder.addString(columnInfo.passportImgIdNoObjectColKey, unmanagedSource.realmGet$passportImgIdNoObject());
        builder.addString(columnInfo.proOfferIdColKey, unmanagedSource.realmGet$proOfferId());
        builder.addString(columnInfo.reliabilityAIColKey, unmanagedSource.realmGet$reliabilityAI());
        builder.addString(columnInfo.shipInfoColKey, unmanagedSource.realmGet$shipInfo());
        builder.addString(columnInfo.sidColKey, unmanagedSource.realmGet$sid());
        builder.addString(columnInfo.signImgObjectColKey, unmanagedSource.realmGet$signImgObject());
        builder.addString(columnInfo.simTypeColKey, unmanagedSource.realmGet$simType());
        builder.addString(columnInfo.staffCodeColKey, unmanagedSource.realmGet$staffCode());
        builder.addString(columnInfo.staffIdColKey, unmanagedSource.realmGet$staffId());
        builder.addString(columnInfo.termsColKey, unmanagedSource.realmGet$terms());
        builder.addString(columnInfo.termsArrayStringColKey, unmanagedSource.realmGet$termsArrayString());
        builder.addString(columnInfo.totalFeeOrderCodeColKey, unmanagedSource.realmGet$totalFeeOrderCode());
        builder.addString(columnInfo.uriBackCMTColKey, unmanagedSource.realmGet$uriBackCMT());
        builder.addString(columnInfo.uriFaceColKey, unmanagedSource.realmGet$uriFace());
        builder.addString(columnInfo.uriFrontCMTColKey, unmanagedSource.realmGet$uriFrontCMT());

        Row row = builder.createNewObject();
        com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        com.sellania.myviettelV2.addresspicker.model.BillAddress billAddressObj = unmanagedSource.realmGet$billAddress();
        if (billAddressObj == null) {
            managedCopy.realmSet$billAddress(null);
        } else {
            com.sellania.myviettelV2.addresspicker.model.BillAddress cachebillAddress = (com.sellania.myviettelV2.addresspicker.model.BillAddress) cache.get(billAddressObj);
            if (cachebillAddress != null) {
                managedCopy.realmSet$billAddress(cachebillAddress);
            } else {
                managedCopy.realmSet$billAddress(com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.BillAddressColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.addresspicker.model.BillAddress.class), billAddressObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel mBillAdressModelObj = unmanagedSource.realmGet$mBillAdressModel();
        if (mBillAdressModelObj == null) {
            managedCopy.realmSet$mBillAdressModel(null);
        } else {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel cachemBillAdressModel = (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel) cache.get(mBillAdressModelObj);
            if (cachemBillAdressModel != null) {
                managedCopy.realmSet$mBillAdressModel(cachemBillAdressModel);
            } else {
                managedCopy.realmSet$mBillAdressModel(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.BillAdressModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel.class), mBillAdressModelObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.model.CustomerInfoModel mCustomerInforModelObj = unmanagedSource.realmGet$mCustomerInforModel();
        if (mCustomerInforModelObj == null) {
            managedCopy.realmSet$mCustomerInforModel(null);
        } else {
            com.quarefen.myviettel.omnichanel.model.CustomerInfoModel cachemCustomerInforModel = (com.quarefen.myviettel.omnichanel.model.CustomerInfoModel) cache.get(mCustomerInforModelObj);
            if (cachemCustomerInforModel != null) {
                managedCopy.realmSet$mCustomerInforModel(cachemCustomerInforModel);
            } else {
                managedCopy.realmSet$mCustomerInforModel(com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.CustomerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class), mCustomerInforModelObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelObj = unmanagedSource.realmGet$mShippingModel();
        if (mShippingModelObj == null) {
            managedCopy.realmSet$mShippingModel(null);
        } else {
            com.quarefen.myviettel.omnichanel.model.ShippingModel cachemShippingModel = (com.quarefen.myviettel.omnichanel.model.ShippingModel) cache.get(mShippingModelObj);
            if (cachemShippingModel != null) {
                managedCopy.realmSet$mShippingModel(cachemShippingModel);
            } else {
                managedCopy.realmSet$mShippingModel(com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.ShippingModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.ShippingModel.class), mShippingModelObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelThongBaoCuocObj = unmanagedSource.realmGet$mShippingModelThongBaoCuoc();
        if (mShippingModelThongBaoCuocObj == null) {
            managedCopy.realmSet$mShippingModelThongBaoCuoc(null);
        } else {
            com.quarefen.myviettel.omnichanel.model.ShippingModel cachemShippingModelThongBaoCuoc = (com.quarefen.myviettel.omnichanel.model.ShippingModel) cache.get(mShippingModelThongBaoCuocObj);
            if (cachemShippingModelThongBaoCuoc != null) {
                managedCopy.realmSet$mShippingModelThongBaoCuoc(cachemShippingModelThongBaoCuoc);
            } else {
                managedCopy.realmSet$mShippingModelThongBaoCuoc(com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.ShippingModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.ShippingModel.class), mShippingModelThongBaoCuocObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.model.PaymentModel mPaymentModelObj = unmanagedSource.realmGet$mPaymentModel();
        if (mPaymentModelObj == null) {
            managedCopy.realmSet$mPaymentModel(null);
        } else {
            com.quarefen.myviettel.model.PaymentModel cachemPaymentModel = (com.quarefen.myviettel.model.PaymentModel) cache.get(mPaymentModelObj);
            if (cachemPaymentModel != null) {
                managedCopy.realmSet$mPaymentModel(cachemPaymentModel);
            } else {
                managedCopy.realmSet$mPaymentModel(com_quarefen_myviettel_model_PaymentModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_PaymentModelRealmProxy.PaymentModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PaymentModel.class), mPaymentModelObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel mFtthComboMuntiScreenModelObj = unmanagedSource.realmGet$mFtthComboMuntiScreenModel();
        if (mFtthComboMuntiScreenModelObj == null) {
            managedCopy.realmSet$mFtthComboMuntiScreenModel(null);
        } else {
            com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel cachemFtthComboMuntiScreenModel = (com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel) cache.get(mFtthComboMuntiScreenModelObj);
            if (cachemFtthComboMuntiScreenModel != null) {
                managedCopy.realmSet$mFtthComboMuntiScreenModel(cachemFtthComboMuntiScreenModel);
            } else {
                managedCopy.realmSet$mFtthComboMuntiScreenModel(com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.FtthComboMuntiScreenModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class), mFtthComboMuntiScreenModelObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.model.ChagePrepaid mChagePrepaidObj = unmanagedSource.realmGet$mChagePrepaid();
        if (mChagePrepaidObj == null) {
            managedCopy.realmSet$mChagePrepaid(null);
        } else {
            com.quarefen.myviettel.model.ChagePrepaid cachemChagePrepaid = (com.quarefen.myviettel.model.ChagePrepaid) cache.get(mChagePrepaidObj);
            if (cachemChagePrepaid != null) {
                managedCopy.realmSet$mChagePrepaid(cachemChagePrepaid);
            } else {
                managedCopy.realmSet$mChagePrepaid(com_quarefen_myviettel_model_ChagePrepaidRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ChagePrepaidRealmProxy.ChagePrepaidColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ChagePrepaid.class), mChagePrepaidObj, update, cache, flags));
            }
        }

        RealmList<com.quarefen.myviettel.model.ServicePackage> mServicePackagesUnmanagedList = unmanagedSource.realmGet$mServicePackages();
        if (mServicePackagesUnmanagedList != null) {
            RealmList<com.quarefen.myviettel.model.ServicePackage> mServicePackagesManagedList = managedCopy.realmGet$mServicePackages();
            mServicePackagesManagedList.clear();
            for (int i = 0; i < mServicePackagesUnmanagedList.size(); i++) {
                com.quarefen.myviettel.model.ServicePackage mServicePackagesUnmanagedItem = mServicePackagesUnmanagedList.get(i);
                com.quarefen.myviettel.model.ServicePackage cachemServicePackages = (com.quarefen.myviettel.model.ServicePackage) cache.get(mServicePackagesUnmanagedItem);
                if (cachemServicePackages != null) {
                    mServicePackagesManagedList.add(cachemServicePackages);
                } else {
                    mServicePackagesManagedList.add(com_quarefen_myviettel_model_ServicePackageRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ServicePackageRealmProxy.ServicePackageColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ServicePackage.class), mServicePackagesUnmanagedItem, update, cache, flags));
                }
            }
        }

        com.quarefen.myviettel.omnichanel.model.CalendarShop calendarSetupObj = unmanagedSource.realmGet$calendarSetup();
        if (calendarSetupObj == null) {
            managedCopy.realmSet$calendarSetup(null);
        } else {
            com.quarefen.myviettel.omnichanel.model.CalendarShop cachecalendarSetup = (com.quarefen.myviettel.omnichanel.model.CalendarShop) cache.get(calendarSetupObj);
            if (cachecalendarSetup != null) {
                managedCopy.realmSet$calendarSetup(cachecalendarSetup);
            } else {
                managedCopy.realmSet$calendarSetup(com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.CalendarShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CalendarShop.class), calendarSetupObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.model.PackageChange mPackageChangeObj = unmanagedSource.realmGet$mPackageChange();
        if (mPackageChangeObj == null) {
            managedCopy.realmSet$mPackageChange(null);
        } else {
            com.quarefen.myviettel.model.PackageChange cachemPackageChange = (com.quarefen.myviettel.model.PackageChange) cache.get(mPackageChangeObj);
            if (cachemPackageChange != null) {
                managedCopy.realmSet$mPackageChange(cachemPackageChange);
            } else {
                managedCopy.realmSet$mPackageChange(com_quarefen_myviettel_model_PackageChangeRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_PackageChangeRealmProxy.PackageChangeColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PackageChange.class), mPackageChangeObj, update, cache, flags));
            }
        }

        RealmList<com.quarefen.myviettel.model.ChargePrepaid> mListChargePrepaidsUnmanagedList = unmanagedSource.realmGet$mListChargePrepaids();
        if (mListChargePrepaidsUnmanagedList != null) {
            RealmList<com.quarefen.myviettel.model.ChargePrepaid> mListChargePrepaidsManagedList = managedCopy.realmGet$mListChargePrepaids();
            mListChargePrepaidsManagedList.clear();
            for (int i = 0; i < mListChargePrepaidsUnmanagedList.size(); i++) {
                com.quarefen.myviettel.model.ChargePrepaid mListChargePrepaidsUnmanagedItem = mListChargePrepaidsUnmanagedList.get(i);
                com.quarefen.myviettel.model.ChargePrepaid cachemListChargePrepaids = (com.quarefen.myviettel.model.ChargePrepaid) cache.get(mListChargePrepaidsUnmanagedItem);
                if (cachemListChargePrepaids != null) {
                    mListChargePrepaidsManagedList.add(cachemListChargePrepaids);
                } else {
                    mListChargePrepaidsManagedList.add(com_quarefen_myviettel_model_ChargePrepaidRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ChargePrepaidRealmProxy.ChargePrepaidColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ChargePrepaid.class), mListChargePrepaidsUnmanagedItem, update, cache, flags));
                }
            }
        }

        com.sellania.myviettelV2.model.TrackingLogModel stepInputInforObj = unmanagedSource.realmGet$stepInputInfor();
        if (stepInputInforObj == null) {
            managedCopy.realmSet$stepInputInfor(null);
        } else {
            com.sellania.myviettelV2.model.TrackingLogModel cachestepInputInfor = (com.sellania.myviettelV2.model.TrackingLogModel) cache.get(stepInputInforObj);
            if (cachestepInputInfor != null) {
                managedCopy.realmSet$stepInputInfor(cachestepInputInfor);
            } else {
                managedCopy.realmSet$stepInputInfor(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.TrackingLogModelColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.TrackingLogModel.class), stepInputInforObj, update, cache, flags));
            }
        }

        com.sellania.myviettelV2.model.TrackingLogModel stepSearchSimObj = unmanagedSource.realmGet$stepSearchSim();
        if (stepSearchSimObj == null) {
            managedCopy.realmSet$stepSearchSim(null);
        } else {
            com.sellania.myviettelV2.model.TrackingLogModel cachestepSearchSim = (com.sellania.myviettelV2.model.TrackingLogModel) cache.get(stepSearchSimObj);
            if (cachestepSearchSim != null) {
                managedCopy.realmSet$stepSearchSim(cachestepSearchSim);
            } else {
                managedCopy.realmSet$stepSearchSim(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.TrackingLogModelColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.TrackingLogModel.class), stepSearchSimObj, update, cache, flags));
            }
        }

        com.sellania.myviettelV2.model.TrackingLogModel stepSearchShopObj = unmanagedSource.realmGet$stepSearchShop();
        if (stepSearchShopObj == null) {
            managedCopy.realmSet$stepSearchShop(null);
        } else {
            com.sellania.myviettelV2.model.TrackingLogModel cachestepSearchShop = (com.sellania.myviettelV2.model.TrackingLogModel) cache.get(stepSearchShopObj);
            if (cachestepSearchShop != null) {
                managedCopy.realmSet$stepSearchShop(cachestepSearchShop);
            } else {
                managedCopy.realmSet$stepSearchShop(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.TrackingLogModelColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.TrackingLogModel.class), stepSearchShopObj, update, cache, flags));
            }
        }

        com.sellania.myviettelV2.model.TrackingLogModel stepPackageObj = unmanagedSource.realmGet$stepPackage();
        if (stepPackageObj == null) {
            managedCopy.realmSet$stepPackage(null);
        } else {
            com.sellania.myviettelV2.model.TrackingLogModel cachestepPackage = (com.sellania.myviettelV2.model.TrackingLogModel) cache.get(stepPackageObj);
            if (cachestepPackage != null) {
                managedCopy.realmSet$stepPackage(cachestepPackage);
            } else {
                managedCopy.realmSet$stepPackage(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.TrackingLogModelColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.TrackingLogModel.class), stepPackageObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.model.NumberModel mNumberModelObj = unmanagedSource.realmGet$mNumberModel();
        if (mNumberModelObj == null) {
            managedCopy.realmSet$mNumberModel(null);
        } else {
            com.quarefen.myviettel.omnichanel.model.NumberModel cachemNumberModel = (com.quarefen.myviettel.omnichanel.model.NumberModel) cache.get(mNumberModelObj);
            if (cachemNumberModel != null) {
                managedCopy.realmSet$mNumberModel(cachemNumberModel);
            } else {
                managedCopy.realmSet$mNumberModel(com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.NumberModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.NumberModel.class), mNumberModelObj, update, cache, flags));
            }
        }

        RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> listIsdnOtpUnmanagedList = unmanagedSource.realmGet$listIsdnOtp();
        if (listIsdnOtpUnmanagedList != null) {
            RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> listIsdnOtpManagedList = managedCopy.realmGet$listIsdnOtp();
            listIsdnOtpManagedList.clear();
            for (int i = 0; i < listIsdnOtpUnmanagedList.size(); i++) {
                com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp listIsdnOtpUnmanagedItem = listIsdnOtpUnmanagedList.get(i);
                com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp cachelistIsdnOtp = (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp) cache.get(listIsdnOtpUnmanagedItem);
                if (cachelistIsdnOtp != null) {
                    listIsdnOtpManagedList.add(cachelistIsdnOtp);
                } else {
                    listIsdnOtpManagedList.add(com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.IsdnOtpColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class), listIsdnOtpUnmanagedItem, update, cache, flags));
                }
            }
        }

        com.quarefen.myviettel.model.notification.CustomerInfo customerInfoDataScanByAIV2Obj = unmanagedSource.realmGet$customerInfoDataScanByAIV2();
        if (customerInfoDataScanByAIV2Obj == null) {
            managedCopy.realmSet$customerInfoDataScanByAIV2(null);
        } else {
            com.quarefen.myviettel.model.notification.CustomerInfo cachecustomerInfoDataScanByAIV2 = (com.quarefen.myviettel.model.notification.CustomerInfo) cache.get(customerInfoDataScanByAIV2Obj);
            if (cachecustomerInfoDataScanByAIV2 != null) {
                managedCopy.realmSet$customerInfoDataScanByAIV2(cachecustomerInfoDataScanByAIV2);
            } else {
                managedCopy.realmSet$customerInfoDataScanByAIV2(com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.CustomerInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.notification.CustomerInfo.class), customerInfoDataScanByAIV2Obj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN mEnterpriseInfoKHDNObj = unmanagedSource.realmGet$mEnterpriseInfoKHDN();
        if (mEnterpriseInfoKHDNObj == null) {
            managedCopy.realmSet$mEnterpriseInfoKHDN(null);
        } else {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN cachemEnterpriseInfoKHDN = (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN) cache.get(mEnterpriseInfoKHDNObj);
            if (cachemEnterpriseInfoKHDN != null) {
                managedCopy.realmSet$mEnterpriseInfoKHDN(cachemEnterpriseInfoKHDN);
            } else {
                managedCopy.realmSet$mEnterpriseInfoKHDN(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.EnterpriseInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN.class), mEnterpriseInfoKHDNObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN mNsdInfoKHDNObj = unmanagedSource.realmGet$mNsdInfoKHDN();
        if (mNsdInfoKHDNObj == null) {
            managedCopy.realmSet$mNsdInfoKHDN(null);
        } else {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN cachemNsdInfoKHDN = (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN) cache.get(mNsdInfoKHDNObj);
            if (cachemNsdInfoKHDN != null) {
                managedCopy.realmSet$mNsdInfoKHDN(cachemNsdInfoKHDN);
            } else {
                managedCopy.realmSet$mNsdInfoKHDN(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.NsdInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN.class), mNsdInfoKHDNObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN mShopInfoKHDNObj = unmanagedSource.realmGet$mShopInfoKHDN();
        if (mShopInfoKHDNObj == null) {
            managedCopy.realmSet$mShopInfoKHDN(null);
        } else {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN cachemShopInfoKHDN = (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN) cache.get(mShopInfoKHDNObj);
            if (cachemShopInfoKHDN != null) {
                managedCopy.realmSet$mShopInfoKHDN(cachemShopInfoKHDN);
            } else {
                managedCopy.realmSet$mShopInfoKHDN(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.ShopInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN.class), mShopInfoKHDNObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.model.notification.OldOperatorInfor oldOperatorInforObj = unmanagedSource.realmGet$oldOperatorInfor();
        if (oldOperatorInforObj == null) {
            managedCopy.realmSet$oldOperatorInfor(null);
        } else {
            com.quarefen.myviettel.model.notification.OldOperatorInfor cacheoldOperatorInfor = (com.quarefen.myviettel.model.notification.OldOperatorInfor) cache.get(oldOperatorInforObj);
            if (cacheoldOperatorInfor != null) {
                managedCopy.realmSet$oldOperatorInfor(cacheoldOperatorInfor);
            } else {
                managedCopy.realmSet$oldOperatorInfor(com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.OldOperatorInforColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.notification.OldOperatorInfor.class), oldOperatorInforObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel serialSimResultObj = unmanagedSource.realmGet$serialSimResult();
        if (serialSimResultObj == null) {
            managedCopy.realmSet$serialSimResult(null);
        } else {
            com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel cacheserialSimResult = (com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel) cache.get(serialSimResultObj);
            if (cacheserialSimResult != null) {
                managedCopy.realmSet$serialSimResult(cacheserialSimResult);
            } else {
                managedCopy.realmSet$serialSimResult(com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.SerialSimModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class), serialSimResultObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData validRegInfoResponseObj = unmanagedSource.realmGet$validRegInfoResponse();
        if (validRegInfoResponseObj == null) {
            managedCopy.realmSet$validRegInfoResponse(null);
        } else {
            com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData cachevalidRegInfoResponse = (com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData) cache.get(validRegInfoResponseObj);
            if (cachevalidRegInfoResponse != null) {
                managedCopy.realmSet$validRegInfoResponse(cachevalidRegInfoResponse);
            } else {
                managedCopy.realmSet$validRegInfoResponse(com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.MVValidRegInfoDataColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData.class), validRegInfoResponseObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.model.OrderRequestModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderRequestModelColumnInfo columnInfo = (OrderRequestModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class);
        long pkColumnKey = columnInfo.realmKeyColKey;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$realmKey();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isdn();
        if (realmGet$isdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
        }
        String realmGet$ownerId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$ownerId();
        if (realmGet$ownerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, objKey, realmGet$ownerId, false);
        }
        String realmGet$prodOfferId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$prodOfferId();
        if (realmGet$prodOfferId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodOfferIdColKey, objKey, realmGet$prodOfferId, false);
        }
        String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.saveToHomeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$saveToHome(), false);
        com.sellania.myviettelV2.addresspicker.model.BillAddress billAddressObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$billAddress();
        if (billAddressObj != null) {
            Long cachebillAddress = cache.get(billAddressObj);
            if (cachebillAddress == null) {
                cachebillAddress = com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.insert(realm, billAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billAddressColKey, objKey, cachebillAddress, false);
        }
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel mBillAdressModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mBillAdressModel();
        if (mBillAdressModelObj != null) {
            Long cachemBillAdressModel = cache.get(mBillAdressModelObj);
            if (cachemBillAdressModel == null) {
                cachemBillAdressModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.insert(realm, mBillAdressModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mBillAdressModelColKey, objKey, cachemBillAdressModel, false);
        }
        Long realmGet$mCardPay = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mCardPay();
        if (realmGet$mCardPay != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mCardPayColKey, objKey, realmGet$mCardPay, false);
        }
        com.quarefen.myviettel.omnichanel.model.CustomerInfoModel mCustomerInforModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mCustomerInforModel();
        if (mCustomerInforModelObj != null) {
            Long cachemCustomerInforModel = cache.get(mCustomerInforModelObj);
            if (cachemCustomerInforModel == null) {
                cachemCustomerInforModel = com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insert(realm, mCustomerInforModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCustomerInforModelColKey, objKey, cachemCustomerInforModel, false);
        }
        com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mShippingModel();
        if (mShippingModelObj != null) {
            Long cachemShippingModel = cache.get(mShippingModelObj);
            if (cachemShippingModel == null) {
                cachemShippingModel = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insert(realm, mShippingModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mShippingModelColKey, objKey, cachemShippingModel, false);
        }
        com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelThongBaoCuocObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mShippingModelThongBaoCuoc();
        if (mShippingModelThongBaoCuocObj != null) {
            Long cachemShippingModelThongBaoCuoc = cache.get(mShippingModelThongBaoCuocObj);
            if (cachemShippingModelThongBaoCuoc == null) {
                cachemShippingModelThongBaoCuoc = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insert(realm, mShippingModelThongBaoCuocObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mShippingModelThongBaoCuocColKey, objKey, cachemShippingModelThongBaoCuoc, false);
        }
        com.quarefen.myviettel.model.PaymentModel mPaymentModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mPaymentModel();
        if (mPaymentModelObj != null) {
            Long cachemPaymentModel = cache.get(mPaymentModelObj);
            if (cachemPaymentModel == null) {
                cachemPaymentModel = com_quarefen_myviettel_model_PaymentModelRealmProxy.insert(realm, mPaymentModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPaymentModelColKey, objKey, cachemPaymentModel, false);
        }
        com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel mFtthComboMuntiScreenModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mFtthComboMuntiScreenModel();
        if (mFtthComboMuntiScreenModelObj != null) {
            Long cachemFtthComboMuntiScreenModel = cache.get(mFtthComboMuntiScreenModelObj);
            if (cachemFtthComboMuntiScreenModel == null) {
                cachemFtthComboMuntiScreenModel = com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.insert(realm, mFtthComboMuntiScreenModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mFtthComboMuntiScreenModelColKey, objKey, cachemFtthComboMuntiScreenModel, false);
        }
        com.quarefen.myviettel.model.ChagePrepaid mChagePrepaidObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mChagePrepaid();
        if (mChagePrepaidObj != null) {
            Long cachemChagePrepaid = cache.get(mChagePrepaidObj);
            if (cachemChagePrepaid == null) {
                cachemChagePrepaid = com_quarefen_myviettel_model_ChagePrepaidRealmProxy.insert(realm, mChagePrepaidObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mChagePrepaidColKey, objKey, cachemChagePrepaid, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mCurrentStepColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mCurrentStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mExternalChargeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mExternalCharge(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.totalMoneyColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$totalMoney(), false);
        String realmGet$recipientEmail = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$recipientEmail();
        if (realmGet$recipientEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientEmailColKey, objKey, realmGet$recipientEmail, false);
        }
        Float realmGet$totalPayment = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$totalPayment();
        if (realmGet$totalPayment != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalPaymentColKey, objKey, realmGet$totalPayment, false);
        }
        String realmGet$bpState = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$bpState();
        if (realmGet$bpState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpStateColKey, objKey, realmGet$bpState, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$allowUpdateCustomer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$allowUpdateProduct(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$allowUpdateHandleShop(), false);
        String realmGet$captra = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$captra();
        if (realmGet$captra != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captraColKey, objKey, realmGet$captra, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeCheckValidIsdnColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$errorCodeCheckValidIsdn(), false);
        String realmGet$total = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$total();
        if (realmGet$total != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalColKey, objKey, realmGet$total, false);
        }
        RealmList<com.quarefen.myviettel.model.ServicePackage> mServicePackagesList = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mServicePackages();
        if (mServicePackagesList != null) {
            OsList mServicePackagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mServicePackagesColKey);
            for (com.quarefen.myviettel.model.ServicePackage mServicePackagesItem : mServicePackagesList) {
                Long cacheItemIndexmServicePackages = cache.get(mServicePackagesItem);
                if (cacheItemIndexmServicePackages == null) {
                    cacheItemIndexmServicePackages = com_quarefen_myviettel_model_ServicePackageRealmProxy.insert(realm, mServicePackagesItem, cache);
                }
                mServicePackagesOsList.addRow(cacheItemIndexmServicePackages);
            }
        }
        String realmGet$orderCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$orderCode();
        if (realmGet$orderCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderCodeColKey, objKey, realmGet$orderCode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.flagStoreTokenColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$flagStoreToken(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is3gOr4gColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$is3gOr4g(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.auto_verifyColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$auto_verify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeNumberColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$typeNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mPackagePriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mPackagePrice(), false);
        com.quarefen.myviettel.omnichanel.model.CalendarShop calendarSetupObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$calendarSetup();
        if (calendarSetupObj != null) {
            Long cachecalendarSetup = cache.get(calendarSetupObj);
            if (cachecalendarSetup == null) {
                cachecalendarSetup = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insert(realm, calendarSetupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.calendarSetupColKey, objKey, cachecalendarSetup, false);
        }
        com.quarefen.myviettel.model.PackageChange mPackageChangeObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mPackageChange();
        if (mPackageChangeObj != null) {
            Long cachemPackageChange = cache.get(mPackageChangeObj);
            if (cachemPackageChange == null) {
                cachemPackageChange = com_quarefen_myviettel_model_PackageChangeRealmProxy.insert(realm, mPackageChangeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPackageChangeColKey, objKey, cachemPackageChange, false);
        }
        RealmList<com.quarefen.myviettel.model.ChargePrepaid> mListChargePrepaidsList = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mListChargePrepaids();
        if (mListChargePrepaidsList != null) {
            OsList mListChargePrepaidsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mListChargePrepaidsColKey);
            for (com.quarefen.myviettel.model.ChargePrepaid mListChargePrepaidsItem : mListChargePrepaidsList) {
                Long cacheItemIndexmListChargePrepaids = cache.get(mListChargePrepaidsItem);
                if (cacheItemIndexmListChargePrepaids == null) {
                    cacheItemIndexmListChargePrepaids = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insert(realm, mListChargePrepaidsItem, cache);
                }
                mListChargePrepaidsOsList.addRow(cacheItemIndexmListChargePrepaids);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mMaxIndexColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mMaxIndex(), false);
        com.sellania.myviettelV2.model.TrackingLogModel stepInputInforObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepInputInfor();
        if (stepInputInforObj != null) {
            Long cachestepInputInfor = cache.get(stepInputInforObj);
            if (cachestepInputInfor == null) {
                cachestepInputInfor = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insert(realm, stepInputInforObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stepInputInforColKey, objKey, cachestepInputInfor, false);
        }
        com.sellania.myviettelV2.model.TrackingLogModel stepSearchSimObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepSearchSim();
        if (stepSearchSimObj != null) {
            Long cachestepSearchSim = cache.get(stepSearchSimObj);
            if (cachestepSearchSim == null) {
                cachestepSearchSim = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insert(realm, stepSearchSimObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stepSearchSimColKey, objKey, cachestepSearchSim, false);
        }
        com.sellania.myviettelV2.model.TrackingLogModel stepSearchShopObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepSearchShop();
        if (stepSearchShopObj != null) {
            Long cachestepSearchShop = cache.get(stepSearchShopObj);
            if (cachestepSearchShop == null) {
                cachestepSearchShop = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insert(realm, stepSearchShopObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stepSearchShopColKey, objKey, cachestepSearchShop, false);
        }
        com.sellania.myviettelV2.model.TrackingLogModel stepPackageObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepPackage();
        if (stepPackageObj != null) {
            Long cachestepPackage = cache.get(stepPackageObj);
            if (cachestepPackage == null) {
                cachestepPackage = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insert(realm, stepPackageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stepPackageColKey, objKey, cachestepPackage, false);
        }
        String realmGet$customerInfo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$customerInfo();
        if (realmGet$customerInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerInfoColKey, objKey, realmGet$customerInfo, false);
        }
        String realmGet$cdt = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$cdt();
        if (realmGet$cdt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cdtColKey, objKey, realmGet$cdt, false);
        }
        java.util.Date realmGet$dateUpdate = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$dateUpdate();
        if (realmGet$dateUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateUpdateColKey, objKey, realmGet$dateUpdate.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isEdited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$selected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.changeEsimFeeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$changeEsimFee(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkDuplicateUserColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$checkDuplicateUser(), false);
        String realmGet$transId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$transId();
        if (realmGet$transId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transIdColKey, objKey, realmGet$transId, false);
        }
        String realmGet$cusSignImg = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$cusSignImg();
        if (realmGet$cusSignImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cusSignImgColKey, objKey, realmGet$cusSignImg, false);
        }
        com.quarefen.myviettel.omnichanel.model.NumberModel mNumberModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mNumberModel();
        if (mNumberModelObj != null) {
            Long cachemNumberModel = cache.get(mNumberModelObj);
            if (cachemNumberModel == null) {
                cachemNumberModel = com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insert(realm, mNumberModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mNumberModelColKey, objKey, cachemNumberModel, false);
        }
        String realmGet$areaCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$areaCode();
        if (realmGet$areaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaCodeColKey, objKey, realmGet$areaCode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderTypeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$orderType(), false);
        String realmGet$transaction_id = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$transaction_id();
        if (realmGet$transaction_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transaction_idColKey, objKey, realmGet$transaction_id, false);
        }
        String realmGet$serial = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
        }
        String realmGet$issuePlaceVNeId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$issuePlaceVNeId();
        if (realmGet$issuePlaceVNeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceVNeIdColKey, objKey, realmGet$issuePlaceVNeId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthVNeIdColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isAuthVNeId(), false);
        String realmGet$expDateVNeId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$expDateVNeId();
        if (realmGet$expDateVNeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expDateVNeIdColKey, objKey, realmGet$expDateVNeId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPassInforShopColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isPassInforShop(), false);
        String realmGet$otp = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$otp();
        if (realmGet$otp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otpColKey, objKey, realmGet$otp, false);
        }
        RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> listIsdnOtpList = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$listIsdnOtp();
        if (listIsdnOtpList != null) {
            OsList listIsdnOtpOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listIsdnOtpColKey);
            for (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp listIsdnOtpItem : listIsdnOtpList) {
                Long cacheItemIndexlistIsdnOtp = cache.get(listIsdnOtpItem);
                if (cacheItemIndexlistIsdnOtp == null) {
                    cacheItemIndexlistIsdnOtp = com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.insert(realm, listIsdnOtpItem, cache);
                }
                listIsdnOtpOsList.addRow(cacheItemIndexlistIsdnOtp);
            }
        }
        String realmGet$codeOtpBuySim = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$codeOtpBuySim();
        if (realmGet$codeOtpBuySim != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeOtpBuySimColKey, objKey, realmGet$codeOtpBuySim, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isESimWithoutLoginColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isESimWithoutLogin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeRegisterColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$typeRegister(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enableOtpColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$enableOtp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPassScanAIColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isPassScanAI(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeScanKHDNColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$typeScanKHDN(), false);
        String realmGet$urlSign = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlSign();
        if (realmGet$urlSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlSignColKey, objKey, realmGet$urlSign, false);
        }
        String realmGet$urlCardFront = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlCardFront();
        if (realmGet$urlCardFront != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlCardFrontColKey, objKey, realmGet$urlCardFront, false);
        }
        String realmGet$urlCardBack = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlCardBack();
        if (realmGet$urlCardBack != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlCardBackColKey, objKey, realmGet$urlCardBack, false);
        }
        String realmGet$urlPassport = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlPassport();
        if (realmGet$urlPassport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlPassportColKey, objKey, realmGet$urlPassport, false);
        }
        String realmGet$urlGPKD = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlGPKD();
        if (realmGet$urlGPKD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlGPKDColKey, objKey, realmGet$urlGPKD, false);
        }
        String realmGet$urlFace = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlFace();
        if (realmGet$urlFace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlFaceColKey, objKey, realmGet$urlFace, false);
        }
        String realmGet$urlFacePassport = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlFacePassport();
        if (realmGet$urlFacePassport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlFacePassportColKey, objKey, realmGet$urlFacePassport, false);
        }
        String realmGet$urlGUQ = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlGUQ();
        if (realmGet$urlGUQ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlGUQColKey, objKey, realmGet$urlGUQ, false);
        }
        String realmGet$backImgIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$backImgIdNo();
        if (realmGet$backImgIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoColKey, objKey, realmGet$backImgIdNo, false);
        }
        String realmGet$backImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$backImgIdNoObject();
        if (realmGet$backImgIdNoObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoObjectColKey, objKey, realmGet$backImgIdNoObject, false);
        }
        String realmGet$checksum = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$checksum();
        if (realmGet$checksum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checksumColKey, objKey, realmGet$checksum, false);
        }
        String realmGet$contactPhoneNumber = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$contactPhoneNumber();
        if (realmGet$contactPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneNumberColKey, objKey, realmGet$contactPhoneNumber, false);
        }
        String realmGet$createTokenId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$createTokenId();
        if (realmGet$createTokenId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTokenIdColKey, objKey, realmGet$createTokenId, false);
        }
        String realmGet$cus_img = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$cus_img();
        if (realmGet$cus_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cus_imgColKey, objKey, realmGet$cus_img, false);
        }
        com.quarefen.myviettel.model.notification.CustomerInfo customerInfoDataScanByAIV2Obj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$customerInfoDataScanByAIV2();
        if (customerInfoDataScanByAIV2Obj != null) {
            Long cachecustomerInfoDataScanByAIV2 = cache.get(customerInfoDataScanByAIV2Obj);
            if (cachecustomerInfoDataScanByAIV2 == null) {
                cachecustomerInfoDataScanByAIV2 = com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.insert(realm, customerInfoDataScanByAIV2Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerInfoDataScanByAIV2ColKey, objKey, cachecustomerInfoDataScanByAIV2, false);
        }
        String realmGet$faceImgObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$faceImgObject();
        if (realmGet$faceImgObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faceImgObjectColKey, objKey, realmGet$faceImgObject, false);
        }
        String realmGet$facePassportImgObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$facePassportImgObject();
        if (realmGet$facePassportImgObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facePassportImgObjectColKey, objKey, realmGet$facePassportImgObject, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.finalPriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$finalPrice(), false);
        String realmGet$fromIsdn = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$fromIsdn();
        if (realmGet$fromIsdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIsdnColKey, objKey, realmGet$fromIsdn, false);
        }
        String realmGet$fromStaffCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$fromStaffCode();
        if (realmGet$fromStaffCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromStaffCodeColKey, objKey, realmGet$fromStaffCode, false);
        }
        String realmGet$frontImgIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$frontImgIdNo();
        if (realmGet$frontImgIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoColKey, objKey, realmGet$frontImgIdNo, false);
        }
        String realmGet$frontImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$frontImgIdNoObject();
        if (realmGet$frontImgIdNoObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoObjectColKey, objKey, realmGet$frontImgIdNoObject, false);
        }
        String realmGet$hashMapScanDaiDien = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$hashMapScanDaiDien();
        if (realmGet$hashMapScanDaiDien != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanDaiDienColKey, objKey, realmGet$hashMapScanDaiDien, false);
        }
        String realmGet$hashMapScanUser = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$hashMapScanUser();
        if (realmGet$hashMapScanUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanUserColKey, objKey, realmGet$hashMapScanUser, false);
        }
        String realmGet$hashMapScanUyQuyen = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$hashMapScanUyQuyen();
        if (realmGet$hashMapScanUyQuyen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanUyQuyenColKey, objKey, realmGet$hashMapScanUyQuyen, false);
        }
        String realmGet$inviteCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$inviteCode();
        if (realmGet$inviteCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviteCodeColKey, objKey, realmGet$inviteCode, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCallGetSerialSuccessColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isCallGetSerialSuccess(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConsentColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isConsent(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneStepConfirmInfoColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isDoneStepConfirmInfo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isNewCustomerColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isNewCustomer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNiceNumberPhoneColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isNiceNumberPhone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuccessPaymentColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isSuccessPayment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateBuySimColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isUpdateBuySim(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifyNfcOrVneidColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isVerifyNfcOrVneid(), false);
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN mEnterpriseInfoKHDNObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mEnterpriseInfoKHDN();
        if (mEnterpriseInfoKHDNObj != null) {
            Long cachemEnterpriseInfoKHDN = cache.get(mEnterpriseInfoKHDNObj);
            if (cachemEnterpriseInfoKHDN == null) {
                cachemEnterpriseInfoKHDN = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.insert(realm, mEnterpriseInfoKHDNObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mEnterpriseInfoKHDNColKey, objKey, cachemEnterpriseInfoKHDN, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsRegisMoreThan30ColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mIsRegisMoreThan30(), false);
        String realmGet$mMessageRegisMoreThan30 = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mMessageRegisMoreThan30();
        if (realmGet$mMessageRegisMoreThan30 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMessageRegisMoreThan30ColKey, objKey, realmGet$mMessageRegisMoreThan30, false);
        }
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN mNsdInfoKHDNObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mNsdInfoKHDN();
        if (mNsdInfoKHDNObj != null) {
            Long cachemNsdInfoKHDN = cache.get(mNsdInfoKHDNObj);
            if (cachemNsdInfoKHDN == null) {
                cachemNsdInfoKHDN = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.insert(realm, mNsdInfoKHDNObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mNsdInfoKHDNColKey, objKey, cachemNsdInfoKHDN, false);
        }
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN mShopInfoKHDNObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mShopInfoKHDN();
        if (mShopInfoKHDNObj != null) {
            Long cachemShopInfoKHDN = cache.get(mShopInfoKHDNObj);
            if (cachemShopInfoKHDN == null) {
                cachemShopInfoKHDN = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.insert(realm, mShopInfoKHDNObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mShopInfoKHDNColKey, objKey, cachemShopInfoKHDN, false);
        }
        String realmGet$messageGetSerial = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$messageGetSerial();
        if (realmGet$messageGetSerial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageGetSerialColKey, objKey, realmGet$messageGetSerial, false);
        }
        String realmGet$mobileMoneyBalance = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mobileMoneyBalance();
        if (realmGet$mobileMoneyBalance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileMoneyBalanceColKey, objKey, realmGet$mobileMoneyBalance, false);
        }
        String realmGet$notUseAI = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$notUseAI();
        if (realmGet$notUseAI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notUseAIColKey, objKey, realmGet$notUseAI, false);
        }
        com.quarefen.myviettel.model.notification.OldOperatorInfor oldOperatorInforObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$oldOperatorInfor();
        if (oldOperatorInforObj != null) {
            Long cacheoldOperatorInfor = cache.get(oldOperatorInforObj);
            if (cacheoldOperatorInfor == null) {
                cacheoldOperatorInfor = com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.insert(realm, oldOperatorInforObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.oldOperatorInforColKey, objKey, cacheoldOperatorInfor, false);
        }
        String realmGet$passportImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$passportImgIdNoObject();
        if (realmGet$passportImgIdNoObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportImgIdNoObjectColKey, objKey, realmGet$passportImgIdNoObject, false);
        }
        String realmGet$proOfferId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$proOfferId();
        if (realmGet$proOfferId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.proOfferIdColKey, objKey, realmGet$proOfferId, false);
        }
        String realmGet$reliabilityAI = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$reliabilityAI();
        if (realmGet$reliabilityAI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, realmGet$reliabilityAI, false);
        }
        com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel serialSimResultObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$serialSimResult();
        if (serialSimResultObj != null) {
            Long cacheserialSimResult = cache.get(serialSimResultObj);
            if (cacheserialSimResult == null) {
                cacheserialSimResult = com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.insert(realm, serialSimResultObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.serialSimResultColKey, objKey, cacheserialSimResult, false);
        }
        String realmGet$shipInfo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$shipInfo();
        if (realmGet$shipInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipInfoColKey, objKey, realmGet$shipInfo, false);
        }
        String realmGet$sid = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$sid();
        if (realmGet$sid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sidColKey, objKey, realmGet$sid, false);
        }
        String realmGet$signImgObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$signImgObject();
        if (realmGet$signImgObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signImgObjectColKey, objKey, realmGet$signImgObject, false);
        }
        String realmGet$simType = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$simType();
        if (realmGet$simType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.simTypeColKey, objKey, realmGet$simType, false);
        }
        String realmGet$staffCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$staffCode();
        if (realmGet$staffCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffCodeColKey, objKey, realmGet$staffCode, false);
        }
        String realmGet$staffId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$staffId();
        if (realmGet$staffId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
        }
        String realmGet$terms = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$terms();
        if (realmGet$terms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsColKey, objKey, realmGet$terms, false);
        }
        String realmGet$termsArrayString = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$termsArrayString();
        if (realmGet$termsArrayString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsArrayStringColKey, objKey, realmGet$termsArrayString, false);
        }
        String realmGet$totalFeeOrderCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$totalFeeOrderCode();
        if (realmGet$totalFeeOrderCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalFeeOrderCodeColKey, objKey, realmGet$totalFeeOrderCode, false);
        }
        String realmGet$uriBackCMT = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$uriBackCMT();
        if (realmGet$uriBackCMT != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriBackCMTColKey, objKey, realmGet$uriBackCMT, false);
        }
        String realmGet$uriFace = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$uriFace();
        if (realmGet$uriFace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriFaceColKey, objKey, realmGet$uriFace, false);
        }
        String realmGet$uriFrontCMT = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$uriFrontCMT();
        if (realmGet$uriFrontCMT != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriFrontCMTColKey, objKey, realmGet$uriFrontCMT, false);
        }
        com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData validRegInfoResponseObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$validRegInfoResponse();
        if (validRegInfoResponseObj != null) {
            Long cachevalidRegInfoResponse = cache.get(validRegInfoResponseObj);
            if (cachevalidRegInfoResponse == null) {
                cachevalidRegInfoResponse = com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.insert(realm, validRegInfoResponseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.validRegInfoResponseColKey, objKey, cachevalidRegInfoResponse, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderRequestModelColumnInfo columnInfo = (OrderRequestModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class);
        long pkColumnKey = columnInfo.realmKeyColKey;
        com.quarefen.myviettel.omnichanel.model.OrderRequestModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.OrderRequestModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$realmKey();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isdn();
            if (realmGet$isdn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
            }
            String realmGet$ownerId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$ownerId();
            if (realmGet$ownerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, objKey, realmGet$ownerId, false);
            }
            String realmGet$prodOfferId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$prodOfferId();
            if (realmGet$prodOfferId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prodOfferIdColKey, objKey, realmGet$prodOfferId, false);
            }
            String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$streetName();
            if (realmGet$streetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.saveToHomeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$saveToHome(), false);
            com.sellania.myviettelV2.addresspicker.model.BillAddress billAddressObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$billAddress();
            if (billAddressObj != null) {
                Long cachebillAddress = cache.get(billAddressObj);
                if (cachebillAddress == null) {
                    cachebillAddress = com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.insert(realm, billAddressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.billAddressColKey, objKey, cachebillAddress, false);
            }
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel mBillAdressModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mBillAdressModel();
            if (mBillAdressModelObj != null) {
                Long cachemBillAdressModel = cache.get(mBillAdressModelObj);
                if (cachemBillAdressModel == null) {
                    cachemBillAdressModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.insert(realm, mBillAdressModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mBillAdressModelColKey, objKey, cachemBillAdressModel, false);
            }
            Long realmGet$mCardPay = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mCardPay();
            if (realmGet$mCardPay != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mCardPayColKey, objKey, realmGet$mCardPay, false);
            }
            com.quarefen.myviettel.omnichanel.model.CustomerInfoModel mCustomerInforModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mCustomerInforModel();
            if (mCustomerInforModelObj != null) {
                Long cachemCustomerInforModel = cache.get(mCustomerInforModelObj);
                if (cachemCustomerInforModel == null) {
                    cachemCustomerInforModel = com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insert(realm, mCustomerInforModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mCustomerInforModelColKey, objKey, cachemCustomerInforModel, false);
            }
            com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mShippingModel();
            if (mShippingModelObj != null) {
                Long cachemShippingModel = cache.get(mShippingModelObj);
                if (cachemShippingModel == null) {
                    cachemShippingModel = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insert(realm, mShippingModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mShippingModelColKey, objKey, cachemShippingModel, false);
            }
            com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelThongBaoCuocObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mShippingModelThongBaoCuoc();
            if (mShippingModelThongBaoCuocObj != null) {
                Long cachemShippingModelThongBaoCuoc = cache.get(mShippingModelThongBaoCuocObj);
                if (cachemShippingModelThongBaoCuoc == null) {
                    cachemShippingModelThongBaoCuoc = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insert(realm, mShippingModelThongBaoCuocObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mShippingModelThongBaoCuocColKey, objKey, cachemShippingModelThongBaoCuoc, false);
            }
            com.quarefen.myviettel.model.PaymentModel mPaymentModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mPaymentModel();
            if (mPaymentModelObj != null) {
                Long cachemPaymentModel = cache.get(mPaymentModelObj);
                if (cachemPaymentModel == null) {
                    cachemPaymentModel = com_quarefen_myviettel_model_PaymentModelRealmProxy.insert(realm, mPaymentModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mPaymentModelColKey, objKey, cachemPaymentModel, false);
            }
            com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel mFtthComboMuntiScreenModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mFtthComboMuntiScreenModel();
            if (mFtthComboMuntiScreenModelObj != null) {
                Long cachemFtthComboMuntiScreenModel = cache.get(mFtthComboMuntiScreenModelObj);
                if (cachemFtthComboMuntiScreenModel == null) {
                    cachemFtthComboMuntiScreenModel = com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.insert(realm, mFtthComboMuntiScreenModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mFtthComboMuntiScreenModelColKey, objKey, cachemFtthComboMuntiScreenModel, false);
            }
            com.quarefen.myviettel.model.ChagePrepaid mChagePrepaidObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mChagePrepaid();
            if (mChagePrepaidObj != null) {
                Long cachemChagePrepaid = cache.get(mChagePrepaidObj);
                if (cachemChagePrepaid == null) {
                    cachemChagePrepaid = com_quarefen_myviettel_model_ChagePrepaidRealmProxy.insert(realm, mChagePrepaidObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mChagePrepaidColKey, objKey, cachemChagePrepaid, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.mCurrentStepColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mCurrentStep(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mExternalChargeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mExternalCharge(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalMoneyColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$totalMoney(), false);
            String realmGet$recipientEmail = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$recipientEmail();
            if (realmGet$recipientEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipientEmailColKey, objKey, realmGet$recipientEmail, false);
            }
            Float realmGet$totalPayment = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$totalPayment();
            if (realmGet$totalPayment != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalPaymentColKey, objKey, realmGet$totalPayment, false);
            }
            String realmGet$bpState = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$bpState();
            if (realmGet$bpState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpStateColKey, objKey, realmGet$bpState, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$allowUpdateCustomer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$allowUpdateProduct(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$allowUpdateHandleShop(), false);
            String realmGet$captra = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$captra();
            if (realmGet$captra != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.captraColKey, objKey, realmGet$captra, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeCheckValidIsdnColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$errorCodeCheckValidIsdn(), false);
            String realmGet$total = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$total();
            if (realmGet$total != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalColKey, objKey, realmGet$total, false);
            }
            RealmList<com.quarefen.myviettel.model.ServicePackage> mServicePackagesList = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mServicePackages();
            if (mServicePackagesList != null) {
                OsList mServicePackagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mServicePackagesColKey);
                for (com.quarefen.myviettel.model.ServicePackage mServicePackagesItem : mServicePackagesList) {
                    Long cacheItemIndexmServicePackages = cache.get(mServicePackagesItem);
                    if (cacheItemIndexmServicePackages == null) {
                        cacheItemIndexmServicePackages = com_quarefen_myviettel_model_ServicePackageRealmProxy.insert(realm, mServicePackagesItem, cache);
                    }
                    mServicePackagesOsList.addRow(cacheItemIndexmServicePackages);
                }
            }
            String realmGet$orderCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$orderCode();
            if (realmGet$orderCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderCodeColKey, objKey, realmGet$orderCode, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.flagStoreTokenColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$flagStoreToken(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.is3gOr4gColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$is3gOr4g(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.auto_verifyColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$auto_verify(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeNumberColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$typeNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mPackagePriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mPackagePrice(), false);
            com.quarefen.myviettel.omnichanel.model.CalendarShop calendarSetupObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$calendarSetup();
            if (calendarSetupObj != null) {
                Long cachecalendarSetup = cache.get(calendarSetupObj);
                if (cachecalendarSetup == null) {
                    cachecalendarSetup = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insert(realm, calendarSetupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.calendarSetupColKey, objKey, cachecalendarSetup, false);
            }
            com.quarefen.myviettel.model.PackageChange mPackageChangeObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mPackageChange();
            if (mPackageChangeObj != null) {
                Long cachemPackageChange = cache.get(mPackageChangeObj);
                if (cachemPackageChange == null) {
                    cachemPackageChange = com_quarefen_myviettel_model_PackageChangeRealmProxy.insert(realm, mPackageChangeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mPackageChangeColKey, objKey, cachemPackageChange, false);
            }
            RealmList<com.quarefen.myviettel.model.ChargePrepaid> mListChargePrepaidsList = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mListChargePrepaids();
            if (mListChargePrepaidsList != null) {
                OsList mListChargePrepaidsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mListChargePrepaidsColKey);
                for (com.quarefen.myviettel.model.ChargePrepaid mListChargePrepaidsItem : mListChargePrepaidsList) {
                    Long cacheItemIndexmListChargePrepaids = cache.get(mListChargePrepaidsItem);
                    if (cacheItemIndexmListChargePrepaids == null) {
                        cacheItemIndexmListChargePrepaids = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insert(realm, mListChargePrepaidsItem, cache);
                    }
                    mListChargePrepaidsOsList.addRow(cacheItemIndexmListChargePrepaids);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.mMaxIndexColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mMaxIndex(), false);
            com.sellania.myviettelV2.model.TrackingLogModel stepInputInforObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepInputInfor();
            if (stepInputInforObj != null) {
                Long cachestepInputInfor = cache.get(stepInputInforObj);
                if (cachestepInputInfor == null) {
                    cachestepInputInfor = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insert(realm, stepInputInforObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.stepInputInforColKey, objKey, cachestepInputInfor, false);
            }
            com.sellania.myviettelV2.model.TrackingLogModel stepSearchSimObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepSearchSim();
            if (stepSearchSimObj != null) {
                Long cachestepSearchSim = cache.get(stepSearchSimObj);
                if (cachestepSearchSim == null) {
                    cachestepSearchSim = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insert(realm, stepSearchSimObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.stepSearchSimColKey, objKey, cachestepSearchSim, false);
            }
            com.sellania.myviettelV2.model.TrackingLogModel stepSearchShopObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepSearchShop();
            if (stepSearchShopObj != null) {
                Long cachestepSearchShop = cache.get(stepSearchShopObj);
                if (cachestepSearchShop == null) {
                    cachestepSearchShop = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insert(realm, stepSearchShopObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.stepSearchShopColKey, objKey, cachestepSearchShop, false);
            }
            com.sellania.myviettelV2.model.TrackingLogModel stepPackageObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepPackage();
            if (stepPackageObj != null) {
                Long cachestepPackage = cache.get(stepPackageObj);
                if (cachestepPackage == null) {
                    cachestepPackage = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insert(realm, stepPackageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.stepPackageColKey, objKey, cachestepPackage, false);
            }
            String realmGet$customerInfo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$customerInfo();
            if (realmGet$customerInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerInfoColKey, objKey, realmGet$customerInfo, false);
            }
            String realmGet$cdt = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$cdt();
            if (realmGet$cdt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cdtColKey, objKey, realmGet$cdt, false);
            }
            java.util.Date realmGet$dateUpdate = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$dateUpdate();
            if (realmGet$dateUpdate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateUpdateColKey, objKey, realmGet$dateUpdate.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isEdited(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$selected(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.changeEsimFeeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$changeEsimFee(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkDuplicateUserColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$checkDuplicateUser(), false);
            String realmGet$transId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$transId();
            if (realmGet$transId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transIdColKey, objKey, realmGet$transId, false);
            }
            String realmGet$cusSignImg = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$cusSignImg();
            if (realmGet$cusSignImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cusSignImgColKey, objKey, realmGet$cusSignImg, false);
            }
            com.quarefen.myviettel.omnichanel.model.NumberModel mNumberModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mNumberModel();
            if (mNumberModelObj != null) {
                Long cachemNumberModel = cache.get(mNumberModelObj);
                if (cachemNumberModel == null) {
                    cachemNumberModel = com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insert(realm, mNumberModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mNumberModelColKey, objKey, cachemNumberModel, false);
            }
            String realmGet$areaCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$areaCode();
            if (realmGet$areaCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.areaCodeColKey, objKey, realmGet$areaCode, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.orderTypeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$orderType(), false);
            String realmGet$transaction_id = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$transaction_id();
            if (realmGet$transaction_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transaction_idColKey, objKey, realmGet$transaction_id, false);
            }
            String realmGet$serial = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$serial();
            if (realmGet$serial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
            }
            String realmGet$issuePlaceVNeId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$issuePlaceVNeId();
            if (realmGet$issuePlaceVNeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceVNeIdColKey, objKey, realmGet$issuePlaceVNeId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthVNeIdColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isAuthVNeId(), false);
            String realmGet$expDateVNeId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$expDateVNeId();
            if (realmGet$expDateVNeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expDateVNeIdColKey, objKey, realmGet$expDateVNeId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPassInforShopColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isPassInforShop(), false);
            String realmGet$otp = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$otp();
            if (realmGet$otp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otpColKey, objKey, realmGet$otp, false);
            }
            RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> listIsdnOtpList = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$listIsdnOtp();
            if (listIsdnOtpList != null) {
                OsList listIsdnOtpOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listIsdnOtpColKey);
                for (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp listIsdnOtpItem : listIsdnOtpList) {
                    Long cacheItemIndexlistIsdnOtp = cache.get(listIsdnOtpItem);
                    if (cacheItemIndexlistIsdnOtp == null) {
                        cacheItemIndexlistIsdnOtp = com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.insert(realm, listIsdnOtpItem, cache);
                    }
                    listIsdnOtpOsList.addRow(cacheItemIndexlistIsdnOtp);
                }
            }
            String realmGet$codeOtpBuySim = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$codeOtpBuySim();
            if (realmGet$codeOtpBuySim != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeOtpBuySimColKey, objKey, realmGet$codeOtpBuySim, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isESimWithoutLoginColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isESimWithoutLogin(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeRegisterColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$typeRegister(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.enableOtpColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$enableOtp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPassScanAIColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isPassScanAI(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeScanKHDNColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$typeScanKHDN(), false);
            String realmGet$urlSign = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlSign();
            if (realmGet$urlSign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlSignColKey, objKey, realmGet$urlSign, false);
            }
            String realmGet$urlCardFront = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlCardFront();
            if (realmGet$urlCardFront != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlCardFrontColKey, objKey, realmGet$urlCardFront, false);
            }
            String realmGet$urlCardBack = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlCardBack();
            if (realmGet$urlCardBack != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlCardBackColKey, objKey, realmGet$urlCardBack, false);
            }
            String realmGet$urlPassport = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlPassport();
            if (realmGet$urlPassport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlPassportColKey, objKey, realmGet$urlPassport, false);
            }
            String realmGet$urlGPKD = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlGPKD();
            if (realmGet$urlGPKD != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlGPKDColKey, objKey, realmGet$urlGPKD, false);
            }
            String realmGet$urlFace = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlFace();
            if (realmGet$urlFace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlFaceColKey, objKey, realmGet$urlFace, false);
            }
            String realmGet$urlFacePassport = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlFacePassport();
            if (realmGet$urlFacePassport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlFacePassportColKey, objKey, realmGet$urlFacePassport, false);
            }
            String realmGet$urlGUQ = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlGUQ();
            if (realmGet$urlGUQ != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlGUQColKey, objKey, realmGet$urlGUQ, false);
            }
            String realmGet$backImgIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$backImgIdNo();
            if (realmGet$backImgIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoColKey, objKey, realmGet$backImgIdNo, false);
            }
            String realmGet$backImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$backImgIdNoObject();
            if (realmGet$backImgIdNoObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoObjectColKey, objKey, realmGet$backImgIdNoObject, false);
            }
            String realmGet$checksum = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$checksum();
            if (realmGet$checksum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checksumColKey, objKey, realmGet$checksum, false);
            }
            String realmGet$contactPhoneNumber = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$contactPhoneNumber();
            if (realmGet$contactPhoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneNumberColKey, objKey, realmGet$contactPhoneNumber, false);
            }
            String realmGet$createTokenId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$createTokenId();
            if (realmGet$createTokenId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTokenIdColKey, objKey, realmGet$createTokenId, false);
            }
            String realmGet$cus_img = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$cus_img();
            if (realmGet$cus_img != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cus_imgColKey, objKey, realmGet$cus_img, false);
            }
            com.quarefen.myviettel.model.notification.CustomerInfo customerInfoDataScanByAIV2Obj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$customerInfoDataScanByAIV2();
            if (customerInfoDataScanByAIV2Obj != null) {
                Long cachecustomerInfoDataScanByAIV2 = cache.get(customerInfoDataScanByAIV2Obj);
                if (cachecustomerInfoDataScanByAIV2 == null) {
                    cachecustomerInfoDataScanByAIV2 = com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.insert(realm, customerInfoDataScanByAIV2Obj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customerInfoDataScanByAIV2ColKey, objKey, cachecustomerInfoDataScanByAIV2, false);
            }
            String realmGet$faceImgObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$faceImgObject();
            if (realmGet$faceImgObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faceImgObjectColKey, objKey, realmGet$faceImgObject, false);
            }
            String realmGet$facePassportImgObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$facePassportImgObject();
            if (realmGet$facePassportImgObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facePassportImgObjectColKey, objKey, realmGet$facePassportImgObject, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.finalPriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$finalPrice(), false);
            String realmGet$fromIsdn = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$fromIsdn();
            if (realmGet$fromIsdn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromIsdnColKey, objKey, realmGet$fromIsdn, false);
            }
            String realmGet$fromStaffCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$fromStaffCode();
            if (realmGet$fromStaffCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromStaffCodeColKey, objKey, realmGet$fromStaffCode, false);
            }
            String realmGet$frontImgIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$frontImgIdNo();
            if (realmGet$frontImgIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoColKey, objKey, realmGet$frontImgIdNo, false);
            }
            String realmGet$frontImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$frontImgIdNoObject();
            if (realmGet$frontImgIdNoObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoObjectColKey, objKey, realmGet$frontImgIdNoObject, false);
            }
            String realmGet$hashMapScanDaiDien = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$hashMapScanDaiDien();
            if (realmGet$hashMapScanDaiDien != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanDaiDienColKey, objKey, realmGet$hashMapScanDaiDien, false);
            }
            String realmGet$hashMapScanUser = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$hashMapScanUser();
            if (realmGet$hashMapScanUser != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanUserColKey, objKey, realmGet$hashMapScanUser, false);
            }
            String realmGet$hashMapScanUyQuyen = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$hashMapScanUyQuyen();
            if (realmGet$hashMapScanUyQuyen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanUyQuyenColKey, objKey, realmGet$hashMapScanUyQuyen, false);
            }
            String realmGet$inviteCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$inviteCode();
            if (realmGet$inviteCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inviteCodeColKey, objKey, realmGet$inviteCode, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCallGetSerialSuccessColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isCallGetSerialSuccess(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isConsentColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isConsent(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneStepConfirmInfoColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isDoneStepConfirmInfo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isNewCustomerColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isNewCustomer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNiceNumberPhoneColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isNiceNumberPhone(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuccessPaymentColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isSuccessPayment(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateBuySimColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isUpdateBuySim(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifyNfcOrVneidColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isVerifyNfcOrVneid(), false);
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN mEnterpriseInfoKHDNObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mEnterpriseInfoKHDN();
            if (mEnterpriseInfoKHDNObj != null) {
                Long cachemEnterpriseInfoKHDN = cache.get(mEnterpriseInfoKHDNObj);
                if (cachemEnterpriseInfoKHDN == null) {
                    cachemEnterpriseInfoKHDN = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.insert(realm, mEnterpriseInfoKHDNObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mEnterpriseInfoKHDNColKey, objKey, cachemEnterpriseInfoKHDN, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsRegisMoreThan30ColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mIsRegisMoreThan30(), false);
            String realmGet$mMessageRegisMoreThan30 = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mMessageRegisMoreThan30();
            if (realmGet$mMessageRegisMoreThan30 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mMessageRegisMoreThan30ColKey, objKey, realmGet$mMessageRegisMoreThan30, false);
            }
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN mNsdInfoKHDNObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mNsdInfoKHDN();
            if (mNsdInfoKHDNObj != null) {
                Long cachemNsdInfoKHDN = cache.get(mNsdInfoKHDNObj);
                if (cachemNsdInfoKHDN == null) {
                    cachemNsdInfoKHDN = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.insert(realm, mNsdInfoKHDNObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mNsdInfoKHDNColKey, objKey, cachemNsdInfoKHDN, false);
            }
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN mShopInfoKHDNObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mShopInfoKHDN();
            if (mShopInfoKHDNObj != null) {
                Long cachemShopInfoKHDN = cache.get(mShopInfoKHDNObj);
                if (cachemShopInfoKHDN == null) {
                    cachemShopInfoKHDN = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.insert(realm, mShopInfoKHDNObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mShopInfoKHDNColKey, objKey, cachemShopInfoKHDN, false);
            }
            String realmGet$messageGetSerial = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$messageGetSerial();
            if (realmGet$messageGetSerial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageGetSerialColKey, objKey, realmGet$messageGetSerial, false);
            }
            String realmGet$mobileMoneyBalance = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mobileMoneyBalance();
            if (realmGet$mobileMoneyBalance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileMoneyBalanceColKey, objKey, realmGet$mobileMoneyBalance, false);
            }
            String realmGet$notUseAI = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$notUseAI();
            if (realmGet$notUseAI != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notUseAIColKey, objKey, realmGet$notUseAI, false);
            }
            com.quarefen.myviettel.model.notification.OldOperatorInfor oldOperatorInforObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$oldOperatorInfor();
            if (oldOperatorInforObj != null) {
                Long cacheoldOperatorInfor = cache.get(oldOperatorInforObj);
                if (cacheoldOperatorInfor == null) {
                    cacheoldOperatorInfor = com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.insert(realm, oldOperatorInforObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.oldOperatorInforColKey, objKey, cacheoldOperatorInfor, false);
            }
            String realmGet$passportImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$passportImgIdNoObject();
            if (realmGet$passportImgIdNoObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passportImgIdNoObjectColKey, objKey, realmGet$passportImgIdNoObject, false);
            }
            String realmGet$proOfferId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$proOfferId();
            if (realmGet$proOfferId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.proOfferIdColKey, objKey, realmGet$proOfferId, false);
            }
            String realmGet$reliabilityAI = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$reliabilityAI();
            if (realmGet$reliabilityAI != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, realmGet$reliabilityAI, false);
            }
            com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel serialSimResultObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$serialSimResult();
            if (serialSimResultObj != null) {
                Long cacheserialSimResult = cache.get(serialSimResultObj);
                if (cacheserialSimResult == null) {
                    cacheserialSimResult = com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.insert(realm, serialSimResultObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.serialSimResultColKey, objKey, cacheserialSimResult, false);
            }
            String realmGet$shipInfo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$shipInfo();
            if (realmGet$shipInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipInfoColKey, objKey, realmGet$shipInfo, false);
            }
            String realmGet$sid = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$sid();
            if (realmGet$sid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sidColKey, objKey, realmGet$sid, false);
            }
            String realmGet$signImgObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$signImgObject();
            if (realmGet$signImgObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signImgObjectColKey, objKey, realmGet$signImgObject, false);
            }
            String realmGet$simType = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$simType();
            if (realmGet$simType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.simTypeColKey, objKey, realmGet$simType, false);
            }
            String realmGet$staffCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$staffCode();
            if (realmGet$staffCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staffCodeColKey, objKey, realmGet$staffCode, false);
            }
            String realmGet$staffId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$staffId();
            if (realmGet$staffId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
            }
            String realmGet$terms = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$terms();
            if (realmGet$terms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termsColKey, objKey, realmGet$terms, false);
            }
            String realmGet$termsArrayString = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$termsArrayString();
            if (realmGet$termsArrayString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termsArrayStringColKey, objKey, realmGet$termsArrayString, false);
            }
            String realmGet$totalFeeOrderCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$totalFeeOrderCode();
            if (realmGet$totalFeeOrderCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalFeeOrderCodeColKey, objKey, realmGet$totalFeeOrderCode, false);
            }
            String realmGet$uriBackCMT = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$uriBackCMT();
            if (realmGet$uriBackCMT != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uriBackCMTColKey, objKey, realmGet$uriBackCMT, false);
            }
            String realmGet$uriFace = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$uriFace();
            if (realmGet$uriFace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uriFaceColKey, objKey, realmGet$uriFace, false);
            }
            String realmGet$uriFrontCMT = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$uriFrontCMT();
            if (realmGet$uriFrontCMT != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uriFrontCMTColKey, objKey, realmGet$uriFrontCMT, false);
            }
            com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData validRegInfoResponseObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$validRegInfoResponse();
            if (validRegInfoResponseObj != null) {
                Long cachevalidRegInfoResponse = cache.get(validRegInfoResponseObj);
                if (cachevalidRegInfoResponse == null) {
                    cachevalidRegInfoResponse = com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.insert(realm, validRegInfoResponseObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.validRegInfoResponseColKey, objKey, cachevalidRegInfoResponse, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.model.OrderRequestModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderRequestModelColumnInfo columnInfo = (OrderRequestModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class);
        long pkColumnKey = columnInfo.realmKeyColKey;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$realmKey();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isdn();
        if (realmGet$isdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isdnColKey, objKey, false);
        }
        String realmGet$ownerId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$ownerId();
        if (realmGet$ownerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, objKey, realmGet$ownerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerIdColKey, objKey, false);
        }
        String realmGet$prodOfferId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$prodOfferId();
        if (realmGet$prodOfferId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodOfferIdColKey, objKey, realmGet$prodOfferId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prodOfferIdColKey, objKey, false);
        }
        String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetNameColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.saveToHomeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$saveToHome(), false);
        com.sellania.myviettelV2.addresspicker.model.BillAddress billAddressObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$billAddress();
        if (billAddressObj != null) {
            Long cachebillAddress = cache.get(billAddressObj);
            if (cachebillAddress == null) {
                cachebillAddress = com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.insertOrUpdate(realm, billAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billAddressColKey, objKey, cachebillAddress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.billAddressColKey, objKey);
        }
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel mBillAdressModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mBillAdressModel();
        if (mBillAdressModelObj != null) {
            Long cachemBillAdressModel = cache.get(mBillAdressModelObj);
            if (cachemBillAdressModel == null) {
                cachemBillAdressModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.insertOrUpdate(realm, mBillAdressModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mBillAdressModelColKey, objKey, cachemBillAdressModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mBillAdressModelColKey, objKey);
        }
        Long realmGet$mCardPay = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mCardPay();
        if (realmGet$mCardPay != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mCardPayColKey, objKey, realmGet$mCardPay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mCardPayColKey, objKey, false);
        }
        com.quarefen.myviettel.omnichanel.model.CustomerInfoModel mCustomerInforModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mCustomerInforModel();
        if (mCustomerInforModelObj != null) {
            Long cachemCustomerInforModel = cache.get(mCustomerInforModelObj);
            if (cachemCustomerInforModel == null) {
                cachemCustomerInforModel = com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insertOrUpdate(realm, mCustomerInforModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCustomerInforModelColKey, objKey, cachemCustomerInforModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mCustomerInforModelColKey, objKey);
        }
        com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mShippingModel();
        if (mShippingModelObj != null) {
            Long cachemShippingModel = cache.get(mShippingModelObj);
            if (cachemShippingModel == null) {
                cachemShippingModel = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insertOrUpdate(realm, mShippingModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mShippingModelColKey, objKey, cachemShippingModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mShippingModelColKey, objKey);
        }
        com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelThongBaoCuocObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mShippingModelThongBaoCuoc();
        if (mShippingModelThongBaoCuocObj != null) {
            Long cachemShippingModelThongBaoCuoc = cache.get(mShippingModelThongBaoCuocObj);
            if (cachemShippingModelThongBaoCuoc == null) {
                cachemShippingModelThongBaoCuoc = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insertOrUpdate(realm, mShippingModelThongBaoCuocObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mShippingModelThongBaoCuocColKey, objKey, cachemShippingModelThongBaoCuoc, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mShippingModelThongBaoCuocColKey, objKey);
        }
        com.quarefen.myviettel.model.PaymentModel mPaymentModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mPaymentModel();
        if (mPaymentModelObj != null) {
            Long cachemPaymentModel = cache.get(mPaymentModelObj);
            if (cachemPaymentModel == null) {
                cachemPaymentModel = com_quarefen_myviettel_model_PaymentModelRealmProxy.insertOrUpdate(realm, mPaymentModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPaymentModelColKey, objKey, cachemPaymentModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mPaymentModelColKey, objKey);
        }
        com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel mFtthComboMuntiScreenModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mFtthComboMuntiScreenModel();
        if (mFtthComboMuntiScreenModelObj != null) {
            Long cachemFtthComboMuntiScreenModel = cache.get(mFtthComboMuntiScreenModelObj);
            if (cachemFtthComboMuntiScreenModel == null) {
                cachemFtthComboMuntiScreenModel = com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.insertOrUpdate(realm, mFtthComboMuntiScreenModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mFtthComboMuntiScreenModelColKey, objKey, cachemFtthComboMuntiScreenModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mFtthComboMuntiScreenModelColKey, objKey);
        }
        com.quarefen.myviettel.model.ChagePrepaid mChagePrepaidObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mChagePrepaid();
        if (mChagePrepaidObj != null) {
            Long cachemChagePrepaid = cache.get(mChagePrepaidObj);
            if (cachemChagePrepaid == null) {
                cachemChagePrepaid = com_quarefen_myviettel_model_ChagePrepaidRealmProxy.insertOrUpdate(realm, mChagePrepaidObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mChagePrepaidColKey, objKey, cachemChagePrepaid, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mChagePrepaidColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mCurrentStepColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mCurrentStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mExternalChargeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mExternalCharge(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.totalMoneyColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$totalMoney(), false);
        String realmGet$recipientEmail = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$recipientEmail();
        if (realmGet$recipientEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientEmailColKey, objKey, realmGet$recipientEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipientEmailColKey, objKey, false);
        }
        Float realmGet$totalPayment = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$totalPayment();
        if (realmGet$totalPayment != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalPaymentColKey, objKey, realmGet$totalPayment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalPaymentColKey, objKey, false);
        }
        String realmGet$bpState = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$bpState();
        if (realmGet$bpState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpStateColKey, objKey, realmGet$bpState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpStateColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$allowUpdateCustomer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$allowUpdateProduct(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$allowUpdateHandleShop(), false);
        String realmGet$captra = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$captra();
        if (realmGet$captra != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captraColKey, objKey, realmGet$captra, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.captraColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeCheckValidIsdnColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$errorCodeCheckValidIsdn(), false);
        String realmGet$total = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$total();
        if (realmGet$total != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalColKey, objKey, realmGet$total, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalColKey, objKey, false);
        }
        OsList mServicePackagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mServicePackagesColKey);
        RealmList<com.quarefen.myviettel.model.ServicePackage> mServicePackagesList = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mServicePackages();
        if (mServicePackagesList != null && mServicePackagesList.size() == mServicePackagesOsList.size()) {
            int objectCount = mServicePackagesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.quarefen.myviettel.model.ServicePackage mServicePackagesItem = mServicePackagesList.get(i);
                Long cacheItemIndexmServicePackages = cache.get(mServicePackagesItem);
                if (cacheItemIndexmServicePackages == null) {
                    cacheItemIndexmServicePackages = com_quarefen_myviettel_model_ServicePackageRealmProxy.insertOrUpdate(realm, mServicePackagesItem, cache);
                }
                mServicePackagesOsList.setRow(i, cacheItemIndexmServicePackages);
            }
        } else {
            mServicePackagesOsList.removeAll();
            if (mServicePackagesList != null) {
                for (com.quarefen.myviettel.model.ServicePackage mServicePackagesItem : mServicePackagesList) {
                    Long cacheItemIndexmServicePackages = cache.get(mServicePackagesItem);
                    if (cacheItemIndexmServicePackages == null) {
                        cacheItemIndexmServicePackages = com_quarefen_myviettel_model_ServicePackageRealmProxy.insertOrUpdate(realm, mServicePackagesItem, cache);
                    }
                    mServicePackagesOsList.addRow(cacheItemIndexmServicePackages);
                }
            }
        }
        String realmGet$orderCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$orderCode();
        if (realmGet$orderCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderCodeColKey, objKey, realmGet$orderCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderCodeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.flagStoreTokenColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$flagStoreToken(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is3gOr4gColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$is3gOr4g(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.auto_verifyColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$auto_verify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeNumberColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$typeNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mPackagePriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mPackagePrice(), false);
        com.quarefen.myviettel.omnichanel.model.CalendarShop calendarSetupObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$calendarSetup();
        if (calendarSetupObj != null) {
            Long cachecalendarSetup = cache.get(calendarSetupObj);
            if (cachecalendarSetup == null) {
                cachecalendarSetup = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insertOrUpdate(realm, calendarSetupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.calendarSetupColKey, objKey, cachecalendarSetup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarSetupColKey, objKey);
        }
        com.quarefen.myviettel.model.PackageChange mPackageChangeObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mPackageChange();
        if (mPackageChangeObj != null) {
            Long cachemPackageChange = cache.get(mPackageChangeObj);
            if (cachemPackageChange == null) {
                cachemPackageChange = com_quarefen_myviettel_model_PackageChangeRealmProxy.insertOrUpdate(realm, mPackageChangeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPackageChangeColKey, objKey, cachemPackageChange, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mPackageChangeColKey, objKey);
        }
        OsList mListChargePrepaidsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mListChargePrepaidsColKey);
        RealmList<com.quarefen.myviettel.model.ChargePrepaid> mListChargePrepaidsList = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mListChargePrepaids();
        if (mListChargePrepaidsList != null && mListChargePrepaidsList.size() == mListChargePrepaidsOsList.size()) {
            int objectCount = mListChargePrepaidsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.quarefen.myviettel.model.ChargePrepaid mListChargePrepaidsItem = mListChargePrepaidsList.get(i);
                Long cacheItemIndexmListChargePrepaids = cache.get(mListChargePrepaidsItem);
                if (cacheItemIndexmListChargePrepaids == null) {
                    cacheItemIndexmListChargePrepaids = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insertOrUpdate(realm, mListChargePrepaidsItem, cache);
                }
                mListChargePrepaidsOsList.setRow(i, cacheItemIndexmListChargePrepaids);
            }
        } else {
            mListChargePrepaidsOsList.removeAll();
            if (mListChargePrepaidsList != null) {
                for (com.quarefen.myviettel.model.ChargePrepaid mListChargePrepaidsItem : mListChargePrepaidsList) {
                    Long cacheItemIndexmListChargePrepaids = cache.get(mListChargePrepaidsItem);
                    if (cacheItemIndexmListChargePrepaids == null) {
                        cacheItemIndexmListChargePrepaids = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insertOrUpdate(realm, mListChargePrepaidsItem, cache);
                    }
                    mListChargePrepaidsOsList.addRow(cacheItemIndexmListChargePrepaids);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mMaxIndexColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mMaxIndex(), false);
        com.sellania.myviettelV2.model.TrackingLogModel stepInputInforObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepInputInfor();
        if (stepInputInforObj != null) {
            Long cachestepInputInfor = cache.get(stepInputInforObj);
            if (cachestepInputInfor == null) {
                cachestepInputInfor = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insertOrUpdate(realm, stepInputInforObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stepInputInforColKey, objKey, cachestepInputInfor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.stepInputInforColKey, objKey);
        }
        com.sellania.myviettelV2.model.TrackingLogModel stepSearchSimObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepSearchSim();
        if (stepSearchSimObj != null) {
            Long cachestepSearchSim = cache.get(stepSearchSimObj);
            if (cachestepSearchSim == null) {
                cachestepSearchSim = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insertOrUpdate(realm, stepSearchSimObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stepSearchSimColKey, objKey, cachestepSearchSim, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.stepSearchSimColKey, objKey);
        }
        com.sellania.myviettelV2.model.TrackingLogModel stepSearchShopObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepSearchShop();
        if (stepSearchShopObj != null) {
            Long cachestepSearchShop = cache.get(stepSearchShopObj);
            if (cachestepSearchShop == null) {
                cachestepSearchShop = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insertOrUpdate(realm, stepSearchShopObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stepSearchShopColKey, objKey, cachestepSearchShop, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.stepSearchShopColKey, objKey);
        }
        com.sellania.myviettelV2.model.TrackingLogModel stepPackageObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepPackage();
        if (stepPackageObj != null) {
            Long cachestepPackage = cache.get(stepPackageObj);
            if (cachestepPackage == null) {
                cachestepPackage = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insertOrUpdate(realm, stepPackageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stepPackageColKey, objKey, cachestepPackage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.stepPackageColKey, objKey);
        }
        String realmGet$customerInfo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$customerInfo();
        if (realmGet$customerInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerInfoColKey, objKey, realmGet$customerInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerInfoColKey, objKey, false);
        }
        String realmGet$cdt = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$cdt();
        if (realmGet$cdt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cdtColKey, objKey, realmGet$cdt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cdtColKey, objKey, false);
        }
        java.util.Date realmGet$dateUpdate = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$dateUpdate();
        if (realmGet$dateUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateUpdateColKey, objKey, realmGet$dateUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateUpdateColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isEdited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$selected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.changeEsimFeeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$changeEsimFee(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkDuplicateUserColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$checkDuplicateUser(), false);
        String realmGet$transId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$transId();
        if (realmGet$transId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transIdColKey, objKey, realmGet$transId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transIdColKey, objKey, false);
        }
        String realmGet$cusSignImg = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$cusSignImg();
        if (realmGet$cusSignImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cusSignImgColKey, objKey, realmGet$cusSignImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cusSignImgColKey, objKey, false);
        }
        com.quarefen.myviettel.omnichanel.model.NumberModel mNumberModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mNumberModel();
        if (mNumberModelObj != null) {
            Long cachemNumberModel = cache.get(mNumberModelObj);
            if (cachemNumberModel == null) {
                cachemNumberModel = com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insertOrUpdate(realm, mNumberModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mNumberModelColKey, objKey, cachemNumberModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mNumberModelColKey, objKey);
        }
        String realmGet$areaCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$areaCode();
        if (realmGet$areaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaCodeColKey, objKey, realmGet$areaCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaCodeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderTypeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$orderType(), false);
        String realmGet$transaction_id = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$transaction_id();
        if (realmGet$transaction_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transaction_idColKey, objKey, realmGet$transaction_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transaction_idColKey, objKey, false);
        }
        String realmGet$serial = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialColKey, objKey, false);
        }
        String realmGet$issuePlaceVNeId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$issuePlaceVNeId();
        if (realmGet$issuePlaceVNeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceVNeIdColKey, objKey, realmGet$issuePlaceVNeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issuePlaceVNeIdColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthVNeIdColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isAuthVNeId(), false);
        String realmGet$expDateVNeId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$expDateVNeId();
        if (realmGet$expDateVNeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expDateVNeIdColKey, objKey, realmGet$expDateVNeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expDateVNeIdColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPassInforShopColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isPassInforShop(), false);
        String realmGet$otp = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$otp();
        if (realmGet$otp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otpColKey, objKey, realmGet$otp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otpColKey, objKey, false);
        }
        OsList listIsdnOtpOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listIsdnOtpColKey);
        RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> listIsdnOtpList = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$listIsdnOtp();
        if (listIsdnOtpList != null && listIsdnOtpList.size() == listIsdnOtpOsList.size()) {
            int objectCount = listIsdnOtpList.size();
            for (int i = 0; i < objectCount; i++) {
                com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp listIsdnOtpItem = listIsdnOtpList.get(i);
                Long cacheItemIndexlistIsdnOtp = cache.get(listIsdnOtpItem);
                if (cacheItemIndexlistIsdnOtp == null) {
                    cacheItemIndexlistIsdnOtp = com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.insertOrUpdate(realm, listIsdnOtpItem, cache);
                }
                listIsdnOtpOsList.setRow(i, cacheItemIndexlistIsdnOtp);
            }
        } else {
            listIsdnOtpOsList.removeAll();
            if (listIsdnOtpList != null) {
                for (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp listIsdnOtpItem : listIsdnOtpList) {
                    Long cacheItemIndexlistIsdnOtp = cache.get(listIsdnOtpItem);
                    if (cacheItemIndexlistIsdnOtp == null) {
                        cacheItemIndexlistIsdnOtp = com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.insertOrUpdate(realm, listIsdnOtpItem, cache);
                    }
                    listIsdnOtpOsList.addRow(cacheItemIndexlistIsdnOtp);
                }
            }
        }
        String realmGet$codeOtpBuySim = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$codeOtpBuySim();
        if (realmGet$codeOtpBuySim != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeOtpBuySimColKey, objKey, realmGet$codeOtpBuySim, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeOtpBuySimColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isESimWithoutLoginColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isESimWithoutLogin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeRegisterColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$typeRegister(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enableOtpColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$enableOtp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPassScanAIColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isPassScanAI(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeScanKHDNColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$typeScanKHDN(), false);
        String realmGet$urlSign = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlSign();
        if (realmGet$urlSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlSignColKey, objKey, realmGet$urlSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlSignColKey, objKey, false);
        }
        String realmGet$urlCardFront = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlCardFront();
        if (realmGet$urlCardFront != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlCardFrontColKey, objKey, realmGet$urlCardFront, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlCardFrontColKey, objKey, false);
        }
        String realmGet$urlCardBack = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlCardBack();
        if (realmGet$urlCardBack != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlCardBackColKey, objKey, realmGet$urlCardBack, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlCardBackColKey, objKey, false);
        }
        String realmGet$urlPassport = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlPassport();
        if (realmGet$urlPassport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlPassportColKey, objKey, realmGet$urlPassport, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlPassportColKey, objKey, false);
        }
        String realmGet$urlGPKD = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlGPKD();
        if (realmGet$urlGPKD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlGPKDColKey, objKey, realmGet$urlGPKD, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlGPKDColKey, objKey, false);
        }
        String realmGet$urlFace = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlFace();
        if (realmGet$urlFace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlFaceColKey, objKey, realmGet$urlFace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlFaceColKey, objKey, false);
        }
        String realmGet$urlFacePassport = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlFacePassport();
        if (realmGet$urlFacePassport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlFacePassportColKey, objKey, realmGet$urlFacePassport, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlFacePassportColKey, objKey, false);
        }
        String realmGet$urlGUQ = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlGUQ();
        if (realmGet$urlGUQ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlGUQColKey, objKey, realmGet$urlGUQ, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlGUQColKey, objKey, false);
        }
        String realmGet$backImgIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$backImgIdNo();
        if (realmGet$backImgIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoColKey, objKey, realmGet$backImgIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backImgIdNoColKey, objKey, false);
        }
        String realmGet$backImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$backImgIdNoObject();
        if (realmGet$backImgIdNoObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoObjectColKey, objKey, realmGet$backImgIdNoObject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backImgIdNoObjectColKey, objKey, false);
        }
        String realmGet$checksum = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$checksum();
        if (realmGet$checksum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checksumColKey, objKey, realmGet$checksum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checksumColKey, objKey, false);
        }
        String realmGet$contactPhoneNumber = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$contactPhoneNumber();
        if (realmGet$contactPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneNumberColKey, objKey, realmGet$contactPhoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneNumberColKey, objKey, false);
        }
        String realmGet$createTokenId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$createTokenId();
        if (realmGet$createTokenId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTokenIdColKey, objKey, realmGet$createTokenId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTokenIdColKey, objKey, false);
        }
        String realmGet$cus_img = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$cus_img();
        if (realmGet$cus_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cus_imgColKey, objKey, realmGet$cus_img, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cus_imgColKey, objKey, false);
        }
        com.quarefen.myviettel.model.notification.CustomerInfo customerInfoDataScanByAIV2Obj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$customerInfoDataScanByAIV2();
        if (customerInfoDataScanByAIV2Obj != null) {
            Long cachecustomerInfoDataScanByAIV2 = cache.get(customerInfoDataScanByAIV2Obj);
            if (cachecustomerInfoDataScanByAIV2 == null) {
                cachecustomerInfoDataScanByAIV2 = com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.insertOrUpdate(realm, customerInfoDataScanByAIV2Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerInfoDataScanByAIV2ColKey, objKey, cachecustomerInfoDataScanByAIV2, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customerInfoDataScanByAIV2ColKey, objKey);
        }
        String realmGet$faceImgObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$faceImgObject();
        if (realmGet$faceImgObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faceImgObjectColKey, objKey, realmGet$faceImgObject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faceImgObjectColKey, objKey, false);
        }
        String realmGet$facePassportImgObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$facePassportImgObject();
        if (realmGet$facePassportImgObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facePassportImgObjectColKey, objKey, realmGet$facePassportImgObject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facePassportImgObjectColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.finalPriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$finalPrice(), false);
        String realmGet$fromIsdn = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$fromIsdn();
        if (realmGet$fromIsdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIsdnColKey, objKey, realmGet$fromIsdn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIsdnColKey, objKey, false);
        }
        String realmGet$fromStaffCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$fromStaffCode();
        if (realmGet$fromStaffCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromStaffCodeColKey, objKey, realmGet$fromStaffCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromStaffCodeColKey, objKey, false);
        }
        String realmGet$frontImgIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$frontImgIdNo();
        if (realmGet$frontImgIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoColKey, objKey, realmGet$frontImgIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frontImgIdNoColKey, objKey, false);
        }
        String realmGet$frontImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$frontImgIdNoObject();
        if (realmGet$frontImgIdNoObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoObjectColKey, objKey, realmGet$frontImgIdNoObject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frontImgIdNoObjectColKey, objKey, false);
        }
        String realmGet$hashMapScanDaiDien = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$hashMapScanDaiDien();
        if (realmGet$hashMapScanDaiDien != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanDaiDienColKey, objKey, realmGet$hashMapScanDaiDien, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hashMapScanDaiDienColKey, objKey, false);
        }
        String realmGet$hashMapScanUser = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$hashMapScanUser();
        if (realmGet$hashMapScanUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanUserColKey, objKey, realmGet$hashMapScanUser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hashMapScanUserColKey, objKey, false);
        }
        String realmGet$hashMapScanUyQuyen = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$hashMapScanUyQuyen();
        if (realmGet$hashMapScanUyQuyen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanUyQuyenColKey, objKey, realmGet$hashMapScanUyQuyen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hashMapScanUyQuyenColKey, objKey, false);
        }
        String realmGet$inviteCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$inviteCode();
        if (realmGet$inviteCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviteCodeColKey, objKey, realmGet$inviteCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inviteCodeColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCallGetSerialSuccessColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isCallGetSerialSuccess(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConsentColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isConsent(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneStepConfirmInfoColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isDoneStepConfirmInfo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isNewCustomerColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isNewCustomer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNiceNumberPhoneColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isNiceNumberPhone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuccessPaymentColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isSuccessPayment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateBuySimColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isUpdateBuySim(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifyNfcOrVneidColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isVerifyNfcOrVneid(), false);
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN mEnterpriseInfoKHDNObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mEnterpriseInfoKHDN();
        if (mEnterpriseInfoKHDNObj != null) {
            Long cachemEnterpriseInfoKHDN = cache.get(mEnterpriseInfoKHDNObj);
            if (cachemEnterpriseInfoKHDN == null) {
                cachemEnterpriseInfoKHDN = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.insertOrUpdate(realm, mEnterpriseInfoKHDNObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mEnterpriseInfoKHDNColKey, objKey, cachemEnterpriseInfoKHDN, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mEnterpriseInfoKHDNColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsRegisMoreThan30ColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mIsRegisMoreThan30(), false);
        String realmGet$mMessageRegisMoreThan30 = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mMessageRegisMoreThan30();
        if (realmGet$mMessageRegisMoreThan30 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMessageRegisMoreThan30ColKey, objKey, realmGet$mMessageRegisMoreThan30, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mMessageRegisMoreThan30ColKey, objKey, false);
        }
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN mNsdInfoKHDNObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mNsdInfoKHDN();
        if (mNsdInfoKHDNObj != null) {
            Long cachemNsdInfoKHDN = cache.get(mNsdInfoKHDNObj);
            if (cachemNsdInfoKHDN == null) {
                cachemNsdInfoKHDN = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.insertOrUpdate(realm, mNsdInfoKHDNObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mNsdInfoKHDNColKey, objKey, cachemNsdInfoKHDN, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mNsdInfoKHDNColKey, objKey);
        }
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN mShopInfoKHDNObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mShopInfoKHDN();
        if (mShopInfoKHDNObj != null) {
            Long cachemShopInfoKHDN = cache.get(mShopInfoKHDNObj);
            if (cachemShopInfoKHDN == null) {
                cachemShopInfoKHDN = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.insertOrUpdate(realm, mShopInfoKHDNObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mShopInfoKHDNColKey, objKey, cachemShopInfoKHDN, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mShopInfoKHDNColKey, objKey);
        }
        String realmGet$messageGetSerial = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$messageGetSerial();
        if (realmGet$messageGetSerial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageGetSerialColKey, objKey, realmGet$messageGetSerial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageGetSerialColKey, objKey, false);
        }
        String realmGet$mobileMoneyBalance = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mobileMoneyBalance();
        if (realmGet$mobileMoneyBalance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileMoneyBalanceColKey, objKey, realmGet$mobileMoneyBalance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileMoneyBalanceColKey, objKey, false);
        }
        String realmGet$notUseAI = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$notUseAI();
        if (realmGet$notUseAI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notUseAIColKey, objKey, realmGet$notUseAI, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notUseAIColKey, objKey, false);
        }
        com.quarefen.myviettel.model.notification.OldOperatorInfor oldOperatorInforObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$oldOperatorInfor();
        if (oldOperatorInforObj != null) {
            Long cacheoldOperatorInfor = cache.get(oldOperatorInforObj);
            if (cacheoldOperatorInfor == null) {
                cacheoldOperatorInfor = com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.insertOrUpdate(realm, oldOperatorInforObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.oldOperatorInforColKey, objKey, cacheoldOperatorInfor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.oldOperatorInforColKey, objKey);
        }
        String realmGet$passportImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$passportImgIdNoObject();
        if (realmGet$passportImgIdNoObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportImgIdNoObjectColKey, objKey, realmGet$passportImgIdNoObject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passportImgIdNoObjectColKey, objKey, false);
        }
        String realmGet$proOfferId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$proOfferId();
        if (realmGet$proOfferId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.proOfferIdColKey, objKey, realmGet$proOfferId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.proOfferIdColKey, objKey, false);
        }
        String realmGet$reliabilityAI = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$reliabilityAI();
        if (realmGet$reliabilityAI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, realmGet$reliabilityAI, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, false);
        }
        com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel serialSimResultObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$serialSimResult();
        if (serialSimResultObj != null) {
            Long cacheserialSimResult = cache.get(serialSimResultObj);
            if (cacheserialSimResult == null) {
                cacheserialSimResult = com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.insertOrUpdate(realm, serialSimResultObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.serialSimResultColKey, objKey, cacheserialSimResult, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.serialSimResultColKey, objKey);
        }
        String realmGet$shipInfo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$shipInfo();
        if (realmGet$shipInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipInfoColKey, objKey, realmGet$shipInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipInfoColKey, objKey, false);
        }
        String realmGet$sid = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$sid();
        if (realmGet$sid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sidColKey, objKey, realmGet$sid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sidColKey, objKey, false);
        }
        String realmGet$signImgObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$signImgObject();
        if (realmGet$signImgObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signImgObjectColKey, objKey, realmGet$signImgObject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signImgObjectColKey, objKey, false);
        }
        String realmGet$simType = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$simType();
        if (realmGet$simType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.simTypeColKey, objKey, realmGet$simType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.simTypeColKey, objKey, false);
        }
        String realmGet$staffCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$staffCode();
        if (realmGet$staffCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffCodeColKey, objKey, realmGet$staffCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staffCodeColKey, objKey, false);
        }
        String realmGet$staffId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$staffId();
        if (realmGet$staffId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staffIdColKey, objKey, false);
        }
        String realmGet$terms = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$terms();
        if (realmGet$terms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsColKey, objKey, realmGet$terms, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termsColKey, objKey, false);
        }
        String realmGet$termsArrayString = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$termsArrayString();
        if (realmGet$termsArrayString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsArrayStringColKey, objKey, realmGet$termsArrayString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termsArrayStringColKey, objKey, false);
        }
        String realmGet$totalFeeOrderCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$totalFeeOrderCode();
        if (realmGet$totalFeeOrderCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalFeeOrderCodeColKey, objKey, realmGet$totalFeeOrderCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalFeeOrderCodeColKey, objKey, false);
        }
        String realmGet$uriBackCMT = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$uriBackCMT();
        if (realmGet$uriBackCMT != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriBackCMTColKey, objKey, realmGet$uriBackCMT, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uriBackCMTColKey, objKey, false);
        }
        String realmGet$uriFace = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$uriFace();
        if (realmGet$uriFace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriFaceColKey, objKey, realmGet$uriFace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uriFaceColKey, objKey, false);
        }
        String realmGet$uriFrontCMT = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$uriFrontCMT();
        if (realmGet$uriFrontCMT != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriFrontCMTColKey, objKey, realmGet$uriFrontCMT, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uriFrontCMTColKey, objKey, false);
        }
        com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData validRegInfoResponseObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$validRegInfoResponse();
        if (validRegInfoResponseObj != null) {
            Long cachevalidRegInfoResponse = cache.get(validRegInfoResponseObj);
            if (cachevalidRegInfoResponse == null) {
                cachevalidRegInfoResponse = com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.insertOrUpdate(realm, validRegInfoResponseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.validRegInfoResponseColKey, objKey, cachevalidRegInfoResponse, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.validRegInfoResponseColKey, objKey);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderRequestModelColumnInfo columnInfo = (OrderRequestModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class);
        long pkColumnKey = columnInfo.realmKeyColKey;
        com.quarefen.myviettel.omnichanel.model.OrderRequestModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.OrderRequestModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$realmKey();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isdn();
            if (realmGet$isdn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isdnColKey, objKey, false);
            }
            String realmGet$ownerId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$ownerId();
            if (realmGet$ownerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, objKey, realmGet$ownerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ownerIdColKey, objKey, false);
            }
            String realmGet$prodOfferId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$prodOfferId();
            if (realmGet$prodOfferId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prodOfferIdColKey, objKey, realmGet$prodOfferId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prodOfferIdColKey, objKey, false);
            }
            String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$streetName();
            if (realmGet$streetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetNameColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.saveToHomeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$saveToHome(), false);
            com.sellania.myviettelV2.addresspicker.model.BillAddress billAddressObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$billAddress();
            if (billAddressObj != null) {
                Long cachebillAddress = cache.get(billAddressObj);
                if (cachebillAddress == null) {
                    cachebillAddress = com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.insertOrUpdate(realm, billAddressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.billAddressColKey, objKey, cachebillAddress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.billAddressColKey, objKey);
            }
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel mBillAdressModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mBillAdressModel();
            if (mBillAdressModelObj != null) {
                Long cachemBillAdressModel = cache.get(mBillAdressModelObj);
                if (cachemBillAdressModel == null) {
                    cachemBillAdressModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.insertOrUpdate(realm, mBillAdressModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mBillAdressModelColKey, objKey, cachemBillAdressModel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mBillAdressModelColKey, objKey);
            }
            Long realmGet$mCardPay = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mCardPay();
            if (realmGet$mCardPay != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mCardPayColKey, objKey, realmGet$mCardPay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mCardPayColKey, objKey, false);
            }
            com.quarefen.myviettel.omnichanel.model.CustomerInfoModel mCustomerInforModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mCustomerInforModel();
            if (mCustomerInforModelObj != null) {
                Long cachemCustomerInforModel = cache.get(mCustomerInforModelObj);
                if (cachemCustomerInforModel == null) {
                    cachemCustomerInforModel = com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insertOrUpdate(realm, mCustomerInforModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mCustomerInforModelColKey, objKey, cachemCustomerInforModel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mCustomerInforModelColKey, objKey);
            }
            com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mShippingModel();
            if (mShippingModelObj != null) {
                Long cachemShippingModel = cache.get(mShippingModelObj);
                if (cachemShippingModel == null) {
                    cachemShippingModel = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insertOrUpdate(realm, mShippingModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mShippingModelColKey, objKey, cachemShippingModel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mShippingModelColKey, objKey);
            }
            com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelThongBaoCuocObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mShippingModelThongBaoCuoc();
            if (mShippingModelThongBaoCuocObj != null) {
                Long cachemShippingModelThongBaoCuoc = cache.get(mShippingModelThongBaoCuocObj);
                if (cachemShippingModelThongBaoCuoc == null) {
                    cachemShippingModelThongBaoCuoc = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insertOrUpdate(realm, mShippingModelThongBaoCuocObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mShippingModelThongBaoCuocColKey, objKey, cachemShippingModelThongBaoCuoc, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mShippingModelThongBaoCuocColKey, objKey);
            }
            com.quarefen.myviettel.model.PaymentModel mPaymentModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mPaymentModel();
            if (mPaymentModelObj != null) {
                Long cachemPaymentModel = cache.get(mPaymentModelObj);
                if (cachemPaymentModel == null) {
                    cachemPaymentModel = com_quarefen_myviettel_model_PaymentModelRealmProxy.insertOrUpdate(realm, mPaymentModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mPaymentModelColKey, objKey, cachemPaymentModel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mPaymentModelColKey, objKey);
            }
            com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel mFtthComboMuntiScreenModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mFtthComboMuntiScreenModel();
            if (mFtthComboMuntiScreenModelObj != null) {
                Long cachemFtthComboMuntiScreenModel = cache.get(mFtthComboMuntiScreenModelObj);
                if (cachemFtthComboMuntiScreenModel == null) {
                    cachemFtthComboMuntiScreenModel = com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.insertOrUpdate(realm, mFtthComboMuntiScreenModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mFtthComboMuntiScreenModelColKey, objKey, cachemFtthComboMuntiScreenModel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mFtthComboMuntiScreenModelColKey, objKey);
            }
            com.quarefen.myviettel.model.ChagePrepaid mChagePrepaidObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mChagePrepaid();
            if (mChagePrepaidObj != null) {
                Long cachemChagePrepaid = cache.get(mChagePrepaidObj);
                if (cachemChagePrepaid == null) {
                    cachemChagePrepaid = com_quarefen_myviettel_model_ChagePrepaidRealmProxy.insertOrUpdate(realm, mChagePrepaidObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mChagePrepaidColKey, objKey, cachemChagePrepaid, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mChagePrepaidColKey, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.mCurrentStepColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mCurrentStep(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mExternalChargeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mExternalCharge(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalMoneyColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$totalMoney(), false);
            String realmGet$recipientEmail = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$recipientEmail();
            if (realmGet$recipientEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipientEmailColKey, objKey, realmGet$recipientEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recipientEmailColKey, objKey, false);
            }
            Float realmGet$totalPayment = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$totalPayment();
            if (realmGet$totalPayment != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalPaymentColKey, objKey, realmGet$totalPayment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalPaymentColKey, objKey, false);
            }
            String realmGet$bpState = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$bpState();
            if (realmGet$bpState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpStateColKey, objKey, realmGet$bpState, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bpStateColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$allowUpdateCustomer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$allowUpdateProduct(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$allowUpdateHandleShop(), false);
            String realmGet$captra = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$captra();
            if (realmGet$captra != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.captraColKey, objKey, realmGet$captra, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.captraColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeCheckValidIsdnColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$errorCodeCheckValidIsdn(), false);
            String realmGet$total = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$total();
            if (realmGet$total != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalColKey, objKey, realmGet$total, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalColKey, objKey, false);
            }
            OsList mServicePackagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mServicePackagesColKey);
            RealmList<com.quarefen.myviettel.model.ServicePackage> mServicePackagesList = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mServicePackages();
            if (mServicePackagesList != null && mServicePackagesList.size() == mServicePackagesOsList.size()) {
                int objectCount = mServicePackagesList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.quarefen.myviettel.model.ServicePackage mServicePackagesItem = mServicePackagesList.get(i);
                    Long cacheItemIndexmServicePackages = cache.get(mServicePackagesItem);
                    if (cacheItemIndexmServicePackages == null) {
                        cacheItemIndexmServicePackages = com_quarefen_myviettel_model_ServicePackageRealmProxy.insertOrUpdate(realm, mServicePackagesItem, cache);
                    }
                    mServicePackagesOsList.setRow(i, cacheItemIndexmServicePackages);
                }
            } else {
                mServicePackagesOsList.removeAll();
                if (mServicePackagesList != null) {
                    for (com.quarefen.myviettel.model.ServicePackage mServicePackagesItem : mServicePackagesList) {
                        Long cacheItemIndexmServicePackages = cache.get(mServicePackagesItem);
                        if (cacheItemIndexmServicePackages == null) {
                            cacheItemIndexmServicePackages = com_quarefen_myviettel_model_ServicePackageRealmProxy.insertOrUpdate(realm, mServicePackagesItem, cache);
                        }
                        mServicePackagesOsList.addRow(cacheItemIndexmServicePackages);
                    }
                }
            }
            String realmGet$orderCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$orderCode();
            if (realmGet$orderCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderCodeColKey, objKey, realmGet$orderCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderCodeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.flagStoreTokenColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$flagStoreToken(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.is3gOr4gColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$is3gOr4g(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.auto_verifyColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$auto_verify(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeNumberColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$typeNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mPackagePriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mPackagePrice(), false);
            com.quarefen.myviettel.omnichanel.model.CalendarShop calendarSetupObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$calendarSetup();
            if (calendarSetupObj != null) {
                Long cachecalendarSetup = cache.get(calendarSetupObj);
                if (cachecalendarSetup == null) {
                    cachecalendarSetup = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insertOrUpdate(realm, calendarSetupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.calendarSetupColKey, objKey, cachecalendarSetup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarSetupColKey, objKey);
            }
            com.quarefen.myviettel.model.PackageChange mPackageChangeObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mPackageChange();
            if (mPackageChangeObj != null) {
                Long cachemPackageChange = cache.get(mPackageChangeObj);
                if (cachemPackageChange == null) {
                    cachemPackageChange = com_quarefen_myviettel_model_PackageChangeRealmProxy.insertOrUpdate(realm, mPackageChangeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mPackageChangeColKey, objKey, cachemPackageChange, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mPackageChangeColKey, objKey);
            }
            OsList mListChargePrepaidsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mListChargePrepaidsColKey);
            RealmList<com.quarefen.myviettel.model.ChargePrepaid> mListChargePrepaidsList = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mListChargePrepaids();
            if (mListChargePrepaidsList != null && mListChargePrepaidsList.size() == mListChargePrepaidsOsList.size()) {
                int objectCount = mListChargePrepaidsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.quarefen.myviettel.model.ChargePrepaid mListChargePrepaidsItem = mListChargePrepaidsList.get(i);
                    Long cacheItemIndexmListChargePrepaids = cache.get(mListChargePrepaidsItem);
                    if (cacheItemIndexmListChargePrepaids == null) {
                        cacheItemIndexmListChargePrepaids = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insertOrUpdate(realm, mListChargePrepaidsItem, cache);
                    }
                    mListChargePrepaidsOsList.setRow(i, cacheItemIndexmListChargePrepaids);
                }
            } else {
                mListChargePrepaidsOsList.removeAll();
                if (mListChargePrepaidsList != null) {
                    for (com.quarefen.myviettel.model.ChargePrepaid mListChargePrepaidsItem : mListChargePrepaidsList) {
                        Long cacheItemIndexmListChargePrepaids = cache.get(mListChargePrepaidsItem);
                        if (cacheItemIndexmListChargePrepaids == null) {
                            cacheItemIndexmListChargePrepaids = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insertOrUpdate(realm, mListChargePrepaidsItem, cache);
                        }
                        mListChargePrepaidsOsList.addRow(cacheItemIndexmListChargePrepaids);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.mMaxIndexColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mMaxIndex(), false);
            com.sellania.myviettelV2.model.TrackingLogModel stepInputInforObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepInputInfor();
            if (stepInputInforObj != null) {
                Long cachestepInputInfor = cache.get(stepInputInforObj);
                if (cachestepInputInfor == null) {
                    cachestepInputInfor = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insertOrUpdate(realm, stepInputInforObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.stepInputInforColKey, objKey, cachestepInputInfor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.stepInputInforColKey, objKey);
            }
            com.sellania.myviettelV2.model.TrackingLogModel stepSearchSimObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepSearchSim();
            if (stepSearchSimObj != null) {
                Long cachestepSearchSim = cache.get(stepSearchSimObj);
                if (cachestepSearchSim == null) {
                    cachestepSearchSim = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insertOrUpdate(realm, stepSearchSimObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.stepSearchSimColKey, objKey, cachestepSearchSim, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.stepSearchSimColKey, objKey);
            }
            com.sellania.myviettelV2.model.TrackingLogModel stepSearchShopObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepSearchShop();
            if (stepSearchShopObj != null) {
                Long cachestepSearchShop = cache.get(stepSearchShopObj);
                if (cachestepSearchShop == null) {
                    cachestepSearchShop = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insertOrUpdate(realm, stepSearchShopObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.stepSearchShopColKey, objKey, cachestepSearchShop, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.stepSearchShopColKey, objKey);
            }
            com.sellania.myviettelV2.model.TrackingLogModel stepPackageObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$stepPackage();
            if (stepPackageObj != null) {
                Long cachestepPackage = cache.get(stepPackageObj);
                if (cachestepPackage == null) {
                    cachestepPackage = com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insertOrUpdate(realm, stepPackageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.stepPackageColKey, objKey, cachestepPackage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.stepPackageColKey, objKey);
            }
            String realmGet$customerInfo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$customerInfo();
            if (realmGet$customerInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerInfoColKey, objKey, realmGet$customerInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerInfoColKey, objKey, false);
            }
            String realmGet$cdt = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$cdt();
            if (realmGet$cdt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cdtColKey, objKey, realmGet$cdt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cdtColKey, objKey, false);
            }
            java.util.Date realmGet$dateUpdate = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$dateUpdate();
            if (realmGet$dateUpdate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateUpdateColKey, objKey, realmGet$dateUpdate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateUpdateColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isEdited(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$selected(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.changeEsimFeeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$changeEsimFee(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkDuplicateUserColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$checkDuplicateUser(), false);
            String realmGet$transId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$transId();
            if (realmGet$transId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transIdColKey, objKey, realmGet$transId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transIdColKey, objKey, false);
            }
            String realmGet$cusSignImg = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$cusSignImg();
            if (realmGet$cusSignImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cusSignImgColKey, objKey, realmGet$cusSignImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cusSignImgColKey, objKey, false);
            }
            com.quarefen.myviettel.omnichanel.model.NumberModel mNumberModelObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mNumberModel();
            if (mNumberModelObj != null) {
                Long cachemNumberModel = cache.get(mNumberModelObj);
                if (cachemNumberModel == null) {
                    cachemNumberModel = com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insertOrUpdate(realm, mNumberModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mNumberModelColKey, objKey, cachemNumberModel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mNumberModelColKey, objKey);
            }
            String realmGet$areaCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$areaCode();
            if (realmGet$areaCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.areaCodeColKey, objKey, realmGet$areaCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.areaCodeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.orderTypeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$orderType(), false);
            String realmGet$transaction_id = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$transaction_id();
            if (realmGet$transaction_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transaction_idColKey, objKey, realmGet$transaction_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transaction_idColKey, objKey, false);
            }
            String realmGet$serial = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$serial();
            if (realmGet$serial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialColKey, objKey, false);
            }
            String realmGet$issuePlaceVNeId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$issuePlaceVNeId();
            if (realmGet$issuePlaceVNeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceVNeIdColKey, objKey, realmGet$issuePlaceVNeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issuePlaceVNeIdColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthVNeIdColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isAuthVNeId(), false);
            String realmGet$expDateVNeId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$expDateVNeId();
            if (realmGet$expDateVNeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expDateVNeIdColKey, objKey, realmGet$expDateVNeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expDateVNeIdColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPassInforShopColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isPassInforShop(), false);
            String realmGet$otp = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$otp();
            if (realmGet$otp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otpColKey, objKey, realmGet$otp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.otpColKey, objKey, false);
            }
            OsList listIsdnOtpOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listIsdnOtpColKey);
            RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> listIsdnOtpList = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$listIsdnOtp();
            if (listIsdnOtpList != null && listIsdnOtpList.size() == listIsdnOtpOsList.size()) {
                int objectCount = listIsdnOtpList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp listIsdnOtpItem = listIsdnOtpList.get(i);
                    Long cacheItemIndexlistIsdnOtp = cache.get(listIsdnOtpItem);
                    if (cacheItemIndexlistIsdnOtp == null) {
                        cacheItemIndexlistIsdnOtp = com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.insertOrUpdate(realm, listIsdnOtpItem, cache);
                    }
                    listIsdnOtpOsList.setRow(i, cacheItemIndexlistIsdnOtp);
                }
            } else {
                listIsdnOtpOsList.removeAll();
                if (listIsdnOtpList != null) {
                    for (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp listIsdnOtpItem : listIsdnOtpList) {
                        Long cacheItemIndexlistIsdnOtp = cache.get(listIsdnOtpItem);
                        if (cacheItemIndexlistIsdnOtp == null) {
                            cacheItemIndexlistIsdnOtp = com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.insertOrUpdate(realm, listIsdnOtpItem, cache);
                        }
                        listIsdnOtpOsList.addRow(cacheItemIndexlistIsdnOtp);
                    }
                }
            }
            String realmGet$codeOtpBuySim = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$codeOtpBuySim();
            if (realmGet$codeOtpBuySim != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeOtpBuySimColKey, objKey, realmGet$codeOtpBuySim, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeOtpBuySimColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isESimWithoutLoginColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isESimWithoutLogin(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeRegisterColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$typeRegister(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.enableOtpColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$enableOtp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPassScanAIColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isPassScanAI(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeScanKHDNColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$typeScanKHDN(), false);
            String realmGet$urlSign = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlSign();
            if (realmGet$urlSign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlSignColKey, objKey, realmGet$urlSign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlSignColKey, objKey, false);
            }
            String realmGet$urlCardFront = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlCardFront();
            if (realmGet$urlCardFront != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlCardFrontColKey, objKey, realmGet$urlCardFront, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlCardFrontColKey, objKey, false);
            }
            String realmGet$urlCardBack = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlCardBack();
            if (realmGet$urlCardBack != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlCardBackColKey, objKey, realmGet$urlCardBack, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlCardBackColKey, objKey, false);
            }
            String realmGet$urlPassport = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlPassport();
            if (realmGet$urlPassport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlPassportColKey, objKey, realmGet$urlPassport, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlPassportColKey, objKey, false);
            }
            String realmGet$urlGPKD = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlGPKD();
            if (realmGet$urlGPKD != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlGPKDColKey, objKey, realmGet$urlGPKD, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlGPKDColKey, objKey, false);
            }
            String realmGet$urlFace = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlFace();
            if (realmGet$urlFace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlFaceColKey, objKey, realmGet$urlFace, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlFaceColKey, objKey, false);
            }
            String realmGet$urlFacePassport = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlFacePassport();
            if (realmGet$urlFacePassport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlFacePassportColKey, objKey, realmGet$urlFacePassport, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlFacePassportColKey, objKey, false);
            }
            String realmGet$urlGUQ = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$urlGUQ();
            if (realmGet$urlGUQ != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlGUQColKey, objKey, realmGet$urlGUQ, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlGUQColKey, objKey, false);
            }
            String realmGet$backImgIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$backImgIdNo();
            if (realmGet$backImgIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoColKey, objKey, realmGet$backImgIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backImgIdNoColKey, objKey, false);
            }
            String realmGet$backImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$backImgIdNoObject();
            if (realmGet$backImgIdNoObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoObjectColKey, objKey, realmGet$backImgIdNoObject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backImgIdNoObjectColKey, objKey, false);
            }
            String realmGet$checksum = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$checksum();
            if (realmGet$checksum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checksumColKey, objKey, realmGet$checksum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checksumColKey, objKey, false);
            }
            String realmGet$contactPhoneNumber = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$contactPhoneNumber();
            if (realmGet$contactPhoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneNumberColKey, objKey, realmGet$contactPhoneNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneNumberColKey, objKey, false);
            }
            String realmGet$createTokenId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$createTokenId();
            if (realmGet$createTokenId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTokenIdColKey, objKey, realmGet$createTokenId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createTokenIdColKey, objKey, false);
            }
            String realmGet$cus_img = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$cus_img();
            if (realmGet$cus_img != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cus_imgColKey, objKey, realmGet$cus_img, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cus_imgColKey, objKey, false);
            }
            com.quarefen.myviettel.model.notification.CustomerInfo customerInfoDataScanByAIV2Obj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$customerInfoDataScanByAIV2();
            if (customerInfoDataScanByAIV2Obj != null) {
                Long cachecustomerInfoDataScanByAIV2 = cache.get(customerInfoDataScanByAIV2Obj);
                if (cachecustomerInfoDataScanByAIV2 == null) {
                    cachecustomerInfoDataScanByAIV2 = com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.insertOrUpdate(realm, customerInfoDataScanByAIV2Obj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customerInfoDataScanByAIV2ColKey, objKey, cachecustomerInfoDataScanByAIV2, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customerInfoDataScanByAIV2ColKey, objKey);
            }
            String realmGet$faceImgObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$faceImgObject();
            if (realmGet$faceImgObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faceImgObjectColKey, objKey, realmGet$faceImgObject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.faceImgObjectColKey, objKey, false);
            }
            String realmGet$facePassportImgObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$facePassportImgObject();
            if (realmGet$facePassportImgObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facePassportImgObjectColKey, objKey, realmGet$facePassportImgObject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.facePassportImgObjectColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.finalPriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$finalPrice(), false);
            String realmGet$fromIsdn = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$fromIsdn();
            if (realmGet$fromIsdn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromIsdnColKey, objKey, realmGet$fromIsdn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromIsdnColKey, objKey, false);
            }
            String realmGet$fromStaffCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$fromStaffCode();
            if (realmGet$fromStaffCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromStaffCodeColKey, objKey, realmGet$fromStaffCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromStaffCodeColKey, objKey, false);
            }
            String realmGet$frontImgIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$frontImgIdNo();
            if (realmGet$frontImgIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoColKey, objKey, realmGet$frontImgIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.frontImgIdNoColKey, objKey, false);
            }
            String realmGet$frontImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$frontImgIdNoObject();
            if (realmGet$frontImgIdNoObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoObjectColKey, objKey, realmGet$frontImgIdNoObject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.frontImgIdNoObjectColKey, objKey, false);
            }
            String realmGet$hashMapScanDaiDien = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$hashMapScanDaiDien();
            if (realmGet$hashMapScanDaiDien != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanDaiDienColKey, objKey, realmGet$hashMapScanDaiDien, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hashMapScanDaiDienColKey, objKey, false);
            }
            String realmGet$hashMapScanUser = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$hashMapScanUser();
            if (realmGet$hashMapScanUser != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanUserColKey, objKey, realmGet$hashMapScanUser, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hashMapScanUserColKey, objKey, false);
            }
            String realmGet$hashMapScanUyQuyen = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$hashMapScanUyQuyen();
            if (realmGet$hashMapScanUyQuyen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanUyQuyenColKey, objKey, realmGet$hashMapScanUyQuyen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hashMapScanUyQuyenColKey, objKey, false);
            }
            String realmGet$inviteCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$inviteCode();
            if (realmGet$inviteCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inviteCodeColKey, objKey, realmGet$inviteCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inviteCodeColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCallGetSerialSuccessColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isCallGetSerialSuccess(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isConsentColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isConsent(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneStepConfirmInfoColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isDoneStepConfirmInfo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isNewCustomerColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isNewCustomer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNiceNumberPhoneColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isNiceNumberPhone(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuccessPaymentColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isSuccessPayment(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateBuySimColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isUpdateBuySim(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifyNfcOrVneidColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$isVerifyNfcOrVneid(), false);
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN mEnterpriseInfoKHDNObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mEnterpriseInfoKHDN();
            if (mEnterpriseInfoKHDNObj != null) {
                Long cachemEnterpriseInfoKHDN = cache.get(mEnterpriseInfoKHDNObj);
                if (cachemEnterpriseInfoKHDN == null) {
                    cachemEnterpriseInfoKHDN = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.insertOrUpdate(realm, mEnterpriseInfoKHDNObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mEnterpriseInfoKHDNColKey, objKey, cachemEnterpriseInfoKHDN, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mEnterpriseInfoKHDNColKey, objKey);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsRegisMoreThan30ColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mIsRegisMoreThan30(), false);
            String realmGet$mMessageRegisMoreThan30 = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mMessageRegisMoreThan30();
            if (realmGet$mMessageRegisMoreThan30 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mMessageRegisMoreThan30ColKey, objKey, realmGet$mMessageRegisMoreThan30, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mMessageRegisMoreThan30ColKey, objKey, false);
            }
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN mNsdInfoKHDNObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mNsdInfoKHDN();
            if (mNsdInfoKHDNObj != null) {
                Long cachemNsdInfoKHDN = cache.get(mNsdInfoKHDNObj);
                if (cachemNsdInfoKHDN == null) {
                    cachemNsdInfoKHDN = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.insertOrUpdate(realm, mNsdInfoKHDNObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mNsdInfoKHDNColKey, objKey, cachemNsdInfoKHDN, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mNsdInfoKHDNColKey, objKey);
            }
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN mShopInfoKHDNObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mShopInfoKHDN();
            if (mShopInfoKHDNObj != null) {
                Long cachemShopInfoKHDN = cache.get(mShopInfoKHDNObj);
                if (cachemShopInfoKHDN == null) {
                    cachemShopInfoKHDN = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.insertOrUpdate(realm, mShopInfoKHDNObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mShopInfoKHDNColKey, objKey, cachemShopInfoKHDN, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mShopInfoKHDNColKey, objKey);
            }
            String realmGet$messageGetSerial = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$messageGetSerial();
            if (realmGet$messageGetSerial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageGetSerialColKey, objKey, realmGet$messageGetSerial, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageGetSerialColKey, objKey, false);
            }
            String realmGet$mobileMoneyBalance = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$mobileMoneyBalance();
            if (realmGet$mobileMoneyBalance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileMoneyBalanceColKey, objKey, realmGet$mobileMoneyBalance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileMoneyBalanceColKey, objKey, false);
            }
            String realmGet$notUseAI = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$notUseAI();
            if (realmGet$notUseAI != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notUseAIColKey, objKey, realmGet$notUseAI, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notUseAIColKey, objKey, false);
            }
            com.quarefen.myviettel.model.notification.OldOperatorInfor oldOperatorInforObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$oldOperatorInfor();
            if (oldOperatorInforObj != null) {
                Long cacheoldOperatorInfor = cache.get(oldOperatorInforObj);
                if (cacheoldOperatorInfor == null) {
                    cacheoldOperatorInfor = com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.insertOrUpdate(realm, oldOperatorInforObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.oldOperatorInforColKey, objKey, cacheoldOperatorInfor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.oldOperatorInforColKey, objKey);
            }
            String realmGet$passportImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$passportImgIdNoObject();
            if (realmGet$passportImgIdNoObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passportImgIdNoObjectColKey, objKey, realmGet$passportImgIdNoObject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passportImgIdNoObjectColKey, objKey, false);
            }
            String realmGet$proOfferId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$proOfferId();
            if (realmGet$proOfferId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.proOfferIdColKey, objKey, realmGet$proOfferId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.proOfferIdColKey, objKey, false);
            }
            String realmGet$reliabilityAI = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$reliabilityAI();
            if (realmGet$reliabilityAI != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, realmGet$reliabilityAI, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, false);
            }
            com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel serialSimResultObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$serialSimResult();
            if (serialSimResultObj != null) {
                Long cacheserialSimResult = cache.get(serialSimResultObj);
                if (cacheserialSimResult == null) {
                    cacheserialSimResult = com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.insertOrUpdate(realm, serialSimResultObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.serialSimResultColKey, objKey, cacheserialSimResult, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.serialSimResultColKey, objKey);
            }
            String realmGet$shipInfo = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$shipInfo();
            if (realmGet$shipInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipInfoColKey, objKey, realmGet$shipInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipInfoColKey, objKey, false);
            }
            String realmGet$sid = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$sid();
            if (realmGet$sid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sidColKey, objKey, realmGet$sid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sidColKey, objKey, false);
            }
            String realmGet$signImgObject = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$signImgObject();
            if (realmGet$signImgObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signImgObjectColKey, objKey, realmGet$signImgObject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signImgObjectColKey, objKey, false);
            }
            String realmGet$simType = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$simType();
            if (realmGet$simType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.simTypeColKey, objKey, realmGet$simType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.simTypeColKey, objKey, false);
            }
            String realmGet$staffCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$staffCode();
            if (realmGet$staffCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staffCodeColKey, objKey, realmGet$staffCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.staffCodeColKey, objKey, false);
            }
            String realmGet$staffId = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$staffId();
            if (realmGet$staffId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.staffIdColKey, objKey, false);
            }
            String realmGet$terms = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$terms();
            if (realmGet$terms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termsColKey, objKey, realmGet$terms, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termsColKey, objKey, false);
            }
            String realmGet$termsArrayString = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$termsArrayString();
            if (realmGet$termsArrayString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termsArrayStringColKey, objKey, realmGet$termsArrayString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termsArrayStringColKey, objKey, false);
            }
            String realmGet$totalFeeOrderCode = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$totalFeeOrderCode();
            if (realmGet$totalFeeOrderCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalFeeOrderCodeColKey, objKey, realmGet$totalFeeOrderCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalFeeOrderCodeColKey, objKey, false);
            }
            String realmGet$uriBackCMT = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$uriBackCMT();
            if (realmGet$uriBackCMT != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uriBackCMTColKey, objKey, realmGet$uriBackCMT, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uriBackCMTColKey, objKey, false);
            }
            String realmGet$uriFace = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$uriFace();
            if (realmGet$uriFace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uriFaceColKey, objKey, realmGet$uriFace, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uriFaceColKey, objKey, false);
            }
            String realmGet$uriFrontCMT = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$uriFrontCMT();
            if (realmGet$uriFrontCMT != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uriFrontCMTColKey, objKey, realmGet$uriFrontCMT, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uriFrontCMTColKey, objKey, false);
            }
            com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData validRegInfoResponseObj = ((com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) object).realmGet$validRegInfoResponse();
            if (validRegInfoResponseObj != null) {
                Long cachevalidRegInfoResponse = cache.get(validRegInfoResponseObj);
                if (cachevalidRegInfoResponse == null) {
                    cachevalidRegInfoResponse = com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.insertOrUpdate(realm, validRegInfoResponseObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.validRegInfoResponseColKey, objKey, cachevalidRegInfoResponse, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.validRegInfoResponseColKey, objKey);
            }
        }
    }

    public static com.quarefen.myviettel.omnichanel.model.OrderRequestModel createDetachedCopy(com.quarefen.myviettel.omnichanel.model.OrderRequestModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.model.OrderRequestModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.omnichanel.model.OrderRequestModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.omnichanel.model.OrderRequestModel) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.model.OrderRequestModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$realmKey(realmSource.realmGet$realmKey());
        unmanagedCopy.realmSet$isdn(realmSource.realmGet$isdn());
        unmanagedCopy.realmSet$ownerId(realmSource.realmGet$ownerId());
        unmanagedCopy.realmSet$prodOfferId(realmSource.realmGet$prodOfferId());
        unmanagedCopy.realmSet$streetName(realmSource.realmGet$streetName());
        unmanagedCopy.realmSet$saveToHome(realmSource.realmGet$saveToHome());
        unmanagedCopy.realmSet$billAddress(com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.createDetachedCopy(realmSource.realmGet$billAddress(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$mBillAdressModel(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.createDetachedCopy(realmSource.realmGet$mBillAdressModel(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$mCardPay(realmSource.realmGet$mCardPay());
        unmanagedCopy.realmSet$mCustomerInforModel(com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.createDetachedCopy(realmSource.realmGet$mCustomerInforModel(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$mShippingModel(com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createDetachedCopy(realmSource.realmGet$mShippingModel(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$mShippingModelThongBaoCuoc(com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createDetachedCopy(realmSource.realmGet$mShippingModelThongBaoCuoc(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$mPaymentModel(com_quarefen_myviettel_model_PaymentModelRealmProxy.createDetachedCopy(realmSource.realmGet$mPaymentModel(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$mFtthComboMuntiScreenModel(com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.createDetachedCopy(realmSource.realmGet$mFtthComboMuntiScreenModel(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$mChagePrepaid(com_quarefen_myviettel_model_ChagePrepaidRealmProxy.createDetachedCopy(realmSource.realmGet$mChagePrepaid(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$mCurrentStep(realmSource.realmGet$mCurrentStep());
        unmanagedCopy.realmSet$mExternalCharge(realmSource.realmGet$mExternalCharge());
        unmanagedCopy.realmSet$totalMoney(realmSource.realmGet$totalMoney());
        unmanagedCopy.realmSet$recipientEmail(realmSource.realmGet$recipientEmail());
        unmanagedCopy.realmSet$totalPayment(realmSource.realmGet$totalPayment());
        unmanagedCopy.realmSet$bpState(realmSource.realmGet$bpState());
        unmanagedCopy.realmSet$allowUpdateCustomer(realmSource.realmGet$allowUpdateCustomer());
        unmanagedCopy.realmSet$allowUpdateProduct(realmSource.realmGet$allowUpdateProduct());
        unmanagedCopy.realmSet$allowUpdateHandleShop(realmSource.realmGet$allowUpdateHandleShop());
        unmanagedCopy.realmSet$captra(realmSource.realmGet$captra());
        unmanagedCopy.realmSet$errorCodeCheckValidIsdn(realmSource.realmGet$errorCodeCheckValidIsdn());
        unmanagedCopy.realmSet$total(realmSource.realmGet$total());

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mServicePackages(null);
        } else {
            RealmList<com.quarefen.myviettel.model.ServicePackage> managedmServicePackagesList = realmSource.realmGet$mServicePackages();
            RealmList<com.quarefen.myviettel.model.ServicePackage> unmanagedmServicePackagesList = new RealmList<com.quarefen.myviettel.model.ServicePackage>();
            unmanagedCopy.realmSet$mServicePackages(unmanagedmServicePackagesList);
            int nextDepth = currentDepth + 1;
            int size = managedmServicePackagesList.size();
            for (int i = 0; i < size; i++) {
                com.quarefen.myviettel.model.ServicePackage item = com_quarefen_myviettel_model_ServicePackageRealmProxy.createDetachedCopy(managedmServicePackagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmServicePackagesList.add(item);
            }
        }
        unmanagedCopy.realmSet$orderCode(realmSource.realmGet$orderCode());
        unmanagedCopy.realmSet$flagStoreToken(realmSource.realmGet$flagStoreToken());
        unmanagedCopy.realmSet$is3gOr4g(realmSource.realmGet$is3gOr4g());
        unmanagedCopy.realmSet$auto_verify(realmSource.realmGet$auto_verify());
        unmanagedCopy.realmSet$typeNumber(realmSource.realmGet$typeNumber());
        unmanagedCopy.realmSet$mPackagePrice(realmSource.realmGet$mPackagePrice());
        unmanagedCopy.realmSet$calendarSetup(com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createDetachedCopy(realmSource.realmGet$calendarSetup(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$mPackageChange(com_quarefen_myviettel_model_PackageChangeRealmProxy.createDetachedCopy(realmSource.realmGet$mPackageChange(), currentDepth + 1, maxDepth, cache));

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mListChargePrepaids(null);
        } else {
            RealmList<com.quarefen.myviettel.model.ChargePrepaid> managedmListChargePrepaidsList = realmSource.realmGet$mListChargePrepaids();
            RealmList<com.quarefen.myviettel.model.ChargePrepaid> unmanagedmListChargePrepaidsList = new RealmList<com.quarefen.myviettel.model.ChargePrepaid>();
            unmanagedCopy.realmSet$mListChargePrepaids(unmanagedmListChargePrepaidsList);
            int nextDepth = currentDepth + 1;
            int size = managedmListChargePrepaidsList.size();
            for (int i = 0; i < size; i++) {
                com.quarefen.myviettel.model.ChargePrepaid item = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.createDetachedCopy(managedmListChargePrepaidsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmListChargePrepaidsList.add(item);
            }
        }
        unmanagedCopy.realmSet$mMaxIndex(realmSource.realmGet$mMaxIndex());
        unmanagedCopy.realmSet$stepInputInfor(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createDetachedCopy(realmSource.realmGet$stepInputInfor(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$stepSearchSim(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createDetachedCopy(realmSource.realmGet$stepSearchSim(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$stepSearchShop(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createDetachedCopy(realmSource.realmGet$stepSearchShop(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$stepPackage(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createDetachedCopy(realmSource.realmGet$stepPackage(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$customerInfo(realmSource.realmGet$customerInfo());
        unmanagedCopy.realmSet$cdt(realmSource.realmGet$cdt());
        unmanagedCopy.realmSet$dateUpdate(realmSource.realmGet$dateUpdate());
        unmanagedCopy.realmSet$isEdited(realmSource.realmGet$isEdited());
        unmanagedCopy.realmSet$selected(realmSource.realmGet$selected());
        unmanagedCopy.realmSet$changeEsimFee(realmSource.realmGet$changeEsimFee());
        unmanagedCopy.realmSet$checkDuplicateUser(realmSource.realmGet$checkDuplicateUser());
        unmanagedCopy.realmSet$transId(realmSource.realmGet$transId());
        unmanagedCopy.realmSet$cusSignImg(realmSource.realmGet$cusSignImg());
        unmanagedCopy.realmSet$mNumberModel(com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.createDetachedCopy(realmSource.realmGet$mNumberModel(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$areaCode(realmSource.realmGet$areaCode());
        unmanagedCopy.realmSet$orderType(realmSource.realmGet$orderType());
        unmanagedCopy.realmSet$transaction_id(realmSource.realmGet$transaction_id());
        unmanagedCopy.realmSet$serial(realmSource.realmGet$serial());
        unmanagedCopy.realmSet$issuePlaceVNeId(realmSource.realmGet$issuePlaceVNeId());
        unmanagedCopy.realmSet$isAuthVNeId(realmSource.realmGet$isAuthVNeId());
        unmanagedCopy.realmSet$expDateVNeId(realmSource.realmGet$expDateVNeId());
        unmanagedCopy.realmSet$isPassInforShop(realmSource.realmGet$isPassInforShop());
        unmanagedCopy.realmSet$otp(realmSource.realmGet$otp());

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$listIsdnOtp(null);
        } else {
            RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> managedlistIsdnOtpList = realmSource.realmGet$listIsdnOtp();
            RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> unmanagedlistIsdnOtpList = new RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp>();
            unmanagedCopy.realmSet$listIsdnOtp(unmanagedlistIsdnOtpList);
            int nextDepth = currentDepth + 1;
            int size = managedlistIsdnOtpList.size();
            for (int i = 0; i < size; i++) {
                com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp item = com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.createDetachedCopy(managedlistIsdnOtpList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistIsdnOtpList.add(item);
            }
        }
        unmanagedCopy.realmSet$codeOtpBuySim(realmSource.realmGet$codeOtpBuySim());
        unmanagedCopy.realmSet$isESimWithoutLogin(realmSource.realmGet$isESimWithoutLogin());
        unmanagedCopy.realmSet$typeRegister(realmSource.realmGet$typeRegister());
        unmanagedCopy.realmSet$enableOtp(realmSource.realmGet$enableOtp());
        unmanagedCopy.realmSet$isPassScanAI(realmSource.realmGet$isPassScanAI());
        unmanagedCopy.realmSet$typeScanKHDN(realmSource.realmGet$typeScanKHDN());
        unmanagedCopy.realmSet$urlSign(realmSource.realmGet$urlSign());
        unmanagedCopy.realmSet$urlCardFront(realmSource.realmGet$urlCardFront());
        unmanagedCopy.realmSet$urlCardBack(realmSource.realmGet$urlCardBack());
        unmanagedCopy.realmSet$urlPassport(realmSource.realmGet$urlPassport());
        unmanagedCopy.realmSet$urlGPKD(realmSource.realmGet$urlGPKD());
        unmanagedCopy.realmSet$urlFace(realmSource.realmGet$urlFace());
        unmanagedCopy.realmSet$urlFacePassport(realmSource.realmGet$urlFacePassport());
        unmanagedCopy.realmSet$urlGUQ(realmSource.realmGet$urlGUQ());
        unmanagedCopy.realmSet$backImgIdNo(realmSource.realmGet$backImgIdNo());
        unmanagedCopy.realmSet$backImgIdNoObject(realmSource.realmGet$backImgIdNoObject());
        unmanagedCopy.realmSet$checksum(realmSource.realmGet$checksum());
        unmanagedCopy.realmSet$contactPhoneNumber(realmSource.realmGet$contactPhoneNumber());
        unmanagedCopy.realmSet$createTokenId(realmSource.realmGet$createTokenId());
        unmanagedCopy.realmSet$cus_img(realmSource.realmGet$cus_img());
        unmanagedCopy.realmSet$customerInfoDataScanByAIV2(com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.createDetachedCopy(realmSource.realmGet$customerInfoDataScanByAIV2(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$faceImgObject(realmSource.realmGet$faceImgObject());
        unmanagedCopy.realmSet$facePassportImgObject(realmSource.realmGet$facePassportImgObject());
        unmanagedCopy.realmSet$finalPrice(realmSource.realmGet$finalPrice());
        unmanagedCopy.realmSet$fromIsdn(realmSource.realmGet$fromIsdn());
        unmanagedCopy.realmSet$fromStaffCode(realmSource.realmGet$fromStaffCode());
        unmanagedCopy.realmSet$frontImgIdNo(realmSource.realmGet$frontImgIdNo());
        unmanagedCopy.realmSet$frontImgIdNoObject(realmSource.realmGet$frontImgIdNoObject());
        unmanagedCopy.realmSet$hashMapScanDaiDien(realmSource.realmGet$hashMapScanDaiDien());
        unmanagedCopy.realmSet$hashMapScanUser(realmSource.realmGet$hashMapScanUser());
        unmanagedCopy.realmSet$hashMapScanUyQuyen(realmSource.realmGet$hashMapScanUyQuyen());
        unmanagedCopy.realmSet$inviteCode(realmSource.realmGet$inviteCode());
        unmanagedCopy.realmSet$isCallGetSerialSuccess(realmSource.realmGet$isCallGetSerialSuccess());
        unmanagedCopy.realmSet$isConsent(realmSource.realmGet$isConsent());
        unmanagedCopy.realmSet$isDoneStepConfirmInfo(realmSource.realmGet$isDoneStepConfirmInfo());
        unmanagedCopy.realmSet$isNewCustomer(realmSource.realmGet$isNewCustomer());
        unmanagedCopy.realmSet$isNiceNumberPhone(realmSource.realmGet$isNiceNumberPhone());
        unmanagedCopy.realmSet$isSuccessPayment(realmSource.realmGet$isSuccessPayment());
        unmanagedCopy.realmSet$isUpdateBuySim(realmSource.realmGet$isUpdateBuySim());
        unmanagedCopy.realmSet$isVerifyNfcOrVneid(realmSource.realmGet$isVerifyNfcOrVneid());
        unmanagedCopy.realmSet$mEnterpriseInfoKHDN(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.createDetachedCopy(realmSource.realmGet$mEnterpriseInfoKHDN(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$mIsRegisMoreThan30(realmSource.realmGet$mIsRegisMoreThan30());
        unmanagedCopy.realmSet$mMessageRegisMoreThan30(realmSource.realmGet$mMessageRegisMoreThan30());
        unmanagedCopy.realmSet$mNsdInfoKHDN(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.createDetachedCopy(realmSource.realmGet$mNsdInfoKHDN(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$mShopInfoKHDN(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.createDetachedCopy(realmSource.realmGet$mShopInfoKHDN(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$messageGetSerial(realmSource.realmGet$messageGetSerial());
        unmanagedCopy.realmSet$mobileMoneyBalance(realmSource.realmGet$mobileMoneyBalance());
        unmanagedCopy.realmSet$notUseAI(realmSource.realmGet$notUseAI());
        unmanagedCopy.realmSet$oldOperatorInfor(com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.createDetachedCopy(realmSource.realmGet$oldOperatorInfor(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$passportImgIdNoObject(realmSource.realmGet$passportImgIdNoObject());
        unmanagedCopy.realmSet$proOfferId(realmSource.realmGet$proOfferId());
        unmanagedCopy.realmSet$reliabilityAI(realmSource.realmGet$reliabilityAI());
        unmanagedCopy.realmSet$serialSimResult(com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.createDetachedCopy(realmSource.realmGet$serialSimResult(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$shipInfo(realmSource.realmGet$shipInfo());
        unmanagedCopy.realmSet$sid(realmSource.realmGet$sid());
        unmanagedCopy.realmSet$signImgObject(realmSource.realmGet$signImgObject());
        unmanagedCopy.realmSet$simType(realmSource.realmGet$simType());
        unmanagedCopy.realmSet$staffCode(realmSource.realmGet$staffCode());
        unmanagedCopy.realmSet$staffId(realmSource.realmGet$staffId());
        unmanagedCopy.realmSet$terms(realmSource.realmGet$terms());
        unmanagedCopy.realmSet$termsArrayString(realmSource.realmGet$termsArrayString());
        unmanagedCopy.realmSet$totalFeeOrderCode(realmSource.realmGet$totalFeeOrderCode());
        unmanagedCopy.realmSet$uriBackCMT(realmSource.realmGet$uriBackCMT());
        unmanagedCopy.realmSet$uriFace(realmSource.realmGet$uriFace());
        unmanagedCopy.realmSet$uriFrontCMT(realmSource.realmGet$uriFrontCMT());
        unmanagedCopy.realmSet$validRegInfoResponse(com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.createDetachedCopy(realmSource.realmGet$validRegInfoResponse(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    static com.quarefen.myviettel.omnichanel.model.OrderRequestModel update(Realm realm, OrderRequestModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.OrderRequestModel realmObject, com.quarefen.myviettel.omnichanel.model.OrderRequestModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface realmObjectTarget = (com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) realmObject;
        com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface realmObjectSource = (com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface) newObject;
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmKeyColKey, realmObjectSource.realmGet$realmKey());
        builder.addString(columnInfo.isdnColKey, realmObjectSource.realmGet$isdn());
        builder.addString(columnInfo.ownerIdColKey, realmObjectSource.realmGet$ownerId());
        builder.addString(columnInfo.prodOfferIdColKey, realmObjectSource.realmGet$prodOfferId());
        builder.addString(columnInfo.streetNameColKey, realmObjectSource.realmGet$streetName());
        builder.addBoolean(columnInfo.saveToHomeColKey, realmObjectSource.realmGet$saveToHome());

        com.sellania.myviettelV2.addresspicker.model.BillAddress billAddressObj = realmObjectSource.realmGet$billAddress();
        if (billAddressObj == null) {
            builder.addNull(columnInfo.billAddressColKey);
        } else {
            com.sellania.myviettelV2.addresspicker.model.BillAddress cachebillAddress = (com.sellania.myviettelV2.addresspicker.model.BillAddress) cache.get(billAddressObj);
            if (cachebillAddress != null) {
                builder.addObject(columnInfo.billAddressColKey, cachebillAddress);
            } else {
                builder.addObject(columnInfo.billAddressColKey, com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.BillAddressColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.addresspicker.model.BillAddress.class), billAddressObj, true, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel mBillAdressModelObj = realmObjectSource.realmGet$mBillAdressModel();
        if (mBillAdressModelObj == null) {
            builder.addNull(columnInfo.mBillAdressModelColKey);
        } else {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel cachemBillAdressModel = (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel) cache.get(mBillAdressModelObj);
            if (cachemBillAdressModel != null) {
                builder.addObject(columnInfo.mBillAdressModelColKey, cachemBillAdressModel);
            } else {
                builder.addObject(columnInfo.mBillAdressModelColKey, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.BillAdressModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel.class), mBillAdressModelObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.mCardPayColKey, realmObjectSource.realmGet$mCardPay());

        com.quarefen.myviettel.omnichanel.model.CustomerInfoModel mCustomerInforModelObj = realmObjectSource.realmGet$mCustomerInforModel();
        if (mCustomerInforModelObj == null) {
            builder.addNull(columnInfo.mCustomerInforModelColKey);
        } else {
            com.quarefen.myviettel.omnichanel.model.CustomerInfoModel cachemCustomerInforModel = (com.quarefen.myviettel.omnichanel.model.CustomerInfoModel) cache.get(mCustomerInforModelObj);
            if (cachemCustomerInforModel != null) {
                builder.addObject(columnInfo.mCustomerInforModelColKey, cachemCustomerInforModel);
            } else {
                builder.addObject(columnInfo.mCustomerInforModelColKey, com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.CustomerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class), mCustomerInforModelObj, true, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelObj = realmObjectSource.realmGet$mShippingModel();
        if (mShippingModelObj == null) {
            builder.addNull(columnInfo.mShippingModelColKey);
        } else {
            com.quarefen.myviettel.omnichanel.model.ShippingModel cachemShippingModel = (com.quarefen.myviettel.omnichanel.model.ShippingModel) cache.get(mShippingModelObj);
            if (cachemShippingModel != null) {
                builder.addObject(columnInfo.mShippingModelColKey, cachemShippingModel);
            } else {
                builder.addObject(columnInfo.mShippingModelColKey, com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.ShippingModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.ShippingModel.class), mShippingModelObj, true, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.model.ShippingModel mShippingModelThongBaoCuocObj = realmObjectSource.realmGet$mShippingModelThongBaoCuoc();
        if (mShippingModelThongBaoCuocObj == null) {
            builder.addNull(columnInfo.mShippingModelThongBaoCuocColKey);
        } else {
            com.quarefen.myviettel.omnichanel.model.ShippingModel cachemShippingModelThongBaoCuoc = (com.quarefen.myviettel.omnichanel.model.ShippingModel) cache.get(mShippingModelThongBaoCuocObj);
            if (cachemShippingModelThongBaoCuoc != null) {
                builder.addObject(columnInfo.mShippingModelThongBaoCuocColKey, cachemShippingModelThongBaoCuoc);
            } else {
                builder.addObject(columnInfo.mShippingModelThongBaoCuocColKey, com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.ShippingModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.ShippingModel.class), mShippingModelThongBaoCuocObj, true, cache, flags));
            }
        }

        com.quarefen.myviettel.model.PaymentModel mPaymentModelObj = realmObjectSource.realmGet$mPaymentModel();
        if (mPaymentModelObj == null) {
            builder.addNull(columnInfo.mPaymentModelColKey);
        } else {
            com.quarefen.myviettel.model.PaymentModel cachemPaymentModel = (com.quarefen.myviettel.model.PaymentModel) cache.get(mPaymentModelObj);
            if (cachemPaymentModel != null) {
                builder.addObject(columnInfo.mPaymentModelColKey, cachemPaymentModel);
            } else {
                builder.addObject(columnInfo.mPaymentModelColKey, com_quarefen_myviettel_model_PaymentModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_PaymentModelRealmProxy.PaymentModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PaymentModel.class), mPaymentModelObj, true, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel mFtthComboMuntiScreenModelObj = realmObjectSource.realmGet$mFtthComboMuntiScreenModel();
        if (mFtthComboMuntiScreenModelObj == null) {
            builder.addNull(columnInfo.mFtthComboMuntiScreenModelColKey);
        } else {
            com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel cachemFtthComboMuntiScreenModel = (com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel) cache.get(mFtthComboMuntiScreenModelObj);
            if (cachemFtthComboMuntiScreenModel != null) {
                builder.addObject(columnInfo.mFtthComboMuntiScreenModelColKey, cachemFtthComboMuntiScreenModel);
            } else {
                builder.addObject(columnInfo.mFtthComboMuntiScreenModelColKey, com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.FtthComboMuntiScreenModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class), mFtthComboMuntiScreenModelObj, true, cache, flags));
            }
        }

        com.quarefen.myviettel.model.ChagePrepaid mChagePrepaidObj = realmObjectSource.realmGet$mChagePrepaid();
        if (mChagePrepaidObj == null) {
            builder.addNull(columnInfo.mChagePrepaidColKey);
        } else {
            com.quarefen.myviettel.model.ChagePrepaid cachemChagePrepaid = (com.quarefen.myviettel.model.ChagePrepaid) cache.get(mChagePrepaidObj);
            if (cachemChagePrepaid != null) {
                builder.addObject(columnInfo.mChagePrepaidColKey, cachemChagePrepaid);
            } else {
                builder.addObject(columnInfo.mChagePrepaidColKey, com_quarefen_myviettel_model_ChagePrepaidRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ChagePrepaidRealmProxy.ChagePrepaidColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ChagePrepaid.class), mChagePrepaidObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.mCurrentStepColKey, realmObjectSource.realmGet$mCurrentStep());
        builder.addInteger(columnInfo.mExternalChargeColKey, realmObjectSource.realmGet$mExternalCharge());
        builder.addFloat(columnInfo.totalMoneyColKey, realmObjectSource.realmGet$totalMoney());
        builder.addString(columnInfo.recipientEmailColKey, realmObjectSource.realmGet$recipientEmail());
        builder.addFloat(columnInfo.totalPaymentColKey, realmObjectSource.realmGet$totalPayment());
        builder.addString(columnInfo.bpStateColKey, realmObjectSource.realmGet$bpState());
        builder.addBoolean(columnInfo.allowUpdateCustomerColKey, realmObjectSource.realmGet$allowUpdateCustomer());
        builder.addBoolean(columnInfo.allowUpdateProductColKey, realmObjectSource.realmGet$allowUpdateProduct());
        builder.addBoolean(columnInfo.allowUpdateHandleShopColKey, realmObjectSource.realmGet$allowUpdateHandleShop());
        builder.addString(columnInfo.captraColKey, realmObjectSource.realmGet$captra());
        builder.addInteger(columnInfo.errorCodeCheckValidIsdnColKey, realmObjectSource.realmGet$errorCodeCheckValidIsdn());
        builder.addString(columnInfo.totalColKey, realmObjectSource.realmGet$total());

        RealmList<com.quarefen.myviettel.model.ServicePackage> mServicePackagesUnmanagedList = realmObjectSource.realmGet$mServicePackages();
        if (mServicePackagesUnmanagedList != null) {
            RealmList<com.quarefen.myviettel.model.ServicePackage> mServicePackagesManagedCopy = new RealmList<com.quarefen.myviettel.model.ServicePackage>();
            for (int i = 0; i < mServicePackagesUnmanagedList.size(); i++) {
                com.quarefen.myviettel.model.ServicePackage mServicePackagesItem = mServicePackagesUnmanagedList.get(i);
                com.quarefen.myviettel.model.ServicePackage cachemServicePackages = (com.quarefen.myviettel.model.ServicePackage) cache.get(mServicePackagesItem);
                if (cachemServicePackages != null) {
                    mServicePackagesManagedCopy.add(cachemServicePackages);
                } else {
                    mServicePackagesManagedCopy.add(com_quarefen_myviettel_model_ServicePackageRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ServicePackageRealmProxy.ServicePackageColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ServicePackage.class), mServicePackagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mServicePackagesColKey, mServicePackagesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mServicePackagesColKey, new RealmList<com.quarefen.myviettel.model.ServicePackage>());
        }
        builder.addString(columnInfo.orderCodeColKey, realmObjectSource.realmGet$orderCode());
        builder.addInteger(columnInfo.flagStoreTokenColKey, realmObjectSource.realmGet$flagStoreToken());
        builder.addInteger(columnInfo.is3gOr4gColKey, realmObjectSource.realmGet$is3gOr4g());
        builder.addInteger(columnInfo.auto_verifyColKey, realmObjectSource.realmGet$auto_verify());
        builder.addInteger(columnInfo.typeNumberColKey, realmObjectSource.realmGet$typeNumber());
        builder.addInteger(columnInfo.mPackagePriceColKey, realmObjectSource.realmGet$mPackagePrice());

        com.quarefen.myviettel.omnichanel.model.CalendarShop calendarSetupObj = realmObjectSource.realmGet$calendarSetup();
        if (calendarSetupObj == null) {
            builder.addNull(columnInfo.calendarSetupColKey);
        } else {
            com.quarefen.myviettel.omnichanel.model.CalendarShop cachecalendarSetup = (com.quarefen.myviettel.omnichanel.model.CalendarShop) cache.get(calendarSetupObj);
            if (cachecalendarSetup != null) {
                builder.addObject(columnInfo.calendarSetupColKey, cachecalendarSetup);
            } else {
                builder.addObject(columnInfo.calendarSetupColKey, com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.CalendarShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CalendarShop.class), calendarSetupObj, true, cache, flags));
            }
        }

        com.quarefen.myviettel.model.PackageChange mPackageChangeObj = realmObjectSource.realmGet$mPackageChange();
        if (mPackageChangeObj == null) {
            builder.addNull(columnInfo.mPackageChangeColKey);
        } else {
            com.quarefen.myviettel.model.PackageChange cachemPackageChange = (com.quarefen.myviettel.model.PackageChange) cache.get(mPackageChangeObj);
            if (cachemPackageChange != null) {
                builder.addObject(columnInfo.mPackageChangeColKey, cachemPackageChange);
            } else {
                builder.addObject(columnInfo.mPackageChangeColKey, com_quarefen_myviettel_model_PackageChangeRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_PackageChangeRealmProxy.PackageChangeColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PackageChange.class), mPackageChangeObj, true, cache, flags));
            }
        }

        RealmList<com.quarefen.myviettel.model.ChargePrepaid> mListChargePrepaidsUnmanagedList = realmObjectSource.realmGet$mListChargePrepaids();
        if (mListChargePrepaidsUnmanagedList != null) {
            RealmList<com.quarefen.myviettel.model.ChargePrepaid> mListChargePrepaidsManagedCopy = new RealmList<com.quarefen.myviettel.model.ChargePrepaid>();
            for (int i = 0; i < mListChargePrepaidsUnmanagedList.size(); i++) {
                com.quarefen.myviettel.model.ChargePrepaid mListChargePrepaidsItem = mListChargePrepaidsUnmanagedList.get(i);
                com.quarefen.myviettel.model.ChargePrepaid cachemListChargePrepaids = (com.quarefen.myviettel.model.ChargePrepaid) cache.get(mListChargePrepaidsItem);
                if (cachemListChargePrepaids != null) {
                    mListChargePrepaidsManagedCopy.add(cachemListChargePrepaids);
                } else {
                    mListChargePrepaidsManagedCopy.add(com_quarefen_myviettel_model_ChargePrepaidRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ChargePrepaidRealmProxy.ChargePrepaidColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ChargePrepaid.class), mListChargePrepaidsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mListChargePrepaidsColKey, mListChargePrepaidsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mListChargePrepaidsColKey, new RealmList<com.quarefen.myviettel.model.ChargePrepaid>());
        }
        builder.addInteger(columnInfo.mMaxIndexColKey, realmObjectSource.realmGet$mMaxIndex());

        com.sellania.myviettelV2.model.TrackingLogModel stepInputInforObj = realmObjectSource.realmGet$stepInputInfor();
        if (stepInputInforObj == null) {
            builder.addNull(columnInfo.stepInputInforColKey);
        } else {
            com.sellania.myviettelV2.model.TrackingLogModel cachestepInputInfor = (com.sellania.myviettelV2.model.TrackingLogModel) cache.get(stepInputInforObj);
            if (cachestepInputInfor != null) {
                builder.addObject(columnInfo.stepInputInforColKey, cachestepInputInfor);
            } else {
                builder.addObject(columnInfo.stepInputInforColKey, com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.TrackingLogModelColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.TrackingLogModel.class), stepInputInforObj, true, cache, flags));
            }
        }

        com.sellania.myviettelV2.model.TrackingLogModel stepSearchSimObj = realmObjectSource.realmGet$stepSearchSim();
        if (stepSearchSimObj == null) {
            builder.addNull(columnInfo.stepSearchSimColKey);
        } else {
            com.sellania.myviettelV2.model.TrackingLogModel cachestepSearchSim = (com.sellania.myviettelV2.model.TrackingLogModel) cache.get(stepSearchSimObj);
            if (cachestepSearchSim != null) {
                builder.addObject(columnInfo.stepSearchSimColKey, cachestepSearchSim);
            } else {
                builder.addObject(columnInfo.stepSearchSimColKey, com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.TrackingLogModelColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.TrackingLogModel.class), stepSearchSimObj, true, cache, flags));
            }
        }

        com.sellania.myviettelV2.model.TrackingLogModel stepSearchShopObj = realmObjectSource.realmGet$stepSearchShop();
        if (stepSearchShopObj == null) {
            builder.addNull(columnInfo.stepSearchShopColKey);
        } else {
            com.sellania.myviettelV2.model.TrackingLogModel cachestepSearchShop = (com.sellania.myviettelV2.model.TrackingLogModel) cache.get(stepSearchShopObj);
            if (cachestepSearchShop != null) {
                builder.addObject(columnInfo.stepSearchShopColKey, cachestepSearchShop);
            } else {
                builder.addObject(columnInfo.stepSearchShopColKey, com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.TrackingLogModelColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.TrackingLogModel.class), stepSearchShopObj, true, cache, flags));
            }
        }

        com.sellania.myviettelV2.model.TrackingLogModel stepPackageObj = realmObjectSource.realmGet$stepPackage();
        if (stepPackageObj == null) {
            builder.addNull(columnInfo.stepPackageColKey);
        } else {
            com.sellania.myviettelV2.model.TrackingLogModel cachestepPackage = (com.sellania.myviettelV2.model.TrackingLogModel) cache.get(stepPackageObj);
            if (cachestepPackage != null) {
                builder.addObject(columnInfo.stepPackageColKey, cachestepPackage);
            } else {
                builder.addObject(columnInfo.stepPackageColKey, com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.TrackingLogModelColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.TrackingLogModel.class), stepPackageObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.customerInfoColKey, realmObjectSource.realmGet$customerInfo());
        builder.addString(columnInfo.cdtColKey, realmObjectSource.realmGet$cdt());
        builder.addDate(columnInfo.dateUpdateColKey, realmObjectSource.realmGet$dateUpdate());
        builder.addBoolean(columnInfo.isEditedColKey, realmObjectSource.realmGet$isEdited());
        builder.addBoolean(columnInfo.selectedColKey, realmObjectSource.realmGet$selected());
        builder.addInteger(columnInfo.changeEsimFeeColKey, realmObjectSource.realmGet$changeEsimFee());
        builder.addBoolean(columnInfo.checkDuplicateUserColKey, realmObjectSource.realmGet$checkDuplicateUser());
        builder.addString(columnInfo.transIdColKey, realmObjectSource.realmGet$transId());
        builder.addString(columnInfo.cusSignImgColKey, realmObjectSource.realmGet$cusSignImg());

        com.quarefen.myviettel.omnichanel.model.NumberModel mNumberModelObj = realmObjectSource.realmGet$mNumberModel();
        if (mNumberModelObj == null) {
            builder.addNull(columnInfo.mNumberModelColKey);
        } else {
            com.quarefen.myviettel.omnichanel.model.NumberModel cachemNumberModel = (com.quarefen.myviettel.omnichanel.model.NumberModel) cache.get(mNumberModelObj);
            if (cachemNumberModel != null) {
                builder.addObject(columnInfo.mNumberModelColKey, cachemNumberModel);
            } else {
                builder.addObject(columnInfo.mNumberModelColKey, com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.NumberModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.NumberModel.class), mNumberModelObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.areaCodeColKey, realmObjectSource.realmGet$areaCode());
        builder.addInteger(columnInfo.orderTypeColKey, realmObjectSource.realmGet$orderType());
        builder.addString(columnInfo.transaction_idColKey, realmObjectSource.realmGet$transaction_id());
        builder.addString(columnInfo.serialColKey, realmObjectSource.realmGet$serial());
        builder.addString(columnInfo.issuePlaceVNeIdColKey, realmObjectSource.realmGet$issuePlaceVNeId());
        builder.addBoolean(columnInfo.isAuthVNeIdColKey, realmObjectSource.realmGet$isAuthVNeId());
        builder.addString(columnInfo.expDateVNeIdColKey, realmObjectSource.realmGet$expDateVNeId());
        builder.addBoolean(columnInfo.isPassInforShopColKey, realmObjectSource.realmGet$isPassInforShop());
        builder.addString(columnInfo.otpColKey, realmObjectSource.realmGet$otp());

        RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> listIsdnOtpUnmanagedList = realmObjectSource.realmGet$listIsdnOtp();
        if (listIsdnOtpUnmanagedList != null) {
            RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> listIsdnOtpManagedCopy = new RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp>();
            for (int i = 0; i < listIsdnOtpUnmanagedList.size(); i++) {
                com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp listIsdnOtpItem = listIsdnOtpUnmanagedList.get(i);
                com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp cachelistIsdnOtp = (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp) cache.get(listIsdnOtpItem);
                if (cachelistIsdnOtp != null) {
                    listIsdnOtpManagedCopy.add(cachelistIsdnOtp);
                } else {
                    listIsdnOtpManagedCopy.add(com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.IsdnOtpColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class), listIsdnOtpItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.listIsdnOtpColKey, listIsdnOtpManagedCopy);
        } else {
            builder.addObjectList(columnInfo.listIsdnOtpColKey, new RealmList<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp>());
        }
        builder.addString(columnInfo.codeOtpBuySimColKey, realmObjectSource.realmGet$codeOtpBuySim());
        builder.addBoolean(columnInfo.isESimWithoutLoginColKey, realmObjectSource.realmGet$isESimWithoutLogin());
        builder.addInteger(columnInfo.typeRegisterColKey, realmObjectSource.realmGet$typeRegister());
        builder.addInteger(columnInfo.enableOtpColKey, realmObjectSource.realmGet$enableOtp());
        builder.addBoolean(columnInfo.isPassScanAIColKey, realmObjectSource.realmGet$isPassScanAI());
        builder.addInteger(columnInfo.typeScanKHDNColKey, realmObjectSource.realmGet$typeScanKHDN());
        builder.addString(columnInfo.urlSignColKey, realmObjectSource.realmGet$urlSign());
        builder.addString(columnInfo.urlCardFrontColKey, realmObjectSource.realmGet$urlCardFront());
        builder.addString(columnInfo.urlCardBackColKey, realmObjectSource.realmGet$urlCardBack());
        builder.addString(columnInfo.urlPassportColKey, realmObjectSource.realmGet$urlPassport());
        builder.addString(columnInfo.urlGPKDColKey, realmObjectSource.realmGet$urlGPKD());
        builder.addString(columnInfo.urlFaceColKey, realmObjectSource.realmGet$urlFace());
        builder.addString(columnInfo.urlFacePassportColKey, realmObjectSource.realmGet$urlFacePassport());
        builder.addString(columnInfo.urlGUQColKey, realmObjectSource.realmGet$urlGUQ());
        builder.addString(columnInfo.backImgIdNoColKey, realmObjectSource.realmGet$backImgIdNo());
        builder.addString(columnInfo.backImgIdNoObjectColKey, realmObjectSource.realmGet$backImgIdNoObject());
        builder.addString(columnInfo.checksumColKey, realmObjectSource.realmGet$checksum());
        builder.addString(columnInfo.contactPhoneNumberColKey, realmObjectSource.realmGet$contactPhoneNumber());
        builder.addString(columnInfo.createTokenIdColKey, realmObjectSource.realmGet$createTokenId());
        builder.addString(columnInfo.cus_imgColKey, realmObjectSource.realmGet$cus_img());

        com.quarefen.myviettel.model.notification.CustomerInfo customerInfoDataScanByAIV2Obj = realmObjectSource.realmGet$customerInfoDataScanByAIV2();
        if (customerInfoDataScanByAIV2Obj == null) {
            builder.addNull(columnInfo.customerInfoDataScanByAIV2ColKey);
        } else {
            com.quarefen.myviettel.model.notification.CustomerInfo cachecustomerInfoDataScanByAIV2 = (com.quarefen.myviettel.model.notification.CustomerInfo) cache.get(customerInfoDataScanByAIV2Obj);
            if (cachecustomerInfoDataScanByAIV2 != null) {
                builder.addObject(columnInfo.customerInfoDataScanByAIV2ColKey, cachecustomerInfoDataScanByAIV2);
            } else {
                builder.addObject(columnInfo.customerInfoDataScanByAIV2ColKey, com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.CustomerInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.notification.CustomerInfo.class), customerInfoDataScanByAIV2Obj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.faceImgObjectColKey, realmObjectSource.realmGet$faceImgObject());
        builder.addString(columnInfo.facePassportImgObjectColKey, realmObjectSource.realmGet$facePassportImgObject());
        builder.addInteger(columnInfo.finalPriceColKey, realmObjectSource.realmGet$finalPrice());
        builder.addString(columnInfo.fromIsdnColKey, realmObjectSource.realmGet$fromIsdn());
        builder.addString(columnInfo.fromStaffCodeColKey, realmObjectSource.realmGet$fromStaffCode());
        builder.addString(columnInfo.frontImgIdNoColKey, realmObjectSource.realmGet$frontImgIdNo());
        builder.addString(columnInfo.frontImgIdNoObjectColKey, realmObjectSource.realmGet$frontImgIdNoObject());
        builder.addString(columnInfo.hashMapScanDaiDienColKey, realmObjectSource.realmGet$hashMapScanDaiDien());
        builder.addString(columnInfo.hashMapScanUserColKey, realmObjectSource.realmGet$hashMapScanUser());
        builder.addString(columnInfo.hashMapScanUyQuyenColKey, realmObjectSource.realmGet$hashMapScanUyQuyen());
        builder.addString(columnInfo.inviteCodeColKey, realmObjectSource.realmGet$inviteCode());
        builder.addBoolean(columnInfo.isCallGetSerialSuccessColKey, realmObjectSource.realmGet$isCallGetSerialSuccess());
        builder.addBoolean(columnInfo.isConsentColKey, realmObjectSource.realmGet$isConsent());
        builder.addBoolean(columnInfo.isDoneStepConfirmInfoColKey, realmObjectSource.realmGet$isDoneStepConfirmInfo());
        builder.addInteger(columnInfo.isNewCustomerColKey, realmObjectSource.realmGet$isNewCustomer());
        builder.addBoolean(columnInfo.isNiceNumberPhoneColKey, realmObjectSource.realmGet$isNiceNumberPhone());
        builder.addBoolean(columnInfo.isSuccessPaymentColKey, realmObjectSource.realmGet$isSuccessPayment());
        builder.addBoolean(columnInfo.isUpdateBuySimColKey, realmObjectSource.realmGet$isUpdateBuySim());
        builder.addBoolean(columnInfo.isVerifyNfcOrVneidColKey, realmObjectSource.realmGet$isVerifyNfcOrVneid());

        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN mEnterpriseInfoKHDNObj = realmObjectSource.realmGet$mEnterpriseInfoKHDN();
        if (mEnterpriseInfoKHDNObj == null) {
            builder.addNull(columnInfo.mEnterpriseInfoKHDNColKey);
        } else {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN cachemEnterpriseInfoKHDN = (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN) cache.get(mEnterpriseInfoKHDNObj);
            if (cachemEnterpriseInfoKHDN != null) {
                builder.addObject(columnInfo.mEnterpriseInfoKHDNColKey, cachemEnterpriseInfoKHDN);
            } else {
                builder.addObject(columnInfo.mEnterpriseInfoKHDNColKey, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.EnterpriseInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN.class), mEnterpriseInfoKHDNObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.mIsRegisMoreThan30ColKey, realmObjectSource.realmGet$mIsRegisMoreThan30());
        builder.addString(columnInfo.mMessageRegisMoreThan30ColKey, realmObjectSource.realmGet$mMessageRegisMoreThan30());

        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN mNsdInfoKHDNObj = realmObjectSource.realmGet$mNsdInfoKHDN();
        if (mNsdInfoKHDNObj == null) {
            builder.addNull(columnInfo.mNsdInfoKHDNColKey);
        } else {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN cachemNsdInfoKHDN = (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN) cache.get(mNsdInfoKHDNObj);
            if (cachemNsdInfoKHDN != null) {
                builder.addObject(columnInfo.mNsdInfoKHDNColKey, cachemNsdInfoKHDN);
            } else {
                builder.addObject(columnInfo.mNsdInfoKHDNColKey, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.NsdInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN.class), mNsdInfoKHDNObj, true, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN mShopInfoKHDNObj = realmObjectSource.realmGet$mShopInfoKHDN();
        if (mShopInfoKHDNObj == null) {
            builder.addNull(columnInfo.mShopInfoKHDNColKey);
        } else {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN cachemShopInfoKHDN = (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN) cache.get(mShopInfoKHDNObj);
            if (cachemShopInfoKHDN != null) {
                builder.addObject(columnInfo.mShopInfoKHDNColKey, cachemShopInfoKHDN);
            } else {
                builder.addObject(columnInfo.mShopInfoKHDNColKey, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.ShopInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN.class), mShopInfoKHDNObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.messageGetSerialColKey, realmObjectSource.realmGet$messageGetSerial());
        builder.addString(columnInfo.mobileMoneyBalanceColKey, realmObjectSource.realmGet$mobileMoneyBalance());
        builder.addString(columnInfo.notUseAIColKey, realmObjectSource.realmGet$notUseAI());

        com.quarefen.myviettel.model.notification.OldOperatorInfor oldOperatorInforObj = realmObjectSource.realmGet$oldOperatorInfor();
        if (oldOperatorInforObj == null) {
            builder.addNull(columnInfo.oldOperatorInforColKey);
        } else {
            com.quarefen.myviettel.model.notification.OldOperatorInfor cacheoldOperatorInfor = (com.quarefen.myviettel.model.notification.OldOperatorInfor) cache.get(oldOperatorInforObj);
            if (cacheoldOperatorInfor != null) {
                builder.addObject(columnInfo.oldOperatorInforColKey, cacheoldOperatorInfor);
            } else {
                builder.addObject(columnInfo.oldOperatorInforColKey, com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.OldOperatorInforColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.notification.OldOperatorInfor.class), oldOperatorInforObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.passportImgIdNoObjectColKey, realmObjectSource.realmGet$passportImgIdNoObject());
        builder.addString(columnInfo.proOfferIdColKey, realmObjectSource.realmGet$proOfferId());
        builder.addString(columnInfo.reliabilityAIColKey, realmObjectSource.realmGet$reliabilityAI());

        com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel serialSimResultObj = realmObjectSource.realmGet$serialSimResult();
        if (serialSimResultObj == null) {
            builder.addNull(columnInfo.serialSimResultColKey);
        } else {
            com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel cacheserialSimResult = (com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel) cache.get(serialSimResultObj);
            if (cacheserialSimResult != null) {
                builder.addObject(columnInfo.serialSimResultColKey, cacheserialSimResult);
            } else {
                builder.addObject(columnInfo.serialSimResultColKey, com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.SerialSimModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class), serialSimResultObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.shipInfoColKey, realmObjectSource.realmGet$shipInfo());
        builder.addString(columnInfo.sidColKey, realmObjectSource.realmGet$sid());
        builder.addString(columnInfo.signImgObjectColKey, realmObjectSource.realmGet$signImgObject());
        builder.addString(columnInfo.simTypeColKey, realmObjectSource.realmGet$simType());
        builder.addString(columnInfo.staffCodeColKey, realmObjectSource.realmGet$staffCode());
        builder.addString(columnInfo.staffIdColKey, realmObjectSource.realmGet$staffId());
        builder.addString(columnInfo.termsColKey, realmObjectSource.realmGet$terms());
        builder.addString(columnInfo.termsArrayStringColKey, realmObjectSource.realmGet$termsArrayString());
        builder.addString(columnInfo.totalFeeOrderCodeColKey, realmObjectSource.realmGet$totalFeeOrderCode());
        builder.addString(columnInfo.uriBackCMTColKey, realmObjectSource.realmGet$uriBackCMT());
        builder.addString(columnInfo.uriFaceColKey, realmObjectSource.realmGet$uriFace());
        builder.addString(columnInfo.uriFrontCMTColKey, realmObjectSource.realmGet$uriFrontCMT());

        com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData validRegInfoResponseObj = realmObjectSource.realmGet$validRegInfoResponse();
        if (validRegInfoResponseObj == null) {
            builder.addNull(columnInfo.validRegInfoResponseColKey);
        } else {
            com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData cachevalidRegInfoResponse = (com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData) cache.get(validRegInfoResponseObj);
            if (cachevalidRegInfoResponse != null) {
                builder.addObject(columnInfo.validRegInfoResponseColKey, cachevalidRegInfoResponse);
            } else {
                builder.addObject(columnInfo.validRegInfoResponseColKey, com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.MVValidRegInfoDataColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData.class), validRegInfoResponseObj, true, cache, flags));
            }
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderRequestModel = proxy[");
        stringBuilder.append("{realmKey:");
        stringBuilder.append(realmGet$realmKey() != null ? realmGet$realmKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isdn:");
        stringBuilder.append(realmGet$isdn() != null ? realmGet$isdn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerId:");
        stringBuilder.append(realmGet$ownerId() != null ? realmGet$ownerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prodOfferId:");
        stringBuilder.append(realmGet$prodOfferId() != null ? realmGet$prodOfferId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetName:");
        stringBuilder.append(realmGet$streetName() != null ? realmGet$streetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saveToHome:");
        stringBuilder.append(realmGet$saveToHome());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billAddress:");
        stringBuilder.append(realmGet$billAddress() != null ? "BillAddress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBillAdressModel:");
        stringBuilder.append(realmGet$mBillAdressModel() != null ? "BillAdressModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCardPay:");
        stringBuilder.append(realmGet$mCardPay() != null ? realmGet$mCardPay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCustomerInforModel:");
        stringBuilder.append(realmGet$mCustomerInforModel() != null ? "CustomerInfoModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mShippingModel:");
        stringBuilder.append(realmGet$mShippingModel() != null ? "ShippingModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mShippingModelThongBaoCuoc:");
        stringBuilder.append(realmGet$mShippingModelThongBaoCuoc() != null ? "ShippingModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPaymentModel:");
        stringBuilder.append(realmGet$mPaymentModel() != null ? "PaymentModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFtthComboMuntiScreenModel:");
        stringBuilder.append(realmGet$mFtthComboMuntiScreenModel() != null ? "FtthComboMuntiScreenModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mChagePrepaid:");
        stringBuilder.append(realmGet$mChagePrepaid() != null ? "ChagePrepaid" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCurrentStep:");
        stringBuilder.append(realmGet$mCurrentStep());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mExternalCharge:");
        stringBuilder.append(realmGet$mExternalCharge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalMoney:");
        stringBuilder.append(realmGet$totalMoney());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientEmail:");
        stringBuilder.append(realmGet$recipientEmail() != null ? realmGet$recipientEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPayment:");
        stringBuilder.append(realmGet$totalPayment() != null ? realmGet$totalPayment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpState:");
        stringBuilder.append(realmGet$bpState() != null ? realmGet$bpState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowUpdateCustomer:");
        stringBuilder.append(realmGet$allowUpdateCustomer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowUpdateProduct:");
        stringBuilder.append(realmGet$allowUpdateProduct());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowUpdateHandleShop:");
        stringBuilder.append(realmGet$allowUpdateHandleShop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{captra:");
        stringBuilder.append(realmGet$captra() != null ? realmGet$captra() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorCodeCheckValidIsdn:");
        stringBuilder.append(realmGet$errorCodeCheckValidIsdn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total() != null ? realmGet$total() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mServicePackages:");
        stringBuilder.append("RealmList<ServicePackage>[").append(realmGet$mServicePackages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderCode:");
        stringBuilder.append(realmGet$orderCode() != null ? realmGet$orderCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagStoreToken:");
        stringBuilder.append(realmGet$flagStoreToken());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is3gOr4g:");
        stringBuilder.append(realmGet$is3gOr4g());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auto_verify:");
        stringBuilder.append(realmGet$auto_verify());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeNumber:");
        stringBuilder.append(realmGet$typeNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPackagePrice:");
        stringBuilder.append(realmGet$mPackagePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calendarSetup:");
        stringBuilder.append(realmGet$calendarSetup() != null ? "CalendarShop" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPackageChange:");
        stringBuilder.append(realmGet$mPackageChange() != null ? "PackageChange" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mListChargePrepaids:");
        stringBuilder.append("RealmList<ChargePrepaid>[").append(realmGet$mListChargePrepaids().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMaxIndex:");
        stringBuilder.append(realmGet$mMaxIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stepInputInfor:");
        stringBuilder.append(realmGet$stepInputInfor() != null ? "TrackingLogModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stepSearchSim:");
        stringBuilder.append(realmGet$stepSearchSim() != null ? "TrackingLogModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stepSearchShop:");
        stringBuilder.append(realmGet$stepSearchShop() != null ? "TrackingLogModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stepPackage:");
        stringBuilder.append(realmGet$stepPackage() != null ? "TrackingLogModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerInfo:");
        stringBuilder.append(realmGet$customerInfo() != null ? realmGet$customerInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cdt:");
        stringBuilder.append(realmGet$cdt() != null ? realmGet$cdt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateUpdate:");
        stringBuilder.append(realmGet$dateUpdate() != null ? realmGet$dateUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEdited:");
        stringBuilder.append(realmGet$isEdited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        stringBuilder.append(realmGet$selected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changeEsimFee:");
        stringBuilder.append(realmGet$changeEsimFee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkDuplicateUser:");
        stringBuilder.append(realmGet$checkDuplicateUser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transId:");
        stringBuilder.append(realmGet$transId() != null ? realmGet$transId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cusSignImg:");
        stringBuilder.append(realmGet$cusSignImg() != null ? realmGet$cusSignImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mNumberModel:");
        stringBuilder.append(realmGet$mNumberModel() != null ? "NumberModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaCode:");
        stringBuilder.append(realmGet$areaCode() != null ? realmGet$areaCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderType:");
        stringBuilder.append(realmGet$orderType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transaction_id:");
        stringBuilder.append(realmGet$transaction_id() != null ? realmGet$transaction_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial:");
        stringBuilder.append(realmGet$serial() != null ? realmGet$serial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issuePlaceVNeId:");
        stringBuilder.append(realmGet$issuePlaceVNeId() != null ? realmGet$issuePlaceVNeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAuthVNeId:");
        stringBuilder.append(realmGet$isAuthVNeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expDateVNeId:");
        stringBuilder.append(realmGet$expDateVNeId() != null ? realmGet$expDateVNeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPassInforShop:");
        stringBuilder.append(realmGet$isPassInforShop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otp:");
        stringBuilder.append(realmGet$otp() != null ? realmGet$otp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listIsdnOtp:");
        stringBuilder.append("RealmList<IsdnOtp>[").append(realmGet$listIsdnOtp().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codeOtpBuySim:");
        stringBuilder.append(realmGet$codeOtpBuySim() != null ? realmGet$codeOtpBuySim() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isESimWithoutLogin:");
        stringBuilder.append(realmGet$isESimWithoutLogin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeRegister:");
        stringBuilder.append(realmGet$typeRegister());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableOtp:");
        stringBuilder.append(realmGet$enableOtp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPassScanAI:");
        stringBuilder.append(realmGet$isPassScanAI());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeScanKHDN:");
        stringBuilder.append(realmGet$typeScanKHDN());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlSign:");
        stringBuilder.append(realmGet$urlSign() != null ? realmGet$urlSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlCardFront:");
        stringBuilder.append(realmGet$urlCardFront() != null ? realmGet$urlCardFront() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlCardBack:");
        stringBuilder.append(realmGet$urlCardBack() != null ? realmGet$urlCardBack() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlPassport:");
        stringBuilder.append(realmGet$urlPassport() != null ? realmGet$urlPassport() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlGPKD:");
        stringBuilder.append(realmGet$urlGPKD() != null ? realmGet$urlGPKD() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlFace:");
        stringBuilder.append(realmGet$urlFace() != null ? realmGet$urlFace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlFacePassport:");
        stringBuilder.append(realmGet$urlFacePassport() != null ? realmGet$urlFacePassport() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlGUQ:");
        stringBuilder.append(realmGet$urlGUQ() != null ? realmGet$urlGUQ() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backImgIdNo:");
        stringBuilder.append(realmGet$backImgIdNo() != null ? realmGet$backImgIdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backImgIdNoObject:");
        stringBuilder.append(realmGet$backImgIdNoObject() != null ? realmGet$backImgIdNoObject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checksum:");
        stringBuilder.append(realmGet$checksum() != null ? realmGet$checksum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactPhoneNumber:");
        stringBuilder.append(realmGet$contactPhoneNumber() != null ? realmGet$contactPhoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTokenId:");
        stringBuilder.append(realmGet$createTokenId() != null ? realmGet$createTokenId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cus_img:");
        stringBuilder.append(realmGet$cus_img() != null ? realmGet$cus_img() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerInfoDataScanByAIV2:");
        stringBuilder.append(realmGet$customerInfoDataScanByAIV2() != null ? "CustomerInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faceImgObject:");
        stringBuilder.append(realmGet$faceImgObject() != null ? realmGet$faceImgObject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facePassportImgObject:");
        stringBuilder.append(realmGet$facePassportImgObject() != null ? realmGet$facePassportImgObject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finalPrice:");
        stringBuilder.append(realmGet$finalPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromIsdn:");
        stringBuilder.append(realmGet$fromIsdn() != null ? realmGet$fromIsdn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromStaffCode:");
        stringBuilder.append(realmGet$fromStaffCode() != null ? realmGet$fromStaffCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frontImgIdNo:");
        stringBuilder.append(realmGet$frontImgIdNo() != null ? realmGet$frontImgIdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frontImgIdNoObject:");
        stringBuilder.append(realmGet$frontImgIdNoObject() != null ? realmGet$frontImgIdNoObject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hashMapScanDaiDien:");
        stringBuilder.append(realmGet$hashMapScanDaiDien() != null ? realmGet$hashMapScanDaiDien() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hashMapScanUser:");
        stringBuilder.append(realmGet$hashMapScanUser() != null ? realmGet$hashMapScanUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hashMapScanUyQuyen:");
        stringBuilder.append(realmGet$hashMapScanUyQuyen() != null ? realmGet$hashMapScanUyQuyen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inviteCode:");
        stringBuilder.append(realmGet$inviteCode() != null ? realmGet$inviteCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCallGetSerialSuccess:");
        stringBuilder.append(realmGet$isCallGetSerialSuccess());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isConsent:");
        stringBuilder.append(realmGet$isConsent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDoneStepConfirmInfo:");
        stringBuilder.append(realmGet$isDoneStepConfirmInfo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNewCustomer:");
        stringBuilder.append(realmGet$isNewCustomer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNiceNumberPhone:");
        stringBuilder.append(realmGet$isNiceNumberPhone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSuccessPayment:");
        stringBuilder.append(realmGet$isSuccessPayment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUpdateBuySim:");
        stringBuilder.append(realmGet$isUpdateBuySim());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVerifyNfcOrVneid:");
        stringBuilder.append(realmGet$isVerifyNfcOrVneid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEnterpriseInfoKHDN:");
        stringBuilder.append(realmGet$mEnterpriseInfoKHDN() != null ? "EnterpriseInfoKHDN" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsRegisMoreThan30:");
        stringBuilder.append(realmGet$mIsRegisMoreThan30());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMessageRegisMoreThan30:");
        stringBuilder.append(realmGet$mMessageRegisMoreThan30() != null ? realmGet$mMessageRegisMoreThan30() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mNsdInfoKHDN:");
        stringBuilder.append(realmGet$mNsdInfoKHDN() != null ? "NsdInfoKHDN" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mShopInfoKHDN:");
        stringBuilder.append(realmGet$mShopInfoKHDN() != null ? "ShopInfoKHDN" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageGetSerial:");
        stringBuilder.append(realmGet$messageGetSerial() != null ? realmGet$messageGetSerial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileMoneyBalance:");
        stringBuilder.append(realmGet$mobileMoneyBalance() != null ? realmGet$mobileMoneyBalance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notUseAI:");
        stringBuilder.append(realmGet$notUseAI() != null ? realmGet$notUseAI() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldOperatorInfor:");
        stringBuilder.append(realmGet$oldOperatorInfor() != null ? "OldOperatorInfor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passportImgIdNoObject:");
        stringBuilder.append(realmGet$passportImgIdNoObject() != null ? realmGet$passportImgIdNoObject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{proOfferId:");
        stringBuilder.append(realmGet$proOfferId() != null ? realmGet$proOfferId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reliabilityAI:");
        stringBuilder.append(realmGet$reliabilityAI() != null ? realmGet$reliabilityAI() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialSimResult:");
        stringBuilder.append(realmGet$serialSimResult() != null ? "SerialSimModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipInfo:");
        stringBuilder.append(realmGet$shipInfo() != null ? realmGet$shipInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sid:");
        stringBuilder.append(realmGet$sid() != null ? realmGet$sid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signImgObject:");
        stringBuilder.append(realmGet$signImgObject() != null ? realmGet$signImgObject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simType:");
        stringBuilder.append(realmGet$simType() != null ? realmGet$simType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffCode:");
        stringBuilder.append(realmGet$staffCode() != null ? realmGet$staffCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffId:");
        stringBuilder.append(realmGet$staffId() != null ? realmGet$staffId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{terms:");
        stringBuilder.append(realmGet$terms() != null ? realmGet$terms() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsArrayString:");
        stringBuilder.append(realmGet$termsArrayString() != null ? realmGet$termsArrayString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalFeeOrderCode:");
        stringBuilder.append(realmGet$totalFeeOrderCode() != null ? realmGet$totalFeeOrderCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uriBackCMT:");
        stringBuilder.append(realmGet$uriBackCMT() != null ? realmGet$uriBackCMT() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uriFace:");
        stringBuilder.append(realmGet$uriFace() != null ? realmGet$uriFace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uriFrontCMT:");
        stringBuilder.append(realmGet$uriFrontCMT() != null ? realmGet$uriFrontCMT() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validRegInfoResponse:");
        stringBuilder.append(realmGet$validRegInfoResponse() != null ? "MVValidRegInfoData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy aModel = (com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
