// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GREEN;
	@Override
	public String toString() {
		return "§a";
	}
	public static String translateAlternateColorCodes(char code, String text) {
		// Replaces every code character, unlike Bukkit, which replaces it only before a valid
		// colour code.
		return text.replace(code, '§');
	}
}
