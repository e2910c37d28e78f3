// Server stand-in: loads the plug-in from plugin.yml, plays one player.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public final Player player;
    private final JavaPlugin plugin;

    @SuppressWarnings("unchecked")
    public Server(String... permissions) throws ReflectiveOperationException {
        player = new Player(permissions);
        Bukkit.setPluginManager(new PluginManager());
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
            plugin.commands.put(name, new PluginCommand());
        }
        plugin.onEnable();
    }

    // one typed line: /command, right, left, hold N or inv
    public void type(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ");
        PlayerInventory inventory = player.getInventory();
        if (line.startsWith("/")) {
            String label = words[0].substring(1);
            PluginCommand command = plugin.getCommand(label);
            if (!command.getExecutor().onCommand(player, command, label,
                    Arrays.copyOfRange(words, 1, words.length))) {
                player.sendMessage("/" + label);
            }
        } else if (line.equals("right") || line.equals("left")) {
            // A click carries only the player and an air action; a real event also carries the
            // held item and any clicked block.
            Bukkit.getPluginManager().callEvent(
                    new PlayerInteractEvent(player, line.equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR));
        } else if (words[0].equals("hold")) {
            inventory.setHeldItemSlot(Integer.parseInt(words[1]));
        } else if (line.equals("inv")) {
            for (int i = 0; i < inventory.getSize(); i++) {
                ItemStack item = inventory.getItem(i);
                if (item.getType() != Material.AIR) {
                    player.sendMessage((i == inventory.getHeldItemSlot() ? "> " : "  ") + i + " "
                            + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
                }
            }
        }
    }

    // the start: the player's permissions are the arguments, its lines come from standard input
    public static void main(String[] args) throws Exception {
        Server server = new Server(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            try {
                server.type(line);
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
            server.player.messages.forEach(m -> System.out.println(m.replaceAll("\u00a7.", "")));
            server.player.messages.clear();
            if (server.player.getHealth() == 0) {
                System.out.println("You died!");
                // A death only resets health to 20 and keeps the inventory, whereas a server by
                // default drops it and respawns the player.
                server.player.setHealth(20);
            }
        }
    }
}
