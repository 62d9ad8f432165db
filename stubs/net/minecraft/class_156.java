// Stand-in: Util, as its operating system.
package net.minecraft;

public class class_156 {
	public static class_156 method_668() { return new class_156(); }
	/**
	 * Does nothing here; Minecraft opens the file with the system's handler.
	 */
	public void method_672(java.io.File file) {}
}
