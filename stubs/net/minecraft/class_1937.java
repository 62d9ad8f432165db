// Stand-in: World.
package net.minecraft;

public class class_1937 {
	public long method_8532() { return 0; }
	public boolean method_8530() { return true; }
}
