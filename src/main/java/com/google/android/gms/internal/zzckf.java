package com.google.android.gms.internal;

/**
 * Holds the connection's lock; if already connected, returns without logging or handing
 * remoteService to zza.
 */
final class zzckf implements Runnable {
    private zzckc connection;
    private zzcgp remoteService;

    zzckf(zzckc connection, zzcgp remoteService) {
        this.connection = connection;
        this.remoteService = remoteService;
    }

    @Override
    public final void run() {
        synchronized (this.connection) {
            zzckc.access$1000(this.connection, false);
            if (this.connection.zzbue.isConnected()) {
                return;
            }
            this.connection.zzbue.zzwE().zzyA().log("Connected to remote service");
            this.connection.zzbue.zza(this.remoteService);
        }
    }
}
