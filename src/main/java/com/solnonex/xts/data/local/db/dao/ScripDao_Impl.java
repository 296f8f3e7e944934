/*
 * Stores and reads ScripEntity rows in a single SQLite table through Room, as the implementation
 * of ScripDao. Every write runs inside its own transaction: begin, run the adapter or shared
 * statement, mark it successful, then endTransaction in finally, which commits only if the success
 * mark was reached and otherwise rolls back. Reads come in three forms: a blocking list query on
 * the caller's thread, RxJava Single queries that run when subscribed, and Flowable queries
 * registered on the ScripEntity table so Room runs them again after writes to it. All adapters and
 * statements share the one RoomDatabase passed to the constructor.
 */
package com.solnonex.xts.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnonex.xts.data.local.db.entity.ScripEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ScripDao_Impl implements ScripDao {
  /**
   * Database that every adapter and shared statement below is tied to; also used to open
   * transactions and run read queries.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole entities; rows are matched by scripId in the delete and update adapters.
   */
  public final EntityInsertionAdapter<ScripEntity> __insertionAdapterOfScripEntity;

  public final EntityDeletionOrUpdateAdapter<ScripEntity> __deletionAdapterOfScripEntity;

  public final EntityDeletionOrUpdateAdapter<ScripEntity> __updateAdapterOfScripEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeletescriplist;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByScripName;

  public final SharedSQLiteStatement __preparedStmtOfDeleteScripByGroupIdAndExchange;

  public ScripDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScripEntity = new EntityInsertionAdapter<ScripEntity>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so a scripId of 0 is written as NULL,
        // while a non-zero id such as 7 is written as given. OR REPLACE makes a uniqueness
        // conflict remove the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `ScripEntity` (`scripId`,`group_Id`,`instrumentId`,`exchangeSegment`,`exchangeInstrumentID`,`scripName`,`scripIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScripEntity value) {
        // Bind positions must follow the column order in the query above: 1 scripId through 7
        // scripIndex.
        stmt.bindLong(1, value.getScripId());
        stmt.bindLong(2, value.getGroup_Id());
        stmt.bindLong(3, value.getInstrumentId());
        stmt.bindLong(4, value.getExchangeSegment());
        stmt.bindLong(5, value.getExchangeInstrumentID());
        // scripName is the only object-typed column; a null name is stored as SQL NULL through
        // bindNull rather than bindString.
        if (value.getScripName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScripName());
        }
        stmt.bindLong(7, value.getScripIndex());
      }
    };
    this.__deletionAdapterOfScripEntity = new EntityDeletionOrUpdateAdapter<ScripEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the entity's scripId is used; its other fields play no part in which row is
        // deleted.
        return "DELETE FROM `ScripEntity` WHERE `scripId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScripEntity value) {
        stmt.bindLong(1, value.getScripId());
      }
    };
    this.__updateAdapterOfScripEntity = new EntityDeletionOrUpdateAdapter<ScripEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all seven columns from the entity, and the WHERE clause finds the row by scripId.
        // OR REPLACE means that if the new values clash with another row on a unique constraint,
        // that other row is deleted so the update can go through.
        return "UPDATE OR REPLACE `ScripEntity` SET `scripId` = ?,`group_Id` = ?,`instrumentId` = ?,`exchangeSegment` = ?,`exchangeInstrumentID` = ?,`scripName` = ?,`scripIndex` = ? WHERE `scripId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScripEntity value) {
        stmt.bindLong(1, value.getScripId());
        stmt.bindLong(2, value.getGroup_Id());
        stmt.bindLong(3, value.getInstrumentId());
        stmt.bindLong(4, value.getExchangeSegment());
        stmt.bindLong(5, value.getExchangeInstrumentID());
        if (value.getScripName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScripName());
        }
        stmt.bindLong(7, value.getScripIndex());
        // Position 8 feeds the WHERE clause with the same value as position 1, so an update can
        // never change a row's scripId, only the other columns.
        stmt.bindLong(8, value.getScripId());
      }
    };
    // Shared statements are compiled once and handed out by acquire, then returned by release
    // after each use, so each delete method binds fresh arguments on every call.
    this.__preparedStmtOfDeletescriplist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every scrip row that belongs to one group.
        final String _query = "Delete From ScripEntity where group_Id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByScripName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ScripEntity where  scripName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteScripByGroupIdAndExchange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrower than the group delete: a row is removed only if group, segment and instrument
        // id all match.
        final String _query = "Delete From ScripEntity where group_Id =? AND exchangeSegment =? AND exchangeInstrumentID =?";
        return _query;
      }
    };
  }

  @Override
  public void insertScrip(final ScripEntity scrip) {
    // Room's check that this blocking call is not being made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
      // back.
      __insertionAdapterOfScripEntity.insert(scrip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllScripOfGroup(final List<ScripEntity> scrip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row throws, none of the list is
      // kept; an empty list just commits an empty transaction.
      __insertionAdapterOfScripEntity.insert(scrip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteScrip(final ScripEntity scrip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded; an entity whose scripId
      // matches no row deletes nothing and raises no error.
      __deletionAdapterOfScripEntity.handle(scrip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateScrip(final ScripEntity scrip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an entity whose scripId is not in the table updates nothing, silently.
      __updateAdapterOfScripEntity.handle(scrip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletescriplist(final long groupId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens; release runs in finally, so it goes
    // back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletescriplist.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned; a group with no rows finishes normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletescriplist.release(_stmt);
    }
  }

  @Override
  public void deleteByScripName(final String scripName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByScripName.acquire();
    int _argIndex = 1;
    // A null name is bound as NULL, and since scripName = NULL is never true in SQL, this call
    // then deletes no rows.
    if (scripName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scripName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByScripName.release(_stmt);
    }
  }

  @Override
  public void deleteScripByGroupIdAndExchange(final long groupId, final int exchangeSegment,
      final long exchangeInstrumentID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScripByGroupIdAndExchange.acquire();
    int _argIndex = 1;
    // All three values go through bindLong; the int exchangeSegment is widened, so a segment of 2
    // is bound as 2L and compared numerically.
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, exchangeSegment);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, exchangeInstrumentID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteScripByGroupIdAndExchange.release(_stmt);
    }
  }

  @Override
  public Flowable<Integer> getScripTotal() {
    final String _sql = "SELECT COUNT(*) FROM ScripEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable emits the count on subscribe and again each time Room reports a change to
    // ScripEntity. The false flag means the query runs without a transaction. The one acquired
    // statement is reused for every run and released only in finalize, once the callable is
    // collected.
    return RxRoom.createFlowable(__db, false, new String[]{"ScripEntity"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // No cancellation signal is passed, and the cursor is closed in finally on every path,
        // including a throwing read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  @Override
  public Flowable<List<ScripEntity>> getAllScrips() {
    // Like the count, this list is read again after each change to ScripEntity, so subscribers get
    // the whole table each time, not a diff.
    final String _sql = "SELECT * FROM ScripEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"ScripEntity"}, new Callable<List<ScripEntity>>() {
      @Override
      public List<ScripEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the table's column order does not
          // matter; a missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfScripId = CursorUtil.getColumnIndexOrThrow(_cursor, "scripId");
          final int _cursorIndexOfGroup_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "group_Id");
          final int _cursorIndexOfInstrumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentId");
          final int _cursorIndexOfExchangeSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeSegment");
          final int _cursorIndexOfExchangeInstrumentID = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeInstrumentID");
          final int _cursorIndexOfScripName = CursorUtil.getColumnIndexOrThrow(_cursor, "scripName");
          final int _cursorIndexOfScripIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "scripIndex");
          // Sized to the cursor's row count, so an empty table yields an empty list, not null.
          final List<ScripEntity> _result = new ArrayList<ScripEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScripEntity _item;
            final long _tmpScripId;
            _tmpScripId = _cursor.getLong(_cursorIndexOfScripId);
            final long _tmpGroup_Id;
            _tmpGroup_Id = _cursor.getLong(_cursorIndexOfGroup_Id);
            final long _tmpInstrumentId;
            _tmpInstrumentId = _cursor.getLong(_cursorIndexOfInstrumentId);
            final int _tmpExchangeSegment;
            _tmpExchangeSegment = _cursor.getInt(_cursorIndexOfExchangeSegment);
            final long _tmpExchangeInstrumentID;
            _tmpExchangeInstrumentID = _cursor.getLong(_cursorIndexOfExchangeInstrumentID);
            final String _tmpScripName;
            // scripName is the only column checked for NULL; the rest are read straight into
            // primitive locals.
            if (_cursor.isNull(_cursorIndexOfScripName)) {
              _tmpScripName = null;
            } else {
              _tmpScripName = _cursor.getString(_cursorIndexOfScripName);
            }
            final long _tmpScripIndex;
            _tmpScripIndex = _cursor.getLong(_cursorIndexOfScripIndex);
            _item = new ScripEntity(_tmpScripId,_tmpGroup_Id,_tmpInstrumentId,_tmpExchangeSegment,_tmpExchangeInstrumentID,_tmpScripName,_tmpScripIndex);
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

  @Override
  public Single<List<ScripEntity>> checkScripOfGroupInDB(final long group_Id,
      final int exchangeSegment, final long exchangeInstrumentID) {
    // Arguments are bound now, when the Single is built, so later subscriptions rerun the query
    // with these same three values.
    final String _sql = " SELECT * FROM ScripEntity WHERE group_Id =? AND exchangeSegment =? AND exchangeInstrumentID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, group_Id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, exchangeSegment);
    _argIndex = 3;
    _statement.bindLong(_argIndex, exchangeInstrumentID);
    // createSingle runs the callable on subscription; no match gives an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<ScripEntity>>() {
      @Override
      public List<ScripEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScripId = CursorUtil.getColumnIndexOrThrow(_cursor, "scripId");
          final int _cursorIndexOfGroup_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "group_Id");
          final int _cursorIndexOfInstrumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentId");
          final int _cursorIndexOfExchangeSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeSegment");
          final int _cursorIndexOfExchangeInstrumentID = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeInstrumentID");
          final int _cursorIndexOfScripName = CursorUtil.getColumnIndexOrThrow(_cursor, "scripName");
          final int _cursorIndexOfScripIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "scripIndex");
          final List<ScripEntity> _result = new ArrayList<ScripEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScripEntity _item;
            final long _tmpScripId;
            _tmpScripId = _cursor.getLong(_cursorIndexOfScripId);
            final long _tmpGroup_Id;
            _tmpGroup_Id = _cursor.getLong(_cursorIndexOfGroup_Id);
            final long _tmpInstrumentId;
            _tmpInstrumentId = _cursor.getLong(_cursorIndexOfInstrumentId);
            final int _tmpExchangeSegment;
            _tmpExchangeSegment = _cursor.getInt(_cursorIndexOfExchangeSegment);
            final long _tmpExchangeInstrumentID;
            _tmpExchangeInstrumentID = _cursor.getLong(_cursorIndexOfExchangeInstrumentID);
            final String _tmpScripName;
            if (_cursor.isNull(_cursorIndexOfScripName)) {
              _tmpScripName = null;
            } else {
              _tmpScripName = _cursor.getString(_cursorIndexOfScripName);
            }
            final long _tmpScripIndex;
            _tmpScripIndex = _cursor.getLong(_cursorIndexOfScripIndex);
            _item = new ScripEntity(_tmpScripId,_tmpGroup_Id,_tmpInstrumentId,_tmpExchangeSegment,_tmpExchangeInstrumentID,_tmpScripName,_tmpScripIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is freed only when the callable is collected, not after each subscription,
        // which is why resubscribing can reuse it.
        _statement.release();
      }
    });
  }

  @Override
  public List<ScripEntity> scripByGroupNameLocalDB(final long groupId) {
    // Unlike the Rx methods, this one runs and blocks on the caller's thread and releases the
    // statement in finally as soon as the rows are read.
    final String _sql = " SELECT * FROM ScripEntity WHERE group_Id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScripId = CursorUtil.getColumnIndexOrThrow(_cursor, "scripId");
      final int _cursorIndexOfGroup_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "group_Id");
      final int _cursorIndexOfInstrumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentId");
      final int _cursorIndexOfExchangeSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeSegment");
      final int _cursorIndexOfExchangeInstrumentID = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeInstrumentID");
      final int _cursorIndexOfScripName = CursorUtil.getColumnIndexOrThrow(_cursor, "scripName");
      final int _cursorIndexOfScripIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "scripIndex");
      // Rows are copied into new ScripEntity objects before the cursor closes, so the returned
      // list does not depend on the cursor.
      final List<ScripEntity> _result = new ArrayList<ScripEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScripEntity _item;
        final long _tmpScripId;
        _tmpScripId = _cursor.getLong(_cursorIndexOfScripId);
        final long _tmpGroup_Id;
        _tmpGroup_Id = _cursor.getLong(_cursorIndexOfGroup_Id);
        final long _tmpInstrumentId;
        _tmpInstrumentId = _cursor.getLong(_cursorIndexOfInstrumentId);
        final int _tmpExchangeSegment;
        _tmpExchangeSegment = _cursor.getInt(_cursorIndexOfExchangeSegment);
        final long _tmpExchangeInstrumentID;
        _tmpExchangeInstrumentID = _cursor.getLong(_cursorIndexOfExchangeInstrumentID);
        final String _tmpScripName;
        if (_cursor.isNull(_cursorIndexOfScripName)) {
          _tmpScripName = null;
        } else {
          _tmpScripName = _cursor.getString(_cursorIndexOfScripName);
        }
        final long _tmpScripIndex;
        _tmpScripIndex = _cursor.getLong(_cursorIndexOfScripIndex);
        _item = new ScripEntity(_tmpScripId,_tmpGroup_Id,_tmpInstrumentId,_tmpExchangeSegment,_tmpExchangeInstrumentID,_tmpScripName,_tmpScripIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Integer> getScripCountByGroupId(final long groupId) {
    // count(group_Id) counts rows whose group_Id is not NULL; since the WHERE clause needs
    // group_Id to equal the argument, it counts all rows of that group.
    final String _sql = " SELECT count(group_Id) FROM ScripEntity WHERE group_Id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // Without GROUP BY, an aggregate count always yields one non-null row, so a group with
          // no scrips emits 0 rather than reaching this EmptyResultSetException.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
