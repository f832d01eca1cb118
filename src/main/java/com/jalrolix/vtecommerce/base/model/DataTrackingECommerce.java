/*
 * Parcelable record of string fields for one e-commerce tracking event: the element acted on, its
 * collection, log type, session and transaction ids, screen, timing, value, traffic source, and
 * device and app details. Event fields start empty and are filled through setters or the
 * full-argument constructor, while deviceName and deviceBrand start from Build.MODEL and
 * Build.BRAND and the no-argument constructor fills the OS, SDK level and app fields.
 * writeToParcel and the private Parcel constructor must keep the same seventeen-field order,
 * because Parcel strings are read back purely by position. Fields that are not written to the
 * parcel are set on the receiving side by the Parcel constructor and the field initializers, not
 * copied.
 */
package com.jalrolix.vtecommerce.base.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.jalrolix.vtecommerce.common.utils.CommonUtils;

import strings.decoder;

public class DataTrackingECommerce implements Parcelable {
    /**
     * Event fields default to empty strings, so their getters return non-null until a setter or
     * the full constructor stores null.
     */
    private String elementId = "";
    private String elementName = "";
    private String elementType = "";
    private String elementIndex = "";
    private String collection = "";
    private String collectionId = "";
    private String logType = "";
    private String sessionId = "";
    private String transactionId = "";
    private String mainScreen = "";
    private String startTime = "";
    private String value = "";
    private String trafficSource = "";
    private String trafficLink = "";
    private String sessionStartAt = "";
    /**
     * Field initializers run before every constructor body, so these two are set in each
     * constructor; only the full-argument constructor replaces them.
     */
    private String deviceName = Build.MODEL;
    private String deviceBrand = Build.BRAND;
    /**
     * These six have no initializer; each constructor assigns them.
     */
    private String deviceOsName;
    private String deviceOsVersion;
    private String deviceIMEI;
    private String deviceMac;
    private String appVersion;
    private String appType;


    /**
     * Getters return fields exactly as stored, so a field set to null comes back null.
     */
    public String getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCollection() {
        return collection;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceIMEI() {
        return deviceIMEI;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceOsName() {
        return deviceOsName;
    }

    public String getDeviceOsVersion() {
        return deviceOsVersion;
    }

    public String getElementId() {
        return elementId;
    }

    public String getElementIndex() {
        return elementIndex;
    }

    public String getElementName() {
        return elementName;
    }

    public String getElementType() {
        return elementType;
    }

    public String getLogType() {
        return logType;
    }

    public String getMainScreen() {
        return mainScreen;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionStartAt() {
        return sessionStartAt;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTrafficLink() {
        return trafficLink;
    }

    public String getTrafficSource() {
        return trafficSource;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getValue() {
        return value;
    }


    /**
     * Setters accept null without checks; Parcel.writeString stores a null and readString returns
     * it as null for any serialized field.
     */
    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceIMEI(String deviceIMEI) {
        this.deviceIMEI = deviceIMEI;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceOsName(String deviceOsName) {
        this.deviceOsName = deviceOsName;
    }

    public void setDeviceOsVersion(String deviceOsVersion) {
        this.deviceOsVersion = deviceOsVersion;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public void setElementIndex(String elementIndex) {
        this.elementIndex = elementIndex;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setMainScreen(String mainScreen) {
        this.mainScreen = mainScreen;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionStartAt(String sessionStartAt) {
        this.sessionStartAt = sessionStartAt;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTrafficLink(String trafficLink) {
        this.trafficLink = trafficLink;
    }

    public void setTrafficSource(String trafficSource) {
        this.trafficSource = trafficSource;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is the wire format: the Parcel constructor reads these same seventeen
        // strings in this order, so adding, removing or reordering a field here must be mirrored
        // there or every later field shifts.
        parcel.writeString(elementId);
        parcel.writeString(elementName);
        parcel.writeString(elementType);
        parcel.writeString(elementIndex);
        parcel.writeString(collection);
        parcel.writeString(collectionId);
        parcel.writeString(logType);
        parcel.writeString(sessionId);
        parcel.writeString(transactionId);
        parcel.writeString(mainScreen);
        parcel.writeString(startTime);
        parcel.writeString(value);
        parcel.writeString(trafficSource);
        parcel.writeString(trafficLink);
        parcel.writeString(sessionStartAt);
        // deviceIMEI and deviceMac are the only device fields written; deviceName, deviceBrand,
        // the OS and SDK fields and the app fields are not serialized.
        parcel.writeString(deviceIMEI);
        parcel.writeString(deviceMac);
    }

    /**
     * Fills the device OS name, the running SDK level as a decimal string, empty IMEI and MAC, and
     * app version and type looked up through decoder and CommonUtils; event fields keep their
     * empty defaults.
     */
    public DataTrackingECommerce() {
        deviceOsName = decoder.decode(604);
        // SDK_INT is the API level of the device running the code, so a level of 33 is stored as
        // "33".
        deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
        deviceIMEI = "";
        deviceMac = "";
        appVersion = CommonUtils.getBuildConfig(decoder.decode(605));
        appType = decoder.decode(606);
    }

    /**
     * Every field ends up equal to its argument, including the device and app fields, so nulls
     * passed in are stored as nulls and the Build defaults are replaced.
     */
    public DataTrackingECommerce(String elementId, String elementName, String elementType, String elementIndex,
                                 String collection, String collectionId, String logType, String sessionId,
                                 String transactionId, String mainScreen, String startTime, String value,
                                 String trafficSource, String trafficLink, String sessionStartAt, String deviceName,
                                 String deviceBrand, String deviceOsName, String deviceOsVersion, String deviceIMEI,
                                 String deviceMac, String appVersion, String appType) {
        this.deviceOsName = decoder.decode(610);
        this.deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
        this.deviceIMEI = "";
        this.deviceMac = "";
        CommonUtils.getBuildConfig(decoder.decode(611));
        this.elementId = elementId;
        this.elementName = elementName;
        this.elementType = elementType;
        this.elementIndex = elementIndex;
        this.collection = collection;
        this.collectionId = collectionId;
        this.logType = logType;
        this.sessionId = sessionId;
        this.transactionId = transactionId;
        this.mainScreen = mainScreen;
        this.startTime = startTime;
        this.value = value;
        this.trafficSource = trafficSource;
        this.trafficLink = trafficLink;
        this.sessionStartAt = sessionStartAt;
        this.deviceName = deviceName;
        this.deviceBrand = deviceBrand;
        this.deviceOsName = deviceOsName;
        this.deviceOsVersion = deviceOsVersion;
        this.deviceIMEI = deviceIMEI;
        this.deviceMac = deviceMac;
        this.appVersion = appVersion;
        this.appType = appType;
    }

    /**
     * The Parcelable mechanism looks this up by the name CREATOR, so it must stay public, static
     * and named exactly that.
     */
    public static final Creator<DataTrackingECommerce> CREATOR = new Creator<DataTrackingECommerce>() {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * Parcelable.writeToParcel().
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        @Override
        public DataTrackingECommerce createFromParcel(Parcel source) {
            return new DataTrackingECommerce(source);
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        @Override
        public DataTrackingECommerce[] newArray(int size) {
            return new DataTrackingECommerce[size];
        }
    };

    /**
     * Sets the locally derived device and app fields first, as the no-argument constructor does,
     * then reads the seventeen serialized strings in writeToParcel's order.
     */
    private DataTrackingECommerce(Parcel parcel) {
        deviceOsName = decoder.decode(607);
        deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
        deviceIMEI = "";
        deviceMac = "";
        appVersion = CommonUtils.getBuildConfig(decoder.decode(608));
        appType = decoder.decode(609);
        elementId = parcel.readString();
        elementName = parcel.readString();
        elementType = parcel.readString();
        elementIndex = parcel.readString();
        collection = parcel.readString();
        collectionId = parcel.readString();
        logType = parcel.readString();
        sessionId = parcel.readString();
        transactionId = parcel.readString();
        mainScreen = parcel.readString();
        startTime = parcel.readString();
        value = parcel.readString();
        trafficSource = parcel.readString();
        trafficLink = parcel.readString();
        sessionStartAt = parcel.readString();
        deviceIMEI = parcel.readString();
        deviceMac = parcel.readString();
    }
}
