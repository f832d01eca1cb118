/*
 * Adds a public typeRecycler tag to PayHistoryReamp; it is null until setTypeRecycler runs or code
 * writes the public field directly.
 */
package com.quarefen.myviettel.model;

public class HistoryContractRecycler extends PayHistoryReamp {
    public Integer typeRecycler;

    public HistoryContractRecycler() {
    }

    public Integer getTypeRecycler() {
        return typeRecycler;
    }

    public void setTypeRecycler(Integer typeRecycler) {
        this.typeRecycler = typeRecycler;
    }
}
