/*
 * Stores a remembered user name together with its login type, and compares instances by the value
 * of both fields.
 */
package com.quarefen.myviettel.login_register_v3.login.model;

import java.util.Objects;

public class RememberLoginModel {

    public static final String TYPE_PHONE = "phone";
    public static final String TYPE_CO_DINH = "co_dinh";

    private String userName;

    private String typeLogin;

    public String getTypeLogin() {
        return typeLogin == null ? "" : typeLogin;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setTypeLogin(String typeLogin) {
        this.typeLogin = typeLogin;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // RememberLoginModel.
        if (o == null || getClass() != o.getClass()) return false;
        RememberLoginModel that = (RememberLoginModel) o;
        // Compares through the getters, so a null field matches an empty one: a null userName and
        // an empty userName make equal objects.
        return getUserName().equals(that.getUserName()) && getTypeLogin().equals(that.getTypeLogin());
    }

    @Override
    public int hashCode() {
        return Objects.hash(userName, typeLogin);
    }
}
