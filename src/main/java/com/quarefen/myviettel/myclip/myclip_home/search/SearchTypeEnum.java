package com.quarefen.myviettel.myclip.myclip_home.search;

/**
 * The kind of MyClip search, passed to the search screens as the "TYPESEARCH" int argument. Film
 * search is 1, the value the history list draws in white.
 */
public enum SearchTypeEnum {
    SEARCHPHIM(1),
    SEARCHVIDEO(2),
    SEARCHGAME(3),
    SEARCH_ALL_COMMUNITY(4);

    public final int typeSearch;

    SearchTypeEnum(int typeSearch) {
        this.typeSearch = typeSearch;
    }
}
