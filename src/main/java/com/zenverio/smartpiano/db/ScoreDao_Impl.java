/*
 * Implements the empty ScoreDao, holding only the database it was constructed with.
 */
package com.zenverio.smartpiano.db;

import android.arch.persistence.room.RoomDatabase;

@SuppressWarnings("unchecked")
public class ScoreDao_Impl implements ScoreDao {
  private final RoomDatabase __db;

  public ScoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
