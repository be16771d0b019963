/*
 * Scales the experience dropped by a mob when a player kills it holding a main-hand item with
 * Looting: the drop is multiplied by the enchantment level times a random whole number from 1 to
 * max-random. With enable-debug on and the debug permission, the killer also sees the original
 * amount, the roll, the multiplier and the product.
 */
package me.torrilin.loot;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Events implements Listener {
	@EventHandler
	public void entityDeath(EntityDeathEvent e) {
		if (e.getEntity().getKiller() != null) {
			Player p = e.getEntity().getKiller();
			if (p.getInventory().getItemInMainHand().getEnchantments().containsKey(Enchantment.LOOT_BONUS_MOBS)) {
				// nextInt(n) returns 0..n-1, so the roll spans 1..max-random; max-random must be
				// at least 1 or nextInt throws.
				int randomNum = 1 + new Random().nextInt(Main.get().getConfig().getInt("max-random") - 1 + 1);
				int lootingLevel = p.getInventory().getItemInMainHand().getEnchantmentLevel(Enchantment.LOOT_BONUS_MOBS);
				double multiplier = lootingLevel * randomNum;
				if (p.hasPermission(Main.get().getConfig().getString("debug-permission")) && Main.get().getConfig().getBoolean("enable-debug")) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c" + Main.get().getConfig().getString("debug") + " &7➤ &f" + 
							Main.get().getConfig().getString("dropped-exp") + "= &a" + e.getDroppedExp()));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c" + Main.get().getConfig().getString("debug") + " &7➤ &f" + 
							Main.get().getConfig().getString("generated-num") + "= &a" + randomNum + "/" + Main.get().getConfig().getInt("max-random")));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c" + Main.get().getConfig().getString("debug") + " &7➤ &f" + 
							Main.get().getConfig().getString("exp-multiplier") + "= &a" + multiplier));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c" + Main.get().getConfig().getString("debug") + " &7➤ &f" + 
							Main.get().getConfig().getString("after-multiplication") + "= &a" + (e.getDroppedExp() * multiplier)));
				}
				// The cast truncates toward zero; e.g. 7 XP with Looting 2 and a roll of 3 gives 7
				// × 6 = 42.
				e.setDroppedExp((int) (e.getDroppedExp() * multiplier));
			}
		}
	}
}
