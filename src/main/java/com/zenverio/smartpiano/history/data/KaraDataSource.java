package com.zenverio.smartpiano.history.data;

import com.zenverio.smartpiano.api.kara.model.Kara;

/**
 * The stored list of karas (history or favourites, by name).
 */
public class KaraDataSource extends HistoryDataSource<Kara> {
    public KaraDataSource(String name) {
        super(name, Kara.class);
    }
}
