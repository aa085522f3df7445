package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BillDao {
    @Insert
    long insertBill(Bill bill);

    @Update
    int updateBill(Bill bill);

    @Query("DELETE FROM Bill WHERE uid = :uid")
    int deleteBillByUid(int uid);

    // The end time is exclusive, so a range may end at the first moment of the next period.
    @Query("SELECT * FROM Bill WHERE time >= :startTime AND time < :endTime ORDER BY time DESC")
    List<Bill> getBillByTime(long startTime, long endTime);
}
