/*
 * Declares getRealCount, one int-returning method that implementing adapters must supply.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

public interface LoopingPagerAdapter {
    int getRealCount();
}
