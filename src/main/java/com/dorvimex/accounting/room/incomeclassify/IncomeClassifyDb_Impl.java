/*
 * Concrete IncomeClassifyDb that Room builds at runtime. createOpenHelper gives RoomOpenHelper a
 * delegate that creates the IncomeClassify table and room_master_table, drops IncomeClassify on
 * destructive migration, and validates the on-disk schema against the eight expected columns.
 * Registered callbacks are forwarded on create, open and destructive migration. onOpen records the
 * database and starts the invalidation tracker, which watches only IncomeClassify. The DAO is
 * created lazily once per database, and clearAllTables wipes the table in a transaction, then
 * checkpoints and vacuums the file.
 */
package com.dorvimex.accounting.room.incomeclassify;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.IncomeClassifyDao;
import androidx.room.util.DBUtil;
import unnamed.IncomeClassifyDaoImpl;
import androidx.room.util.TableInfo;

public final class IncomeClassifyDb_Impl extends IncomeClassifyDb {
  /**
   * Cached DAO, volatile so the unlocked first read in incomeClassifyDao sees a fully constructed
   * object.
   */
  private volatile IncomeClassifyDao incomeClassifyDaoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. The first hash string after the delegate is the
    // identity hash and must equal the one createAllTables stores in room_master_table;
    // RoomOpenHelper checks this match when it opens an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Must match onValidateSchema column for column. `index` is backquoted because it is an
        // SQL keyword; title and remark are the only columns allowed to be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `IncomeClassify` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT, `drawableIndex` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `index` INTEGER NOT NULL, `remark` TEXT, `bookId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one identity row, even if table creation
        // runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7fe956828cd23c68ac55ae08dffd525a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `IncomeClassify`");
        // Callbacks are told only after the table has been dropped, and each one receives the same
        // database.
        if (IncomeClassifyDb_Impl.this.mCallbacks != null) {
          int _size = IncomeClassifyDb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            IncomeClassifyDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (IncomeClassifyDb_Impl.this.mCallbacks != null) {
          int _size = IncomeClassifyDb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            IncomeClassifyDb_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored before the tracker is initialised and before the callbacks run,
        // so both already find it set on this instance.
        IncomeClassifyDb_Impl.this.mDatabase = db;
        internalInitInvalidationTracker(db);
        if (IncomeClassifyDb_Impl.this.mCallbacks != null) {
          int _size = IncomeClassifyDb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            IncomeClassifyDb_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before migrating; the IncomeClassify schema itself declares no
        // FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares the expected IncomeClassify table schema with the one found on disk.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsIncomeClassify = new HashMap<String, TableInfo.Column>(8);
        // Arguments are name, type affinity, not-null, primary-key position (1 only for uid),
        // default value (none) and source flag.
        _columnsIncomeClassify.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsIncomeClassify.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        // title is declared nullable, in line with the TEXT column without NOT NULL in
        // createAllTables; remark below is the same.
        _columnsIncomeClassify.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsIncomeClassify.put("drawableIndex", new TableInfo.Column("drawableIndex", "INTEGER", true, 0, null, 1));
        _columnsIncomeClassify.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, 1));
        _columnsIncomeClassify.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsIncomeClassify.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        _columnsIncomeClassify.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncomeClassify = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncomeClassify = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncomeClassify = new TableInfo("IncomeClassify", _columnsIncomeClassify, _foreignKeysIncomeClassify, _indicesIncomeClassify);
        // Loads the columns, foreign keys and indices that the file really has for IncomeClassify.
        final TableInfo _existingIncomeClassify = TableInfo.read(db, "IncomeClassify");
        // Any mismatch fails validation, for example `index` stored as TEXT or a missing bookId
        // column, and the message carries the expected and the found table.
        if (!_infoIncomeClassify.equals(_existingIncomeClassify)) {
          return new RoomOpenHelper.ValidationResult(false, "IncomeClassify(com.dorvimex.accounting.room.incomeclassify.IncomeClassify).\n"
                  + " Expected:\n" + _infoIncomeClassify + "\n"
                  + " Found:\n" + _existingIncomeClassify);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7fe956828cd23c68ac55ae08dffd525a", "70b8419008326ab7a8787dfc21885dd6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so only changes to IncomeClassify are reported.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "IncomeClassify");
  }

  @Override
  public void clearAllTables() {
    // Blocks calls from the main thread, because the DELETE, the checkpoint and VACUUM are all
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes all rows but keeps the table; new uid values carry on after the highest one used,
      // since AUTOINCREMENT keeps its counter.
      _db.execSQL("DELETE FROM `IncomeClassify`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoint the WAL, then reclaim space once no transaction is active.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still open
      // on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public IncomeClassifyDao incomeClassifyDao() {
    // The volatile field plus the second check under the lock give one IncomeClassifyDaoImpl per database.
    if (incomeClassifyDaoInstance != null) {
      return incomeClassifyDaoInstance;
    } else {
      synchronized(this) {
        // Second check under the lock, so a thread that waited on the lock reuses the DAO another
        // thread just built instead of making a second one.
        if(incomeClassifyDaoInstance == null) {
          incomeClassifyDaoInstance = new IncomeClassifyDaoImpl(this);
        }
        return incomeClassifyDaoInstance;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters needed by IncomeClassifyDaoImpl, keyed by the DAO interface.
    _typeConvertersMap.put(IncomeClassifyDao.class, IncomeClassifyDaoImpl.getRequiredConverters());
    // Room uses this map to match the required converters against the ones configured on the
    // builder.
    return _typeConvertersMap;
  }
}
