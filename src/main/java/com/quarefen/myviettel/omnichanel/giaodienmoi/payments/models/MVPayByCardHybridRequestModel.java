/*
 * Holds the four string values of a card payment request (token, amount, captcha and sid), set
 * once by the constructor. No getter ever returns null: on first read a null field is replaced
 * with an empty string and kept, so later reads also see "".
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.payments.models;

public class MVPayByCardHybridRequestModel {
    private String token;

    private String amount;
    private String captcha;
    private String sid;

    public MVPayByCardHybridRequestModel(String token, String amount, String captcha, String sid) {
        this.token= token;

        this.amount = amount;
        this.captcha = captcha;
        this.sid = sid;
    }

    public String getAmount(){
        if(amount == null){
            amount = "";
        }
        return amount;
    }

    public String getCaptcha(){
        if(captcha == null){
            captcha = "";
        }
        return captcha;
    }

    public String getSid(){
        if(sid == null){
            sid = "";
        }
        return sid;
    }

    public String getToken() {
        if(token == null){
            token = "";
        }
        return token;
    }
}
