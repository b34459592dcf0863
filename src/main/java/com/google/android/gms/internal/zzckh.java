/*
 * When run, passes the connection's zzbue and null to zzcjp.access$1000, then calls zzbue.zzzj().
 */
package com.google.android.gms.internal;

final class zzckh implements Runnable {
    private zzckc connection;

    zzckh(zzckc connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        zzcjp.access$1000(this.connection.zzbue, null);
        this.connection.zzbue.zzzj();
    }
}
