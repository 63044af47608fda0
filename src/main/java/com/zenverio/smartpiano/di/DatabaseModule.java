/*
 * Opens the app's Room database and hands out its DAOs. provideContext narrows the application to
 * its application context. provideDatabase builds PianoDb over the piano.db file with one
 * registered migration. Each DAO method simply asks the PianoDb it is given for that DAO, so the
 * DAOs share a database only if callers pass them the same instance.
 */
package com.zenverio.smartpiano.di;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.db.PianoDb;
import com.zenverio.smartpiano.db.ScoreDao;
import com.zenverio.smartpiano.db.SettingsDao;
import com.zenverio.smartpiano.db.myrecording.RecordingDao;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.db.searchhistory.SearchHistoryDao;

public class DatabaseModule {
    // Schema version 1 -> 2: adds the copyrightJson column to PlayRecord.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE PlayRecord "
                    + " ADD COLUMN copyrightJson TEXT");
        }
    };

    /**
     * Returns the application-level context rather than the application object itself, so the
     * database is tied to the application's lifetime.
     */
    static public Context provideContext(PianoApplication pianoApplication) {
        return pianoApplication.getApplicationContext();
    }

    /**
     * Each call builds a new database object over the same file. The registered migration lets
     * Room upgrade a version 1 file to version 2 by running the ALTER TABLE above, instead of
     * failing for lack of a migration path.
     */
    static public PianoDb provideDatabase(Context context) {
        return Room.databaseBuilder(context, PianoDb.class, "piano.db")
            .addMigrations(MIGRATION_1_2)
            .build();
    }

    /**
     * Accessors like this one do no caching; they return whatever the given PianoDb's DAO method
     * returns.
     */
    static public SettingsDao provideSettingsDao(PianoDb db) {
        return db.settingsDao();
    }

    static public ScoreDao provideScoreDao(PianoDb db) {
        return db.scoreDao();
    }

    static public PlayRecordDao providePlayRecordDao(PianoDb db) {
        return db.playRecordDao();
    }

    static public RecordingDao provideRecordingDao(PianoDb db) {
        return db.recordingDao();
    }

    static public SearchHistoryDao provideSearchHistoryDao(PianoDb db) {
        return db.searchHistoryDao();
    }
}
