/*
 * Implements the memberless CourseDao; the constructor ignores the given RoomDatabase.
 */
package com.zenverio.smartpiano.db;

import android.arch.persistence.room.RoomDatabase;

public class CourseDao_Impl implements CourseDao {
  public CourseDao_Impl(RoomDatabase __db) {

  }
}
