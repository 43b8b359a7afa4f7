/*
 * Plugin entry point that, when enabled, binds the gm command to a CMDgm executor and logs
 * activation.
 */
package de.zalrenix.system.main;

import de.zalrenix.system.commands.CMDgm;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		//Commands
		this.getCommand("gm").setExecutor(new CMDgm());
		
		System.out.println("[GM] Das Plugin wurde Aktiviert!");
		
	}
	
}
