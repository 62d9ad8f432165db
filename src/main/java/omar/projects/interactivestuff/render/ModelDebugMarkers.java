/*
 * Collects one marker for each model flagged as a pivot. capture applies the model's transform to
 * a pushed level of the matrix stack and records where its pivot lands. snapshot hands the
 * collected markers over once and then empties the list.
 */
package omar.projects.interactivestuff.render;

import java.util.ArrayList;
import java.util.List;

import omar.projects.interactivestuff.handlers.config.ConfigHandler;
import omar.projects.interactivestuff.particles.ParticleSystem.DrawParticle;
import omar.projects.interactivestuff.scripts.variables.ItemModel;

public final class ModelDebugMarkers {
	private static final List<DrawParticle> MARKERS = new ArrayList<>();

	// None are kept while markers are off: no frame would take them.
	public static void capture(ItemModel model, net.minecraft.class_4587 matrices) {
		if (!ConfigHandler.INSTANCE.pivotMarkers) return;
		// Push and pop keep the model's transform out of the caller's stack.
		matrices.method_22903();
		model.apply(matrices);
		// ParticleView.capture puts the pose in the frame the particle renderer uses before the
		// pivot is transformed; markers are 0.03 in size.
		MARKERS.add(new DrawParticle(ParticleView.capture(matrices.method_23760().method_23761()).transformPosition(model.getPivot(), new org.joml.Vector3f()),
				0.03F, null, 0xF000F0, true));
		matrices.method_22909();
	}

	public static List<DrawParticle> snapshot() {
		// Copying before clearing keeps the returned list unchanged by later captures.
		List<DrawParticle> markers = List.copyOf(MARKERS);
		clear();
		return markers;
	}

	public static void clear() {
		MARKERS.clear();
	}
}
