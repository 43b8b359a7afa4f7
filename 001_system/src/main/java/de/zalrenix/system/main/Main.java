/*
 * Bukkit plugin entry point that, on enable, assigns executors to the "gm" and "heile" commands
 * and logs activation.
 */
package de.zalrenix.system.main;

import de.zalrenix.system.commands.CMDgm;
import de.zalrenix.system.commands.CMDheile;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public void onEnable ( ) {
        // Each command must be declared in plugin.yml; otherwise getCommand returns null.
        this.getCommand ( "gm" ).setExecutor ( new CMDgm ( ) );
        this.getCommand ( "heile" ).setExecutor ( new CMDheile ( ) );

        System.out.println ( "[GM] Das Plugin wurde Aktiviert!" );
    }
}
