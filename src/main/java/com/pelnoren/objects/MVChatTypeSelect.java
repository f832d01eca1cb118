/*
 * A chat message offering a list of MVSelectAddress items under a title and text, plus the name of
 * the item chosen locally.
 */
package com.pelnoren.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MVChatTypeSelect extends ChatTypeVoice{

    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;

    @SerializedName("selectItems")
    private ArrayList<MVSelectAddress> selectItemList;


    /**
     * Has no JSON key and no default, so it is null until setItemSelectedName runs.
     */
    private String itemSelectedName;

    public String getItemSelectedName() {
        return itemSelectedName;
    }

    public ArrayList<MVSelectAddress> getSelectItemList() {
        // Stores the new list, so items added through it persist. The title and text getters
        // instead return "" without storing it.
        if(selectItemList==null)
            selectItemList = new ArrayList<>();
        return selectItemList;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setItemSelectedName(String itemSelectedName) {
        this.itemSelectedName = itemSelectedName;
    }

    public void setSelectItemList(ArrayList<MVSelectAddress> selectItemList) {
        this.selectItemList = selectItemList;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
