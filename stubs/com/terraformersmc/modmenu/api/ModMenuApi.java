// Stand-in: Mod Menu's entry point.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
	/**
	 * Abstract in this stub; Mod Menu's version has a default body.
	 */
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
