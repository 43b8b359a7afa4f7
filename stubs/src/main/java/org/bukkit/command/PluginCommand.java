// Stand-in for the Minecraft server's Bukkit API: a command declared in plugin.yml.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Hands the command to its executor. */
	public void execute(CommandSender sender, String label, String[] args) {
		executor.onCommand(sender, this, label, args);
	}
}
