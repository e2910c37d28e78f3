/*
 * Runs Russian roulette on a held revolver item: a right click fires the chamber its name shows,
 * kills the holder when that chamber has the bullet, then turns the cylinder. Its state is in
 * public static maps keyed by the UUID string in the item's first lore line, so every instance and
 * any other code share it.
 */
package garlaza;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RevolverListener implements Listener {

    // the new revolver's UUID, on its way to the lore.
    public static ArrayList<String> RevolverUniqueUUID = new ArrayList<>();
    // UUID -> chamber shown in the name, and chamber holding the bullet.
    public static HashMap<String, Integer> RevolverSlotNumber = new HashMap<>();
    /**
     * An item is handled by onShoot only once its UUID is a key here.
     */
    public static HashMap<String, Integer> deathSlot = new HashMap<>();

    private Main plugin;

    public RevolverListener(Main plugin) {
        this.plugin = plugin;
    }

    // a right click fires the chamber shown in the name, then the cylinder turns.
    @EventHandler
    public void onShoot(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        ItemStack item = p.getInventory().getItemInHand();
        ItemMeta meta = item.getItemMeta();
        if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
                && meta != null && meta.getDisplayName().contains("Revolver") && deathSlot.containsKey(meta.getLore().get(0))) {
            String uuid = meta.getLore().get(0);
            int slot = RevolverSlotNumber.get(uuid);
            String prefix = ChatColor.DARK_RED + "[" + ChatColor.RED + "GarlaZa" + ChatColor.DARK_RED + "] " + ChatColor.RED;
            // Both sides unbox to int, so this compares values. For example, with the bullet in 2
            // and the name showing 0, shots at 0 and 1 click, the shot at 2 kills, and the name
            // then shows 3.
            if (slot == deathSlot.get(uuid)) {
                p.setHealth(0);
                p.sendMessage(prefix + "Bang!");
            } else {
                p.sendMessage(prefix + "*click*");
            }
            // The cylinder turns after a kill too, and 5 wraps to 0.
            RevolverSlotNumber.put(uuid, (slot + 1) % 6);
            meta.setDisplayName(ChatColor.RED + "Revolver " + ChatColor.GRAY + "<<" + ChatColor.DARK_GRAY + ChatColor.BOLD + RevolverSlotNumber.get(uuid) + ChatColor.GRAY + ">>");
            // getItemMeta gives a copy, so without this the new name would not reach the item.
            item.setItemMeta(meta);
        }
    }
}
