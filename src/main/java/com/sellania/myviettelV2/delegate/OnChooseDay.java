/*
 * Delivers a chosen date range as start and end Calendar values.
 */
package com.sellania.myviettelV2.delegate;

import java.util.Calendar;

public interface OnChooseDay {

    void onChooseDay(Calendar startday, Calendar endDay);
}
