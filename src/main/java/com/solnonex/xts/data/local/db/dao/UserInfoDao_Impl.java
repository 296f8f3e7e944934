/*
 * Stores and reads rows of the UserInfoEntity table through Room, mapping the userId, clientName,
 * authenticationType and authSubType columns to and from UserInfoEntity objects. The constructor
 * builds one insertion adapter and three reusable write statements, all tied to the same
 * RoomDatabase. Each write method acquires its statement, binds arguments, runs it inside a
 * transaction and releases it. Each read method fills a pooled query, copies every cursor row into
 * a new list, then closes the cursor and releases the query in a finally block.
 */
package com.solnonex.xts.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnonex.xts.data.local.db.entity.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserInfoDao_Impl implements UserInfoDao {
  /**
   * Every adapter, statement and query below runs against this database, and every transaction is
   * opened and closed on it.
   */
  public final RoomDatabase __db;

  /**
   * Because the insert uses OR IGNORE, a row that breaks a uniqueness or primary-key constraint is
   * skipped without an error instead of replacing the stored row.
   */
  public final EntityInsertionAdapter<UserInfoEntity> __insertionAdapterOfUserInfoEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllUserInfoData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteUserInfoById;

  public final SharedSQLiteStatement __preparedStmtOfUpdateAuthTypeByUserId;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoEntity = new EntityInsertionAdapter<UserInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices used in bind: 1 userId, 2 clientName, 3
        // authenticationType, 4 authSubType.
        return "INSERT OR IGNORE INTO `UserInfoEntity` (`userId`,`clientName`,`authenticationType`,`authSubType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoEntity value) {
        // A null string must go through bindNull, so a null userId or clientName is stored as SQL
        // NULL rather than throwing.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientName());
        }
        // Both int fields are widened to long for binding and can never be null.
        stmt.bindLong(3, value.getAuthenticationType());
        stmt.bindLong(4, value.getAuthSubType());
      }
    };
    // A SharedSQLiteStatement compiles its query once and lends the same statement out, so every
    // acquire must be paired with a release.
    this.__preparedStmtOfDeleteAllUserInfoData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserInfoEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserInfoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserInfoEntity WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAuthTypeByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parameter order is authenticationType, authSubType, then userId, and
        // updateAuthTypeByUserId binds in exactly this order.
        final String _query = "UPDATE UserInfoEntity SET  authenticationType = ? , authSubType = ? WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertUserDetails(final UserInfoEntity menus) {
    // This fails fast if the call happens inside a suspending Room transaction, where a blocking
    // call like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfoEntity.insert(menus);
      // The insert is committed only when this line is reached; if insert throws, endTransaction
      // rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUserInfoData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserInfoData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, inside finally, so it goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteAllUserInfoData.release(_stmt);
    }
  }

  @Override
  public void deleteUserInfoById(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserInfoById.acquire();
    // With a null userId the query becomes userId = NULL, which SQL never treats as true, so
    // nothing is deleted.
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserInfoById.release(_stmt);
    }
  }

  @Override
  public void updateAuthTypeByUserId(final String userId, final int authenticationType,
      final int authSubType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAuthTypeByUserId.acquire();
    // For example, the call ("u1", 2, 5) binds 2 to index 1, 5 to index 2 and "u1" to index 3,
    // which runs SET authenticationType = 2, authSubType = 5 WHERE userId = 'u1'.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, authenticationType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, authSubType);
    _argIndex = 3;
    // A null userId matches no row, so the update then changes nothing.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAuthTypeByUserId.release(_stmt);
    }
  }

  @Override
  public List<UserInfoEntity> getAllUsers() {
    final String _sql = "SELECT * FROM UserInfoEntity ";
    // The second argument is the number of bind slots, zero here; the pooled query must be
    // released afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false keeps the live cursor instead of a copied one, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name and throws if the column is missing, so the row mapping
      // below does not depend on the SELECT * column order.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfAuthenticationType = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationType");
      final int _cursorIndexOfAuthSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "authSubType");
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<UserInfoEntity> _result = new ArrayList<UserInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserInfoEntity _item;
        final String _tmpUserId;
        // getString returns null for a NULL column, so a stored null userId or clientName comes
        // back as null.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        final int _tmpAuthenticationType;
        _tmpAuthenticationType = _cursor.getInt(_cursorIndexOfAuthenticationType);
        final int _tmpAuthSubType;
        _tmpAuthSubType = _cursor.getInt(_cursorIndexOfAuthSubType);
        _item = new UserInfoEntity(_tmpUserId,_tmpClientName,_tmpAuthenticationType,_tmpAuthSubType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the query is not reused while its
      // results are still open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserInfoEntity> getUsersByAuthType(final int authenticationType) {
    // For example, getUsersByAuthType(2) binds 2 and returns only the rows whose
    // authenticationType is 2, with any authSubType.
    final String _sql = "SELECT * FROM UserInfoEntity WHERE authenticationType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, authenticationType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfAuthenticationType = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationType");
      final int _cursorIndexOfAuthSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "authSubType");
      final List<UserInfoEntity> _result = new ArrayList<UserInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserInfoEntity _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        final int _tmpAuthenticationType;
        _tmpAuthenticationType = _cursor.getInt(_cursorIndexOfAuthenticationType);
        final int _tmpAuthSubType;
        _tmpAuthSubType = _cursor.getInt(_cursorIndexOfAuthSubType);
        _item = new UserInfoEntity(_tmpUserId,_tmpClientName,_tmpAuthenticationType,_tmpAuthSubType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The result is a list rather than a single entity: it is empty when no row matches and holds
   * every row whose userId is equal to the argument.
   */
  @Override
  public List<UserInfoEntity> getUserById(final String userId) {
    final String _sql = "SELECT * FROM UserInfoEntity WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and userId = NULL is never true, so the result is then always
    // empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfAuthenticationType = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationType");
      final int _cursorIndexOfAuthSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "authSubType");
      final List<UserInfoEntity> _result = new ArrayList<UserInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserInfoEntity _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        final int _tmpAuthenticationType;
        _tmpAuthenticationType = _cursor.getInt(_cursorIndexOfAuthenticationType);
        final int _tmpAuthSubType;
        _tmpAuthSubType = _cursor.getInt(_cursorIndexOfAuthSubType);
        _item = new UserInfoEntity(_tmpUserId,_tmpClientName,_tmpAuthenticationType,_tmpAuthSubType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
