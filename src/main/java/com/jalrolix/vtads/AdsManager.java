/*
 * Decides which home-screen ad popup to show for a feature and limits how often each one appears
 * per user. loadAds debounces calls, then either reuses a response cached in SharedPref that is
 * under three minutes old or, when a token is present, fetches fresh data over Retrofit; either
 * path ends in showAds. The response lives in a static field shared by all instances, while each
 * instance from getInstance carries its own click listener. showAdsPopup sorts the ads, re-caches
 * them and shows the first in-range ad for the feature whose show count allows it, keeping counts
 * in SharedPref under keys built by generateKey.
 */
package com.jalrolix.vtads;

import android.content.Context;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.jalrolix.vtads.common.Constant;
import com.jalrolix.vtads.common.SharedPref;
import com.jalrolix.vtads.common.Utils;
import com.jalrolix.vtads.listener.OnAdsClickListener;
import com.jalrolix.vtads.model.AdsDataResponse;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtads.network.UtilsNet;
import com.jalrolix.vtads.view.AdsDialog;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsManager {

    /**
     * Shared by every instance; it is set by setAdsData and by the cache path of loadAds, and
     * cleared on a failed request.
     */
    private static volatile AdsDataResponse mAdsDataResponse;
    private static final String KEY_LOGIN = "LOGIN";
    private static final String KEY_NOT_LOGIN = "NOTLOGIN";
    private static final String FREQUENCY = "FREQUENCY";
    private static final String SESSION = "SESSION";
    private static final String ALWAYS = "ALWAYS";
    private static final String BOTTOM = "BOTTOM";
    private static final String TOP = null;
    private static final String FULL = "FULL";
    private static final String CENTER = null;
    String TAG = this.getClass().getSimpleName();
    private OnAdsClickListener mAdsClickListener;
    private static long mLastClickedTime;
    /**
     * Cache lifetime of 180000 ms (three minutes) for the stored response.
     */
    private static long INTERVAL_TIME = 3 * 60 * 1000;
    private static int DEFAULT_MINIMUM_INTERVAL = 2000;

    static {
        StringDecoder.decode(AdsManager.class, 41630, 41631);
    }

    public static void setAdsData(AdsDataResponse adsData) {
        mAdsDataResponse = adsData;
    }

    public static void showAdsWith(AdsManager adsManager, MVShowAdsModel showAdsModel) {
        adsManager.showAds(showAdsModel);
    }

    /**
     * Builds the SharedPref counter key from login state, show type, position, phone and ad id,
     * and an unknown type or position leaves that segment empty. Example: no token, FREQUENCY,
     * BOTTOM, msisdn 123 and id 7 give NOTLOGIN_FREQUENCY_BOTTOM_123_7.
     */
    private String generateKey(MVShowAdsModel showAdsModel, String id, int type, int position,
                               String msisdn) {
        String key = Utils.isNullOrEmpty(showAdsModel.getToken()) ? KEY_NOT_LOGIN : KEY_LOGIN;

        key += "_";
        if (Constant.ShowType.FREQUENCY.getValue() == type) {
            key += FREQUENCY;
        } else if (Constant.ShowType.SESSION.getValue() == type) {
            key += SESSION;
        } else if (Constant.ShowType.ALWAYS.getValue() == type) {
            key += ALWAYS;
        }

        key += "_";
        if (Constant.ShowPosition.TOP.getValue() == position) {
            key += "TOP";
        } else if (Constant.ShowPosition.BOTTOM.getValue() == position) {
            key += BOTTOM;
        } else if (Constant.ShowPosition.CENTER.getValue() == position) {
            key += "CENTER";
        } else if (Constant.ShowPosition.FULL.getValue() == position) {
            key += FULL;

        }

        return key + "_" + msisdn + "_" + id;

    }

    /**
     * Returns a new object on each call, so a listener set on one instance does not reach another.
     */
    public static AdsManager getInstance() {
        return new AdsManager();
    }

    private void showAds(MVShowAdsModel showAdsModel) {
        boolean verifyData = verifyData();
        if (!verifyData) {
            return;
        }

        if (showAdsModel.getContext() != null) {
            showAdsPopup(showAdsModel);
        }
    }

    private void showAdsPopup(MVShowAdsModel showAdsModel) {

        List<AdsDataResponse.Home> lstAds = mAdsDataResponse.getData().getHome();

        if (showAdsModel.getFragmentManager() == null || lstAds == null
                || lstAds.isEmpty()) {
            return;
        }

        // The date check and the clearFrequencyDate call happen before any count is read in the
        // loop below.
        if (Utils.isNewDate(showAdsModel.getContext())) {
            SharedPref.clearFrequencyDate(showAdsModel.getContext());
            SharedPref.setDate(showAdsModel.getContext(), Utils.getCurrentDate());
        }

        // Sorts the shared list in place by ascending sort order, so the loop tries lower
        // sortOrder ads first and the cached JSON keeps this order.
        Collections.sort(lstAds, new Comparator<AdsDataResponse.Home>() {
            @Override
            public int compare(AdsDataResponse.Home data1, AdsDataResponse.Home data2) {
                return Integer.compare(data1.getSortOrder(), data2.getSortOrder());
            }
        });

        // Re-saves the whole response with a new timestamp on every display, which restarts the
        // three-minute cache window that loadAds checks.
        saveAndSortData(mAdsDataResponse, showAdsModel.getContext(),
                Utils.isNullOrEmpty(showAdsModel.getToken()), showAdsModel.getPhone());

        for (AdsDataResponse.Home home : lstAds) {

            if (!Utils.isCurrentTimeInRange(home.getStartTimeFS(), home.getEndTimeFS()) ||
                    !home.getFsHomeSrApp().equals(showAdsModel.getFeatureId())) {
                continue;
            }
            //Key for frequency
            String key = generateKey(showAdsModel, home.getId(), home.getShowType(),
                    home.getShowPosition(), showAdsModel.getPhone());
            // ALWAYS ads skip counting; FREQUENCY counts come from the date-based store, and any
            // other type from the plain store.
            int value;
            if (home.getShowType() == Constant.ShowType.ALWAYS.getValue())//always ignore
            {
                value = 0;
            }//frequency by date
            else if (home.getShowType() == Constant.ShowType.FREQUENCY.getValue()) {
                value = SharedPref.getFrequencyByDate(showAdsModel.getContext(), key);
            }//session
            else {
                value = SharedPref.getFrequency(showAdsModel.getContext(), key);
            }
            // A missing or non-numeric frequency stays 0, so with a stored count of 0 the test
            // value < frequency fails and such a FREQUENCY or SESSION ad is not shown.
            int frequency = 0;
            try {
                frequency = Integer.parseInt(home.getFrequency());
            } catch (Exception e) {
                e.printStackTrace();
            }

            AdsDialog popup = AdsDialog.getInstance(showAdsModel.getToken());
            popup.setHomeAdsData(home);
            popup.setAdsClickListener(mAdsClickListener);
            // At most one popup is shown per call, because each showing branch breaks, and a
            // capped ad falls through to the next candidate. Example: with frequency 2, a stored
            // count of 2 fails 2 < 2 and the loop moves on, while a count of 1 shows the ad and
            // stores 2.
            if (Constant.ShowType.ALWAYS.getValue() == home.getShowType()) {
                popup.showPopup(showAdsModel.getFragmentManager(), popup.getTag());
                break;
            } else if (Constant.ShowType.FREQUENCY.getValue() == home.getShowType()) {
                if (value < frequency) {
                    popup.showPopup(showAdsModel.getFragmentManager(), popup.getTag());
                    SharedPref.setFrequencyByDate(showAdsModel.getContext(), key, value + 1);
                    break;
                }
            } else if (Constant.ShowType.SESSION.getValue() == home.getShowType()) {
                if (value < frequency) {
                    popup.showPopup(showAdsModel.getFragmentManager(), popup.getTag());
                    SharedPref.setFrequency(showAdsModel.getContext(), key, value + 1);
                    break;
                }
            }
        }
    }

    /**
     * True only when a response exists with error code 0 and a non-null data block, which also
     * rejects a null body passed in from a network reply.
     */
    private boolean verifyData() {
        return !(mAdsDataResponse == null || mAdsDataResponse.getErrorCode() != 0 || mAdsDataResponse.getData() == null);
    }

    public void loadAds(MVShowAdsModel showAdsModel, boolean isForceCall) {
        // Preventing multiple clicks within the minimum interval
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long elapsedTime = elapsedRealtime - mLastClickedTime;
        mLastClickedTime = elapsedRealtime;
        // The first rejected call lowers the threshold from 2000 to 100 ms for the rest of the
        // process. Example: calls at 10000 and 10500 ms give 500 < 2000, so the second returns; a
        // third call at 10700 gives 200, which now passes.
        if (elapsedTime < DEFAULT_MINIMUM_INTERVAL) {
            DEFAULT_MINIMUM_INTERVAL = 100;
            return;
        }
        if (!isForceCall && mAdsDataResponse != null) {
            return;
        }

        Timestamp timeCallApi = new Timestamp(System.currentTimeMillis());
        // The boolean argument is true when the token is empty, and together with the phone it
        // selects which cached response and timestamp are read.
        String response = SharedPref.getAdsResponse(showAdsModel.getContext(), Utils.isNullOrEmpty(showAdsModel.getToken()), showAdsModel.getPhone());
        long interval = timeCallApi.getTime() - SharedPref.getTimeCallApi(showAdsModel.getContext(), Utils.isNullOrEmpty(showAdsModel.getToken()), showAdsModel.getPhone());
        if (interval < INTERVAL_TIME && !response.isEmpty()) {
            try {
                mAdsDataResponse = new Gson().fromJson(response, AdsDataResponse.class);
                showAds(showAdsModel);
            } catch (Exception e) {
                //ignore
            }

        } else {
            if (showAdsModel.getContext() != null) {
                // Only the cache path works without a token; with no token and a stale cache
                // nothing is requested.
                if (!Utils.isNullOrEmpty(showAdsModel.getToken())) {
                    UtilsNet.getAdsAPI(showAdsModel.getContext()).getAds(showAdsModel.getToken()).enqueue(new Callback<AdsDataResponse>() {
                        @Override
                        public void onResponse(Call<AdsDataResponse> call, Response<AdsDataResponse> response) {

                            if (response.isSuccessful()) {
                                setAdsData(response.body());
                                showAdsWith(AdsManager.this, showAdsModel);
                            }

                        }

                        @Override
                        public void onFailure(Call<AdsDataResponse> call, Throwable t) {
                            // Clearing the data lets the next unforced loadAds get past the early
                            // return and try again.
                            setAdsData(null);
                        }
                    });
                }

            }
        }
    }

    /**
     * Only stores the response JSON and the current time, and the order comes from the sort in
     * showAdsPopup; an empty or null ad list is not saved, so the previous cache and timestamp
     * remain.
     */
    public void saveAndSortData(AdsDataResponse response, Context context, boolean isLogin, String msisdn) {
        if (response.getData().getHome() == null || response.getData().getHome().isEmpty()) {
            return;
        }
        Timestamp timeCallApi = new Timestamp(System.currentTimeMillis());
        SharedPref.setAdsResponse(context, new Gson().toJson(response), isLogin, msisdn);
        SharedPref.setTimeCallApi(context, timeCallApi.getTime(), isLogin, msisdn);
    }

    public AdsManager setAdsClickListener(OnAdsClickListener adsClickListener) {
        mAdsClickListener = adsClickListener;
        return this;
    }
}
