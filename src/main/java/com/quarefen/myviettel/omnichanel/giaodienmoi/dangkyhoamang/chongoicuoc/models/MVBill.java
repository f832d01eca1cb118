/*
 * Realm-persisted record holding a code, a name and a position; the getters turn a null code or
 * name into an empty string, so callers never get null text from them.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models;

import io.realm.RealmObject;

public class MVBill extends RealmObject {
    /**
     * Stays -1 for objects made with the no-argument constructor, which Realm uses to build
     * instances, until setPosition or the three-argument constructor sets it.
     */
    private int position = -1;
    private String code;
    private String name;

    public MVBill(String code, String name, int position) {
        this.code = code;
        this.name = name;
        this.position = position;
    }

    public String getCode() {
        return "" + (code == null ? "" : code);
    }

    public String getName() {
        return "" + (name == null ? "" : name);
    }

    public int getPosition() {
        return position;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MVBill() {
    }
}
