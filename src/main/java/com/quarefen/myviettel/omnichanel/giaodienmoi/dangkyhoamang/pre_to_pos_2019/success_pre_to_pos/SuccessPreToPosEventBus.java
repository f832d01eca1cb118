/*
 * An empty event posted when the user leaves the success screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.success_pre_to_pos;

public class SuccessPreToPosEventBus {

    public SuccessPreToPosEventBus(){}
}
