package org.valnoria.mobile.util;

import android.os.AsyncTask;

@Deprecated
public class AsyncUtil<T> {

    /**
     * Executes the given the task on the {@link AsyncTask#THREAD_POOL_EXECUTOR} thread pool. The argument
     * {@code params} may be null, but if it is an empty array this method will throw an {@link
     * IllegalStateException}.
     * <p/>
     * To execute the given task on a single thread in a serial order call the {@link
     * android.os.AsyncTask#execute(Object[])} method directly.
     *
     * @param task model the AsyncTask that should be run.
     * @param params an optional list of parameters for the given task model.
     * @see AsyncTask#execute(Object[])
     */
    @SuppressWarnings("varargs")
    public void executeAsync(AsyncTask task, T... params) {
        // A null params array passes through; only an empty array, such as a bare
        // executeAsync(task) call, is rejected.
        if (((params != null) && (params.length == 0))) {
            throw new IllegalStateException("params must be specified.");
        }

        // The shared pool lets tasks started here run in parallel rather than one after another.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
