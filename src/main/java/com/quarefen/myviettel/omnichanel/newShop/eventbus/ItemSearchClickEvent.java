/*
 * Immutable message passing a search keyword, its id, a theme value and a flag about
 * non-suggestion results to whoever handles a search item click.
 */
package com.quarefen.myviettel.omnichanel.newShop.eventbus;

public class ItemSearchClickEvent {

    public static class OnSendKeywordEvent {
        public final String keyword;
        public final String keywordId;
        public final int theme;
        public final boolean ignoreNonSuggestion;


        /**
         * The arguments come in a different order from the fields: the boolean flag comes before
         * the theme int.
         */
        public OnSendKeywordEvent(String keyword, String keywordId, boolean ignoreNonSuggestion, int theme) {
            this.keyword = keyword;
            this.ignoreNonSuggestion = ignoreNonSuggestion;
            this.theme = theme;
            this.keywordId = keywordId;
        }
    }
}
