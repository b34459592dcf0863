package com.google.android.gms.internal;

final class zzckh implements Runnable {
    private zzckc zzbuo;

    zzckh(zzckc connection) {
        this.zzbuo = connection;
    }

    @Override
    public final void run() {
        // Runs without locking the connection, unlike zzckf.
        zzcjp.access$1000(this.zzbuo.zzbue, null);
        this.zzbuo.zzbue.zzzj();
    }
}
