/*
 * Runs off the main thread to load the stored configuration and general information rows, decrypt
 * their string fields in place, and start the two timers of VtamBackgroundService. Each field is
 * Base64-decoded and then deciphered with a key built from the tracking code bytes; the tracking
 * code itself is kept as stored. The configuration object is placed on service.configuration, and
 * its decrypted dataInterval then sets both timers' delay and period in seconds. One catch covers
 * each block, so a failure partway leaves earlier fields decrypted and later ones as stored.
 */
package com.jalrolix.vtam.sdk.service.impl;

import android.util.Base64;

import com.jalrolix.vtam.sdk.model.Configuration;
import com.jalrolix.vtam.sdk.model.GeneralInformation;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ConfigInitTask implements Runnable {
    /**
     * Must be non-null: run() reads its databaseService at once and writes its configuration
     * field.
     */
    public final VtamBackgroundService service;

    public ConfigInitTask(VtamBackgroundService service) {
        this.service = service;
    }

    /**
     * Configuration must be decrypted before the timers start, because dataInterval is parsed only
     * afterwards; the tracking code read before decryption keys both passes.
     */
    @Override
    public final void run() {
        String decodeField;
        byte[] decodedByte;

        // Room rejects queries on the main thread by default, which is why this runs as a
        // background task; a null row throws NullPointerException before any try block, so the
        // timers are never scheduled.
        Configuration config = service.databaseService.mDb.configurationDao().getConfiguration();
        // The same object is then changed in place below, so code reading service.configuration in
        // the meantime can see fields still in stored form.
        service.configuration = config;
        // Stored values are Blowfish-encrypted with the tracking code as key
        decodeField = config.trackingCode;

        try {
            // The key is the tracking code's bytes in the platform default charset; a null
            // tracking code throws NullPointerException here, which is caught below and leaves
            // every field as stored.
            SecretKeySpec keySpec = new SecretKeySpec(decodeField.getBytes(), "Blowfish");
            // The bare algorithm name takes the provider's default mode and padding, which must
            // match how the fields were written.
            Cipher cipher = Cipher.getInstance("Blowfish");
            // One cipher is reused: each doFinal resets it to this initialized state, so every
            // field is decrypted on its own.
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            if (config.dataCacheSize != null) {
                // Each field holds Base64 text of cipher output; bad Base64 or bad padding throws
                // and jumps to the catch, skipping every later field in this block.
                decodedByte = cipher.doFinal(Base64.decode(config.dataCacheSize.getBytes(), Base64.DEFAULT));
                // new String uses the platform default charset, the same one used to build the
                // key.
                config.dataCacheSize = new String(decodedByte);
            }

            if (config.trackAppVersion != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackAppVersion.getBytes(), Base64.DEFAULT));
                config.trackAppVersion = new String(decodedByte);
            }

            if (config.trackAppSize != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackAppSize.getBytes(), Base64.DEFAULT));
                config.trackAppSize = new String(decodedByte);
            }

            if (config.trackAppName != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackAppName.getBytes(), Base64.DEFAULT));
                config.trackAppName = new String(decodedByte);
            }

            if (config.trackSimType != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackSimType.getBytes(), Base64.DEFAULT));
                config.trackSimType = new String(decodedByte);
            }

            if (config.trackSimProvider != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackSimProvider.getBytes(), Base64.DEFAULT));
                config.trackSimProvider = new String(decodedByte);
            }

            if (config.trackSimMisdn != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackSimMisdn.getBytes(), Base64.DEFAULT));
                config.trackSimMisdn = new String(decodedByte);
            }

            if (config.trackOsName != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackOsName.getBytes(), Base64.DEFAULT));
                config.trackOsName = new String(decodedByte);
            }

            if (config.trackOsVersion != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackOsVersion.getBytes(), Base64.DEFAULT));
                config.trackOsVersion = new String(decodedByte);
            }

            if (config.trackBranchName != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackBranchName.getBytes(), Base64.DEFAULT));
                config.trackBranchName = new String(decodedByte);
            }

            if (config.trackDeviceId != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackDeviceId.getBytes(), Base64.DEFAULT));
                config.trackDeviceId = new String(decodedByte);
            }

            if (config.trackPersonalInfo != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackPersonalInfo.getBytes(), Base64.DEFAULT));
                config.trackPersonalInfo = new String(decodedByte);
            }

            if (config.trackLocation != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackLocation.getBytes(), Base64.DEFAULT));
                config.trackLocation = new String(decodedByte);
            }

            if (config.trackEventButtonClick != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackEventButtonClick.getBytes(), Base64.DEFAULT));
                config.trackEventButtonClick = new String(decodedByte);
            }

            if (config.trackEventWindowClose != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackEventWindowClose.getBytes(), Base64.DEFAULT));
                config.trackEventWindowClose = new String(decodedByte);
            }

            if (config.trackEventWindowOpen != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackEventWindowOpen.getBytes(), Base64.DEFAULT));
                config.trackEventWindowOpen = new String(decodedByte);
            }

            if (config.trackAppCrash != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackAppCrash.getBytes(), Base64.DEFAULT));
                config.trackAppCrash = new String(decodedByte);
            }

            if (config.trackAppClose != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackAppClose.getBytes(), Base64.DEFAULT));
                config.trackAppClose = new String(decodedByte);
            }

            if (config.trackAppStart != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackAppStart.getBytes(), Base64.DEFAULT));
                config.trackAppStart = new String(decodedByte);
            }

            if (config.trackAutoAll != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackAutoAll.getBytes(), Base64.DEFAULT));
                config.trackAutoAll = new String(decodedByte);
            }

            // dataInterval must decrypt to a whole number of seconds, because run() later parses
            // it to schedule both timers.
            if (config.dataInterval != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.dataInterval.getBytes(), Base64.DEFAULT));
                config.dataInterval = new String(decodedByte);
            }

            if (config.dataRetryFailAfter != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.dataRetryFailAfter.getBytes(), Base64.DEFAULT));
                config.dataRetryFailAfter = new String(decodedByte);
            }

            if (config.dataRetryTimes != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.dataRetryTimes.getBytes(), Base64.DEFAULT));
                config.dataRetryTimes = new String(decodedByte);
            }

            if (config.dataServerUrl != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.dataServerUrl.getBytes(), Base64.DEFAULT));
                config.dataServerUrl = new String(decodedByte);
            }

            if (config.packageId != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.packageId.getBytes(), Base64.DEFAULT));
                config.packageId = new String(decodedByte);
            }

            if (config.trackLocationInterval != null) {
                decodedByte = cipher.doFinal(Base64.decode(config.trackLocationInterval.getBytes(), Base64.DEFAULT));
                config.trackLocationInterval = new String(decodedByte);
            }

            // The tracking code is the key itself, so it is not decrypted; the reassignment leaves
            // it unchanged.
            if (config.trackingCode != null) {
                decodeField = config.trackingCode;
                config.trackingCode = decodeField;
            }
        } catch (Exception e) {
            // Errors only print a stack trace, and run() carries on with whatever fields were
            // decrypted so far.
            e.printStackTrace();
        }

        // Assigns the same object already set above; its fields now hold plain text wherever
        // decryption succeeded.
        service.configuration = config;

        // A null row makes the first field check below throw NullPointerException inside the try,
        // where it is caught and printed.
        GeneralInformation generalInformation = service.databaseService.mDb.generalInformationDao().getGeneralInformation();
        // service.configuration is the same object as config, so this second cipher gets the same
        // key bytes.
        decodeField = service.configuration.trackingCode;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(decodeField.getBytes(), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            // Same Base64-then-decrypt pattern as above; the first failing field stops the rest of
            // this block.
            if (generalInformation.appName != null) {
                decodedByte = cipher.doFinal(Base64.decode(generalInformation.appName.getBytes(), Base64.DEFAULT));
                generalInformation.appName = new String(decodedByte);
            }

            if (generalInformation.appVersion != null) {
                decodedByte = cipher.doFinal(Base64.decode(generalInformation.appVersion.getBytes(), Base64.DEFAULT));
                generalInformation.appVersion = new String(decodedByte);
            }

            if (generalInformation.branchName != null) {
                decodedByte = cipher.doFinal(Base64.decode(generalInformation.branchName.getBytes(), Base64.DEFAULT));
                generalInformation.branchName = new String(decodedByte);
            }

            if (generalInformation.deviceId != null) {
                decodedByte = cipher.doFinal(Base64.decode(generalInformation.deviceId.getBytes(), Base64.DEFAULT));
                generalInformation.deviceId = new String(decodedByte);
            }

            if (generalInformation.osName != null) {
                decodedByte = cipher.doFinal(Base64.decode(generalInformation.osName.getBytes(), Base64.DEFAULT));
                generalInformation.osName = new String(decodedByte);
            }

            if (generalInformation.osVersion != null) {
                decodedByte = cipher.doFinal(Base64.decode(generalInformation.osVersion.getBytes(), Base64.DEFAULT));
                generalInformation.osVersion = new String(decodedByte);
            }

            if (generalInformation.simMisdn != null) {
                decodedByte = cipher.doFinal(Base64.decode(generalInformation.simMisdn.getBytes(), Base64.DEFAULT));
                generalInformation.simMisdn = new String(decodedByte);
            }

            if (generalInformation.simProvider != null) {
                decodedByte = cipher.doFinal(Base64.decode(generalInformation.simProvider.getBytes(), Base64.DEFAULT));
                generalInformation.simProvider = new String(decodedByte);
            }

            if (generalInformation.simType != null) {
                decodedByte = cipher.doFinal(Base64.decode(generalInformation.simType.getBytes(), Base64.DEFAULT));
                generalInformation.simType = new String(decodedByte);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // dataInterval is in seconds and is turned into milliseconds, so "30" gives a 30000 ms
            // first delay and period. A null or non-numeric value throws NumberFormatException,
            // caught below, and neither timer starts. Values above 2147483 overflow the int
            // product to a negative number, which makes Timer.schedule throw
            // IllegalArgumentException. Scheduling on a cancelled timer, or scheduling a task
            // twice, throws IllegalStateException. Neither of these two exceptions is caught.
            VtamBackgroundService.sendingTimer.schedule(service.sendingTask, Integer.valueOf(service.configuration.dataInterval) * 1000, Integer.valueOf(service.configuration.dataInterval) * 1000);
            // Both timers get the same delay and period, so collection and sending fire at the
            // same rate.
            VtamBackgroundService.collectorTimer.schedule(service.collectorTask, Integer.valueOf(service.configuration.dataInterval) * 1000, Integer.valueOf(service.configuration.dataInterval) * 1000);
        } catch (NumberFormatException ignored) {
        }
    }
}
