// Stand-in: BiomeColors.
package net.minecraft;

/**
 * Every colour is fixed at -1 here; Minecraft samples the biome at the position.
 */
public class class_1163 {
	public static int method_4966(class_1937 world, class_2338 pos) { return -1; }
	public static int method_4962(class_1937 world, class_2338 pos) { return -1; }
	public static int method_68163(class_1937 world, class_2338 pos) { return -1; }
	public static int method_4961(class_1937 world, class_2338 pos) { return -1; }
}
