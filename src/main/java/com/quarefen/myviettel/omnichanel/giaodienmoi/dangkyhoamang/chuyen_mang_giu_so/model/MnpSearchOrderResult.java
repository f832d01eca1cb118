/*
 * Holds the JSON response of an order lookup and turns it into a new OrderRequestModel. The outer
 * class wraps one Data object, and Data nests MyCalendar, Package and Promotions. Several of their
 * getters return an empty string or a fresh empty object instead of null, and dataConvert relies
 * on that. dataConvert reads the Data of the result passed to it rather than this instance. It
 * fills the number, package, promotion, price, customer, appointment and shipping parts in that
 * order. Fee, type, package price and ship type strings are parsed without format checks, so
 * non-numeric text ends the conversion with NumberFormatException.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.MyLogger;

import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Suppresses the Android lint ParcelCreator check for this class, which declares no CREATOR field
 * of its own.
 */
@SuppressLint("ParcelCreator")
public class MnpSearchOrderResult extends SimpleResult {

    /**
     * Filled by Gson from the JSON key "data". dataConvert expects it to be non-null on the result
     * it is given.
     */
    @SerializedName("data")
    @Expose
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Builds the OrderRequestModel from the argument's Data and ignores this instance's own data
     * field. The steps run top to bottom on one Data reference and share local objects.
     * packageChange is read again for the price step, and calendarShop is read again when the
     * store model is built. Returns a fully new model each call. Number-parsing failures other
     * than the handled package-price case propagate to the caller.
     */
    public OrderRequestModel dataConvert(MnpSearchOrderResult orderResult){
        OrderRequestModel orderRequestModel = new OrderRequestModel();
        // If the result's data is null, the first getter call below throws NullPointerException,
        // so callers must pass a result with data present.
        MnpSearchOrderResult.Data data = orderResult.getData();
        // convert number
        NumberModel numberModel = new NumberModel();
        // getIsdn never returns null; it returns "" for a missing number. This branch therefore
        // always runs, and the number model may receive an empty isdn.
        if (data.getIsdn() != null) {
            numberModel.setIsdn(data.getIsdn());
        }
        if (data.getServiceType()!=null) {
            // Only the exact string "01" maps to 1; every other non-null value, including "02" or
            // unexpected codes, maps to 2.
            numberModel.setMnpType(data.getServiceType().equals("01") ? 1 : 2);
        }
        if (data.getSwitch_telco_fee() != null) {
            // Long.valueOf rejects non-numeric text with NumberFormatException, which is not
            // caught here; only null is skipped.
            numberModel.setMnpFee(Long.valueOf(data.getSwitch_telco_fee()));
        }
        if (data.getConnect_fee() != null) {
            numberModel.setMnpFeePosPre(Long.valueOf(data.getConnect_fee()));
        }
        orderRequestModel.setNumberModel(numberModel);
        if (data.getType() != null) {
            // type must be integer text when present. For example, "2" becomes 2, while "abc"
            // throws out of the method.
            orderRequestModel.setTypeNumber(Integer.parseInt(data.getType()));
        }
        // convert package change
        PackageChange packageChange = new PackageChange();
        // getmPackage never returns null because it substitutes an empty Package. These checks
        // therefore only test the individual fields, and a missing package simply leaves
        // packageChange unfilled.
        if (data.getmPackage().getProductCode() != null) {
            packageChange.setServiceCode(data.getmPackage().getProductCode());
        }
        if (data.getmPackage().getProductName() != null) {
            packageChange.setServiceName(data.getmPackage().getProductName());
        }
        // The same description text feeds both the short description and the service message of
        // the package change.
        if (data.getmPackage().getDescription() != null) {
            packageChange.setShortDescription(data.getmPackage().getDescription());
        }
        if (data.getmPackage().getDescription() != null) {
            packageChange.setServiceMessage(data.getmPackage().getDescription());
        }
        if (data.getmPackage().getPrice() != null) {
            // Package price must be integer text. For example, "50000" becomes 50000, and
            // non-numeric text throws NumberFormatException uncaught.
            packageChange.setPrice(Integer.parseInt(data.getmPackage().getPrice()));
        }
        // The package change is attached only when a product code was copied, so an order without
        // a package leaves the order model's package change unset.
        if (!StringUtils.isNullOrEmpty(packageChange.getServiceCode())) {
            orderRequestModel.setPackageChange(packageChange);
        }

        //promotion
        ServicePackage servicePackage = new ServicePackage();
        // Promotions is a plain field getter and can be null, so the whole promotion block is
        // skipped when the JSON had no promotions object.
        if (data.getPromotions()!=null) {
            // getPromotionCode and getDesc return "" for null, so the emptiness checks cover both
            // missing and blank values the same way.
            if (!StringUtils.isNullOrEmpty(data.getPromotions().getPromotionCode())) {
                servicePackage.setServiceCode(data.getPromotions().getPromotionCode());
            }
            if (!StringUtils.isNullOrEmpty(data.getPromotions().getPromotionName())) {
                servicePackage.setServiceName(data.getPromotions().getPromotionName());
            }
            // One description string is written to both the short and the full service
            // description.
            if (!StringUtils.isNullOrEmpty(data.getPromotions().getDesc())) {
                servicePackage.setShortDescription(data.getPromotions().getDesc());
                servicePackage.setServiceDescription(data.getPromotions().getDesc());
            }
            if (!StringUtils.isNullOrEmpty(data.getPromotions().getPrice())) {
                // The promotion price is copied as a string without parsing, unlike the package
                // price.
                servicePackage.setServicePrice(data.getPromotions().getPrice());
            }
            // The promotion is attached as a single-element RealmList only when it has a non-empty
            // code; otherwise the order's service packages stay unset.
            if (!StringUtils.isNullOrEmpty(servicePackage.getServiceCode())) {
                RealmList<ServicePackage> servicePackageList = new RealmList<>();
                servicePackageList.add(servicePackage);
                orderRequestModel.setServicePackages(servicePackageList);
            }
        }
        // price
        if ("01".equals(orderResult.getData().getServiceType())) {
            orderRequestModel.setmPackagePrice(packageChange.getPrice());
        } else if ("02".equals(orderResult.getData().getServiceType())) {
            // For "02", the raw package price string is parsed again and added to packageChange's
            // price. A null package price skips the earlier parse and makes parseInt throw here;
            // it is caught and logged, and mPackagePrice is left unset.
            try{
                orderRequestModel.setmPackagePrice(packageChange.getPrice() + Integer.parseInt(data.getmPackage().getPrice()));
            }catch (Exception e){
                MyLogger.log(e);
            }
        }


        CustomerInfoModel customerInfoModel = new CustomerInfoModel();
        String s = data.getBirth_day();
        // Birth dates are expected as yyyy-MM-dd and are rewritten as dd/MM/yyyy. For example,
        // "1990-05-20" becomes "20/05/1990".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Starts empty so that a date that fails to parse yields an empty birth day rather than
        // aborting the conversion.
        String convertDate = "";
        try {
            Date date = format.parse(s);
            convertDate = new SimpleDateFormat("dd/MM/yyyy").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Identity, contact and name fields are copied as they are, with no null or format
        // handling.
        customerInfoModel.setCmt(data.getId());
        customerInfoModel.setIdType(data.getIdType());
        customerInfoModel.setContactPhone(data.getContact_phone());
        customerInfoModel.setBirthDay(convertDate);
        customerInfoModel.setName(data.getName());
        orderRequestModel.setCustomerInforModel(customerInfoModel);
        CalendarShop calendarShop = new CalendarShop();
        // When a calendar is present, each appointment field is copied, and the calendar's add
        // value becomes the shop's ship address.
        if (data.getCalendar()!= null) {
            calendarShop.setDate(data.getCalendar().getDate());
            calendarShop.setFrom(data.getCalendar().getFrom());
            calendarShop.setTo(data.getCalendar().getTo());
            calendarShop.setShopId(data.getCalendar().getShopId());
            calendarShop.setShopName(data.getCalendar().getShopName());
            calendarShop.setmShipAddr(data.getCalendar().getAdd());
        }
        ShippingModel shippingModel = new ShippingModel();
        // The calendar is attached to shipping only when the response had one. Without it, the
        // shipping model has no CalendarShop and the time range below is not built.
        if (data.getCalendar()!= null) {
            shippingModel.setCalendarShop(calendarShop);
            if(!TextUtils.isEmpty(shippingModel.getCalendarShop().getFrom()) && !TextUtils.isEmpty(shippingModel.getCalendarShop().getTo())){
                // Keeps the first five characters of each bound. For example, from "08:00:00" and
                // to "17:30:00" give "08:00 - 17:30". A non-empty bound shorter than five
                // characters throws StringIndexOutOfBoundsException.
                shippingModel.getCalendarShop().setTimeFromTo(shippingModel.getCalendarShop().getFrom().substring(0, 5) + " - " + shippingModel.getCalendarShop().getTo().substring(0, 5));
            }
        }
        // ship_type has no null or format guard. Integer.parseInt throws NumberFormatException for
        // null or non-numeric text, ending the conversion before any shipping address is set.
        shippingModel.setShipType(Integer.parseInt(data.getShip_type()));
        if (!StringUtils.isNullOrEmpty(data.getShip_add())) {
            shippingModel.setDetailAddShip(data.getShip_add());
        }
        // A missing or blank ship fee is normalised to "" so the shipping model never carries null
        // here.
        if (!StringUtils.isNullOrEmpty(data.getShip_fee())) {
            shippingModel.setShipFee(data.getShip_fee());
        }else{
            shippingModel.setShipFee("");
        }
        if (!TextUtils.isEmpty(data.getShip_province_id())) {
            shippingModel.setProvinceShipId(data.getShip_province_id());
        }
        if (!TextUtils.isEmpty(data.getShip_province())) {
            shippingModel.setProvinceShipName(data.getShip_province());
        }
        if (!TextUtils.isEmpty(data.getShip_district_id())) {
            shippingModel.setDistrictShipId(data.getShip_district_id());
        }
        if (!TextUtils.isEmpty(data.getShip_district())) {
            shippingModel.setDistrictShipName(data.getShip_district());
        }
        if (!TextUtils.isEmpty(data.getShip_precinct_id())) {
            // The commune id is the concatenation of the province, district and precinct ids. For
            // example, "P1", "D2" and "C3" give "P1D2C3". A null part is concatenated as the text
            // "null".
            shippingModel.setCommunesShipId(data.getShip_province_id() + data.getShip_district_id() + data.getShip_precinct_id());
        }
        if (!TextUtils.isEmpty(data.getShip_precinct())) {
            shippingModel.setCommunesShipName(data.getShip_precinct());
        }
        if (!TextUtils.isEmpty(data.getVillage_id())) {
            // The hamlet id extends the commune id with the village id; getVillage_id returns ""
            // for null, so the emptiness test covers a missing village.
            shippingModel.setHamletsShipId(data.getShip_province_id() + data.getShip_district_id() + data.getShip_precinct_id() + data.getVillage_id());
        }
        if (!TextUtils.isEmpty(data.getVillage_name())) {
            shippingModel.setHamletsShipName(data.getVillage_name());
        }
        // The store model is built from calendarShop even when no calendar came back. In that case
        // it receives whatever an unfilled CalendarShop returns.
        StoreModel storeModel = new StoreModel();
        storeModel.setStore_name(calendarShop.getShopName());
        storeModel.setStore_address(calendarShop.getmShipAddr());
        storeModel.setStore_id(calendarShop.getShopId());
        shippingModel.setStoreModel(storeModel);
        orderRequestModel.setShippingModel(shippingModel);
        // The three edit permissions are copied straight through. A flag absent from the JSON
        // stays false.
        orderRequestModel.setAllowUpdateCustomer(data.getAllowUpdateCustomer());
        orderRequestModel.setAllowUpdateHandleShop(data.getAllowUpdateHandleShop());
        orderRequestModel.setAllowUpdateProduct(data.getAllowUpdateProduct());
        return orderRequestModel;
    }

    /**
     * Mirrors the JSON "data" object field by field. Most getters return the raw value, but
     * getIsdn, getOrderCode, getmPackage, getVillage_name and getVillage_id substitute defaults
     * that dataConvert depends on.
     */
    public class Data {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("idType")
        @Expose
        public String idType;
        @SerializedName("orderCode")
        @Expose
        public String orderCode;
        /**
         * Read by dataConvert as a yyyy-MM-dd date.
         */
        @SerializedName("birth_day")
        @Expose
        public String birth_day;
        @SerializedName("contact_phone")
        @Expose
        public String contact_phone;
        /**
         * Stored as received; only getIsdn adds a leading zero.
         */
        @SerializedName("isdn")
        @Expose
        public String isdn;
        @SerializedName("calendar")
        @Expose
        public MyCalendar calendar;
        @SerializedName("package")
        @Expose
        public Package mPackage;
        @SerializedName("promotions")
        @Expose
        public Promotions promotions;
        /**
         * dataConvert treats "01" and "02" specially, both for the number's mnp type and for the
         * package price.
         */
        @SerializedName("serviceType")
        @Expose
        public String serviceType;
        /**
         * Primitive int, so a key absent from the JSON leaves it at 0.
         */
        @SerializedName("status_code")
        @Expose
        public int status_code;
        @SerializedName("total_fee")
        @Expose
        public String total_fee;
        @SerializedName("create_date")
        @Expose
        public String create_date;
        @SerializedName("ship_add")
        @Expose
        public String ship_add;
        @SerializedName("ship_fee")
        @Expose
        public String ship_fee;
        @SerializedName("payment_status")
        @Expose
        public String payment_status;
        @SerializedName("status")
        @Expose
        public String status;
        @SerializedName("payment_type")
        @Expose
        public String payment_type;
        /**
         * Parsed by dataConvert with Integer.parseInt and must hold integer text.
         */
        @SerializedName("ship_type")
        @Expose
        public String ship_type;
        @SerializedName("add_full_idNo")
        @Expose
        public String add_full_idNo;
        @SerializedName("add_id_idNo")
        @Expose
        public String add_id_idNo;
        @SerializedName("add_name_idNo")
        @Expose
        public String add_name_idNo;
        @SerializedName("province_id_idNo")
        @Expose
        public String province_id_idNo;
        @SerializedName("province_name_idNo")
        @Expose
        public String province_name_idNo;
        @SerializedName("ship_province")
        @Expose
        public String ship_province;
        @SerializedName("ship_province_id")
        @Expose
        public String ship_province_id;
        @SerializedName("ship_district")
        @Expose
        public String ship_district;
        @SerializedName("ship_district_id")
        @Expose
        public String ship_district_id;
        @SerializedName("ship_precinct")
        @Expose
        public String ship_precinct;
        @SerializedName("ship_precinct_id")
        @Expose
        public String ship_precinct_id;
        @SerializedName("village_name")
        @Expose
        public String village_name;
        @SerializedName("village_id")
        @Expose
        public String village_id;
        /**
         * These primitive booleans stay false when the JSON omits them.
         */
        @SerializedName("allowUpdateCustomer")
        @Expose
        public boolean allowUpdateCustomer;
        @SerializedName("allowUpdateHandleShop")
        @Expose
        public boolean allowUpdateHandleShop;
        @SerializedName("allowUpdateProduct")
        @Expose
        public boolean allowUpdateProduct;
        @SerializedName("allowCancel")
        @Expose
        public boolean allowCancel;

        /**
         * Parsed as an int for the order's type number when present.
         */
        @SerializedName("type")
        @Expose
        public String type;

        /**
         * Parsed as a long for the number model's fee when present; connect_fee below is handled
         * the same way.
         */
        @SerializedName("switch_telco_fee")
        @Expose
        public String switch_telco_fee;

        @SerializedName("connect_fee")
        @Expose
        public String connect_fee;

        @SerializedName("card_pay")
        @Expose
        public String card_pay;
        @SerializedName("district_id_idNo")
        @Expose
        public String district_id_idNo;
        @SerializedName("district_name_idNo")
        @Expose
        public String district_name_idNo;

        @SerializedName("ship_station_full")
        @Expose
        public String ship_station_full;
        @SerializedName("ship_station")
        @Expose
        public String ship_station;
        @SerializedName("ship_name")
        @Expose
        public String ship_name;
        @SerializedName("ship_phone")
        @Expose
        public String ship_phone;
        @SerializedName("place_of_idNo")
        @Expose
        public String place_of_idNo;
        @SerializedName("date_of_idNo")
        @Expose
        public String date_of_idNo;
        @SerializedName("back_img_idNo")
        @Expose
        public String back_img_idNo;
        @SerializedName("front_img_idNo")
        @Expose
        public String front_img_idNo;





        public String getAdd_full_idNo() {
            return add_full_idNo;
        }

        public void setAdd_full_idNo(String add_full_idNo) {
            this.add_full_idNo = add_full_idNo;
        }

        public String getAdd_id_idNo() {
            return add_id_idNo;
        }

        public void setAdd_id_idNo(String add_id_idNo) {
            this.add_id_idNo = add_id_idNo;
        }

        public String getAdd_name_idNo() {
            return add_name_idNo;
        }

        public void setAdd_name_idNo(String add_name_idNo) {
            this.add_name_idNo = add_name_idNo;
        }

        public String getProvince_id_idNo() {
            return province_id_idNo;
        }

        public void setProvince_id_idNo(String province_id_idNo) {
            this.province_id_idNo = province_id_idNo;
        }

        public String getProvince_name_idNo() {
            return province_name_idNo;
        }

        public void setProvince_name_idNo(String province_name_idNo) {
            this.province_name_idNo = province_name_idNo;
        }

        public String getShip_district_id() {
            return ship_district_id;
        }

        public void setShip_district_id(String ship_district_id) {
            this.ship_district_id = ship_district_id;
        }

        public String getShip_precinct_id() {
            return ship_precinct_id;
        }

        public void setShip_precinct_id(String ship_precinct_id) {
            this.ship_precinct_id = ship_precinct_id;
        }

        public String getShip_province_id() {
            return ship_province_id;
        }

        public void setShip_province_id(String ship_province_id) {
            this.ship_province_id = ship_province_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getShip_type() {
            return ship_type;
        }

        public void setShip_type(String ship_type) {
            this.ship_type = ship_type;
        }

        public boolean getAllowCancel() {
            return allowCancel;
        }

        public void setAllowCancel(boolean allowCancel) {
            this.allowCancel = allowCancel;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public boolean getAllowUpdateCustomer() {
            return allowUpdateCustomer;
        }

        public void setAllowUpdateCustomer(boolean allowUpdateCustomer) {
            this.allowUpdateCustomer = allowUpdateCustomer;
        }

        public boolean getAllowUpdateHandleShop() {
            return allowUpdateHandleShop;
        }

        public void setAllowUpdateHandleShop(boolean allowUpdateHandleShop) {
            this.allowUpdateHandleShop = allowUpdateHandleShop;
        }

        public boolean getAllowUpdateProduct() {
            return allowUpdateProduct;
        }

        public void setAllowUpdateProduct(boolean allowUpdateProduct) {
            this.allowUpdateProduct = allowUpdateProduct;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdType() {
            return idType;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public String getBirth_day() {
            return birth_day;
        }

        public void setBirth_day(String birth_day) {
            this.birth_day = birth_day;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public void setContact_phone(String contact_phone) {
            this.contact_phone = contact_phone;
        }

        public MyCalendar getCalendar() {
            return calendar;
        }

        public void setCalendar(MyCalendar calendar) {
            this.calendar = calendar;
        }

        public Package getmPackage() {
            // Returns a new, unstored Package whenever the field is null. Each call then yields a
            // separate empty instance, and setters on that instance do not change this Data.
            return mPackage==null?new Package():mPackage;
        }

        public void setmPackage(Package mPackage) {
            this.mPackage = mPackage;
        }

        public Promotions getPromotions() {
            return promotions;
        }

        public void setPromotions(Promotions promotions) {
            this.promotions = promotions;
        }

        public int getStatus_code() {
            return status_code;
        }

        public void setStatus_code(int status_code) {
            this.status_code = status_code;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getShip_add() {
            return ship_add;
        }

        public void setShip_add(String ship_add) {
            this.ship_add = ship_add;
        }

        public String getShip_fee() {
            return ship_fee;
        }

        public void setShip_fee(String ship_fee) {
            this.ship_fee = ship_fee;
        }

        public String getPayment_status() {
            return payment_status;
        }

        public void setPayment_status(String payment_status) {
            this.payment_status = payment_status;
        }

        public String getOrderCode() {
            // A missing order code is returned as "" instead of null.
            return orderCode == null ? "" : orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getIsdn() {
            // Ensures a non-empty number starts with '0'. For example, "912345678" becomes
            // "0912345678", while "0912345678" is unchanged.
            if (!TextUtils.isEmpty(isdn) && isdn.charAt(0) != '0') {
                return "0" + isdn;
            }
            // Null and "" both come back as "", so callers never see null from this getter.
            return !TextUtils.isEmpty(isdn) ? isdn : "";
        }

        public void setIsdn(String isdn) {
            this.isdn = isdn;
        }

        public String getShip_province() {
            return ship_province;
        }

        public void setShip_province(String ship_province) {
            this.ship_province = ship_province;
        }

        public String getShip_district() {
            return ship_district;
        }

        public void setShip_district(String ship_district) {
            this.ship_district = ship_district;
        }

        public String getShip_precinct() {
            return ship_precinct;
        }

        public void setShip_precinct(String ship_precinct) {
            this.ship_precinct = ship_precinct;
        }

        public String getVillage_name() {
            // Returns "" for a missing village name; the village id getter below does the same.
            return village_name==null?"":village_name;
        }

        public void setVillage_name(String village_name) {
            this.village_name = village_name;
        }

        public String getVillage_id() {
            return village_id==null?"":village_id;
        }

        public void setVillage_id(String village_id) {
            this.village_id = village_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSwitch_telco_fee() {
            return switch_telco_fee;
        }

        public void setSwitch_telco_fee(String switch_telco_fee) {
            this.switch_telco_fee = switch_telco_fee;
        }

        public String getConnect_fee() {
            return connect_fee;
        }

        public void setConnect_fee(String connect_fee) {
            this.connect_fee = connect_fee;
        }

        public String getCard_pay() {
            return card_pay;
        }

        public void setCard_pay(String card_pay) {
            this.card_pay = card_pay;
        }

        public String getDistrict_id_idNo() {
            return district_id_idNo;
        }

        public void setDistrict_id_idNo(String district_id_idNo) {
            this.district_id_idNo = district_id_idNo;
        }

        public String getDistrict_name_idNo() {
            return district_name_idNo;
        }

        public void setDistrict_name_idNo(String district_name_idNo) {
            this.district_name_idNo = district_name_idNo;
        }

        public String getShip_station_full() {
            return ship_station_full;
        }

        public void setShip_station_full(String ship_station_full) {
            this.ship_station_full = ship_station_full;
        }

        public String getShip_station() {
            return ship_station;
        }

        public void setShip_station(String ship_station) {
            this.ship_station = ship_station;
        }

        public String getShip_name() {
            return ship_name;
        }

        public void setShip_name(String ship_name) {
            this.ship_name = ship_name;
        }

        public String getShip_phone() {
            return ship_phone;
        }

        public void setShip_phone(String ship_phone) {
            this.ship_phone = ship_phone;
        }

        public String getPlace_of_idNo() {
            return place_of_idNo;
        }

        public void setPlace_of_idNo(String place_of_idNo) {
            this.place_of_idNo = place_of_idNo;
        }

        public String getDate_of_idNo() {
            return date_of_idNo;
        }

        public void setDate_of_idNo(String date_of_idNo) {
            this.date_of_idNo = date_of_idNo;
        }

        public String getBack_img_idNo() {
            return back_img_idNo;
        }

        public void setBack_img_idNo(String back_img_idNo) {
            this.back_img_idNo = back_img_idNo;
        }

        public String getFront_img_idNo() {
            return front_img_idNo;
        }

        public void setFront_img_idNo(String front_img_idNo) {
            this.front_img_idNo = front_img_idNo;
        }
    }

    /**
     * Appointment slot at a shop. dataConvert copies every field into a CalendarShop and trims
     * from and to to five characters each for the displayed range.
     */
    public class MyCalendar {

        @SerializedName("shopId")
        @Expose
        public String shopId;
        @SerializedName("shopName")
        @Expose
        public String shopName;
        @SerializedName("add")
        @Expose
        public String add;
        @SerializedName("date")
        @Expose
        public String date;
        @SerializedName("from")
        @Expose
        public String from;
        @SerializedName("to")
        @Expose
        public String to;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAdd() {
            return add;
        }

        public void setAdd(String add) {
            this.add = add;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }

    }

    /**
     * Package selected in the order. dataConvert parses price with Integer.parseInt, so a present
     * price must be integer text.
     */
    public class Package {

        @SerializedName("price")
        @Expose
        public String price;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("productName")
        @Expose
        public String productName;
        @SerializedName("productCode")
        @Expose
        public String productCode;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

    }

    /**
     * Promotion attached to the order. dataConvert copies code, name, desc and price as strings
     * into a ServicePackage. The code, desc, reason id and reason code getters return "" for null,
     * while price and name may be null.
     */
    public class Promotions {

        @SerializedName("price")
        @Expose
        public String price;
        @SerializedName("desc")
        @Expose
        public String desc;
        @SerializedName("promotionName")
        @Expose
        public String promotionName;
        @SerializedName("promotionCode")
        @Expose
        public String promotionCode;
        @SerializedName("reasonId")
        @Expose
        public String reasonId;
        @SerializedName("reasonCode")
        @Expose
        public String reasonCode;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDesc() {
            // Returns "" for null so the description check in dataConvert treats missing and blank
            // alike.
            return desc==null?"":desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPromotionName() {
            return promotionName;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }

        public String getPromotionCode() {
            // Returns "" for null; dataConvert uses this code to decide whether the promotion is
            // attached at all.
            return promotionCode==null?"":promotionCode;
        }

        public void setPromotionCode(String promotionCode) {
            this.promotionCode = promotionCode;
        }

        public String getReasonId() {
            // Returns "" when the JSON carried no reasonId; getReasonCode below does the same for
            // reasonCode.
            return reasonId==null?"":reasonId;
        }

        public void setReasonId(String reasonId) {
            this.reasonId = reasonId;
        }

        public String getReasonCode() {
            return reasonCode==null?"":reasonCode;
        }

        public void setReasonCode(String reasonCode) {
            this.reasonCode = reasonCode;
        }

    }
}
