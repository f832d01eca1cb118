package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model;

/**
 * One month to pick on the reward tab: its first and last day (dd/MM/yyyy) and its label.
 */
public class MonthModel {
    private String startDate;
    private String endDate;
    private String month;

    public MonthModel(String startDate, String endDate, String month) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.month = month;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMonth() {
        return month;
    }
}
