/*
 * Describes a device as Gson-mapped JSON fields: brand and model names, an identifier, operating
 * system details, processor traits, kernel and memory, plus a flag for a hacked device.
 * toJaldeniaDevice turns an instance into a JaldeniaDevice, and the copy constructor makes an
 * independent instance holding the same values. setJaldeNiaHashtag is the only setter; other
 * fields are filled by deserialization or by code in the same package.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class DeviceInfo3 {
    @SerializedName("systemBrand")
    String systemBrand;
    @SerializedName("systemModel")
    String systemModel;
    @SerializedName("jaldeNiaHashtag")
    String jaldeNiaHashtag;
    @SerializedName("jaldeNiaModel")
    String jaldeNiaModel;
    @SerializedName("jaldeNiaBrand")
    String jaldeNiaBrand;
    @SerializedName("uuid")
    String uuid;
    @SerializedName("osType")
    String osType;
    @SerializedName("osVersion")
    String osVersion;
    @SerializedName("osLanguage")
    String osLanguage;
    @SerializedName("hackedDevice")
    boolean hackedDevice = false;
    @SerializedName("cpuArchitecture")
    String cpuArchitecture;
    @SerializedName("cpuBrand")
    String cpuBrand;
    @SerializedName("cpuModel")
    String cpuModel;
    @SerializedName("cpuFrequency")
    int cpuFrequency;
    @SerializedName("cpuCores")
    int cpuCores;
    @SerializedName("cpuAesSupport")
    boolean cpuAesSupport;
    @SerializedName("kernelType")
    String kernelType;
    @SerializedName("kernelVersion")
    String kernelVersion;
    @SerializedName("os")
    String os;
    /**
     * Held as a long, so values beyond the int range are kept whole.
     */
    @SerializedName("ram")
    long ram;

    public final void setJaldeNiaHashtag(String str)
    {
        jaldeNiaHashtag = str;
    }

    /**
     * Builds a new JaldeniaDevice under this object's lock; cpuArchitecture is passed through its
     * setter while the other values are assigned directly, so any logic in that setter applies to
     * that value alone.
     */
    public final synchronized JaldeniaDevice toJaldeniaDevice() {
        JaldeniaDevice result = new JaldeniaDevice();
        result.systemBrand = this.systemBrand;
        result.systemModel = this.systemModel;
        result.jaldeNiaHashtag = this.jaldeNiaHashtag;
        result.jaldeNiaModel = this.jaldeNiaModel;
        result.jaldeNiaBrand = this.jaldeNiaBrand;
        result.uuid = this.uuid;
        result.os = this.os;
        result.osVersion = this.osVersion;
        result.osLanguage = this.osLanguage;
        result.hackedDevice = this.hackedDevice;
        result.cpuBrand = this.cpuBrand;
        result.cpuModel = this.cpuModel;
        result.setCpuArchitecture(this.cpuArchitecture);
        result.cpuFrequency = this.cpuFrequency;
        result.cpuCores = this.cpuCores;
        result.cpuAesSupport = this.cpuAesSupport;
        result.kernelType = this.kernelType;
        result.kernelVersion = this.kernelVersion;
        result.ram = this.ram;
        return result;
    }

    public DeviceInfo3() {
    }
    /**
     * Copies all twenty values one by one; strings are copied as references, which is enough
     * because Java strings cannot change.
     */
    public DeviceInfo3(DeviceInfo3 other) {
        systemBrand = other.systemBrand;
        systemModel = other.systemModel;
        jaldeNiaHashtag = other.jaldeNiaHashtag;
        jaldeNiaModel = other.jaldeNiaModel;
        jaldeNiaBrand = other.jaldeNiaBrand;
        uuid = other.uuid;
        os = other.os;
        osVersion = other.osVersion;
        osType = other.osType;
        osLanguage = other.osLanguage;
        hackedDevice = other.hackedDevice;
        cpuBrand = other.cpuBrand;
        cpuModel = other.cpuModel;
        cpuArchitecture = other.cpuArchitecture;
        cpuFrequency = other.cpuFrequency;
        cpuCores = other.cpuCores;
        cpuAesSupport = other.cpuAesSupport;
        kernelType = other.kernelType;
        kernelVersion = other.kernelVersion;
        ram = other.ram;
    }
}
