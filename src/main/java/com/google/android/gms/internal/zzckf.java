package com.google.android.gms.internal;

/**
 * Holds the connection's lock; if already connected, returns without logging or handing zzbup to
 * zza.
 */
final class zzckf implements Runnable {
    private zzckc zzbuo;
    private zzcgp zzbup;

    zzckf(zzckc connection, zzcgp remoteService) {
        this.zzbuo = connection;
        this.zzbup = remoteService;
    }

    @Override
    public final void run() {
        synchronized (this.zzbuo) {
            zzckc.access$1000(this.zzbuo, false);
            if (this.zzbuo.zzbue.isConnected()) {
                return;
            }
            this.zzbuo.zzbue.zzwE().zzyA().log("Connected to remote service");
            this.zzbuo.zzbue.zza(this.zzbup);
        }
    }
}
