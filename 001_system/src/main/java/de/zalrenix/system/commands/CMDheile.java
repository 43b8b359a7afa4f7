/*
 * Handles the heile command, which restores full health and food for the sender or another online
 * player, or reports a player's health. All uses need the heile permission, and non-player senders
 * get no effect. One argument names the target; check with a name reports that player's health.
 */
package de.zalrenix.system.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDheile implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("heile")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("heile")) {
					if (args.length == 0) {
						// Sets health to 20.0 and food level to 20, the default full values.
						p.setHealth(20.0);
						p.setFoodLevel(20);
						p.sendMessage("§aDu hast dich geheilt!");
					} else if (args.length == 1) {
						if (args[0].equalsIgnoreCase("check")) {
							p.sendMessage("§cBitte nutze /heile check [Spieler]");
						}
						// Check alone prints a hint and its not-online message is skipped below;
						// naming oneself heals the sender as in the no-argument case.
						Player a = Bukkit.getPlayer(args[0]);
						if (a == null) {
							if (!args[0].equalsIgnoreCase("check")) {
								p.sendMessage("§cDer Spieler §d" + args[0] + " §cist nicht online!");
							}
						} else if (p.getName().equalsIgnoreCase(a.getName())) {
							p.sendMessage("§aDu Hast dich geheilt!");
							p.setFoodLevel(20);
							p.setHealth(20.0);
						} else {
							a.setHealth(20.0);
							a.setFoodLevel(20);
							a.sendMessage("§aDu wurdest geheilt!");
							p.sendMessage("§aDu hast §d " + a.getName() + " §ageheilt!");
						}
					} else if (args.length == 2) {
						if (args[0].equalsIgnoreCase("check")) {
							Player a = Bukkit.getPlayer(args[1]);
							if (a == null) {
								p.sendMessage("§cDer Spieler §d" + args[1] + " §cist nicht online!");
							} else {
								p.sendMessage("§aDer Spieler §d" + a.getName() + " §ahat §d" + a.getHealth());
							}
						} else {
							// Any two-argument form other than check prints usage, which names the
							// command /heal.
							p.sendMessage("§aBitte Nutze:");
							p.sendMessage("§d/heal");
							p.sendMessage("§d/heal [Spieler]");
							p.sendMessage("§d/heal check [Spieler]");
						}
					}
				} else {
					p.sendMessage("§c§lKeine Rechte!");
				}
			}
		}
		// Three or more arguments, and non-player senders, reach this return without any reply.
		return true;

	}
}
