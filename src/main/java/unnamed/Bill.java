package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the `Bill` table (schema in BillDb_Impl). type 1 is income, 0 expense; amount is in
 * cents; billTime is stored in the `time` column.
 */
@Entity
public class Bill {
    @PrimaryKey(autoGenerate = true)
    public int uid;
    public int type;
    public int classifyId;
    public long amount;
    public String remark;
    public int bookId;
    public int accountId;
    @ColumnInfo(name = "time")
    public long billTime;
    public boolean enable = true;
    public boolean delete;
}
