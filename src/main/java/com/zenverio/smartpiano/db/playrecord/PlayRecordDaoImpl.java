/*
 * Persists PlayRecord rows in the PlayRecord table of a Room database. The constructor prepares
 * one insert adapter and one delete adapter, each pairing a SQL template with a bind method that
 * fills its placeholders from a record. insert and delete each run their adapter inside their own
 * transaction. getAll builds a query whose execution waits until the returned Single is
 * subscribed. Rows read back are mapped column by column into new PlayRecord objects.
 */
package com.zenverio.smartpiano.db.playrecord;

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

public class PlayRecordDaoImpl  implements PlayRecordDao{

    /**
     * Shared by both adapters and the query; every statement of this class runs against it.
     */
    private final RoomDatabase database;

    private final EntityInsertionAdapter __insertionAdapterOfPlayRecord;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlayRecord;

    public PlayRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds all fourteen columns in the order the INSERT lists them; placeholder numbers must
        // stay in step with that list when a column is added.
        this.__insertionAdapterOfPlayRecord = new EntityInsertionAdapter<PlayRecord>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing key replace it instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `PlayRecord`(`id`,`name`,`artistName`,`level`,`is88KeyOnly`,`karaUrl`,`rushId`,`scoreJson`,`videoJson`,`karaHash`,`scoreHash`,`copyrightJson`,`type`,`playTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlayRecord value) {
                // Nullable strings are bound as SQL NULL explicitly, since bindString does not
                // accept null; primitive fields are bound directly.
                statement.bindLong(1, value.id);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.artistName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.artistName);
                }
                statement.bindLong(4, value.level);
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as
                // true for any nonzero value.
                _tmp = value.is88KeyOnly ? 1 : 0;
                statement.bindLong(5, _tmp);
                if (value.karaUrl == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.karaUrl);
                }
                statement.bindLong(7, value.rushId);
                if (value.scoreJson == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.scoreJson);
                }
                if (value.videoJson == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.videoJson);
                }
                if (value.karaHash == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.karaHash);
                }
                if (value.scoreHash == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.scoreHash);
                }
                if (value.copyrightJson == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.copyrightJson);
                }
                statement.bindLong(13, value.type);
                statement.bindLong(14, value.playTime);
            }
        };
        // Deletion matches on id and type together, so removing one record leaves records of the
        // same song id with another type code.
        this.__deletionAdapterOfPlayRecord = new EntityDeletionOrUpdateAdapter<PlayRecord>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `PlayRecord` WHERE `id` = ? AND `type` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlayRecord value) {
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.type);
            }
        };
    }

    @Override
    public long insert(PlayRecord playRecord) {
        long _result;
        // setTransactionSuccessful is reached only if the insert returns; endTransaction in
        // finally then commits, or after an exception rolls back before it propagates.
        this.database.beginTransaction();
        try {
            // Returns the row id of the inserted or replacing row.
            _result = this.__insertionAdapterOfPlayRecord.insertAndReturnId(playRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return _result;
    }

    @Override
    public int delete(PlayRecord playRecord) {
        int total = 0;
        this.database.beginTransaction();
        try {
            // handle returns the number of rows removed, 0 when no row matches both id and type.
            total += this.__deletionAdapterOfPlayRecord.handle(playRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return total;
    }

    @Override
    public Single<List<PlayRecord>> getAll() {
        // The query is acquired now but executed only when the Single is subscribed, on whatever
        // scheduler the subscriber chooses; rows come newest playTime first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlayRecord ORDER BY playTime DESC", 0);
        return Single.fromCallable(new Callable<List<PlayRecord>>() {
            @Override
            public List<PlayRecord> call() {
                final Cursor _cursor = PlayRecordDaoImpl.this.database.query(_statement);
                try {
                    // Column positions are looked up by name once before the loop; a missing
                    // column throws instead of reading a wrong one.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
                    final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
                    final int _cursorIndexOfIs88KeyOnly = _cursor.getColumnIndexOrThrow("is88KeyOnly");
                    final int _cursorIndexOfKaraUrl = _cursor.getColumnIndexOrThrow("karaUrl");
                    final int _cursorIndexOfRushId = _cursor.getColumnIndexOrThrow("rushId");
                    final int _cursorIndexOfScoreJson = _cursor.getColumnIndexOrThrow("scoreJson");
                    final int _cursorIndexOfVideoJson = _cursor.getColumnIndexOrThrow("videoJson");
                    final int _cursorIndexOfKaraHash = _cursor.getColumnIndexOrThrow("karaHash");
                    final int _cursorIndexOfScoreHash = _cursor.getColumnIndexOrThrow("scoreHash");
                    final int _cursorIndexOfCopyrightJson = _cursor.getColumnIndexOrThrow("copyrightJson");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfPlayTime = _cursor.getColumnIndexOrThrow("playTime");
                    // The list is presized to the row count; an empty table yields an empty list.
                    final List<PlayRecord> _result = new ArrayList<PlayRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PlayRecord _item;
                        _item = new PlayRecord();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.artistName = _cursor.getString(_cursorIndexOfArtistName);
                        _item.level = _cursor.getInt(_cursorIndexOfLevel);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIs88KeyOnly);
                        _item.is88KeyOnly = _tmp != 0;
                        _item.karaUrl = _cursor.getString(_cursorIndexOfKaraUrl);
                        _item.rushId = _cursor.getInt(_cursorIndexOfRushId);
                        _item.scoreJson = _cursor.getString(_cursorIndexOfScoreJson);
                        _item.videoJson = _cursor.getString(_cursorIndexOfVideoJson);
                        _item.karaHash = _cursor.getString(_cursorIndexOfKaraHash);
                        _item.scoreHash = _cursor.getString(_cursorIndexOfScoreHash);
                        _item.copyrightJson = _cursor.getString(_cursorIndexOfCopyrightJson);
                        _item.type = _cursor.getInt(_cursorIndexOfType);
                        _item.playTime = _cursor.getLong(_cursorIndexOfPlayTime);
                        _result.add(_item);
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement in finally frees them even
                    // when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        });
    }
}
