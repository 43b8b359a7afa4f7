// Stand-in for the Minecraft server's Bukkit API: the server's state, filled by StandInServer.
package org.bukkit;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class Bukkit {
	/** The online players, by their name in lower case. */
	public static final Map<String, Player> players = new LinkedHashMap<>();
	/** The commands of the loaded plugin.yml, by their names and aliases. */
	public static final Map<String, PluginCommand> commands = new HashMap<>();

	/** An online player by exact name ignoring case, else the first whose name starts with it. */
	public static Player getPlayer(String name) {
		String lower = name.toLowerCase();
		Player exact = players.get(lower);
		if (exact != null) {
			return exact;
		}
		for (Player p : players.values()) {
			if (p.getName().toLowerCase().startsWith(lower)) {
				return p;
			}
		}
		return null;
	}
}
