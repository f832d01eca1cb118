package com.quarefen.myviettel.fragment.tracuu.RepairProcess;

/**
 * One step of a repair's progress: its title, the time under it, and its state as the adapter sets
 * it (1 done, -1 in progress, 0 not reached).
 */
public class ProgressModel {
    private String title;
    private String subtitle;
    private int status;

    public ProgressModel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
