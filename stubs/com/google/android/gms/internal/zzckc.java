package com.google.android.gms.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for the connection to the remote (measurement) service: hands the connected service to
 * zzckf and its loss to zzckh.
 */
class zzckc implements ServiceConnection {
    final zzcjp zzbue;
    private volatile boolean connecting;

    zzckc(zzcjp client) {
        this.zzbue = client;
    }

    static void access$1000(zzckc connection, boolean connecting) {
        connection.connecting = connecting;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        new zzckf(this, new zzcgp(service)).run();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        new zzckh(this).run();
    }
}
