/*
 * Runs each AsyncTaskCallback's doInIOThread on a shared cached thread pool, then posts the result
 * to a main-looper Handler for doInUIThread. If doInIOThread throws, that pool task ends and
 * doInUIThread is not called.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncTaskExecutor {

    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <P, R> void executeAsyncTask(final AsyncTaskCallback<P, R> task) {
        IO.execute(new Runnable() {
            @Override
            public void run() {
                final R result = task.doInIOThread(task.inData);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        task.doInUIThread(result);
                    }
                });
            }
        });
    }
}
