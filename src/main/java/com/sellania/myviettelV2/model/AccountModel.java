package com.sellania.myviettelV2.model;

/**
 * One entry of the account-management tutorial list: a title and its explanation.
 */
public class AccountModel {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
