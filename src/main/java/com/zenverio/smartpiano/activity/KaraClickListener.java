/*
 * Opens KaraLoadActivity for a kara chosen from the search results, passing the kara in the
 * intent.
 */
package com.zenverio.smartpiano.activity;

import android.content.Intent;

import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.fragment.SearchableFragment;

/**
 * A found kara game opens its loading screen.
 */
final class KaraClickListener implements SearchableFragment.OnResultClickListener<Kara> {
    private final SearchActivity activity;

    KaraClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultClick(Kara kara) {
        Intent intent = new Intent(activity, KaraLoadActivity.class);
        // putExtra accepts the kara only because Kara is Serializable or Parcelable; the receiving
        // screen must read it with the same "kara" key.
        intent.putExtra("kara", kara);
        activity.startActivity(intent);
    }
}
