// Stand-in for the Minecraft server that loads a plug-in jar, enables it and hands it typed commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public static void main(String[] args) throws Exception {
		run(new File(args[0]), new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	/**
	 * Loads the plug-in jar or class folder, enables it, then runs the input's lines until it ends:
	 * join NAME [PERMISSION...], hurt NAME HEALTH FOOD, list, NAME /COMMAND [ARGS...] for a player
	 * and /COMMAND [ARGS...] for the console. Everything shows on the console for that time.
	 */
	@SuppressWarnings("unchecked")
	public static void run(File plugin, BufferedReader in, PrintStream console) throws Exception {
		PrintStream out = System.out;
		System.setOut(console);
		Bukkit.players.clear();
		Bukkit.commands.clear();
		try (URLClassLoader loader = new URLClassLoader(new URL[] { plugin.toURI().toURL() }, StandInServer.class.getClassLoader());
				InputStream yml = loader.findResource("plugin.yml").openStream()) {
			Map<String, Object> description = new Yaml().load(yml);
			Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
			for (Map.Entry<String, Map<String, Object>> e : declared.entrySet()) {
				PluginCommand command = new PluginCommand(e.getKey());
				Bukkit.commands.put(e.getKey().toLowerCase(), command);
				for (String alias : (List<String>) e.getValue().getOrDefault("aliases", Collections.emptyList())) {
					Bukkit.commands.put(alias.toLowerCase(), command);
				}
			}
			((JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
			CommandSender server = System.out::println;
			for (String line; (line = in.readLine()) != null;) {
				String[] w = line.trim().split("\\s+");
				if (w[0].equals("join")) {
					Bukkit.players.put(w[1].toLowerCase(), new Player(w[1], new HashSet<>(Arrays.asList(w).subList(2, w.length))));
				} else if (w[0].equals("hurt")) {
					Player p = Bukkit.players.get(w[1].toLowerCase());
					p.setHealth(Double.parseDouble(w[2]));
					p.setFoodLevel(Integer.parseInt(w[3]));
				} else if (w[0].equals("list")) {
					for (Player p : Bukkit.players.values()) {
						System.out.println(p.getName() + " " + p.getGameMode() + " " + p.getHealth() + " " + p.getFoodLevel());
					}
				} else if (w[0].startsWith("/")) {
					dispatch(server, w, 0);
				} else if (w.length > 1) {
					dispatch(Bukkit.players.get(w[0].toLowerCase()), w, 1);
				}
			}
		} finally {
			System.setOut(out);
		}
	}

	private static void dispatch(CommandSender sender, String[] w, int at) {
		String label = w[at].substring(1);
		PluginCommand command = Bukkit.commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			// This stub's execute ignores the boolean that onCommand returns and tests no command
			// permission; Bukkit's PluginCommand first checks the permission declared in
			// plugin.yml and sends the command's usage text when onCommand returns false.
			command.execute(sender, label, Arrays.copyOfRange(w, at + 1, w.length));
		}
	}
}
