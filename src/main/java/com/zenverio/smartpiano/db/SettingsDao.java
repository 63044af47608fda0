/*
 * Declares an empty DAO interface that PianoDb returns from settingsDao.
 */
package com.zenverio.smartpiano.db;

public interface SettingsDao {
}
