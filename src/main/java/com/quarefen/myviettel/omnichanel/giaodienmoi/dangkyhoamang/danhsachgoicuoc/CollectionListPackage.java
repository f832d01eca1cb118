package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc;

/**
 * One sort option of the package list: its icon, its label and whether it is the chosen one.
 */
public class CollectionListPackage {
    private int image;
    private String title;
    private boolean selected;

    public CollectionListPackage(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
