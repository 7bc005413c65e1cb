/*
 * Serves a PNG icon from the app's assets, chosen by the f query parameter and read from
 * file/img/ext/<f>.png. Headers go out with status 200 and length 0, which means a chunked body,
 * before any asset is opened. If sending the headers or copying the icon throws, the handler
 * writes the generic file icon instead. The exchange is closed in every case.
 */
package com.calsabex.wifishare.handles;

import android.content.res.AssetManager;
import android.net.Uri;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.calsabex.wifishare.bases.Entrance;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetIconHandler extends AbsHttpHandler {

    @Override
    public void handle(HttpExchange httpExchange) {

        Uri uri = Uri.parse(httpExchange.getRequestURI().toString());
        String extension = uri.getQueryParameter("f");
        AssetManager assets = Entrance.getInstance().getContext().getAssets();
        OutputStream os = httpExchange.getResponseBody();
        try {

            Headers head = httpExchange.getResponseHeaders();
            head.add("Content-Type", "image/png");

            httpExchange.sendResponseHeaders(200, 0);
            writeOutputStream(assets, extension, os);
        } catch (IOException e) {
            try {
                writeOutputStream(assets, "file", os);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } finally {
            httpExchange.close();
        }
    }

    private void writeOutputStream(AssetManager assets, String extension, OutputStream os) throws IOException {
        // A missing asset for the extension throws here, and that exception is what sends handle
        // to the fallback icon.
        InputStream open = assets.open("file/img/ext/" + extension + ".png");
        byte[] bytes = new byte[1024];
        int read = 0;
        while ((read = open.read(bytes)) != -1) {
            os.write(bytes, 0, read);
        }
        // Closing the response body ends the chunked stream, so the response is complete at this
        // point.
        os.close();
        open.close();
    }
}
