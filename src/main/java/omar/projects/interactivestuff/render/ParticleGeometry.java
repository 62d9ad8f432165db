/*
 * Writes one camera-facing quad per particle. The particle's position goes to view space through
 * WORLD_TO_VIEW, so ParticleCameraCapture.update must have run for this frame, and each corner is
 * offset by size along x and y.
 */
package omar.projects.interactivestuff.render;

import omar.projects.interactivestuff.particles.ParticleSystem;

import org.joml.Vector3f;

public final class ParticleGeometry {
	public static void draw(ParticleSystem.DrawParticle particle, net.minecraft.class_4587.class_4665 entry, net.minecraft.class_4588 consumer) {
		Vector3f center = ParticleCameraCapture.WORLD_TO_VIEW.transformPosition(particle.position(), new Vector3f());
		// In view space a quad across x and y faces the camera.
		for (int corner = 0; corner < 4; corner++) {
			// The corners run (u,v) = (0,1), (0,0), (1,0), (1,1). x is -size at u 0 and +size at u
			// 1; y is +size at v 0 and -size at v 1. With size 0.1, the first corner is (-0.1,
			// -0.1).
			int u = corner / 2, v = corner % 3 == 0 ? 1 : 0;
			consumer.method_22918(entry.method_23761(), center.x + (2 * u - 1) * particle.size(), center.y + (1 - 2 * v) * particle.size(), center.z)
					.method_22913(u, v).method_39415(-1).method_60803(particle.light());
		}
	}
}
