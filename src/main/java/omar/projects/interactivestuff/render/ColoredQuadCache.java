/*
 * Caches, per exact list of quads, a copy in which each quad's tint index is raised by one, with
 * negatives clamped to 0, together with the number of tint slots the copy uses. Keys compare quads
 * by identity. The map runs in access order, so the least recently used list is evicted once more
 * than 128 are held.
 */
package omar.projects.interactivestuff.render;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_777;

final class ColoredQuadCache {
	private static final int MAX_MODELS = 128;
	private final Map<Key, Geometry> entries = new LinkedHashMap<>(32, 0.75F, true);

	Geometry get(List<class_777> quads) {
		Key lookup = new Key(quads);
		Geometry cached = entries.get(lookup);
		if (cached != null) return cached;
		List<class_777> recolored = new ArrayList<>(quads.size());
		int slots = 1;
		for (class_777 quad : quads) {
			int tintIndex = quad.comp_3722();
			// Example: tint -1 gives slot 0, tint 0 gives slot 1 and tint 2 gives slot 3, so slots
			// becomes 4. Slot 0 collects every quad with tint -1 or below.
			int slot = Math.max(0, tintIndex + 1);
			slots = Math.max(slots, slot + 1);
			recolored.add(new class_777(
					quad.comp_3721().clone(),
					slot,
					quad.comp_3723(),
					quad.comp_3724(),
					quad.comp_3725(),
					quad.comp_3726()));
		}
		Geometry geometry = new Geometry(List.copyOf(recolored), slots);
		// The stored key holds a copy so later changes to the caller's list cannot alter it. The
		// lookup key above is discarded, so it reuses the list.
		entries.put(new Key(List.copyOf(quads)), geometry);
		// With access ordering, the first key is the least recently used one.
		if (entries.size() > MAX_MODELS) entries.remove(entries.keySet().iterator().next());
		return geometry;
	}

	void clear() {
		entries.clear();
	}

	record Geometry(List<class_777> quads, int slots) {
	}

	private static final class Key {
		private final List<class_777> quads;
		private final int hash;

		Key(List<class_777> quads) {
			this.quads = quads;
			int value = 1;
			// Identity hashes match equals, which compares with !=, so equal-looking but distinct
			// quad objects form different keys.
			for (class_777 quad : quads) value = 31 * value + System.identityHashCode(quad);
			hash = value;
		}

		@Override
		public int hashCode() {
			return hash;
		}

		@Override
		public boolean equals(Object other) {
			if (!(other instanceof Key key) || key.quads.size() != quads.size()) return false;
			for (int i = 0; i < quads.size(); i++) if (quads.get(i) != key.quads.get(i)) return false;
			return true;
		}
	}
}
