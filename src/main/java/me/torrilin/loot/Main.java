/*
 * Plugin entry point: onEnable publishes the instance for get() before anything uses it, writes
 * the default config, then wires up the death listener and the xpbonus executor.
 */
package me.torrilin.loot;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	private static Main main;
	protected static Main get() {
		return main;
	}
	@Override
	public void onEnable() {
		main = this;
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new Events(), this);
		getCommand("xpbonus").setExecutor(new Commands());
	}
	@Override
	public void onDisable() {}
}
