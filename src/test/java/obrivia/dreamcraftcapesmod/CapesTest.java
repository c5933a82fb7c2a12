/*
 * Runs the example host on five names against a local HTTP server that serves fake cape bytes. It
 * then checks the printed identifier and texture size for each name, and how many requests reached
 * the server.
 */
package obrivia.dreamcraftcapesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;
import net.minecraft.Main;
import org.junit.jupiter.api.Test;

class CapesTest {
	@Test
	void showsEachPlayersCapeDownloadedOnce() throws Exception {
		// Thin's 1x32 image prints a null texture, so that size is not registered; Junk's bytes
		// are not an image and produce the failure line.
		Map<String, byte[]> capes = Map.of("/api/applied/Alice.png", png(64, 32), "/api/applied/Thin.png", png(1, 32),
				"/api/applied/Junk.png", "no image".getBytes(), "/api/capes/null.png", png(22, 17));
		AtomicInteger requests = new AtomicInteger();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.incrementAndGet();
			byte[] cape = capes.get(exchange.getRequestURI().getPath());
			// A length of -1 sends a 404 with no body.
			exchange.sendResponseHeaders(cape == null ? 404 : 200, cape == null ? -1 : cape.length);
			if (cape != null) exchange.getResponseBody().write(cape);
			exchange.close();
		});
		server.start();
		System.setProperty("dreamcraftcapes.api", "http://127.0.0.1:" + server.getAddress().getPort() + "/api");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			Main.main(new String[] {"Alice", "Dr_Who!_12", "Thin", "Junk", "Alice"});
		} finally {
			// Restored in finally so a failure leaves neither stdout redirected nor the server
			// running.
			System.setOut(console);
			server.stop(0);
		}
		// The names map to identifiers this way: Dr_Who!_12 becomes -dr_-who__12, with each
		// capital turned into "-" plus lowercase and "!" into "_"; its 22x17 size can only come
		// from /api/capes/null.png.
		assertEquals("Cape Redirect Mod built by Lumen Network is loaded\nCape Version 1.0.2\n"
				+ "Alice: dreamcraftcapes:-alice.png 64x32\n"
				+ "Dr_Who!_12: dreamcraftcapes:-dr_-who__12.png 22x17\n"
				+ "Thin: dreamcraftcapes:-thin.png null\n"
				+ "[LumenCapes] Failed to download or register cape for Junk\n"
				+ "Junk: dreamcraftcapes:-junk.png null\n"
				+ "Alice: dreamcraftcapes:-alice.png 64x32\n", out.toString());
		// Alice appears twice, yet only five requests are allowed.
		assertEquals(5, requests.get());
	}

	private static byte[] png(int width, int height) throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", png);
		return png.toByteArray();
	}
}
