/*
 * The outer class only namespaces OnSendKeywordEvent, an immutable payload of a search keyword, a
 * category type string and an ignoreNonSuggestion flag, all fixed at construction.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class ItemSearchClickEvent {

    public static class OnSendKeywordEvent {

        public final String keyword;
        public final String cat_type;
        public final boolean ignoreNonSuggestion;

        public OnSendKeywordEvent(String keyword, String cat_type, boolean ignoreNonSuggestion) {
            this.keyword = keyword;
            this.cat_type = cat_type;
            this.ignoreNonSuggestion = ignoreNonSuggestion;
        }
    }
}
