/*
 * Sets OkHttp certificate pinning for hosts under one wildcard domain and lets a downloaded
 * properties file change it at runtime. applyCertificatePinning reads the shared static fields. It
 * uses a downloaded pinner if one exists, falls back to the two built-in pins otherwise, and adds
 * nothing when pinning is switched off. downloadPinningConfig fetches the file on a new background
 * thread and updates those fields, so a client built before the download finishes gets the
 * built-in pins. status reports how far that download has got.
 */
package com.jalrolix.ssl;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public class CerController {
    public static final String[][] certificatePins = {
            {"*.carrier.example", "sha256/QBYjqh/moRoWO9rIopO+j0pkIGAVL3UtkZIBGXYJ+YU="},
            {"*.carrier.example", "sha256/hETpgVvaLC0bvcGG3t0cuqiHvr4XyP2MTwCiqhgRWwU="}
    };
    /**
     * Moves to DOWNLOADING when the thread starts and to DOWNLOADED only after the file has been
     * parsed; any exception leaves it at DOWNLOADING.
     */
    public static volatile Status status = Status.NOT_START;
    public static volatile Boolean pinningEnabled = true;
    public static volatile CertificatePinner certificatePinner = null;

    public static void applyCertificatePinning(OkHttpClient.Builder okHttpClientBuilder) {
        if (pinningEnabled) {
            CertificatePinner cp = null;
            if (certificatePinner != null) {
                cp = certificatePinner;
            } else {
                CertificatePinner.Builder builder = new CertificatePinner.Builder();
                for (String[] pin : certificatePins) {
                    builder.add(pin[0], pin[1]);
                }
                cp = builder.build();
            }

            okHttpClientBuilder.certificatePinner(cp);
        }
    }

    public static void downloadPinningConfig() {
        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    status = Status.DOWNLOADING;
                    try {
                        URL url = new URL("https://media.carrier.example/upload/ckfinder/files/cer.pdf");
                        // The connection is wrapped for Firebase Performance monitoring before the
                        // 30-second connect and read timeouts are set.
                        HttpURLConnection urlConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        urlConnection.setConnectTimeout(30 * 1000);
                        urlConnection.setReadTimeout(30 * 1000);
                        urlConnection.setRequestMethod("GET");
                        urlConnection.connect();
                        try (InputStream inputStream = urlConnection.getInputStream()) {
                            String key1 = "string1";
                            String key2 = "string2";
                            Properties properties = new Properties();
                            properties.load(inputStream);
                            String enableKey = "enableSSLPinning";
                            String pin1 = "ChangeCertificate";
                            // Any value other than ChangeCertificate (case ignored), including a
                            // missing key, keeps pinning on; only that word turns it off.
                            pinningEnabled = !pin1.equalsIgnoreCase(properties.getProperty(enableKey));
                            String p1 = properties.getProperty(key1);
                            String p2 = properties.getProperty(key2);
                            // Both pins must be present and non-empty; otherwise the earlier
                            // pinner, or the built-in pins, stay in use.
                            if (p1 != null && !p1.isEmpty() && p2 != null && !p2.isEmpty()) {
                                CertificatePinner.Builder builder = new CertificatePinner.Builder();
                                builder.add("*.carrier.example", p1);
                                builder.add("*.carrier.example", p2);
                                certificatePinner = builder.build();
                            }
                            status = Status.DOWNLOADED;
                        }
                    } catch (Exception e) {
                        //do nothing
                    }
                }
            };
            Thread thread = new Thread(runnable);
            thread.start();
        } catch (Exception e) {
            //do nothing
        }
    }

    public enum Status {
        NOT_START,
        DOWNLOADING,
        DOWNLOADED
    }
}
