/*
 * Reads and writes rows of the configs table through Room for ConfigEntity objects. The
 * constructor builds an insertion adapter that binds each entity's fields in column order and
 * stores its content list as Gson JSON text. getConfigsByType binds a type to a select query and
 * returns LiveData that reruns the query whenever the configs table is invalidated. Each run
 * rebuilds entities from the cursor rows and parses the JSON back into a list of Config. The bound
 * query statement lives as long as the LiveData's callable and is released in its finalize.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.storage.entity.ConfigEntity;
import me.zalnevio.overwatchconfig.api.model.Config;

public final class ConfigDaoImpl implements ConfigDao {
  /**
   * The database that both the adapter and the LiveData callable run against.
   */
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<ConfigEntity> __insertionAdapterOfConfigEntity;
  public ConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigEntity = new EntityInsertionAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a unique column instead of failing, and
        // the five placeholders match bind's indexes 1 to 5 in order.
        return "INSERT OR REPLACE INTO `configs` (`config_id`,`config_name`,`config_index`,`config_type`,`config_content`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        // A missing string is bound as SQL NULL, and the same holds for name and type below.
        if (value.configId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.configId);
        }
        if (value.configName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.configName);
        }
        // Bound without a null check, unlike the string columns.
        stmt.bindLong(3, value.configIndex);
        if (value.configType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.configType);
        }
        final String _tmp;
        // The content is written as JSON text so that a single column can hold the whole list.
        _tmp = new Gson().toJson(value.configContent);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `configs` WHERE `config_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM configs";
        return _query;
      }
    };
  }


  public LiveData<List<ConfigEntity>> getConfigsByType(String configType) {
    final String _sql = "SELECT * FROM configs WHERE config_type = ?";
    // The query has one argument, and the pooled statement is kept for every rerun rather than
    // released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (configType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configType);
    }
    // The callable runs again after each invalidation of configs, so any write to that table
    // triggers a fresh read; the false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"configs"}, false, new Callable<List<ConfigEntity>>() {
      @Override
      public List<ConfigEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, throwing if one is absent, so the column order of SELECT *
          // does not matter.
          final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "config_id");
          final int _cursorIndexOfConfigName = CursorUtil.getColumnIndexOrThrow(_cursor, "config_name");
          final int _cursorIndexOfConfigIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "config_index");
          final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "config_type");
          final int _cursorIndexOfConfigContent = CursorUtil.getColumnIndexOrThrow(_cursor, "config_content");
          // With no matching rows, the result is an empty list rather than null.
          final List<ConfigEntity> _result = new ArrayList<ConfigEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConfigEntity _item;
            _item = new ConfigEntity();
            _item.configId = _cursor.getString(_cursorIndexOfConfigId);
            _item.configName = _cursor.getString(_cursorIndexOfConfigName);
            _item.configIndex = _cursor.getInt(_cursorIndexOfConfigIndex);
            _item.configType = _cursor.getString(_cursorIndexOfConfigType);
            final List<Config> _tmpConfigContent;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfConfigContent);
            // The parameterized type lets Gson rebuild a List of Config instead of generic maps,
            // and a NULL column yields a null list.
            Type _tmpType = TypeToken.getParameterized(List.class, Config.class).getType();
            _tmpConfigContent = new Gson().fromJson(_tmp, _tmpType);
            _item.configContent = _tmpConfigContent;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is given back only once the callable itself is collected.
        _statement.release();
      }
    });
  }
}
