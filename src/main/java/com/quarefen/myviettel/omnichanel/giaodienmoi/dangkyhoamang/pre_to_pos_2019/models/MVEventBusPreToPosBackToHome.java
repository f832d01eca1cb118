/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models;

public class MVEventBusPreToPosBackToHome {
    
}
