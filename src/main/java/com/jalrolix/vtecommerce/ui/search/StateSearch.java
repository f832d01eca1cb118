/*
 * String states posted to the search LiveData; SearchAllActivity.onSearchStateChanged switches on
 * them.
 */
package com.jalrolix.vtecommerce.ui.search;

public class StateSearch {
    public final static String RESULT_SEARCH = "result";
    public final static String FOCUS_SEARCH = "focus";
    public final static String SEARCHING = "searching";
}
