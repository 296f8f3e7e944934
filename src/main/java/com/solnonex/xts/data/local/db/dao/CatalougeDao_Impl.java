/*
 * Stores and loads Catalogue rows through Room. insertCatalouge writes a whole list in one
 * transaction, using an insertion adapter that binds each Catalogue field to a positional
 * placeholder. The adapter turns the bullet-point list, the library-link list and the subscribe
 * limit into strings through three converter objects. getCatalouge reads every row back, looks up
 * each column index by name once, then rebuilds each Catalogue by running the same converters the
 * other way. The converters are fields, so the write and read paths use the same instances.
 */
package com.solnonex.xts.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnonex.xts.data.local.db.BulletConvertor;
import com.solnonex.xts.data.local.db.Convertor;
import com.solnonex.xts.data.local.db.SubscribeLimitConvertor;
import com.solnonex.xts.data.models.apiKeys.Catalogue;
import com.solnonex.xts.data.models.apiKeys.LibraryLink;
import com.solnonex.xts.data.models.apiKeys.SubscribeLimit;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalougeDao_Impl implements CatalougeDao {
  // Every transaction and query in this class goes through this database.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by every insert; for each entity it runs the
  // statement from createQuery and fills it through bind.
  public final EntityInsertionAdapter<Catalogue> __insertionAdapterOfCatalogue;

  // Each converter maps one non-primitive Catalogue field to a single string column value and
  // back.
  public final BulletConvertor __bulletConvertor = new BulletConvertor();

  public final Convertor __convertor = new Convertor();

  public final SubscribeLimitConvertor __subscribeLimitConvertor = new SubscribeLimitConvertor();

  public CatalougeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogue = new EntityInsertionAdapter<Catalogue>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing one, for instance on a unique
        // key, overwrites it instead of failing. The fourteen placeholders follow the column list
        // order, so bind must fill indices 1 to 14 in exactly that order.
        return "INSERT OR REPLACE INTO `Catalogue` (`ID`,`apiDocLink`,`bulletPoint`,`catalogueName`,`catalogueType`,`category`,`description`,`libraryLink`,`limit`,`price`,`subscribeLimit`,`userID`,`validForm`,`validTill`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Catalogue value) {
        // Primitive fields cannot be null, so they are bound directly; int values are widened to
        // long by bindLong.
        stmt.bindLong(1, value.getID());
        // A null String is bound as SQL NULL because bindString does not take null; the same
        // pattern repeats for every nullable text column below.
        if (value.getApiDocLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApiDocLink());
        }
        // The list is first turned into a string by the converter. A null result is allowed and
        // stores NULL.
        final String _tmp = __bulletConvertor.fromListLisr(value.getBulletPoint());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getCatalogueName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCatalogueName());
        }
        if (value.getCatalogueType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCatalogueType());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        // The library-link list goes through the converter and follows the same null rule as the
        // bullet points.
        final String _tmp_1 = __convertor.listToJsonString(value.getLibraryLink());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // limit and price sit at indices 9 and 10, between the library link and the subscribe
        // limit, to match the column list.
        stmt.bindLong(9, value.getLimit());
        stmt.bindLong(10, value.getPrice());
        // The subscribe-limit object is stored as the converter's string, or NULL when the
        // converter returns null.
        final String _tmp_2 = __subscribeLimitConvertor.pojoToJsonString(value.getSubscribeLimit());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getUserID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserID());
        }
        // validForm and validTill are long fields bound as the last two placeholders.
        stmt.bindLong(13, value.getValidForm());
        stmt.bindLong(14, value.getValidTill());
      }
    };
  }

  @Override
  public void insertCatalouge(final List<Catalogue> menus) {
    // Room rejects this blocking call inside a suspending transaction, and the check throws before
    // any work starts.
    __db.assertNotSuspendingTransaction();
    // One transaction makes the insert all-or-nothing. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction in finally rolls back the rows already written. An empty list
    // commits a transaction that changes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCatalogue.insert(menus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Catalogue> getCatalouge() {
    // There is no WHERE or ORDER BY, so every row comes back in whatever order SQLite yields.
    // acquire gets 0 because the query has no arguments.
    final String _sql = "SELECT * FROM Catalogue ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor and null passes no cancellation signal, so rows are read from
    // the live cursor, which the finally block must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once before the loop, and a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfApiDocLink = CursorUtil.getColumnIndexOrThrow(_cursor, "apiDocLink");
      final int _cursorIndexOfBulletPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "bulletPoint");
      final int _cursorIndexOfCatalogueName = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogueName");
      final int _cursorIndexOfCatalogueType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogueType");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLibraryLink = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryLink");
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubscribeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeLimit");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfValidForm = CursorUtil.getColumnIndexOrThrow(_cursor, "validForm");
      final int _cursorIndexOfValidTill = CursorUtil.getColumnIndexOrThrow(_cursor, "validTill");
      // The list is presized to the row count. An empty table yields an empty list, not null.
      final List<Catalogue> _result = new ArrayList<Catalogue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Catalogue _item;
        final int _tmpID;
        // ID is read with getInt to fit the int parameter of the Catalogue constructor, although
        // it was written with bindLong.
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final String _tmpApiDocLink;
        _tmpApiDocLink = _cursor.getString(_cursorIndexOfApiDocLink);
        final List<String> _tmpBulletPoint;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBulletPoint);
        // A converted column is read as a raw string and handed to its converter. getString
        // returns null for a NULL column, so the converter receives null for rows stored without a
        // value.
        _tmpBulletPoint = __bulletConvertor.fromString(_tmp);
        final String _tmpCatalogueName;
        _tmpCatalogueName = _cursor.getString(_cursorIndexOfCatalogueName);
        final String _tmpCatalogueType;
        _tmpCatalogueType = _cursor.getString(_cursorIndexOfCatalogueType);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final List<LibraryLink> _tmpLibraryLink;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLibraryLink);
        _tmpLibraryLink = __convertor.jsonStringToList(_tmp_1);
        final int _tmpLimit;
        _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final SubscribeLimit _tmpSubscribeLimit;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSubscribeLimit);
        _tmpSubscribeLimit = __subscribeLimitConvertor.jsonStringToPojo(_tmp_2);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        final long _tmpValidForm;
        _tmpValidForm = _cursor.getLong(_cursorIndexOfValidForm);
        final long _tmpValidTill;
        _tmpValidTill = _cursor.getLong(_cursorIndexOfValidTill);
        // The constructor arguments are positional and follow the INSERT column order. Adding or
        // reordering a Catalogue field means updating this call, the index lookups and bind
        // together.
        _item = new Catalogue(_tmpID,_tmpApiDocLink,_tmpBulletPoint,_tmpCatalogueName,_tmpCatalogueType,_tmpCategory,_tmpDescription,_tmpLibraryLink,_tmpLimit,_tmpPrice,_tmpSubscribeLimit,_tmpUserID,_tmpValidForm,_tmpValidTill);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a column lookup or a
      // converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
