/*
 * Plain mutable holder for five values: a key id, data, an IV, an app version and an app platform.
 * Each value is read and written through its own getter and setter with no checks, so the strings
 * may be null and keyId starts at 0.
 */
package com.jaldenia.lib.watcher;

final class CryptoPayload {
   private String appversion;
   private String data;
   private String appplatform;
   private int keyId;
   private String iv;

   public final int getKeyId() {
      return this.keyId;
   }

   public final String getData() {
      return this.data;
   }

   public final String getAppVersion() {
      return this.appversion;
   }

   public final String getIv() {
      return this.iv;
   }

   public final String getAppPlatform() {
      return this.appplatform;
   }

   public final void setKeyId(int keyId) {
      this.keyId = keyId;
   }

   public final void setData(String data) {
      this.data = data;
   }

   public final void setAppVersion(String appversion) {
      this.appversion = appversion;
   }

   public final void setIv(String iv) {
      this.iv = iv;
   }

   public final void setAppPlatform(String appplatform) {
      this.appplatform = appplatform;
   }

   public CryptoPayload() {
   }
}
