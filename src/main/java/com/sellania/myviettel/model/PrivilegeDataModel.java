/*
 * Holds one privilege data entry as four strings read from the JSON keys hstraffic, mark, name and
 * package_name. There are no defaults, so any missing key leaves its field null.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class PrivilegeDataModel {
    @SerializedName("hstraffic")
    private String hstraffic;
    @SerializedName("mark")
    private String mark;
    @SerializedName("name")
    private String name;
    @SerializedName("package_name")
    private String packageName;

    public String getHstraffic() {
        return hstraffic;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setHstraffic(String hstraffic) {
        this.hstraffic = hstraffic;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
