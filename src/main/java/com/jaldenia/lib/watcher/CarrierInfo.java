/*
 * Holds one carrier record that Gson fills from the JSON keys MNC, MCC, Country and Name.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

final class CarrierInfo
{
  @SerializedName("MNC")
  int mnc;
  @SerializedName("MCC")
  int mcc;
  @SerializedName("Country")
  String country;
  @SerializedName("Name")
  String name = "";
  
  public CarrierInfo() {}
}
