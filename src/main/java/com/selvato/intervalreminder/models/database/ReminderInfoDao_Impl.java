/*
 * Stores and reads ReminderItem rows in the ReminderList table of a Room database. The constructor
 * builds three statement adapters once: for INSERT, DELETE and UPDATE. Each adapter binds an
 * item's fields to the placeholders of its SQL string. The suspending write methods run these
 * adapters on a writable connection inside a transaction through DBUtil.performSuspending. The
 * read methods prepare a SELECT, find each column by name, rebuild every row with the ReminderItem
 * constructor and close the statement in a finally block. getReminderList hands the same mapping
 * to the invalidation tracker, so its LiveData re-runs the query whenever ReminderList changes.
 */
package com.selvato.intervalreminder.models.database;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.selvato.intervalreminder.models.items.ReminderItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"deprecation", "removal"})
public final class ReminderInfoDao_Impl implements ReminderInfoDao {
  // Database that supplies the connections for every query and write, and the invalidation tracker
  // behind getReminderList.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each insert call; its bind order must match the
  // column list in its INSERT string.
  private final EntityInsertAdapter<ReminderItem> __insertAdapterOfReminderItem;

  // Matches rows only by id, so a stale copy of an item still deletes the stored row.
  private final EntityDeleteOrUpdateAdapter<ReminderItem> __deleteAdapterOfReminderItem;

  // Rewrites every column of the row whose id equals the item's id.
  private final EntityDeleteOrUpdateAdapter<ReminderItem> __updateAdapterOfReminderItem;

  public ReminderInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfReminderItem = new EntityInsertAdapter<ReminderItem>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReminderItem entity) {
        // Placeholder 1 sits inside nullif(?, 0), so an id of 0 reaches the table as NULL rather
        // than 0; any other id is stored as given.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getRemindText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRemindText());
        }
        // SQLite has no boolean type, so enabled is stored as 1 or 0; the readers below turn any
        // nonzero value back into true.
        final int _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getStartTime());
        statement.bindLong(6, entity.getEndTime());
        statement.bindLong(7, entity.getInterval());
        statement.bindLong(8, entity.getDayOfWeek());
        statement.bindLong(9, entity.getIconId());
        statement.bindLong(10, entity.getSoundId());
        statement.bindLong(11, entity.getVibrationId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint clash, such as an existing id, fail this statement and raise
        // an error instead of replacing the row.
        return "INSERT OR ABORT INTO `ReminderList` (`id`,`title`,`remindText`,`enabled`,`startTime`,`endTime`,`interval`,`dayOfWeek`,`iconId`,`soundId`,`vibrationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfReminderItem = new EntityDeleteOrUpdateAdapter<ReminderItem>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReminderItem entity) {
        // The single placeholder is the WHERE key; no other field of the item is read.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ReminderList` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfReminderItem = new EntityDeleteOrUpdateAdapter<ReminderItem>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReminderItem entity) {
        // Placeholders 1 to 11 are the SET values and placeholder 12 is the WHERE key. Both
        // placeholder 1 and placeholder 12 come from getId, so the row keeps its id.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getRemindText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRemindText());
        }
        final int _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getStartTime());
        statement.bindLong(6, entity.getEndTime());
        statement.bindLong(7, entity.getInterval());
        statement.bindLong(8, entity.getDayOfWeek());
        statement.bindLong(9, entity.getIconId());
        statement.bindLong(10, entity.getSoundId());
        statement.bindLong(11, entity.getVibrationId());
        // Binds the WHERE key. If no row has this id, the update changes nothing and raises no
        // error.
        statement.bindLong(12, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ReminderList` SET `id` = ?,`title` = ?,`remindText` = ?,`enabled` = ?,`startTime` = ?,`endTime` = ?,`interval` = ?,`dayOfWeek` = ?,`iconId` = ?,`soundId` = ?,`vibrationId` = ? WHERE `id` = ?";
      }
    };
  }

  // Kotlin callers see this as a suspend function returning Long; the trailing Continuation and
  // Object return carry that calling convention. insertAndReturnId gives the row id SQLite
  // assigned, which is the new key when an id of 0 was passed.
  @Override
  public Object insert(final ReminderItem reminderItem,
      final Continuation<? super Long> $completion) {
    // The arguments false and true request a writable connection and a transaction, so a failed
    // insert leaves the table unchanged.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfReminderItem.insertAndReturnId(_connection, reminderItem);
    }, $completion);
  }

  // The whole list is deleted inside one transaction, so a failure partway through rolls back the
  // earlier deletes. An empty list runs no statements, and items whose id is not stored affect no
  // rows.
  @Override
  public Object delete(final List<ReminderItem> reminderInfoList,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfReminderItem.handleMultiple(_connection, reminderInfoList);
      return Unit.INSTANCE;
    }, $completion);
  }

  // One item is updated by its id inside a transaction. Callers get Unit rather than a row count.
  @Override
  public Object update(final ReminderItem info, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfReminderItem.handle(_connection, info);
      return Unit.INSTANCE;
    }, $completion);
  }

  // One-shot read of every reminder. It returns an empty list when the table is empty. In SQLite's
  // ascending ORDER BY, rows with a NULL title sort before all titled rows.
  @Override
  public Object getReminderItemList(final Continuation<? super List<ReminderItem>> $completion) {
    final String _sql = "SELECT * FROM ReminderList ORDER BY title";
    // The arguments true and false request a read-only connection without a transaction, since
    // this path only selects.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SELECT * leaves column order to the table definition, so each index is looked up by name
        // once, before the loop. A renamed or missing column throws here instead of mapping wrong
        // values.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfRemindText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindText");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interval");
        final int _columnIndexOfDayOfWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayOfWeek");
        final int _columnIndexOfIconId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconId");
        final int _columnIndexOfSoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundId");
        final int _columnIndexOfVibrationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vibrationId");
        final List<ReminderItem> _result = new ArrayList<ReminderItem>();
        // step() advances one row per call and returns false after the last row, so the loop adds
        // exactly one item per stored row.
        while (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpTitle;
          // The text columns are checked for NULL first, so a missing title or reminder text
          // becomes a Java null instead of being read as text.
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpRemindText;
          if (_stmt.isNull(_columnIndexOfRemindText)) {
            _tmpRemindText = null;
          } else {
            _tmpRemindText = _stmt.getText(_columnIndexOfRemindText);
          }
          final boolean _tmpEnabled;
          final int _tmp;
          // Integer columns are read as long and cast to the int locals that the ReminderItem
          // constructor takes.
          _tmp = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          final int _tmpStartTime;
          _tmpStartTime = (int) (_stmt.getLong(_columnIndexOfStartTime));
          final int _tmpEndTime;
          _tmpEndTime = (int) (_stmt.getLong(_columnIndexOfEndTime));
          final int _tmpInterval;
          _tmpInterval = (int) (_stmt.getLong(_columnIndexOfInterval));
          final int _tmpDayOfWeek;
          _tmpDayOfWeek = (int) (_stmt.getLong(_columnIndexOfDayOfWeek));
          final int _tmpIconId;
          _tmpIconId = (int) (_stmt.getLong(_columnIndexOfIconId));
          final int _tmpSoundId;
          _tmpSoundId = (int) (_stmt.getLong(_columnIndexOfSoundId));
          final int _tmpVibrationId;
          _tmpVibrationId = (int) (_stmt.getLong(_columnIndexOfVibrationId));
          // The constructor arguments follow the same field order as the insert binder: id, title,
          // remindText, enabled, start, end, interval, dayOfWeek, icon, sound, vibration.
          final ReminderItem _item = new ReminderItem(_tmpId,_tmpTitle,_tmpRemindText,_tmpEnabled,_tmpStartTime,_tmpEndTime,_tmpInterval,_tmpDayOfWeek,_tmpIconId,_tmpSoundId,_tmpVibrationId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a row
        // read throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Observable form of getReminderItemList, with the same query and row mapping. The list is
  // re-read after any write that touches ReminderList, including the insert, delete and update
  // methods above. Observers receive each new result through the LiveData.
  @Override
  public LiveData<List<ReminderItem>> getReminderList() {
    final String _sql = "SELECT * FROM ReminderList ORDER BY title";
    // The table-name array tells the tracker which writes invalidate this result. The false
    // argument runs each re-query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ReminderList"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfRemindText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindText");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interval");
        final int _columnIndexOfDayOfWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayOfWeek");
        final int _columnIndexOfIconId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconId");
        final int _columnIndexOfSoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundId");
        final int _columnIndexOfVibrationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vibrationId");
        final List<ReminderItem> _result = new ArrayList<ReminderItem>();
        while (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpRemindText;
          if (_stmt.isNull(_columnIndexOfRemindText)) {
            _tmpRemindText = null;
          } else {
            _tmpRemindText = _stmt.getText(_columnIndexOfRemindText);
          }
          final boolean _tmpEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          final int _tmpStartTime;
          _tmpStartTime = (int) (_stmt.getLong(_columnIndexOfStartTime));
          final int _tmpEndTime;
          _tmpEndTime = (int) (_stmt.getLong(_columnIndexOfEndTime));
          final int _tmpInterval;
          _tmpInterval = (int) (_stmt.getLong(_columnIndexOfInterval));
          final int _tmpDayOfWeek;
          _tmpDayOfWeek = (int) (_stmt.getLong(_columnIndexOfDayOfWeek));
          final int _tmpIconId;
          _tmpIconId = (int) (_stmt.getLong(_columnIndexOfIconId));
          final int _tmpSoundId;
          _tmpSoundId = (int) (_stmt.getLong(_columnIndexOfSoundId));
          final int _tmpVibrationId;
          _tmpVibrationId = (int) (_stmt.getLong(_columnIndexOfVibrationId));
          final ReminderItem _item = new ReminderItem(_tmpId,_tmpTitle,_tmpRemindText,_tmpEnabled,_tmpStartTime,_tmpEndTime,_tmpInterval,_tmpDayOfWeek,_tmpIconId,_tmpSoundId,_tmpVibrationId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Each re-run prepares a new statement and closes it here, so no statement outlives a
        // single query.
        _stmt.close();
      }
    });
  }

  // Looks up one reminder by primary key. The Continuation resumes with null when no row has that
  // id.
  @Override
  public Object getReminderItem(final long id, final Continuation<? super ReminderItem> $completion) {
    final String _sql = "SELECT * FROM ReminderList WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQL placeholders are numbered from 1, so the single id argument binds to index 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfRemindText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindText");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interval");
        final int _columnIndexOfDayOfWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayOfWeek");
        final int _columnIndexOfIconId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconId");
        final int _columnIndexOfSoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundId");
        final int _columnIndexOfVibrationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vibrationId");
        final ReminderItem _result;
        // Only the first row is read. With a WHERE clause on id, at most one row is expected, and
        // a missing row leaves the result null.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpRemindText;
          if (_stmt.isNull(_columnIndexOfRemindText)) {
            _tmpRemindText = null;
          } else {
            _tmpRemindText = _stmt.getText(_columnIndexOfRemindText);
          }
          final boolean _tmpEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          final int _tmpStartTime;
          _tmpStartTime = (int) (_stmt.getLong(_columnIndexOfStartTime));
          final int _tmpEndTime;
          _tmpEndTime = (int) (_stmt.getLong(_columnIndexOfEndTime));
          final int _tmpInterval;
          _tmpInterval = (int) (_stmt.getLong(_columnIndexOfInterval));
          final int _tmpDayOfWeek;
          _tmpDayOfWeek = (int) (_stmt.getLong(_columnIndexOfDayOfWeek));
          final int _tmpIconId;
          _tmpIconId = (int) (_stmt.getLong(_columnIndexOfIconId));
          final int _tmpSoundId;
          _tmpSoundId = (int) (_stmt.getLong(_columnIndexOfSoundId));
          final int _tmpVibrationId;
          _tmpVibrationId = (int) (_stmt.getLong(_columnIndexOfVibrationId));
          _result = new ReminderItem(_tmpId,_tmpTitle,_tmpRemindText,_tmpEnabled,_tmpStartTime,_tmpEndTime,_tmpInterval,_tmpDayOfWeek,_tmpIconId,_tmpSoundId,_tmpVibrationId);
        } else {
          // Callers must handle this null, for example after the item was deleted by the delete
          // method.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Every mapped field is a long, int, boolean or String that the adapters bind directly, so no
  // type converter classes are required and the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
