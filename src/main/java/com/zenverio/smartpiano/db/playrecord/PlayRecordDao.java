/*
 * Declares insert, delete and a deferred read of all play records.
 */
package com.zenverio.smartpiano.db.playrecord;

import io.reactivex.Single;

import java.util.List;

public interface PlayRecordDao {

    long insert(PlayRecord playRecord);

    int delete(PlayRecord playRecord);

    Single<List<PlayRecord>> getAll();

}
