// Stand-in: Camera, at the origin and unturned.
package net.minecraft;

public class class_4184 {
	public class_243 method_19326() { return new class_243(); }
	public org.joml.Quaternionf method_23767() { return new org.joml.Quaternionf(); }
}
