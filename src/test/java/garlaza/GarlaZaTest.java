/*
 * Drives the plug-in end to end through Server, checking the player's chat, inventory, health and
 * the listener's static deathSlot map after typed commands and clicks. Each test builds its own
 * Server with a chosen permission set. Revolvers are found by the UUID in their first lore line,
 * so the helpers read the map entry of the item in a given inventory slot.
 */
package garlaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

import server.Server;

// Each test loads the plug-in through the server stand-in.
class GarlaZaTest {

    /**
     * The same text as the prefix the plug-in builds from ChatColor values, written with their
     * section-sign codes.
     */
    static final String P = "\u00a74[\u00a7cGarlaZa\u00a74] \u00a7c";

    static ItemMeta meta(Server s, int slot) {
        return s.player.getInventory().getItem(slot).getItemMeta();
    }

    static int deathSlot(Server s, int slot) {
        // The lookup unboxes, so an item with no entry throws instead of giving a number.
        return RevolverListener.deathSlot.get(meta(s, slot).getLore().get(0));
    }

    static int shown(Server s) {
        // Colour codes are stripped before non-digits because DARK_GRAY's code is the digit 8,
        // which \D alone would keep; for example, a name showing <<3>> gives 3.
        return Integer.parseInt(meta(s, 0).getDisplayName().replaceAll("\u00a7.|\\D", ""));
    }

    @Test
    void describesAndHelps() throws Exception {
        Server s = new Server();
        s.type("/garlaza");
        s.type("/garlaza help");
        assertEquals(P + "Version 1.0 | By Zelvano", s.player.messages.get(0));
        assertEquals(7, s.player.messages.size());
        assertTrue(s.player.messages.get(2).contains("/garlaza revolver <random / number(0-5)>"));
    }

    @Test
    void givesRevolvers() throws Exception {
        // Server's arguments are the player's permissions.
        Server s = new Server("rr.revolver");
        s.type("/garlaza revolver 3");
        s.type("/garlaza revolver random");
        // Both gives succeed without any message.
        assertEquals(List.of(), s.player.messages);
        // Revolvers are golden axes, and the two land in slots 0 and 1 of the empty inventory.
        assertEquals(Material.GOLDEN_AXE, s.player.getInventory().getItem(0).getType());
        assertTrue(meta(s, 1).getDisplayName().contains("Revolver"));
        assertEquals(3, deathSlot(s, 0));
        assertTrue(deathSlot(s, 1) >= 0 && deathSlot(s, 1) < 6);
    }

    @Test
    void setsHeldRevolver() throws Exception {
        Server s = new Server("rr.revolver", "rr.set");
        s.type("/garlaza revolver 0");
        String name = meta(s, 0).getDisplayName();
        s.type("/garlaza revolver set 4");
        assertEquals(4, deathSlot(s, 0));
        // Moving the bullet leaves the name alone, so the shown chamber does not change.
        assertEquals(name, meta(s, 0).getDisplayName());
        s.type("/garlaza revolver set random");
        String changed = P + "Death slot of this revolver has been changed!";
        // The random form succeeds with the same reply.
        assertEquals(List.of(changed, changed), s.player.messages);
    }

    @Test
    void refuses() throws Exception {
        Server s = new Server("rr.revolver");
        // Chamber 6 is out of range, so this gives the range message, and the set without rr.set
        // is denied.
        s.type("/garlaza revolver 6");
        s.type("/garlaza revolver set 1");
        Server t = new Server("rr.set");
        t.type("/garlaza revolver 1");
        // The range is checked before the held item, so this gets the range message even though t
        // holds no revolver.
        t.type("/garlaza revolver set 6");
        t.type("/garlaza revolver set 1");
        t.type("/garlaza revolver set random");
        String range = P + "Slot is not in range! Slot can only be from 0 to 5!";
        String denied = P + "You do not have permission to use this command!";
        assertEquals(List.of(range, denied), s.player.messages);
        String use = P + " Use this command on a Revolver!";
        assertEquals(List.of(denied, range, use, use), t.player.messages);
    }

    @Test
    void firesUntilDeathSlot() throws Exception {
        Server s = new Server("rr.revolver", "rr.set");
        s.type("/garlaza revolver 0");
        s.type("/garlaza revolver set 2");
        // Drops the set confirmation so that only the replies to shots are left.
        s.player.messages.clear();
        // The starting chamber comes from the give, so the loop steps from it to 2 with
        // wrap-around; if it already shows 2, the loop runs zero times.
        int n = shown(s);
        // A left click must leave the chamber as it was.
        s.type("left");
        assertEquals(n, shown(s));
        for (; n != 2; n = (n + 1) % 6) {
            s.type("right");
            assertEquals(P + "*click*", s.player.messages.remove(0));
            assertEquals((n + 1) % 6, shown(s));
        }
        // Health is still the starting 20 after all the clicks.
        assertEquals(20, s.player.getHealth());
        s.type("right");
        assertEquals(0, s.player.getHealth());
        assertEquals(List.of(P + "Bang!"), s.player.messages);
        // The cylinder turns after the fatal shot as well, so 2 becomes 3.
        assertEquals(3, shown(s));
    }
}
