/*
 * Keeps script particles alive across frames. bind records where an emitter sits for a given hand
 * and item during this frame. snapshot, called once per frame, turns every binding into a particle
 * that lives for its lifetime in frames, drops expired particles, and returns what to draw. A
 * binding with the same emitter, hand and item overwrites an earlier one in the same frame, so the
 * last position wins.
 */
package omar.projects.interactivestuff.particles;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.joml.Vector3f;

// Bindings last one frame, so an emitter only spawns while its item is held.
public final class ParticleSystem {
	public static final ParticleSystem INSTANCE = new ParticleSystem();
	private final LinkedHashMap<List<Object>, DrawParticle> bound = new LinkedHashMap<>();
	private final List<Particle> live = new ArrayList<>();
	/**
	 * Counts snapshot calls; particle expiry is measured in these counts.
	 */
	private long frame;

	public void bind(Emitter emitter, boolean mainHand, String itemId, org.joml.Matrix4f anchor, int light) {
		// Only the anchor's translation is kept, so the anchor's rotation and scale don't affect
		// the particle. Emitter is a record, so equal texture, lifetime and size on the same hand
		// and item share one key. List.of rejects nulls, so itemId must not be null.
		bound.put(List.of(emitter, mainHand, itemId), new DrawParticle(anchor.getTranslation(new Vector3f()), emitter.size(), emitter.texture(), light, false));
	}

	public List<DrawParticle> snapshot(boolean markers) {
		frame++;
		// A particle spawned at frame f with lifetime L is drawn while frame < f + L. Lifetime 1
		// at frame 5 expires at 6, so it is drawn only in frame 5; lifetime 0 is never drawn.
		bound.forEach((key, draw) -> live.add(new Particle(draw, frame + ((Emitter) key.get(0)).lifetime())));
		live.removeIf(particle -> particle.expires() <= frame);
		List<DrawParticle> draws = new ArrayList<>(live.stream().map(Particle::draw).toList());
		// Markers copy each binding's position with a null texture and are never added to live, so
		// they last only this frame.
		if (markers) bound.values().forEach(draw -> draws.add(new DrawParticle(draw.position(), draw.size(), null, draw.light(), true)));
		// After clearing, the next frame sees only emitters that are bound again during it.
		bound.clear();
		return draws;
	}

	public record Emitter(String texture, int lifetime, float size) {}

	public record DrawParticle(Vector3f position, float size, String texture, int light, boolean marker) {
		public boolean depthTest(boolean markersThroughItems) {
			// Only markers skip the depth test, and only when markers-through-items is on.
			return !(marker && markersThroughItems);
		}
	}

	private record Particle(DrawParticle draw, long expires) {}
}
