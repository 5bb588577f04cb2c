// Stand-in for the Bukkit API: only the members that BloodPlus and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {

	protected final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void set(String path, Object value){
		// Paths stay flat keys and null is stored; Bukkit nests dotted paths and removes null
		// keys.
		values.put(path, value);
	}

	public boolean getBoolean(String path){
		Object value = values.get(path);
		return value instanceof Boolean && (Boolean) value;
	}

	public int getInt(String path){
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void save(File file) throws IOException{
		File parent = file.getAbsoluteFile().getParentFile();
		if(parent != null){
			Files.createDirectories(parent.toPath());
		}
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	public abstract String saveToString();
}
