/*
 * Drives the plugin end to end through the stub Server.main. Each run writes an optional
 * config.yml under a temporary plugins folder, feeds scripted stdin lines such as "join alice" or
 * "/embfrontsign", and returns everything printed to stdout. Assertions check kick messages,
 * command output, the saved config and requests to a local HTTP server.
 */
package us.ixtavel.embfrontsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Vector;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

public class EmbFrontSignTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/* runs the stand-in server, config.yml holding config unless null */
	private String run(String config, String input) throws Exception {
		// The folder must be named after the plugin, because the loader reads
		// <plugins>/<name>/config.yml.
		Path yml = tmp.getRoot().toPath().resolve("EmbFrontSign/config.yml");
		if (config != null) {
			Files.createDirectories(yml.getParent());
			Files.writeString(yml, config);
		}
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			Server.main(new String[] { tmp.getRoot().getPath() });
		} finally {
			// System.out is restored even if main throws, so later output is not captured into
			// this buffer.
			System.setOut(out);
		}
		return bytes.toString("UTF-8");
	}

	@Test
	public void lockdownKicksWithTheDefaultMessageAndSavesIt() throws Exception {
		// bob names the bypass permission after his name, so only alice is kicked; RED has ordinal
		// 12, which gives the code §c for the <red> tag.
		assertEquals("alice was kicked: \u00a7cSorry, this server has been temporarily disabled!\n",
				run(null, "join alice\njoin bob embfrontsign.bypass\n"));
		assertEquals("config:\n  kick-message: <red>Sorry, this server has been temporarily disabled!\n",
				Files.readString(tmp.getRoot().toPath().resolve("EmbFrontSign/config.yml")));
	}

	@Test
	public void configuredMessageHasTagsInAnyCaseTurnedIntoColours() throws Exception {
		String out = run("config:\n  kick-message: <Yellow>Closed <bold>today\n", "join alice\n");
		// <Yellow> becomes §e (YELLOW, ordinal 14) and <bold> becomes §l (BOLD, ordinal 17), so
		// tags match in any letter case.
		assertTrue(out.startsWith("alice was kicked: \u00a7eClosed \u00a7ltoday\n"));
	}

	@Test
	public void commandPrintsTheTitleBarAndInfo() throws Exception {
		assertTrue(run(null, "/embfrontsign\n").matches("\u00a75=+ \u00a76\u00a7nEmbFrontSign Version b100\u00a75 =+\n\u00a76What does(?s).*"));
	}

	@Test
	public void metricsReportToTheStatsServerAndAFailureIsSwallowed() throws Exception {
		List<String> reports = new Vector<>();
		// Port 0 lets the OS pick a free port, which is read back through getAddress to build the
		// config URL.
		HttpServer stats = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		stats.createContext("/", ex -> {
			reports.add(ex.getRequestURI().getQuery());
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		stats.start();
		String config = "config:\n  kick-message: Closed\n  metrics-url: http://127.0.0.1:" + stats.getAddress().getPort() + "/\n";
		run(config, "");
		stats.stop(0);
		assertEquals(List.of("plugin=EmbFrontSign"), reports);
		// The stats server is stopped, so this run's report cannot be delivered, yet the player is
		// still kicked with the plain configured message.
		assertTrue(run(config, "join alice\n").startsWith("alice was kicked: Closed"));
	}
}
