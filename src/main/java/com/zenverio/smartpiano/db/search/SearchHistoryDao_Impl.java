/*
 * Implements the search-history DAO over a Room database with one SQL statement per operation.
 * Inserts go through an adapter that overwrites any row clashing on a unique key, and deletes
 * match rows by name. Each write runs in its own transaction, which is marked successful only
 * after the adapter call returns. Loading prepares its query at once but runs it only when the
 * returned Single is subscribed, turning each cursor row into a new SearchHistory.
 */
package com.zenverio.smartpiano.db.search;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SearchHistoryDao_Impl implements SearchHistoryDao {
	private final RoomDatabase database;

	/**
	 * Shared by delete and clearAll; both bind only the name, so createdTime plays no part in
	 * matching.
	 */
	private final EntityDeletionOrUpdateAdapter<SearchHistory> deletionAdapter;

	private final EntityInsertionAdapter<SearchHistory> insertionAdapter;

	public SearchHistoryDao_Impl(RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new EntityInsertionAdapter<SearchHistory>(database) {
			@Override
			public String createQuery() {
				// OR REPLACE makes an insert that clashes with a stored row overwrite it instead
				// of failing. The column order fixes the bind indexes used in bind: 1 is name, 2
				// is createdTime.
				return "INSERT OR REPLACE INTO `SearchHistory`(`name`,`createdTime`) VALUES (?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt,
					 SearchHistory value) {
				// A null name is bound as SQL NULL, because bindString does not accept null.
				if (value.name == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.name);
				}
				stmt.bindLong(2, value.createdTime);
			}
		};
		this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SearchHistory>(database) {
			@Override
			public String createQuery() {
				// Matching on name alone removes every row with that name, whatever its
				// createdTime. A null name binds NULL, and name = NULL is never true in SQL, so
				// nothing is removed.
				return "DELETE FROM `SearchHistory` WHERE `name` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt,
					 SearchHistory value) {
				if (value.name == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.name);
				}
			}
		};
	}

	@Override
	public long insert(SearchHistory searchHistory) {
		// endTransaction runs in finally. If insertAndReturnId throws, setTransactionSuccessful is
		// never reached and the insert is rolled back.
		database.beginTransaction();
		try {
			// Returns the row id that SQLite assigned to the inserted row.
			long _result = insertionAdapter.insertAndReturnId(searchHistory);
			database.setTransactionSuccessful();
			return _result;
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public int delete(SearchHistory searchHistory) {
		int _total = 0;
		database.beginTransaction();
		try {
			// handle returns the number of rows the DELETE removed, so the result is 0 when no row
			// has that name.
			_total += deletionAdapter.handle(searchHistory);
			database.setTransactionSuccessful();
			return _total;
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public int clearAll(List<SearchHistory> history) {
		int _total = 0;
		database.beginTransaction();
		try {
			// All the per-element deletes share one transaction, so an exception part way through
			// undoes the earlier ones too. Only names found in the list are cleared, and an empty
			// list returns 0.
			_total += deletionAdapter.handleMultiple(history);
			database.setTransactionSuccessful();
			return _total;
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public Single<List<SearchHistory>> loadAllHistory() {
		final String _sql = "SELECT * FROM SearchHistory ORDER BY createdTime DESC";
		// The query has no placeholders, so it is acquired with zero argument slots.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// Nothing touches the database until subscription, and the query then runs on whatever
		// scheduler the subscriber uses.
		return Single.fromCallable(new Callable<List<SearchHistory>>() {
			@Override
			public List<SearchHistory> call() throws Exception {
				final Cursor _cursor = database.query(_statement);
				try {
					final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
					final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
					// Pre-sized to the row count so the list never has to grow while rows are
					// added.
					final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final SearchHistory _item;
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final long _tmpCreatedTime;
						_tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
						_item = new SearchHistory(_tmpName, _tmpCreatedTime);
						_result.add(_item);
					}
					return _result;
				} finally {
					// Runs even if reading a column throws, so the cursor is always closed.
					_cursor.close();
					// give the query back to the shared pool
					_statement.release();
				}
			}
		});
	}
}
