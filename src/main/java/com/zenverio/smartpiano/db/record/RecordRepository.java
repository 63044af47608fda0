package com.zenverio.smartpiano.db.record;

import com.zenverio.smartpiano.api.song.model.Record;
import com.zenverio.smartpiano.history.data.HistoryDataSource;

import java.util.List;

/**
 * The recordings made on the score screen, kept on the device newest first and told apart by id.
 */
public class RecordRepository extends HistoryDataSource<Record> {

    public RecordRepository() {
        super("record", Record.class);
    }

    public List<Record> queryAll() {
        return load();
    }
}
