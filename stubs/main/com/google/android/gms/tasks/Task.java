// Stand-in for com.google.android.gms.tasks.Task (Google Play services Tasks, served here only with the
// Firebase AARs that are not used): the result of an operation that has already finished, as the
// Firebase Remote Config stand-in returns it. Listeners run at once on the caller's thread.
package com.google.android.gms.tasks;

public final class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        // Null on failure; a real failed Task throws.
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
