/*
 * Implements the empty SettingsDao, holding only the database it was constructed with.
 */
package com.zenverio.smartpiano.db;

import android.arch.persistence.room.RoomDatabase;

@SuppressWarnings("unchecked")
public class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
