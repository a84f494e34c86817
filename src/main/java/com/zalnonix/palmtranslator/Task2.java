/*
 * Abstract task contract that exposes completion, cancellation, result and exception state, plus
 * success listeners and a continuation. Subclasses must implement the abstract members.
 * addOnCompleteListener and continueWithTask throw UnsupportedOperationException unless they are
 * overridden.
 */
package com.zalnonix.palmtranslator;

public abstract class Task2<TResult> {
    public abstract Task2<TResult> addOnSuccessListener(SuccessListener<TResult> listener);

    public abstract Task2<TResult> continueWith(TaskCallback callback);

    public Task2<TResult> addOnCompleteListener(CompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    public <TContinuationResult> Task2<TContinuationResult> continueWithTask(TaskContinuation<TResult, Task2<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract boolean isCancelled();

    public abstract boolean isComplete();
}
