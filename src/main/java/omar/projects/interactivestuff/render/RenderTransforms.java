/*
 * Multiplies the current pose's matrix in place, with the given matrix on the right.
 */
package omar.projects.interactivestuff.render;

public final class RenderTransforms {
	public static void multiply(net.minecraft.class_4587 pose, org.joml.Matrix4f matrix) {
		pose.method_23760().method_23761().mul(matrix);
	}
}
