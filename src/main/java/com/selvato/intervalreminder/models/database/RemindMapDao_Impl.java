/*
 * Room DAO over remind_map_table. insert writes a list of items through one reusable insert
 * adapter. getRemindMapList reads every row into RemindMapItem objects. delete removes all rows
 * whose timer_id is in a given list. Each operation runs through DBUtil.performSuspending on the
 * shared database as a Kotlin suspending call that takes a Continuation.
 */
package com.selvato.intervalreminder.models.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.selvato.intervalreminder.models.items.RemindMapItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class RemindMapDao_Impl implements RemindMapDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RemindMapItem> __insertAdapterOfRemindMapItem;

  public RemindMapDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRemindMapItem = new EntityInsertAdapter<RemindMapItem>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RemindMapItem entity) {
        // Positions 1 to 3 follow the column order in createQuery, and the item's id fills
        // timer_id.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRemindTime());
        statement.bindLong(3, entity.getDayOfWeek());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Because of OR REPLACE, inserting an existing (timer_id, remindTime) pair overwrites its
        // dayOfWeek instead of failing.
        return "INSERT OR REPLACE INTO `remind_map_table` (`timer_id`,`remindTime`,`dayOfWeek`) VALUES (?,?,?)";
      }
    };
  }

  @Override
  public Object insert(final List<RemindMapItem> items,
      final Continuation<? super Unit> $completion) {
    // Runs as a write inside a transaction: read-only is false and transaction is true.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfRemindMapItem.insert(_connection, items);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getRemindMapList(final Continuation<? super List<RemindMapItem>> $completion) {
    // There is no WHERE or ORDER BY, so all rows come back in whatever order SQLite returns them.
    final String _sql = "Select * from remind_map_table";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indices are resolved by name once, before the loop, and the lookup throws if a
        // column is absent.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timer_id");
        final int _columnIndexOfRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindTime");
        final int _columnIndexOfDayOfWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayOfWeek");
        final List<RemindMapItem> _result = new ArrayList<RemindMapItem>();
        while (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpRemindTime;
          // remindTime and dayOfWeek are read as long and narrowed to int, so stored values
          // outside int range would be truncated.
          _tmpRemindTime = (int) (_stmt.getLong(_columnIndexOfRemindTime));
          final int _tmpDayOfWeek;
          _tmpDayOfWeek = (int) (_stmt.getLong(_columnIndexOfDayOfWeek));
          final RemindMapItem _item = new RemindMapItem(_tmpId,_tmpRemindTime,_tmpDayOfWeek);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<Long> ids, final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("delete from remind_map_table where timer_id in (");
    final int _inputSize = ids.size();
    // Appends one placeholder per id; for example, a list of 3 yields "in (?,?,?)". The SQL is
    // built before the block runs, from the list's size at that moment.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding starts at index 1 and follows list order, so the list must not change size
        // between building the SQL and this loop.
        for (long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO's columns need no type converters.
    return Collections.emptyList();
  }
}
