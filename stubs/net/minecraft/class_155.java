// Stand-in: SharedConstants, as its version.
package net.minecraft;

public class class_155 {
	public static class_155 method_16673() { return new class_155(); }
	public String method_48019() { return "1.21.5"; }
}
