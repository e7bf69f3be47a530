/*
 * Stand-in for HMS Core's asynchronous result. A task here has already failed, as every HMS
 * request does on this device: failure listeners added to it run at once, success listeners never.
 */
package com.huawei.hmf.tasks;

public class Task<T> {
  private final Exception exception;

  private Task(Exception exception) {
    this.exception = exception;
  }

  public static <T> Task<T> forException(Exception exception) {
    return new Task<>(exception);
  }

  public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
    return this;
  }

  public Task<T> addOnFailureListener(OnFailureListener listener) {
    listener.onFailure(exception);
    return this;
  }
}
