// Stand-in for the Bukkit API (Minecraft 1.8): a YAML config read by dotted paths such as shop.config.lore.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Object root;

	public FileConfiguration(InputStream in) {
		root = new Yaml().load(in);
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	/** Null when missing. */
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/** 0 when missing. */
	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/** Empty when missing. */
	public List<Integer> getIntegerList(String path) {
		List<Integer> list = new ArrayList<>();
		// Only numbers are kept; Bukkit also parses numeric strings.
		for (Object value : getList(path))
			if (value instanceof Number)
				list.add(((Number) value).intValue());
		return list;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		// Keeps every element as text; Bukkit keeps only strings and primitive wrappers.
		for (Object value : getList(path))
			list.add(String.valueOf(value));
		return list;
	}

	private List<?> getList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<?>) value : Collections.emptyList();
	}
}
