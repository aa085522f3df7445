package unnamed;

/**
 * One background job for AsyncTaskExecutor: doInIOThread gets the input on a worker thread, and
 * its result goes to doInUIThread on the main thread.
 */
public abstract class AsyncTaskCallback<P, R> {

    final P inData;

    public AsyncTaskCallback(P inData) {
        this.inData = inData;
    }

    public abstract R doInIOThread(P inData);

    public abstract void doInUIThread(R result);
}
