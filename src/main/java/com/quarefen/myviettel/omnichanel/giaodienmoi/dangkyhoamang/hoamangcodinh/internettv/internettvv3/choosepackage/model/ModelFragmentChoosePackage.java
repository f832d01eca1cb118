package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model;

/**
 * One tab of the package chooser: its type (1 internet, 2 TV, 3 camera, 4 combo) and its title.
 */
public class ModelFragmentChoosePackage {
    private int type;
    private String name;

    public ModelFragmentChoosePackage(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
