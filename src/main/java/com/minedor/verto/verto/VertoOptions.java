/*
 * Holds the connection settings for a Verto session: scheme, address, port and credentials fixed
 * at construction, plus mutable video and camera-resolution choices. The short constructor
 * delegates to the full one with secure WebSocket and port 8082. toString reports login, scheme,
 * address and port but leaves out the password and the context.
 */
package com.minedor.verto.verto;

import android.content.Context;
import android.util.Pair;

public class VertoOptions {
    private Context context;
    private boolean WSS;
    private String address;
    private int port;
    private String login;
    private String password;
    /**
     * Video starts enabled and the camera resolution unset (null) until the setters change them.
     */
    private boolean videoEnabled = true;
    private Pair cameraResolution = null;

    public VertoOptions(Context context, String serverAddress, String login, String pass){
        this(context,true,serverAddress,8082,login,pass);

    }

    public VertoOptions(Context context, boolean wss, String serverAddress, int serverPort, String login, String pass){
        this.context = context;
        this.WSS = wss;
        this.address = serverAddress;
        this.port = serverPort;
        this.login = login;
        this.password = pass;
    }

    public Context getContext() {
        return context;
    }

    public boolean isWSS() {
        return WSS;
    }

    public String getServerAddress() {
        return address;
    }

    public int getServerPort() {
        return port;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    /**
     * Takes a boxed Boolean that is unboxed on assignment, so passing null throws
     * NullPointerException.
     */
    public void setVideoEnabled(Boolean value){
        videoEnabled = value;
    }

    public void setCameraResolution(Pair cameraResolution) {
        this.cameraResolution = cameraResolution;
    }

    public Pair getCameraResolution() {
        return cameraResolution;
    }

    @Override
    public String toString() {
        return "VertoOptions {" +
                "login='" + login + '\'' +
                ", scheme='" + (WSS ? "wss://" : "ws://") + '\'' +
                ", address='" + address + '\'' +
                ", port='" + port + '\'' +
                '}';
    }
}
