/*
 * Client entry point: on startup it loads the saved settings first, then the scripts, and it gives
 * Mod Menu a factory that builds the settings screen with the calling screen as its parent.
 */
package omar.projects.interactivestuff;

import omar.projects.interactivestuff.handlers.config.ConfigHandler;
import omar.projects.interactivestuff.handlers.config.NativeSettingsScreen;
import omar.projects.interactivestuff.scripts.ScriptInterpreter;

public final class IS implements net.fabricmc.api.ClientModInitializer, com.terraformersmc.modmenu.api.ModMenuApi {
	public static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger("interactivestuff");

	@Override
	public void onInitializeClient() {
		ConfigHandler.load();
		ScriptInterpreter.load();
	}

	@Override
	public com.terraformersmc.modmenu.api.ConfigScreenFactory<?> getModConfigScreenFactory() {
		return NativeSettingsScreen::new;
	}
}
