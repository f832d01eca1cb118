/*
 * Callback for a block click that passes an activity name and background colour.
 */
package com.sellania.myviettelV2.dynamicblock.callback;

public interface ClickAllBanner {
     void onClickHot(String activityName, String backGroundColor);
}
