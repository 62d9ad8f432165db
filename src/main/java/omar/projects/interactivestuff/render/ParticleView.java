/*
 * Returns VIEW_TO_WORLD times the given matrix as a new matrix, leaving both unchanged.
 */
package omar.projects.interactivestuff.render;

import org.joml.Matrix4f;

public final class ParticleView {
	public static Matrix4f capture(Matrix4f matrix) {
		return new Matrix4f(ParticleCameraCapture.VIEW_TO_WORLD).mul(matrix);
	}
}
