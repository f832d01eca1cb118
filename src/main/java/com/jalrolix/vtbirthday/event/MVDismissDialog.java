/*
 * Event object carrying a token and a change-point model together; both are set once in the
 * constructor and only read afterwards.
 */
package com.jalrolix.vtbirthday.event;

import com.jalrolix.vtbirthday.model.MVChangePointModel;

public class MVDismissDialog {
    private String token;
    private MVChangePointModel changePointModel;

    public MVDismissDialog(String token, MVChangePointModel changePointModel) {
        this.token = token;
        this.changePointModel = changePointModel;
    }

    public MVChangePointModel getChangePointModel() {
        return changePointModel;
    }

    public String getToken() {
        return token;
    }
}
