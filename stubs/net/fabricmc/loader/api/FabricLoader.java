// Stand-in: Fabric Loader, in the launcher's game folder.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	public Path gameDir;
	public static FabricLoader getInstance() { return INSTANCE; }
	public Path getConfigDir() { return gameDir.resolve("config"); }
}
