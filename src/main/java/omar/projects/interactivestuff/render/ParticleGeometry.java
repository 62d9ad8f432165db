package omar.projects.interactivestuff.render;

import omar.projects.interactivestuff.particles.ParticleSystem;

import org.joml.Vector3f;

public final class ParticleGeometry {
	// Corner offsets and texture coordinates of the four vertices.
	private static final float[][] CORNERS = {{-1, -1, 0, 1}, {-1, 1, 0, 0}, {1, 1, 1, 0}, {1, -1, 1, 1}};

	// Back in view space, a quad across x and y faces the camera.
	public static void draw(ParticleSystem.DrawParticle particle, net.minecraft.class_4587.class_4665 entry, net.minecraft.class_4588 consumer) {
		Vector3f center = ParticleCameraCapture.VIEW_TO_WORLD.invert(new org.joml.Matrix4f()).transformPosition(particle.position(), new Vector3f());
		for (float[] corner : CORNERS) {
			consumer.method_22918(entry.method_23761(), center.x + corner[0] * particle.size(), center.y + corner[1] * particle.size(), center.z)
					.method_22913(corner[2], corner[3]).method_39415(-1).method_60803(particle.light());
		}
	}
}
