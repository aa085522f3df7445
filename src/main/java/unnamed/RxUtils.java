/*
 * Reusable RxJava transformers for requests, applied with compose. One moves subscription to the
 * IO scheduler and delivery to the main thread. The other maps every upstream error to a
 * ResponseThrowable that carries a code and a message for the user.
 */
package unnamed;

import com.dorvimex.mvvm.http.ResponseThrowable;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Subscribes on the IO scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // observeOn affects only operators below it, so downstream work after this
                // transformer runs on the main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Turns any error into a ResponseThrowable with a message fit for a toast.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) {
                        // Errors that are already mapped pass through unchanged, so applying the
                        // transformer twice does not wrap them again.
                        if (throwable instanceof ResponseThrowable) {
                            return Observable.error(throwable);
                        }
                        if (throwable instanceof IOException) {
                            return Observable.error(new ResponseThrowable(throwable, 1002, "网络连接错误，请检查网络"));
                        }
                        // Any other Throwable gets the generic code 1000, while IOException and
                        // its subclasses get 1002 above.
                        return Observable.error(new ResponseThrowable(throwable, 1000, "请求失败"));
                    }
                });
            }
        };
    }
}
