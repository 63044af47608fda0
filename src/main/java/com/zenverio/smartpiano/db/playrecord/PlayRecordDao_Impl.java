/*
 * Stores, deletes and lists PlayRecord rows through a Room database. The constructor builds two
 * reusable statement adapters over the shared RoomDatabase: one binds all fourteen columns into an
 * INSERT OR REPLACE, the other binds id and type into a DELETE. insertRecord and deletePlayRecord
 * each run their adapter inside a transaction that commits only if the adapter returns without
 * throwing. loadAllRecords defers its SELECT into an RxJava Single, so nothing is read until that
 * Single is subscribed.
 */
package com.zenverio.smartpiano.db.playrecord;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PlayRecordDao_Impl implements PlayRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPlayRecord;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlayRecord;

  public PlayRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayRecord = new EntityInsertionAdapter<PlayRecord>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indices below. A row that clashes on a unique
        // or primary key is replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `PlayRecord`(`id`,`name`,`artistName`,`level`,`is88KeyOnly`,`karaUrl`,`rushId`,`scoreJson`,`videoJson`,`karaHash`,`scoreHash`,`copyrightJson`,`type`,`playTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayRecord value) {
        stmt.bindLong(1, value.id);
        // Each nullable String field is bound as SQL NULL when empty instead of passing null to
        // bindString.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.artistName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.artistName);
        }
        stmt.bindLong(4, value.level);
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; loadAllRecords turns any
        // non-zero value back into true.
        _tmp = value.is88KeyOnly ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.karaUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.karaUrl);
        }
        stmt.bindLong(7, value.rushId);
        if (value.scoreJson == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.scoreJson);
        }
        if (value.videoJson == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.videoJson);
        }
        if (value.karaHash == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.karaHash);
        }
        if (value.scoreHash == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.scoreHash);
        }
        if (value.copyrightJson == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.copyrightJson);
        }
        stmt.bindLong(13, value.type);
        stmt.bindLong(14, value.playTime);
      }
    };
    this.__deletionAdapterOfPlayRecord = new EntityDeletionOrUpdateAdapter<PlayRecord>(__db) {
      @Override
      public String createQuery() {
        // Rows match on id and type together, so only a row equal to the record in both is
        // removed; every other field of the passed record is ignored.
        return "DELETE FROM `PlayRecord` WHERE `id` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayRecord value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
      }
    };
  }

  @Override
  public long insertRecord(PlayRecord record) {
    // setTransactionSuccessful is reached only if insertAndReturnId returns, so endTransaction in
    // finally commits the write or rolls it back after an exception.
    __db.beginTransaction();
    try {
      // The value returned is the rowid of the row just written.
      long _result = __insertionAdapterOfPlayRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePlayRecord(PlayRecord playRecord) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of rows the DELETE affected, so 0 means no row had that id and
      // type.
      _total +=__deletionAdapterOfPlayRecord.handle(playRecord);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<PlayRecord>> loadAllRecords() {
    final String _sql = "SELECT * FROM PlayRecord ORDER BY playTime DESC";
    // The query takes no arguments, hence 0 bind slots. The statement is acquired now but run and
    // released only when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<PlayRecord>>() {
      @Override
      public List<PlayRecord> call() throws Exception {
        // Runs on whatever scheduler the subscriber chooses; ORDER BY playTime DESC puts the most
        // recent play first.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up once by name, throwing if a column is missing, then
          // reused for every row.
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
          // getCount sizes the list up front; an empty table yields an empty list, not null.
          final List<PlayRecord> _result = new ArrayList<PlayRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayRecord _item = new PlayRecord();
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
          return _result;
        } finally {
          // The cursor is closed and the statement released even when reading throws, and that
          // error then reaches the Single's subscriber.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }
}
