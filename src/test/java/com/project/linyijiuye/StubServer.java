package com.project.linyijiuye;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Runs stubs/server.py on loopback and points the base-address setting (jy.base.url) at it; start
 * it before the app's classes read the setting.
 */
public final class StubServer {
    private static Process process;
    private static int port;
    private static File suggestions;

    public static synchronized void start() throws IOException {
        // Calling start while the server runs does nothing.
        if (process != null && process.isAlive()) {
            return;
        }
        if (suggestions == null) {
            // Created once and kept across restarts, so stored suggestions survive stop and start.
            suggestions = File.createTempFile("suggestions", ".jsonl");
            suggestions.deleteOnExit();
        }
        // port is 0 on the first start. The script's first printed line is read as its port, and
        // restarts pass that port back, so the base address does not change.
        process = new ProcessBuilder("python3", "stubs/server.py", String.valueOf(port), "stubs/data.json",
                suggestions.getPath()).redirectErrorStream(true).start();
        // Errors are merged into the same stream. A null line means the script ended without
        // printing. A non-numeric line throws NumberFormatException.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null) {
            throw new IOException("stubs/server.py did not start");
        }
        port = Integer.parseInt(line.trim());
        System.setProperty("jy.base.url", "http://127.0.0.1:" + port + "/LYEmploy/");
        final Process started = process;
        // Every start adds a hook that ends its own process when the JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
    }

    /** Stops the server; start() brings it back on the same port. */
    public static synchronized void stop() throws InterruptedException {
        // start must have run first. Waiting for the exit frees the port before start binds it
        // again.
        process.destroy();
        process.waitFor();
    }

    /** The suggestions the server stored, one JSON line each. */
    public static List<String> suggestions() throws IOException {
        return Files.readAllLines(suggestions.toPath(), StandardCharsets.UTF_8);
    }
}
