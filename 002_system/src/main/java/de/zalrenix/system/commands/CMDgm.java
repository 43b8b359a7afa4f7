/*
 * Handles the gm command, which sets or reports a player's game mode, where 0 is survival, 1
 * creative, 2 adventure and 3 spectator. A player sender with one argument changes their own mode,
 * provided they hold the matching gm.<n> permission. With two arguments, "check" reports an online
 * player's mode, and a mode number sets that player's mode under a separate gm.other.<n>
 * permission. Any non-player sender, such as the console, gets only the two-argument forms,
 * without permission checks, and its replies go to standard output. Arguments are matched
 * case-insensitively.
 */
package de.zalrenix.system.commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDgm implements CommandExecutor {

	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Any other command name skips all handling and falls through to the final return.
		if(cmd.getName().equalsIgnoreCase("gm")) {
			
			if(sender instanceof Player) {
				
				Player p = (Player) sender;
				
				// With no arguments the player gets only the usage lines, and nothing changes.
				if(args.length == 0) {
	
					p.sendMessage("§aBitte nutze:");
					p.sendMessage("§d/gm <0/1/2/3>");
					p.sendMessage("§d/gm <0/1/2/3> [Spieler]");
					p.sendMessage("§d/gm check [Spieler]");
					
				} else if(args.length == 1) {

					// With one argument, "check" has no target, so it only answers with usage or a
					// missing-permission notice.
					if(args[0].equalsIgnoreCase("Check")) {
					
						if(p.hasPermission("gm.check")) {
							
						p.sendMessage("§cBitte nutze §d/gm check [Spieler]");
						
						} else {
						
						p.sendMessage("§cKeine Rechte auf /gm check [Spieler]");
						
						}
						
					}
					
					// This is a separate if chain from the check test above, so "check" also
					// enters it, and its last branch excludes "check" to avoid a second,
					// unknown-mode reply.
					if(args[0].equalsIgnoreCase("0")) {
						
						if(p.hasPermission("gm.0")) {
							
							p.setGameMode(GameMode.SURVIVAL);
							// The reply reads the mode back from the player, so it shows the enum
							// name, for example CREATIVE after /gm 1.
							p.sendMessage("§cDein Gamemode wurde in §d" + p.getGameMode() + "§c geändert!");
							
						} else {
							
							p.sendMessage("§cKeine Rechte auf /gm 0");
							
						}
						
					} else if (args[0].equalsIgnoreCase("1")) {
						
						if(p.hasPermission("gm.1")) {
							
							p.setGameMode(GameMode.CREATIVE);
							p.sendMessage("§cDein Gamemode wurde in §d" + p.getGameMode() + "§c geändert!");
							
						} else {
							p.sendMessage("§cKeine Rechte auf /gm 1");
							
						}
						
					} else if (args[0].equalsIgnoreCase("2")) {
						
						if(p.hasPermission("gm.2")) {
							
							p.setGameMode(GameMode.ADVENTURE);
							p.sendMessage("§cDein Gamemode wurde in §d" + p.getGameMode() + "§c geändert!");
							
						} else {
							
							p.sendMessage("§cKeine Rechte auf /gm 2");
							
						}
						
					} else if(args[0].equalsIgnoreCase("3")) {
						if(p.hasPermission("gm.3")) {
							
							p.setGameMode(GameMode.SPECTATOR);
							p.sendMessage("§cDein Gamemode wurde in §d" + p.getGameMode() + "§c geändert!");
							
						} else {
							
							p.sendMessage("§cKeine Rechte auf /gm 3");
							
						}
						
					} else if(!args[0].equalsIgnoreCase("check")) {
						
						// Any other argument, such as /gm 5 or /gm c, is reported as an unknown
						// game mode.
						p.sendMessage("§cGamemode §d" + args[0] + " §cgibt es nicht!");
						
					} 
					
				} else if(args.length == 2) {
					
					// A check on your own name, compared without case, gets the shorter own-mode
					// reply; there is no permission check on this form.
					if(args[0].equalsIgnoreCase("Check")) {
						
						Player t = Bukkit.getPlayer(args[1]);
						
						if(t == null) {
							
							p.sendMessage("§aDer Spieler §d" + args[1] + " §cist nicht online!");
							
						} else if(p.getName().equalsIgnoreCase(t.getName())) {
							
							p.sendMessage("§cDein Gamemode : §d" + p.getGameMode());
							
						}else {
							
							p.sendMessage("§cDer Spieler §d" + t.getName() + " §cist im Gamemode §d" + t.getGameMode());
							
						}
						
					}
					
					// This lookup runs for every two-argument form, including "check", which
					// already told that the player is not online.
					Player t = Bukkit.getPlayer(args[1]);
					
					// The not-online message is suppressed for "check" because the check block
					// above has already sent it.
					if(t == null) {
						
						if(!args[0].equalsIgnoreCase("check")) {
							p.sendMessage("§cDer Spieler §d" + args[1] + " §cist nicht online!");
						}
						
					} else if(p.getName().equalsIgnoreCase(t.getName()) && !args[0].equalsIgnoreCase("check")) {
						
						// Naming yourself as target, for example /gm 1 <own name>, is refused
						// before any permission check and points to the one-argument form.
						p.sendMessage("§cWenn du dein Gamemode wechseln magst benutze:");
						p.sendMessage("§a/gm <0/1/2/3>");
						
						
					} else if(args[0].equalsIgnoreCase("0")) {
						
						// Changing another player needs gm.other.<n>, which is separate from the
						// gm.<n> self permission, and both the target and the sender are told the
						// new mode.
						if(p.hasPermission("gm.other.0")) {
						
							t.setGameMode(GameMode.SURVIVAL);
							t.sendMessage("§aDein Neuer Gamemode §d" + t.getGameMode());
							p.sendMessage("§d" + t.getName() + "´s §cneuner Gamemode ist nun §d" + t.getGameMode());
							
						} else {
							
							p.sendMessage("§cKeine Rechte um andere in gamemode 0 zu setzen!");
							
						}
						
					} else if(args[0].equalsIgnoreCase("1")) {
						
						if(p.hasPermission("gm.other.1")) {
							
							t.setGameMode(GameMode.CREATIVE);
							t.sendMessage("§aDein Neuer Gamemode §d" + t.getGameMode());
							p.sendMessage("§d" + t.getName() + "´s §cneuner Gamemode ist nun §d" + t.getGameMode());
							
						} else {
							p.sendMessage("§cKeine Rechte um andere in gamemode 1 zu setzen!");
							
						}
						
					} else if(args[0].equalsIgnoreCase("2")) {
						
						if(p.hasPermission("gm.other.2")) {
							
							t.setGameMode(GameMode.ADVENTURE);
							t.sendMessage("§aDein Neuer Gamemode §d" + t.getGameMode());
							p.sendMessage("§d" + t.getName() + "´s §cneuner Gamemode ist nun §d" + t.getGameMode());
							
						} else {
							
							p.sendMessage("§cKeine Rechte um andere in gamemode 2 zu setzen!");
							
						}
						
					} else if(args[0].equalsIgnoreCase("3")) {
						
						if(p.hasPermission("gm.other.3")) {
							
							t.setGameMode(GameMode.SPECTATOR);
							t.sendMessage("§aDein Neuer Gamemode §d" + t.getGameMode());
							p.sendMessage("§d" + t.getName() + "´s §cneuner Gamemode ist nun §d" + t.getGameMode());
							
						} else {
							
							p.sendMessage("§cKeine Rechte um andere in gamemode 3 zu setzen!");
							
						}
						
					} else if(!args[0].equalsIgnoreCase("check")) {
						
						// Reached only when the target is online, so /gm 9 with an offline name
						// yields the not-online message instead of this one.
						p.sendMessage("§cGamemode §d" + args[0] + " §cgibt es nicht!");
						
					}
					
					
					
				}
				
			
		} else if(sender instanceof CommandSender) {
				
			// Here the sender is not a player, so no permission is checked and every reply is
			// printed to standard output; one argument, or more than two, does nothing.
			if(args.length == 0) {
		
				System.out.println("Bitte nutze /gm <0/1/2/3> [Spieler] oder /gm check [Spieler]");
			} else if(args.length == 2) {
				
				
				// The check form prints the target's mode, or reports that the target is not
				// online.
				if(args[0].equalsIgnoreCase("check")) {
					
					Player t = Bukkit.getPlayer(args[1]);
					
					if(t == null) {
						
						System.out.println("§aDer Spieler §d" + args[1] + " §cist nicht online!");
						
					} else {
						
						
						System.out.println("§aDer Spieler §d" + t.getName() + " §cist im gamemode §d" + t.getGameMode());
						
					}
					
				}
				
				// This is looked up again for every two-argument form, and "check" is excluded
				// from both the not-online and the unknown-mode replies below.
				Player t = Bukkit.getPlayer(args[1]);
				
				if(t == null) {
					
					if(!args[0].equalsIgnoreCase("check")) {
						System.out.println("Der Spieler " + args[1] + " ist nicht online!");
					}
					
				}else if(args[0].equalsIgnoreCase("0")) {
					
					// The sender is not a player here, so no self-target guard is needed, but the
					// target is still told in game.
					t.setGameMode(GameMode.SURVIVAL);
					t.sendMessage("§aDein Neuer Gamemode §d" + t.getGameMode());
					System.out.println(t.getName() + "`s neuer Gamemode ist nun " + t.getGameMode());
					
				} else if(args[0].equalsIgnoreCase("1")) {
					
					t.setGameMode(GameMode.CREATIVE);
					t.sendMessage("§aDein Neuer Gamemode §d" + t.getGameMode());
					System.out.println(t.getName() + "`s neuer Gamemode ist nun " + t.getGameMode());
					
				}else if(args[0].equalsIgnoreCase("2")) {
					
					t.setGameMode(GameMode.ADVENTURE);
					t.sendMessage("§aDein Neuer Gamemode §d" + t.getGameMode());
					System.out.println(t.getName() + "`s neuer Gamemode ist nun " + t.getGameMode());
					
				} else if(args[0].equalsIgnoreCase("3")) {
					
					t.setGameMode(GameMode.SPECTATOR);
					t.sendMessage("§aDein Neuer Gamemode §d" + t.getGameMode());
					System.out.println(t.getName() + "`s neuer Gamemode ist nun " + t.getGameMode());
					
				}else if(!args[0].equalsIgnoreCase("check")) {
					
					// An unknown mode is only reported when the target is online, just as in the
					// player path.
					System.out.println("Gamemode " + args[0] + " gibt es nicht!");
					
				}
				
				
				
			}
			
			
		}
		}
		
		// Every path returns true.
		return true;
	}

}
