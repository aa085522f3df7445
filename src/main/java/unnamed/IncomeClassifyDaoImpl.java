/*
 * Room's implementation of the empty IncomeClassifyDao: it keeps no database state and needs no
 * type converters.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class IncomeClassifyDaoImpl implements IncomeClassifyDao {
  public IncomeClassifyDaoImpl(RoomDatabase __db) {
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
