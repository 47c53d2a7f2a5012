/*
 * An empty Room data-access interface that ConfigDaoImpl implements.
 */
package app.storage.dao;

import androidx.room.Dao;

@Dao
public interface ConfigDao {
}
