// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	/** The command of that name or alias from plugin.yml, or null for one it does not declare. */
	public PluginCommand getCommand(String name) {
		return Bukkit.commands.get(name.toLowerCase());
	}
}
