/*
 * Reads rows of the heroes table into Hero objects and exposes them as LiveData that Room's
 * invalidation tracker re-queries whenever the heroes table changes. Both query methods acquire a
 * pooled RoomSQLiteQuery, bind any arguments once, and pass a Callable to createLiveData. Each run
 * of that Callable opens a cursor, finds the four columns by name, copies every row into a new
 * Hero and closes the cursor. The constructor builds insert-or-replace, delete-by-id and
 * delete-all statement holders on the same RoomDatabase.
 */
package app.client.data.storage.contract;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.client.data.storage.entity.Hero;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HeroDao_Impl implements HeroDao {

	/**
	 * Database that every query and statement here runs against; set once by the constructor.
	 */
	public final RoomDatabase __db;

	/**
	 * Rows come back ascending by hero_type_id; the order of heroes sharing a type id is not fixed
	 * by the SQL.
	 */
	public LiveData<List<Hero>> getHeroes() {
       final String _sql = "SELECT * FROM heroes ORDER BY hero_type_id";
       // Zero argument slots, since the SQL has no placeholders.
       final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
       // The false flag means the query is not wrapped in a transaction; the tracker reruns call
       // each time "heroes" is invalidated while the LiveData is observed.
       return __db.getInvalidationTracker().createLiveData(new String[]{"heroes"}, false, new Callable<List<Hero>>() {
           @Override
           public List<Hero> call() throws Exception {
               final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
               try {
                   // Indexes are looked up by name, so the column order of SELECT * does not
                   // matter; a missing column throws instead of reading the wrong data.
                   final int _cursorIndexOfHeroId = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_id");
                   final int _cursorIndexOfHeroPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_portrait_url");
                   final int _cursorIndexOfHeroType = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_type");
                   final int _cursorIndexOfHeroTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_type_id");
                   // Presized to the row count; an empty table yields an empty list, not null.
                   final List<Hero> _result = new ArrayList<Hero>(_cursor.getCount());
                   while(_cursor.moveToNext()) {
                       final Hero _item;
                       _item = new Hero();
                       final String _tmpHeroId;
                       // getString yields null for a SQL NULL, so the string fields may be null.
                       _tmpHeroId = _cursor.getString(_cursorIndexOfHeroId);
                       _item.heroId = _tmpHeroId;
                       final String _tmpHeroPortraitUrl;
                       _tmpHeroPortraitUrl = _cursor.getString(_cursorIndexOfHeroPortraitUrl);
                       _item.heroPortraitUrl = _tmpHeroPortraitUrl;
                       final String _tmpHeroType;
                       _tmpHeroType = _cursor.getString(_cursorIndexOfHeroType);
                       _item.heroType = _tmpHeroType;
                       final int _tmpHeroTypeId;
                       // getInt yields 0 for a SQL NULL, so a missing type id reads as 0.
                       _tmpHeroTypeId = _cursor.getInt(_cursorIndexOfHeroTypeId);
                       _item.heroTypeId = _tmpHeroTypeId;
                       _result.add(_item);
                   }
                   return _result;
               } finally {
                   // Closing in finally frees the cursor even when reading a row throws.
                   _cursor.close();
               }
           }

           @Override
           public void finalize() {
               // The statement is reused by every rerun of call, so it goes back to Room's query
               // pool only when the Callable itself is finalized.
               _statement.release();
           }
       });
   }

	public final EntityInsertionAdapter<Hero> __insertionAdapterOfHero;
	public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

	public HeroDao_Impl(RoomDatabase __db) {
		super();
		this.__db = __db;
		this.__insertionAdapterOfHero = new EntityInsertionAdapter<Hero>(__db) {
			@Override
			public String createQuery() {
				// OR REPLACE makes a row that clashes on a unique constraint be deleted and
				// rewritten instead of failing the insert.
				return "INSERT OR REPLACE INTO `heroes` (`hero_id`,`hero_portrait_url`,`hero_type`,`hero_type_id`) VALUES (?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, Hero value) {
				// Placeholders are 1-based and follow the column list above; a null field is bound
				// as SQL NULL.
				if (value.heroId == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.heroId);
				}
				if (value.heroPortraitUrl == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.heroPortraitUrl);
				}
				if (value.heroType == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.heroType);
				}
				// heroTypeId is a primitive int, so it needs no null check and is widened to long.
				stmt.bindLong(4, value.heroTypeId);
			}
		};
		// The deletion adapter is created but not kept.
		new EntityDeletionOrUpdateAdapter<Hero>(__db) {
			@Override
			public String createQuery() {
				// Matches rows by hero_id alone, so only heroId of the passed Hero is bound.
				return "DELETE FROM `heroes` WHERE `hero_id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, Hero value) {
				if (value.heroId == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.heroId);
				}
			}
		};
		// Holds one compiled statement that clears every row of heroes.
		this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM heroes";
				return _query;
			}
		};
	}

	/**
	 * For example, id 3 returns the heroes whose hero_type_id is 3, in an order the SQL does not
	 * fix.
	 */
	public LiveData<List<Hero>> getHeroesByType(final int id) {
       final String _sql = "SELECT * FROM heroes WHERE hero_type_id = ?";
       final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
       int _argIndex = 1;
       // The id is bound once here, so the returned LiveData keeps that filter on every rerun;
       // another type needs a new call.
       _statement.bindLong(_argIndex, id);
       return __db.getInvalidationTracker().createLiveData(new String[]{"heroes"}, false, new Callable<List<Hero>>() {
           @Override
           public List<Hero> call() throws Exception {
               final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
               try {
                   final int _cursorIndexOfHeroId = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_id");
                   final int _cursorIndexOfHeroPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_portrait_url");
                   final int _cursorIndexOfHeroType = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_type");
                   final int _cursorIndexOfHeroTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_type_id");
                   final List<Hero> _result = new ArrayList<Hero>(_cursor.getCount());
                   while(_cursor.moveToNext()) {
                       final Hero _item;
                       _item = new Hero();
                       final String _tmpHeroId;
                       _tmpHeroId = _cursor.getString(_cursorIndexOfHeroId);
                       _item.heroId = _tmpHeroId;
                       final String _tmpHeroPortraitUrl;
                       _tmpHeroPortraitUrl = _cursor.getString(_cursorIndexOfHeroPortraitUrl);
                       _item.heroPortraitUrl = _tmpHeroPortraitUrl;
                       final String _tmpHeroType;
                       _tmpHeroType = _cursor.getString(_cursorIndexOfHeroType);
                       _item.heroType = _tmpHeroType;
                       final int _tmpHeroTypeId;
                       _tmpHeroTypeId = _cursor.getInt(_cursorIndexOfHeroTypeId);
                       _item.heroTypeId = _tmpHeroTypeId;
                       _result.add(_item);
                   }
                   return _result;
               } finally {
                   _cursor.close();
               }
           }

           @Override
           public void finalize() {
               _statement.release();
           }
       });
	}

}
