/*
 * Maps each type to a title string, which differs from the constant name for DATA and
 * SIM_BEAUTIFUL.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils;

import java.io.Serializable;

public enum VasType implements Serializable {
    NORMAL("NORMAL"), DATA("SIM_DATA"), SIM_BEAUTIFUL("SIM_DEP");
    private String title;

    VasType(String title){
        this.title = title;
    }
    public String getTitle(){
        return title;
    }
}
