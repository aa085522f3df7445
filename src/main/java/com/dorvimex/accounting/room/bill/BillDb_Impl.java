/*
 * Concrete BillDb that Room builds at runtime. createOpenHelper wires a RoomOpenHelper delegate
 * that creates the Bill table and room_master_table, drops Bill on destructive migration, and
 * checks the Bill schema on disk against the expected columns. Registered callbacks are forwarded
 * on create, open and destructive migration. onOpen stores the database and starts the
 * invalidation tracker, which watches only Bill. billDao lazily builds a single BillDaoImpl under
 * the instance lock, and clearAllTables empties Bill inside a transaction off the main thread.
 */
package com.dorvimex.accounting.room.bill;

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
import androidx.room.util.DBUtil;
import unnamed.BillDao;
import androidx.room.util.TableInfo;
import unnamed.BillDaoImpl;

public final class BillDb_Impl extends BillDb {
  /**
   * Cached DAO; volatile so the unlocked read in billDao sees a fully built instance.
   */
  private volatile BillDao billDaoInstance;
  
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. The first string passed after the delegate is the
    // identity hash and must equal the value createAllTables writes to room_master_table;
    // RoomOpenHelper compares them when an existing file is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The column list must stay in step with onValidateSchema. `delete` is backquoted because
        // it is an SQL keyword, and uid takes its values from AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bill` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `classifyId` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `remark` TEXT, `bookId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `delete` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single identity row, so recreating the tables
        // never adds a duplicate row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '794f34f8211c72e93fc9c26a2bf21ae9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Bill`");
        // The table is dropped first, then each registered callback gets onDestructiveMigration
        // with the same database.
        if (BillDb_Impl.this.mCallbacks != null) {
          int _size = BillDb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BillDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (BillDb_Impl.this.mCallbacks != null) {
          int _size = BillDb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BillDb_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored before the tracker and the callbacks run, so both can already use
        // it through this instance.
        BillDb_Impl.this.mDatabase = db;
        internalInitInvalidationTracker(db);
        if (BillDb_Impl.this.mCallbacks != null) {
          int _size = BillDb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BillDb_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before any migration step runs; the Bill schema declares no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares the expected Bill table schema with the one found on disk.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBill = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, type affinity, not-null, primary-key position (1 for uid, 0
        // for the rest), default value (none) and source flag.
        _columnsBill.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsBill.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsBill.put("classifyId", new TableInfo.Column("classifyId", "INTEGER", true, 0, null, 1));
        _columnsBill.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        // remark is the only nullable column, matching its TEXT declaration without NOT NULL in
        // createAllTables.
        _columnsBill.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        _columnsBill.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
        _columnsBill.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsBill.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsBill.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, 1));
        _columnsBill.put("delete", new TableInfo.Column("delete", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBill = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBill = new TableInfo("Bill", _columnsBill, _foreignKeysBill, _indicesBill);
        // Reads the real columns, foreign keys and indices of Bill from the file.
        final TableInfo _existingBill = TableInfo.read(db, "Bill");
        // Any difference, for example a missing remark column or a nullable amount, fails
        // validation, and the message includes both the expected and the found table.
        if (!_infoBill.equals(_existingBill)) {
          return new RoomOpenHelper.ValidationResult(false, "Bill(com.dorvimex.accounting.room.bill.Bill).\n"
                  + " Expected:\n" + _infoBill + "\n"
                  + " Found:\n" + _existingBill);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "794f34f8211c72e93fc9c26a2bf21ae9", "9658d31f38919cf54804eeff2c1eb0b1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so the tracker reports changes to Bill only.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Bill");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the DELETE, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes every row but keeps the table. Because the uid values come from AUTOINCREMENT, new
      // rows continue numbering after the highest uid previously used.
      _db.execSQL("DELETE FROM `Bill`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoint the WAL, then reclaim space once no transaction is active.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BillDao billDao() {
    // Fast path without locking once the DAO exists; the second check under the lock stops two
    // threads from each building one.
    if (billDaoInstance != null) {
      return billDaoInstance;
    } else {
      synchronized(this) {
        if(billDaoInstance == null) {
          billDaoInstance = new BillDaoImpl(this);
        }
        return billDaoInstance;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes its implementation reports needing.
    _typeConvertersMap.put(BillDao.class, BillDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
