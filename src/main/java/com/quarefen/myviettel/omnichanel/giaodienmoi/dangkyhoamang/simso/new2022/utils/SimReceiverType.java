package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils;

import java.io.Serializable;

/**
 * Enums serialize by name, so renaming a constant breaks stored or passed values.
 */
public enum SimReceiverType implements Serializable {
    IN_STORE,       // Nhận tại cửa hàng
    AT_HOME,        // Nhận tại nhà
    ONLINE          // Nhận online
}
