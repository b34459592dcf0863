/*
 * Robolectric tests of zzckc, the ServiceConnection that feeds a zzcjp client. Each test registers
 * a Binder for a component, binds through zzckc and runs the main looper, so the callbacks have
 * reached the client before the client and the log are checked. One test expects only the first
 * binding to connect, and the other expects unbinding to leave the client disconnected.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RemoteServiceConnectionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName service = new ComponentName(app, "RemoteService");
    /**
     * JUnit makes a new instance for each test method, so every test starts with an unconnected
     * client and its own connection.
     */
    private final zzcjp client = new zzcjp();
    private final zzckc connection = new zzckc(client);

    private void bind(Binder binder) {
        shadowOf(app).setComponentNameAndServiceForBindService(service, binder);
        app.bindService(new Intent().setComponent(service), connection, Context.BIND_AUTO_CREATE);
        // Bind callbacks are delivered through the main looper; without idle() the assertions
        // would run before onServiceConnected.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long connectedLogs() {
        return ShadowLog.getLogs().stream()
                .filter(log -> log.msg.equals("Connected to remote service")).count();
    }

    @Test
    public void connectHandsTheServiceToTheClientOnce() {
        Binder first = new Binder();
        bind(first);
        assertTrue(client.isConnected());
        assertSame(first, client.service.binder);
        assertEquals(1, connectedLogs());

        // A second bind with a different binder must neither replace the first service nor log
        // another connection.
        bind(new Binder());
        assertSame(first, client.service.binder);
        assertEquals(1, connectedLogs());
    }

    @Test
    public void disconnectDropsTheService() {
        bind(new Binder());
        app.unbindService(connection);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(client.isConnected());
    }
}
