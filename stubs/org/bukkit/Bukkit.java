// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/**
 * Bukkit itself has no such setter.
 */
public final class Bukkit {

    private static PluginManager pluginManager;

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void setPluginManager(PluginManager manager) {
        pluginManager = manager;
    }
}
