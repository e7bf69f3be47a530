/* Stand-in for HMS Core's task listener (see Task). */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
  void onSuccess(T result);
}
