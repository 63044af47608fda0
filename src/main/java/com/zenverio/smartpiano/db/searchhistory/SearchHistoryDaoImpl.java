/*
 * Stores SearchHistory entries in the SearchHistory table of a Room database, adding its own
 * insert, delete and query methods on top of the inherited implementation, which receives the same
 * database. An insert adapter and a delete adapter are built once in the constructor. Each write
 * method wraps its adapter call in a transaction. getAll defers its query until the returned
 * Single is subscribed and lists entries newest first.
 */
package com.zenverio.smartpiano.db.searchhistory;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SearchHistoryDaoImpl extends com.zenverio.smartpiano.db.search.SearchHistoryDao_Impl implements SearchHistoryDao {
    /**
     * Own reference to the database, used for transactions and queries in this class.
     */
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapterOfSearchHistory;

    private final EntityDeletionOrUpdateAdapter deletionAdapterOfSearchHistory;

    public SearchHistoryDaoImpl(RoomDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(database) {
            @Override
            public String createQuery() {
                // A conflicting key replaces the existing row instead of failing.
                return "INSERT OR REPLACE INTO `SearchHistory`(`name`,`createdTime`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchHistory value) {
                if (value.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.name);
                }
                statement.bindLong(2, value.createdTime);
            }
        };
        this.deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(database) {
            @Override
            public String createQuery() {
                // Entries are deleted by name alone; createdTime plays no part.
                return "DELETE FROM `SearchHistory` WHERE `name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchHistory value) {
                // A null name binds SQL NULL, and name = NULL is never true, so such an entry
                // deletes nothing.
                if (value.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.name);
                }
            }
        };
    }

    @Override
    public long insert(SearchHistory searchHistory) {
        long _result;
        // Commits only when the adapter call returns; endTransaction in finally rolls back if it
        // throws.
        this.database.beginTransaction();
        try {
            _result = this.insertionAdapterOfSearchHistory.insertAndReturnId(searchHistory);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return _result;
    }

    @Override
    public int delete(SearchHistory searchHistory) {
        int total = 0;
        this.database.beginTransaction();
        try {
            total += this.deletionAdapterOfSearchHistory.handle(searchHistory);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return total;
    }

    @Override
    public int deleteAll(List<SearchHistory> histories) {
        int total = 0;
        this.database.beginTransaction();
        try {
            // handleMultiple deletes every entry of the list in this one transaction and returns
            // the total rows removed, so a failure partway undoes deletions already made; an empty
            // list returns 0.
            total += this.deletionAdapterOfSearchHistory.handleMultiple(histories);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return total;
    }

    @Override
    public Single<List<SearchHistory>> getAll() {
        // Executed only on subscription; ordering by createdTime DESC puts the latest search
        // first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistory ORDER BY createdTime DESC", 0);
        return Single.fromCallable(new Callable<List<SearchHistory>>() {
            @Override
            public List<SearchHistory> call() throws Exception {
                final Cursor _cursor = SearchHistoryDaoImpl.this.database.query(_statement);
                try {
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
                    final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchHistory _item;
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        // Each row goes through the constructor, the only way this class offers to
                        // build an entry.
                        _item = new SearchHistory(_tmpName, _tmpCreatedTime);
                        _result.add(_item);
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Cursor and statement are freed in finally, even when reading a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        });
    }
}
