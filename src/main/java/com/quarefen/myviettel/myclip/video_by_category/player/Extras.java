/*
 * Holds the string keys that the player screens share for passing values, plus a static hook that
 * loads decoder data for this interface. Every field is implicitly public, static and final, so
 * callers read them as Extras.TITLE and none of them can be reassigned.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

import strings.decoder;

public interface Extras {
    // Registers this interface with the string decoder when the class is initialized.
    boolean initialized = initialize();
    static boolean initialize() { decoder.load(Extras.class, 17736, 17739); return true;}

    String TITLE = "title";
    String PATH = "path";
    String ALIAS = "alias";
    String CONTENT_ID = "content_id";
    String AUTHEN_DATA = "AUTHEN_DATA";
    String ID = "id";
    String IS_CHANNEL_FAVORITE = "is_channel_add_favorite";
    String IS_FILM_CONTENT = "IS_FILM_CONTENT";
    String IS_DRM = "IS_DRM";
    String ITEM_ID = "item_id";
    String ITEM_LIST = "item_list";
    String WATCH_TIME = "watch_time";
    String SELECTED_POSITION = "selected_position";
    String NOTIFICATION_ID = "NOTIFICATION_ID";
    String NOTIFICATION = "notification";
    String FROM_HISTORY = "FROM_HISTORY";
    String FAVORITE_CLICK = "favorite_click";
    String SCOPE = "scope";
    String NOTIFICATION_TYPE = "notification_type";

    String PART = "part";
    String TVSHOW_ID = "tvshow_id";

    String COVER_IMAGE_URL = "cover_image_url";
    String LIST_CONTENT = "list_content_favorite";
    String PARENT_ID = "parent_id";
    String MOBITV = "MOBITV";
    String CONTENT_TYPE = "content_type";
    String REAL_ID = "realm_id";
    /**
     * BOX_TYPE, PART_OF_FILM, BLOCK_TAB_COMMENT and IS_SHOW_TICK are null, not text. They are not
     * compile-time constants, so reading one of them initializes the interface and runs
     * initialize(). Reading a string literal key is inlined and does not.
     */
    String BOX_TYPE = null;
    String REAL_LINK = "realm_link";
    String PART_OF_FILM = null;
    String BLOCK_TAB_COMMENT = null;
    String IS_SHOW_TICK = null;
    String FILM_ID = "film_id";
}
