/*
 * Holder of a user's session token, rank, points, birthday and account, set once through the
 * constructor and with no setters.
 */
package com.jalrolix.vtbirthday.model;

public class MVUserInfo {
    private String token;
    private String rankType;
    private int point;
    private String birthDay;
    private String account;
    private int typeAccount;

    /**
     * Getters return fields as stored, so nulls pass through unchanged, unlike the model classes
     * that map them to empty strings.
     */
    public MVUserInfo(String token, String rankType, int point, String birthDay, String account, int typeAccount) {
        this.token = token;
        this.rankType = rankType;
        this.point = point;
        this.birthDay = birthDay;
        this.account = account;
        this.typeAccount = typeAccount;
    }

    public String getAccount() {
        return account;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public int getPoint() {
        return point;
    }

    public String getRankType() {
        return rankType;
    }

    public String getToken() {
        return token;
    }

    public int getTypeAccount() {
        return typeAccount;
    }
}
