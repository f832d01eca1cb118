/*
 * Starts asynchronous ADSL requests. Each static method gets the ADSLApi client from the
 * DomainSwitcher singleton, builds one call from its arguments and enqueues it with the caller's
 * ViettelCallback. Nothing is returned, so results arrive only through that callback.
 */
package com.sellania.myviettelV2.network;

import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.interfaces.ADSLApi;
import com.sellania.myviettelV2.model.GetAdslBillResult;
import com.sellania.myviettelV2.model.GetAdslGenenalTrafficResult;
import com.sellania.myviettelV2.model.GetAdslTrafficDetailResult;

import java.util.Calendar;

public class ADSLController {

    public static void getAdslBill(ViettelCallback<GetAdslBillResult> viettelCallback, String msisdn, int page, int pageSize, String fromDate, String toDate) {
        DomainSwitcher.getInstance().getApiClient(ADSLApi.class).getAdslBillResult(msisdn, page, pageSize, fromDate, toDate).enqueue(viettelCallback);
    }

    public static void getAdslGenenalTraffic(ViettelCallback<GetAdslGenenalTrafficResult> viettelCallback, String msisdn, int page, int pageSize, String token) {
        DomainSwitcher.getInstance().getApiClient(ADSLApi.class).getAdslGenenalTraffic(msisdn, page, pageSize, token).enqueue(viettelCallback);
    }

    public static void getAdslTrafficDetails(ViettelCallback<GetAdslTrafficDetailResult> viettelCallback, String msisdn, Calendar calendar, String token) {
        // Calendar.MONTH is zero-based, so one is added. For example, a calendar on the fifth day
        // of its third month gives MONTH 2 and sends day 5, month 3. The calendar must not be
        // null.
        DomainSwitcher.getInstance().getApiClient(ADSLApi.class).getAdslTrafficDetails(msisdn, calendar.get(Calendar.DAY_OF_MONTH), 1 + calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), token).enqueue(viettelCallback);
    }
}
