package com.elvalio.module.authorize;

/**
 * The host's texts for the mini-app permission prompts: one description per permission and the
 * two button labels. A null field means the prompt uses its default string.
 */
public class AuthInfo {
    private static final AuthInfo instance = new AuthInfo();

    public String cameraDesc;
    public String bluetoothDesc;
    public String locationDesc;
    public String callDesc;
    public String contactsDesc;
    public String fileDesc;
    public String albumDesc;
    public String microphoneDesc;
    public String screenDesc;
    public String vibrateDesc;
    public String noButtonText;
    public String okButtonText;

    public static AuthInfo getInstance() {
        return instance;
    }
}
