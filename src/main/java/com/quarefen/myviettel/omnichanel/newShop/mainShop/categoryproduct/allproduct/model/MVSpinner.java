/*
 * Plain data holder for one selectable option: a title, two int image values for the selected and
 * unselected states, and a selection flag that setSelect can change after construction.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.allproduct.model;

public class MVSpinner {
    private   int imageSelect;
    private   int imageUnSelect;
    private   String title;
    private   boolean isSelect;

    public MVSpinner(String title ,int imageSelect, int imageUnSelect, boolean isSelect) {
        this.title = title;
        this.imageSelect = imageSelect;
        this.imageUnSelect = imageUnSelect;
        this.isSelect = isSelect;
    }

    public int getImageSelect() {
        return imageSelect;
    }

    public int getImageUnSelect() {
        return imageUnSelect;
    }

    /**
     * A null title, whether from the constructor or setTitle, is replaced by an empty string and
     * stored, so this getter never returns null.
     */
    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
