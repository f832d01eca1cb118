/*
 * Checks connectivity by opening a TCP socket to a public DNS server, reporting true or false.
 * isInternet wraps checkSocket in an RxJava Single that runs on the io scheduler and is observed
 * on the Android main thread, so the network work stays off the UI thread. The result then reaches
 * the callback through deliverResult.
 */
package com.jalrolix.vtecommerce.common.networks;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import app.strings.ngun;

public class InternetChecker {

    private static final String TAG = null;

    // Native initialisation of the string constants left null above
    static {
        ngun.uaya(InternetChecker.class, 32590, 32590);
    }

    public interface NetWorkCallback {
        void hasInternet(boolean hasInternet);
    }

    /**
     * Connecting with 8.8.8.8:53 (Google Public DNS)
     */
    private static Boolean checkSocket() throws Exception {
        Socket socket = new Socket();
        try {
            SocketAddress socketAddress = new InetSocketAddress("8.8.8.8", 53);
            // Waits at most 1500 ms; a timeout, refusal or unreachable network raises an
            // IOException, which turns into false.
            socket.connect(socketAddress, 1500);
            socket.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void deliverResult(NetWorkCallback callback, Boolean result) throws Exception {
        // With a null callback the result is dropped.
        if (callback != null)
            callback.hasInternet(result);
    }

    public static void isInternet(NetWorkCallback listener){
        Single.fromCallable(InternetChecker::checkSocket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> deliverResult(listener, result));
    }
}
