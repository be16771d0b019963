/*
 * Handles /xpbonus for players only. With the permission node named in the config, no arguments
 * shows the reload usage line and "reload" rereads the config. Without it, a colored no-permission
 * message is sent, with %perm% replaced by that node.
 */
package me.torrilin.loot;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("xpbonus") && sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission(Main.get().getConfig().getString("use-permission"))) {
				if (args.length == 0) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c/xpbonus reload &7➤ &6" 
							+ Main.get().getConfig().getString("reload-menu")));
					return true;
				} else if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
					Main.get().reloadConfig();
					p.sendMessage(ChatColor.GREEN + Main.get().getConfig().getString("config-reload"));
					return true;
				}
			} else if (!p.hasPermission(Main.get().getConfig().getString("use-permission"))) {
				String noUse = "&c" + Main.get().getConfig().getString("plugin-name") + " &7➤ &c" + 
						Main.get().getConfig().getString("no-permission");
				String permission = Main.get().getConfig().getString("use-permission");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', noUse.replace("%perm%", "&a" + permission + "&c")));
			}
		}
		// Reached for console senders, missing permission or unrecognized arguments; returning
		// false lets Bukkit send the command's usage text.
		return false;
	}
}
