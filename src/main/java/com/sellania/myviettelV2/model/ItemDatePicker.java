package com.sellania.myviettelV2.model;

/**
 * One option of the date filter: a label and the date range it stands for. An empty end date
 * means a single day. Disabled options (weeks still to come) cannot be picked.
 */
public class ItemDatePicker {
    private String title;
    private String startDate;
    private String endDate;
    private boolean isSelected;
    private boolean isDisable;

    public ItemDatePicker(String title, String startDate, String endDate) {
        this(title, startDate, endDate, false, false);
    }

    public ItemDatePicker(String title, String startDate, String endDate, boolean isSelected, boolean isDisable) {
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isSelected = isSelected;
        this.isDisable = isDisable;
    }

    public String getTitle() {
        return title;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }
}
