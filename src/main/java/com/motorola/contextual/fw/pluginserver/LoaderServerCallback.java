package com.motorola.contextual.fw.pluginserver;

import android.content.Context;
import android.content.Intent;

/**
 * <p>
 * This interface enumerates the calls back into the plugin server that are possible
 * from a plugin client.
 */
public interface LoaderServerCallback {
        
    /**
     * Method for client to unload from loader server.
     * @param context Client application context
     * @param client Client to unload
     */
     void unload(Context context, LoaderClientInterface client);
    
    /**
     * Method for client to unload from loader server, with an additional time value.
     * @param context Client application context
     * @param client Client to unload
     * @param packageUninstallTime time value passed to the loader server
     */
     void unload(Context context, LoaderClientInterface client, long packageUninstallTime);
    
    /**
     * Method for client to be deleted from the loader server.
     * @param context Client application context
     * @param client Client to delete
     */
     void delete(Context context, LoaderClientInterface client);
    
    /**
     * Fires a callback event to the loader server.
     * @param context Client application context
     * @param event Event to fire
     */
     void fireCallback(Context context, CallbackEvent event);
    
    /**
     * Sent from server to client through onEvent(). Nested in an interface, so it is implicitly
     * public and static.
     */
    class Event {
        /**
         * Package-private fields: only classes in this package can set or read them directly.
         */
        int type;
        Intent data;
        Object object;
    }

    /**
     * Same fields as Event, but a separate type, so fireCallback() cannot be handed an Event.
     */
    class CallbackEvent {
        int type;
        Intent data;
        Object object;
    }

}
