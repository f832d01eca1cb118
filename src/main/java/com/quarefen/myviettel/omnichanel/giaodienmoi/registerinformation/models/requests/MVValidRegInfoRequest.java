/*
 * Immutable request holding a token, number, SIM serial and NFC-support flag, all set in the
 * constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests;

public class MVValidRegInfoRequest {
    private String token;
    private String isdn;
    private String serialSim;
    private Integer isSupportNFCDevice;

    public MVValidRegInfoRequest(String token, String isdn, String serialSim, Integer isSupportNFCDevice) {
        this.token = token;
        this.isdn = isdn;
        this.serialSim = serialSim;
        this.isSupportNFCDevice = isSupportNFCDevice;
    }

    /**
     * Unboxes the stored Integer, so a null given to the constructor throws NullPointerException
     * here.
     */
    public int getIsSupportNFCDevice() {
        return isSupportNFCDevice;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getSerialSim() {
        return serialSim;
    }

    public String getToken() {
        return token;
    }
}
