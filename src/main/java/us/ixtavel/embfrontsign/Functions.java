package us.ixtavel.embfrontsign;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class Functions {

	public EmbFrontSign plugin;
	/**
	 * Read when Functions is constructed, so EmbFrontSign.plugin must already be set.
	 */
	FileConfiguration configCfg = EmbFrontSign.plugin.getConfig();

	public Functions(EmbFrontSign plugin) {
		this.plugin = plugin;
	}

	/* Misc Functions .. Mostly Text Formatting */
	
	/*************************************************************************
	 * function to repeatedly append a string to itself, in order to generate
	 * long chains of things like equal signs (=) for title spacers
	 */
	public static String repeat(String s, int t) {
		// Recursion depth equals t; t of zero or less gives an empty string.
		if (t <= 0) {
			return "";
		}
		return s + repeat(s, t - 1);
	}

	/*************************************************************************
	 * used by formatTitle
	 */
	private static final String titleLine = repeat("=", 53);

	/*************************************************************************
	 * creates a title bar with specified text in the middle, for example,
	 * ========================= Title ========================
	 */
	public String formatTitle(String title) {
		String m = " " + ChatColor.GOLD + ChatColor.UNDERLINE + title + ChatColor.DARK_PURPLE + " ";
		// Only visible characters count. For "Title", m is 7 long, eatLeft 4 and eatRight 2, which
		// gives 22 '=' on the left and 25 on the right of the title.
		int mLength = ChatColor.stripColor(m).length();
		int getCenter = titleLine.length() / 2;
		int eatLeft = mLength / 2 + 1;
		int eatRight = mLength - eatLeft - 1;

		// When the padded title is 50 or more visible characters there is no room for bars, so
		// only the title is returned.
		if (eatLeft < getCenter) {
			return ChatColor.DARK_PURPLE + titleLine
					.substring(0, getCenter - eatLeft) + m + titleLine.substring(getCenter + eatRight);
		} else {
			return ChatColor.DARK_PURPLE + m;
		}
	}

	/*************************************************************************
	 * Usage formatting
	 */
	public String formatUsage(String cmd, String usage) {
		return ChatColor.BLUE + "* " + ChatColor.AQUA + ChatColor.ITALIC + "/" + cmd + ChatColor.RESET + " "
				+ ChatColor.YELLOW + usage;
	}

	/*************************************************************************
	 * function to convert a String to upper case first character, lower case
	 * otherwise
	 */
	public String formatFirstCaps(String msg) {
		// msg must be non-empty; substring(0, 1) throws on an empty string.
		String caps = msg.substring(0, 1).toUpperCase();
		String rest = msg.substring(1).toLowerCase();
		return caps + rest;
	}

	/*************************************************************************
	* function to have color codes in a message like <yellow>
	*/
	public String formatColor(String string) {
		String s = string;
		for (ChatColor color : ChatColor.values()) {
			// Tags use the enum names, e.g. <yellow> or <dark_purple>, matched in any case;
			// unknown tags stay as typed.
			s = s.replaceAll("(?i)<" + color.name() + ">", color + "");
		}
		return s;
	}

	/*************************************************************************
	* Generates a random number from 1 to max.
	*/
	public int randNum(int max) {
		// max must be positive; nextInt throws IllegalArgumentException otherwise.
		return new Random().nextInt(max) + 1;
	}

	/* Message Blocks */
	
	/*************************************************************************
	* message shown when player is kick
	*/
	public String msgKickMessage() {
		return configCfg.getString("config.kick-message");
	}

	/*************************************************************************
	* message shown when player doesn't have permission
	*/
	public String msgNoPermission() {
		return ChatColor.RED + "You don't have permission.";
	}

	/*************************************************************************
	* message shown when console tries to run a command thats player only
	*/
	public String msgPlayersOnly() {
		return ChatColor.RED + "Only players can run this command.";
	}
}
