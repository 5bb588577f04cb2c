// Stand-in for the Bukkit API: only the members that BloodPlus and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	@Override
	public String saveToString(){
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return values.isEmpty() ? "" : new Yaml(options).dump(values);
	}

	/**
	 * Reads the file's top-level keys. A missing file gives an empty configuration; an unreadable
	 * one is reported on the error stream and gives an empty configuration too.
	 */
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		if(!file.isFile()){
			return config;
		}
		try(Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)){
			Object loaded = new Yaml().load(reader);
			if(loaded instanceof Map){
				for(Map.Entry<?, ?> entry : ((Map<?, ?>) loaded).entrySet()){
					config.values.put(String.valueOf(entry.getKey()), entry.getValue());
				}
			}
		}
		catch(IOException | RuntimeException e){
			System.err.println("Cannot load " + file + ": " + e);
		}
		return config;
	}
}
