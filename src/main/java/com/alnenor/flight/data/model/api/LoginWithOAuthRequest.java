/*
 * OAuth login request body sending a provider name and an access token. The provider defaults to a
 * fixed string, and both public fields can be written directly.
 */
package com.alnenor.flight.data.model.api;

import com.google.gson.annotations.SerializedName;

public class LoginWithOAuthRequest {
   @SerializedName("provider")
   public String provider = "myviettel";
   @SerializedName("accessToken")
   public String accessToken;

   public LoginWithOAuthRequest(String token) {
      this.accessToken = token;
   }
}
