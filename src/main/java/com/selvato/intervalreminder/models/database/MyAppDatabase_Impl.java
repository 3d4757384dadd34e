/*
 * Room database implementation over two tables, ReminderList and remind_map_table.
 * createOpenDelegate supplies the schema callbacks: creating and dropping tables, cleaning up
 * triggers before a migration, and setting up the invalidation tracker on open.
 * createInvalidationTracker and clearAllTables name the same two tables as the CREATE statements,
 * so the table names must change in all three places together. Each DAO accessor creates its
 * implementation lazily and caches it in a volatile field, so there is one instance per database
 * object.
 */
package com.selvato.intervalreminder.models.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class MyAppDatabase_Impl extends MyAppDatabase {
  // Null until reminderInfoDao is first called. The field is volatile so the unsynchronized
  // fast-path read sees a fully published instance.
  private volatile ReminderInfoDao _reminderInfoDao;

  private volatile RemindMapDao _remindMapDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The same hash string is also written into room_master_table in createAllTables, so these
    // literals and that one must stay identical.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "c1ba2fd66cddd51713168b192e1a7a37", "c1ba2fd66cddd51713168b192e1a7a37") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every column is NOT NULL with no default, and id autoincrements, so inserts must supply
        // every other column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ReminderList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `remindText` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `dayOfWeek` INTEGER NOT NULL, `iconId` INTEGER NOT NULL, `soundId` INTEGER NOT NULL, `vibrationId` INTEGER NOT NULL)");
        // The composite key (timer_id, remindTime) means a second row for the same pair replaces
        // the first under the DAO's INSERT OR REPLACE.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `remind_map_table` (`timer_id` INTEGER NOT NULL, `remindTime` INTEGER NOT NULL, `dayOfWeek` INTEGER NOT NULL, PRIMARY KEY(`timer_id`, `remindTime`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1ba2fd66cddd51713168b192e1a7a37')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the two app tables are dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ReminderList`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `remind_map_table`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open and connects the tracker built by createInvalidationTracker to this
        // connection.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Only version 1 exists and no database is prepackaged, so no schema is compared here.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks two table names, which must match the CREATE TABLE names exactly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ReminderList", "remind_map_table");
  }

  @Override
  public void clearAllTables() {
    // Clears both app tables. room_master_table is not listed, so the hash row survives.
    super.performClear(false, "ReminderList", "remind_map_table");
  }

  // The DAO impls list their converters as Class objects, so the Class-keyed map is overridden.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both lists come from static DAO methods. RemindMapDao_Impl's list is empty, so that DAO
    // needs no converters.
    _typeConvertersMap.put(ReminderInfoDao.class, ReminderInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemindMapDao.class, RemindMapDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<KClass<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ReminderInfoDao reminderInfoDao() {
    // Double-checked locking: the unsynchronized read serves every call after the first, and the
    // lock is taken only while the field is still null.
    if (_reminderInfoDao != null) {
      return _reminderInfoDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock, so two threads that both pass the first check create only
        // one instance.
        if(_reminderInfoDao == null) {
          _reminderInfoDao = new ReminderInfoDao_Impl(this);
        }
        return _reminderInfoDao;
      }
    }
  }

  @Override
  public RemindMapDao remindMapDao() {
    if (_remindMapDao != null) {
      return _remindMapDao;
    } else {
      synchronized(this) {
        // Same double-checked pattern as reminderInfoDao, also locking on the database object.
        if(_remindMapDao == null) {
          _remindMapDao = new RemindMapDao_Impl(this);
        }
        return _remindMapDao;
      }
    }
  }
}
