// Stand-in: SharedConstants and its game version.
package net.minecraft;

public class class_155 {
	public static class_155 method_16673() { return new class_155(); }
	public String method_48019() { return "1.21.5"; }
}
