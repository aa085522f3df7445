/*
 * Carries out the BillDao queries against Room for the Bill table. Each write runs in its own
 * transaction that commits only once setTransactionSuccessful is reached, so an exception rolls it
 * back. The read maps cursor columns into new Bill objects by column name. Insert and update share
 * bindBill, so both write the ten columns in the same order.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillDaoImpl implements BillDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  private final EntityDeletionOrUpdateAdapter<Bill> __updateAdapterOfBill;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBillByUid;

  public BillDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBill = new EntityInsertionAdapter<Bill>(__db) {
      @Override
      public String createQuery() {
        // uid 0 becomes NULL, so SQLite assigns the next key.
        return "INSERT OR ABORT INTO `Bill` (`uid`,`type`,`classifyId`,`amount`,`remark`,`bookId`,`accountId`,`time`,`enable`,`delete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bill value) {
        bindBill(stmt, value);
      }
    };
    // Binds all ten columns through bindBill, then binds the uid again at position 11 for the
    // WHERE clause, so a row keeps its uid.
    this.__updateAdapterOfBill = new EntityDeletionOrUpdateAdapter<Bill>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Bill` SET `uid` = ?,`type` = ?,`classifyId` = ?,`amount` = ?,`remark` = ?,`bookId` = ?,`accountId` = ?,`time` = ?,`enable` = ?,`delete` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bill value) {
        bindBill(stmt, value);
        stmt.bindLong(11, value.uid);
      }
    };
    // One compiled delete statement, acquired and released around each call to deleteBillByUid.
    this.__preparedStmtOfDeleteBillByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Bill WHERE uid = ?";
      }
    };
  }

  /**
   * Parameter positions 1 to 10 follow the column order of both the insert and the update text.
   */
  private static void bindBill(SupportSQLiteStatement stmt, Bill value) {
    stmt.bindLong(1, value.uid);
    stmt.bindLong(2, value.type);
    stmt.bindLong(3, value.classifyId);
    stmt.bindLong(4, value.amount);
    if (value.remark == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.remark);
    }
    stmt.bindLong(6, value.bookId);
    stmt.bindLong(7, value.accountId);
    stmt.bindLong(8, value.billTime);
    // Booleans are stored as 1 or 0; getBillByTime reads any non-zero value back as true.
    stmt.bindLong(9, value.enable ? 1 : 0);
    stmt.bindLong(10, value.delete ? 1 : 0);
  }

  @Override
  public long insertBill(final Bill bill) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. OR ABORT makes a constraint failure throw, and the finally block
      // then ends the transaction without committing.
      long _result = __insertionAdapterOfBill.insertAndReturnId(bill);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateBill(final Bill bill) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has the bill's uid.
      _total += __updateAdapterOfBill.handle(bill);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBillByUid(final int uid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released in finally, even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBillByUid.acquire();
    _stmt.bindLong(1, uid);
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 when the uid is absent.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBillByUid.release(_stmt);
    }
  }

  @Override
  public List<Bill> getBillByTime(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM Bill WHERE time >= ? AND time < ? ORDER BY time DESC";
    // Takes a pooled query with two arguments; the release in finally hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor, and null gives no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; a missing column throws.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfBillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
      // The row count sizes the list; no matching rows give an empty list, never null.
      final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bill _item = new Bill();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.classifyId = _cursor.getInt(_cursorIndexOfClassifyId);
        _item.amount = _cursor.getLong(_cursorIndexOfAmount);
        // remark is the only nullable column; the others are read as primitives.
        _item.remark = _cursor.isNull(_cursorIndexOfRemark) ? null : _cursor.getString(_cursorIndexOfRemark);
        _item.bookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.accountId = _cursor.getInt(_cursorIndexOfAccountId);
        _item.billTime = _cursor.getLong(_cursorIndexOfBillTime);
        _item.enable = _cursor.getInt(_cursorIndexOfEnable) != 0;
        _item.delete = _cursor.getInt(_cursorIndexOfDelete) != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even when mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every Bill field is a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
