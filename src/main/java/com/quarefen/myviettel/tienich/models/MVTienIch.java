/*
 * Holds two lists side by side: every utility group as MVAllTienIch and the home-screen items as
 * MVTienIchItem. There are no annotations, so Gson binds them to the JSON keys dataAll and
 * dataHome.
 */
package com.quarefen.myviettel.tienich.models;

import java.util.List;

public class MVTienIch {
    private List<MVAllTienIch> dataAll;

    private List<MVTienIchItem> dataHome;

    public List<MVAllTienIch> getDataAll() {
        return dataAll;
    }

    public List<MVTienIchItem> getDataHome() {
        return dataHome;
    }

    public void setDataAll(List<MVAllTienIch> dataAll) {
        this.dataAll = dataAll;
    }

    public void setDataHome(List<MVTienIchItem> dataHome) {
        this.dataHome = dataHome;
    }
}
