/*
 * Holds a section title built in code with a name and, optionally, an all value. type and
 * collectionId start empty, and only collectionId is given its own JSON key name.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import strings.decoder;

public class TitleModel extends Model implements Serializable {

    public static final String GAME = null;
    public static final String PHIM = null;
    public static final String TIN_HAY = null;
    /**
     * A String literal constant that the compiler copies into calling classes, while GAME, PHIM
     * and TIN_HAY are read from this class at run time.
     */
    public static final String VIDEO = "VIDEO";

    static {
        // Initializes the null string constants above.
        decoder.initStrings(TitleModel.class, 28561, 28563);
    }

    public String name;

    /**
     * A String here, whereas TitleFilmModel keeps all as a boolean.
     */
    public String all = "";

    public String type = "";

    @Expose
    @SerializedName("collection_id")
    public String collectionId = "";

    public TitleModel(String name) {
        this.name = name;
    }

    public TitleModel(String name, String all) {
        this.name = name;
        this.all = all;
    }
}
