/*
 * Builds and sends tracking events for the five numbered steps of a number-porting flow. A shared
 * instance maps a step key to a step code, a display name and a screen key. It puts the code, the
 * name and any caller-supplied pairs into a JSON object, Base64-encodes its text, and hands it to
 * ApplicationController as a button-click TrackingData. The screen key is kept in an instance
 * field between calls.
 */
package com.sellania.myviettelV2.util;

import android.util.Base64;

import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;

import java.util.HashMap;

import app.strings.ngun;

import org.json.JSONObject;

public class TrackerUtil {
    public final static String KEY_CHON_GOI_CUOC = "cmgs_chongoicuoc";
    public final static String KEY_NHAP_SO_THUE_BAO = "cmgs_nhapsothuebao";
    public final static String KEY_THONG_TIN_KHACH_HANG = null;
    public final static String KEY_HINH_THUC_GIAO_HANG = "cmgs_hinhthucgiaohang";
    public final static String KEY_GUI_YEU_CAU = "cmgs_guiyeucau";
    private static TrackerUtil trackerUtil;
    private String keyScreen = "";

    static {
        ngun.uaya(TrackerUtil.class, 43020, 43020);
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static TrackerUtil getTrackerUtil()   {
        if(trackerUtil == null){
            trackerUtil = new TrackerUtil();
        }
        return trackerUtil;
    }
    /**
     * Example: KEY_CHON_GOI_CUOC with {"a":"b"} gives step 1, then stepCode "2" and keyScreen
     * "CHON_GOI_DICH_VU", and sends the Base64 of {"cmgs_step":"2","cmgs_step_name":"Chọn gói dịch
     * vụ","a":"b"}. A null keyStep throws inside the switch; the catch below logs it and nothing
     * is sent.
     */
    public void logEventCMGS(String keyStep, HashMap<String,String> hashMap){
        try {
            int step = -1 ;
            switch (keyStep) {
                case KEY_NHAP_SO_THUE_BAO :
                    step = 0;
                    break;
                case KEY_CHON_GOI_CUOC :
                    step = 1;
                    break;
                // The third step is matched by this literal, because KEY_THONG_TIN_KHACH_HANG is
                // null.
                case "cmgs_thongtinkhachhang" :
                    step = 2;
                    break;
                case KEY_HINH_THUC_GIAO_HANG :
                    step = 3;
                    break;
                case KEY_GUI_YEU_CAU :
                    step = 4;
                    break;
            }
            String stepCode = "";
            String stepName = "";
            // For an unrecognised key, step stays -1, so stepCode and stepName stay empty and
            // keyScreen keeps the value left by the previous call.
            switch (step) {
                case 0:
                    stepCode = "1";
                    stepName = "Nhập số";
                    keyScreen = "NHAP_SO";
                    break;
                case 1:
                    stepCode = "2";
                    stepName = "Chọn gói dịch vụ";
                    keyScreen = "CHON_GOI_DICH_VU";
                    break;
                case 2:
                    stepCode = "3";
                    stepName = "Thông tin khách hàng";
                    keyScreen = "THONG_TIN_KHACH_HANG";
                    break;
                case 3:
                    stepCode = "4";
                    stepName = "Giao hàng";
                    keyScreen = "HINH_THUC_GIAO_HANG";
                    break;
                case 4:
                    stepCode = "5";
                    stepName = "Gửi yêu cầu";
                    keyScreen = "GUI_YEU_CAU";
                    break;
            }
            JSONObject openVPA = new JSONObject();
            openVPA.put("cmgs_step", stepCode);
            openVPA.put("cmgs_step_name", stepName);
            // Caller pairs are written after the step fields, so a caller key "cmgs_step" or
            // "cmgs_step_name" replaces the computed value.
            if(hashMap!=null && hashMap.size()>0){
                for (String key :
                        hashMap.keySet()) {
                    openVPA.put(key,hashMap.get(key));
                }
            }
            String dataEnCode = encodeBase64(openVPA.toString());
            // dataEnCode is null only when encodeBase64 hit an exception; in that case no event is
            // sent.
            if(dataEnCode!=null) {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";//type hành động click
                trackingData.objectName = "CHUYEN_MANG_GIU_SO";
                trackingData.objectType = "CHUYEN_MANG_GIU_SO";
                EventData eventData = new EventData();
                eventData.eventCommand = keyScreen;

                eventData.cmgs = dataEnCode;
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Encodes the UTF-8 bytes with Base64.DEFAULT, which wraps lines and ends in a newline. Any
     * exception, including a null data, is logged and turns into a null return.
     */
    private String encodeBase64(String data){
        try {
            byte[] data1 = data.getBytes("UTF-8");
            return Base64.encodeToString(data1,Base64.DEFAULT);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
