/*
 * Holds a film section title set through the constructor, with collectionId empty, all true and
 * isType false until changed.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import java.io.Serializable;

public class TitleFilmModel extends Model implements Serializable {
    public TitleFilmModel(String name) {
        this.name = name;
    }

    public String name;
    public String collectionId = "";
    public boolean all = true;
    public boolean isType = false;
}
