/*
 * Holds a start and end date string posted through EventBus; the history list subscribes to it and
 * reloads its first page for that range.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.event_bus;

public class ChooseDayEventBus {

    private String dateStart;
    private String dateEnd;

    public ChooseDayEventBus(String dateStart, String dateEnd) {
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getDateStart() {
        return dateStart;
    }
}
