// Stand-in for the Minecraft server's Bukkit API: an online player.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20.0;
	private int foodLevel = 20;

	public Player(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	/** What a player is sent shows on standard output as [NAME] message. */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Only permissions listed on the join line count here; Bukkit's Player also grants unset
	 * permissions by their default, such as to operators.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
