package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;

/**
 * Runs the server stand-in (stubs/server/Server.java) on a free loopback port and points the app's
 * server.url setting at it.
 */
public class TestServer implements AutoCloseable {
    private final Process process;
    public final String url;

    /** dataDir: the folder of keys.txt and offers.json, or null for stubs/server. */
    public TestServer(File dataDir) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String java = System.getProperty("java.home") + "/bin/java";
        String dir = "-Dserver.dir=" + (dataDir == null ? "stubs/server" : dataDir.getPath());
        process = new ProcessBuilder(java, dir, "stubs/server/Server.java", String.valueOf(port))
                .redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null || !line.startsWith("Listening")) {
            throw new IllegalStateException("server stand-in did not start: " + line);
        }
        url = "http://127.0.0.1:" + port + "/";
        System.setProperty("server.url", url);
    }

    @Override
    public void close() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }
}
