/*
 * Header row for a golden board list, holding only the title text passed to the constructor.
 */
package com.quarefen.myviettel.myclip.featuregame.topgame.model;

import com.quarefen.myviettel.myclip.myclip_home.model.Model;

import java.io.Serializable;

public class TitleGoldenBoard extends Model implements Serializable {
    public String title;
    public TitleGoldenBoard(String title) {
        this.title = title;
    }
}
