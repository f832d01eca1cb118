/*
 * Account descriptor read from JSON with a type string, a display name and a user-type detail
 * object.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.GetUserTypeInfoResult;

public class UserTypeInfo {

    @SerializedName("type")
    String type = "";
    @SerializedName("name")
    String name = "";
    @SerializedName("user_type")
    GetUserTypeInfoResult.UserTypeDetail userType;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Maps the type string to a numeric account kind: "mob" 0, "adsl" 1, "pstn" 2, "multi" 3, and
     * anything else, including null or an unlisted value such as "ftth", 4. Comparing from the
     * literal side keeps a null type from throwing.
     */
    public int getTypeAccount() {
        if ("mob".equals(type))
            return 0;
        else if ("adsl".equals(type))
            return 1;
        else if ("multi".equals(type))
            return 3;
        else if ("pstn".equals(type)) {
            return 2;
        }
        else
            return 4;
    }

    public GetUserTypeInfoResult.UserTypeDetail getUserType() {
        return userType;
    }
}
