/*
 * Builds revolver items: a golden axe whose lore holds a fresh random UUID and whose name shows a
 * random number from 0 to 5. Each getRevolver call records that UUID in two static maps of
 * RevolverListener, one for the displayed number and one for the requested death slot. It also
 * reuses this instance's single item and meta objects.
 */
package garlaza;

import java.util.Random;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Revolver {


    private ItemStack Revolver = new ItemStack(Material.GOLDEN_AXE);
    private ItemMeta RevolverMeta = Revolver.getItemMeta();

    Revolver() {
        Revolver.setItemMeta(RevolverMeta);
        setRevolver(Revolver);
        setRevolverMeta(RevolverMeta);
    }

    public void setRevolver(ItemStack revolver) {
        this.Revolver = revolver;
    }

    public ItemStack getRevolver(int deathslot) {

        // set's a unique UUID on the lore of the revolver.
        String randUUID = UUID.randomUUID().toString();
        // The shared RevolverUniqueUUID list carries the new UUID into setLore, and it is cleared
        // below after use.
        RevolverListener.RevolverUniqueUUID.add(randUUID);
        RevolverMeta.setLore(RevolverListener.RevolverUniqueUUID);

        // this hashmap stores the number shown in the item name,
        // a random number between 0-5.
        Random r = new Random();
        RevolverListener.RevolverSlotNumber.put(randUUID, r.nextInt(6));

        RevolverListener.RevolverUniqueUUID.clear();
        // deathSlot is keyed by the same UUID, and RRCommands later looks it up from lore index 0.
        RevolverListener.deathSlot.put(randUUID, deathslot);

        // E.g. a stored number 2 gives a red "Revolver" followed by 2 inside gray << >> marks,
        // with the 2 in bold dark gray.
        RevolverMeta.setDisplayName(ChatColor.RED + "Revolver " + ChatColor.GRAY + "<<" + ChatColor.DARK_GRAY + ChatColor.BOLD + RevolverListener.RevolverSlotNumber.get(randUUID) + ChatColor.GRAY + ">>");
        Revolver.setItemMeta(RevolverMeta);

        return this.Revolver;
    }

    public void setRevolverMeta(ItemMeta revolvermeta) {
        this.RevolverMeta = revolvermeta;
    }

    public ItemMeta getRevolverMeta() {
        return this.RevolverMeta;
    }

}
