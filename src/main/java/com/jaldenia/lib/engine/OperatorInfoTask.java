package com.jaldenia.lib.engine;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * The HNI list update the bridge service starts once the authentication report asks for it (events 26200/26210 before,
 * 26220 at the end): it fetches the operators' list (ApiService.fetchHniList, encrypted like the other engine tasks,
 * keyed by the licence token), stores it in the session's HniDatabase, which the network device service looks
 * operators up in, and keeps the list's version as the stored HNI version the authentication sends.
 */
final class OperatorInfoTask extends Task2 {

    public OperatorInfoTask(Context context) {
        super(context);
    }

    public final void start() {
        SessionHolder session = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis());
        if (session.getLicense() == null || !isConnected()) {
            broadcastStatus(26220);
            return;
        }
        DeviceInfo2 deviceInfo = new DeviceInfo2();
        deviceInfo.token = session.getLicense().getToken();
        deviceInfo.hwBrand = Build.MANUFACTURER;
        deviceInfo.hwModel = Build.MODEL;
        EncryptedPayload request = encryptPayload(deviceInfo);
        if (request == null) {
            broadcastStatus(26220);
            return;
        }
        ApiClient2.getInstance().getApiService().fetchHniList(31503001, deviceInfo.token, request.getKeyId(), request.getIv(), request.getData(), request.getCompression()).retry(0L)
                .timeout(10000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new DisposableObserver() {
                    @Override
                    public final void onNext(Object value) {
                        OperatorInfoTask.this.storeList((EncryptedPayload) value);
                    }

                    @Override
                    public final void onError(Throwable error) {
                        OperatorInfoTask.this.broadcastStatus(26220);
                    }

                    @Override
                    public final void onComplete() {
                    }
                });
    }

    // Replaces the stored list with the received one; a response that doesn't decode leaves the stored list as it is.
    private void storeList(EncryptedPayload response) {
        HniListResponse list = response != null ? (HniListResponse) decodeResponse(response, HniListResponse.class) : null;
        if (list != null && list.hniList != null) {
            SessionHolder session = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis());
            if (session.getDatabase() == null) {
                session.setDatabase(new HniDatabase(getContext()));
                session.getDatabase().open();
            }
            HniDatabase database = session.getDatabase();
            database.rebuild();
            for (ConfigItem item : list.hniList) {
                database.insert(item);
            }
            // The list's version goes under the stored HNI version the authentication request sends (ReportUploader3).
            float complexValue = TypedValue.complexToFloat(0);
            int prefOffset = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 89;
            char prefKeyChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1607);
            int prefLength = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] prefKey = new Object[1];
            ReportUploader3.decodeChars(prefOffset, prefKeyChar, prefLength, prefKey);
            PrefsHelper.putLong(getContext(), ((String) prefKey[0]).intern(), list.hniListVersion);
        }
        broadcastStatus(26220);
    }
}
