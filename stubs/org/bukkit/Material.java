// Stand-in for the Bukkit API: only what is called.
package org.bukkit;

public enum Material {
    AIR, GOLDEN_AXE
}
