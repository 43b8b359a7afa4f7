/*
 * Handles the gm command, which sets or reports a player's game mode, with 0 to 3 mapping to
 * survival, creative, adventure and spectator. For players the argument count picks the branch:
 * none prints usage, one changes their own mode under a gm.<n> permission, and two either reports
 * a named player's mode under gm.check or sets it under gm.other.<n>. Console senders skip
 * permission checks and write replies to standard output. A console call with one argument gets no
 * reply.
 */
package de.zalrenix.system.commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Stateless executor with no fields, so each call depends only on its arguments and on which
 * players are online.
 */
public class CMDgm implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Testing the name lets the executor ignore other commands it may be bound to; those calls
		// fall through to the final return with no effect.
		if (cmd.getName().equalsIgnoreCase("gm")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				// Three or more arguments match none of these branches and get no reply.
				if (args.length == 0) {
					p.sendMessage("§aBitte nutze:");
					p.sendMessage("§d/gm <0/1/2/3>");
					p.sendMessage("§d/gm <0/1/2/3> [Spieler]");
					p.sendMessage("§d/gm check [Spieler]");
				} else if (args.length == 1) {
					// Check on its own only prints a hint, and the chain below then reaches its
					// empty check branch, so the sender's mode stays unchanged; the match ignores
					// case, so CHECK behaves the same.
					if (args[0].equalsIgnoreCase("Check")) {
						if (p.hasPermission("gm.check")) {
							p.sendMessage("§cBitte nutze §d/gm check [Spieler]");
						} else {
							p.sendMessage("§cKeine Rechte auf /gm check [Spieler]");
						}
					}
					if (args[0].equalsIgnoreCase("0")) {
						// Each mode number needs its own permission, e.g. /gm 1 needs gm.1, and
						// the reply reads the mode back from the player after setting it.
						if (p.hasPermission("gm.0")) {
							p.setGameMode(GameMode.SURVIVAL);
							p.sendMessage("§cDein Gamemode wurde in §d" + p.getGameMode() + "§c geändert!");
						} else {
							p.sendMessage("§cKeine Rechte auf /gm 0");
						}
					} else if (args[0].equalsIgnoreCase("1")) {
						if (p.hasPermission("gm.1")) {
							p.setGameMode(GameMode.CREATIVE);
							p.sendMessage("§cDein Gamemode wurde in §d" + p.getGameMode() + "§c geändert!");
						} else {
							p.sendMessage("§cKeine Rechte auf /gm 1");
						}
					} else if (args[0].equalsIgnoreCase("2")) {
						if (p.hasPermission("gm.2")) {
							p.setGameMode(GameMode.ADVENTURE);
							p.sendMessage("§cDein Gamemode wurde in §d" + p.getGameMode() + "§c geändert!");
						} else {
							p.sendMessage("§cKeine Rechte auf /gm 2");
						}
					} else if (args[0].equalsIgnoreCase("3")) {
						if (p.hasPermission("gm.3")) {
							p.setGameMode(GameMode.SPECTATOR);
							p.sendMessage("§cDein Gamemode wurde in §d" + p.getGameMode() + "§c geändert!");
						} else {
							p.sendMessage("§cKeine Rechte auf /gm 3");
						}
					} else if (args[0].equalsIgnoreCase("check")) {

					} else {
						// Any other first word, such as /gm 5, lands here.
						p.sendMessage("§cGamemode §d" + args[0] + " §cgibt es nicht!");
					}
				} else if (args.length == 2) {
					if (args[0].equalsIgnoreCase("Check")) {
						// Looked up before the permission test but used only once that test
						// passes; null means no online player matched the name.
						Player a = Bukkit.getPlayer(args[1]);
						if (p.hasPermission("gm.check")) {
							if (a == null) {
								p.sendMessage("§aDer Spieler §d" + args[1] + " §cist nicht online!");
							} else if (p.getName().equalsIgnoreCase(a.getName())) {
								p.sendMessage("§cDein Gamemode : §d" + p.getGameMode());
							} else {
								p.sendMessage("§cDer Spieler §d" + a.getName() + " §cist im Gamemode §d" + a.getGameMode());
							}
						} else {
							p.sendMessage("§cKeine Rechte auf /gm check [Spieler]");
						}
					}
					// Runs for every two-argument input, including check. For check, its not-online
					// message is suppressed and the empty check branch below keeps it from changing
					// any mode.
					Player a = Bukkit.getPlayer(args[1]);
					if (a == null) {
						if (!args[0].equalsIgnoreCase("check")) {
							p.sendMessage("§cDer Spieler §d" + args[1] + " §cist nicht online!");
						}
					} else if (p.getName().equalsIgnoreCase(a.getName()) && !args[0].equalsIgnoreCase("check")) {
						p.sendMessage("§cWenn du dein Gamemode wechseln magst benutze:");
						p.sendMessage("§a/gm <0/1/2/3>");
					} else {
						if (args[0].equalsIgnoreCase("0")) {
							// Changing another player needs gm.other.<n>, e.g. /gm 2 <name> needs
							// gm.other.2, and both the target and the sender are told the new
							// mode.
							if (p.hasPermission("gm.other.0")) {
								a.setGameMode(GameMode.SURVIVAL);
								a.sendMessage("§aDein Neuer Gamemode §d" + a.getGameMode());
								p.sendMessage("§d" + a.getName() + "´s §cneuner Gamemode ist nun §d" + a.getGameMode());
							} else {
								p.sendMessage("§cKeine Rechte um andere in gamemode 0 zu setzen!");
							}
						} else if (args[0].equalsIgnoreCase("1")) {
							if (p.hasPermission("gm.other.1")) {
								a.setGameMode(GameMode.CREATIVE);
								a.sendMessage("§aDein Neuer Gamemode §d" + a.getGameMode());
								p.sendMessage("§d" + a.getName() + "´s §cneuner Gamemode ist nun §d" + a.getGameMode());
							} else {
								p.sendMessage("§cKeine Rechte um andere in gamemode 1 zu setzen!");
							}
						} else if (args[0].equalsIgnoreCase("2")) {
							if (p.hasPermission("gm.other.2")) {
								a.setGameMode(GameMode.ADVENTURE);
								a.sendMessage("§aDein Neuer Gamemode §d" + a.getGameMode());
								p.sendMessage("§d" + a.getName() + "´s §cneuner Gamemode ist nun §d" + a.getGameMode());
							} else {
								p.sendMessage("§cKeine Rechte um andere in gamemode 2 zu setzen!");
							}
						} else if (args[0].equalsIgnoreCase("3")) {
							if (p.hasPermission("gm.other.3")) {
								a.setGameMode(GameMode.SPECTATOR);
								a.sendMessage("§aDein Neuer Gamemode §d" + a.getGameMode());
								p.sendMessage("§d" + a.getName() + "´s §cneuner Gamemode ist nun §d" + a.getGameMode());
							} else {
								p.sendMessage("§cKeine Rechte um andere in gamemode 3 zu setzen!");
							}
						} else if (args[0].equalsIgnoreCase("check")) {

						} else {
							p.sendMessage("§cGamemode §d" + args[0] + " §cgibt es nicht!");
						}
					}
				}
			} else if (sender instanceof CommandSender) {
				if (args.length == 0) {
					System.out.println("Bitte nutze /gm <0/1/2/3> [Spieler] oder /gm check [Spieler]");
				} else if (args.length == 2) {
					if (args[0].equalsIgnoreCase("check")) {
						Player a = Bukkit.getPlayer(args[1]);
						if (a == null) {
							System.out.println("§aDer Spieler §d" + args[1] + " §cist nicht online!");
						} else {
							System.out.println("§aDer Spieler §d" + a.getName() + " §cist im gamemode §d" + a.getGameMode());
						}
					}
					// As in the player path, this second lookup skips its not-online message for
					// check, so a missing player is reported only once.
					Player a = Bukkit.getPlayer(args[1]);
					if (a == null) {
						if (!args[0].equalsIgnoreCase("check")) {
							System.out.println("Der Spieler " + args[1] + " ist nicht online!");
						}
					} else if (args[0].equalsIgnoreCase("0")) {
						a.setGameMode(GameMode.SURVIVAL);
						a.sendMessage("§aDein Neuer Gamemode §d" + a.getGameMode());
						System.out.println(a.getName() + "`s neuer Gamemode ist nun " + a.getGameMode());
					} else if (args[0].equalsIgnoreCase("1")) {
						a.setGameMode(GameMode.CREATIVE);
						a.sendMessage("§aDein Neuer Gamemode §d" + a.getGameMode());
						System.out.println(a.getName() + "`s neuer Gamemode ist nun " + a.getGameMode());
					} else if (args[0].equalsIgnoreCase("2")) {
						a.setGameMode(GameMode.ADVENTURE);
						a.sendMessage("§aDein Neuer Gamemode §d" + a.getGameMode());
						System.out.println(a.getName() + "`s neuer Gamemode ist nun " + a.getGameMode());
					} else if (args[0].equalsIgnoreCase("3")) {
						a.setGameMode(GameMode.SPECTATOR);
						a.sendMessage("§aDein Neuer Gamemode §d" + a.getGameMode());
						System.out.println(a.getName() + "`s neuer Gamemode ist nun " + a.getGameMode());
					} else if (args[0].equalsIgnoreCase("check")) {

					} else {
						System.out.println("Gamemode " + args[0] + " gibt es nicht!");
					}
				}
			}
		}
		// Every path returns true, so Bukkit sends no usage text.
		return true;
	}
}
