package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for a piece of the Mobile Ads SDK (ad services are not rebuilt here): a binder that
 * checks the caller's interface token and hands each call to u3.
 */
public abstract class Q5 extends Binder implements IInterface {
    public Q5(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return u3(code, data, reply);
    }

    /** Handles one call; false for an unknown code. */
    public abstract boolean u3(int code, Parcel data, Parcel reply);
}
