// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for a plug-in's config: flat keys, a file's values over the bundled defaults. */
public class FileConfiguration {
	private final Map<String, Object> values = new HashMap<>();

	/** Reads the defaults, then the file over them where it exists. */
	public FileConfiguration(InputStream defaults, File file) {
		try (defaults) {
			// Defaults and file are merged into one map in this stub; Bukkit keeps the defaults as
			// a separate layer.
			values.putAll(new Yaml().load(defaults));
			if (file.exists()) {
				values.putAll(new Yaml().load(Files.readString(file.toPath())));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The options are set on the configuration itself. */
	public FileConfiguration options() {
		return this;
	}

	/** The defaults are always read here, and nothing saves the config, so this changes nothing. */
	public FileConfiguration copyDefaults(boolean copy) {
		return this;
	}

	/** The file's value, else the bundled default, else null. */
	public String getString(String key) {
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}
}
