/*
 * Searches kara games through the REST search service and hands the first page of matches to the
 * inherited result display, labelling each game by its name and artist.
 */
package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.api.kara.model.KaraListModel;

/**
 * Search results among kara games.
 */
public class KaraFragment extends SearchableFragment<Kara> {

    @Override
    protected void load(String keyword) {
        // Always asks for page 1 with PAGE_SIZE items; the answer arrives later through the
        // callback.
        RestClient.getClient().getSearchService().requestSearchKara(keyword, 1, PAGE_SIZE, new RestCallback<KaraListModel>() {
            @Override
            public void onSuccess(KaraListModel data) {
                // A response without a wrapper passes a null list to showResults.
                showResults(keyword, data.wrapper == null ? null : data.wrapper.list);
            }

            // Failures are ignored, so showResults is never called for this keyword.
            @Override
            public void onFailure(int errCode) {
            }
        });
    }

    @Override
    protected String titleOf(Kara item) {
        return item.name;
    }

    @Override
    protected String subtitleOf(Kara item) {
        return item.artist;
    }
}
