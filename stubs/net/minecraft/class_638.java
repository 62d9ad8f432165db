// Stand-in: ClientWorld, with its DimensionEffects.
package net.minecraft;

public class class_638 extends class_1937 {
	/**
	 * A plain field here; the real height is set by the dimension's effects.
	 */
	public float cloudsHeight = 192;
	public class_638 method_28103() { return this; }
	public float method_28108() { return cloudsHeight; }
}
