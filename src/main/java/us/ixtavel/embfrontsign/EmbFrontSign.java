/*
 * Bukkit plugin entry point that wires the lockdown together: on enable it stores itself in the
 * static plugin field, builds the shared Functions helper, writes a default kick message if the
 * config lacks one, registers the info command and the join listener, then starts metrics.
 */
package us.ixtavel.embfrontsign;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

import us.ixtavel.embfrontsign.cmd.EmbFrontSignCmd;
import us.ixtavel.embfrontsign.lsn.EventLsn;

public class EmbFrontSign extends JavaPlugin {

	public static EmbFrontSign plugin;
	public static Functions f;

	public final EventLsn eventLsn = new EventLsn();

	@Override
	public void onEnable() {
		// This must come first, because Functions reads EmbFrontSign.plugin.getConfig() in a field
		// initializer while it is being built.
		plugin = this;
		initSetup();
		regCmd();
		regLsn();
		connectMetrics();
	}
	
	private void connectMetrics() {
		try {
		    EmbMetrics metrics = new EmbMetrics(plugin);
		    metrics.start();
		} catch (IOException e) {
		        // Failed to submit the stats :-(
		}
	}

	@Override
	public void onDisable() {

	}

	private void initSetup() {
		f = new Functions(this);

		// Config Setup
		
		// Kick Message
		if (plugin.getConfig().getString("config.kick-message") == null) {
			// Saving persists the default, so the key is present on later starts.
			plugin.getConfig().set("config.kick-message", "<red>Sorry, this server has been temporarily disabled!");
			plugin.saveConfig();
		}

	}

	public Functions getFunctions() {
		return f;
	}

	/* Command Registrations */
	private void regCmd() {
		plugin.getCommand("embfrontsign").setExecutor(new EmbFrontSignCmd());
	}

	/* Event Listener Registrations */
	private void regLsn() {
		getServer().getPluginManager().registerEvents(eventLsn, this);
	}

}
