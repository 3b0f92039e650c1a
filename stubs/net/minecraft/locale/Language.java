// Stand-in for Minecraft's client Language (en_us): the names from each assets/<namespace>/lang/en_us.json
// on the classpath; a key that no file names reads as itself.
package net.minecraft.locale;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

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
		if (!Files.isRegularFile(file))
			return;
		try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
			for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet())
				names.put(entry.getKey(), entry.getValue().getAsString());
		} catch (IOException e) {
			throw new IllegalStateException("Reading " + file + " failed", e);
		}
	}

	public String m_6834_(String key) {
		return names.getOrDefault(key, key);
	}
}
