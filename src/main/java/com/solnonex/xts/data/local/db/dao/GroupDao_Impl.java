/*
 * Implements the GroupDao contract on a RoomDatabase, reading and writing the GroupEntity table
 * and counting ScripEntity rows per group. The constructor builds one insert adapter, one delete
 * adapter, one update adapter and several shared statements, and the write methods reuse them.
 * Each write runs synchronously inside its own transaction and returns a shared statement to its
 * pool in a finally block. Each read binds its arguments at once into a RoomSQLiteQuery and defers
 * the work to a Callable wrapped by RxRoom. A Flowable re-runs its query when a listed table
 * changes, and a Single runs it once per subscription. Booleans are stored as 1 or 0 and read back
 * as true when nonzero.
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

import com.solnonex.xts.data.local.db.entity.GroupDetails;
import com.solnonex.xts.data.local.db.entity.GroupEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class GroupDao_Impl implements GroupDao {
  /**
   * The database that every adapter and shared statement is built on; the methods also use it for
   * transaction control and for running the deferred read queries.
   */
  public final RoomDatabase __db;

  /**
   * Inserts a whole GroupEntity row, binding all six columns in declaration order.
   */
  public final EntityInsertionAdapter<GroupEntity> __insertionAdapterOfGroupEntity;

  /**
   * Deletes by primary key only, so only groupId of the passed entity matters.
   */
  public final EntityDeletionOrUpdateAdapter<GroupEntity> __deletionAdapterOfGroupEntity;

  /**
   * Rewrites every column of the row whose groupId matches the entity's own groupId.
   */
  public final EntityDeletionOrUpdateAdapter<GroupEntity> __updateAdapterOfGroupEntity;

  /**
   * Shared statements are acquired for one call and released after it; each holds a single fixed
   * SQL string.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupName;

  public final SharedSQLiteStatement __preparedStmtOfUpdateAllGroupIsDefault;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGroupIsDefault;

  public final SharedSQLiteStatement __preparedStmtOfUpdateByGroupName;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllGroupFromDB;

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupEntity = new EntityInsertionAdapter<GroupEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of a groupId of 0, so an entity with id 0 leaves the key
        // for SQLite to choose when the column is an integer primary key, while id 7 is stored as
        // 7. OR ABORT makes a constraint conflict, such as a duplicate key, throw, which rolls
        // back the caller's transaction.
        return "INSERT OR ABORT INTO `GroupEntity` (`groupId`,`groupName`,`isDefault`,`isEditable`,`isLoggedIn`,`isPredefinedGroup`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupEntity value) {
        // Parameter indexes must follow the column list in createQuery; reordering one without the
        // other stores values in the wrong columns.
        stmt.bindLong(1, value.getGroupId());
        // A null name binds SQL NULL explicitly, because bindString does not take null.
        if (value.getGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupName());
        }
        final int _tmp;
        // Each flag is stored as an integer, true as 1 and false as 0, which matches the nonzero
        // test used when rows are read back.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEditable() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isLoggedIn() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPredefinedGroup() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
      }
    };
    this.__deletionAdapterOfGroupEntity = new EntityDeletionOrUpdateAdapter<GroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GroupEntity` WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupEntity value) {
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__updateAdapterOfGroupEntity = new EntityDeletionOrUpdateAdapter<GroupEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values break a uniqueness constraint, the conflicting
        // row is deleted and the update goes ahead, rather than failing.
        return "UPDATE OR REPLACE `GroupEntity` SET `groupId` = ?,`groupName` = ?,`isDefault` = ?,`isEditable` = ?,`isLoggedIn` = ?,`isPredefinedGroup` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupEntity value) {
        stmt.bindLong(1, value.getGroupId());
        if (value.getGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupName());
        }
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEditable() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isLoggedIn() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPredefinedGroup() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        // The seventh parameter is the WHERE key. It is the same groupId bound to the first
        // parameter, so this update never changes a row's key.
        stmt.bindLong(7, value.getGroupId());
      }
    };
    this.__preparedStmtOfDeleteByGroupName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GroupEntity WHERE groupName =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllGroupIsDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the flag changes on every row, whatever the values of
        // isLoggedIn or isPredefinedGroup.
        final String _query = "UPDATE GroupEntity SET isDefault =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupIsDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE GroupEntity SET isDefault =? WHERE groupId =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByGroupName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first parameter is the new name and the second is the old one; updateByGroupName
        // binds its arguments in that order, which is the reverse of its signature.
        final String _query = "UPDATE GroupEntity SET groupName =? WHERE groupName =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGroupFromDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, with no filter on login or predefined state.
        final String _query = "DELETE FROM GroupEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertGroup(final GroupEntity group) {
    // Room forbids this blocking call inside a coroutine-suspending transaction; the check throws
    // rather than risk a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert did not throw; otherwise
      // endTransaction in the finally block rolls the insert back.
      __insertionAdapterOfGroupEntity.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGroup(final GroupEntity group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so deleting an entity that is not stored is
      // silently a no-op.
      __deletionAdapterOfGroupEntity.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGroup(final GroupEntity group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an entity whose groupId matches no row updates nothing and raises no
      // error.
      __updateAdapterOfGroupEntity.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByGroupName(final String group) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so it returns to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupName.acquire();
    int _argIndex = 1;
    // A null name binds NULL, and "groupName = NULL" is never true in SQL, so a null argument
    // deletes nothing.
    if (group == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, group);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroupName.release(_stmt);
    }
  }

  @Override
  public void updateAllGroupIsDefault(final boolean isDefault) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllGroupIsDefault.acquire();
    int _argIndex = 1;
    final int _tmp;
    // For example, false binds 0 and clears isDefault on every stored group.
    _tmp = isDefault ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllGroupIsDefault.release(_stmt);
    }
  }

  @Override
  public void updateGroupIsDefault(final boolean isDefault, final long groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupIsDefault.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isDefault ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Only the row with this groupId changes, and an unknown id changes nothing. Other rows keep
    // their isDefault value, so this call alone can leave several rows flagged as default.
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupIsDefault.release(_stmt);
    }
  }

  @Override
  public void updateByGroupName(final String oldGroupName, final String newGroupName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByGroupName.acquire();
    int _argIndex = 1;
    // newGroupName goes to parameter 1 (SET) and oldGroupName to parameter 2 (WHERE). Renaming "A"
    // to "B" runs SET groupName = 'B' WHERE groupName = 'A' and renames every row named "A".
    if (newGroupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newGroupName);
    }
    _argIndex = 2;
    // A null old name matches no rows, so nothing is renamed.
    if (oldGroupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldGroupName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByGroupName.release(_stmt);
    }
  }

  @Override
  public void deleteAllGroupFromDB() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroupFromDB.acquire();
    __db.beginTransaction();
    try {
      // No arguments are bound; the same statement is executed each time it is acquired.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGroupFromDB.release(_stmt);
    }
  }

  @Override
  public Flowable<Integer> getGroupTotal() {
    // COUNT(*) always returns exactly one non-null row, so the null branches below do not occur
    // for this query; an empty table yields 0.
    final String _sql = "SELECT COUNT(*) FROM GroupEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument marks the query as not run in a transaction. The table array makes the
    // Flowable re-query and emit a fresh total after any write to GroupEntity.
    return RxRoom.createFlowable(__db, false, new String[]{"GroupEntity"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused on every re-run of this Callable and goes back to Room's query
      // pool only when the Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<GroupEntity>> getAllGroups(final boolean isLoginUser) {
    // Only rows whose isLoggedIn equals the argument are returned, for example groups stored with
    // isLoggedIn = 1 when isLoginUser is true.
    final String _sql = "SELECT * FROM GroupEntity Where isLoggedIn =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLoginUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return RxRoom.createFlowable(__db, false, new String[]{"GroupEntity"}, new Callable<List<GroupEntity>>() {
      @Override
      public List<GroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the order of columns in SELECT * does not matter. A
          // missing column throws instead of reading the wrong index.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfPredefinedGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPredefinedGroup");
          // Sized from the row count so the list does not grow while rows are added; an empty
          // result gives an empty list, never null.
          final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupEntity _item;
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final String _tmpGroupName;
            // A NULL groupName comes back as a null String.
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDefault);
            // Any nonzero integer reads as true, matching the 1 and 0 written by the adapters.
            _tmpIsDefault = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEditable);
            _tmpIsEditable = _tmp_1 != 0;
            final boolean _tmpIsLoggedIn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpIsLoggedIn = _tmp_2 != 0;
            final boolean _tmpIsPredefinedGroup;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPredefinedGroup);
            _tmpIsPredefinedGroup = _tmp_3 != 0;
            _item = new GroupEntity(_tmpGroupId,_tmpGroupName,_tmpIsDefault,_tmpIsEditable,_tmpIsLoggedIn,_tmpIsPredefinedGroup);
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
  public Single<List<GroupEntity>> getGroupName(final String groupName) {
    // Returns every row with this exact name as a list. No match, or a null name, gives an empty
    // list rather than a Single error.
    final String _sql = "SELECT * FROM GroupEntity WHERE groupName =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    return RxRoom.createSingle(new Callable<List<GroupEntity>>() {
      @Override
      public List<GroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfPredefinedGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPredefinedGroup");
          final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupEntity _item;
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDefault);
            _tmpIsDefault = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEditable);
            _tmpIsEditable = _tmp_1 != 0;
            final boolean _tmpIsLoggedIn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpIsLoggedIn = _tmp_2 != 0;
            final boolean _tmpIsPredefinedGroup;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPredefinedGroup);
            _tmpIsPredefinedGroup = _tmp_3 != 0;
            _item = new GroupEntity(_tmpGroupId,_tmpGroupName,_tmpIsDefault,_tmpIsEditable,_tmpIsLoggedIn,_tmpIsPredefinedGroup);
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
  public Flowable<List<GroupDetails>> getGroupNameWithScripCount(final boolean isLoginUser) {
    // The isLoggedIn test sits in the LEFT JOIN's ON clause, not in a WHERE clause. Every group
    // therefore appears, and the flag only decides which scrips are counted. COUNT of the joined
    // column ignores unmatched NULLs, so a group with no counted scrips shows 0. For example, a
    // group with isLoggedIn = 0 and 3 scrips appears with scripCount 0 when isLoginUser is true,
    // and with 3 when it is false.
    final String _sql = "Select GroupEntity.groupName, GroupEntity.groupId, COUNT(ScripEntity.group_Id) AS scripCount, GroupEntity.isDefault, GroupEntity.isLoggedIn, GroupEntity.isEditable FROM GroupEntity LEFT JOIN ScripEntity ON GroupEntity.groupId = ScripEntity.group_Id AND GroupEntity.isLoggedIn =? GROUP BY GroupEntity.groupId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLoginUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Both tables are observed, so adding or removing a scrip also re-emits the counts.
    return RxRoom.createFlowable(__db, false, new String[]{"GroupEntity","ScripEntity"}, new Callable<List<GroupDetails>>() {
      @Override
      public List<GroupDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfScripCount = CursorUtil.getColumnIndexOrThrow(_cursor, "scripCount");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfIsLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final List<GroupDetails> _result = new ArrayList<GroupDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupDetails _item;
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final Long _tmpGroupId;
            // GroupDetails takes boxed Long values, so NULL columns map to null rather than 0;
            // COUNT itself never returns NULL.
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            final Long _tmpScripCount;
            if (_cursor.isNull(_cursorIndexOfScripCount)) {
              _tmpScripCount = null;
            } else {
              _tmpScripCount = _cursor.getLong(_cursorIndexOfScripCount);
            }
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final boolean _tmpIsLoggedIn;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoggedIn);
            _tmpIsLoggedIn = _tmp_1 != 0;
            final boolean _tmpIsEditable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_2 != 0;
            _item = new GroupDetails(_tmpGroupName,_tmpGroupId,_tmpScripCount,_tmpIsDefault,_tmpIsLoggedIn,_tmpIsEditable);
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
  public Single<GroupEntity> getGroupByGroupName(final String groupName, final boolean isLoginUser,
      final boolean isPredefinedGroup) {
    // All three conditions must match; without ORDER BY, which row comes first when several match
    // depends on SQLite.
    final String _sql = "SELECT * FROM GroupEntity WHERE groupName =? AND isLoggedIn =? AND isPredefinedGroup =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isLoginUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1;
    _tmp_1 = isPredefinedGroup ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return RxRoom.createSingle(new Callable<GroupEntity>() {
      @Override
      public GroupEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfPredefinedGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPredefinedGroup");
          final GroupEntity _result;
          // Only the first matching row is mapped, and any further matches are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDefault);
            _tmpIsDefault = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEditable);
            _tmpIsEditable = _tmp_1 != 0;
            final boolean _tmpIsLoggedIn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpIsLoggedIn = _tmp_2 != 0;
            final boolean _tmpIsPredefinedGroup;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPredefinedGroup);
            _tmpIsPredefinedGroup = _tmp_3 != 0;
            _result = new GroupEntity(_tmpGroupId,_tmpGroupName,_tmpIsDefault,_tmpIsEditable,_tmpIsLoggedIn,_tmpIsPredefinedGroup);
          } else {
            _result = null;
          }
          // When no row matches, the Single fails with EmptyResultSetException instead of emitting
          // null, so subscribers must handle the missing-group case as an error.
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

  @Override
  public Single<List<GroupEntity>> getAllGroupFromDBForLoginUser(final boolean isLoginUser) {
    // The filter is the same as in getAllGroups, but this runs once per subscription and does not
    // re-emit on table changes.
    final String _sql = "SELECT * FROM GroupEntity WHERE isLoggedIn =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLoginUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return RxRoom.createSingle(new Callable<List<GroupEntity>>() {
      @Override
      public List<GroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfPredefinedGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPredefinedGroup");
          final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupEntity _item;
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDefault);
            _tmpIsDefault = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEditable);
            _tmpIsEditable = _tmp_1 != 0;
            final boolean _tmpIsLoggedIn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpIsLoggedIn = _tmp_2 != 0;
            final boolean _tmpIsPredefinedGroup;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPredefinedGroup);
            _tmpIsPredefinedGroup = _tmp_3 != 0;
            _item = new GroupEntity(_tmpGroupId,_tmpGroupName,_tmpIsDefault,_tmpIsEditable,_tmpIsLoggedIn,_tmpIsPredefinedGroup);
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
  public Single<List<GroupEntity>> getAllGroupFromDBForGuestUser(final boolean isLoginUser,
      final boolean isPredefinedGroup) {
    // Both flags must match. For example, arguments (false, true) return only rows stored with
    // isLoggedIn = 0 and isPredefinedGroup = 1.
    final String _sql = "SELECT * FROM GroupEntity WHERE isLoggedIn =? AND isPredefinedGroup =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLoginUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = isPredefinedGroup ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return RxRoom.createSingle(new Callable<List<GroupEntity>>() {
      @Override
      public List<GroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfPredefinedGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPredefinedGroup");
          final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupEntity _item;
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDefault);
            _tmpIsDefault = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEditable);
            _tmpIsEditable = _tmp_1 != 0;
            final boolean _tmpIsLoggedIn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpIsLoggedIn = _tmp_2 != 0;
            final boolean _tmpIsPredefinedGroup;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPredefinedGroup);
            _tmpIsPredefinedGroup = _tmp_3 != 0;
            _item = new GroupEntity(_tmpGroupId,_tmpGroupName,_tmpIsDefault,_tmpIsEditable,_tmpIsLoggedIn,_tmpIsPredefinedGroup);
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
  public Single<Integer> getGroupCount(final boolean isEditable) {
    // Counts rows by the isEditable flag. With 2 editable and 3 non-editable groups, true emits 2
    // and false emits 3. An empty table emits 0.
    final String _sql = " SELECT count(*) FROM GroupEntity WHERE isEditable =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isEditable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // COUNT always yields one non-null row, so this empty-result exception is not raised for
          // this query.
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
        // Returns the bound query to Room's pool once the Callable is no longer reachable.
        _statement.release();
      }
    });
  }
}
