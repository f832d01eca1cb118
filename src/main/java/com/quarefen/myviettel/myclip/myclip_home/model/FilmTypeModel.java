/*
 * Serializable Gson model with a name and an image, both defaulting to an empty string so a
 * missing key never leaves null; the id comes from Model.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilmTypeModel extends Model implements Serializable {

        @Expose
        @SerializedName("name")
        public String  name  = "";

        @Expose
        @SerializedName("image")
        public String  image = "";

}
