/*
 * Stand-in for HMS Core's asynchronous result. A task here is handed out complete: listeners added
 * to it run at once, the success listeners with its result if it succeeded, the failure listeners
 * with its exception if it failed.
 */
package com.huawei.hmf.tasks;

public class Task<T> {
  private final T result;
  private final Exception exception;

  private Task(T result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  public static <T> Task<T> forResult(T result) {
    return new Task<>(result, null);
  }

  public static <T> Task<T> forException(Exception exception) {
    return new Task<>(null, exception);
  }

  public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
    if (exception == null) {
      listener.onSuccess(result);
    }
    return this;
  }

  public Task<T> addOnFailureListener(OnFailureListener listener) {
    if (exception != null) {
      listener.onFailure(exception);
    }
    return this;
  }
}
