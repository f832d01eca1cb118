package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils;

import java.io.Serializable;

/**
 * The kind of SIM being bought. Enums serialize by name, so renaming a constant breaks stored or
 * passed values.
 */
public enum SimType implements Serializable {
    NORMAL,         // Sim số thường
    SIM_BEAUTIFUL,  // Sim số đẹp
    SIM_DATA,       // Sim data
    SIM_TOURIST,    // Sim du lịch
    KIT,            // Bộ kit
    WHITE_SIM,      // Sim trắng
    KHDN,           // Khách hàng doanh nghiệp
    CMGS,           // Chuyển mạng giữ số
    MULTI_SIM       // Multi sim
}
