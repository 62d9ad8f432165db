// Stand-in: GameOptions, with its Perspective: first person.
package net.minecraft;

public class class_315 {
	public class_315 method_31044() { return this; }
	/**
	 * Always first person here, whereas the real options report the perspective the player chose.
	 */
	public boolean method_31034() { return true; }
}
