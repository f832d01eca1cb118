package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetUserTypeInfoResult extends SimpleResult{

    @SerializedName("data")
    ArrayList<UserTypeInfo> data;

    public ArrayList<UserTypeInfo> getData() {
        return data;
    }

    public class UserTypeInfo{
        @SerializedName("user_type")
        UserTypeDetail userType;

        @SerializedName("type")
        String type = "";

        @SerializedName("name")
        String name = "";

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        /**
         * Maps the type text to an account code: "mob" 0, "adsl" 1, "pstn" 2, "multi" 3, anything
         * else 4. Matching is exact and case-sensitive. Because the literal is the receiver of
         * equals, a null type also yields 4 instead of throwing.
         */
        public int getTypeAccount() {
            if ("adsl".equals(type))
                return 1;
            else if ("mob".equals(type))
                return 0;
            else if ("multi".equals(type))
                return 3;
            else if ("pstn".equals(type))
                return 2;
            else
                return 4;
        }

        public UserTypeDetail getUserType() {
            return userType;
        }
    }
    /**
     * The keys are one-character codes, digits for some services and letters for others. Gson
     * matches them case-sensitively, so "a" would not fill adsl.
     */
    public class UserTypeDetail{
        @SerializedName("1")
        String mobile;  // Thuê bao di động trả trước
        @SerializedName("2")
        String homePhone;   // Thuê bao điện thoại cố định trả sau
        @SerializedName("A")
        String adsl;    // Thuê bao ADSL
        @SerializedName("3")
        String dcom;    // Thuê bao DCOM
        @SerializedName("I")
        String nextTV;  // Thuê bao truyền hình Internet (NextTV)
        @SerializedName("F")
        String ftth;    // Thuê bao FTTH
        @SerializedName("T")
        String truyenHinhCap;   // Thuê bao truyền hình cáp
        @SerializedName("E")
        String internetEoC; // Thuê bao Internet EoC (HFC)
        @SerializedName("N")
        String iPPhone; // Thuê bao IPPhone
        @SerializedName("K")
        String trungKe; // Thuê bao trung kế
        @SerializedName("L")
        String leasedLine;  // Thuê bao đường truyền riêng
        @SerializedName("U")
        String multiScr;    // Thuê bao MultiScreen
        @SerializedName("P")
        String pstn;    // Thuê bao cố định POTS/PSTN (điện thoại cố định không dây)

        public String getAdsl() {
            return adsl;
        }

        public String getDcom() {
            return dcom;
        }

        public String getFtth() {
            return ftth;
        }

        public String getHomePhone() {
            return homePhone;
        }

        public String getInternetEoC() {
            return internetEoC;
        }

        public String getLeasedLine() {
            return leasedLine;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMultiScr() {
            return multiScr;
        }

        public String getNextTV() {
            return nextTV;
        }

        public String getPstn() {
            return pstn;
        }

        public String getTrungKe() {
            return trungKe;
        }

        public String getTruyenHinhCap() {
            return truyenHinhCap;
        }

        public String getiPPhone() {
            return iPPhone;
        }
    }
}
