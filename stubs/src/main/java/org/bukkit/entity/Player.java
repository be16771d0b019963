// Stand-in for Bukkit's Player; it is also its inventory and the item in its hand.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;

public class Player implements CommandSender {
	public boolean op;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();
	// Undeclared permissions are given to ops alone.
	public boolean hasPermission(String name) {
		return op;
	}
	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}
	public Player getInventory() {
		return this;
	}
	public Player getItemInMainHand() {
		return this;
	}
	public Map<Enchantment, Integer> getEnchantments() {
		return enchantments;
	}
	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.get(enchantment);
	}
}
