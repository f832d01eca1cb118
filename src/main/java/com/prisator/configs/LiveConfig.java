/*
 * Concrete Config whose full constructor copies each argument into the inherited fields, with two
 * adjustments.
 */
package com.prisator.configs;

public class LiveConfig extends Config {
   /**
    * Leaves every field null and isUseTCP false.
    */
   public LiveConfig() {
   }

   public LiveConfig(String[] baseUrl, String sipProxy, String sipDomain, String requestedBy, String domainHtml, String chatUrl, String callFlow, String videoCallFlow, String hashingKey, String userId, boolean isUseTCP) {
      this.baseUrl = baseUrl;
      this.sipProxy = sipProxy;
      this.sipDomain = sipDomain;
      // A fixed suffix is appended, so "app" becomes "app v2.1.1"; ServiceHelper.registerDevice
      // appends another.
      this.requestedBy = requestedBy + " v2.1.1";
      this.domainHtml = domainHtml;
      this.chatUrl = chatUrl;
      this.callFlow = callFlow;
      this.videoCallFlow = videoCallFlow;
      this.hashingKey = hashingKey;
      this.isUseTCP = isUseTCP;
      // accountId is not a constructor argument and always starts empty.
      this.accountId = "";
      this.userId = userId;
   }
}
