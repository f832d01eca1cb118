/*
 * Holds one parsed result that carries a name and a list of NewsModel items. The error state is
 * inherited from AbsResultData. Gson fills the fields from the "name" and "list_backlink" keys.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.paser.AbsResultData;

import java.io.Serializable;
import java.util.ArrayList;

public class ExperienceModel extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name = "";

    @SerializedName("list_backlink")
    private ArrayList<NewsModel> data = new ArrayList<NewsModel>();

    public ArrayList<NewsModel> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public void setData(ArrayList<NewsModel> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The summary shows the news list and the inherited error, but not the name.
        return this.getClass().getSimpleName() + " [data=" + data + "] error "
                + this.getError();
    }
}
