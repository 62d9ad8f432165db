/*
 * Draws a script ItemModel by resolving a fresh class_10444 for its final stack and optionally
 * forcing a foil type. It then either renders the whole state under the model's transform, or
 * splits each layer's quads into before, selected and after ranges. Only the selected range gets
 * the model transform, and when recoloring it draws ColoredQuadCache geometry with per-slot tints.
 * anchor resolves the same state to return a particle attachment matrix.
 */
package omar.projects.interactivestuff.render;

import java.util.List;

import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_777;
import net.minecraft.class_811;
import net.minecraft.class_918;

import omar.projects.interactivestuff.handlers.config.ConfigHandler;
import omar.projects.interactivestuff.mixin.render.ItemRenderStateAccessor;
import omar.projects.interactivestuff.mixin.render.ItemRenderStateLayerAccessor;
import omar.projects.interactivestuff.scripts.variables.ItemModel;

import org.joml.Matrix4f;

public final class MinecraftItemRenderer {
	/**
	 * Static cache shared by all submit calls; clearCaches empties it.
	 */
	private static final ColoredQuadCache COLORS = new ColoredQuadCache();
	private static final int[] NO_TINTS = new int[0];

	private MinecraftItemRenderer() {}

	public static void clearCaches() {
		COLORS.clear();
	}

	public static void submit(ItemModel item, class_10442 resolver, class_1309 entity, class_811 mode,
							  class_4587 matrices, class_4597 queue, int light) {
		class_1799 stack = item.getFinalStack();
		if (stack == null || stack.method_7960()) return;

		class_10444 state = new class_10444();
		// Seed is the entity's method_5628() plus the mode ordinal plus the model's seed, for
		// example 42 + 3 + 7 = 52.
		resolver.method_65598(state, stack, mode, entity.method_37908(), entity, entity.method_5628() + mode.ordinal() + item.getUniqueSeed());
		ItemRenderStateAccessor layers = (ItemRenderStateAccessor) state;
		int foil = item.getGlint();
		// A negative glint keeps each layer's own foil. 1 and 2 pick specific types, and any other
		// non-negative value picks field_55341.
		if (foil >= 0) {
			class_10444.class_10445 type = switch (foil) {
				case 1 -> class_10444.class_10445.field_55342;
				case 2 -> class_10444.class_10445.field_55343;
				default -> class_10444.class_10445.field_55341;
			};
			for (int i = 0; i < layers.getLayerCount(); i++) layers.getLayers()[i].method_65615(type);
		}
		int effectiveLight = item.getLight() == -1 ? light : item.getLight();
		boolean recolor = ConfigHandler.INSTANCE.resourcePackColorChanging && item.hasColorChanges();
		// With no partial selection and no recolor, the whole state renders once with the model
		// transform applied, and the pose is restored in finally.
		if (!item.isPartialSelection() && !recolor) {
			matrices.method_22903();
			try {
				item.apply(matrices);
				state.method_65604(matrices, queue, effectiveLight, class_4608.field_21444);
			} finally {
				matrices.method_22909();
			}
			return;
		}

		for (int i = 0; i < layers.getLayerCount(); i++) {
			class_10444.class_10446 layer = layers.getLayers()[i];
			ItemRenderStateLayerAccessor access = (ItemRenderStateLayerAccessor) layer;
			// Layers with a special renderer are drawn whole through the invoker, under the model
			// transform.
			if (access.interactivestuff$getSpecialRenderer() != null) {
				matrices.method_22903();
				try {
					item.apply(matrices);
					access.interactivestuff$render(matrices, queue, effectiveLight, class_4608.field_21444);
				} finally {
					matrices.method_22909();
				}
				continue;
			}
			List<class_777> quads = layer.method_67997();
			if (quads.isEmpty()) continue;
			// A null tint array becomes the shared empty array, so submitRange can index-check
			// without a null test.
			int[] nativeTints = access.interactivestuff$getTints() == null ? NO_TINTS : access.interactivestuff$getTints();
			// Example: with 10 quads resolved to start 3 and end 7, a non-exclusive model draws
			// 0–3 and 7–10 untransformed and uncolored, and 3–7 transformed. An exclusive model
			// draws only 3–7.
			QuadSelection selection = item.isPartialSelection()
					? QuadSelection.resolve(item.getQuadStart(), item.getQuadEnd(), quads.size())
					: new QuadSelection(0, quads.size());
			if (!item.isExclusive()) submitRange(item, mode, matrices, queue, access, effectiveLight, quads, nativeTints, 0, selection.start(), false, false);
			submitRange(item, mode, matrices, queue, access, effectiveLight, quads, nativeTints, selection.start(), selection.end(), true, recolor);
			if (!item.isExclusive()) submitRange(item, mode, matrices, queue, access, effectiveLight, quads, nativeTints, selection.end(), quads.size(), false, false);
		}
	}

	/**
	 * Uses the same seed formula as submit. It applies the model transform, then the first layer's
	 * transform when a layer exists, and returns the captured top matrix after restoring the pose.
	 */
	public static Matrix4f anchor(ItemModel item, class_10442 resolver, class_1309 entity, class_811 mode, class_4587 matrices) {
		class_10444 state = new class_10444();
		resolver.method_65598(state, item.getFinalStack(), mode, entity.method_37908(), entity, entity.method_5628() + mode.ordinal() + item.getUniqueSeed());
		ItemRenderStateAccessor layers = (ItemRenderStateAccessor) state;
		matrices.method_22903();
		try {
			item.apply(matrices);
			if (layers.getLayerCount() > 0) ((ItemRenderStateLayerAccessor) layers.getLayers()[0])
					.interactivestuff$getTransform().method_23075(mode.method_67675(), matrices.method_23760());
			return ParticleView.capture(matrices.method_23760().method_23761());
		} finally {
			matrices.method_22909();
		}
	}

	private static void submitRange(ItemModel item, class_811 mode, class_4587 matrices, class_4597 queue,
									ItemRenderStateLayerAccessor layer, int light, List<class_777> quads,
									int[] nativeTints, int start, int end, boolean selected, boolean recolor) {
		// Empty ranges draw nothing, as when a selection starts at 0 or ends at the list size.
		if (start >= end) return;
		int[] tints = nativeTints;
		List<class_777> geometry = quads;
		if (recolor) {
			ColoredQuadCache.Geometry colored = COLORS.get(quads);
			geometry = colored.quads();
			// Slot s reads nativeTints[s - 1] when in range and -1 otherwise. Example: with 3
			// slots and one native tint, slot 0 passes index -1 with -1, slot 1 passes index 0
			// with nativeTints[0], and slot 2 passes index 1 with -1. getUseSelectionColor
			// overrides all slots with the selection color.
			tints = new int[colored.slots()];
			for (int slot = 0; slot < tints.length; slot++) {
				int index = slot - 1;
				int original = index >= 0 && index < nativeTints.length ? nativeTints[index] : -1;
				tints[slot] = item.getUseSelectionColor() ? item.getSelectionColor() : item.getFinalColorForIndex(index, original);
			}
		}
		matrices.method_22903();
		try {
			if (selected) item.apply(matrices);
			// Applied for every range, after the model transform on the selected one.
			layer.interactivestuff$getTransform().method_23075(mode.method_67675(), matrices.method_23760());
			class_918.method_62476(mode, matrices, queue, light, class_4608.field_21444, tints,
					start == 0 && end == geometry.size() ? geometry : geometry.subList(start, end),
					layer.interactivestuff$getRenderType(), layer.interactivestuff$getFoil());
		} finally {
			matrices.method_22909();
		}
	}
}
