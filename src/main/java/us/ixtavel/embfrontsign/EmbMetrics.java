package us.ixtavel.embfrontsign;

import java.io.IOException;
import java.net.URL;

public class EmbMetrics {

	private final EmbFrontSign plugin;

	public EmbMetrics(EmbFrontSign plugin) {
		this.plugin = plugin;
	}

	/*************************************************************************
	 * tells the stats server set as config.metrics-url that the plugin runs
	 */
	public void start() throws IOException {
		String url = plugin.getConfig().getString("config.metrics-url");
		if (url != null) {
			// Opening the stream sends the request and the reply is never read. With no URL set,
			// nothing is reported.
			new URL(url + "?plugin=" + plugin.getName()).openStream().close();
		}
	}
}
