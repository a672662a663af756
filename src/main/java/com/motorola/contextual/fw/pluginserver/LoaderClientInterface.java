package com.motorola.contextual.fw.pluginserver;

import android.content.Context;

/**
 * <p>
 * This interface defines the callbacks a plugin client provides to the
 * Plugin Server: onLoad(), onEvent() and onUnload().
 */
public interface LoaderClientInterface {
    
    /**
     * Called when the client is loaded by the loader server.
     * @param context Context to be used with the loader server
     * @param callback Loader server callback the client can call back into
     */
    public void onLoad(Context context, LoaderServerCallback callback);
    
    /**
     * Called when the client is unloaded from the loader server.
     * @param context Context to be used with the loader server
     */
    public void onUnload(Context context);
    
    /**
     * Callback from loader server to client for client specific events.
     * @param event describing the event that occurred
     */
    public void onEvent(LoaderServerCallback.Event event);
}
