package com.calsabex.wifishare.handles;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Base of the Wi-Fi share server's handlers: the shared root folder and the plain answers.
 */
public abstract class AbsHttpHandler implements HttpHandler {

    /** The shared folder; each handler reads it from Entrance on its first request. */
    protected File root;

    @Override
    public abstract void handle(HttpExchange httpExchange);

    /** Answers code with text as a UTF-8 plain-text body and ends the exchange. */
    protected void responseText(HttpExchange httpExchange, int code, String text) throws IOException {
        // The length is counted in bytes, not characters, so non-ASCII text gets the right
        // Content-Length.
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        // Headers must be added before sendResponseHeaders, because additions after it are not
        // sent.
        httpExchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
        // An empty text gives length 0, which HttpServer treats as a chunked body; closing the
        // stream still ends it.
        httpExchange.sendResponseHeaders(code, body.length);
        try (OutputStream os = httpExchange.getResponseBody()) {
            os.write(body);
        }
    }

    /** Answers 404 with an empty body; a broken connection is only logged. */
    protected void response404(HttpExchange httpExchange) {
        try {
            // A length of -1 means no body follows.
            httpExchange.sendResponseHeaders(404, -1);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing ends the exchange whether or not the headers went out.
            httpExchange.close();
        }
    }
}
