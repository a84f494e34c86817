package com.hd.trans;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.function.UnaryOperator;

/**
 * One HTTP server on this machine for all tests, at the address of the "palmtranslator.server"
 * setting (the translation module builds its clients once, from that address).
 */
final class LocalServer {
    /**
     * Created on first use and shared by every test in the run.
     */
    private static HttpServer server;

    static synchronized String handle(String path, HttpHandler handler) {
        try {
            if (server == null) {
                int port = Integer.parseInt(System.getProperty("palmtranslator.server", "http://127.0.0.1:8080").replaceAll(".*:", ""));
                // A backlog of 0 lets the system pick its default.
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                server.start();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try {
            // removeContext throws IllegalArgumentException when nothing is registered for the
            // path. Replacing the handler lets each test answer the same path its own way.
            server.removeContext(path);
        } catch (IllegalArgumentException ignored) {
        }
        // Registers the handler for the path.
        server.createContext(path, handler);
        // Returns the full address so a test can put it inside another answer.
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Answers [path] with status 200 and the bytes that [body] makes of the request's body (a content type unless null). */
    static String answer(String path, String contentType, UnaryOperator<byte[]> body) {
        return handle(path, exchange -> {
            // The whole request body is read before any answer is sent.
            byte[] bytes = body.apply(exchange.getRequestBody().readAllBytes());
            if (contentType != null) {
                exchange.getResponseHeaders().add("Content-Type", contentType);
            }
            // An empty body gives length 0, which HttpServer sends chunked; the body is still
            // empty.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }
}
