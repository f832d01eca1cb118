/*
 * Sorts either top-up or data-history lists newest first by passing each pair to the matching
 * static comparison on RecentTransactionsFragment, which parses the dates with the supplied
 * formatter.
 */
package com.quarefen.myviettel.viettelpay.recenttransactions.recenttransactions;

import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;

import java.time.format.DateTimeFormatter;
import java.util.Comparator;

public final class DateSortComparator implements Comparator {
    private final int type;
    private final DateTimeFormatter formatter;

    public DateSortComparator(DateTimeFormatter dateTimeFormatter, int i) {
        this.type = i;
        this.formatter = dateTimeFormatter;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Type 0 casts both arguments to TopUp and any other type casts them to DataHistory, so a
        // list of the other kind fails with a ClassCastException.
        switch (type) {
            case 0:
                return RecentTransactionsFragment.compareTopUps(this.formatter, (GetHisTopUpResult.TopUp) obj, (GetHisTopUpResult.TopUp) obj2);
            default:
                return RecentTransactionsFragment.compareDataHistories(this.formatter, (GetHisTopUpResult.DataHistory) obj, (GetHisTopUpResult.DataHistory) obj2);
        }
    }
}
