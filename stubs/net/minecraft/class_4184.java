// Stand-in: Camera.
package net.minecraft;

public class class_4184 {
	public class_243 position = new class_243();
	public org.joml.Quaternionf rotation = new org.joml.Quaternionf();
	public class_243 method_19326() { return position; }
	public org.joml.Quaternionf method_23767() { return rotation; }
}
