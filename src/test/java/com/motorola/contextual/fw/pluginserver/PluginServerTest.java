/*
 * Tests the loader contract between a plugin server callback and a client by wiring two recording
 * stubs into each other and checking the order of their calls. Each stub appends one list per call
 * to the shared calls log, so one assertion checks the whole sequence. The client keeps the
 * callback passed to onLoad, and the second test drives the server methods through that stored
 * reference.
 */
package com.motorola.contextual.fw.pluginserver;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PluginServerTest {
    /**
     * Shared call log; JUnit builds a new test instance per test method, so each test starts with
     * an empty list.
     */
    final List<List<Object>> calls = new ArrayList<>();
    /**
     * Only compared by identity in the recorded lists; nothing here calls into it.
     */
    final Context context = new ContextWrapper(null);
    final Intent intent = new Intent("ACTION").putExtra("key", "value");

    class Server implements LoaderServerCallback {
        public void unload(Context context, LoaderClientInterface client) {
            calls.add(List.of("unload", context, client));
        }
        public void unload(Context context, LoaderClientInterface client, long packageUninstallTime) {
            calls.add(List.of("unload", context, client, packageUninstallTime));
        }
        public void delete(Context context, LoaderClientInterface client) {
            calls.add(List.of("delete", context, client));
        }
        public void fireCallback(Context context, CallbackEvent event) {
            calls.add(List.of("fire", context, event.type, event.data, event.object));
        }
    }

    class Client implements LoaderClientInterface {
        LoaderServerCallback callback;
        public void onLoad(Context context, LoaderServerCallback callback) {
            this.callback = callback;
            calls.add(List.of("load", context, callback));
        }
        public void onUnload(Context context) {
            calls.add(List.of("onUnload", context));
        }
        public void onEvent(LoaderServerCallback.Event event) {
            // Unpacks the intent into its action and extra so the expected entry can use plain
            // strings.
            calls.add(List.of("event", event.type, event.data.getAction(),
                    event.data.getStringExtra("key"), event.object));
        }
    }

    final Server server = new Server();
    final Client client = new Client();

    @Test
    public void serverLoadsSendsEventToAndUnloadsClient() {
        client.onLoad(context, server);
        LoaderServerCallback.Event event = new LoaderServerCallback.Event();
        event.type = 3;
        event.data = intent;
        event.object = "payload";
        client.onEvent(event);
        client.onUnload(context);
        // List.equals compares element by element, so the int 3 set on the event boxes to an
        // Integer that matches the literal 3.
        assertEquals(List.of(List.of("load", context, server),
                List.of("event", 3, "ACTION", "value", "payload"),
                List.of("onUnload", context)), calls);
    }

    @Test
    public void clientCallsBackThroughCallbackFromOnLoad() {
        client.onLoad(context, server);
        // Drops the load entry so only the callback calls are compared.
        calls.clear();
        LoaderServerCallback.CallbackEvent event = new LoaderServerCallback.CallbackEvent();
        event.type = 7;
        event.data = intent;
        event.object = 42;
        // Goes through the reference stored by onLoad, showing the client kept the same server
        // instance.
        client.callback.unload(context, client);
        client.callback.unload(context, client, 1234L);
        client.callback.delete(context, client);
        client.callback.fireCallback(context, event);
        // 1234L boxes to Long like the recorded long; a plain 1234 would box to Integer and the
        // lists would not be equal.
        assertEquals(List.of(List.of("unload", context, client),
                List.of("unload", context, client, 1234L),
                List.of("delete", context, client),
                List.of("fire", context, 7, intent, 42)), calls);
    }
}
