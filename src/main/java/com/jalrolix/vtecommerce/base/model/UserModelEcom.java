/*
 * Holds an account's token, service type, app version and a nested UserType, and classifies the
 * account from UserType's codes. isDiDongAccount and isCoDinhAccount are exact complements over
 * the accType code: "1", "2" and "3" give isDiDongAccount, and any other value gives
 * isCoDinhAccount. Both dereference userType, so setUserType must have been called before either
 * check.
 */
package com.jalrolix.vtecommerce.base.model;

public class UserModelEcom {
    private UserType userType;
    private String token;
    private String serviceType;
    private String versionApp;

    public String getServiceType() {
        return serviceType;
    }

    public String getToken() {
        return token;
    }

    public UserType getUserType() {
        return userType;
    }

    public String getVersionApp() {
        return versionApp;
    }

    public boolean isCoDinhAccount(){
        // A null accType reads as "" through getUserType, so an unset code counts as this kind;
        // for example accType null gives true here and false from isDiDongAccount.
        return !this.getUserType().getUserType().equals("1")
                && !this.getUserType().getUserType().equals("3")&&
                !this.getUserType().getUserType().equals("2");
    }

    public boolean isDiDongAccount() {
        return "3".equals(this.getUserType().getUserType()) ||
                "1".equals(this.getUserType().getUserType()) ||
                "2".equals(this.getUserType().getUserType());
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public void setVersionApp(String versionApp) {
        this.versionApp = versionApp;
    }

    public static class UserType {
        String type;
        String typeName;
        String userTypeName;
        String accType;

        /**
         * The userType argument is stored in accType, which getUserType and the two account checks
         * read.
         */
        public UserType(String type, String typeName, String userType, String userTypeName) {
            this.type = type;
            this.typeName = typeName;
            this.accType = userType;
            this.userTypeName = userTypeName;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        /**
         * Comparisons start from the literal, so a null type falls through to 4 like any unlisted
         * value; "multi" maps to 3 and "pstn" to 2, while "adsl" gives 1.
         */
        public int getTypeAccount() {
            if ("mob".equals(type)) {
                return 0;
            } else if ("adsl".equals(type)) {
                return 1;
            } else if ("multi".equals(type)) {
                return 3;
            } else if ("pstn".equals(type)) {
                return 2;
            } else {
                return 4;
            }
        }

        public String getTypeName() {
            return typeName == null ? "" : typeName;
        }

        public String getUserType() {
            return accType == null ? "" : accType;
        }

        /**
         * Unlike the other getters, this returns null when the field is unset.
         */
        public String getUserTypeName() {
            return userTypeName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUserType(String userType) {
            this.accType = userType;
        }

        public void setUserTypeName(String userTypeName) {
            this.userTypeName = userTypeName;
        }
    }
}
