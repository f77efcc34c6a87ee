/*
 * On each join, a player without embfrontsign.bypass is kicked with the configured message, its
 * <color> tags turned into chat colors.
 */
package us.ixtavel.embfrontsign.lsn;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import us.ixtavel.embfrontsign.EmbFrontSign;

public class EventLsn implements Listener {

	/**
	 * MONITOR runs after other handlers of this event.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void KickPlayer(final PlayerJoinEvent ev) {

		final Player p = ev.getPlayer();

		if (!(p.hasPermission("embfrontsign.bypass"))) {
			final String m = EmbFrontSign.f.msgKickMessage();
			final String s = EmbFrontSign.f.formatColor(m);
			p.kickPlayer(s);
		}

	}

}
