/*
 * Buffers gamification events per user in a static list and mirrors the whole list as JSON in
 * shared preferences under the user's phone number. getInstance must run first, because it loads
 * the preference store and the user model that every other method reads. Each add builds an event,
 * skips it if checkExist finds a duplicate, persists the buffer and may flush it through
 * sendTrackLog. A flush happens when the cached settings are missing or when the buffer reaches
 * the configured size. A successful send clears both the in-memory list and the stored copy. A
 * failed send leaves both untouched, so the events stay for a later flush.
 */
package com.sellania.myviettelV2.gami.tracklog;

import android.content.Context;

import com.quarefen.myviettel.network.NetWorkController;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class TrackLogGami {
    public static final String AGODA = "agoda";
    public static final String BAMBO = null;
    public static final String BAOVIET = null;
    public static final String BAO_LOI_CD = "BAO_LOI_CD";
    public static final String BAO_LOI_DD = "BAO_LOI_DD";
    public static final String BEAUTIFUL_SIM_NUMBER = "beautiful_sim_number";
    public static final String BOLTTECH = null;
    public static final String CHAT_GPT = "chat_gpt";
    public static final String DISCOVER_DPGF = "discover_dpgf";
    public static final String DISCOVER_EC = null;
    public static final String DISCOVER_ENS = "discover_ens";
    public static final String DISCOVER_ETM = "discover_etm";
    public static final String DISCOVER_FILM_ALL = "discover_film_all";
    public static final String DISCOVER_GAM = "discover_gam";
    public static final String DISCOVER_GAME = "discover_";
    public static final String DISCOVER_GAME_ALL = "discover_game_all";
    public static final String DISCOVER_LF = null;
    public static final String DISCOVER_SC = "discover_sc";
    public static final String DISCOVER_TAP = "discover_tap";
    public static final String DISCOVER_TE = "discover_te";
    public static final String DISCOVER_TG = null;
    public static final String DISCOVER_TM = "discover_tm";
    public static final String DISCOVER_TTV360 = null;
    public static final String DISCOVER_VF = "discover_vf";
    public static final String DISCOVER_VHG = "discover_vhg";
    public static final String DISCOVER_VIEW_ENTERTAIN = "discover_view_entertain";
    public static final String DISCOVER_VIEW_PACKAGE = null;
    public static final String DISCOVER_VIEW_TV360 = "discover_view_tv360";
    public static final String DISCOVER_VTM = "discover_vtm";
    public static final String DIS_FD = "dis_fd";
    public static final String DOI_DCLD = null;
    public static final String DOI_SDT = null;
    public static final String ELSA = "elsa";
    public static final String EVALUATE_APP = null;
    public static final String FEEDBACK_SERVICE = "feedback_service";
    public static final String FINISH = "finish";
    public static final String FIVE_MINUTE = null;
    public static final String GARENA = "garena";
    public static final String GOTIT = "gotit";
    public static final String HOCMAI = null;
    public static final String INTERNET_TV = null;
    public static final String KT_TOC_DO_MANG = "KT_TOC_DO_MANG";
    public static final String LAZADA = null;
    public static final String MIC = null;
    public static final String MOBILE_PACKAGE = "mobile_package";
    public static final String MODEM_WIFI = "modem_wifi";
    public static final String MONKEY = "monkey";
    public static final String MUA_THEM_BT = "MUA_THEM_BT";
    public static final String MYTOUR = "mytour";
    public static final String OLALA = "olala";
    public static final String PARTNER_SERVICES = null;
    public static final String QL_MODEM_WIFI = "QL_MODEM_WIFI";
    public static final String SHOPEE = "shopee";
    public static final String SYNC_CTL = "sync_ctl";
    public static final String TELECOM_FARE_CHECK_BUTTON = "telecom_fare_check_button";
    public static final String TELECOM_PAYMENT_BUTTON = "telecom_payment_button";
    public static final String TELECOM_TAB = "telecom_tab";
    public static final String TIKI = "tiki";
    public static final String TRA_CTC = "TRA_CTC";
    public static final String ALNENOR_FLIGHT = "alnenor_flight";
    public static final String UPLOAD_TL = null;
    public static final String URBOX = "urbox";
    public static final String VIETTEL_PROMOTION = "viettel++_promotion";
    public static final String VIETTEL_SHOP_TAB = "viettel_shop_tab";
    public static final String VI_VOUCHER_CD = "VI_VOUCHER_CD";
    public static final String VI_VOUCHER_DD = "VI_VOUCHER_DD";
    public static final String VNTRAVEL = null;
    public static final String WATCH_CLIP = "watch_clip";
    public static final String WATCH_VOD = "watch_vod";
    public static final String YGAME = "ygame";
    public static final String discover_bhc = "discover_bhc";
    public static final String discover_gcc = null;
    public static final String discover_tpc = null;
    public static final String discover_vc = "discover_vc";
    /**
     * Events not yet accepted by the server. The list is created lazily by the first add and
     * shared by every caller because it is static. Only a successful send clears it.
     */
    private static List<TrackLogGamiModel> trackLogGamiModelList;
    /**
     * Reloaded on every getInstance call. The add and send methods dereference it without a null
     * check, so they need getInstance to have run before them.
     */
    private static UserModel mUserModel;
    /**
     * The store that holds the buffered list's JSON under the phone number key, and the cached
     * settings JSON under the key GetSettingV3Result.
     */
    private static SharedPref mPref;
    private static TrackLogGami trackLogGami;

    // Initializes the constants that are declared null above
    static {
        ngun.uaya(TrackLogGami.class, 27602, 27622);
    }

    public static SharedPref getPref() {
        return mPref;
    }

    public static UserModel getUserModel() {
        return mUserModel;
    }

    /**
     * Returns the live buffer, not a copy, as a raw List. The success callback in sendTrackLog
     * clears the buffer through this accessor.
     */
    public static List getTrackLogGamiModelList() {
        return trackLogGamiModelList;
    }

    /**
     * Scans buffered events with the same eventId and compares only the first param of each. For
     * example, with a buffered event x whose first value is a1, a new x with a1 matches, a new x
     * with a2 does not, and a new x with an empty value matches.
     */
    private boolean checkExist(List<TrackLogGamiModel> logList, TrackLogGamiModel logGamiModel) {
        boolean isExit = false;
        for (TrackLogGamiModel item : logList) {
            if (item.getEventId().equals(logGamiModel.getEventId())) {
                // A new event whose first param value is empty counts as a duplicate of any
                // buffered event with the same id, whatever params that buffered event has.
                if (!logGamiModel.getParam().isEmpty() && logGamiModel.getParam().get(0).getValue().isEmpty()) {
                    isExit = true;
                    break;
                } else if (!logGamiModel.getParam().isEmpty() && !item.getParam().isEmpty()) {
                    if (logGamiModel.getParam().get(0).getValue().equals(item.getParam().get(0).getValue())) {
                        isExit = true;
                        break;
                    }
                }
            }
        }
        return isExit;
    }

    /**
     * The instance is created once and never replaced, but each call refreshes the static
     * preference store and user model from the given context. A later call with another user's
     * data therefore changes whose phone number keys the stored buffer.
     */
    public static TrackLogGami getInstance(Context mContext) {
        if (trackLogGami == null) {
            trackLogGami = new TrackLogGami();
        }
        mPref = SharedPref.getInstance(mContext);
        mUserModel = UserModel.loadData(mContext);
        return trackLogGami;
    }

    public void addTrackData(String eventID, long valueId) {
        // With an empty token nothing is recorded or persisted, and the buffer keeps its current
        // contents.
        if (mUserModel.getToken().isEmpty()) {
            return;
        }
        String idRD = UUID.randomUUID().toString();
        // Drops the sub-second part before it is multiplied back by 1000. For example,
        // 1700000000123 ms becomes 1700000000 and is stored as 1700000000000.
        long now = (System.currentTimeMillis() / 1000);
        TrackLogGamiModel trackLogGamiModel = new TrackLogGamiModel.TrackLogBuilder()
                .setId(idRD)
                .setUserId(Utils.encrypt(mUserModel.getPhoneNumber(), "ENCRYPTION_KEY_PLACEHOLDER"))
                .setEventId(eventID)
                .setValueId(valueId)
                .setOccurredAt(now * 1000)
                .BuildTrackLog();

        if (trackLogGamiModelList == null) {
            trackLogGamiModelList = new ArrayList<>();
        }
        if (!checkExist(trackLogGamiModelList, trackLogGamiModel)) {
            trackLogGamiModelList.add(trackLogGamiModel);
        }

        // The whole buffer is serialized and rewritten on every add, so the stored copy always
        // matches the in-memory list after this point.
        String listTracklog = new Gson().toJson(trackLogGamiModelList);
        String resutl = mPref.getString("GetSettingV3Result", "");
        GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(resutl, GetSettingV3Result.class);

        mPref.put(mUserModel.getPhoneNumber(), listTracklog);

        // Sends when the settings are absent or fail to parse, or when the buffer size reaches the
        // cached threshold. With a threshold of 5, the fifth buffered event triggers a send. With
        // a threshold of 0 or less, every add sends.
        if (getSettingV3Result == null || trackLogGamiModelList.size() >= getSettingV3Result.getCacheSizeLogGami()) {
            sendTrackLog(trackLogGamiModelList);
        }


    }

    /**
     * Works like addTrackData but attaches one param. The param's first value is what checkExist
     * compares, so repeats with the same value are dropped.
     */
    public void addTrackDataWithParam(String eventID, long valueId, TrackLogGamiModel.Param param) {
        if (mUserModel.getToken().isEmpty()) {
            return;
        }
        String idRD = UUID.randomUUID().toString();
        long now = (System.currentTimeMillis() / 1000);
        TrackLogGamiModel trackLogGamiModel = new TrackLogGamiModel.TrackLogBuilder()
                .setId(idRD)
                .setUserId(Utils.encrypt(mUserModel.getPhoneNumber(), "ENCRYPTION_KEY_PLACEHOLDER"))
                .setEventId(eventID)
                .setParam(param)
                .setValueId(valueId)
                .setOccurredAt(now * 1000)
                .BuildTrackLog();

        if (trackLogGamiModelList == null) {
            trackLogGamiModelList = new ArrayList<>();
        }
        if (!checkExist(trackLogGamiModelList, trackLogGamiModel)) {
            trackLogGamiModelList.add(trackLogGamiModel);
        }

        String listTracklog = new Gson().toJson(trackLogGamiModelList);
        mPref.put(mUserModel.getPhoneNumber(), listTracklog);
        String result = mPref.getString("GetSettingV3Result", "");
        GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(result, GetSettingV3Result.class);
        // Unlike addTrackData, a missing or unparseable settings entry never triggers a send here.
        // Events accumulate until an add occurs while the threshold can be read and is met.
        if (getSettingV3Result != null && trackLogGamiModelList.size() >= getSettingV3Result.getCacheSizeLogGami()) {
            sendTrackLog(trackLogGamiModelList);
        }
    }


    /**
     * Posts the given list with the user's token. The callback acts on the shared static buffer
     * and the stored copy, not on the list argument.
     */
    public void sendTrackLog(List<TrackLogGamiModel> list) {
        if (mUserModel.getToken().isEmpty()) {
            return;
        }
        ViettelCallback<SimpleResult> simpleResultViettelCallback = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // Only a non-null body with error code 0 counts as success. Any other response
                // leaves the buffer and the stored copy intact, so they are sent again on the next
                // flush.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    if (getTrackLogGamiModelList() != null) {
                        getTrackLogGamiModelList().clear();
                    }

                    if (getPref() != null) {
                        // Blanks the stored entry instead of removing the key, matching the
                        // now-empty in-memory buffer.
                        getPref().put(getUserModel().getPhoneNumber(), "");
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {

            }
        };

        NetWorkController.logEventGamification(mUserModel.getToken(), list, simpleResultViettelCallback);
    }

}
