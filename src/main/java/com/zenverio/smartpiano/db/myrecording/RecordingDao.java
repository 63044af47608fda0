/*
 * Declares parallel insert, delete and newest-first list operations for DbRecord and Recording;
 * the lists are returned as RxJava Singles.
 */
package com.zenverio.smartpiano.db.myrecording;

import io.reactivex.Single;

import java.util.List;

public interface RecordingDao {
    long insert(DbRecord record);

    int delete(DbRecord record);

    Single<List<DbRecord>> getAll();

    long insertRecording(Recording recording);

    int deleteRecording(Recording recording);

    Single<List<Recording>> loadAllRecording();
}
