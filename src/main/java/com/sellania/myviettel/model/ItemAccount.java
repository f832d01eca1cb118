/*
 * Holds a user name, a password and an int service type for one account, set through the
 * constructor or the setters. The fields are package-private, so classes in this package can also
 * read them directly.
 */
package com.sellania.myviettel.model;

public class ItemAccount {
    String userName;
    String passWord;
    int typeService;

    public ItemAccount(String userName, String passWord, int typeService) {
        this.userName = userName;
        this.passWord = passWord;
        this.typeService = typeService;
    }

    public String getPassWord() {
        return passWord;
    }

    public int getTypeService() {
        return typeService;
    }

    public String getUserName() {
        return userName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setTypeService(int typeService) {
        this.typeService = typeService;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
