package com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu;

/**
 * One way to look up e-invoices: its shown name and the type code sent with the search
 * ("1" contract, "2" personal, "3" tax code).
 */
public class TypeSearch {
    private String name;
    private String type;

    public TypeSearch(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
