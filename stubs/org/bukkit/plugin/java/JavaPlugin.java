// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a plug-in: its data folder is plugins/(name in plugin.yml) under the working directory. */
public abstract class JavaPlugin {
	/**
	 * With no constructor declared, any plug-in can be built with new here; Bukkit's JavaPlugin
	 * refuses construction outside its plug-in class loader.
	 */
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	/** The data folder's config.yml over the bundled one, read on the first call. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), configFile());
		}
		return config;
	}

	/** Writes the bundled config.yml to the data folder only when no file is there yet. */
	public void saveDefaultConfig() {
		File file = configFile();
		try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				Files.copy(bundled, file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private File configFile() {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		return new File("plugins/" + description.get("name"), "config.yml");
	}
}
