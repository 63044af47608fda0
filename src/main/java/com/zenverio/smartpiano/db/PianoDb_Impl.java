/*
 * Supplies the concrete Room database behind PianoDb. It builds the SQLite open helper, whose
 * delegate creates, drops and validates the PlayRecord, Recording and SearchHistory tables. It
 * registers those three tables with the invalidation tracker and lazily returns one DAO of each
 * kind. Room opens the file through the helper built in createOpenHelper: createAllTables runs on
 * a fresh file, validateMigration runs after a migration, and onOpen runs on every open, storing
 * the handle before any query. Each DAO is built with this database object, so its statements and
 * transactions go through that stored handle.
 */
package com.zenverio.smartpiano.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.zenverio.smartpiano.db.myrecording.RecordingDao;
import com.zenverio.smartpiano.db.myrecording.RecordingDao_Impl;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDaoImpl;
import com.zenverio.smartpiano.db.searchhistory.SearchHistoryDao;
import com.zenverio.smartpiano.db.searchhistory.SearchHistoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public class PianoDb_Impl extends PianoDb {
  /**
   * Caches DAO instances, each created on first request. The fields are volatile so a thread that
   * skips the lock in a getter still sees a fully built instance.
   */
  private volatile SettingsDao _settingsDao;
  private volatile ScoreDao _scoreDao;
  private volatile CourseDao _courseDao;
  private volatile PlayRecordDao _playRecordDao;
  private volatile RecordingDao _recordingDao;
  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 2 is the schema version this delegate describes. The hash passed after the delegate must
    // equal the one written into room_master_table in createAllTables.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Runs for a brand-new database file, or again after dropAllTables when Room recreates the
      // schema destructively. IF NOT EXISTS makes a repeated call harmless.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // PlayRecord is keyed by the pair (id, type), so one id may appear once per type. Booleans
        // such as is88KeyOnly are stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlayRecord` (`id` INTEGER NOT NULL, `name` TEXT, `artistName` TEXT, `level` INTEGER NOT NULL, `is88KeyOnly` INTEGER NOT NULL, `karaUrl` TEXT, `rushId` INTEGER NOT NULL, `scoreJson` TEXT, `videoJson` TEXT, `karaHash` TEXT, `scoreHash` TEXT, `copyrightJson` TEXT, `type` INTEGER NOT NULL, `playTime` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
        // Recording is keyed by (id, createdTime), so the same id can be stored several times with
        // different creation times.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Recording` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `level` INTEGER NOT NULL, `is88KeyOnly` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, `audioPath` TEXT, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`, `createdTime`))");
        // SearchHistory holds one row per name. name is TEXT without NOT NULL, and createdTime is
        // stored alongside it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`name` TEXT, `createdTime` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // RoomOpenHelper reads the identity hash stored here when the database opens and compares
        // it with the hash given to its constructor. A schema that does not match that hash is
        // therefore detected before any DAO reads it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"53deb4563f2fe158d7fdb943e75e22a9\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the three entity tables are dropped. room_master_table stays, and its row is
        // replaced when createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `PlayRecord`");
        db.execSQL("DROP TABLE IF EXISTS `Recording`");
        db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        // mCallbacks is null when no callback was registered, hence the guard. Registered
        // callbacks run in registration order, after the tables have been created.
        if (PianoDb_Impl.this.mCallbacks != null) {
          for (int i = 0, _size = PianoDb_Impl.this.mCallbacks.size(); i < _size; i++) {
            PianoDb_Impl.this.mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle and the invalidation tracker are set up before user callbacks run, so a
        // callback that queries or observes tables finds them ready.
        PianoDb_Impl.this.mDatabase = db;
        PianoDb_Impl.this.internalInitInvalidationTracker(db);
        if (PianoDb_Impl.this.mCallbacks != null) {
          for (int i = 0, _size = PianoDb_Impl.this.mCallbacks.size(); i < _size; i++) {
            PianoDb_Impl.this.mCallbacks.get(i).onOpen(db);
          }
        }
      }

      // Runs after migrations. It rebuilds the expected schema of each table and compares it with
      // the schema on disk, checking PlayRecord, then Recording, then SearchHistory, and stops at
      // the first mismatch.
      @Override
      @SuppressWarnings("unchecked")
      protected void validateMigration(SupportSQLiteDatabase db) {
        // Each TableInfo.Column takes a name, an SQL type, a not-null flag and the column's
        // position in the primary key, where 0 means it is not part of the key. Here id is 1 and
        // type is 2, matching PRIMARY KEY(id, type).
        final HashMap<String, TableInfo.Column> _columnsPlayRecord = new HashMap<String, TableInfo.Column>(14);
        _columnsPlayRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlayRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPlayRecord.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0));
        _columnsPlayRecord.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsPlayRecord.put("is88KeyOnly", new TableInfo.Column("is88KeyOnly", "INTEGER", true, 0));
        _columnsPlayRecord.put("karaUrl", new TableInfo.Column("karaUrl", "TEXT", false, 0));
        _columnsPlayRecord.put("rushId", new TableInfo.Column("rushId", "INTEGER", true, 0));
        _columnsPlayRecord.put("scoreJson", new TableInfo.Column("scoreJson", "TEXT", false, 0));
        _columnsPlayRecord.put("videoJson", new TableInfo.Column("videoJson", "TEXT", false, 0));
        _columnsPlayRecord.put("karaHash", new TableInfo.Column("karaHash", "TEXT", false, 0));
        _columnsPlayRecord.put("scoreHash", new TableInfo.Column("scoreHash", "TEXT", false, 0));
        _columnsPlayRecord.put("copyrightJson", new TableInfo.Column("copyrightJson", "TEXT", false, 0));
        _columnsPlayRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 2));
        _columnsPlayRecord.put("playTime", new TableInfo.Column("playTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayRecord = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoPlayRecord = new TableInfo("PlayRecord", _columnsPlayRecord, _foreignKeysPlayRecord);
        // TableInfo.read loads the schema actually present on disk. Any difference in columns,
        // types, nullability, key order or foreign keys throws, so the app stops instead of the
        // DAOs reading a table of the wrong shape.
        final TableInfo _existingPlayRecord = TableInfo.read(db, "PlayRecord");
        if (! _infoPlayRecord.equals(_existingPlayRecord)) {
          throw new IllegalStateException("Migration didn't properly handle PlayRecord(com.zenverio.smartpiano.db.playrecord.PlayRecord).\n"
                  + " Expected:\n" + _infoPlayRecord + "\n"
                  + " Found:\n" + _existingPlayRecord);
        }
        // Recording expects id at key position 1 and createdTime at position 2, mirroring PRIMARY
        // KEY(id, createdTime).
        final HashMap<String, TableInfo.Column> _columnsRecording = new HashMap<String, TableInfo.Column>(8);
        _columnsRecording.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRecording.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsRecording.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsRecording.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsRecording.put("is88KeyOnly", new TableInfo.Column("is88KeyOnly", "INTEGER", true, 0));
        _columnsRecording.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 2));
        _columnsRecording.put("audioPath", new TableInfo.Column("audioPath", "TEXT", false, 0));
        _columnsRecording.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecording = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoRecording = new TableInfo("Recording", _columnsRecording, _foreignKeysRecording);
        final TableInfo _existingRecording = TableInfo.read(db, "Recording");
        if (! _infoRecording.equals(_existingRecording)) {
          throw new IllegalStateException("Migration didn't properly handle Recording(com.zenverio.smartpiano.db.myrecording.Recording).\n"
                  + " Expected:\n" + _infoRecording + "\n"
                  + " Found:\n" + _existingRecording);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        // name is the only key column but is flagged nullable, which matches its CREATE statement,
        // where it has no NOT NULL.
        _columnsSearchHistory.put("name", new TableInfo.Column("name", "TEXT", false, 1));
        _columnsSearchHistory.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(db, "SearchHistory");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle SearchHistory(com.zenverio.smartpiano.db.search.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
      }
    }, "53deb4563f2fe158d7fdb943e75e22a9");
    // The RoomOpenHelper becomes the callback of the platform open helper, built from the
    // configured factory and file name. Every create, upgrade and open therefore passes through
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _db = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these three table names are tracked. Observers registered for them are notified after
    // writes that change them.
    return new InvalidationTracker(this, "PlayRecord","Recording","SearchHistory");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting, checkpointing and vacuuming all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, if a
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PlayRecord`");
      _db.execSQL("DELETE FROM `Recording`");
      _db.execSQL("DELETE FROM `SearchHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending changes into the main
      // file, and its cursor is closed at once. VACUUM then compacts the file, but only when no
      // outer transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SettingsDao settingsDao() {
    // Double-checked locking: the unlocked read serves the common case. The second null check
    // under the lock makes two racing threads end up sharing a single SettingsDao_Impl.
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public ScoreDao scoreDao() {
    // Same locking as settingsDao, yielding one ScoreDao_Impl per database object.
    if (_scoreDao != null) {
      return _scoreDao;
    } else {
      synchronized(this) {
        if(_scoreDao == null) {
          _scoreDao = new ScoreDao_Impl(this);
        }
        return _scoreDao;
      }
    }
  }

  @Override
  public CourseDao courseDao() {
    if (_courseDao != null) {
      return _courseDao;
    } else {
      synchronized(this) {
        if(_courseDao == null) {
          _courseDao = new CourseDao_Impl(this);
        }
        return _courseDao;
      }
    }
  }

  @Override
  public PlayRecordDao playRecordDao() {
    // PlayRecordDaoImpl is created lazily under the same lock and receives this database object.
    if (_playRecordDao != null) {
      return _playRecordDao;
    } else {
      synchronized(this) {
        if(_playRecordDao == null) {
          _playRecordDao = new PlayRecordDaoImpl(this);
        }
        return _playRecordDao;
      }
    }
  }

  @Override
  public RecordingDao recordingDao() {
    // One RecordingDao_Impl per database object, so its statement adapters are built once and then
    // reused.
    if (_recordingDao != null) {
      return _recordingDao;
    } else {
      synchronized(this) {
        if(_recordingDao == null) {
          _recordingDao = new RecordingDao_Impl(this);
        }
        return _recordingDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
