// Stand-in: VertexConsumer. A vertex becomes a line.
package net.minecraft;

public record class_4588(java.util.List<String> drawn, class_1921 type) {
	public class_4588 method_22918(org.joml.Matrix4f pose, float x, float y, float z) {
		drawn.add(type.name() + " vertex " + class_918.xyz(pose.transformPosition(x, y, z, new org.joml.Vector3f())));
		return this;
	}
	/**
	 * Ignored here, unlike the real consumer, which stores texture coordinates.
	 */
	public class_4588 method_22913(float u, float v) { return this; }
	public class_4588 method_39415(int color) { return this; }
	public class_4588 method_60803(int light) { return this; }
}
