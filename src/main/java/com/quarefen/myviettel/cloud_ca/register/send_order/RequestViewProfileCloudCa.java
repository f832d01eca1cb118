/*
 * Builds the JSON request body for viewing a cloud CA registration profile as a tree of
 * Gson-annotated beans. The root holds a file code, a staff code and three parts for customer,
 * account and subscriber. The constructors of those three parts read their values from one
 * OrderRequestModel, so a caller normally builds all three from the same model and then passes
 * them to the root constructor. SubscriberDTOBean in turn builds its cloud CA info, payment fee
 * and representative children, while the package lists and fee lines come ready-made from the
 * caller. Every class also has a static objectFromData that rebuilds it from a JSON string, plus
 * getters and setters for most fields.
 */
package com.quarefen.myviettel.cloud_ca.register.send_order;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.cloud_ca.model.request.IdRecord;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

public class RequestViewProfileCloudCa {

    @SerializedName("fileCode")
    private String fileCode;
    /**
     * Customer part, normally built by the CustomerDTOBean constructor from the same
     * OrderRequestModel as the account and subscriber parts.
     */
    @SerializedName("customerDTO")
    private CustomerDTOBean customerDTO;
    @SerializedName("accountDTO")
    private AccountDTOBean accountDTO;
    /**
     * Subscriber part, which carries the offer, fees, packages and the representative person; see
     * SubscriberDTOBean.
     */
    @SerializedName("subscriberDTO")
    private SubscriberDTOBean subscriberDTO;
    @SerializedName("staffCode")
    private String staffCode;

    /**
     * Stores the five references exactly as given, with no null checks. A null part stays null
     * until the matching setter replaces it.
     */
    public RequestViewProfileCloudCa(String fileCode, CustomerDTOBean customerDTO, AccountDTOBean accountDTO, SubscriberDTOBean subscriberDTO, String staffCode) {
        this.fileCode = fileCode;
        this.customerDTO = customerDTO;
        this.accountDTO = accountDTO;
        this.subscriberDTO = subscriberDTO;
        this.staffCode = staffCode;
    }

    /**
     * The result of ScreenHelpers.fromJson is cast without a check. If it returns any other type, the cast throws
     * ClassCastException. Every objectFromData in this file follows the same rule.
     */
    public static RequestViewProfileCloudCa objectFromData(String str) {

        return (RequestViewProfileCloudCa) ScreenHelpers.fromJson(RequestViewProfileCloudCa.class, str);
    }

    public AccountDTOBean getAccountDTO() {
        return accountDTO;
    }

    public CustomerDTOBean getCustomerDTO() {
        return customerDTO;
    }

    public String getFileCode() {
        return fileCode;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public SubscriberDTOBean getSubscriberDTO() {
        return subscriberDTO;
    }

    public void setAccountDTO(AccountDTOBean accountDTO) {
        this.accountDTO = accountDTO;
    }

    public void setCustomerDTO(CustomerDTOBean customerDTO) {
        this.customerDTO = customerDTO;
    }

    public void setFileCode(String fileCode) {
        this.fileCode = fileCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public void setSubscriberDTO(SubscriberDTOBean subscriberDTO) {
        this.subscriberDTO = subscriberDTO;
    }

    /**
     * Customer part of the request. The constructor reads from four sub-models of
     * OrderRequestModel: contact person, KHDN info, customer info and representative info.
     */
    public static class CustomerDTOBean {

        /**
         * Filled from the contact person's getCusInfoPostion value. This is the same source that
         * userInfoDTO.contactTitle uses in SubscriberDTOBean.
         */
        @SerializedName("contactTitle")
        private String contactTitle;
        @SerializedName("address")
        private String address;
        @SerializedName("areaCode")
        private String areaCode;
        @SerializedName("birthDate")
        private String birthDate;
        @SerializedName("contactEmail")
        private String contactEmail;
        @SerializedName("custType")
        private String custType;
        /**
         * Repeats custType and groupType inside a nested object, so the JSON carries each value
         * twice. The outer setters do not update this copy, and setCustTypeDTO does not update the
         * outer fields.
         */
        @SerializedName("custTypeDTO")
        private CustTypeDTOBean custTypeDTO;
        @SerializedName("district")
        private String district;
        @SerializedName("groupType")
        private String groupType;
        /**
         * Identity records decoded from the representative's identity JSON string, not from the
         * company (KHDN) data.
         */
        @SerializedName("listCustIdentity")
        private List<IdRecord> listCustIdentity;
        @SerializedName("name")
        private String name;
        @SerializedName("precinct")
        private String precinct;
        @SerializedName("province")
        private String province;
        @SerializedName("telMobile")
        private String telMobile;

        /**
         * Reads getter chains on four sub-models of orderRequestModel. If any of them returns
         * null, the constructor throws NullPointerException when it dereferences that result. The
         * custType and groupType arguments are stored twice: directly, and inside custTypeDTO.
         */
        public CustomerDTOBean(OrderRequestModel orderRequestModel, String custType, String groupType, String price) {
            // The anonymous TypeToken subclass keeps the generic type Collection<IdRecord>
            // available at runtime. Type erasure would otherwise prevent Gson from knowing the
            // element type of the list decoded below.
            Type type = new TypeToken<Collection<IdRecord>>() {
            }.getType();
            contactTitle = orderRequestModel.getInfoContactPersonCloudCA().getCusInfoPostion();
            address = orderRequestModel.getInfoKHDNCloudCA().getCusAddress();
            // Joins province, district and precinct with no separator. For example, "01" + "002" +
            // "0003" gives "010020003". Java string concatenation turns a null part into the text
            // "null".
            areaCode = orderRequestModel.getCustomerInforModel().getProvince() + orderRequestModel.getCustomerInforModel().getDistrict() + orderRequestModel.getCustomerInforModel().getPrecinct();
            birthDate = orderRequestModel.getInfoKHDNCloudCA().getCusBirthDate();
            contactEmail = orderRequestModel.getInfoContactPersonCloudCA().getCusContactEmail();
            this.custType = custType;
            custTypeDTO = new CustTypeDTOBean(custType, groupType);
            // In this class district, precinct and province come from the customer info model, the
            // same source as areaCode above. AccountDTOBean and SubscriberDTOBean instead take
            // these three fields from the KHDN info.
            district = orderRequestModel.getCustomerInforModel().getDistrict();
            this.groupType = groupType;
            // Gson returns null when the JSON string is null or empty, so the field is then null.
            // Malformed JSON makes Gson throw JsonSyntaxException, which propagates out of this
            // constructor.
            listCustIdentity = new Gson().fromJson(orderRequestModel.getInfoRepresentativeCloudCA().getLsRepIdRecord(), type);
            name = orderRequestModel.getInfoKHDNCloudCA().getCusName();
            precinct = orderRequestModel.getCustomerInforModel().getPrecinct();
            province = orderRequestModel.getCustomerInforModel().getProvince();
            telMobile = orderRequestModel.getInfoKHDNCloudCA().getTelMobile();
        }

        public static CustomerDTOBean objectFromData(String str) {

            return (CustomerDTOBean) ScreenHelpers.fromJson(CustomerDTOBean.class, str);
        }

        public String getAddress() {
            return address;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getContactEmail() {
            return contactEmail;
        }

        public String getContactTitle() {
            return contactTitle;
        }

        public String getCustType() {
            return custType;
        }

        public CustTypeDTOBean getCustTypeDTO() {
            return custTypeDTO;
        }

        public String getDistrict() {
            return district;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getName() {
            return name;
        }

        public String getPrecinct() {
            return precinct;
        }

        public String getProvince() {
            return province;
        }

        public String getTelMobile() {
            return telMobile;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Stores the value as given. It is not rebuilt from province, district and precinct, and
         * the setters for those fields do not change it either.
         */
        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
        }

        public void setContactTitle(String contactTitle) {
            this.contactTitle = contactTitle;
        }

        /**
         * Changes only the outer custType. custTypeDTO keeps the value it was built with.
         */
        public void setCustType(String custType) {
            this.custType = custType;
        }

        public void setCustTypeDTO(CustTypeDTOBean custTypeDTO) {
            this.custTypeDTO = custTypeDTO;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrecinct(String precinct) {
            this.precinct = precinct;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setTelMobile(String telMobile) {
            this.telMobile = telMobile;
        }

        /**
         * The custType/groupType pair nested under customerDTO. In the shown code it is built only
         * from the same two arguments as the outer fields.
         */
        public static class CustTypeDTOBean {

            @SerializedName("custType")
            private String custType;
            @SerializedName("groupType")
            private String groupType;

            public CustTypeDTOBean(String custType, String groupType) {
                this.custType = custType;
                this.groupType = groupType;
            }

            public static CustTypeDTOBean objectFromData(String str) {

                return (CustTypeDTOBean) ScreenHelpers.fromJson(CustTypeDTOBean.class, str);
            }

            public String getCustType() {
                return custType;
            }

            public String getGroupType() {
                return groupType;
            }

            public void setCustType(String custType) {
                this.custType = custType;
            }

            public void setGroupType(String groupType) {
                this.groupType = groupType;
            }
        }

        /**
         * The representative person. It is declared under CustomerDTOBean, but in the shown code
         * only SubscriberDTOBean builds it, as userInfoDTO. Compared with CustomerDTOBean it adds
         * sex and has no groupType or custTypeDTO.
         */
        public static class RepresentativeCustBean {

            @SerializedName("address")
            private String address;
            @SerializedName("areaCode")
            private String areaCode;
            @SerializedName("birthDate")
            private String birthDate;
            @SerializedName("contactEmail")
            private String contactEmail;
            @SerializedName("custType")
            private String custType;
            @SerializedName("district")
            private String district;
            @SerializedName("listCustIdentity")
            private List<IdRecord> listCustIdentity;
            @SerializedName("name")
            private String name;
            @SerializedName("precinct")
            private String precinct;
            @SerializedName("province")
            private String province;
            @SerializedName("sex")
            private String sex;
            @SerializedName("telMobile")
            private String telMobile;
            @SerializedName("contactTitle")
            private String contactTitle;

            /**
             * Takes thirteen positional arguments, twelve of them Strings. Swapping two of them
             * still compiles and silently puts values under the wrong JSON keys, so the call in
             * SubscriberDTOBean must keep this exact order.
             */
            public RepresentativeCustBean(String address, String areaCode, String birthDate, String contactEmail, String custType,
                                          String district, List<IdRecord> listCustIdentity, String name, String precinct,
                                          String province, String sex, String telMobile, String contactTitle) {
                // Every argument, including the identity list, is stored by reference with no copy
                // and no validation.
                this.address = address;
                this.areaCode = areaCode;
                this.birthDate = birthDate;
                this.contactEmail = contactEmail;
                this.custType = custType;
                this.district = district;
                this.listCustIdentity = listCustIdentity;
                this.name = name;
                this.precinct = precinct;
                this.province = province;
                this.sex = sex;
                this.telMobile = telMobile;
                this.contactTitle = contactTitle;
            }

            public static RepresentativeCustBean objectFromData(String str) {

                return (RepresentativeCustBean) ScreenHelpers.fromJson(RepresentativeCustBean.class, str);
            }

            public String getAddress() {
                return address;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public String getBirthDate() {
                return birthDate;
            }

            public String getContactEmail() {
                return contactEmail;
            }

            public String getContactTitle() {
                return contactTitle;
            }

            public String getCustType() {
                return custType;
            }

            public String getDistrict() {
                return district;
            }

            /**
             * Returns the stored list itself, so changes made through it show up in this bean.
             */
            public List<IdRecord> getListCustIdentity() {
                return listCustIdentity;
            }

            public String getName() {
                return name;
            }

            public String getPrecinct() {
                return precinct;
            }

            public String getProvince() {
                return province;
            }

            public String getSex() {
                return sex;
            }

            public String getTelMobile() {
                return telMobile;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public void setBirthDate(String birthDate) {
                this.birthDate = birthDate;
            }

            public void setContactEmail(String contactEmail) {
                this.contactEmail = contactEmail;
            }

            public void setContactTitle(String contactTitle) {
                this.contactTitle = contactTitle;
            }

            public void setCustType(String custType) {
                this.custType = custType;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setListCustIdentity(List<IdRecord> listCustIdentity) {
                this.listCustIdentity = listCustIdentity;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrecinct(String precinct) {
                this.precinct = precinct;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setTelMobile(String telMobile) {
                this.telMobile = telMobile;
            }
        }
    }

    /**
     * Account part of the request. The constructor fills it from OrderRequestModel plus a
     * caller-supplied signing date.
     */
    public static class AccountDTOBean {

        @SerializedName("address")
        private String address;
        @SerializedName("areaCode")
        private String areaCode;
        @SerializedName("contactEmail")
        private String contactEmail;
        @SerializedName("district")
        private String district;
        @SerializedName("precinct")
        private String precinct;
        @SerializedName("province")
        private String province;
        /**
         * Holds whatever string the caller passed as nowDate; this class does not parse or format
         * it.
         */
        @SerializedName("signDate")
        private String signDate;
        @SerializedName("telMobile")
        private String telMobile;

        /**
         * Dereferences getInfoKHDNCloudCA, getCustomerInforModel and getInfoContactPersonCloudCA.
         * A null result from any of them throws NullPointerException here.
         */
        public AccountDTOBean(OrderRequestModel orderRequestModel, String nowDate) {
            address = orderRequestModel.getInfoKHDNCloudCA().getCusAddress();
            // areaCode is joined from the customer info model, for example "01" + "002" + "0003"
            // giving "010020003". The district, precinct and province fields below come from the
            // KHDN info instead, so the two sources can disagree.
            areaCode = orderRequestModel.getCustomerInforModel().getProvince() + orderRequestModel.getCustomerInforModel().getDistrict() + orderRequestModel.getCustomerInforModel().getPrecinct();
            contactEmail = orderRequestModel.getInfoContactPersonCloudCA().getCusContactEmail();
            district = orderRequestModel.getInfoKHDNCloudCA().getDistrict();
            precinct = orderRequestModel.getInfoKHDNCloudCA().getPrecinct();
            province = orderRequestModel.getInfoKHDNCloudCA().getProvince();
            // Stored as given. The date format is decided entirely by the caller.
            signDate = nowDate;
            // The same KHDN mobile number also becomes SubscriberDTOBean.isdn.
            telMobile = orderRequestModel.getInfoKHDNCloudCA().getTelMobile();
        }

        public static AccountDTOBean objectFromData(String str) {

            return (AccountDTOBean) ScreenHelpers.fromJson(AccountDTOBean.class, str);
        }

        public String getAddress() {
            return address;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getContactEmail() {
            return contactEmail;
        }

        public String getDistrict() {
            return district;
        }

        public String getPrecinct() {
            return precinct;
        }

        public String getProvince() {
            return province;
        }

        public String getSignDate() {
            return signDate;
        }

        public String getTelMobile() {
            return telMobile;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setPrecinct(String precinct) {
            this.precinct = precinct;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public void setTelMobile(String telMobile) {
            this.telMobile = telMobile;
        }
    }

    /**
     * Subscriber part of the request. The constructor mixes values from OrderRequestModel with
     * many caller-supplied strings and builds the cloudCaInfo, paymentFee and userInfoDTO children
     * itself.
     */
    public static class SubscriberDTOBean {

        @SerializedName("signByBranch")
        private String signByBranch;
        @SerializedName("signature")
        private String signature;
        @SerializedName("address")
        private String address;
        @SerializedName("areaCode")
        private String areaCode;
        @SerializedName("district")
        private String district;
        /**
         * The subscriber number, taken from the KHDN mobile number in the constructor.
         */
        @SerializedName("isdn")
        private String isdn;
        @SerializedName("offerId")
        private String offerId;
        @SerializedName("cloudCaInfo")
        private CloudCaInfoBean cloudCaInfo;
        /**
         * A single fee object, built in the constructor from one fee line plus the totals.
         */
        @SerializedName("paymentFee")
        private PaymentFeeBean paymentFee;
        /**
         * Package descriptions supplied by the caller. The constructor keeps the caller's list
         * instance.
         */
        @SerializedName("packageInfos")
        private List<PackageInfosBean> packageInfos;
        @SerializedName("payType")
        private String payType;
        @SerializedName("precinct")
        private String precinct;
        @SerializedName("productCode")
        private String productCode;
        @SerializedName("province")
        private String province;
        @SerializedName("reasonId")
        private String reasonId;
        @SerializedName("systemType")
        private String systemType;
        @SerializedName("telecomServiceId")
        private String telecomServiceId;
        /**
         * The representative person. Its contact email and contactTitle come from the contact
         * person, while its other personal fields come from the representative info.
         */
        @SerializedName("userInfoDTO")
        private CustomerDTOBean.RepresentativeCustBean userInfoDTO;

        /**
         * Note the parameter order useOject, useDeviceCloud, useTime. It differs from the
         * CloudCaInfoBean constructor order (use object, use time, device), and the body maps them
         * by name. totalPayment and numberOfContract are primitive ints, so the resulting
         * PaymentFeeBean never holds null for them.
         */
        public SubscriberDTOBean(OrderRequestModel orderRequestModel, String siginByBranch, String signature, List<PackageInfosBean> listServiceInfoPackage,
                                 String payType, String productCode, String reasonId, String systemType, String telecomServiceId,
                                 String repCustType, String useOject, String useDeviceCloud, String useTime, PaymentFeeBean.ListServiceInfoBean listServiceInfoBean,
                                 int totalPayment, int numberOfContract) {
            // Same runtime type capture as in CustomerDTOBean: it lets Gson decode the
            // representative identity JSON into IdRecord elements.
            Type type = new TypeToken<Collection<IdRecord>>() {
            }.getType();
            this.signByBranch = siginByBranch;
            this.signature = signature;
            address = orderRequestModel.getInfoKHDNCloudCA().getCusAddress();
            // areaCode is joined from the customer info model, while district, precinct and
            // province below come from the KHDN info, the same split as in AccountDTOBean.
            areaCode = orderRequestModel.getCustomerInforModel().getProvince() + orderRequestModel.getCustomerInforModel().getDistrict() + orderRequestModel.getCustomerInforModel().getPrecinct();
            district = orderRequestModel.getInfoKHDNCloudCA().getDistrict();
            isdn = orderRequestModel.getInfoKHDNCloudCA().getTelMobile();
            // Uses only the first product order item of the price response. An empty list throws
            // IndexOutOfBoundsException, and an element of any other type makes the cast throw
            // ClassCastException. String.valueOf turns the offering id into text.
            offerId = String.valueOf(((GetTinhGiaResponse.TinhGiaData.ProductOrderItem) orderRequestModel.getTinhGiaResponse().getTinhGiaData().getProductOrderItem().get(0)).getProductOffering().getId());
            // Passes useTime before useDeviceCloud to match CloudCaInfoBean's constructor order,
            // which differs from this constructor's own parameter order.
            cloudCaInfo = new CloudCaInfoBean(useOject, useTime, useDeviceCloud);
            // The int totals are autoboxed to Integer here.
            paymentFee = new PaymentFeeBean(listServiceInfoBean, totalPayment, numberOfContract);
            // Assigned by reference, so later changes to the caller's list are seen when this bean
            // is serialized.
            packageInfos = listServiceInfoPackage;
            this.payType = payType;
            precinct = orderRequestModel.getInfoKHDNCloudCA().getPrecinct();
            this.productCode = productCode;
            province = orderRequestModel.getInfoKHDNCloudCA().getProvince();
            this.reasonId = reasonId;
            this.systemType = systemType;
            this.telecomServiceId = telecomServiceId;
            // Builds the representative with positional arguments. areaCode joins the
            // representative's own province, district and precinct, for example "01" + "002" +
            // "0003" giving "010020003". The identity list is decoded again from the same JSON
            // string, so it is a separate list from CustomerDTOBean.listCustIdentity even when the
            // content is equal.
            userInfoDTO = new CustomerDTOBean.RepresentativeCustBean(orderRequestModel.getInfoRepresentativeCloudCA().getCusRepAddress(), orderRequestModel.getInfoRepresentativeCloudCA().getCusRepProvince() + orderRequestModel.getInfoRepresentativeCloudCA().getCusRepDistrict() + orderRequestModel.getInfoRepresentativeCloudCA().getCusRepPrecinct(),
                    orderRequestModel.getInfoRepresentativeCloudCA().getCusRepBirthDate(), orderRequestModel.getInfoContactPersonCloudCA().getCusContactEmail(),
                    repCustType, orderRequestModel.getInfoRepresentativeCloudCA().getCusRepDistrict(), new Gson().fromJson(orderRequestModel.getInfoRepresentativeCloudCA().getLsRepIdRecord(), type),
                    orderRequestModel.getInfoRepresentativeCloudCA().getCusRepName(), orderRequestModel.getInfoRepresentativeCloudCA().getCusRepPrecinct(),
                    orderRequestModel.getInfoRepresentativeCloudCA().getCusRepProvince(), orderRequestModel.getInfoRepresentativeCloudCA().getCusRepSex(),
                    orderRequestModel.getInfoRepresentativeCloudCA().getCusRepTelMobile(), orderRequestModel.getInfoContactPersonCloudCA().getCusInfoPostion());
        }

        public static SubscriberDTOBean objectFromData(String str) {

            return (SubscriberDTOBean) ScreenHelpers.fromJson(SubscriberDTOBean.class, str);
        }

        public String getAddress() {
            return address;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public CloudCaInfoBean getCloudCaInfo() {
            return cloudCaInfo;
        }

        public String getDistrict() {
            return district;
        }

        public String getIsdn() {
            return isdn;
        }

        public String getOfferId() {
            return offerId;
        }

        public List<PackageInfosBean> getPackageInfos() {
            return packageInfos;
        }

        public String getPayType() {
            return payType;
        }

        public PaymentFeeBean getPaymentFee() {
            return paymentFee;
        }

        public String getPrecinct() {
            return precinct;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProvince() {
            return province;
        }

        public String getReasonId() {
            return reasonId;
        }

        public String getSignByBranch() {
            return signByBranch;
        }

        public String getSignature() {
            return signature;
        }

        public String getSystemType() {
            return systemType;
        }

        public String getTelecomServiceId() {
            return telecomServiceId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setCloudCaInfo(CloudCaInfoBean cloudCaInfo) {
            this.cloudCaInfo = cloudCaInfo;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setIsdn(String isdn) {
            this.isdn = isdn;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public void setPackageInfos(List<PackageInfosBean> packageInfos) {
            this.packageInfos = packageInfos;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPaymentFee(PaymentFeeBean paymentFee) {
            this.paymentFee = paymentFee;
        }

        public void setPrecinct(String precinct) {
            this.precinct = precinct;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setReasonId(String reasonId) {
            this.reasonId = reasonId;
        }

        public void setSignByBranch(String signByBranch) {
            this.signByBranch = signByBranch;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setSystemType(String systemType) {
            this.systemType = systemType;
        }

        public void setTelecomServiceId(String telecomServiceId) {
            this.telecomServiceId = telecomServiceId;
        }

        /**
         * Cloud CA usage details. The JSON keys are useObject, useTimes and useDeviceCloudCA,
         * while the constructor parameter names are spelled differently.
         */
        public static class CloudCaInfoBean {

            @SerializedName("useObject")
            private String useObject;
            @SerializedName("useTimes")
            private String useTimes;
            @SerializedName("useDeviceCloudCA")
            private String useDeviceCloudCA;

            /**
             * Parameter order is use object, use time, device. Callers must follow this order, not
             * the order in SubscriberDTOBean's signature.
             */
            public CloudCaInfoBean(String useOject, String useTime, String useDeviceCloud) {
                this.useObject = useOject;
                this.useTimes = useTime;
                this.useDeviceCloudCA = useDeviceCloud;
            }

            public static CloudCaInfoBean objectFromData(String str) {

                return (CloudCaInfoBean) ScreenHelpers.fromJson(CloudCaInfoBean.class, str);
            }

            public String getUseDeviceCloudCA() {
                return useDeviceCloudCA;
            }

            public String getUseObject() {
                return useObject;
            }

            public String getUseTimes() {
                return useTimes;
            }

            public void setUseDeviceCloudCA(String useDeviceCloudCA) {
                this.useDeviceCloudCA = useDeviceCloudCA;
            }

            public void setUseObject(String useObject) {
                this.useObject = useObject;
            }

            public void setUseTimes(String useTimes) {
                this.useTimes = useTimes;
            }
        }

        /**
         * Fee summary. Despite its key name, listServiceInfo holds one ListServiceInfoBean, so it
         * serializes as a JSON object, not an array.
         */
        public static class PaymentFeeBean {

            @SerializedName("listServiceInfo")
            private ListServiceInfoBean listServiceInfo;
            @SerializedName("totalPayment")
            private Integer totalPayment;
            @SerializedName("numberOfContract")
            private Integer numberOfContract;

            /**
             * Takes boxed Integers, so a caller other than SubscriberDTOBean may pass null totals,
             * which are then stored as null.
             */
            public PaymentFeeBean(ListServiceInfoBean listServiceInfo, Integer totalPayment, Integer numberOfContract) {
                this.listServiceInfo = listServiceInfo;
                this.totalPayment = totalPayment;
                this.numberOfContract = numberOfContract;
            }

            public static PaymentFeeBean objectFromData(String str) {

                return (PaymentFeeBean) ScreenHelpers.fromJson(PaymentFeeBean.class, str);
            }

            public ListServiceInfoBean getListServiceInfo() {
                return listServiceInfo;
            }

            public Integer getNumberOfContract() {
                return numberOfContract;
            }

            public Integer getTotalPayment() {
                return totalPayment;
            }

            public void setListServiceInfo(ListServiceInfoBean listServiceInfo) {
                this.listServiceInfo = listServiceInfo;
            }

            public void setNumberOfContract(Integer numberOfContract) {
                this.numberOfContract = numberOfContract;
            }

            public void setTotalPayment(Integer totalPayment) {
                this.totalPayment = totalPayment;
            }

            /**
             * A numeric fee line. It shares its simple name with
             * PackageInfosBean.ListServiceInfoBean, whose fields are Strings, so code outside must
             * qualify the name (as SubscriberDTOBean's constructor does with
             * PaymentFeeBean.ListServiceInfoBean).
             */
            public static class ListServiceInfoBean {

                @SerializedName("serviceName")
                private String serviceName;
                @SerializedName("quantity")
                private Integer quantity;
                @SerializedName("priceUnit")
                private Integer priceUnit;
                @SerializedName("money")
                private Integer money;
                @SerializedName("vat")
                private Integer vat;
                @SerializedName("totalMoney")
                private Integer totalMoney;
                @SerializedName("note")
                private String note;

                /**
                 * Stores the amounts as given. Nothing here computes money, vat or totalMoney from
                 * quantity and priceUnit, so keeping them consistent is up to the caller.
                 */
                public ListServiceInfoBean(String serviceName, Integer quantity, Integer priceUnit, Integer money,
                                           Integer vat, Integer totalMoney, String note) {
                    this.serviceName = serviceName;
                    this.quantity = quantity;
                    this.priceUnit = priceUnit;
                    this.money = money;
                    this.vat = vat;
                    this.totalMoney = totalMoney;
                    this.note = note;
                }

                public static ListServiceInfoBean objectFromData(String str) {

                    return (ListServiceInfoBean) ScreenHelpers.fromJson(ListServiceInfoBean.class, str);
                }

                public Integer getMoney() {
                    return money;
                }

                public String getNote() {
                    return note;
                }

                public Integer getPriceUnit() {
                    return priceUnit;
                }

                public Integer getQuantity() {
                    return quantity;
                }

                public String getServiceName() {
                    return serviceName;
                }

                public Integer getTotalMoney() {
                    return totalMoney;
                }

                public Integer getVat() {
                    return vat;
                }

                public void setMoney(Integer money) {
                    this.money = money;
                }

                public void setNote(String note) {
                    this.note = note;
                }

                public void setPriceUnit(Integer priceUnit) {
                    this.priceUnit = priceUnit;
                }

                public void setQuantity(Integer quantity) {
                    this.quantity = quantity;
                }

                public void setServiceName(String serviceName) {
                    this.serviceName = serviceName;
                }

                public void setTotalMoney(Integer totalMoney) {
                    this.totalMoney = totalMoney;
                }

                public void setVat(Integer vat) {
                    this.vat = vat;
                }
            }
        }

        /**
         * A package entry whose amounts (total, totalMoney, vat) are Strings, unlike the Integer
         * amounts in PaymentFeeBean.
         */
        public static class PackageInfosBean {

            @SerializedName("feeType")
            private String feeType;
            /**
             * Inside this class the simple name ListServiceInfoBean resolves to
             * PackageInfosBean.ListServiceInfoBean, the String-based version, not the
             * PaymentFeeBean one.
             */
            @SerializedName("listServiceInfo")
            private List<ListServiceInfoBean> listServiceInfo;
            @SerializedName("total")
            private String total;
            @SerializedName("totalMoney")
            private String totalMoney;
            @SerializedName("vat")
            private String vat;

            /**
             * The list is kept by reference, so the caller's later edits to it appear in the
             * serialized request.
             */
            public PackageInfosBean(String feeType, List<ListServiceInfoBean> listServiceInfo, String total, String totalMoney, String vat) {
                this.feeType = feeType;
                this.listServiceInfo = listServiceInfo;
                this.total = total;
                this.totalMoney = totalMoney;
                this.vat = vat;
            }

            public static PackageInfosBean objectFromData(String str) {

                return (PackageInfosBean) ScreenHelpers.fromJson(PackageInfosBean.class, str);
            }

            public String getFeeType() {
                return feeType;
            }

            public List<ListServiceInfoBean> getListServiceInfo() {
                return listServiceInfo;
            }

            public String getTotal() {
                return total;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public String getVat() {
                return vat;
            }

            public void setFeeType(String feeType) {
                this.feeType = feeType;
            }

            public void setListServiceInfo(List<ListServiceInfoBean> listServiceInfo) {
                this.listServiceInfo = listServiceInfo;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public void setVat(String vat) {
                this.vat = vat;
            }

            /**
             * A package line item whose values are all Strings. It adds unit and has no vat or
             * totalMoney.
             */
            public static class ListServiceInfoBean {

                @SerializedName("money")
                private String money;
                @SerializedName("priceUnit")
                private String priceUnit;
                @SerializedName("quantity")
                private String quantity;
                @SerializedName("serviceName")
                private String serviceName;
                @SerializedName("unit")
                private String unit;

                /**
                 * Parameter order is money, priceUnit, quantity, serviceName, unit. This differs
                 * from PaymentFeeBean.ListServiceInfoBean, which starts with serviceName, and
                 * since all five parameters here are Strings, a wrong order still compiles.
                 */
                public ListServiceInfoBean(String money, String priceUnit, String quantity, String serviceName, String unit) {
                    this.money = money;
                    this.priceUnit = priceUnit;
                    this.quantity = quantity;
                    this.serviceName = serviceName;
                    this.unit = unit;
                }

                public static ListServiceInfoBean objectFromData(String str) {

                    return (ListServiceInfoBean) ScreenHelpers.fromJson(ListServiceInfoBean.class, str);
                }

                public String getMoney() {
                    return money;
                }

                public String getPriceUnit() {
                    return priceUnit;
                }

                public String getQuantity() {
                    return quantity;
                }

                public String getServiceName() {
                    return serviceName;
                }

                public String getUnit() {
                    return unit;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public void setPriceUnit(String priceUnit) {
                    this.priceUnit = priceUnit;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public void setServiceName(String serviceName) {
                    this.serviceName = serviceName;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }
    }
}
