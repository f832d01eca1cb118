/*
 * Maps configuration for community tabs: five enable flags, plus icons and titles for game, clip,
 * film, news and video screens. Each enable getter returns "1" when its key is missing, so an
 * absent flag reads the same as an explicit "1". The icon and title getters return null instead.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class CommunityTabFlag {

    @SerializedName("enable_game_hot")
    String enable_game_hot;
    /**
     * The JSON key here, "enbale_phim_hot", differs from the field name. Binding follows the
     * annotation string exactly, so this field only receives a key spelled that way.
     */
    @SerializedName("enbale_phim_hot")
    String enable_phim_hot;
    @SerializedName("enable_tien_ich")
    String enable_tien_ich;
    @SerializedName("enable_tin_tuc")
    String enable_tin_tuc;
    @SerializedName("enable_video_hot")
    String enable_video_hot;

    @SerializedName("icon_screen_game")
    String icon_screen_game;
    @SerializedName("icon_screen_myclip")
    String icon_screen_myclip;
    @SerializedName("icon_screen_phim")
    String icon_screen_phim;
    @SerializedName("title_name_game")
    String title_name_game;
    @SerializedName("title_name_phim")
    String title_name_phim;
    @SerializedName("title_name_tin_tuc")
    String title_name_tin_tuc;
    @SerializedName("title_name_video")
    String title_name_video;

    /**
     * Example: with no "enable_game_hot" in the JSON, the field stays null and this returns "1";
     * with "0" in the JSON it returns "0".
     */
    public String getEnable_game_hot() {
        return enable_game_hot == null ? "1" : enable_game_hot;
    }

    public String getEnable_phim_hot() {
        return enable_phim_hot == null ? "1" : enable_phim_hot;
    }

    public String getEnable_tien_ich() {
        return enable_tien_ich == null ? "1": enable_tien_ich;
    }

    public String getEnable_tin_tuc() {
        return enable_tin_tuc == null ? "1" : enable_tin_tuc;
    }

    public String getEnable_video_hot() {
        return enable_video_hot == null ? "1" : enable_video_hot;
    }

    public String getIcon_screen_game() {
        return icon_screen_game;
    }

    public String getIcon_screen_myclip() {
        return icon_screen_myclip;
    }

    public String getIcon_screen_phim() {
        return icon_screen_phim;
    }

    public String getTitle_name_game() {
        return title_name_game;
    }

    public String getTitle_name_phim() {
        return title_name_phim;
    }

    public String getTitle_name_tin_tuc() {
        return title_name_tin_tuc;
    }

    public String getTitle_name_video() {
        return title_name_video;
    }
}
