package com.google.android.gms.internal;

import android.util.Log;

/** Stand-in for the client of the remote (measurement) service: holds the connected service. */
class zzcjp {
    private final Logger logger = new Logger();
    zzcgp service;

    static void access$1000(zzcjp client, zzcgp service) {
        client.service = service;
    }

    boolean isConnected() {
        return service != null;
    }

    Logger zzwE() {
        return logger;
    }

    /** Takes the connected service. */
    void zza(zzcgp service) {
        this.service = service;
    }

    /** Handles the loss of the service. */
    void zzzj() {
        logger.zzyA().log("Disconnected from remote service");
    }

    /** The client's logger; zzyA() is the channel that connection events go to. */
    static final class Logger {
        private final Channel channel = new Channel();

        Channel zzyA() {
            return channel;
        }
    }

    static final class Channel {
        void log(String message) {
            Log.i("RemoteService", message);
        }
    }
}
