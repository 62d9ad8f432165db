/*
 * Gathers small static wrappers that forward to game classes, so the rest of the code reads
 * version text, world time and tints, player state, screens and camera through one class. Nearly
 * all are one-call pass-throughs. isJumping goes through a mixin accessor cast, isInClouds runs a
 * bounds test, and permissionLevel adds a null guard.
 */
package omar.projects.interactivestuff.compat;

import java.nio.file.Path;

import omar.projects.interactivestuff.mixin.player.LivingEntityAccessor;

public final class MinecraftAccess {
	private MinecraftAccess() {
	}

	public static String gameVersion() { return net.minecraft.class_155.method_16673().method_48019(); }
	public static void openDirectory(Path path) { net.minecraft.class_156.method_668().method_672(path.toFile()); }
	public static void chat(net.minecraft.class_746 player, net.minecraft.class_2561 text) { player.method_7353(text, false); }
	public static long dayTime(net.minecraft.class_1937 level) { return level.method_8532(); }
	public static int foliageTint(net.minecraft.class_1937 level, net.minecraft.class_2338 pos) { return net.minecraft.class_1163.method_4966(level, pos); }
	public static int grassTint(net.minecraft.class_1937 level, net.minecraft.class_2338 pos) { return net.minecraft.class_1163.method_4962(level, pos); }
	public static int dryFoliageTint(net.minecraft.class_1937 level, net.minecraft.class_2338 pos) { return net.minecraft.class_1163.method_68163(level, pos); }
	public static int waterTint(net.minecraft.class_1937 level, net.minecraft.class_2338 pos) { return net.minecraft.class_1163.method_4961(level, pos); }
	public static boolean isDay(net.minecraft.class_1937 level) { return level.method_8530(); }
	public static net.minecraft.class_1799 activeItem(net.minecraft.class_746 player) { return player.method_6030(); }
	public static void openScreen(net.minecraft.class_310 client, net.minecraft.class_437 screen) { client.method_1507(screen); }
	public static boolean isFlyingVehicle(net.minecraft.class_746 player) { return false; }
	/**
	 * Relies on LivingEntityAccessor being mixed into class_1309, which exposes field_6282 through
	 * the getter used here.
	 */
	public static boolean isJumping(net.minecraft.class_746 player) {
		return ((LivingEntityAccessor) player).interactivestuff$isJumping();
	}
	/**
	 * False unless the level is a class_638, or when the height from method_28103().method_28108()
	 * is NaN. Otherwise true when [method_23318(), method_23318() + method_17682()] overlaps
	 * [height, height + 4]. Example: height 192 and a sum of 191.8 gives false; a sum of 192.3
	 * with method_23318() at 190.5 gives true.
	 */
	public static boolean isInClouds(net.minecraft.class_746 player) {
		if (!(player.method_37908() instanceof net.minecraft.class_638 level)) return false;
		float height = level.method_28103().method_28108();
		return !Float.isNaN(height) && player.method_23318() + player.method_17682() >= height && player.method_23318() <= height + 4;
	}
	public static net.minecraft.class_437 screen(net.minecraft.class_310 client) { return client.field_1755; }
	public static net.minecraft.class_4184 camera(net.minecraft.class_310 client) { return client.field_1773.method_19418(); }
	public static net.minecraft.class_243 cameraPosition(net.minecraft.class_4184 camera) { return camera.method_19326(); }
	/**
	 * A null player yields 0 instead of calling method_5691.
	 */
	public static int permissionLevel(net.minecraft.class_746 player) { return player == null ? 0 : player.method_5691(); }
}
