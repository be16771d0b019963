// Stand-in for Bukkit's JavaPlugin; it is also the server, its console, its one player and the config.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final Player player = new Player();
	private Path configFile;
	private Map<String, Object> config;
	public abstract void onEnable();
	public abstract void onDisable();
	public JavaPlugin getServer() {
		return this;
	}
	public JavaPlugin getPluginManager() {
		return this;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	public Command getCommand(String name) {
		// Creates a command for any name, where Bukkit gives null for one not declared in
		// plugin.yml.
		return commands.computeIfAbsent(name, Command::new);
	}
	public void saveDefaultConfig() {
		if (Files.notExists(configFile)) {
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.createDirectories(configFile.getParent());
				Files.copy(in, configFile);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
	public void reloadConfig() {
		try (Reader in = Files.newBufferedReader(configFile)) {
			config = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public JavaPlugin getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return this;
	}
	public String getString(String key) {
		return String.valueOf(config.get(key));
	}
	public int getInt(String key) {
		return (int) config.get(key);
	}
	public boolean getBoolean(String key) {
		return (boolean) config.get(key);
	}
	public static JavaPlugin enable(Path plugins) throws Exception {
		Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.configFile = plugins.resolve(description.get("name") + "/config.yml");
		plugin.onEnable();
		return plugin;
	}
	public void console(Scanner lines) throws Exception {
		while (lines.hasNextLine()) {
			String[] words = lines.nextLine().split(" ");
			switch (words[0]) {
			case "op" -> player.op = true;
			case "looting" -> player.getEnchantments().put(Enchantment.LOOT_BONUS_MOBS, Integer.parseInt(words[1]));
			case "kill" -> {
				EntityDeathEvent event = new EntityDeathEvent(() -> player, Integer.parseInt(words[1]));
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							// Every handler gets every event whatever its parameter type, unlike
							// Bukkit, which matches the event type.
							method.invoke(listener, event);
						}
					}
				}
				System.out.println(event.getDroppedExp() + " XP");
			}
			default -> {
				CommandSender sender = words[0].startsWith("/") ? player : System.out::println;
				String name = words[0].substring(sender == player ? 1 : 0);
				Command command = commands.get(name);
				if (!command.executor.onCommand(sender, command, name, Arrays.copyOfRange(words, 1, words.length))) {
					sender.sendMessage("/" + name);
				}
			}
			}
		}
	}
	public static void main(String[] args) throws Exception {
		enable(Path.of("plugins")).console(new Scanner(System.in));
	}
}
