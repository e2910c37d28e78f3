// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

    public final List<String> messages = new ArrayList<>();
    private final Set<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();
    private double health = 20;

    public Player(String... permissions) {
        this.permissions = Set.of(permissions);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        // Only stores the value: zero kills no one here, while in Bukkit it kills the player.
        this.health = health;
    }
}
