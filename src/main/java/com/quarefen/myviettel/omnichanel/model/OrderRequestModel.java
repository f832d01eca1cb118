/*
 * Holds one order as the sales screens build it up: the number, package, customer, shipping,
 * payment and identity-scan data. It is kept as a Realm object that is also Serializable, and it
 * derives fees, item counts and step-validation codes from those fields. Nearly all state goes
 * through realmGet$/realmSet$ accessor pairs, which the public getters and setters wrap, often
 * mapping null to "" or to a fresh child object. The fee methods mix stored prices with change-SIM
 * settings, which Gson parses from the main activity's settings result or which are read from
 * SharedPref, so they depend on those being loaded. Setting the number or isdn rebuilds the
 * primary key, and setting packages, the package change or the external charge recomputes
 * mCardPay.
 */
package com.quarefen.myviettel.omnichanel.model;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel;
import com.quarefen.myviettel.model.ChagePrepaid;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.model.notification.OldOperatorInfor;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData;
import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.addresspicker.model.BillAddress;
import com.sellania.myviettelV2.model.ChangeSim4GSetting;
import com.sellania.myviettelV2.model.TrackingLogModel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import loader.ClassRegistry;

/**
 * Every realmGet$/realmSet$ body here touches only the plain field, so an unmanaged instance works
 * as a plain bean. Several getters create and store a missing child object, which is a write, so
 * on a managed Realm object they need an open write transaction. Fields marked transient have no
 * accessor pair and are read directly; they drop out of Java serialization.
 */
public class OrderRequestModel extends RealmObject implements Serializable,
        com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxyInterface {

    /**
     * Log tag used by the Log.e calls in the fee methods and returned by getTAG.
     */
    private static final String TAG = "OrderRequestModel";

    /**
     * Written only by setRealmKey and realmSet$realmKey. Two orders whose key parts concatenate to
     * the same text get the same key and so map to the same stored row.
     */
    @PrimaryKey
    private String realmKey;
    /**
     * isdn, ownerId and prodOfferId are the first three key parts. setNumberModel copies all three
     * from the NumberModel. setIsdn replaces only isdn. Both then rebuild realmKey.
     */
    private String isdn;
    private String ownerId;
    private String prodOfferId;
    /**
     * The server's id of a draft order, and the copy of it the home screen keeps when it stores the
     * drafts it loads; neither is a Realm column.
     */
    @Ignore
    private String id;
    @Ignore
    private String idCustomer;

    public static final long shippingFee = 20000L;
    /**
     * getChangeSimFee declares a local variable of the same name, which hides this constant inside
     * that method.
     */
    public static final long changeSimFee = 0L;

    // Class-load registration hook
    static {
        // Runs once, when the JVM first initialises the class and before any constructor. The two
        // numeric arguments are passed to ClassRegistry as they are.
        ClassRegistry.register(OrderRequestModel.class, 38757, 38757);
    }

    public static String getTAG() {
        return TAG;
    }

    /**
     * Sets the defaults that differ from Java's zero values. is3gOr4g is 0. NumberModel and
     * OldOperatorInfor children start empty. All three allow-update flags are true,
     * mIsRegisMoreThan30 is true and typeRegister is 1. The payment, consent, edited and serial
     * flags start false, and changeEsimFee starts at 0.
     */
    public OrderRequestModel() {
        realmSet$is3gOr4g(0);
        // Non-null from the start, so the CH_MANG_GIU_SO branches of getTotalFee can dereference
        // it. setNumberModel(null) can make it null again, and getNumberModel then recreates it.
        realmSet$mNumberModel(new NumberModel());
        // getOldOperatorInfor returns this field without recreating it, so it stays non-null only
        // until something stores null.
        realmSet$oldOperatorInfor(new OldOperatorInfor());
        realmSet$allowUpdateCustomer(true);
        realmSet$isAuthVNeId(false);
        realmSet$allowUpdateProduct(true);
        realmSet$allowUpdateHandleShop(true);
        realmSet$isEdited(false);
        realmSet$changeEsimFee(0);
        // Default true makes isNotRegisMoreThan30() false. PRE_TO_POS totals then use
        // getExchangeFee rather than getExchangeFee30, until setRegisMoreThan30 changes the flag.
        realmSet$mIsRegisMoreThan30(true);
        // Stored as-is; getTypeRegister returns it and no fee or validation method reads it.
        realmSet$typeRegister(1);
        realmSet$isConsent(false);
        realmSet$isSuccessPayment(false);
        realmSet$isCallGetSerialSuccess(false);
    }

    /**
     * Returns the SIM shipping fee. With an order code it is the shipping model's own fee.
     * Otherwise the change-SIM settings pick it by SIM type and 4G flag. Any exception is printed
     * and 0 is returned, because the local is assigned only after a parse succeeds.
     */
    public long getShipSimFee() {
        long shipSimFee = 0;
        try {
            // An existing order code means the fee is already fixed on the shipping model, so the
            // settings are skipped. A null mShippingModel here throws into the catch, and the
            // method returns 0.
            if (!TextUtils.isEmpty(realmGet$orderCode())) {
                shipSimFee = NumberUtils.parseLong(realmGet$mShippingModel().getShipFee());
                return shipSimFee;
            }

            // With no main activity or no settings result loaded, neither branch runs and the fee
            // stays 0.
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                Gson gson = new Gson();
                // The change-SIM setting is a JSON string inside the settings result and is parsed
                // again on every call. getData() is not null-checked, so a result without data
                // throws into the catch and gives 0.
                ChangeSim4GSetting changeSim4GSetting = gson.fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting(), ChangeSim4GSetting.class);
                if (changeSim4GSetting != null) {
                    // ESIM orders take the ESIM ship fee whatever the ship type. The two SIM
                    // branches below charge only when shipType is exactly 1.
                    if ("ESIM".equalsIgnoreCase(realmGet$simType())) {
                        shipSimFee = NumberUtils.parseLong(changeSim4GSetting.getShipEsimFee());
                    } else {
                        // An is3gOr4g of 1 picks the 4G ship fee. Example: is3gOr4g 1, shipType 1
                        // and a 4G ship fee of "15000" return 15000; with any other shipType they
                        // return 0.
                        if (1 == realmGet$is3gOr4g()) {
                            if (realmGet$mShippingModel().getShipType() == 1) {
                                shipSimFee = NumberUtils.parseLong(changeSim4GSetting.getShipChangeSim4GFee());
                            } else {
                                shipSimFee = 0;
                            }

                        } else {
                            // Any is3gOr4g other than 1, including unexpected values, is priced
                            // with the plain SIM ship fee.
                            if (realmGet$mShippingModel().getShipType() == 1) {
                                shipSimFee = NumberUtils.parseLong(changeSim4GSetting.getShipSimFee());
                            } else {
                                shipSimFee = 0;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return shipSimFee;
    }

    /**
     * Reads the ESIM change fee from the parsed settings and ignores the order's own changeEsimFee
     * field. It returns 0 when the main activity or its settings are missing. A failing parse is
     * logged and leaves 0. The fromJson call and getData() sit outside the try, so their
     * exceptions reach the caller.
     */
    public long getChangeESimFee() {
        long changeESimFee = 0;
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            Gson gson = new Gson();
            ChangeSim4GSetting changeSim4GSetting = gson.fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting(), ChangeSim4GSetting.class);
            if (changeSim4GSetting != null) {
                try {
                    changeESimFee = NumberUtils.parseLong(changeSim4GSetting.getChangeESimFee());
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            }
        }

        return changeESimFee;
    }

    /**
     * Same lookup as getChangeESimFee, but for the ESIM ship fee and with no try around the parse.
     * Nothing in this method catches a failure from NumberUtils.parseLong or Gson.
     */
    public long getShipESimFee() {
        long chanGeESimFee = 0;
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            Gson gson = new Gson();
            ChangeSim4GSetting changeSim4GSetting = gson.fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting(), ChangeSim4GSetting.class);
            if (changeSim4GSetting != null) {
                chanGeESimFee = NumberUtils.parseLong(changeSim4GSetting.getShipEsimFee());
            }
        }

        return chanGeESimFee;
    }

    /**
     * Returns the change-SIM fee without shipping. For an existing order code it comes from
     * getShipFeeChangeSim, the order-code total minus shipping. Otherwise ESIM uses the stored
     * changeEsimFee, 4G uses the 4G change fee and other SIMs the plain change fee from settings.
     * A missing activity, settings result or parsed setting gives 0.
     */
    public long getChangeSimFee() {
        long changeSimFee = 0;
        if (!TextUtils.isEmpty(realmGet$orderCode())) {
            changeSimFee = getShipFeeChangeSim();
        } else {
            // Nothing here is inside a try, so an exception from fromJson, getData() or a parse
            // propagates to the caller.
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                Gson gson = new Gson();
                ChangeSim4GSetting changeSim4GSetting = gson.fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting(), ChangeSim4GSetting.class);
                if (changeSim4GSetting != null) {
                    if ("ESIM".equalsIgnoreCase(realmGet$simType())) {
                        // This uses the changeEsimFee stored on the order, while getChangeESimFee
                        // reads the settings value. Converting the int to text and back yields the
                        // same number, e.g. 25000 gives 25000.
                        changeSimFee = NumberUtils.parseLong(String.valueOf(realmGet$changeEsimFee()));
                    } else {
                        if (1 == realmGet$is3gOr4g()) {
                            changeSimFee = NumberUtils.parseLong(changeSim4GSetting.getChangeSim4gFee());
                        } else {
                            changeSimFee = NumberUtils.parseLong(changeSim4GSetting.getChangeSimFee());
                        }
                    }
                }
            }
        }


        return changeSimFee;
    }

    /**
     * Derives the SIM fee by taking the shipping fee off the order-code total. Example: total
     * "70000" and ship fee "20000" give 50000. If the shipping model is null or either parse
     * throws, the exception is printed and 0 is returned, not a partial result.
     */
    private long getShipFeeChangeSim() {
        long changeSimFee = 0;
        try {
            changeSimFee = NumberUtils.parseLong(realmGet$totalFeeOrderCode()) - NumberUtils.parseLong(realmGet$mShippingModel().getShipFee());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return changeSimFee;
    }



    /**
     * Stored and returned as given, with no null mapping.
     */
    private String streetName;
    /**
     * Plain flag read by isSaveToHome; no fee method uses it.
     */
    private boolean saveToHome;
    private BillAddress billAddress;

    /**
     * Unlike billAddress, getBillAdressModel stores the BillAdressModel it creates, so later calls
     * return that same object.
     */
    private BillAdressModel mBillAdressModel;


    /**
     * Amount for the card, rebuilt from scratch by updateCardPay and updateCardPayV2. Those set it
     * to null for the types they exclude. unvalidatedStep returns 3 when it is null for types
     * outside POS and PRE_TO_POS.
     */
    private Long mCardPay;
    /**
     * getCustomerInforModel creates this lazily. The validation methods read the field directly,
     * so they need it set before they run.
     */
    private CustomerInfoModel mCustomerInforModel;

    /**
     * getTotalFee, getItemCount and the validators null-check this field. getShipSimFee's
     * order-code path and the ship-type tests read it without a check. getShippingModel creates it
     * on first use.
     */
    private ShippingModel mShippingModel;
    /**
     * A second ShippingModel kept apart from mShippingModel. getmShippingModelThongBaoCuoc creates
     * it lazily, and no fee method reads it.
     */
    private ShippingModel mShippingModelThongBaoCuoc;
    /**
     * Created lazily and stored by getmPaymentModel.
     */
    private PaymentModel mPaymentModel;



    /**
     * getItemCountDnCd counts one item for its presence alone, without looking inside.
     */
    private FtthComboMuntiScreenModel mFtthComboMuntiScreenModel;

    /**
     * When this is set on a STATIONARY order, getTotalFee drops every other charge and uses its
     * amountTotal plus setupFee.
     */
    private ChagePrepaid mChagePrepaid;
    /**
     * Read only by its realmGet$ accessor and by toString; no public getter or setter exists for
     * it.
     */
    private int mCurrentStep;


    /**
     * Extra charge that goes into mCardPay and, for most order types, into getTotalFee.
     * setExternalCharge recomputes mCardPay with the updateCardPay rules.
     */
    private long mExternalCharge;
    /**
     * Primitive float defaulting to 0. totalPayment, by contrast, is a boxed Float that stays null
     * until set.
     */
    private float totalMoney;


    private String recipientEmail;
    private Float totalPayment;

    /**
     * getBpState maps null to "" on read, without storing it.
     */
    private String bpState;

    /**
     * The three allow-update flags default to true in the constructor and are read only through
     * their is/set pairs.
     */
    private boolean allowUpdateCustomer;

    private boolean allowUpdateProduct;

    private boolean allowUpdateHandleShop;


    private String captra;

    /**
     * Plain int holder. getErrorCodeCheckValidIsdn returns it unchanged, and 0 until set.
     */
    private int errorCodeCheckValidIsdn;

    /**
     * Text total returned by both getTotal and getTotalFeeDnCd. Neither fee method writes it.
     */
    private String total;
    /**
     * Each element's servicePrice is parsed with Long.parseLong when mCardPay is rebuilt. A null
     * or non-numeric price therefore throws NumberFormatException out of whichever setter started
     * the rebuild.
     */
    private RealmList<ServicePackage> mServicePackages;
    /**
     * A non-empty value switches the fee methods to amounts fixed by the order code
     * (totalFeeOrderCode and the shipping model's fee) instead of the settings. Null and "" count
     * the same there.
     */
    private String orderCode;
    private int flagStoreToken;

    private int is3gOr4g; //1: 4g, 0: 3g
    private int auto_verify;
    /**
     * Order type, compared with Constant.OrderType values. It picks the fee formula, the
     * validation path and the mCardPay rules, and it is the last key part. setTypeNumber does not
     * rebuild realmKey, so set the type before calling setNumberModel or setIsdn.
     */
    private int typeNumber;

    /**
     * Added with mExternalCharge in getTotalFee for types other than POS and PRE_TO_POS. Neither
     * updateCardPay variant reads it.
     */
    private long mPackagePrice;
    /**
     * getCalendarSetup creates and stores an empty CalendarShop when this is null, so
     * getItemCountDnCd can read its date without a null check.
     */
    private CalendarShop calendarSetup;

    public static class InfoRepresentativeCloudCA implements Serializable {
        /**
         * A fixed serialVersionUID lets a serialized holder be read back even if the class is
         * recompiled, as long as its fields stay compatible.
         */
        private static final long serialVersionUID = 1L;
        String cusRepName;
        String cusRepBirthDate;
        String cusIdNo;
        String cusRepSex;
        String lsRepIdRecord;
        String cusRepTelMobile;
        String cusRepAddress;
        String cusRepProvince;
        String cusRepDistrict;
        String cusRepPrecinct;

        /**
         * Takes all ten values in field order. They are all Strings, so swapping two arguments
         * still compiles. Nothing is validated or null-mapped.
         */
        public InfoRepresentativeCloudCA(String cusRepName, String cusRepBirthDate, String cusIdNo, String cusRepSex, String lsRepIdRecord, String cusRepTelMobile, String cusRepAddress, String cusRepProvince, String cusRepDistrict, String cusRepPrecinct) {
            this.cusRepName = cusRepName;
            this.cusRepBirthDate = cusRepBirthDate;
            this.cusIdNo = cusIdNo;
            this.cusRepSex = cusRepSex;
            this.lsRepIdRecord = lsRepIdRecord;
            this.cusRepTelMobile = cusRepTelMobile;
            this.cusRepAddress = cusRepAddress;
            this.cusRepProvince = cusRepProvince;
            this.cusRepDistrict = cusRepDistrict;
            this.cusRepPrecinct = cusRepPrecinct;
        }

        public String getCusRepName() {
            return cusRepName;
        }

        public String getCusRepBirthDate() {
            return cusRepBirthDate;
        }

        public String getCusIdNo() {
            return cusIdNo;
        }

        public String getCusRepSex() {
            return cusRepSex;
        }

        public String getLsRepIdRecord() {
            return lsRepIdRecord;
        }

        public String getCusRepTelMobile() {
            return cusRepTelMobile;
        }

        public String getCusRepAddress() {
            return cusRepAddress;
        }

        public String getCusRepProvince() {
            return cusRepProvince;
        }

        public String getCusRepDistrict() {
            return cusRepDistrict;
        }

        public String getCusRepPrecinct() {
            return cusRepPrecinct;
        }

        public void setCusRepName(String cusRepName) {
            this.cusRepName = cusRepName;
        }

        public void setCusRepBirthDate(String cusRepBirthDate) {
            this.cusRepBirthDate = cusRepBirthDate;
        }

        public void setCusIdNo(String cusIdNo) {
            this.cusIdNo = cusIdNo;
        }

        public void setCusRepSex(String cusRepSex) {
            this.cusRepSex = cusRepSex;
        }

        public void setLsRepIdRecord(String lsRepIdRecord) {
            this.lsRepIdRecord = lsRepIdRecord;
        }

        public void setCusRepTelMobile(String cusRepTelMobile) {
            this.cusRepTelMobile = cusRepTelMobile;
        }

        public void setCusRepAddress(String cusRepAddress) {
            this.cusRepAddress = cusRepAddress;
        }

        public void setCusRepProvince(String cusRepProvince) {
            this.cusRepProvince = cusRepProvince;
        }

        public void setCusRepDistrict(String cusRepDistrict) {
            this.cusRepDistrict = cusRepDistrict;
        }

        public void setCusRepPrecinct(String cusRepPrecinct) {
            this.cusRepPrecinct = cusRepPrecinct;
        }
    }

    public static class InfoKHDNCloudCA implements Serializable {
        private static final long serialVersionUID = 1L;
        String cusName;
        String telMobile;
        String cusBirthDate;
        String cusAddress;
        String province;
        String district;
        String precinct;

        /**
         * Seven String arguments in field order; each is stored as given.
         */
        public InfoKHDNCloudCA(String cusName, String telMobile, String cusBirthDate, String cusAddress, String province, String district, String precinct) {
            this.cusName = cusName;
            this.telMobile = telMobile;
            this.cusBirthDate = cusBirthDate;
            this.cusAddress = cusAddress;
            this.province = province;
            this.district = district;
            this.precinct = precinct;
        }

        public String getCusName() {
            return cusName;
        }

        public String getTelMobile() {
            return telMobile;
        }

        public String getCusBirthDate() {
            return cusBirthDate;
        }

        public String getCusAddress() {
            return cusAddress;
        }

        public String getProvince() {
            return province;
        }

        public String getDistrict() {
            return district;
        }

        public String getPrecinct() {
            return precinct;
        }

        public void setCusName(String cusName) {
            this.cusName = cusName;
        }

        public void setTelMobile(String telMobile) {
            this.telMobile = telMobile;
        }

        public void setCusBirthDate(String cusBirthDate) {
            this.cusBirthDate = cusBirthDate;
        }

        public void setCusAddress(String cusAddress) {
            this.cusAddress = cusAddress;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setPrecinct(String precinct) {
            this.precinct = precinct;
        }
    }

    /**
     * Third Serializable holder, with the same storage rules as the other two. A deserialized
     * order has null for all three.
     */
    public static class InfoContactPersonCloudCA implements Serializable {
        private static final long serialVersionUID = 1L;
        String contactName;
        String cusInfoPostion;
        String idHouseHoldBook;
        String cusContactEmail;
        String cusContactPhone;

        /**
         * Five String arguments in field order, stored without checks.
         */
        public InfoContactPersonCloudCA(String contactName, String cusInfoPostion, String idHouseHoldBook, String cusContactEmail, String cusContactPhone) {
            this.contactName = contactName;
            this.cusInfoPostion = cusInfoPostion;
            this.idHouseHoldBook = idHouseHoldBook;
            this.cusContactEmail = cusContactEmail;
            this.cusContactPhone = cusContactPhone;
        }

        public String getContactName() {
            return contactName;
        }

        public String getCusInfoPostion() {
            return cusInfoPostion;
        }

        public String getIdHouseHoldBook() {
            return idHouseHoldBook;
        }

        public String getCusContactEmail() {
            return cusContactEmail;
        }

        public String getCusContactPhone() {
            return cusContactPhone;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setCusInfoPostion(String cusInfoPostion) {
            this.cusInfoPostion = cusInfoPostion;
        }

        public void setIdHouseHoldBook(String idHouseHoldBook) {
            this.idHouseHoldBook = idHouseHoldBook;
        }

        public void setCusContactEmail(String cusContactEmail) {
            this.cusContactEmail = cusContactEmail;
        }

        public void setCusContactPhone(String cusContactPhone) {
            this.cusContactPhone = cusContactPhone;
        }
    }

    /**
     * The chosen package. Its price feeds mCardPay, its presence counts as one item in
     * getItemCount, and unvalidatedStep requires a non-empty service code for most order types.
     */
    private PackageChange mPackageChange;

    @Ignore
    private transient InfoContactPersonCloudCA infoContactPersonCloudCA;
    @Ignore
    private transient InfoKHDNCloudCA infoKHDNCloudCA;
    @Ignore
    private transient InfoRepresentativeCloudCA infoRepresentativeCloudCA;


    /**
     * These three are transient, have no realmGet$/realmSet$ pair, and are read straight from the
     * field. A Java-serialized copy of the order has null here.
     */
    private transient String base64ChanDung;
    private transient String base64FrontCMT;
    private transient String base64BackCMT;

    /**
     * Stored as given by setListChargePrepaids; no fee or count method reads it.
     */
    private RealmList<ChargePrepaid> mListChargePrepaids;
    /**
     * setMaxIndex only ever raises it. setMaxIndexMulti and realmSet$mMaxIndex set it
     * unconditionally.
     */
    private int mMaxIndex;

    /**
     * The four TrackingLogModel fields are stored and returned as given; no method here looks
     * inside them.
     */
    private TrackingLogModel stepInputInfor;

    private TrackingLogModel stepSearchSim;
    private TrackingLogModel stepSearchShop;
    private TrackingLogModel stepPackage;

    private String customerInfo;
    private String cdt;
    /**
     * setDateUpdate returns the order itself so the call can be chained.
     */
    private Date dateUpdate;
    private boolean isEdited;
    private boolean selected;
    /**
     * Public as well as accessor-backed. getTotalFee, getChangeSimFee and getFeeEsim use this
     * stored value, while getChangeESimFee reads the settings instead. Writing the field directly
     * bypasses realmSet$changeEsimFee.
     */
    public int changeEsimFee;
    private boolean checkDuplicateUser;

    private String transId;
    private String cusSignImg;
    /**
     * When set through setNumberModel it is the source of isdn, ownerId and prodOfferId. Its
     * prePrice, posPrice and getMnpSumPrice values feed getTotalFee.
     */
    private NumberModel mNumberModel;

    private String areaCode;
    /**
     * Separate from typeNumber; none of the fee, count or validation methods read it.
     */
    private int orderType;

    private String transaction_id;
    private String serial;//serial sim

    // noi cap
    private String issuePlaceVNeId;
    private boolean isAuthVNeId;
    private String expDateVNeId;
    private boolean isPassInforShop;

    private String otp;
    /**
     * setListIsdnOtp stores a fresh RealmList holding the caller's elements rather than the
     * caller's list itself.
     */
    private RealmList<IsdnOtp> listIsdnOtp;
    /**
     * getCodeOtpBuySim writes "" back when it finds null, so reading it can change the stored
     * state.
     */
    private String codeOtpBuySim;
    private boolean isESimWithoutLogin;

    /**
     * Defaults to 1 in the constructor and is otherwise stored as given.
     */
    private int typeRegister;

    @Ignore
    private transient GetTinhGiaResponse tinhGiaResponse;

    private int enableOtp;

    private boolean isPassScanAI;
    private int typeScanKHDN;

    /**
     * The URL fields are stored and returned as given, null included; none of their getters maps
     * null to "".
     */
    private String urlSign;
    private String urlCardFront;
    private String urlCardBack;
    private String urlPassport;
    private String urlGPKD;
    private String urlFace;
    private String urlFacePassport;
    private String urlGUQ;

    private String backImgIdNo;
    private String backImgIdNoObject;
    private String checksum;
    private String contactPhoneNumber;
    private String createTokenId;
    private String cus_img;
    private CustomerInfo customerInfoDataScanByAIV2;
    private String faceImgObject;
    private String facePassportImgObject;
    private int finalPrice;
    private String fromIsdn;
    private String fromStaffCode;
    private String frontImgIdNo;
    private String frontImgIdNoObject;
    private String hashMapScanDaiDien;
    private String hashMapScanUser;
    private String hashMapScanUyQuyen;
    private String inviteCode;
    private boolean isCallGetSerialSuccess;
    private boolean isConsent;
    private boolean isDoneStepConfirmInfo;
    private int isNewCustomer;
    private boolean isNiceNumberPhone;
    private boolean isSuccessPayment;
    private boolean isUpdateBuySim;
    private boolean isVerifyNfcOrVneid;
    private EnterpriseInfoKHDN mEnterpriseInfoKHDN;
    /**
     * setRegisMoreThan30 sets this and mMessageRegisMoreThan30 together, and isNotRegisMoreThan30
     * inverts it for getTotalFee.
     */
    private boolean mIsRegisMoreThan30;
    private String mMessageRegisMoreThan30;
    private NsdInfoKHDN mNsdInfoKHDN;
    private ShopInfoKHDN mShopInfoKHDN;
    private String messageGetSerial;
    private String mobileMoneyBalance;
    private String notUseAI;
    /**
     * Created by the constructor. The getter returns whatever is stored, so it can be null after
     * setOldOperatorInfor(null).
     */
    private OldOperatorInfor oldOperatorInfor;
    private String passportImgIdNoObject;
    /**
     * Separate from prodOfferId: it is not a key part and setNumberModel does not touch it.
     * getProOfferId maps null to "".
     */
    private String proOfferId;
    private String reliabilityAI;
    private SerialSimModel serialSimResult;
    private String shipInfo;
    private String sid;
    private String signImgObject;
    /**
     * The fee methods compare it with "ESIM", ignoring case. Any other value, including null,
     * takes the SIM branches.
     */
    private String simType;
    private String staffCode;
    private String staffId;
    private String terms;
    private String termsArrayString;
    /**
     * Text total fixed by an order code. getTotalFee uses it as the whole CHANGE_SIM_OMNI total,
     * and getShipFeeChangeSim subtracts the shipping fee from it.
     */
    private String totalFeeOrderCode;
    private String uriBackCMT;
    private String uriFace;
    private String uriFrontCMT;
    /**
     * getValidRegInfoResponse returns a fresh unstored object when this is null, so edits to that
     * object are lost.
     */
    private MVValidRegInfoData validRegInfoResponse;

    public boolean isESimWithoutLogin() {
        return realmGet$isESimWithoutLogin();
    }

    public void setESimWithoutLogin(boolean ESimWithoutLogin) {
        realmSet$isESimWithoutLogin(ESimWithoutLogin);
    }

    public int getErrorCodeCheckValidIsdn() {
        return realmGet$errorCodeCheckValidIsdn();
    }

    public void setErrorCodeCheckValidIsdn(int errorCodeCheckValidIsdn) {
        realmSet$errorCodeCheckValidIsdn(errorCodeCheckValidIsdn);
    }

    public RealmList<IsdnOtp> getListIsdnOtp() {
        return realmGet$listIsdnOtp();
    }

    /**
     * Copies the elements into a new RealmList, so adding to or removing from the caller's list
     * later does not change this order. Null clears the field rather than storing an empty list.
     */
    public void setListIsdnOtp(List<IsdnOtp> listIsdnOtp) {
        if (listIsdnOtp != null) {
            RealmList<IsdnOtp> list = new RealmList<>();
            list.addAll(listIsdnOtp);
            realmSet$listIsdnOtp(list);
        } else {
            realmSet$listIsdnOtp(null);
        }
    }

    /**
     * Maps null to "" by storing it, so the field is non-null after the first read. On a managed
     * object that store is a write.
     */
    public String getCodeOtpBuySim() {
        if (realmGet$codeOtpBuySim() == null) {
            realmSet$codeOtpBuySim("");
        }
        return realmGet$codeOtpBuySim();
    }

    public void setCodeOtpBuySim(String code) {
        realmSet$codeOtpBuySim(code);
    }

    /**
     * Like getExpDateVNeId, maps null to "" on read only, leaving the stored field null.
     */
    public String getIssuePlaceVNeId() {
        return realmGet$issuePlaceVNeId() == null ? "" : realmGet$issuePlaceVNeId();
    }

    public void setIssuePlaceVNeId(String issuePlaceVNeId) {
        realmSet$issuePlaceVNeId(issuePlaceVNeId);
    }

    public String getExpDateVNeId() {
        return realmGet$expDateVNeId() == null ? "" : realmGet$expDateVNeId();
    }

    public void setExpDateVNeId(String expDateVNeId) {
        realmSet$expDateVNeId(expDateVNeId);
    }

    public boolean isAuthVNeId() {
        return realmGet$isAuthVNeId();
    }

    public void setAuthVNeId(boolean authVNeId) {
        realmSet$isAuthVNeId(authVNeId);
    }



    /**
     * Returns 0 until set, since the long field has no constructor default.
     */
    public long getExternalCharge() {
        return realmGet$mExternalCharge();
    }

    /**
     * Recomputes mCardPay at once with updateCardPay. Example: package price 50000, no service
     * packages and 10000 here give mCardPay 60000. For POS and PRE_TO_POS it leaves mCardPay null.
     */
    public void setExternalCharge(long externalCharge) {
        realmSet$mExternalCharge(externalCharge);
        updateCardPay();
    }




    public long getPackagePrice() {
        return realmGet$mPackagePrice();
    }

    /**
     * Unlike setExternalCharge, this does not recompute mCardPay, because only getTotalFee uses
     * the package price.
     */
    public void setmPackagePrice(long mPackagePrice) {
        realmSet$mPackagePrice(mPackagePrice);
    }


    /**
     * Returns "" for null without storing it. The fee methods read the raw field and test it with
     * isEmpty-style checks, which treat null and "" alike.
     */
    public String getTotalFeeOrderCode() {

        if (realmGet$totalFeeOrderCode() == null) return "";
        return realmGet$totalFeeOrderCode();
    }

    public void setTotalFeeOrderCode(String totalFeeOrderCode) {
        realmSet$totalFeeOrderCode(totalFeeOrderCode);
    }

    /**
     * Builds the total in stages: number price by type, plus the exchange fee for PRE_TO_POS
     * types, plus getMnpSumPrice for CH_MANG_GIU_SO, plus package price and external charge for
     * most types, plus a ShipType.HOME ship fee. STATIONARY, CHANGE_SIM_OMNI and CHANGE_ESIM
     * orders then discard that sum and compute their own. context is used only to read SharedPref.
     */
    public long getTotalFee(Context context) {
        long totalFee = 0;
        // A missing number model adds nothing here. PRE uses prePrice and POS uses posPrice, each
        // only when non-null; every other type adds no number price.
        if (realmGet$mNumberModel() != null) {
            if (realmGet$typeNumber() == Constant.OrderType.PRE.getValue() && realmGet$mNumberModel().getPrePrice() != null){
                totalFee = realmGet$mNumberModel().getPrePrice();
            }
            else if (realmGet$typeNumber() == Constant.OrderType.POS.getValue() && realmGet$mNumberModel().getPosPrice() != null){
                totalFee = realmGet$mNumberModel().getPosPrice();
            }
        }
        // The exchange fee comes from SharedPref, and getSettingV3() is not null-checked. A blank
        // fee adds nothing and a non-numeric one is logged and skipped. Example: PRE_TO_POS with
        // mIsRegisMoreThan30 false and getExchangeFee30 "30000" adds 30000.
        if( realmGet$typeNumber() == Constant.OrderType.PRE_TO_POS.getValue()||realmGet$typeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()){
            String fee;
            if (isNotRegisMoreThan30()) {
                fee = new SharedPref(context).getSettingV3().getExchangeFee30();
            } else {
                fee = new SharedPref(context).getSettingV3().getExchangeFee();
            }
            if (!TextUtils.isEmpty(fee)) {
                try {
                    totalFee += Long.parseLong(fee);
                } catch (NumberFormatException e) {
                    MyLogger.log(e);
                }
            }
        }

        // This branch reads mNumberModel without the null check used above, so CH_MANG_GIU_SO
        // orders need a number model here.
        if (realmGet$typeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue() &&
                realmGet$mNumberModel().getMnpSumPrice() != null){
            totalFee += realmGet$mNumberModel().getMnpSumPrice();
        }
        // POS and PRE_TO_POS orders get no package price or external charge, and neither do
        // CH_MANG_GIU_SO orders whose mnpType is 2. Example: PRE with prePrice 50000, package
        // 70000 and external 10000 stands at 130000 so far.
        if (realmGet$typeNumber() == Constant.OrderType.POS.getValue() || realmGet$typeNumber() == Constant.OrderType.PRE_TO_POS.getValue() || realmGet$typeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
        } else {
            if (realmGet$typeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                if (realmGet$mNumberModel().getMnpType() == 2) {
                } else {
                    totalFee += realmGet$mPackagePrice() + realmGet$mExternalCharge();
                }
            } else {
                totalFee += realmGet$mPackagePrice() + realmGet$mExternalCharge();
            }
        }


        // Only ShipType.HOME adds the ship fee, and an unparsable fee is logged and left out.
        // Continuing the example, a ship fee of "20000" brings it to 150000.
        if (realmGet$mShippingModel() != null && realmGet$mShippingModel().getShipType() == Constant.ShipType.HOME.getValue() && !TextUtils.isEmpty(realmGet$mShippingModel().getShipFee())) {
            try {
                totalFee += Long.parseLong(realmGet$mShippingModel().getShipFee());
            } catch (Exception e) {
                Logger.w(e);
            }
        }

        // Fixed-line orders are priced only from the prepaid charge
        if (realmGet$typeNumber() == Constant.OrderType.STATIONARY.getValue() && realmGet$mChagePrepaid() != null) {
            // Resets the total instead of adding to it, so number price, package and ship fee are
            // all dropped. += with a float truncates toward zero: "99500.7" plus setupFee 500
            // gives 100000. If parsing amountTotal fails, the failure is logged and the total
            // stays 0.
            totalFee = 0;
            try {
                if (!TextUtils.isEmpty(realmGet$mChagePrepaid().getAmountTotal())) {
                    totalFee += Float.parseFloat(realmGet$mChagePrepaid().getAmountTotal());
                }
                totalFee += realmGet$mChagePrepaid().getSetupFee();
            } catch (Exception e) {
                Logger.w(e);
            }
        }

        // Change-SIM orders take their fee from the order code or from the change-SIM settings, else 0
        if (realmGet$typeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() && realmGet$mShippingModel() != null) {
            // An order code makes the stored order-code total the whole amount, or 0 when that
            // text is empty. The settings are not consulted.
            if (!StringUtils.isNullOrEmpty(realmGet$orderCode())) {
                if (!StringUtils.isNullOrEmpty(realmGet$totalFeeOrderCode())) {
                    totalFee = NumberUtils.parseLong(realmGet$totalFeeOrderCode());
                } else {
                    totalFee = 0;
                }
            } else {
                // Starts again from 0. A missing main activity, missing settings, a null ScreenHelpers.getSettingModel()
                // result, a missing change-SIM setting or a failed parse all leave the change-SIM
                // total at 0, not at the sum built above.
                totalFee = 0;
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                    // Only the null test uses ScreenHelpers.getSettingModel(); the fees themselves
                    // come from the main activity's settings result.
                    if (ScreenHelpers.getSettingModel() != null) {
                        if (NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting() != null) {
                            Gson gson = new Gson();
                            ChangeSim4GSetting changeSim4GSetting = gson.fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting(), ChangeSim4GSetting.class);
                            if (changeSim4GSetting != null) {
                                // ESIM uses the stored changeEsimFee, plus the ESIM ship fee when
                                // shipType is 1. Example: changeEsimFee 25000 and ship fee "10000"
                                // give 35000, or 25000 for any other shipType.
                                if ("ESIM".equalsIgnoreCase(realmGet$simType())) {
                                    try {
                                        if (realmGet$mShippingModel().getShipType() == 1) {
                                            totalFee = NumberUtils.parseLong(String.valueOf(realmGet$changeEsimFee())) + NumberUtils.parseLong(changeSim4GSetting.getShipEsimFee());
                                        } else {
                                            totalFee = NumberUtils.parseLong(String.valueOf(realmGet$changeEsimFee()));
                                        }
                                    } catch (Exception e) {
                                        Log.e(TAG, "Exception: ", e);
                                    }
                                } else if (1 == realmGet$is3gOr4g()) {
                                    // The 4G branch is the only one of the three without a try, so
                                    // a failure from parsing its two settings values is not caught
                                    // in this method.
                                    if (realmGet$mShippingModel().getShipType() == 1) {
                                        totalFee = NumberUtils.parseLong(changeSim4GSetting.getChangeSim4gFee()) + NumberUtils.parseLong(changeSim4GSetting.getShipChangeSim4GFee());
                                    } else {
                                        totalFee = NumberUtils.parseLong(changeSim4GSetting.getChangeSim4gFee());
                                    }
                                } else {
                                    try {
                                        // Plain SIM: change fee plus the plain SIM ship fee when
                                        // shipType is 1. Example: "40000" and "15000" give 55000.
                                        // A failure is printed and leaves 0.
                                        if (realmGet$mShippingModel().getShipType() == 1) {
                                            totalFee = NumberUtils.parseLong(changeSim4GSetting.getChangeSimFee()) + NumberUtils.parseLong(changeSim4GSetting.getShipSimFee());
                                        } else {
                                            totalFee = NumberUtils.parseLong(changeSim4GSetting.getChangeSimFee());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // CHANGE_ESIM also restarts from 0 and has no order-code shortcut. It uses the stored
        // changeEsimFee, plus the plain SIM ship fee from settings when shipType is 1. The same
        // missing-settings cases as above leave it at 0.
        if (realmGet$typeNumber() == Constant.OrderType.CHANGE_ESIM.getValue() && realmGet$mShippingModel() != null) {
            totalFee = 0;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                if (ScreenHelpers.getSettingModel() != null) {
                    if (NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting() != null) {
                        Gson gson = new Gson();
                        ChangeSim4GSetting changeSim4GSetting = gson.fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting(), ChangeSim4GSetting.class);
                        if (changeSim4GSetting != null) {
                            try {
                                if (realmGet$mShippingModel().getShipType() == 1) {
                                    totalFee = NumberUtils.parseLong(String.valueOf(realmGet$changeEsimFee())) + NumberUtils.parseLong(changeSim4GSetting.getShipSimFee());
                                } else {
                                    totalFee = NumberUtils.parseLong(String.valueOf(realmGet$changeEsimFee()));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        // A STATIONARY float amount has already been truncated by this point. Nothing here caps
        // the sum, so it is limited only by long range.
        return totalFee;
    }

    public String getTotal() {
        return realmGet$total();
    }

    public void setTotal(String total) {
        realmSet$total(total);
    }

    /**
     * Returns the same stored text as getTotal and computes nothing.
     */
    public String getTotalFeeDnCd() {
        return realmGet$total();
    }

    public RealmList<ServicePackage> getServicePackages() {
        return realmGet$mServicePackages();
    }

    /**
     * Stores the caller's list as given, then rebuilds mCardPay with the updateCardPay rules. A
     * non-numeric servicePrice therefore throws from this setter.
     */
    public void setServicePackages(RealmList<ServicePackage> servicePackages) {
        this.realmSet$mServicePackages(servicePackages);
        updateCardPay();
    }

    /**
     * Same store, but rebuilt with updateCardPayV2: only PRE orders add package and service
     * prices, and POS gets a number rather than null.
     */
    public void setServicePackagesV2(RealmList<ServicePackage> servicePackages) {
        this.realmSet$mServicePackages(servicePackages);
        updateCardPayV2();
    }



    public void setStreetName(String mStreetName) {
        this.realmSet$streetName(mStreetName);
    }


    public String getStreetName() {
        return realmGet$streetName();
    }

    /**
     * Maps null to "" on read without storing it.
     */
    public String getBpState() {
        if (realmGet$bpState() == null) return "";
        return realmGet$bpState();
    }

    public void setBpState(String bpState) {
        this.realmSet$bpState(bpState);
    }


    public boolean isSaveToHome() {
        return realmGet$saveToHome();
    }

    public void setSaveToHome(boolean saveToHome) {
        this.realmSet$saveToHome(saveToHome);
    }

    /**
     * Returns a fresh BillAddress when none is set but does not store it, so changes to that
     * object are lost unless passed back through setBillAddress.
     */
    public BillAddress getBillAddress() {
        return realmGet$billAddress() == null ? new BillAddress() : realmGet$billAddress();
    }

    public void setBillAddress(BillAddress billAddress) {
        this.realmSet$billAddress(billAddress);
    }

    /**
     * Creates and stores an empty CustomerInfoModel on first read, so callers always get the same
     * non-null instance to fill in.
     */
    public CustomerInfoModel getCustomerInforModel() {
        if (realmGet$mCustomerInforModel() == null) {
            realmSet$mCustomerInforModel(new CustomerInfoModel());
        }
        return realmGet$mCustomerInforModel();
    }

    public void setCustomerInforModel(CustomerInfoModel mCustomerInforModel) {
        this.realmSet$mCustomerInforModel(mCustomerInforModel);
    }


    /**
     * frontImgIdNo and backImgIdNo map null to "" on read; the matching ...Object fields below
     * return null unchanged.
     */
    public String getFrontImgIdNo() {
        return realmGet$frontImgIdNo() == null ? "" : realmGet$frontImgIdNo();
    }

    public void setFrontImgIdNo(String frontImgIdNo) {
        this.realmSet$frontImgIdNo(frontImgIdNo);
    }

    public String getBackImgIdNo() {
        return realmGet$backImgIdNo() == null ? "" : realmGet$backImgIdNo();
    }

    public void setBackImgIdNo(String backImgIdNo) {
        this.realmSet$backImgIdNo(backImgIdNo);
    }

    public String getCaptra() {
        return realmGet$captra();
    }

    public void setCaptra(String captra) {
        this.realmSet$captra(captra);
    }

    public String getFrontImgIdNoObject() {
        return realmGet$frontImgIdNoObject();
    }

    public void setFrontImgIdNoObject(String frontImgIdNoObject) {
        this.realmSet$frontImgIdNoObject(frontImgIdNoObject);
    }

    public String getBackImgIdNoObject() {
        return realmGet$backImgIdNoObject();
    }

    public void setBackImgIdNoObject(String backImgIdNoObject) {
        this.realmSet$backImgIdNoObject(backImgIdNoObject);
    }

    public String getFaceImgObject() {
        return realmGet$faceImgObject();
    }

    public void setFaceImgObject(String faceImgObject) {
        this.realmSet$faceImgObject(faceImgObject);
    }

    public String getSignImgObject() {
        return realmGet$signImgObject();
    }

    public void setSignImgObject(String signImgObject) {
        this.realmSet$signImgObject(signImgObject);
    }

    public String getPassportImgIdNoObject() {
        return realmGet$passportImgIdNoObject();
    }

    public void setPassportImgIdNoObject(String passportImgIdNoObject) {
        this.realmSet$passportImgIdNoObject(passportImgIdNoObject);
    }

    public String getFacePassportImgObject() {
        return realmGet$facePassportImgObject();
    }

    public void setFacePassportImgObject(String facePassportImgObject) {
        this.realmSet$facePassportImgObject(facePassportImgObject);
    }

    /**
     * Maps null to "" on read only.
     */
    public String getRecipientEmail() {
        return realmGet$recipientEmail() == null ? "" : realmGet$recipientEmail();
    }

    public void setRecipientEmail(String recipientEmail) {
        this.realmSet$recipientEmail(recipientEmail);
    }

    /**
     * Overwrites the computed card pay directly. The next updateCardPay or updateCardPayV2 call,
     * which every package and charge setter makes, replaces it.
     */
    public void setCardPay(Long cardPay) {
        this.realmSet$mCardPay(cardPay);
    }


    /**
     * Can return null: POS and PRE_TO_POS orders under updateCardPay, PRE_TO_POS types under
     * updateCardPayV2, or an order whose card pay was never computed.
     */
    public Long getCardPay() {
        return realmGet$mCardPay();
    }

    public void setSimType(String simType) {
        this.realmSet$simType(simType);
    }

    /**
     * Returns "" for null. The fee methods read the raw field, where null simply fails the "ESIM"
     * comparison.
     */
    public String getSimType() {
        if (realmGet$simType() == null) return "";
        return realmGet$simType();
    }

    public PackageChange getPackageChange() {
        return realmGet$mPackageChange();
    }

    /**
     * Concatenates the non-empty key parts with no separator, then always appends typeNumber, even
     * 0. Example: isdn "123", ownerId "45", empty prodOfferId and type 2 give "123452", the same
     * key as isdn "1234", ownerId "5" and type 2.
     */
    private void setRealmKey() {
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(realmGet$isdn())) {
            builder.append(realmGet$isdn());
        }
        if (!StringUtils.isEmpty(realmGet$ownerId())) {
            builder.append(realmGet$ownerId());
        }
        if (!StringUtils.isEmpty(realmGet$prodOfferId())) {
            builder.append(realmGet$prodOfferId());
        }
        builder.append(realmGet$typeNumber());
        realmSet$realmKey(builder.toString());
    }

    public String getRealmKey() {
        return realmGet$realmKey();
    }

    /**
     * Rebuilds mCardPay with the updateCardPay rules at once; setPackageChangeV2 uses the
     * updateCardPayV2 rules instead.
     */
    public void setPackageChange(PackageChange mPackageChange) {
        this.realmSet$mPackageChange(mPackageChange);
        updateCardPay();
    }

    public void setPackageChangeV2(PackageChange mPackageChange) {
        this.realmSet$mPackageChange(mPackageChange);
        updateCardPayV2();
    }

    public String getAreaCode() {
        return realmGet$areaCode();
    }

    public void setAreaCode(String areaCode) {
        this.realmSet$areaCode(areaCode);
    }

    /**
     * Creates and stores an empty ShippingModel on first read, so later calls and the fee methods
     * see the same object.
     */
    public ShippingModel getShippingModel() {
        if (realmGet$mShippingModel() == null) {
            realmSet$mShippingModel(new ShippingModel());
        }
        return realmGet$mShippingModel();
    }

    /**
     * Accepts null. getTotalFee then skips shipping and the change-SIM branches, while
     * getShippingModel would create a new empty model.
     */
    public void setShippingModel(ShippingModel shippingModel) {
        this.realmSet$mShippingModel(shippingModel);
    }

    public void setShippingModelThongBaoCuoc(ShippingModel shippingModel) {
        this.realmSet$mShippingModelThongBaoCuoc(shippingModel);
    }

    public int getTypeNumber() {
        return realmGet$typeNumber();
    }

    /**
     * Rebuilds neither realmKey nor mCardPay. After changing the type, call setNumberModel or
     * setIsdn and an updateCardPay variant so both match the new type.
     */
    public void setTypeNumber(int typeNumber) {
        this.realmSet$typeNumber(typeNumber);
    }

    /**
     * True only when mIsRegisMoreThan30 is false, so the constructor default gives false.
     */
    public boolean isNotRegisMoreThan30() {
        return !realmGet$mIsRegisMoreThan30();
    }

    /**
     * Counts the lines shown for the order. One each for a number with a non-empty isdn, a package
     * change, a non-zero external charge, a CHANGE_ESIM customer record and a ShipType.HOME order
     * with a ship fee, plus one per service package. Example: number, package, two services and a
     * home ship fee give 5.
     */
    public int getItemCount() {
        int countItem = 0;
        if (realmGet$mNumberModel() != null && !StringUtils.isEmpty(realmGet$mNumberModel().getIsdn())) {
            countItem++;
        }
        if (realmGet$mPackageChange() != null) {
            countItem++;
        }
        if (realmGet$mServicePackages() != null) {
            if (!realmGet$mServicePackages().isEmpty()) {
                countItem += realmGet$mServicePackages().size();
            }
        }
        if (realmGet$mExternalCharge() != 0) {
            countItem++;
        }
        // For CHANGE_ESIM any customer record counts, with or without a contact phone. Other types
        // add no customer item in this method.
        if (realmGet$typeNumber() == Constant.OrderType.CHANGE_ESIM.getValue()) {
            if (realmGet$mCustomerInforModel() != null && (getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() || getTypeNumber() == Constant.OrderType.CHANGE_ESIM.getValue())) {
                countItem++;
            }
        } else {
            if (realmGet$mCustomerInforModel() != null && !StringUtils.isNullOrEmpty(realmGet$mCustomerInforModel().getContactPhone()) && getTypeNumber() == Constant.OrderType.CHANGE_ESIM.getValue()) {
                countItem++;
            }
        }

        if (realmGet$mShippingModel() != null && realmGet$mShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
            if (!StringUtils.isEmpty(realmGet$mShippingModel().getShipFee())) {
                countItem++;
            }
        }

        return countItem;
    }

    /**
     * Returns the first failing check as a code, or 0 when all pass: 4 customer fields or dates, 5
     * shipping address, 6 birthday, 8 getCmt, 7 getDateCmt. An invalid getCmt is reported as 8
     * before a bad date can give 7. mCustomerInforModel must be set.
     */
    public int unvalidatedChangeSim() {
        if (!realmGet$mCustomerInforModel().isValidated() || !realmGet$mCustomerInforModel().isDateValidated()) {
            return 4;
        }
        // A null shipping model fails here rather than throwing, thanks to the short-circuit ||.
        if (realmGet$mShippingModel() == null || !realmGet$mShippingModel().isValidatedNoDistrictNoHamlet()){
            return 5;
        }
        if (!TextUtils.isEmpty(realmGet$mCustomerInforModel().getBirthDay())) {
            // A date must be exactly 10 characters and parse as dd/MM/yyyy. "1/2/1990" fails on
            // length even though it parses. An empty birthday skips the check.
            if (10 != realmGet$mCustomerInforModel().getBirthDay().length() || !DateTimeUtils.isValidDate(realmGet$mCustomerInforModel().getBirthDay(), "dd/MM/yyyy")) {
                return 6;
            }
        }

        if (!TextUtils.isEmpty(realmGet$mCustomerInforModel().getCmt())) {
            if (!realmGet$mCustomerInforModel().isCmtValidated()) {
                return 8;
            }
        }
        if (!TextUtils.isEmpty(realmGet$mCustomerInforModel().getDateCmt())) {
            if (10 != realmGet$mCustomerInforModel().getDateCmt().length() || !DateTimeUtils.isValidDate(realmGet$mCustomerInforModel().getDateCmt(), "dd/MM/yyyy")) {
                return 7;
            }
        }


        return 0;
    }

    /**
     * Like unvalidatedChangeSim, but it uses isValidatedEsim and has no shipping check. It tests
     * getDateCmt (7) before getCmt (8), and finally returns 9 until setDoneStepConfirmInfo(true)
     * has been called.
     */
    public int unvalidatedChangeEsimSignOnline() {
        if (!realmGet$mCustomerInforModel().isValidatedEsim() || !realmGet$mCustomerInforModel().isDateValidated()) {
            return 4;
        }

        if (!TextUtils.isEmpty(realmGet$mCustomerInforModel().getBirthDay())) {
            if (10 != realmGet$mCustomerInforModel().getBirthDay().length() || !DateTimeUtils.isValidDate(realmGet$mCustomerInforModel().getBirthDay(), "dd/MM/yyyy")) {
                return 6;
            }
        }

        if (!TextUtils.isEmpty(realmGet$mCustomerInforModel().getDateCmt())) {
            if (10 != realmGet$mCustomerInforModel().getDateCmt().length() || !DateTimeUtils.isValidDate(realmGet$mCustomerInforModel().getDateCmt(), "dd/MM/yyyy")) {
                return 7;
            }
        }

        if (!TextUtils.isEmpty(realmGet$mCustomerInforModel().getCmt())) {
            if (!realmGet$mCustomerInforModel().isCmtValidated()) {
                return 8;
            }
        }

        // The last gate, so an order that passes every field check still gets 9 until the
        // confirm-info step is recorded.
        if (!realmGet$isDoneStepConfirmInfo()) {
            return 9;

        }

        return 0;
    }

    /**
     * Returns 1 when the customer record is missing or fails isCoDinhValidated, 2 when the prepaid
     * code is empty, and 0 otherwise.
     */
    public int validatedStepDnCd() {
        if (realmGet$mCustomerInforModel() == null || !realmGet$mCustomerInforModel().isCoDinhValidated()) {
            return 1;
        }

        // getChagePrepaid creates and stores an empty ChagePrepaid when none exists, so this check
        // can add one to the order, and that one then fails with 2.
        ChagePrepaid mChagePrepaid = getChagePrepaid();
        if (TextUtils.isEmpty(mChagePrepaid.getPrepaidCode())) {
            return 2;
        }

        return 0;
    }

    /**
     * Checks in order and returns the first failing code, or 0. 1: isdn, not needed for PRE_TO_POS
     * types. 2 and 3: package service code and card pay, except for REGISTER and CH_MANG_GIU_SO.
     * 5: shipping. 6: birthday. 7: getDateCmt. 8: getCmt. Then for CH_MANG_GIU_SO, 9: a shop for
     * ShipType.SHOP, and 10: a package when step is "1".
     */
    public int unvalidatedStep(String step) {
        if (((realmGet$typeNumber() == Constant.OrderType.PRE_TO_POS.getValue())||(realmGet$typeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue())) || !TextUtils.isEmpty(realmGet$isdn())) {
        } else {
            return 1;
        }

        if (realmGet$typeNumber() != Constant.OrderType.REGISTER.getValue() && realmGet$typeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            if (realmGet$mPackageChange() == null || StringUtils.isEmpty(realmGet$mPackageChange().getServiceCode())) {
                return 2;
            }

            // updateCardPay leaves mCardPay null for POS and PRE_TO_POS types, so they are exempt
            // from the card-pay check.
            if (!(realmGet$typeNumber() == Constant.OrderType.POS.getValue() || realmGet$typeNumber() == Constant.OrderType.PRE_TO_POS.getValue() || realmGet$typeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue())) {
                if (realmGet$mCardPay() == null) {
                    return 3;
                }
            }
        }


        if (realmGet$mShippingModel() == null || !realmGet$mShippingModel().isValidatedNoDistrictNoHamlet()) {
            return 5;
        }

        // From here on mCustomerInforModel is read without a null check. An empty birthday or
        // getDateCmt passes its check.
        if (!TextUtils.isEmpty(realmGet$mCustomerInforModel().getBirthDay())) {
            if (10 != realmGet$mCustomerInforModel().getBirthDay().length() || !DateTimeUtils.isValidDate(realmGet$mCustomerInforModel().getBirthDay(), "dd/MM/yyyy")) {
                return 6;
            }
        }

        if (!TextUtils.isEmpty(realmGet$mCustomerInforModel().getDateCmt())) {
            if (10 != realmGet$mCustomerInforModel().getDateCmt().length() || !DateTimeUtils.isValidDate(realmGet$mCustomerInforModel().getDateCmt(), "dd/MM/yyyy")) {
                return 7;
            }
        }

        // An ID number is required here and must be valid
        if (StringUtils.isNullOrEmpty(realmGet$mCustomerInforModel().getCmt())
                || !realmGet$mCustomerInforModel().isCmtValidated()) {
            return 8;
        }

        if (realmGet$typeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            // Collecting at a shop needs a shop id on the shipping model's calendar.
            // getCalendarShop() itself is not null-checked.
            if (realmGet$mShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                if (realmGet$mShippingModel().getCalendarShop().getShopId() == null) {
                    return 9;
                }
            }

            // The step argument matters only here: "1" also requires a package change for
            // CH_MANG_GIU_SO. Any other value, including null, skips this check.
            if ("1".equals(step)) {
                if (realmGet$mPackageChange() == null) {
                    return 10;
                }
            }
        }

        return 0;
    }

    public FtthComboMuntiScreenModel getmFtthComboMuntiScreenModel() {
        return realmGet$mFtthComboMuntiScreenModel();
    }

    public void setmFtthComboMuntiScreenModel(FtthComboMuntiScreenModel mFtthComboMuntiScreenModel) {
        this.realmSet$mFtthComboMuntiScreenModel(mFtthComboMuntiScreenModel);
    }

    /**
     * Creates and stores the second ShippingModel on first read, like getShippingModel does for
     * the first.
     */
    public ShippingModel getmShippingModelThongBaoCuoc() {
        if (realmGet$mShippingModelThongBaoCuoc() == null) {
            ShippingModel shippingModelThongBaoCuoc = new ShippingModel();
            realmSet$mShippingModelThongBaoCuoc(shippingModelThongBaoCuoc);
        }
        return realmGet$mShippingModelThongBaoCuoc();
    }

    /**
     * Counts up to three items: a FtthComboMuntiScreenModel, a prepaid charge with a non-null
     * code, and a setup calendar with a non-empty date. Example: combo plus prepaid code and no
     * date gives 2.
     */
    public int getItemCountDnCd() {
        int countItem = 0;
        if (realmGet$mFtthComboMuntiScreenModel() != null) {
            countItem++;
        }

        // Reads the field directly, so unlike validatedStepDnCd this does not create an empty
        // ChagePrepaid.
        if (realmGet$mChagePrepaid() != null && realmGet$mChagePrepaid().getPrepaidCode() != null) {
            countItem++;
        }

        // getCalendarSetup stores an empty CalendarShop when none exists, so counting can add one
        // to the order.
        if (!TextUtils.isEmpty(getCalendarSetup().getDate())) {
            countItem++;
        }

        return countItem;
    }

    /**
     * Creates and stores an empty ChagePrepaid on first read. getTotalFee reads the field directly
     * and so only prices a STATIONARY order whose prepaid charge already exists.
     */
    public ChagePrepaid getChagePrepaid() {
        if (realmGet$mChagePrepaid() == null) {
            realmSet$mChagePrepaid(new ChagePrepaid());
        }
        return realmGet$mChagePrepaid();
    }

    public void setChagePrepaid(ChagePrepaid mChagePrepaid) {
        this.realmSet$mChagePrepaid(mChagePrepaid);
    }

    /**
     * Creates and stores an empty PaymentModel on first read.
     */
    public PaymentModel getmPaymentModel() {
        if (realmGet$mPaymentModel() == null) {
            realmSet$mPaymentModel(new PaymentModel());
        }
        return realmGet$mPaymentModel();
    }

    public void setmPaymentModel(PaymentModel mPaymentModel) {
        this.realmSet$mPaymentModel(mPaymentModel);
    }

    /**
     * Returns null until setTotalPayment is called; unboxing that result into a float then throws
     * a NullPointerException.
     */
    public Float getTotalPayment() {
        return realmGet$totalPayment();
    }

    /**
     * The float argument is boxed into the Float field, so after this call getTotalPayment is
     * never null.
     */
    public void setTotalPayment(float totalPayment) {
        this.realmSet$totalPayment(totalPayment);
    }

    public void setOrderCode(String orderCode) {
        this.realmSet$orderCode(orderCode);
    }

    /**
     * Maps null to "" on read; the fee methods test the raw field, where null and "" behave alike.
     */
    public String getOrderCode() {
        if (realmGet$orderCode() == null) return "";
        return realmGet$orderCode();
    }

    public int getFlagStoreToken() {
        return realmGet$flagStoreToken();
    }

    public void setFlagStoreToken(int flagStoreToken) {
        this.realmSet$flagStoreToken(flagStoreToken);
    }

    public int getTypeScanKHDN() {
        return realmGet$typeScanKHDN();
    }

    public void setTypeScanKHDN(int typeScanKHDN) {
        this.realmSet$typeScanKHDN(typeScanKHDN);
    }

    public int getAuto_verify() {
        return realmGet$auto_verify();
    }

    public void setAuto_verify(int auto_verify) {
        this.realmSet$auto_verify(auto_verify);
    }

    public String getCustomerInfo() {
        return realmGet$customerInfo();
    }

    public void setCustomerInfo(String customerInfo) {
        this.realmSet$customerInfo(customerInfo);
    }

    /**
     * Returns this so the call can be chained.
     */
    public OrderRequestModel setDateUpdate(Date dateUpdate) {
        this.realmSet$dateUpdate(dateUpdate);
        return this;
    }

    public boolean isSelected() {
        return realmGet$selected();
    }

    public void setSelected(boolean selected) {
        this.realmSet$selected(selected);
    }

    /**
     * Creates and stores the model on first read, unlike getBillAddress, which returns an unstored
     * object.
     */
    public BillAdressModel getBillAdressModel() {
        if (realmGet$mBillAdressModel() == null) {
            BillAdressModel billAdressModel = new BillAdressModel();
            realmSet$mBillAdressModel(billAdressModel);
        }

        return realmGet$mBillAdressModel();
    }

    public void setBillAdressModel(BillAdressModel billAdressModel) {
        this.realmSet$mBillAdressModel(billAdressModel);
    }

    /**
     * Sets the flag and its message together. The message comes back through
     * getMessageRegisMoreThan30 with null mapped to "".
     */
    public void setRegisMoreThan30(boolean isRegisMoreThan30, String messageRegisMoreThan30) {
        realmSet$mIsRegisMoreThan30(isRegisMoreThan30);
        realmSet$mMessageRegisMoreThan30(messageRegisMoreThan30);

    }

    /**
     * Maps null to "" on read only.
     */
    public String getShipInfo() {
        if (realmGet$shipInfo() == null) return "";
        return realmGet$shipInfo();
    }

    public void setShipInfo(String shipInfo) {
        this.realmSet$shipInfo(shipInfo);
    }

    public String getTransId() {
        return realmGet$transId();
    }

    public void setTransId(String transId) {
        this.realmSet$transId(transId);
    }

    /**
     * cusSignImg and cus_img map null to "" on read without storing it.
     */
    public String getCusSignImg() {
        return realmGet$cusSignImg() == null ? "" : realmGet$cusSignImg();
    }

    public void setCusSignImg(String cusSignImg) {
        this.realmSet$cusSignImg(cusSignImg);
    }

    public String getCus_img() {
        return realmGet$cus_img() == null ? "" : realmGet$cus_img();
    }

    public void setCus_img(String cus_img) {
        this.realmSet$cus_img(cus_img);
    }

    public void setCallGetSerialSuccess(boolean callGetSerialSuccess) {
        realmSet$isCallGetSerialSuccess(callGetSerialSuccess);
    }

    public TrackingLogModel getStepPackage() {
        return realmGet$stepPackage();
    }

    public void setStepPackage(TrackingLogModel stepPackage) {
        this.realmSet$stepPackage(stepPackage);
    }

    public TrackingLogModel getStepInputInfor() {
        return realmGet$stepInputInfor();
    }

    public void setStepInputInfor(TrackingLogModel stepInputInfor) {
        this.realmSet$stepInputInfor(stepInputInfor);
    }

    public TrackingLogModel getStepSearchShop() {
        return realmGet$stepSearchShop();
    }

    public void setStepSearchShop(TrackingLogModel stepSearchShop) {
        this.realmSet$stepSearchShop(stepSearchShop);
    }

    public TrackingLogModel getStepSearchSim() {
        return realmGet$stepSearchSim();
    }

    public void setStepSearchSim(TrackingLogModel stepSearchSim) {
        this.realmSet$stepSearchSim(stepSearchSim);
    }

    public void setOtp(String otp) {
        this.realmSet$otp(otp);
    }

    public boolean isPassInforShop() {
        return realmGet$isPassInforShop();
    }

    public void setPassInforShop(boolean passInforShop) {
        realmSet$isPassInforShop(passInforShop);
    }

    /**
     * Maps null to "" on read only.
     */
    public String getTermsArrayString() {
        if (realmGet$termsArrayString() == null) return "";
        return realmGet$termsArrayString();
    }

    public void setTermsArrayString(String termsArrayString) {
        this.realmSet$termsArrayString(termsArrayString);
    }

    public boolean isAllowUpdateCustomer() {
        return realmGet$allowUpdateCustomer();
    }

    public void setAllowUpdateCustomer(boolean allowUpdateCustomer) {
        this.realmSet$allowUpdateCustomer(allowUpdateCustomer);
    }

    public boolean isAllowUpdateProduct() {
        return realmGet$allowUpdateProduct();
    }

    public void setAllowUpdateProduct(boolean allowUpdateProduct) {
        this.realmSet$allowUpdateProduct(allowUpdateProduct);
    }

    public boolean isAllowUpdateHandleShop() {
        return realmGet$allowUpdateHandleShop();
    }

    public void setAllowUpdateHandleShop(boolean allowUpdateHandleShop) {
        this.realmSet$allowUpdateHandleShop(allowUpdateHandleShop);
    }

    public String getReliabilityAI() {
        return realmGet$reliabilityAI() == null ? "" : realmGet$reliabilityAI();
    }

    public void setReliabilityAI(String reliabilityAI) {
        this.realmSet$reliabilityAI(reliabilityAI);
    }

    public String getNotUseAI() {
        if (realmGet$notUseAI() == null) return "";
        return realmGet$notUseAI();
    }

    public void setNotUseAI(String notUseAI) {
        this.realmSet$notUseAI(notUseAI);
    }

    public boolean isPassScanAI() {
        return realmGet$isPassScanAI();
    }

    public void setPassScanAI(boolean passScanAI) {
        realmSet$isPassScanAI(passScanAI);
    }

    /**
     * Maps null to "" on read. The field is distinct from prodOfferId, which is the one in
     * realmKey.
     */
    public String getProOfferId() {
        if (realmGet$proOfferId() == null)
            return "";
        return realmGet$proOfferId();
    }

    public void setProOfferId(String proOfferId) {
        this.realmSet$proOfferId(proOfferId);
    }

    public String getUriFrontCMT() {
        return realmGet$uriFrontCMT();
    }

    public void setUriFrontCMT(String uriFrontCMT) {
        this.realmSet$uriFrontCMT(uriFrontCMT);
    }

    public String getUriBackCMT() {
        return realmGet$uriBackCMT();
    }

    public void setUriBackCMT(String uriBackCMT) {
        this.realmSet$uriBackCMT(uriBackCMT);
    }

    public String getUriFace() {
        return realmGet$uriFace();
    }

    public void setUriFace(String uriFace) {
        this.realmSet$uriFace(uriFace);
    }

    public String getCreateTokenId() {
        return realmGet$createTokenId();
    }

    public void setCreateTokenId(String createTokenId) {
        this.realmSet$createTokenId(createTokenId);
    }

    public int getFinalPrice() {
        return realmGet$finalPrice();
    }

    public void setFinalPrice(int finalPrice) {
        this.realmSet$finalPrice(finalPrice);
    }

    public String getStaffCode() {
        return realmGet$staffCode();
    }

    public void setStaffCode(String staffCode) {
        this.realmSet$staffCode(staffCode);
    }

    public String getStaffId() {
        return realmGet$staffId();
    }

    public void setStaffId(String staffId) {
        this.realmSet$staffId(staffId);
    }

    public GetTinhGiaResponse getTinhGiaResponse() {
        return tinhGiaResponse;
    }

    public void setTinhGiaResponse(GetTinhGiaResponse tinhGiaResponse) {
        this.tinhGiaResponse = tinhGiaResponse;
    }

    public InfoRepresentativeCloudCA getInfoRepresentativeCloudCA() {
        return infoRepresentativeCloudCA;
    }

    public void setInfoRepresentativeCloudCA(InfoRepresentativeCloudCA infoRepresentativeCloudCA) {
        this.infoRepresentativeCloudCA = infoRepresentativeCloudCA;
    }

    public InfoKHDNCloudCA getInfoKHDNCloudCA() {
        return infoKHDNCloudCA;
    }

    public void setInfoKHDNCloudCA(InfoKHDNCloudCA infoKHDNCloudCA) {
        this.infoKHDNCloudCA = infoKHDNCloudCA;
    }

    public InfoContactPersonCloudCA getInfoContactPersonCloudCA() {
        return infoContactPersonCloudCA;
    }

    public void setInfoContactPersonCloudCA(InfoContactPersonCloudCA infoContactPersonCloudCA) {
        this.infoContactPersonCloudCA = infoContactPersonCloudCA;
    }

    /**
     * The base64 getters and setters read and write the transient fields directly, not through
     * realmGet$/realmSet$.
     */
    public String getBase64ChanDung() {
        return base64ChanDung;
    }

    public void setBase64ChanDung(String base64ChanDung) {
        this.base64ChanDung = base64ChanDung;
    }

    public String getBase64FrontCMT() {
        return base64FrontCMT;
    }

    public void setBase64FrontCMT(String base64FrontCMT) {
        this.base64FrontCMT = base64FrontCMT;
    }

    public String getBase64BackCMT() {
        return base64BackCMT;
    }

    public void setBase64BackCMT(String base64BackCMT) {
        this.base64BackCMT = base64BackCMT;
    }

    public RealmList<ChargePrepaid> getListChargePrepaids() {
        return realmGet$mListChargePrepaids();
    }

    /**
     * Stores the caller's list as given, without copying it.
     */
    public void setListChargePrepaids(RealmList<ChargePrepaid> mListChargePrepaids) {
        this.realmSet$mListChargePrepaids(mListChargePrepaids);
    }

    public int getMaxIndex() {
        return realmGet$mMaxIndex();
    }

    /**
     * Only raises the value: storing 3 then 2 leaves 3. Use setMaxIndexMulti to lower it.
     */
    public void setMaxIndex(int mMaxIndex) {
        if (realmGet$mMaxIndex() < mMaxIndex) {
            realmSet$mMaxIndex(mMaxIndex);
        }
    }

    /**
     * Sets the index unconditionally, so it can lower a value that setMaxIndex would have kept.
     */
    public void setMaxIndexMulti(int mMaxIndex) {
        this.realmSet$mMaxIndex(mMaxIndex);
    }

    public String getOwnerId() {
        return realmGet$ownerId();
    }

    public String getId() {
        return id;
    }

    public void setIdCustomer(String idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getIsdn() {
        return realmGet$isdn();
    }

    /**
     * Also rebuilds realmKey from the current ownerId, prodOfferId and typeNumber. Realm does not
     * allow changing the primary key of a managed object, so this applies to unmanaged orders.
     */
    public void setIsdn(String isdn) {
        realmSet$isdn(isdn);
        setRealmKey();
    }

    public String getProdOfferId() {
        return realmGet$prodOfferId();
    }

    public int getOrderType() {
        return realmGet$orderType();
    }

    public void setOrderType(int orderType) {
        this.realmSet$orderType(orderType);
    }

    /**
     * Maps null to "" on read only; the setter stores what it is given.
     */
    public String getOtp() {
        return realmGet$otp() == null ? "" : realmGet$otp();
    }

    /**
     * Prints the main stored fields through their realmGet$ accessors, each nested object through
     * its own toString. Image data, OTPs and the transient holders are left out.
     */
    @Override
    public String toString() {
        return "OrderRequestModel{" +
                "realmKey='" + realmGet$realmKey() + '\'' +
                ", isdn='" + realmGet$isdn() + '\'' +
                ", ownerId='" + realmGet$ownerId() + '\'' +
                ", prodOfferId='" + realmGet$prodOfferId() + '\'' +
                ", typeNumber=" + realmGet$typeNumber() +
                ", mNumberModel=" + realmGet$mNumberModel() +
                ", mPackageChange=" + realmGet$mPackageChange() +
                ", mFtthComboMuntiScreenModel=" + realmGet$mFtthComboMuntiScreenModel() +
                ", mPackagePrice=" + realmGet$mPackagePrice() +
                ", mExternalCharge=" + realmGet$mExternalCharge() +
                ", mServicePackages=" + realmGet$mServicePackages() +
                ", mCardPay=" + realmGet$mCardPay() +
                ", mCustomerInforModel=" + realmGet$mCustomerInforModel() +
                ", mShippingModel=" + realmGet$mShippingModel() +
                ", mPaymentModel=" + realmGet$mPaymentModel() +
                ", mChagePrepaid=" + realmGet$mChagePrepaid() +
                ", mCurrentStep=" + realmGet$mCurrentStep() +
                ", mListChargePrepaids=" + realmGet$mListChargePrepaids() +
                ", mMaxIndex=" + realmGet$mMaxIndex() +
                ", total='" + realmGet$total() + '\'' +
                ", orderCode='" + realmGet$orderCode() + '\'' +
                ", dateUpdate=" + realmGet$dateUpdate() +
                ", saveToHome=" + realmGet$saveToHome() +
                ", selected=" + realmGet$selected() +
                ", allowUpdateCustomer=" + realmGet$allowUpdateCustomer() +
                ", allowUpdateProduct=" + realmGet$allowUpdateProduct() +
                ", allowUpdateHandleShop=" + realmGet$allowUpdateHandleShop() +
                ", calendarSetup=" + realmGet$calendarSetup() +
                ", isEdited=" + realmGet$isEdited() +
                '}';
    }


    /**
     * Creates and stores an empty NumberModel when none is set, but does not rebuild the key or
     * copy key parts.
     */
    public NumberModel getNumberModel() {
        if (realmGet$mNumberModel() == null) {
            realmSet$mNumberModel(new NumberModel());
        }
        return realmGet$mNumberModel();
    }

    /**
     * Keeps the key parts in step with the number. A null model clears them to "", not null; a
     * model copies its isdn, ownerId and prodOfferId. The key is then rebuilt, so with null it is
     * just the type number, e.g. "2".
     */
    public void setNumberModel(NumberModel numberModel) {
        if (numberModel == null) {
            realmSet$mNumberModel(null);
            realmSet$isdn("");
            realmSet$ownerId("");
            realmSet$prodOfferId("");
        } else {
            realmSet$mNumberModel(numberModel);
            realmSet$isdn(numberModel.getIsdn());
            realmSet$ownerId(numberModel.getOwnerId());
            realmSet$prodOfferId(numberModel.getProdOfferId());
        }
        setRealmKey();
    }

    public boolean isEdited() {
        return realmGet$isEdited();
    }

    public void setEdited(boolean edited) {
        this.realmSet$isEdited(edited);
    }

    public String getHashMapScanUser() {
        return realmGet$hashMapScanUser();
    }

    public void setHashMapScanUser(String hashMapScanUser) {
        this.realmSet$hashMapScanUser(hashMapScanUser);
    }

    public String getHashMapScanDaiDien() {
        return realmGet$hashMapScanDaiDien();
    }

    public void setHashMapScanDaiDien(String hashMapScanDaiDien) {
        this.realmSet$hashMapScanDaiDien(hashMapScanDaiDien);
    }

    public String getHashMapScanUyQuyen() {
        return realmGet$hashMapScanUyQuyen();
    }

    public void setHashMapScanUyQuyen(String hashMapScanUyQuyen) {
        this.realmSet$hashMapScanUyQuyen(hashMapScanUyQuyen);
    }

    public void setTypeRegister(int typeRegister) {
        this.realmSet$typeRegister(typeRegister);


    }

    public boolean isConsent() {
        return realmGet$isConsent();
    }

    public void setConsent(boolean consent) {
        realmSet$isConsent(consent);
    }

    public int getTypeRegister() {
        return realmGet$typeRegister();
    }

    public String getUrlCardFront() {
        return realmGet$urlCardFront();
    }

    public void setUrlCardFront(String urlCardFront) {
        this.realmSet$urlCardFront(urlCardFront);
    }

    public String getUrlCardBack() {
        return realmGet$urlCardBack();
    }

    public void setUrlCardBack(String urlCardBack) {
        this.realmSet$urlCardBack(urlCardBack);
    }

    public String getUrlPassport() {
        return realmGet$urlPassport();
    }

    public void setUrlPassport(String urlPassport) {
        this.realmSet$urlPassport(urlPassport);
    }

    public String getUrlGPKD() {
        return realmGet$urlGPKD();
    }

    public void setUrlGPKD(String urlGPKD) {
        this.realmSet$urlGPKD(urlGPKD);
    }

    public String getUrlFace() {
        return realmGet$urlFace();
    }

    public void setUrlFace(String urlFace) {
        this.realmSet$urlFace(urlFace);
    }

    public String getUrlFacePassport() {
        return realmGet$urlFacePassport();
    }

    public void setUrlFacePassport(String urlFacePassport) {
        this.realmSet$urlFacePassport(urlFacePassport);
    }

    public String getUrlSign() {
        return realmGet$urlSign();
    }

    public void setUrlSign(String urlSign) {
        this.realmSet$urlSign(urlSign);
    }

    public String getUrlGUQ() {
        return realmGet$urlGUQ();
    }

    public void setUrlGUQ(String urlGUQ) {
        this.realmSet$urlGUQ(urlGUQ);
    }

    /**
     * serial and messageGetSerial map null to "" on read only.
     */
    public String getSerial() {
        return realmGet$serial() == null ? "" : realmGet$serial();
    }

    public void setSerial(String serial) {
        realmSet$serial(serial);
    }

    public SerialSimModel getSerialSimResult() {
        return realmGet$serialSimResult();
    }

    public void setSerialSimResult(SerialSimModel serialSimResult) {
        realmSet$serialSimResult(serialSimResult);
    }


    public String getMessageGetSerial() {
        return realmGet$messageGetSerial() == null ? "" : realmGet$messageGetSerial();
    }

    public void setMessageGetSerial(String messageGetSerial) {
        realmSet$messageGetSerial(messageGetSerial);
    }

    /**
     * Returns a fresh MVValidRegInfoData when unset but does not store it, so edits to it are
     * lost.
     */
    public MVValidRegInfoData getValidRegInfoResponse() {
        return realmGet$validRegInfoResponse() == null ? new MVValidRegInfoData() : realmGet$validRegInfoResponse();
    }

    public void setValidRegInfoResponse(MVValidRegInfoData validRegInfoResponse) {
        this.realmSet$validRegInfoResponse(validRegInfoResponse);
    }

    public Date getDateUpdate() {
        return realmGet$dateUpdate();
    }

    public OldOperatorInfor getOldOperatorInfor() {
        return realmGet$oldOperatorInfor();
    }

    public void setOldOperatorInfor(OldOperatorInfor oldOperatorInfor) {
        realmSet$oldOperatorInfor(oldOperatorInfor);
    }

    /**
     * A value of 1 selects the 4G fees in the fee methods; every other value is priced as a plain
     * SIM.
     */
    public int getis3gOr4g() {
        return realmGet$is3gOr4g();
    }

    public void setis3gOr4g(int is3gOr4g) {
        this.realmSet$is3gOr4g(is3gOr4g);
    }

    public NsdInfoKHDN getNsdInfoKHDN() {
        return realmGet$mNsdInfoKHDN();
    }

    public void setNsdInfoKHDN(NsdInfoKHDN nsdInfoKHDN) {
        realmSet$mNsdInfoKHDN(nsdInfoKHDN);
    }

    public EnterpriseInfoKHDN getEnterpriseInfoKHDN() {
        return realmGet$mEnterpriseInfoKHDN();
    }

    public void setEnterpriseInfoKHDN(EnterpriseInfoKHDN mEnterpriseInfoKHDN) {
        realmSet$mEnterpriseInfoKHDN(mEnterpriseInfoKHDN);
    }

    public ShopInfoKHDN getShopInfoKHDN() {
        return realmGet$mShopInfoKHDN();
    }

    public void setShopInfoKHDN(ShopInfoKHDN shopInfoKHDN) {
        realmSet$mShopInfoKHDN(shopInfoKHDN);
    }

    /**
     * Returns the stored int. This is not getChangeESimFee, which reads the fee from settings and
     * returns a long.
     */
    public int getChangeEsimFee() {
        return realmGet$changeEsimFee();
    }

    public void setChangeEsimFee(int changeEsimFee) {
        this.realmSet$changeEsimFee(changeEsimFee);
    }

    public boolean isNiceNumberPhone() {
        return realmGet$isNiceNumberPhone();
    }

    public void setNiceNumberPhone(boolean niceNumberPhone) {
        realmSet$isNiceNumberPhone(niceNumberPhone);
    }

    public String getTerms() {
        return realmGet$terms();
    }

    public void setTerms(String terms) {
        realmSet$terms(terms);
    }

    public String getMobileMoneyBalance() {
        return realmGet$mobileMoneyBalance();
    }

    public void setMobileMoneyBalance(String mobileMoneyBalance) {
        realmSet$mobileMoneyBalance(mobileMoneyBalance);
    }

    public String getFromIsdn() {
        return realmGet$fromIsdn();
    }

    public void setFromIsdn(String fromIsdn) {
        this.realmSet$fromIsdn(fromIsdn);
    }

    public String getFromStaffCode() {
        return realmGet$fromStaffCode();
    }

    public void setFromStaffCode(String fromStaffCode) {
        this.realmSet$fromStaffCode(fromStaffCode);
    }

    /**
     * Maps null to "" on read only.
     */
    public String getCdt() {
        if (realmGet$cdt() == null) {
            return "";
        }
        return realmGet$cdt();
    }

    public void setCdt(String cdt) {
        this.realmSet$cdt(cdt);
    }

    public boolean isCheckDuplicateUser() {
        return realmGet$checkDuplicateUser();
    }

    public void setCheckDuplicateUser(boolean checkDuplicateUser) {
        realmSet$checkDuplicateUser(checkDuplicateUser);
    }

    public int getEnableOtp() {
        return realmGet$enableOtp();
    }

    public void setEnableOtp(int enableOtp) {
        this.realmSet$enableOtp(enableOtp);
    }

    /**
     * Creates and stores an empty CalendarShop on first read, which getItemCountDnCd relies on.
     */
    public CalendarShop getCalendarSetup() {
        if (realmGet$calendarSetup() == null) {
            realmSet$calendarSetup(new CalendarShop());
        }
        return realmGet$calendarSetup();
    }

    public void setCalendarSetup(CalendarShop calendarSetup) {
        this.realmSet$calendarSetup(calendarSetup);
    }

    /**
     * Returns the stored changeEsimFee as a long by way of its text form, e.g. 25000 gives 25000.
     */
    public long getFeeEsim() {
        return NumberUtils.parseLong(String.valueOf(realmGet$changeEsimFee()));
    }

    public String getTransaction_id() {
        return realmGet$transaction_id();
    }

    public void setTransaction_id(String transaction_id) {
        this.realmSet$transaction_id(transaction_id);
    }

    public boolean isUpdateBuySim() {
        return realmGet$isUpdateBuySim();
    }

    public void setUpdateBuySim(boolean updateBuySim) {
        this.realmSet$isUpdateBuySim(updateBuySim);
    }

    /**
     * Maps null to "" on read only.
     */
    public String getMessageRegisMoreThan30() {
        return realmGet$mMessageRegisMoreThan30() == null ? "" : realmGet$mMessageRegisMoreThan30();
    }

    public String getSid() {
        return realmGet$sid();
    }

    public void setSid(String sid) {
        this.realmSet$sid(sid);
    }

    public String getInviteCode() {
        return realmGet$inviteCode();
    }

    public void setInviteCode(String inviteCode) {
        realmSet$inviteCode(inviteCode);
    }

    public int getIsNewCustomer() {
        return realmGet$isNewCustomer();
    }

    public void setIsNewCustomer(int isNewCustomer) {
        realmSet$isNewCustomer(isNewCustomer);
    }

    public String getChecksum() {
        return realmGet$checksum();
    }

    public void setChecksum(String checksum) {
        realmSet$checksum(checksum);
    }

    /**
     * Maps null to "" on read only.
     */
    public String getContactPhoneNumber() {
        return realmGet$contactPhoneNumber() == null ? "" : realmGet$contactPhoneNumber();
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        realmSet$contactPhoneNumber(contactPhoneNumber);
    }

    public CustomerInfo getCustomerInfoDataScanByAIV2() {
        return realmGet$customerInfoDataScanByAIV2();
    }

    public void setCustomerInfoDataScanByAIV2(CustomerInfo customerInfoDataScanByAIV2) {
        realmSet$customerInfoDataScanByAIV2(customerInfoDataScanByAIV2);
    }

    public boolean isSuccessPayment() {
        return realmGet$isSuccessPayment();
    }

    public void setSuccessPayment(boolean successPayment) {
        realmSet$isSuccessPayment(successPayment);
    }

    public boolean isVerifyNfcOrVneid() {
        return realmGet$isVerifyNfcOrVneid();
    }

    public void setVerifyNfcOrVneid(boolean verifyNfcOrVneid) {
        realmSet$isVerifyNfcOrVneid(verifyNfcOrVneid);
    }

    public boolean isCallGetSerialSuccess() {
        return realmGet$isCallGetSerialSuccess();
    }

    public boolean isDoneStepConfirmInfo() {
        return realmGet$isDoneStepConfirmInfo();
    }

    public void setDoneStepConfirmInfo(boolean doneStepConfirmInfo) {
        realmSet$isDoneStepConfirmInfo(doneStepConfirmInfo);
    }

    /**
     * Rules used by setExternalCharge, setServicePackages and setPackageChange. POS and PRE_TO_POS
     * types get null. Other types start at 0 and add the package price, every service price and a
     * non-zero external charge. Example: package 50000, services "10000" and "5000", external 0
     * give 65000.
     */
    public void updateCardPay() {
        if (realmGet$typeNumber() == Constant.OrderType.POS.getValue() || realmGet$typeNumber() == Constant.OrderType.PRE_TO_POS.getValue()||realmGet$typeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            realmSet$mCardPay(null);
        } else {
            realmSet$mCardPay(0L);
            if (realmGet$mPackageChange() != null) {
                realmSet$mCardPay(realmGet$mCardPay() + realmGet$mPackageChange().getPrice());
            }
            if (realmGet$mServicePackages() != null && !realmGet$mServicePackages().isEmpty()) {
                // The cast only fixes the loop's static type over the raw RealmList. A non-numeric
                // servicePrice throws mid-loop, leaving mCardPay holding the sum reached so far.
                for (ServicePackage sp : (RealmList<ServicePackage>) realmGet$mServicePackages()) {
                    realmSet$mCardPay(realmGet$mCardPay() + Long.parseLong(sp.getServicePrice()));
                }
            }

            if (realmGet$mExternalCharge() != 0) {
                realmSet$mCardPay(realmGet$mCardPay() + realmGet$mExternalCharge());
            }
        }
    }

    /**
     * Rules used by setServicePackagesV2 and setPackageChangeV2. Only PRE_TO_POS types get null,
     * and POS now gets a number. Package and service prices count only for PRE orders; the
     * external charge counts for every non-null type. Example: POS with package 50000 and external
     * 10000 gives 10000, and PRE gives 60000.
     */
    public void updateCardPayV2() {
        if (realmGet$typeNumber() == Constant.OrderType.PRE_TO_POS.getValue() ||realmGet$typeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            realmSet$mCardPay(null);
        } else {
            realmSet$mCardPay(0L);
            if (realmGet$mPackageChange() != null) {
                if (realmGet$typeNumber() == Constant.OrderType.PRE.getValue()) {
                    realmSet$mCardPay(realmGet$mCardPay() + realmGet$mPackageChange().getPrice());
                }
            }

            if (realmGet$mServicePackages() != null && !realmGet$mServicePackages().isEmpty()) {
                if (realmGet$typeNumber() == Constant.OrderType.PRE.getValue()) {
                    for (ServicePackage sp : (RealmList<ServicePackage>) realmGet$mServicePackages()) {
                        realmSet$mCardPay(realmGet$mCardPay() + Long.parseLong(sp.getServicePrice()));
                    }
                }
            }

            if (realmGet$mExternalCharge() != 0) {
                realmSet$mCardPay(realmGet$mCardPay() + realmGet$mExternalCharge());
            }
        }
    }

    /**
     * Returns 0 until set, since the primitive float has no constructor default.
     */
    public float getTotalMoney() {
        return realmGet$totalMoney();
    }

    public void setTotalMoney(float totalMoney) {
        this.realmSet$totalMoney(totalMoney);
    }

    /**
     * Each realmGet$ accessor below returns the plain field, which on an unmanaged object is the
     * stored value. A Realm-managed subclass overrides them to read the database, so the rest of
     * the class, which reads through them, works for both.
     */
    @Override
    public boolean realmGet$allowUpdateCustomer() {
        return allowUpdateCustomer;
    }

    @Override
    public boolean realmGet$allowUpdateHandleShop() {
        return allowUpdateHandleShop;
    }

    @Override
    public boolean realmGet$allowUpdateProduct() {
        return allowUpdateProduct;
    }

    @Override
    public String realmGet$areaCode() {
        return areaCode;
    }

    @Override
    public int realmGet$auto_verify() {
        return auto_verify;
    }

    @Override
    public String realmGet$backImgIdNo() {
        return backImgIdNo;
    }

    @Override
    public String realmGet$backImgIdNoObject() {
        return backImgIdNoObject;
    }

    @Override
    public BillAddress realmGet$billAddress() {
        return billAddress;
    }

    @Override
    public String realmGet$bpState() {
        return bpState;
    }

    /**
     * Raw accessor: unlike getCalendarSetup it never creates a CalendarShop, so it can return
     * null.
     */
    @Override
    public CalendarShop realmGet$calendarSetup() {
        return calendarSetup;
    }

    @Override
    public String realmGet$captra() {
        return captra;
    }

    @Override
    public String realmGet$cdt() {
        return cdt;
    }

    /**
     * The same int that the public changeEsimFee field exposes directly.
     */
    @Override
    public int realmGet$changeEsimFee() {
        return changeEsimFee;
    }

    @Override
    public boolean realmGet$checkDuplicateUser() {
        return checkDuplicateUser;
    }

    @Override
    public String realmGet$checksum() {
        return checksum;
    }

    /**
     * Raw accessor without the "" fallback of getCodeOtpBuySim.
     */
    @Override
    public String realmGet$codeOtpBuySim() {
        return codeOtpBuySim;
    }

    @Override
    public String realmGet$contactPhoneNumber() {
        return contactPhoneNumber;
    }

    @Override
    public String realmGet$createTokenId() {
        return createTokenId;
    }

    @Override
    public String realmGet$cusSignImg() {
        return cusSignImg;
    }

    @Override
    public String realmGet$cus_img() {
        return cus_img;
    }

    @Override
    public String realmGet$customerInfo() {
        return customerInfo;
    }

    @Override
    public CustomerInfo realmGet$customerInfoDataScanByAIV2() {
        return customerInfoDataScanByAIV2;
    }

    @Override
    public Date realmGet$dateUpdate() {
        return dateUpdate;
    }

    @Override
    public int realmGet$enableOtp() {
        return enableOtp;
    }

    @Override
    public int realmGet$errorCodeCheckValidIsdn() {
        return errorCodeCheckValidIsdn;
    }

    @Override
    public String realmGet$expDateVNeId() {
        return expDateVNeId;
    }

    @Override
    public String realmGet$faceImgObject() {
        return faceImgObject;
    }

    @Override
    public String realmGet$facePassportImgObject() {
        return facePassportImgObject;
    }

    @Override
    public int realmGet$finalPrice() {
        return finalPrice;
    }

    @Override
    public int realmGet$flagStoreToken() {
        return flagStoreToken;
    }

    @Override
    public String realmGet$fromIsdn() {
        return fromIsdn;
    }

    @Override
    public String realmGet$fromStaffCode() {
        return fromStaffCode;
    }

    @Override
    public String realmGet$frontImgIdNo() {
        return frontImgIdNo;
    }

    @Override
    public String realmGet$frontImgIdNoObject() {
        return frontImgIdNoObject;
    }

    @Override
    public String realmGet$hashMapScanDaiDien() {
        return hashMapScanDaiDien;
    }

    @Override
    public String realmGet$hashMapScanUser() {
        return hashMapScanUser;
    }

    @Override
    public String realmGet$hashMapScanUyQuyen() {
        return hashMapScanUyQuyen;
    }

    @Override
    public String realmGet$inviteCode() {
        return inviteCode;
    }

    /**
     * Defaults to 0 in the constructor; only 1 changes which fees apply.
     */
    @Override
    public int realmGet$is3gOr4g() {
        return is3gOr4g;
    }

    @Override
    public boolean realmGet$isAuthVNeId() {
        return isAuthVNeId;
    }

    @Override
    public boolean realmGet$isCallGetSerialSuccess() {
        return isCallGetSerialSuccess;
    }

    @Override
    public boolean realmGet$isConsent() {
        return isConsent;
    }

    @Override
    public boolean realmGet$isDoneStepConfirmInfo() {
        return isDoneStepConfirmInfo;
    }

    @Override
    public boolean realmGet$isESimWithoutLogin() {
        return isESimWithoutLogin;
    }

    @Override
    public boolean realmGet$isEdited() {
        return isEdited;
    }

    @Override
    public int realmGet$isNewCustomer() {
        return isNewCustomer;
    }

    @Override
    public boolean realmGet$isNiceNumberPhone() {
        return isNiceNumberPhone;
    }

    @Override
    public boolean realmGet$isPassInforShop() {
        return isPassInforShop;
    }

    @Override
    public boolean realmGet$isPassScanAI() {
        return isPassScanAI;
    }

    @Override
    public boolean realmGet$isSuccessPayment() {
        return isSuccessPayment;
    }

    @Override
    public boolean realmGet$isUpdateBuySim() {
        return isUpdateBuySim;
    }

    @Override
    public boolean realmGet$isVerifyNfcOrVneid() {
        return isVerifyNfcOrVneid;
    }

    /**
     * Raw isdn. The fee and validation methods test it with isEmpty checks, which treat null and
     * "" alike.
     */
    @Override
    public String realmGet$isdn() {
        return isdn;
    }

    @Override
    public String realmGet$issuePlaceVNeId() {
        return issuePlaceVNeId;
    }

    /**
     * Returns a raw RealmList to match the proxy interface. getListIsdnOtp widens it to
     * RealmList<IsdnOtp> without a check.
     */
    @Override
    public RealmList realmGet$listIsdnOtp() {
        return listIsdnOtp;
    }

    @Override
    public BillAdressModel realmGet$mBillAdressModel() {
        return mBillAdressModel;
    }

    /**
     * Boxed Long that may be null. updateCardPay and updateCardPayV2 set it to 0L before adding,
     * so their sums never unbox null.
     */
    @Override
    public Long realmGet$mCardPay() {
        return mCardPay;
    }

    @Override
    public ChagePrepaid realmGet$mChagePrepaid() {
        return mChagePrepaid;
    }

    @Override
    public int realmGet$mCurrentStep() {
        return mCurrentStep;
    }

    /**
     * Raw accessor without the lazy creation in getCustomerInforModel; the validators read through
     * this and so can see null.
     */
    @Override
    public CustomerInfoModel realmGet$mCustomerInforModel() {
        return mCustomerInforModel;
    }

    @Override
    public EnterpriseInfoKHDN realmGet$mEnterpriseInfoKHDN() {
        return mEnterpriseInfoKHDN;
    }

    @Override
    public long realmGet$mExternalCharge() {
        return mExternalCharge;
    }

    @Override
    public FtthComboMuntiScreenModel realmGet$mFtthComboMuntiScreenModel() {
        return mFtthComboMuntiScreenModel;
    }

    @Override
    public boolean realmGet$mIsRegisMoreThan30() {
        return mIsRegisMoreThan30;
    }

    /**
     * Raw RealmList, returned as given by getListChargePrepaids.
     */
    @Override
    public RealmList realmGet$mListChargePrepaids() {
        return mListChargePrepaids;
    }

    @Override
    public int realmGet$mMaxIndex() {
        return mMaxIndex;
    }

    @Override
    public String realmGet$mMessageRegisMoreThan30() {
        return mMessageRegisMoreThan30;
    }

    @Override
    public NsdInfoKHDN realmGet$mNsdInfoKHDN() {
        return mNsdInfoKHDN;
    }

    /**
     * Raw accessor: null is possible after setNumberModel(null). getNumberModel recreates the
     * model, and getTotalFee's first block checks for null.
     */
    @Override
    public NumberModel realmGet$mNumberModel() {
        return mNumberModel;
    }

    @Override
    public PackageChange realmGet$mPackageChange() {
        return mPackageChange;
    }

    @Override
    public long realmGet$mPackagePrice() {
        return mPackagePrice;
    }

    @Override
    public PaymentModel realmGet$mPaymentModel() {
        return mPaymentModel;
    }

    /**
     * Raw RealmList. Both updateCardPay variants cast it to RealmList<ServicePackage> to loop over
     * prices.
     */
    @Override
    public RealmList realmGet$mServicePackages() {
        return mServicePackages;
    }

    /**
     * Raw accessor without the lazy creation in getShippingModel; the fee methods read through
     * this.
     */
    @Override
    public ShippingModel realmGet$mShippingModel() {
        return mShippingModel;
    }

    @Override
    public ShippingModel realmGet$mShippingModelThongBaoCuoc() {
        return mShippingModelThongBaoCuoc;
    }

    @Override
    public ShopInfoKHDN realmGet$mShopInfoKHDN() {
        return mShopInfoKHDN;
    }

    @Override
    public String realmGet$messageGetSerial() {
        return messageGetSerial;
    }

    @Override
    public String realmGet$mobileMoneyBalance() {
        return mobileMoneyBalance;
    }

    @Override
    public String realmGet$notUseAI() {
        return notUseAI;
    }

    @Override
    public OldOperatorInfor realmGet$oldOperatorInfor() {
        return oldOperatorInfor;
    }

    /**
     * Raw order code. A non-empty value switches the fee methods to the amounts fixed for the
     * order code.
     */
    @Override
    public String realmGet$orderCode() {
        return orderCode;
    }

    @Override
    public int realmGet$orderType() {
        return orderType;
    }

    @Override
    public String realmGet$otp() {
        return otp;
    }

    @Override
    public String realmGet$ownerId() {
        return ownerId;
    }

    @Override
    public String realmGet$passportImgIdNoObject() {
        return passportImgIdNoObject;
    }

    @Override
    public String realmGet$proOfferId() {
        return proOfferId;
    }

    @Override
    public String realmGet$prodOfferId() {
        return prodOfferId;
    }

    /**
     * The primary key as last built by setRealmKey, or null on an order that never had a number or
     * isdn set.
     */
    @Override
    public String realmGet$realmKey() {
        return realmKey;
    }

    @Override
    public String realmGet$recipientEmail() {
        return recipientEmail;
    }

    @Override
    public String realmGet$reliabilityAI() {
        return reliabilityAI;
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
    public String realmGet$serial() {
        return serial;
    }

    @Override
    public SerialSimModel realmGet$serialSimResult() {
        return serialSimResult;
    }

    @Override
    public String realmGet$shipInfo() {
        return shipInfo;
    }

    @Override
    public String realmGet$sid() {
        return sid;
    }

    @Override
    public String realmGet$signImgObject() {
        return signImgObject;
    }

    /**
     * Raw SIM type, compared with "ESIM" ignoring case.
     */
    @Override
    public String realmGet$simType() {
        return simType;
    }

    @Override
    public String realmGet$staffCode() {
        return staffCode;
    }

    @Override
    public String realmGet$staffId() {
        return staffId;
    }

    @Override
    public TrackingLogModel realmGet$stepInputInfor() {
        return stepInputInfor;
    }

    @Override
    public TrackingLogModel realmGet$stepPackage() {
        return stepPackage;
    }

    @Override
    public TrackingLogModel realmGet$stepSearchShop() {
        return stepSearchShop;
    }

    @Override
    public TrackingLogModel realmGet$stepSearchSim() {
        return stepSearchSim;
    }

    @Override
    public String realmGet$streetName() {
        return streetName;
    }

    @Override
    public String realmGet$terms() {
        return terms;
    }

    @Override
    public String realmGet$termsArrayString() {
        return termsArrayString;
    }

    @Override
    public String realmGet$total() {
        return total;
    }

    /**
     * Raw text, parsed by getShipFeeChangeSim and by getTotalFee's CHANGE_SIM_OMNI branch.
     */
    @Override
    public String realmGet$totalFeeOrderCode() {
        return totalFeeOrderCode;
    }

    @Override
    public float realmGet$totalMoney() {
        return totalMoney;
    }

    /**
     * Boxed Float, null until set.
     */
    @Override
    public Float realmGet$totalPayment() {
        return totalPayment;
    }

    @Override
    public String realmGet$transId() {
        return transId;
    }

    @Override
    public String realmGet$transaction_id() {
        return transaction_id;
    }

    /**
     * Compared with Constant.OrderType values throughout, and appended last to realmKey.
     */
    @Override
    public int realmGet$typeNumber() {
        return typeNumber;
    }

    @Override
    public int realmGet$typeRegister() {
        return typeRegister;
    }

    @Override
    public int realmGet$typeScanKHDN() {
        return typeScanKHDN;
    }

    @Override
    public String realmGet$uriBackCMT() {
        return uriBackCMT;
    }

    @Override
    public String realmGet$uriFace() {
        return uriFace;
    }

    @Override
    public String realmGet$uriFrontCMT() {
        return uriFrontCMT;
    }

    @Override
    public String realmGet$urlCardBack() {
        return urlCardBack;
    }

    @Override
    public String realmGet$urlCardFront() {
        return urlCardFront;
    }

    @Override
    public String realmGet$urlFace() {
        return urlFace;
    }

    @Override
    public String realmGet$urlFacePassport() {
        return urlFacePassport;
    }

    @Override
    public String realmGet$urlGPKD() {
        return urlGPKD;
    }

    @Override
    public String realmGet$urlGUQ() {
        return urlGUQ;
    }

    @Override
    public String realmGet$urlPassport() {
        return urlPassport;
    }

    @Override
    public String realmGet$urlSign() {
        return urlSign;
    }

    @Override
    public MVValidRegInfoData realmGet$validRegInfoResponse() {
        return validRegInfoResponse;
    }

    /**
     * Each realmSet$ accessor below only assigns the field. It skips the null mapping, key rebuild
     * and card-pay recompute that the public setters add.
     */
    @Override
    public void realmSet$allowUpdateCustomer(boolean allowUpdateCustomer) {
        this.allowUpdateCustomer = allowUpdateCustomer;
    }

    @Override
    public void realmSet$allowUpdateHandleShop(boolean allowUpdateHandleShop) {
        this.allowUpdateHandleShop = allowUpdateHandleShop;
    }

    @Override
    public void realmSet$allowUpdateProduct(boolean allowUpdateProduct) {
        this.allowUpdateProduct = allowUpdateProduct;
    }

    @Override
    public void realmSet$areaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    @Override
    public void realmSet$auto_verify(int auto_verify) {
        this.auto_verify = auto_verify;
    }

    @Override
    public void realmSet$backImgIdNo(String backImgIdNo) {
        this.backImgIdNo = backImgIdNo;
    }

    @Override
    public void realmSet$backImgIdNoObject(String backImgIdNoObject) {
        this.backImgIdNoObject = backImgIdNoObject;
    }

    @Override
    public void realmSet$billAddress(BillAddress billAddress) {
        this.billAddress = billAddress;
    }

    @Override
    public void realmSet$bpState(String bpState) {
        this.bpState = bpState;
    }

    @Override
    public void realmSet$calendarSetup(CalendarShop calendarSetup) {
        this.calendarSetup = calendarSetup;
    }

    @Override
    public void realmSet$captra(String captra) {
        this.captra = captra;
    }

    @Override
    public void realmSet$cdt(String cdt) {
        this.cdt = cdt;
    }

    /**
     * Also reachable by writing the public changeEsimFee field; the fee methods read it through
     * realmGet$changeEsimFee.
     */
    @Override
    public void realmSet$changeEsimFee(int changeEsimFee) {
        this.changeEsimFee = changeEsimFee;
    }

    @Override
    public void realmSet$checkDuplicateUser(boolean checkDuplicateUser) {
        this.checkDuplicateUser = checkDuplicateUser;
    }

    @Override
    public void realmSet$checksum(String checksum) {
        this.checksum = checksum;
    }

    @Override
    public void realmSet$codeOtpBuySim(String codeOtpBuySim) {
        this.codeOtpBuySim = codeOtpBuySim;
    }

    @Override
    public void realmSet$contactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    @Override
    public void realmSet$createTokenId(String createTokenId) {
        this.createTokenId = createTokenId;
    }

    @Override
    public void realmSet$cusSignImg(String cusSignImg) {
        this.cusSignImg = cusSignImg;
    }

    @Override
    public void realmSet$cus_img(String cus_img) {
        this.cus_img = cus_img;
    }

    @Override
    public void realmSet$customerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    @Override
    public void realmSet$customerInfoDataScanByAIV2(CustomerInfo customerInfoDataScanByAIV2) {
        this.customerInfoDataScanByAIV2 = customerInfoDataScanByAIV2;
    }

    @Override
    public void realmSet$dateUpdate(Date dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    @Override
    public void realmSet$enableOtp(int enableOtp) {
        this.enableOtp = enableOtp;
    }

    @Override
    public void realmSet$errorCodeCheckValidIsdn(int errorCodeCheckValidIsdn) {
        this.errorCodeCheckValidIsdn = errorCodeCheckValidIsdn;
    }

    @Override
    public void realmSet$expDateVNeId(String expDateVNeId) {
        this.expDateVNeId = expDateVNeId;
    }

    @Override
    public void realmSet$faceImgObject(String faceImgObject) {
        this.faceImgObject = faceImgObject;
    }

    @Override
    public void realmSet$facePassportImgObject(String facePassportImgObject) {
        this.facePassportImgObject = facePassportImgObject;
    }

    @Override
    public void realmSet$finalPrice(int finalPrice) {
        this.finalPrice = finalPrice;
    }

    @Override
    public void realmSet$flagStoreToken(int flagStoreToken) {
        this.flagStoreToken = flagStoreToken;
    }

    @Override
    public void realmSet$fromIsdn(String fromIsdn) {
        this.fromIsdn = fromIsdn;
    }

    @Override
    public void realmSet$fromStaffCode(String fromStaffCode) {
        this.fromStaffCode = fromStaffCode;
    }

    @Override
    public void realmSet$frontImgIdNo(String frontImgIdNo) {
        this.frontImgIdNo = frontImgIdNo;
    }

    @Override
    public void realmSet$frontImgIdNoObject(String frontImgIdNoObject) {
        this.frontImgIdNoObject = frontImgIdNoObject;
    }

    @Override
    public void realmSet$hashMapScanDaiDien(String hashMapScanDaiDien) {
        this.hashMapScanDaiDien = hashMapScanDaiDien;
    }

    @Override
    public void realmSet$hashMapScanUser(String hashMapScanUser) {
        this.hashMapScanUser = hashMapScanUser;
    }

    @Override
    public void realmSet$hashMapScanUyQuyen(String hashMapScanUyQuyen) {
        this.hashMapScanUyQuyen = hashMapScanUyQuyen;
    }

    @Override
    public void realmSet$inviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    public void realmSet$is3gOr4g(int is3gOr4g) {
        this.is3gOr4g = is3gOr4g;
    }

    @Override
    public void realmSet$isAuthVNeId(boolean isAuthVNeId) {
        this.isAuthVNeId = isAuthVNeId;
    }

    @Override
    public void realmSet$isCallGetSerialSuccess(boolean isCallGetSerialSuccess) {
        this.isCallGetSerialSuccess = isCallGetSerialSuccess;
    }

    @Override
    public void realmSet$isConsent(boolean isConsent) {
        this.isConsent = isConsent;
    }

    @Override
    public void realmSet$isDoneStepConfirmInfo(boolean isDoneStepConfirmInfo) {
        this.isDoneStepConfirmInfo = isDoneStepConfirmInfo;
    }

    @Override
    public void realmSet$isESimWithoutLogin(boolean isESimWithoutLogin) {
        this.isESimWithoutLogin = isESimWithoutLogin;
    }

    @Override
    public void realmSet$isEdited(boolean isEdited) {
        this.isEdited = isEdited;
    }

    @Override
    public void realmSet$isNewCustomer(int isNewCustomer) {
        this.isNewCustomer = isNewCustomer;
    }

    @Override
    public void realmSet$isNiceNumberPhone(boolean isNiceNumberPhone) {
        this.isNiceNumberPhone = isNiceNumberPhone;
    }

    @Override
    public void realmSet$isPassInforShop(boolean isPassInforShop) {
        this.isPassInforShop = isPassInforShop;
    }

    @Override
    public void realmSet$isPassScanAI(boolean isPassScanAI) {
        this.isPassScanAI = isPassScanAI;
    }

    @Override
    public void realmSet$isSuccessPayment(boolean isSuccessPayment) {
        this.isSuccessPayment = isSuccessPayment;
    }

    @Override
    public void realmSet$isUpdateBuySim(boolean isUpdateBuySim) {
        this.isUpdateBuySim = isUpdateBuySim;
    }

    @Override
    public void realmSet$isVerifyNfcOrVneid(boolean isVerifyNfcOrVneid) {
        this.isVerifyNfcOrVneid = isVerifyNfcOrVneid;
    }

    /**
     * Leaves realmKey unchanged; setIsdn and setNumberModel are the paths that rebuild it.
     */
    @Override
    public void realmSet$isdn(String isdn) {
        this.isdn = isdn;
    }

    @Override
    public void realmSet$issuePlaceVNeId(String issuePlaceVNeId) {
        this.issuePlaceVNeId = issuePlaceVNeId;
    }

    /**
     * Stores the list itself, unlike setListIsdnOtp, which stores a fresh RealmList of the
     * elements.
     */
    @Override
    public void realmSet$listIsdnOtp(RealmList listIsdnOtp) {
        this.listIsdnOtp = listIsdnOtp;
    }

    @Override
    public void realmSet$mBillAdressModel(BillAdressModel mBillAdressModel) {
        this.mBillAdressModel = mBillAdressModel;
    }

    /**
     * Accepts null, which unvalidatedStep reports as code 3 for types outside POS and PRE_TO_POS.
     */
    @Override
    public void realmSet$mCardPay(Long mCardPay) {
        this.mCardPay = mCardPay;
    }

    @Override
    public void realmSet$mChagePrepaid(ChagePrepaid mChagePrepaid) {
        this.mChagePrepaid = mChagePrepaid;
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
    public void realmSet$mEnterpriseInfoKHDN(EnterpriseInfoKHDN mEnterpriseInfoKHDN) {
        this.mEnterpriseInfoKHDN = mEnterpriseInfoKHDN;
    }

    /**
     * Does not recompute mCardPay; setExternalCharge adds that step.
     */
    @Override
    public void realmSet$mExternalCharge(long mExternalCharge) {
        this.mExternalCharge = mExternalCharge;
    }

    @Override
    public void realmSet$mFtthComboMuntiScreenModel(FtthComboMuntiScreenModel mFtthComboMuntiScreenModel) {
        this.mFtthComboMuntiScreenModel = mFtthComboMuntiScreenModel;
    }

    /**
     * The constructor sets this to true; setRegisMoreThan30 also sets the message alongside it.
     */
    @Override
    public void realmSet$mIsRegisMoreThan30(boolean mIsRegisMoreThan30) {
        this.mIsRegisMoreThan30 = mIsRegisMoreThan30;
    }

    @Override
    public void realmSet$mListChargePrepaids(RealmList mListChargePrepaids) {
        this.mListChargePrepaids = mListChargePrepaids;
    }

    /**
     * Unconditional, unlike setMaxIndex, which only raises the value.
     */
    @Override
    public void realmSet$mMaxIndex(int mMaxIndex) {
        this.mMaxIndex = mMaxIndex;
    }

    @Override
    public void realmSet$mMessageRegisMoreThan30(String mMessageRegisMoreThan30) {
        this.mMessageRegisMoreThan30 = mMessageRegisMoreThan30;
    }

    @Override
    public void realmSet$mNsdInfoKHDN(NsdInfoKHDN mNsdInfoKHDN) {
        this.mNsdInfoKHDN = mNsdInfoKHDN;
    }

    /**
     * Does not copy isdn, ownerId or prodOfferId or rebuild the key; setNumberModel does both.
     */
    @Override
    public void realmSet$mNumberModel(NumberModel mNumberModel) {
        this.mNumberModel = mNumberModel;
    }

    /**
     * Does not recompute mCardPay; setPackageChange and setPackageChangeV2 add that step.
     */
    @Override
    public void realmSet$mPackageChange(PackageChange mPackageChange) {
        this.mPackageChange = mPackageChange;
    }

    @Override
    public void realmSet$mPackagePrice(long mPackagePrice) {
        this.mPackagePrice = mPackagePrice;
    }

    @Override
    public void realmSet$mPaymentModel(PaymentModel mPaymentModel) {
        this.mPaymentModel = mPaymentModel;
    }

    /**
     * Stores the list itself and does not recompute mCardPay, unlike setServicePackages.
     */
    @Override
    public void realmSet$mServicePackages(RealmList mServicePackages) {
        this.mServicePackages = mServicePackages;
    }

    /**
     * Accepts null; getShippingModel would then create a new empty model on its next call.
     */
    @Override
    public void realmSet$mShippingModel(ShippingModel mShippingModel) {
        this.mShippingModel = mShippingModel;
    }

    @Override
    public void realmSet$mShippingModelThongBaoCuoc(ShippingModel mShippingModelThongBaoCuoc) {
        this.mShippingModelThongBaoCuoc = mShippingModelThongBaoCuoc;
    }

    @Override
    public void realmSet$mShopInfoKHDN(ShopInfoKHDN mShopInfoKHDN) {
        this.mShopInfoKHDN = mShopInfoKHDN;
    }

    @Override
    public void realmSet$messageGetSerial(String messageGetSerial) {
        this.messageGetSerial = messageGetSerial;
    }

    @Override
    public void realmSet$mobileMoneyBalance(String mobileMoneyBalance) {
        this.mobileMoneyBalance = mobileMoneyBalance;
    }

    @Override
    public void realmSet$notUseAI(String notUseAI) {
        this.notUseAI = notUseAI;
    }

    @Override
    public void realmSet$oldOperatorInfor(OldOperatorInfor oldOperatorInfor) {
        this.oldOperatorInfor = oldOperatorInfor;
    }

    /**
     * A non-empty value here changes which amounts the fee methods use.
     */
    @Override
    public void realmSet$orderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public void realmSet$orderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void realmSet$otp(String otp) {
        this.otp = otp;
    }

    /**
     * Changing ownerId here leaves realmKey as it was built.
     */
    @Override
    public void realmSet$ownerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public void realmSet$passportImgIdNoObject(String passportImgIdNoObject) {
        this.passportImgIdNoObject = passportImgIdNoObject;
    }

    @Override
    public void realmSet$proOfferId(String proOfferId) {
        this.proOfferId = proOfferId;
    }

    /**
     * Changing prodOfferId here leaves realmKey as it was built.
     */
    @Override
    public void realmSet$prodOfferId(String prodOfferId) {
        this.prodOfferId = prodOfferId;
    }

    /**
     * The only writer of the primary key besides setRealmKey.
     */
    @Override
    public void realmSet$realmKey(String realmKey) {
        this.realmKey = realmKey;
    }

    @Override
    public void realmSet$recipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    @Override
    public void realmSet$reliabilityAI(String reliabilityAI) {
        this.reliabilityAI = reliabilityAI;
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
    public void realmSet$serial(String serial) {
        this.serial = serial;
    }

    @Override
    public void realmSet$serialSimResult(SerialSimModel serialSimResult) {
        this.serialSimResult = serialSimResult;
    }

    @Override
    public void realmSet$shipInfo(String shipInfo) {
        this.shipInfo = shipInfo;
    }

    @Override
    public void realmSet$sid(String sid) {
        this.sid = sid;
    }

    @Override
    public void realmSet$signImgObject(String signImgObject) {
        this.signImgObject = signImgObject;
    }

    /**
     * No null mapping here; getSimType maps null to "" on read.
     */
    @Override
    public void realmSet$simType(String simType) {
        this.simType = simType;
    }

    @Override
    public void realmSet$staffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    @Override
    public void realmSet$staffId(String staffId) {
        this.staffId = staffId;
    }

    @Override
    public void realmSet$stepInputInfor(TrackingLogModel stepInputInfor) {
        this.stepInputInfor = stepInputInfor;
    }

    @Override
    public void realmSet$stepPackage(TrackingLogModel stepPackage) {
        this.stepPackage = stepPackage;
    }

    @Override
    public void realmSet$stepSearchShop(TrackingLogModel stepSearchShop) {
        this.stepSearchShop = stepSearchShop;
    }

    @Override
    public void realmSet$stepSearchSim(TrackingLogModel stepSearchSim) {
        this.stepSearchSim = stepSearchSim;
    }

    @Override
    public void realmSet$streetName(String streetName) {
        this.streetName = streetName;
    }

    @Override
    public void realmSet$terms(String terms) {
        this.terms = terms;
    }

    @Override
    public void realmSet$termsArrayString(String termsArrayString) {
        this.termsArrayString = termsArrayString;
    }

    @Override
    public void realmSet$total(String total) {
        this.total = total;
    }

    @Override
    public void realmSet$totalFeeOrderCode(String totalFeeOrderCode) {
        this.totalFeeOrderCode = totalFeeOrderCode;
    }

    @Override
    public void realmSet$totalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public void realmSet$totalPayment(Float totalPayment) {
        this.totalPayment = totalPayment;
    }

    @Override
    public void realmSet$transId(String transId) {
        this.transId = transId;
    }

    @Override
    public void realmSet$transaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    /**
     * Leaves realmKey and mCardPay as they were, like setTypeNumber.
     */
    @Override
    public void realmSet$typeNumber(int typeNumber) {
        this.typeNumber = typeNumber;
    }

    @Override
    public void realmSet$typeRegister(int typeRegister) {
        this.typeRegister = typeRegister;
    }

    @Override
    public void realmSet$typeScanKHDN(int typeScanKHDN) {
        this.typeScanKHDN = typeScanKHDN;
    }

    @Override
    public void realmSet$uriBackCMT(String uriBackCMT) {
        this.uriBackCMT = uriBackCMT;
    }

    @Override
    public void realmSet$uriFace(String uriFace) {
        this.uriFace = uriFace;
    }

    @Override
    public void realmSet$uriFrontCMT(String uriFrontCMT) {
        this.uriFrontCMT = uriFrontCMT;
    }

    @Override
    public void realmSet$urlCardBack(String urlCardBack) {
        this.urlCardBack = urlCardBack;
    }

    @Override
    public void realmSet$urlCardFront(String urlCardFront) {
        this.urlCardFront = urlCardFront;
    }

    @Override
    public void realmSet$urlFace(String urlFace) {
        this.urlFace = urlFace;
    }

    @Override
    public void realmSet$urlFacePassport(String urlFacePassport) {
        this.urlFacePassport = urlFacePassport;
    }

    @Override
    public void realmSet$urlGPKD(String urlGPKD) {
        this.urlGPKD = urlGPKD;
    }

    @Override
    public void realmSet$urlGUQ(String urlGUQ) {
        this.urlGUQ = urlGUQ;
    }

    @Override
    public void realmSet$urlPassport(String urlPassport) {
        this.urlPassport = urlPassport;
    }

    @Override
    public void realmSet$urlSign(String urlSign) {
        this.urlSign = urlSign;
    }

    /**
     * Accepts null; getValidRegInfoResponse then returns a fresh, unstored MVValidRegInfoData.
     */
    @Override
    public void realmSet$validRegInfoResponse(MVValidRegInfoData validRegInfoResponse) {
        this.validRegInfoResponse = validRegInfoResponse;
    }

}
