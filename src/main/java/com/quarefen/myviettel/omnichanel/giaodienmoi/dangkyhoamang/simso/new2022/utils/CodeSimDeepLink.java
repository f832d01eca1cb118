package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils;

import app.strings.ngun;

/**
 * Deep-link codes for SIM kinds. They differ from OptionTypeBuySim, for example "kit_sim" here and
 * "kitsim" there.
 */
public class CodeSimDeepLink {
    public static final String SIM_DATA = null;
   public static final String BUSINESS_SIM = null;
    public static final String E_SIM = null;
    public static final String SIM_NORMAL = "sim_thuong";
    public static final String KIT_SIM = "kit_sim";

    // Resolves the string constants of this class at class load.
    static {
        ngun.uaya(CodeSimDeepLink.class, 23168, 23170);
    }
}
