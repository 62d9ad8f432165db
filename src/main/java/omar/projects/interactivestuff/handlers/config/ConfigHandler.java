/*
 * Holds the client settings as one shared instance, which load replaces from interactivestuff.json
 * in the config folder and save writes back whole. Gson fills the fields from the file; a missing
 * file or a read or parse error leaves a fresh instance with the field defaults.
 */
package omar.projects.interactivestuff.handlers.config;

import java.nio.file.Files;

import omar.projects.interactivestuff.IS;

public final class ConfigHandler {
	public static ConfigHandler INSTANCE = new ConfigHandler();

	public boolean resourcePackColorChanging = true;
	public boolean enableParticles = true;
	public boolean particleEmitterMarkers;
	public boolean pivotMarkers;
	public boolean debugMarkersThroughItems;

	public static void load() {
		// Resetting before the read means a failed parse leaves the defaults, not the values from
		// a previous load.
		INSTANCE = new ConfigHandler();
		try {
			if (Files.exists(file())) INSTANCE = new com.google.gson.Gson().fromJson(Files.readString(file()), ConfigHandler.class);
		} catch (Exception error) {
			IS.LOGGER.error("Could not read " + file(), error);
		}
	}

	public static void save() {
		try {
			Files.writeString(file(), new com.google.gson.Gson().toJson(INSTANCE));
		} catch (Exception error) {
			IS.LOGGER.error("Could not save " + file(), error);
		}
	}

	private static java.nio.file.Path file() {
		return net.fabricmc.loader.api.FabricLoader.getInstance().getConfigDir().resolve("interactivestuff.json");
	}
}
