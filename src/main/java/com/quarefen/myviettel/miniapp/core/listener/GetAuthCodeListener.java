package com.quarefen.myviettel.miniapp.core.listener;

/**
 * Result of asking the server for an auth code a mini app can exchange for the user's identity.
 */
public interface GetAuthCodeListener {
    void onSuccess(String authCode);

    void onFailed(int errorCode, String errorMessage);
}
