/*
 * Lazily created singleton that keeps the current mini-app activity and a CameraManager built from
 * it, and reports NFC availability to callers as JSON strings through CallBack. init must run
 * before checkNfcSupport or getCameraManager; before that, the activity and camera manager are
 * still null. Successes are shaped by createJsonResult and failures by createErrorJson.
 */
package com.quarefen.myviettel.miniapp.provider.utils;

import android.nfc.NfcAdapter;

import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;
import com.quarefen.myviettel.miniapp.core.ocr.CameraManager;

import app.strings.Decoder;

import org.json.JSONException;
import org.json.JSONObject;

public class MiniAppSupportManager {
    public static final String TAG = "MiniApSupportManager";
   public static volatile MiniAppSupportManager INSTANCE;
   private MiniAppActivity activity = null;
    private CameraManager cameraManager = null;
   /**
    * Builds a success object with the fixed code 200, the given message, a true flag and the data,
    * using keys read from Decoder. If any put throws JSONException, an empty object is returned
    * instead of a partial one.
    */
   public static JSONObject createJsonResult(JSONObject data, String message) {
      try {
         return new JSONObject()
            .put(Decoder.decode(937), 200)
            .put(Decoder.decode(938), message)
            .put(Decoder.decode(939), true)
            .put(Decoder.decode(940), data);
      } catch (JSONException e) {
         return new JSONObject();
      }
   }
   /**
    * Same shape as createJsonResult, but with a caller-chosen code, a false flag and no data
    * entry.
    */
   public static JSONObject createErrorJson(int code, String message) {
      try {
         return new JSONObject()
            .put(Decoder.decode(934), code)
            .put(Decoder.decode(935), message)
            .put(Decoder.decode(936), false);
      } catch (JSONException e) {
         return new JSONObject();
      }
   }

  public interface CallBack {
    void onSuccess(String data);
    void onError(String error);
  }



   private MiniAppSupportManager(){}

   /**
    * Double-checked locking: the volatile field makes a fully constructed instance visible to
    * other threads, and the second null check inside the lock stops two threads from each creating
    * one.
    */
   public static MiniAppSupportManager getInstance() {
      if(INSTANCE == null)
      {
         synchronized (MiniAppSupportManager.class)
         {
            if(INSTANCE == null)
            {
               INSTANCE = new MiniAppSupportManager();
            }
         }
      }
      return INSTANCE;
   }

   /**
    * Each call replaces the activity and builds a new CameraManager, so a CameraManager fetched
    * earlier is no longer the one that getCameraManager returns.
    */
   public void init(MiniAppActivity _activity) {
         this.activity = _activity;
     this.cameraManager = new CameraManager(activity);
   }

  public CameraManager getCameraManager() {
    return cameraManager;
  }

  public void checkNfcSupport(CallBack _callBack){
   try {
      NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this.activity);
      // A device without NFC gets a null adapter, so both flags are false. It is still reported
      // through onSuccess, not onError.
      boolean isSupported = nfcAdapter != null;
      boolean isEnabled =  nfcAdapter != null && nfcAdapter.isEnabled();
      JSONObject nfcInfo = new JSONObject();
      nfcInfo.put(Decoder.decode(941), isSupported);
      nfcInfo.put(Decoder.decode(942),  isEnabled);
      JSONObject result = createJsonResult(nfcInfo, Decoder.decode(943));
      _callBack.onSuccess(result.toString());
    } catch (Exception e){
     String errorMessage = e.getMessage();
      JSONObject errorResult = createErrorJson(500, Decoder.decode(944) + errorMessage);
      _callBack.onError(errorResult.toString());
   }
  }
  public MiniAppActivity getMiniAppActivity() {
    return this.activity;
  }
}
