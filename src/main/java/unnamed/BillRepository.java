/*
 * Wraps the Room bill DAO and a Retrofit service behind a lazily built singleton. The bill methods
 * forward straight to BillDb's DAO and return its row ids or counts. The network methods return
 * RxJava Observables, which Retrofit runs only when they are subscribed.
 */
package unnamed;

import com.dorvimex.accounting.R;
import com.dorvimex.accounting.model.VersionUpdateModel;
import com.dorvimex.accounting.room.bill.BillDb;
import com.dorvimex.mvvm.http.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The one data source of the view models: bills from the local Room database, versions and time
 * from the server at R.string.api_base_url. The bill methods block, so callers run them off the
 * main thread.
 */
public class BillRepository extends BaseModel {
    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile BillRepository instance;

    private final ApiService apiService;

    /**
     * Paths are relative to the base URL; Gson parses the responses, and they are wrapped as
     * RxJava 2 Observables.
     */
    interface ApiService {
        @GET("timestamp")
        Observable<BaseResponse<Object>> getTimestamp();

        @POST("version/list")
        Observable<BaseResponse<BaseResponse<ArrayList<VersionUpdateModel>>>> versionUpdate(@Body HashMap<String, Object> map);
    }

    private BillRepository() {
        // Needs AppUtils.init to have run first, because the base URL comes from the stored
        // application context.
        apiService = new Retrofit.Builder()
                .baseUrl(AppUtils.getContext().getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static BillRepository getInstance() {
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two threads from both building one.
        if (instance == null) {
            synchronized (BillRepository.class) {
                if (instance == null) {
                    instance = new BillRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the new row id that Room reports for the insert.
     */
    public long insertBill(Bill bill) {
        return BillDb.getInstance().billDao().insertBill(bill);
    }

    public int updateBill(Bill bill) {
        return BillDb.getInstance().billDao().updateBill(bill);
    }

    /**
     * Returns the number of deleted rows, which is 0 when no bill has that uid.
     */
    public int deleteBillByUid(int uid) {
        return BillDb.getInstance().billDao().deleteBillByUid(uid);
    }

    // Bills with startTime <= time < endTime, newest first.
    public List<Bill> getBillByTime(long startTime, long endTime) {
        return BillDb.getInstance().billDao().getBillByTime(startTime, endTime);
    }

    public Observable<BaseResponse<Object>> getTimestamp() {
        return apiService.getTimestamp();
    }

    public Observable<BaseResponse<BaseResponse<ArrayList<VersionUpdateModel>>>> versionUpdate(HashMap<String, Object> map) {
        return apiService.versionUpdate(map);
    }
}
