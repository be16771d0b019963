/*
 * Runs the plugin inside the stub server, feeds it console lines in two rounds with a config edit
 * between them, and compares all captured output at once. The edit shows only in the second round
 * because that round starts with a reload.
 */
package me.torrilin.loot;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import java.util.Scanner;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class ConsoleTest {
	@Test
	public void runsEveryJob() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// A fresh directory makes enable copy the bundled default config.
		Path plugins = Files.createTempDirectory("plugins");
		JavaPlugin plugin = JavaPlugin.enable(plugins);
		plugin.console(new Scanner("xpbonus\n/xpbonus\nop\nkill 5\n"));
		Path config = plugins.resolve("XPBonus/config.yml");
		Files.writeString(config, Files.readString(config).replace("max-random: 3", "max-random: 1")
				.replace("Config reloaded", "Reread"));
		plugin.console(new Scanner("/xpbonus reload\n/xpbonus\nlooting 3\nkill 5\n"));
		assertEquals(String.join("\n", "/xpbonus", "§cXPBonus §7➤ §cYou need §axpbonus.use§c", "/xpbonus", "5 XP",
				"§aReread", "§c/xpbonus reload §7➤ §6Reloads the config", "15 XP", ""), out.toString("UTF-8"));
	}
}
