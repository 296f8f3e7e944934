/*
 * Persists and reads HolidayEntity rows through Room. insertHolidays writes a list in one
 * transaction through an insertion adapter that binds each field by position and stores the two
 * booleans as 1 or 0. getAllHoliday reads every row and turns those integers back into booleans. A
 * holidayId of 0 is written as NULL by the insert statement itself.
 */
package com.solnonex.xts.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnonex.xts.data.local.db.entity.HolidayEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HolidayDao_Impl implements HolidayDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<HolidayEntity> __insertionAdapterOfHolidayEntity;

  public HolidayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHolidayEntity = new EntityInsertionAdapter<HolidayEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and passes any other value unchanged, so id
        // 0 inserts NULL and id 7 inserts 7. OR REPLACE makes a conflicting row get overwritten
        // instead of rejected.
        return "INSERT OR REPLACE INTO `HolidayEntity` (`holidayId`,`date`,`day`,`description`,`holidayType`,`isNextHoliday`,`isHeader`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayEntity value) {
        // The raw id is bound here; the zero-to-NULL mapping happens in the SQL, not in Java.
        stmt.bindLong(1, value.getHolidayId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getDay() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDay());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getHolidayType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHolidayType());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. isHeader below follows
        // the same rule.
        _tmp = value.isNextHoliday() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHeader() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
  }

  @Override
  public void insertHolidays(final List<HolidayEntity> menus) {
    // Room rejects this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All rows share one transaction, so a failure on any row rolls back the whole list through
    // endTransaction in finally.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHolidayEntity.insert(menus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HolidayEntity> getAllHoliday() {
    // Returns every row with no filter or order; acquire gets 0 because the query has no
    // arguments.
    final String _sql = "SELECT * FROM HolidayEntity ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by name, and a missing column throws before any row is read.
      final int _cursorIndexOfHolidayId = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHolidayType = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayType");
      final int _cursorIndexOfIsNextHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "isNextHoliday");
      final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
      // An empty table gives an empty list, not null.
      final List<HolidayEntity> _result = new ArrayList<HolidayEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HolidayEntity _item;
        final long _tmpHolidayId;
        _tmpHolidayId = _cursor.getLong(_cursorIndexOfHolidayId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDay;
        _tmpDay = _cursor.getString(_cursorIndexOfDay);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpHolidayType;
        _tmpHolidayType = _cursor.getString(_cursorIndexOfHolidayType);
        final boolean _tmpIsNextHoliday;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNextHoliday);
        // Any nonzero value reads as true, so the stored 1 becomes true and 0 becomes false,
        // matching bind.
        _tmpIsNextHoliday = _tmp != 0;
        final boolean _tmpIsHeader;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHeader);
        _tmpIsHeader = _tmp_1 != 0;
        // The arguments are positional and match the INSERT column order, so a field change must
        // update this call, the lookups and bind together.
        _item = new HolidayEntity(_tmpHolidayId,_tmpDate,_tmpDay,_tmpDescription,_tmpHolidayType,_tmpIsNextHoliday,_tmpIsHeader);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if reading a row throws, which returns the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }
}
