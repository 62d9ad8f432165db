/*
 * Turns particle texture strings into identifiers and caches one per string, so later frames reuse
 * it; clear empties that cache.
 */
package omar.projects.interactivestuff.render;

import java.util.HashMap;

import net.minecraft.class_2960;

import omar.projects.interactivestuff.particles.ParticleSystem;

public final class ParticleTextures {
	public static final class_2960 MARKER = class_2960.method_60654("interactivestuff:textures/particle/marker.png");
	private static final HashMap<String, class_2960> TEXTURES = new HashMap<>();

	public static class_2960 texture(ParticleSystem.DrawParticle particle) {
		return TEXTURES.computeIfAbsent(particle.texture(), class_2960::method_60654);
	}

	public static void clear() {
		TEXTURES.clear();
	}
}
