/*
 * Client-side binder proxy that sends a one-way launchReviewFlow call to the review service. The
 * parcel carries the interface token, the package name, a presence flag followed by the extras
 * bundle, and the callback binder.
 */
package app.review;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.review.c_2;

public final class ReviewServiceProxy implements ReviewService, IInterface {
  public ReviewServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void launchReviewFlow(String packageName, Bundle extras, c_2 callback)
      throws RemoteException {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    data.writeString(packageName);
    int bundle = ParcelHelper.LOADED;
    // The 1 marks the bundle as present; extras must be non-null or writeToParcel throws.
    data.writeInt(1);
    extras.writeToParcel(data, 0);
    data.writeStrongBinder(callback);
    try {
      // FLAG_ONEWAY returns without waiting, so there is no reply parcel; results arrive through
      // the callback.
      remote.transact(2, data, null /* reply */, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  public final IBinder remote;
}
