// Stand-in for Minecraft's client Language (en_us): the names from each assets/<namespace>/lang/en_us.json
// on the classpath; a key that no file names reads as itself.
package net.minecraft.locale;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;

import standin.Host;

public class Language {
	private static Language instance;
	private final Map<String, String> names = new HashMap<>();

	public static synchronized Language m_128107_() {
		if (instance == null) {
			instance = new Language();
			for (Path namespace : Host.resources("assets"))
				instance.read(namespace.resolve("lang/en_us.json"));
		}
		return instance;
	}

	private void read(Path file) {
		if (Files.isRegularFile(file))
			for (Map.Entry<String, JsonElement> entry : Host.readJson(file).getAsJsonObject().entrySet())
				names.put(entry.getKey(), entry.getValue().getAsString());
	}

	public String m_6834_(String key) {
		return names.getOrDefault(key, key);
	}
}
