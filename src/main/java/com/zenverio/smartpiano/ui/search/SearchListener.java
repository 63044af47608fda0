/*
 * Callback taking one keyword; SearchSectionAdapter hands it to its hot-keyword and history rows.
 */
package com.zenverio.smartpiano.ui.search;

public interface SearchListener {

    void onSearch(String keyword);
}
