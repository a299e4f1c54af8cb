package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Serves one test's positions for the medium in assets/gdtucfg from the stand-in ad server on a
 * free port, and points the library at it through the ad.server setting.
 */
public final class TestAdServer {
    public static final String MEDIUM = "M1001";
    public static final String APP_ID = "1101152570";
    public static final String APP_ID1 = "5001121";
    private static File data;

    private TestAdServer() {
    }

    /**
     * Serves this data from now on; the server is started once and keeps running, so no client
     * meets a stopped server on a reused port.
     */
    public static void serve(String media) throws IOException {
        // Only the first call starts the server and sets ad.server; later calls only rewrite the
        // file.
        if (data == null) {
            data = File.createTempFile("media", ".json");
            data.deleteOnExit();
            // Port 0 lets the system pick a free port, read back through getAddress.
            HttpServer server = AdServer.start(0, data);
            System.setProperty("ad.server", "http://localhost:" + server.getAddress().getPort() + "/");
        }
        Files.write(data.toPath(), media.getBytes("UTF-8"));
    }

    /**
     * The medium enabled, with both app ids (the secondary one only when appId1 is not null) and
     * these positions.
     */
    public static String medium(String appId1, String... positions) {
        // Values are joined without escaping, so they must not contain quotes.
        return "{\"" + MEDIUM + "\":{\"Enabled\":true,\"AppID\":\"" + APP_ID + "\""
                + (appId1 == null ? "" : ",\"AppID1\":\"" + appId1 + "\"")
                + ",\"Positions\":[" + String.join(",", positions) + "]}}";
    }

    public static String pos(String group, int type, int platform, int weight, String positionId) {
        // The app id follows the platform: APP_ID for 1, APP_ID1 for any other.
        return "{\"GroupIndex\":\"" + group + "\",\"PositionType\":" + type + ",\"Platform\":" + platform
                + ",\"AppID\":\"" + (platform == 1 ? APP_ID : APP_ID1) + "\",\"PositionID\":\"" + positionId
                + "\",\"Weight\":" + weight + ",\"ShowCloseFlag\":1}";
    }
}
