// Stand-in: Transformation: the identity.
package net.minecraft;

public class class_804 {
	/**
	 * Does nothing, whereas the real one translates, rotates and scales the entry.
	 */
	public void method_23075(boolean leftHand, class_4587.class_4665 entry) {}
}
