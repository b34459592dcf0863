package com.google.android.gms.internal;

import android.os.IBinder;

/** Stand-in for the remote (measurement) service: the binder that the connection receives. */
final class zzcgp {
    final IBinder binder;

    zzcgp(IBinder binder) {
        this.binder = binder;
    }
}
