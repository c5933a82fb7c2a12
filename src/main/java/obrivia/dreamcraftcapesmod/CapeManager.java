/*
 * Fetches a per-username PNG from an HTTP API on a background thread and hands the decoded image
 * to the main thread, which registers it under the given identifier. The shared map records
 * usernames already started, so calls after the first for a name do nothing. The API base comes
 * from the dreamcraftcapes.api system property, or a built-in URL when that is unset.
 */
package obrivia.dreamcraftcapesmod;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_742;

public class CapeManager {
	
	private static final ConcurrentHashMap<String, Boolean> downloaded = new ConcurrentHashMap<>();
	private static final String API = System.getProperty("dreamcraftcapes.api", "https://cape.lumennet.example/api");

    public static void ensureCapeDownloaded(class_742 player, class_2960 location, String username) {
        // putIfAbsent checks and marks in one atomic step, so two threads asking for the same name
        // start only one download; the entry is never removed, so a failed download is not
        // retried.
        if (downloaded.putIfAbsent(username, true) != null) return; // Already handled

        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                String urlStr = API + "/applied/" + username + ".png";
                conn = (HttpURLConnection) new URL(urlStr).openConnection();
                conn.setConnectTimeout(4000);
                conn.setReadTimeout(4000);
                conn.setRequestProperty("User-Agent", "Mozilla/5.0");

                InputStream in = null;
                try {
                    if (conn.getResponseCode() == 200) {
                        in = conn.getInputStream();
                    }
                } catch (Exception ignored) {
                    // Continue to fallback if connection or stream retrieval fails
                }

                // Reached when the first request threw or returned anything but 200; the shared
                // /capes/null.png is fetched instead, and if that also fails the thread ends
                // without registering.
                if (in == null) {
                    conn.disconnect();
                    urlStr = API + "/capes/null.png";
                    conn = (HttpURLConnection) new URL(urlStr).openConnection();
                    conn.setConnectTimeout(4000);
                    conn.setReadTimeout(4000);
                    conn.setRequestProperty("User-Agent", "Mozilla/5.0");
                    if (conn.getResponseCode() == 200) {
                        in = conn.getInputStream();
                    }
                }

                if (in != null) {
                    class_1011 image = class_1011.method_4309(in);
                    // An image whose method_4307 or method_4323 is 1 or less is closed rather than
                    // registered.
                    if (image != null && image.method_4307() > 1 && image.method_4323() > 1) {
                        // Register cape on main thread
                        class_310.method_1551().method_20493(() -> {
                            class_1043 tex = new class_1043(image);
                            class_310.method_1551().method_1531().method_4616(location, tex);
                        });
                    } else if (image != null) {
                        image.close();
                    }
                    in.close();
                }
            } catch (Exception e) {
                // Any failure, including in the fallback request, is only logged, and the username
                // stays marked.
                System.out.println("[LumenCapes] Failed to download or register cape for " + username);
            } finally {
                if (conn != null) conn.disconnect();
            }
        }, "CapeDownloader-" + username).start();
    }
}
