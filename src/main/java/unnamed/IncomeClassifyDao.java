package unnamed;

import androidx.room.Dao;

/**
 * DAO of IncomeClassifyDb. No code queries the IncomeClassify table yet, so it declares nothing.
 */
@Dao
public interface IncomeClassifyDao {
}
