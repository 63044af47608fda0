/*
 * Lets SearchPagerAdapter send one keyword to every tab fragment that implements it.
 */
package com.zenverio.smartpiano.ui.search;

public interface SearchPage {

    void search(String key);
}
