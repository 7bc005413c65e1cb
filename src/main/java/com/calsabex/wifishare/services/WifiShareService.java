package com.calsabex.wifishare.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.calsabex.wifishare.handles.AssetIconHandler;
import com.calsabex.wifishare.handles.DeleteFileHandler;
import com.calsabex.wifishare.handles.FileHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/**
 * Runs the Wi-Fi share HTTP server on the port given in the intent extra "port" (2222 by default)
 * while the service lives: /delete?f=NAME removes a file of the shared folder, /icon?f=EXT serves a
 * file-type icon from the assets, and every other path is a folder's page, a download or an upload under it.
 */
public class WifiShareService extends Service {

    private static final String TAG = "WifiShareService";
    public static final int DEFAULT_PORT = 2222;
    private HttpServer server;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Later start requests reuse the running server, so a new "port" extra has no effect until
        // the service is destroyed.
        if (server == null) {
            int port = intent == null ? DEFAULT_PORT : intent.getIntExtra("port", DEFAULT_PORT);
            try {
                // A backlog of 0 lets the system choose the queue length.
                server = HttpServer.create(new InetSocketAddress(port), 0);
                server.createContext("/delete", new DeleteFileHandler());
                server.createContext("/icon", new AssetIconHandler());
                // "/" is the shortest prefix, so it only gets the paths that the other two
                // contexts do not match.
                server.createContext("/", new FileHandler());
                // A cached pool serves requests concurrently, so several transfers can run at
                // once.
                server.setExecutor(Executors.newCachedThreadPool());
                server.start();
            } catch (IOException e) {
                Log.e(TAG, "onStartCommand: server not started", e);
                // Resetting the server lets a later start request try again.
                server = null;
                stopSelf();
            }
        }
        // The system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (server != null) {
            // A delay of 0 stops at once without waiting for open exchanges to finish.
            server.stop(0);
            server = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
