/*
 * Keeps notification records in the NotificationEntity SQLite table through Room and reads them
 * back as NotificationEntity objects. The constructor builds one insertion adapter and five
 * reusable write statements on the same RoomDatabase. Each write method borrows its statement,
 * binds its arguments, runs it inside a transaction and hands the statement back in a finally
 * block. getAllNotification reads synchronously, the two unread queries return Flowables that
 * re-run after the table changes, and the duplicate check returns a Single. Every reader maps the
 * fifteen columns into the NotificationEntity constructor in one fixed order.
 */
package com.solnonex.xts.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnonex.xts.data.local.db.entity.NotificationEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements NotificationDao on top of one RoomDatabase. Its only state is the set of final
 * statement holders created in the constructor, which every call on this instance shares.
 */
public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Every statement below is built on this database, and every method opens its transaction on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole NotificationEntity rows with the insert query defined in the constructor, binding
   * all fifteen columns in the order listed there.
   */
  public final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  /**
   * Each SharedSQLiteStatement below keeps one compiled statement for reuse, so every acquire()
   * must be paired with a release() or later calls cannot reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteNotificationLocalDB;

  public final SharedSQLiteStatement __preparedStmtOfUpdateAllNotification;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSingleNotification;

  public final SharedSQLiteStatement __preparedStmtOfDeleteNotificationByUserID;

  public final SharedSQLiteStatement __preparedStmtOfDeleteNotificationByUserIDandDate;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the key itself. Any other id, such
        // as 12, is stored as given, and under OR REPLACE a row that conflicts on it is replaced
        // rather than causing a failure.
        return "INSERT OR REPLACE INTO `NotificationEntity` (`notificationID`,`notificationType`,`textMessage`,`dateTime`,`metadata`,`userId`,`action`,`exchangeSegment`,`exchangeInstrumentId`,`entryPrice`,`selectedProduct`,`profitTarget`,`selectedOrder`,`stopLoss`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // Bind positions 1 to 15 must follow the column list of the query above. Swapping two
        // positions would silently store values in the wrong columns.
        stmt.bindLong(1, value.getNotificationID());
        // Each nullable String field is bound as SQL NULL when absent, because bindString does not
        // take a null value.
        if (value.getNotificationType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotificationType());
        }
        if (value.getTextMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextMessage());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTime());
        }
        if (value.getMetadata() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMetadata());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAction());
        }
        // exchangeSegment is read as a primitive int, so it is always bound as a number and never
        // as NULL.
        stmt.bindLong(8, value.getExchangeSegment());
        if (value.getExchangeInstrumentId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExchangeInstrumentId());
        }
        if (value.getEntryPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEntryPrice());
        }
        if (value.getSelectedProduct() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelectedProduct());
        }
        if (value.getProfitTarget() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfitTarget());
        }
        if (value.getSelectedOrder() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSelectedOrder());
        }
        if (value.getStopLoss() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStopLoss());
        }
        // isRead is stored as an integer. The update statements set it to 1 and the unread queries
        // look for 0.
        stmt.bindLong(15, value.isRead());
      }
    };
    this.__preparedStmtOfDeleteNotificationLocalDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row for every user, not only the current one.
        final String _query = "DELETE FROM NotificationEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every row as read, whatever its userId or notificationType.
        final String _query = "UPDATE NotificationEntity SET isRead = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSingleNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks only the row whose notificationID equals the bound value. The id is bound at call
        // time in updateSingleNotification.
        final String _query = "UPDATE NotificationEntity SET isRead = 1 WHERE NotificationEntity.notificationID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotificationByUserID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all notifications of one userId. Its single placeholder is filled in
        // deleteNotificationByUserID.
        final String _query = "DELETE FROM NotificationEntity WHERE NotificationEntity.userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotificationByUserIDandDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, and dateTime is compared as an exact string, so a differently
        // formatted timestamp for the same moment matches nothing.
        final String _query = "DELETE FROM NotificationEntity WHERE NotificationEntity.userId = ? AND NotificationEntity.dateTime = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertNotification(final NotificationEntity notification) {
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the insert lets endTransaction roll it back if
    // insertAndReturnId throws. The write is committed only after setTransactionSuccessful.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row. For an id of 0 this is the newly
      // assigned key.
      final long _result = __insertionAdapterOfNotificationEntity.insertAndReturnId(notification);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotificationLocalDB() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the try, and released after endTransaction in finally, so
    // it returns to the holder even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationLocalDB.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so callers cannot tell whether anything was
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationLocalDB.release(_stmt);
    }
  }

  @Override
  public void updateAllNotification() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllNotification.acquire();
    __db.beginTransaction();
    try {
      // Affects all rows, including those already marked read.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllNotification.release(_stmt);
    }
  }

  @Override
  public int updateSingleNotification(final long notificationID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSingleNotification.acquire();
    int _argIndex = 1;
    // Position 1 is the only placeholder in the query, the notificationID in the WHERE clause.
    _stmt.bindLong(_argIndex, notificationID);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSingleNotification.release(_stmt);
    }
  }

  @Override
  public void deleteNotificationByUserID(final String userID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationByUserID.acquire();
    int _argIndex = 1;
    // A null userID is bound as NULL. In SQL, userId = NULL is never true, so the call then
    // deletes nothing, not even rows whose userId is NULL.
    if (userID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationByUserID.release(_stmt);
    }
  }

  @Override
  public void deleteNotificationByUserIDandDate(final String userID, final String dateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationByUserIDandDate.acquire();
    int _argIndex = 1;
    if (userID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userID);
    }
    // Position 2 is the dateTime placeholder. Binding it at position 1 would compare the date
    // against userId.
    _argIndex = 2;
    if (dateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateTime);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationByUserIDandDate.release(_stmt);
    }
  }

  @Override
  public List<NotificationEntity> getAllNotification() {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them. The caller must
    // sort if order matters.
    final String _sql = "SELECT * FROM NotificationEntity ";
    // Borrows a pooled query object with zero arguments. It must be released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is ready, so it should not be called
    // where blocking is not allowed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once per query, not once per row. getColumnIndexOrThrow
      // throws if the table no longer has one of these columns.
      final int _cursorIndexOfNotificationID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationID");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessage");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfExchangeSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeSegment");
      final int _cursorIndexOfExchangeInstrumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeInstrumentId");
      final int _cursorIndexOfEntryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPrice");
      final int _cursorIndexOfSelectedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedProduct");
      final int _cursorIndexOfProfitTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "profitTarget");
      final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOrder");
      final int _cursorIndexOfStopLoss = CursorUtil.getColumnIndexOrThrow(_cursor, "stopLoss");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      // Pre-sizes the list to the row count, so an empty table gives an empty list rather than
      // null.
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationEntity _item;
        final long _tmpNotificationID;
        _tmpNotificationID = _cursor.getLong(_cursorIndexOfNotificationID);
        final String _tmpNotificationType;
        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        final String _tmpTextMessage;
        _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage);
        final String _tmpDateTime;
        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        final String _tmpMetadata;
        _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAction;
        _tmpAction = _cursor.getString(_cursorIndexOfAction);
        final int _tmpExchangeSegment;
        _tmpExchangeSegment = _cursor.getInt(_cursorIndexOfExchangeSegment);
        final String _tmpExchangeInstrumentId;
        _tmpExchangeInstrumentId = _cursor.getString(_cursorIndexOfExchangeInstrumentId);
        final String _tmpEntryPrice;
        _tmpEntryPrice = _cursor.getString(_cursorIndexOfEntryPrice);
        final String _tmpSelectedProduct;
        _tmpSelectedProduct = _cursor.getString(_cursorIndexOfSelectedProduct);
        final String _tmpProfitTarget;
        _tmpProfitTarget = _cursor.getString(_cursorIndexOfProfitTarget);
        final String _tmpSelectedOrder;
        _tmpSelectedOrder = _cursor.getString(_cursorIndexOfSelectedOrder);
        final String _tmpStopLoss;
        _tmpStopLoss = _cursor.getString(_cursorIndexOfStopLoss);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        // Constructor arguments follow the same fifteen-column order used by the insert binding.
        // Changing the entity constructor means changing every read path in this class.
        _item = new NotificationEntity(_tmpNotificationID,_tmpNotificationType,_tmpTextMessage,_tmpDateTime,_tmpMetadata,_tmpUserId,_tmpAction,_tmpExchangeSegment,_tmpExchangeInstrumentId,_tmpEntryPrice,_tmpSelectedProduct,_tmpProfitTarget,_tmpSelectedOrder,_tmpStopLoss,_tmpIsRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, because the cursor reads through
      // that query's state.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<NotificationEntity>> getTotalNotificationCount(final String userID) {
    // Emits the unread rows for one user, not a number. For example, three unread rows for that
    // user give a list of size 3.
    final String _sql = "Select * FROM NotificationEntity WHERE NotificationEntity.isRead = 0 AND NotificationEntity.userId = ?";
    // The argument is bound once, here. The same bound statement is re-run every time the Flowable
    // refreshes, so a later change of userID needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // Subscribes to invalidation of the NotificationEntity table. After any insert, update or
    // delete above commits, the Callable runs again and a fresh list is emitted. For example,
    // updateAllNotification leads to an empty list here.
    return RxRoom.createFlowable(__db, false, new String[]{"NotificationEntity"}, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() throws Exception {
        // Runs once per emission. Only the cursor is closed afterwards, because the statement must
        // survive for the next refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationID");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
          final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessage");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfExchangeSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeSegment");
          final int _cursorIndexOfExchangeInstrumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeInstrumentId");
          final int _cursorIndexOfEntryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPrice");
          final int _cursorIndexOfSelectedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedProduct");
          final int _cursorIndexOfProfitTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "profitTarget");
          final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOrder");
          final int _cursorIndexOfStopLoss = CursorUtil.getColumnIndexOrThrow(_cursor, "stopLoss");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationEntity _item;
            final long _tmpNotificationID;
            _tmpNotificationID = _cursor.getLong(_cursorIndexOfNotificationID);
            final String _tmpNotificationType;
            _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            final String _tmpTextMessage;
            _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage);
            final String _tmpDateTime;
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            final String _tmpMetadata;
            _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            final int _tmpExchangeSegment;
            _tmpExchangeSegment = _cursor.getInt(_cursorIndexOfExchangeSegment);
            final String _tmpExchangeInstrumentId;
            _tmpExchangeInstrumentId = _cursor.getString(_cursorIndexOfExchangeInstrumentId);
            final String _tmpEntryPrice;
            _tmpEntryPrice = _cursor.getString(_cursorIndexOfEntryPrice);
            final String _tmpSelectedProduct;
            _tmpSelectedProduct = _cursor.getString(_cursorIndexOfSelectedProduct);
            final String _tmpProfitTarget;
            _tmpProfitTarget = _cursor.getString(_cursorIndexOfProfitTarget);
            final String _tmpSelectedOrder;
            _tmpSelectedOrder = _cursor.getString(_cursorIndexOfSelectedOrder);
            final String _tmpStopLoss;
            _tmpStopLoss = _cursor.getString(_cursorIndexOfStopLoss);
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            _item = new NotificationEntity(_tmpNotificationID,_tmpNotificationType,_tmpTextMessage,_tmpDateTime,_tmpMetadata,_tmpUserId,_tmpAction,_tmpExchangeSegment,_tmpExchangeInstrumentId,_tmpEntryPrice,_tmpSelectedProduct,_tmpProfitTarget,_tmpSelectedOrder,_tmpStopLoss,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is handed back only when the Callable itself is finalized, since
      // every re-query needs it until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<NotificationEntity>> getTotalNotificationCountForGuest(
      final String notificationType) {
    // Filters by notificationType rather than userId, so matching unread rows of every user are
    // included.
    final String _sql = "Select * FROM NotificationEntity WHERE NotificationEntity.isRead = 0 AND NotificationEntity.notificationType = ? ";
    // As in the per-user query, the type is bound once and reused for each refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (notificationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationType);
    }
    // Refreshes whenever the NotificationEntity table changes, like the per-user query.
    return RxRoom.createFlowable(__db, false, new String[]{"NotificationEntity"}, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() throws Exception {
        // Each emission reads the table again through the same bound statement; the cursor is
        // closed after every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationID");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
          final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessage");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfExchangeSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeSegment");
          final int _cursorIndexOfExchangeInstrumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeInstrumentId");
          final int _cursorIndexOfEntryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPrice");
          final int _cursorIndexOfSelectedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedProduct");
          final int _cursorIndexOfProfitTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "profitTarget");
          final int _cursorIndexOfSelectedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOrder");
          final int _cursorIndexOfStopLoss = CursorUtil.getColumnIndexOrThrow(_cursor, "stopLoss");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationEntity _item;
            final long _tmpNotificationID;
            _tmpNotificationID = _cursor.getLong(_cursorIndexOfNotificationID);
            final String _tmpNotificationType;
            _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            final String _tmpTextMessage;
            _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage);
            final String _tmpDateTime;
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            final String _tmpMetadata;
            _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            final int _tmpExchangeSegment;
            _tmpExchangeSegment = _cursor.getInt(_cursorIndexOfExchangeSegment);
            final String _tmpExchangeInstrumentId;
            _tmpExchangeInstrumentId = _cursor.getString(_cursorIndexOfExchangeInstrumentId);
            final String _tmpEntryPrice;
            _tmpEntryPrice = _cursor.getString(_cursorIndexOfEntryPrice);
            final String _tmpSelectedProduct;
            _tmpSelectedProduct = _cursor.getString(_cursorIndexOfSelectedProduct);
            final String _tmpProfitTarget;
            _tmpProfitTarget = _cursor.getString(_cursorIndexOfProfitTarget);
            final String _tmpSelectedOrder;
            _tmpSelectedOrder = _cursor.getString(_cursorIndexOfSelectedOrder);
            final String _tmpStopLoss;
            _tmpStopLoss = _cursor.getString(_cursorIndexOfStopLoss);
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            _item = new NotificationEntity(_tmpNotificationID,_tmpNotificationType,_tmpTextMessage,_tmpDateTime,_tmpMetadata,_tmpUserId,_tmpAction,_tmpExchangeSegment,_tmpExchangeInstrumentId,_tmpEntryPrice,_tmpSelectedProduct,_tmpProfitTarget,_tmpSelectedOrder,_tmpStopLoss,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement only when this Callable is finalized, because each refresh
      // reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> checkDuplicateNotification(final String title,
      final String notificationType) {
    // Counts rows whose textMessage equals the title and whose type matches. Because textMessage =
    // ? excludes NULL text, count(textMessage) counts every matching row. For example, two stored
    // copies give 2 and none gives 0.
    final String _sql = " SELECT count(textMessage) FROM NotificationEntity Where NotificationEntity.textMessage = ? AND NotificationEntity.notificationType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (notificationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationType);
    }
    // createSingle runs the Callable on each subscription. A new subscription sees the table as it
    // is at that moment.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The aggregate query yields one row, read from column 0. The Single fails with
          // EmptyResultSetException when there is no row or the value is NULL.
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
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is finalized, so repeated
      // subscriptions can reuse the same bound arguments.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
