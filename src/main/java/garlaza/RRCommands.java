/*
 * Handles the garlaza command for players. With no arguments it prints a banner, and with help it
 * lists usage. With revolver it hands out a new revolver, and with revolver set it changes the
 * death slot of the revolver being held. The branch is chosen by argument count and the leading
 * arguments, and each branch runs only when the sender is a Player. A revolver is identified by
 * its first lore entry, a UUID string that Revolver writes; that string keys the static deathSlot
 * map in RevolverListener, which the set branch rewrites.
 */
package garlaza;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RRCommands implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // One Random serves both the give and set branches; nextInt(6) yields 0 to 5, the range
        // the messages announce.
        Random rand = new Random();

        // A Revolver is built on every call, and each getRevolver call on it registers a new UUID
        // in the listener's maps.
        Revolver r = new Revolver();

        // if argument(args) length = 0, send a plugin description.
        if (args.length == 0 && sender instanceof Player) {
            sender.sendMessage(
                    ChatColor.DARK_RED + "[" + ChatColor.RED + "GarlaZa" + ChatColor.DARK_RED + "] "
                            + ChatColor.RED + "Version 1.0 | By Zelvano");
        }

        // if args length = 1 and args[0] = help send help.
        if (args.length == 1 && args[0].equalsIgnoreCase("help") && sender instanceof Player) {
            sender.sendMessage(
                    ChatColor.DARK_RED + "[" + ChatColor.RED + "GarlaZa" + ChatColor.DARK_RED + "] ");
            sender.sendMessage(ChatColor.RED
                    + "/garlaza revolver <random / number(0-5)> : gives you a revolver with a bullet");
            sender.sendMessage(
                    ChatColor.RED + "in a random slot, or you can choose your own bullet/death slot by typing a number!");
            sender.sendMessage("");
            sender.sendMessage(ChatColor.RED
                    + "/garlaza revolver set <random / number(0-5)> : sets the bullet/death slot of the revolver");
            sender.sendMessage(ChatColor.RED + "that you're holding! ");
        }

        // if args size is 2 and the args at index 0 is equal to revolver.
        if (args.length == 2 && args[0].equalsIgnoreCase("revolver") && sender instanceof Player) {
            // if player has permission, give him a revolver, that is named
            // "Revolver"(Golden Axe).
            // if not, send a message.
            if (sender.hasPermission("rr.revolver")) {
                // For random the death slot is drawn here, e.g. nextInt(6) returning 3 puts the
                // bullet in slot 3.
                if (args[1].equalsIgnoreCase("random")) {
                    Player p = (Player) sender;
                    p.getInventory().addItem(r.getRevolver(rand.nextInt(6)));
                }
                // else a number from 0 to 5 puts the bullet in that slot.
                else if (args[1].matches("[0-5]")) {
                    Player p = (Player) sender;
                    p.getInventory().addItem(r.getRevolver(Integer.parseInt(args[1])));
                } else {
                    sender
                            .sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "GarlaZa" + ChatColor.DARK_RED
                                    + "] " + ChatColor.RED + "Slot is not in range! Slot can only be from 0 to 5!");
                }
            } else {
                // Reached when the sender lacks rr.revolver; no item is given.
                sender.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "GarlaZa" + ChatColor.DARK_RED + "] "
                        + ChatColor.RED + "You do not have permission to use this command!");
            }
        }

        // set's the death slot of the held revolver to a random or given slot.
        if (args.length == 3 && args[0].equalsIgnoreCase("revolver") && args[1].equalsIgnoreCase("set")
                && sender instanceof Player) {
            // if player has permission and the args at index 2 = random
            // it will set the death slot of the revolver that he is currently holding.
            if (sender.hasPermission("rr.set")) {
                // The random case needs item meta on the held item and a display name containing
                // Revolver; the lore entry at index 0 read next is the UUID that getRevolver
                // stored.
                if (args[2].equalsIgnoreCase("random")
                        && ((Player) sender).getInventory().getItemInHand().getItemMeta() != null
                        && ((Player) sender).getInventory().getItemInHand().getItemMeta().getDisplayName()
                        .contains("Revolver")) {
                    String getUUID = ((Player) sender).getInventory().getItemInHand().getItemMeta().getLore()
                            .get(0);
                    // Only UUIDs already present in deathSlot are updated, since replace never
                    // adds a new key.
                    if (RevolverListener.deathSlot.containsKey(getUUID)) {
                        RevolverListener.deathSlot.replace(getUUID, rand.nextInt(6));
                        sender.sendMessage(
                                ChatColor.DARK_RED + "[" + ChatColor.RED + "GarlaZa" + ChatColor.DARK_RED + "] "
                                        + ChatColor.RED + "Death slot of this revolver has been changed!");
                        // Returning here stops the random case before the numeric branch below
                        // parses args[2] as an integer.
                        return true;
                    }
                }
                // with set <number 0-5> this sets the death slot
                // of the revolver you're holding.
                if (args[2].equalsIgnoreCase("random") || args[2].matches("[0-5]")) {
                    if (sender instanceof Player) {
                        Player p = (Player) sender;
                        // A held item without meta, or one whose name lacks Revolver, gets the
                        // use-on-a-Revolver message instead.
                        if (p.getInventory().getItemInHand().getItemMeta() != null
                                && p.getInventory().getItemInHand().getItemMeta().getDisplayName().contains("Revolver")) {
                            String getUUID = p.getInventory().getItemInHand().getItemMeta().getLore().get(0);
                            if (RevolverListener.deathSlot.containsKey(getUUID)) {
                                // args[2] is a single digit here, e.g. set 4 stores 4 as this
                                // revolver's death slot under its lore UUID.
                                RevolverListener.deathSlot.replace(getUUID, Integer.parseInt(args[2]));
                                p.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED
                                        + "GarlaZa" + ChatColor.DARK_RED + "] " + ChatColor.RED
                                        + "Death slot of this revolver has been changed!");
                            }
                        } else {
                            p.sendMessage(
                                    ChatColor.DARK_RED + "[" + ChatColor.RED + "GarlaZa" + ChatColor.DARK_RED + "] "
                                            + ChatColor.RED + " Use this command on a Revolver!");
                        }
                    }

                } else {
                    // Any third argument other than random or a digit from 0 to 5 ends here, and
                    // nothing is changed.
                    sender
                            .sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "GarlaZa" + ChatColor.DARK_RED
                                    + "] " + ChatColor.RED + "Slot is not in range! Slot can only be from 0 to 5!");
                }
            } else {
                // Reached when the sender lacks rr.set.
                sender.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "GarlaZa" + ChatColor.DARK_RED + "] "
                        + ChatColor.RED + "You do not have permission to use this command!");
            }
        }

        // true: the command was handled, so Bukkit sends no usage message.
        return true;
    }
}
