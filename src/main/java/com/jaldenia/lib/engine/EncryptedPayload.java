package com.jaldenia.lib.engine;

/**
 * An encrypted request or response body of the engine's API: the key id, the IV, the encrypted data and its compression, the
 * same four form fields ApiService posts.
 */
final class EncryptedPayload {
   private int keyId;
   private String iv;
   private String data;
   private String compression;

   public final int getKeyId() {
      return this.keyId;
   }

   public final void setKeyId(int keyId) {
      this.keyId = keyId;
   }

   public final String getIv() {
      return this.iv;
   }

   public final void setIv(String iv) {
      this.iv = iv;
   }

   public final String getData() {
      return this.data;
   }

   public final void setData(String data) {
      this.data = data;
   }

   public final String getCompression() {
      return this.compression;
   }

   public final void setCompression(String compression) {
      this.compression = compression;
   }
}
