/*
 * Handles the embfrontsign command by sending the sender a title bar built by the shared Functions
 * helper, followed by fixed lines of plugin information.
 */
package us.ixtavel.embfrontsign.cmd;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import us.ixtavel.embfrontsign.EmbFrontSign;

public class EmbFrontSignCmd implements CommandExecutor {

	static EmbFrontSign plugin;

	@Override
	public boolean onCommand(CommandSender s, Command c, final String l, final String[] args) {

		// The label is the name the sender typed, so alias use skips the messages; case is
		// ignored.
		if (l.equalsIgnoreCase("embfrontsign")) {
			// EmbFrontSign.f is set in onEnable.
			s.sendMessage(EmbFrontSign.f.formatTitle("EmbFrontSign Version b100"));
			s.sendMessage(ChatColor.GOLD + "What does EmbFrontSign do?" + ChatColor.YELLOW + " EmbFrontSign is a simple plugin to make a lockdown and kick people who don't have permission to join with colorful messages!");
			s.sendMessage(ChatColor.GOLD + "Wanna use it?" + ChatColor.YELLOW + " http://dev.bukkit.org/server-mods/embfrontsign/");
			s.sendMessage(ChatColor.AQUA + "EmbInfo is developed by ExampleDev, part of the Example Team.");
			s.sendMessage(ChatColor.AQUA + "Visit us at http://team.example");
		}
		
		// Returning false makes Bukkit also send the command's usage text.
		return false;
	}

}
