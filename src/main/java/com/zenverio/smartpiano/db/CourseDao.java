package com.zenverio.smartpiano.db;

import android.arch.persistence.room.Dao;

/**
 * 课程dao
 */
@Dao
public interface CourseDao {
}
