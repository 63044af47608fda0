/*
 * Lets one keyword be sent to each search result page.
 */
package com.zenverio.smartpiano.ui.search;

public interface Searchable {

  void search(String keyword);
}
