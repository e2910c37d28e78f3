/*
 * Plugin entry point: on enable, binds the garlaza command to RRCommands and registers
 * RevolverListener.
 */
package garlaza;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        this.getCommand("garlaza").setExecutor(new RRCommands());
        Bukkit.getPluginManager().registerEvents(new RevolverListener(this), this);
    }

}
