/*
 * Immutable request carrying a token and three image strings, the front and back of an ID and a
 * customer image. All four are set once in the constructor and exposed only through getters.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests;

public class MVScanByAIV2Request {
    private String token;
    private String frontImgIdNo;
    private String backImgIdNo;
    private String cusImg;

    public MVScanByAIV2Request(String token, String frontImgIdNo, String backImgIdNo, String cusImg) {
        this.token = token;
        this.frontImgIdNo = frontImgIdNo;
        this.backImgIdNo = backImgIdNo;
        this.cusImg = cusImg;
    }

    public String getBackImgIdNo() {
        return backImgIdNo;
    }

    public String getCusImg() {
        return cusImg;
    }

    public String getFrontImgIdNo() {
        return frontImgIdNo;
    }

    public String getToken() {
        return token;
    }
}
