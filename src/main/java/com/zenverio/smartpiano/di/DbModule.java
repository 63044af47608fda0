/*
 * Static factories that open the app's Room database and hand out its DAOs. The database is built
 * from the application context and registered with the one migration defined here. Three DAOs are
 * obtained from PianoDb itself, while the course and search-history DAOs are constructed directly
 * around it.
 */
package com.zenverio.smartpiano.di;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.db.CourseDao;
import com.zenverio.smartpiano.db.CourseDao_Impl;
import com.zenverio.smartpiano.db.PianoDb;
import com.zenverio.smartpiano.db.ScoreDao;
import com.zenverio.smartpiano.db.myrecording.RecordingDao;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.db.search.SearchHistoryDao;
import com.zenverio.smartpiano.db.search.SearchHistoryDao_Impl;

public class DbModule {

    // Schema 1 -> 2: PlayRecord gains a copyrightJson column
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // A nullable TEXT column can be added in place, and existing rows hold NULL in it, so
            // no table copy is needed.
            database.execSQL("ALTER TABLE PlayRecord "
                    + " ADD COLUMN copyrightJson TEXT");
        }
    };

    public static Context provideAppContext(PianoApplication application) {
        // Using the application context keeps the database from holding on to a shorter-lived
        // context.
        return application.getApplicationContext();
    }

    public static PianoDb providePianoDb(Context context) {
        // The file name decides which stored data is opened; a different name would start from a
        // new, empty file.
        RoomDatabase.Builder builder = Room.databaseBuilder(context, PianoDb.class, "piano.db");
        // This migration lets Room upgrade a file stored at version 1. No destructive fallback is
        // set, so a missing migration path makes opening fail.
        builder.addMigrations(MIGRATION_1_2);
        return (PianoDb) builder.build();
    }

    public static ScoreDao provideScoreDao(PianoDb pianoDb) {
        return pianoDb.scoreDao();
    }

    public static CourseDao provideCourseDao(PianoDb pianoDb) {
        return new CourseDao_Impl(pianoDb);
    }

    public static PlayRecordDao providePlayRecordDao(PianoDb pianoDb) {
        return pianoDb.playRecordDao();
    }

    public static RecordingDao provideRecordingDao(PianoDb pianoDb) {
        return pianoDb.recordingDao();
    }

    public static SearchHistoryDao provideSearchHistoryDao(PianoDb pianoDb) {
        // Returns a new DAO instance on each call; all of them share the one database passed in.
        return new SearchHistoryDao_Impl(pianoDb);
    }
}
