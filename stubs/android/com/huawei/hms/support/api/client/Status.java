/* Stand-in for HMS Core's result status, as carried in an SMS broadcast (see ReadSmsManager). */
package com.huawei.hms.support.api.client;

import android.os.Parcel;
import android.os.Parcelable;

public class Status implements Parcelable {
  public static final Creator<Status> CREATOR = new Creator<Status>() {
    @Override
    public Status createFromParcel(Parcel in) {
      return new Status(in.readInt());
    }

    @Override
    public Status[] newArray(int size) {
      return new Status[size];
    }
  };

  private final int statusCode;

  public Status(int statusCode) {
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the code is parcelled here. HMS Core's Status also parcels a message and an intent.
    dest.writeInt(statusCode);
  }
}
