/*
 * Runs the SQL behind RecordingDao against the Recording table for two entity types, DbRecord and
 * Recording, which share one column layout. The constructor builds one insertion adapter and one
 * deletion adapter per type; each pairs a fixed statement with a bind method that maps object
 * fields to parameter slots. Writes run inside a transaction on the supplied database. Reads are
 * wrapped in an RxJava Single that runs the query only on subscription and turns each cursor row
 * into an object, newest createdTime first.
 */
package com.zenverio.smartpiano.db.myrecording;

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

@SuppressWarnings("unchecked")
public class RecordingDao_Impl implements RecordingDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert or delete call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDbRecord;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDbRecord;

  private final EntityInsertionAdapter __insertionAdapterOfRecording;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecording;

  public RecordingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbRecord = new EntityInsertionAdapter<DbRecord>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row with the same (id, createdTime) key is overwritten instead
        // of raising a constraint failure.
        return "INSERT OR REPLACE INTO `Recording`(`id`,`type`,`name`,`level`,`is88KeyOnly`,`createdTime`,`audioPath`,`duration`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbRecord value) {
        // Parameter indexes are 1-based and follow the column list above. Nullable strings go
        // through bindNull, because the platform statement rejects a null passed to bindString.
        // The boolean is stored as 1 or 0.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.level);
        final int _tmp;
        _tmp = value.is88KeyOnly ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.createdTime);
        // DbRecord keeps the file location in path, which is written to the audioPath column.
        if (value.path == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.path);
        }
        stmt.bindLong(8, value.duration);
      }
    };
    this.__deletionAdapterOfDbRecord = new EntityDeletionOrUpdateAdapter<DbRecord>(__db) {
      @Override
      public String createQuery() {
        // Deletes by the full primary key, so both id and createdTime must equal those of the
        // stored row.
        return "DELETE FROM `Recording` WHERE `id` = ? AND `createdTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbRecord value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.createdTime);
      }
    };
    this.__insertionAdapterOfRecording = new EntityInsertionAdapter<Recording>(__db) {
      @Override
      public String createQuery() {
        // Uses the same SQL as the DbRecord adapter, so both types write interchangeable rows. A
        // Recording and a DbRecord with equal id and createdTime replace each other.
        return "INSERT OR REPLACE INTO `Recording`(`id`,`type`,`name`,`level`,`is88KeyOnly`,`createdTime`,`audioPath`,`duration`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recording value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.level);
        stmt.bindLong(5, value.is88KeyOnly ? 1 : 0);
        stmt.bindLong(6, value.createdTime);
        if (value.audioPath == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.audioPath);
        }
        stmt.bindLong(8, value.duration);
      }
    };
    this.__deletionAdapterOfRecording = new EntityDeletionOrUpdateAdapter<Recording>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Recording` WHERE `id` = ? AND `createdTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recording value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.createdTime);
      }
    };
  }

  @Override
  public long insert(DbRecord record) {
    // endTransaction in finally closes the transaction. If the insert throws,
    // setTransactionSuccessful is skipped and the write is rolled back. The returned value is the
    // row id from insertAndReturnId.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDbRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(DbRecord record) {
    // handle returns the number of rows deleted: 0 when no row had this id and createdTime, 1 when
    // a row was removed.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfDbRecord.handle(record);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<DbRecord>> getAll() {
    final String _sql = "SELECT * FROM Recording ORDER BY createdTime DESC";
    // The statement has no parameters, so 0 arguments are requested. It is acquired now but
    // executed only when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<DbRecord>>() {
      @Override
      public List<DbRecord> call() throws Exception {
        // The query runs on the thread that subscribes, inside call.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if
          // a column is missing, so a schema mismatch fails here rather than yielding wrong
          // values.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfIs88KeyOnly = _cursor.getColumnIndexOrThrow("is88KeyOnly");
          final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
          final int _cursorIndexOfAudioPath = _cursor.getColumnIndexOrThrow("audioPath");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          // The list is pre-sized to the row count, and an empty table yields an empty list.
          final List<DbRecord> _result = new ArrayList<DbRecord>(_cursor.getCount());
          // Rows arrive newest first: createdTime values 100, 300 and 200 come back as 300, 200,
          // 100.
          while(_cursor.moveToNext()) {
            final DbRecord _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpIs88KeyOnly;
            final int _tmp;
            // Any nonzero stored value reads as true, so 1 maps to true and 0 to false.
            _tmp = _cursor.getInt(_cursorIndexOfIs88KeyOnly);
            _tmpIs88KeyOnly = _tmp != 0;
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final String _tmpAudioPath;
            _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item = new DbRecord(_tmpId,_tmpType,_tmpName,_tmpLevel,_tmpIs88KeyOnly,_tmpCreatedTime,_tmpAudioPath,_tmpDuration);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if mapping throws, which returns
          // the statement to Room's shared query pool.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public long insertRecording(Recording recording) {
    // Same transactional insert-or-replace as insert, applied to the Recording type.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRecording.insertAndReturnId(recording);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteRecording(Recording recording) {
    // Same transaction handling as delete; returns 0 or 1 rows removed.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfRecording.handle(recording);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Recording>> loadAllRecording() {
    // Same query and ordering as getAll, but each row becomes a Recording.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Recording ORDER BY createdTime DESC", 0);
    return Single.fromCallable(new Callable<List<Recording>>() {
      @Override
      public List<Recording> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<Recording> _result = new ArrayList<Recording>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Column indexes are resolved for every row inside the loop and give the same
            // positions each time. As in getAll, a nonzero is88KeyOnly reads as true.
            _result.add(new Recording(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")),
                _cursor.getInt(_cursor.getColumnIndexOrThrow("type")),
                _cursor.getString(_cursor.getColumnIndexOrThrow("name")),
                _cursor.getInt(_cursor.getColumnIndexOrThrow("level")),
                _cursor.getInt(_cursor.getColumnIndexOrThrow("is88KeyOnly")) != 0,
                _cursor.getLong(_cursor.getColumnIndexOrThrow("createdTime")),
                _cursor.getString(_cursor.getColumnIndexOrThrow("audioPath")),
                _cursor.getInt(_cursor.getColumnIndexOrThrow("duration"))));
          }
          return _result;
        } finally {
          // Runs on both success and failure, so the cursor and the pooled statement are always
          // given back.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }
}
