/*
 * Lets scripts, through the render global, queue extra models, particle emitters and pivot markers
 * for the item being rendered. begin opens a Scope, and add, particles and pivot write into it
 * until close clears it. They need an open scope, since they write to current.
 */
package omar.projects.interactivestuff.scripts.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import omar.projects.interactivestuff.particles.ParticleSystem;
import omar.projects.interactivestuff.scripts.variables.ItemModel;

import org.joml.Matrix4f;

public final class ItemModelRenderRegistry {
	private static Scope current;

	public static Scope begin(net.minecraft.class_811 mode, boolean mainHand) {
		// Each begin replaces any open scope, so only one item render collects at a time.
		return current = new Scope(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new HashMap<>());
	}

	public static void add(ItemModel model) { current.models.add(model); }

	/**
	 * Lifetime counts snapshot frames; texture, lifetime and size become one Emitter tied to the
	 * model.
	 */
	public static void particles(ItemModel model, String texture, int lifetime, float size) { current.particles.add(new ParticleBinding(model, new ParticleSystem.Emitter(texture, lifetime, size))); }

	public static void pivot(ItemModel model) { current.pivots.add(model); }

	public record Scope(List<ItemModel> models, List<ParticleBinding> particles, List<ItemModel> pivots, HashMap<ItemModel, Matrix4f> anchors) implements AutoCloseable {
		public Matrix4f anchor(ItemModel model, java.util.function.Supplier<Matrix4f> supplier) {
			// The supplier runs at most once per model per scope, because ItemModel keeps identity
			// equality, and later calls get the same matrix.
			return anchors.computeIfAbsent(model, key -> supplier.get());
		}

		@Override
		public void close() {
			// Clears current even when a newer scope has replaced this one.
			current = null;
		}
	}

	public record ParticleBinding(ItemModel item, ParticleSystem.Emitter emitter) {}
}
