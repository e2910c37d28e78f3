// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    DARK_RED('4'), DARK_GRAY('8'), GRAY('7'), RED('c'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    // As in chat: the section sign, then the colour's code.
    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
