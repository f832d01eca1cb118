/*
 * Holds the string codes for SIM purchase options, such as "simdep" or "esim". Callers compare
 * against these exact lowercase values, so changing one changes what matches.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils;

public class OptionTypeBuySim {

    public  static final String SIM = "sim";
    public  static final String SIM_BEAUTIFUL = "simdep";
    public  static final String SIM_DATA = "simdata";
    public  static final String SIM_TOURIST = "simtourist";
    public  static final String KIT_SIM = "kitsim";
    public  static final String WHITE_SIM = "whitesim";
    public  static final String E_SIM = "esim";
    public  static final String BUSINESS_SIM = "businesssim";
}
