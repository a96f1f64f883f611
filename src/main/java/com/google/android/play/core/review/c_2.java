/*
 * Receives the in-app review service's callback over Binder: onTransact unpacks transaction 2 into
 * a Bundle and passes it to the subclass's onGetLaunchReviewFlowInfo.
 */
package com.google.android.play.core.review;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder the in-app review service calls back on with the launch-flow info bundle. */
public abstract class c_2 extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback";

    public c_2() {
        // Registering under DESCRIPTOR lets queryLocalInterface find this object for calls made
        // within the same process.
        attachInterface(this, DESCRIPTOR);
    }

    /** Called with the bundle the review service returns for launching the review flow. */
    public abstract void onGetLaunchReviewFlowInfo(Bundle bundle);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            data.enforceInterface(DESCRIPTOR);
            // A leading int of 0 marks an absent bundle, which then arrives as null.
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            onGetLaunchReviewFlowInfo(bundle);
            return true;
        }
        // Other codes, such as the interface query, go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
