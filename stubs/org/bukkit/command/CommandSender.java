// Stand-in for the Bukkit API: only what is called.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
