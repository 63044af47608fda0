/*
 * Declares the app's Room database as an abstract type: each abstract method returns one DAO, and
 * a concrete subclass supplies the schema, the opening logic and the DAO instances.
 */
package com.zenverio.smartpiano.db;

import android.arch.persistence.room.RoomDatabase;

import com.zenverio.smartpiano.db.myrecording.RecordingDao;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.db.searchhistory.SearchHistoryDao;

public abstract class PianoDb extends RoomDatabase {
    public abstract SettingsDao settingsDao();

    public abstract ScoreDao scoreDao();

    public abstract CourseDao courseDao();

    public abstract PlayRecordDao playRecordDao();

    public abstract RecordingDao recordingDao();

    public abstract SearchHistoryDao searchHistoryDao();
}
