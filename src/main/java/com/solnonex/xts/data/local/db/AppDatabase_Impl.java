/*
 * Defines a Room database of eight SQLite tables and gives out one cached DAO object per DAO type.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, open and check
 * the tables, and the SQLite open helper runs them when the file is created, upgraded to schema
 * version 7 or opened. Each table name is repeated in the CREATE and DROP statements, the schema
 * check, the invalidation tracker list and clearAllTables, and these stay in step. Each DAO getter
 * builds its implementation against this database on first use and caches it in a volatile field.
 */
package com.solnonex.xts.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solnonex.xts.data.local.db.dao.CatalougeDao;
import com.solnonex.xts.data.local.db.dao.CatalougeDao_Impl;
import com.solnonex.xts.data.local.db.dao.GroupDao;
import com.solnonex.xts.data.local.db.dao.GroupDao_Impl;
import com.solnonex.xts.data.local.db.dao.HolidayDao;
import com.solnonex.xts.data.local.db.dao.HolidayDao_Impl;
import com.solnonex.xts.data.local.db.dao.NotificationDao;
import com.solnonex.xts.data.local.db.dao.NotificationDao_Impl;
import com.solnonex.xts.data.local.db.dao.ScripDao;
import com.solnonex.xts.data.local.db.dao.ScripDao_Impl;
import com.solnonex.xts.data.local.db.dao.UserInfoDao;
import com.solnonex.xts.data.local.db.dao.UserInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, which extends AppDatabase
 * and supplies the open helper, invalidation tracker, table clearing and DAO getters it declares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once, inside synchronized(this), by its getter; volatile
  // makes a fully built DAO visible to threads that read the field without taking the lock.
  public volatile GroupDao _groupDao;

  public volatile ScripDao _scripDao;

  public volatile HolidayDao _holidayDao;

  public volatile NotificationDao _notificationDao;

  public volatile CatalougeDao _catalougeDao;

  public volatile UserInfoDao _userInfoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 passed to the delegate is the schema version; a file on disk with a lower version goes
    // through Room's migrations or destructive fallback before it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here have to match the TableInfo entries in
        // onValidateSchema exactly, or validation after a migration reports the table as
        // mismatched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupEntity` (`groupId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupName` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `isLoggedIn` INTEGER NOT NULL, `isPredefinedGroup` INTEGER NOT NULL)");
        // Deleting a GroupEntity row removes its ScripEntity rows through ON DELETE CASCADE, but
        // only while foreign keys are enabled, which onOpen does for each connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScripEntity` (`scripId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_Id` INTEGER NOT NULL, `instrumentId` INTEGER NOT NULL, `exchangeSegment` INTEGER NOT NULL, `exchangeInstrumentID` INTEGER NOT NULL, `scripName` TEXT NOT NULL, `scripIndex` INTEGER NOT NULL, FOREIGN KEY(`group_Id`) REFERENCES `GroupEntity`(`groupId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // group_Id is indexed so the cascade and lookups by group do not scan the whole
        // ScripEntity table; onValidateSchema expects an index of this exact name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ScripEntity_group_Id` ON `ScripEntity` (`group_Id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IndicesEntity` (`indicesId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exchangeSegment` INTEGER NOT NULL, `indicesName` TEXT NOT NULL, `indicesPerChange` REAL NOT NULL, `indicesLTP` REAL NOT NULL, `indicesClose` REAL NOT NULL, `isChecked` INTEGER NOT NULL)");
        // MenuEntity is keyed by the title text, not by menuId, so two rows with the same title
        // cannot coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MenuEntity` (`menuId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, PRIMARY KEY(`title`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HolidayEntity` (`holidayId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `day` TEXT NOT NULL, `description` TEXT NOT NULL, `holidayType` TEXT NOT NULL, `isNextHoliday` INTEGER NOT NULL, `isHeader` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`notificationID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationType` TEXT NOT NULL, `textMessage` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `metadata` TEXT NOT NULL, `userId` TEXT NOT NULL, `action` TEXT NOT NULL, `exchangeSegment` INTEGER NOT NULL, `exchangeInstrumentId` TEXT NOT NULL, `entryPrice` TEXT NOT NULL, `selectedProduct` TEXT NOT NULL, `profitTarget` TEXT NOT NULL, `selectedOrder` TEXT NOT NULL, `stopLoss` TEXT NOT NULL, `isRead` INTEGER NOT NULL)");
        // The column name limit is a SQL keyword, so it only works because every identifier here
        // is wrapped in backticks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Catalogue` (`ID` INTEGER NOT NULL, `apiDocLink` TEXT NOT NULL, `bulletPoint` TEXT NOT NULL, `catalogueName` TEXT NOT NULL, `catalogueType` TEXT NOT NULL, `category` TEXT NOT NULL, `description` TEXT NOT NULL, `libraryLink` TEXT NOT NULL, `limit` INTEGER NOT NULL, `price` INTEGER NOT NULL, `subscribeLimit` TEXT NOT NULL, `userID` TEXT NOT NULL, `validForm` INTEGER NOT NULL, `validTill` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoEntity` (`userId` TEXT NOT NULL, `clientName` TEXT NOT NULL, `authenticationType` INTEGER NOT NULL, `authSubType` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // room_master_table holds one row with id 42 whose identity_hash is compared on each open
        // with the first string passed to RoomOpenHelper below, so a database created by this code
        // is recognised on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2aef553ead81567e7b8d5179d450b743')");
      }

      // Drops every table for a destructive migration, then lets each registered
      // RoomDatabase.Callback react; createAllTables runs afterwards to rebuild the empty schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop run against a file where some tables were never created.
        _db.execSQL("DROP TABLE IF EXISTS `GroupEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ScripEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `IndicesEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MenuEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HolidayEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `Catalogue`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfoEntity`");
        // mCallbacks stays null when no callback was added to the database builder, so the loop is
        // skipped rather than failing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables were first created in a new file, only to forward the event to
      // registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step, and prepares the connection before
      // any DAO uses it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the base class so its transaction and query methods have a
        // database to work on.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change tracking that InvalidationTracker uses on this connection, so
        // observers of the tables listed in createInvalidationTracker are notified of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS sync triggers before migration statements run, so migrations work on
      // plain tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table, reads the real one from the file and compares
      // them; RoomOpenHelper uses a false result to fail the open with the Expected and Found
      // text.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is keyed by column name; the Column arguments are name, SQL type, NOT NULL flag,
        // primary key position, default value and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsGroupEntity = new HashMap<String, TableInfo.Column>(6);
        // Position 1 marks the first primary key column and 0 marks a column outside the key, so
        // groupId alone is the key, as in the CREATE statement.
        _columnsGroupEntity.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntity.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntity.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntity.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntity.put("isLoggedIn", new TableInfo.Column("isLoggedIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntity.put("isPredefinedGroup", new TableInfo.Column("isPredefinedGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the comparison also fails if the file has a foreign key or index on
        // GroupEntity that the CREATE statement does not declare.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupEntity = new TableInfo("GroupEntity", _columnsGroupEntity, _foreignKeysGroupEntity, _indicesGroupEntity);
        // TableInfo.read gathers the columns, foreign keys and indices that SQLite reports for the
        // named table in the open file.
        final TableInfo _existingGroupEntity = TableInfo.read(_db, "GroupEntity");
        // The first table that differs ends the check, so a message names only one mismatched
        // table even when several differ.
        if (! _infoGroupEntity.equals(_existingGroupEntity)) {
          // The message names the table and the class path it maps to, then prints both
          // descriptions so a maintainer can diff them.
          return new RoomOpenHelper.ValidationResult(false, "GroupEntity(com.solnonex.xts.data.local.db.entity.GroupEntity).\n"
                  + " Expected:\n" + _infoGroupEntity + "\n"
                  + " Found:\n" + _existingGroupEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsScripEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsScripEntity.put("scripId", new TableInfo.Column("scripId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScripEntity.put("group_Id", new TableInfo.Column("group_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScripEntity.put("instrumentId", new TableInfo.Column("instrumentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScripEntity.put("exchangeSegment", new TableInfo.Column("exchangeSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScripEntity.put("exchangeInstrumentID", new TableInfo.Column("exchangeInstrumentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScripEntity.put("scripName", new TableInfo.Column("scripName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScripEntity.put("scripIndex", new TableInfo.Column("scripIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ScripEntity is the only table here with a foreign key and an extra index, so its sets
        // each hold one entry.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScripEntity = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the parent table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns, matching the FOREIGN KEY clause of the ScripEntity CREATE statement.
        _foreignKeysScripEntity.add(new TableInfo.ForeignKey("GroupEntity", "CASCADE", "NO ACTION", Arrays.asList("group_Id"), Arrays.asList("groupId")));
        final HashSet<TableInfo.Index> _indicesScripEntity = new HashSet<TableInfo.Index>(1);
        // false marks the index as not unique, so many scrips can share one group_Id.
        _indicesScripEntity.add(new TableInfo.Index("index_ScripEntity_group_Id", false, Arrays.asList("group_Id")));
        final TableInfo _infoScripEntity = new TableInfo("ScripEntity", _columnsScripEntity, _foreignKeysScripEntity, _indicesScripEntity);
        final TableInfo _existingScripEntity = TableInfo.read(_db, "ScripEntity");
        if (! _infoScripEntity.equals(_existingScripEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ScripEntity(com.solnonex.xts.data.local.db.entity.ScripEntity).\n"
                  + " Expected:\n" + _infoScripEntity + "\n"
                  + " Found:\n" + _existingScripEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsIndicesEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsIndicesEntity.put("indicesId", new TableInfo.Column("indicesId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesEntity.put("exchangeSegment", new TableInfo.Column("exchangeSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesEntity.put("indicesName", new TableInfo.Column("indicesName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The three price-like columns are declared REAL, so they are compared as floating point
        // values, unlike the other numeric columns.
        _columnsIndicesEntity.put("indicesPerChange", new TableInfo.Column("indicesPerChange", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesEntity.put("indicesLTP", new TableInfo.Column("indicesLTP", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesEntity.put("indicesClose", new TableInfo.Column("indicesClose", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesEntity.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndicesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndicesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndicesEntity = new TableInfo("IndicesEntity", _columnsIndicesEntity, _foreignKeysIndicesEntity, _indicesIndicesEntity);
        final TableInfo _existingIndicesEntity = TableInfo.read(_db, "IndicesEntity");
        if (! _infoIndicesEntity.equals(_existingIndicesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "IndicesEntity(com.solnonex.xts.data.local.db.entity.IndicesEntity).\n"
                  + " Expected:\n" + _infoIndicesEntity + "\n"
                  + " Found:\n" + _existingIndicesEntity);
        }
        // MenuEntity has no autoincrement id, only a text key.
        final HashMap<String, TableInfo.Column> _columnsMenuEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsMenuEntity.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // title has position 1 and menuId has 0, so the expected key is title alone, as in PRIMARY
        // KEY(`title`).
        _columnsMenuEntity.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuEntity.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuEntity = new TableInfo("MenuEntity", _columnsMenuEntity, _foreignKeysMenuEntity, _indicesMenuEntity);
        final TableInfo _existingMenuEntity = TableInfo.read(_db, "MenuEntity");
        if (! _infoMenuEntity.equals(_existingMenuEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MenuEntity(com.solnonex.xts.data.local.db.entity.MenuEntity).\n"
                  + " Expected:\n" + _infoMenuEntity + "\n"
                  + " Found:\n" + _existingMenuEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsHolidayEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsHolidayEntity.put("holidayId", new TableInfo.Column("holidayId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayEntity.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayEntity.put("holidayType", new TableInfo.Column("holidayType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayEntity.put("isNextHoliday", new TableInfo.Column("isNextHoliday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayEntity.put("isHeader", new TableInfo.Column("isHeader", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHolidayEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHolidayEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHolidayEntity = new TableInfo("HolidayEntity", _columnsHolidayEntity, _foreignKeysHolidayEntity, _indicesHolidayEntity);
        final TableInfo _existingHolidayEntity = TableInfo.read(_db, "HolidayEntity");
        if (! _infoHolidayEntity.equals(_existingHolidayEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HolidayEntity(com.solnonex.xts.data.local.db.entity.HolidayEntity).\n"
                  + " Expected:\n" + _infoHolidayEntity + "\n"
                  + " Found:\n" + _existingHolidayEntity);
        }
        // NotificationEntity has fifteen columns, so the map is sized for all fifteen.
        final HashMap<String, TableInfo.Column> _columnsNotificationEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsNotificationEntity.put("notificationID", new TableInfo.Column("notificationID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("notificationType", new TableInfo.Column("notificationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("textMessage", new TableInfo.Column("textMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("exchangeSegment", new TableInfo.Column("exchangeSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // exchangeInstrumentId is TEXT here while ScripEntity stores exchangeInstrumentID as
        // INTEGER; each table is checked only against its own declared type.
        _columnsNotificationEntity.put("exchangeInstrumentId", new TableInfo.Column("exchangeInstrumentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("entryPrice", new TableInfo.Column("entryPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("selectedProduct", new TableInfo.Column("selectedProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("profitTarget", new TableInfo.Column("profitTarget", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("selectedOrder", new TableInfo.Column("selectedOrder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("stopLoss", new TableInfo.Column("stopLoss", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationEntity = new TableInfo("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
        final TableInfo _existingNotificationEntity = TableInfo.read(_db, "NotificationEntity");
        if (! _infoNotificationEntity.equals(_existingNotificationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationEntity(com.solnonex.xts.data.local.db.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotificationEntity + "\n"
                  + " Found:\n" + _existingNotificationEntity);
        }
        // Catalogue maps to a class outside the entity package, as its error message shows, and
        // has a caller-supplied ID key with no autoincrement.
        final HashMap<String, TableInfo.Column> _columnsCatalogue = new HashMap<String, TableInfo.Column>(14);
        _columnsCatalogue.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogue.put("apiDocLink", new TableInfo.Column("apiDocLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogue.put("bulletPoint", new TableInfo.Column("bulletPoint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogue.put("catalogueName", new TableInfo.Column("catalogueName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogue.put("catalogueType", new TableInfo.Column("catalogueType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogue.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogue.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogue.put("libraryLink", new TableInfo.Column("libraryLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key string is the bare column name without backticks, because backticks only quote
        // it inside SQL text.
        _columnsCatalogue.put("limit", new TableInfo.Column("limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogue.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogue.put("subscribeLimit", new TableInfo.Column("subscribeLimit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogue.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogue.put("validForm", new TableInfo.Column("validForm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogue.put("validTill", new TableInfo.Column("validTill", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogue = new TableInfo("Catalogue", _columnsCatalogue, _foreignKeysCatalogue, _indicesCatalogue);
        final TableInfo _existingCatalogue = TableInfo.read(_db, "Catalogue");
        if (! _infoCatalogue.equals(_existingCatalogue)) {
          return new RoomOpenHelper.ValidationResult(false, "Catalogue(com.solnonex.xts.data.models.apiKeys.Catalogue).\n"
                  + " Expected:\n" + _infoCatalogue + "\n"
                  + " Found:\n" + _existingCatalogue);
        }
        final HashMap<String, TableInfo.Column> _columnsUserInfoEntity = new HashMap<String, TableInfo.Column>(4);
        // userId is the text primary key, so inserting a second row with an existing userId
        // conflicts with the stored one.
        _columnsUserInfoEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoEntity.put("clientName", new TableInfo.Column("clientName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoEntity.put("authenticationType", new TableInfo.Column("authenticationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoEntity.put("authSubType", new TableInfo.Column("authSubType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoEntity = new TableInfo("UserInfoEntity", _columnsUserInfoEntity, _foreignKeysUserInfoEntity, _indicesUserInfoEntity);
        final TableInfo _existingUserInfoEntity = TableInfo.read(_db, "UserInfoEntity");
        if (! _infoUserInfoEntity.equals(_existingUserInfoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfoEntity(com.solnonex.xts.data.local.db.entity.UserInfoEntity).\n"
                  + " Expected:\n" + _infoUserInfoEntity + "\n"
                  + " Found:\n" + _existingUserInfoEntity);
        }
        // Reached only after all eight tables matched, and a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2aef553ead81567e7b8d5179d450b743", "72e3bdccaf4731e342b3d2088e565ca0");
    // The SQLite configuration takes its context and file name from Room's configuration, and the
    // RoomOpenHelper callback handles create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in Room's configuration builds the actual helper, so this method depends
    // on which SQLite implementation the builder was given.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes can be observed; observers can only be registered for names in
  // this list, so it mirrors the eight created tables.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has an FTS shadow table and the schema defines no
    // views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GroupEntity","ScripEntity","IndicesEntity","MenuEntity","HolidayEntity","NotificationEntity","Catalogue","UserInfoEntity");
  }

  // Deletes every row in all eight tables in one transaction, then compacts the file; the schema
  // itself stays.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow it, because the
    // deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through the base class so Room's own transaction and invalidation
      // handling apply.
      super.beginTransaction();
      // Defers foreign key checks to commit, so the order of deletes cannot fail on a ScripEntity
      // row briefly pointing at a deleted group; by commit both tables are empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // With foreign keys on, this delete already removes ScripEntity rows through the cascade,
      // and the next statement clears whatever is left.
      _db.execSQL("DELETE FROM `GroupEntity`");
      _db.execSQL("DELETE FROM `ScripEntity`");
      _db.execSQL("DELETE FROM `IndicesEntity`");
      _db.execSQL("DELETE FROM `MenuEntity`");
      _db.execSQL("DELETE FROM `HolidayEntity`");
      _db.execSQL("DELETE FROM `NotificationEntity`");
      _db.execSQL("DELETE FROM `Catalogue`");
      _db.execSQL("DELETE FROM `UserInfoEntity`");
      // Without this mark, endTransaction rolls back and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction never stays open on this connection.
      super.endTransaction();
      // A full WAL checkpoint writes logged changes back into the main file before VACUUM; the
      // returned cursor is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the shared GroupDao, built on first call with this database as its backing store.
  @Override
  public GroupDao groupDao() {
    // Fast path once set: reading the volatile field takes no lock.
    if (_groupDao != null) {
      return _groupDao;
    } else {
      // The lock and second null check make sure two threads calling at the same time build only
      // one instance.
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Same lazy, locked creation as groupDao, for the scrip DAO.
  @Override
  public ScripDao scripDao() {
    if (_scripDao != null) {
      return _scripDao;
    } else {
      synchronized(this) {
        if(_scripDao == null) {
          _scripDao = new ScripDao_Impl(this);
        }
        return _scripDao;
      }
    }
  }

  // Same lazy, locked creation as groupDao, for the holiday DAO.
  @Override
  public HolidayDao holidayDao() {
    if (_holidayDao != null) {
      return _holidayDao;
    } else {
      synchronized(this) {
        if(_holidayDao == null) {
          _holidayDao = new HolidayDao_Impl(this);
        }
        return _holidayDao;
      }
    }
  }

  // Same lazy, locked creation as groupDao, for the notification DAO.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Same lazy, locked creation as groupDao, for the DAO of the Catalogue table, keeping the
  // spelling of its declared type.
  @Override
  public CatalougeDao catalougeDao() {
    if (_catalougeDao != null) {
      return _catalougeDao;
    } else {
      synchronized(this) {
        if(_catalougeDao == null) {
          _catalougeDao = new CatalougeDao_Impl(this);
        }
        return _catalougeDao;
      }
    }
  }

  // Same lazy, locked creation as groupDao, for the user info DAO; all six getters lock on this
  // database object, so they wait on one another only during first creation.
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }
}
