/*
 * Builds a script's description of one item draw. Chained setters collect a transform, glint,
 * light, tint overrides, a quad range and flags, and the renderer reads them back through the
 * getters. apply turns the transform into matrix-stack steps. A copy starts from the same settings
 * and takes the next seed.
 */
package omar.projects.interactivestuff.scripts.variables;

import java.util.HashMap;

import org.joml.Vector3f;

public final class ItemModel implements Cloneable {
	private final net.minecraft.class_1799 stack;
	/**
	 * glint and light stay -1 until a script sets them; quadStart and quadEnd only count once
	 * partialSelection is set.
	 */
	private int uniqueSeed, glint = -1, light = -1, quadStart, quadEnd;
	/**
	 * Null until selectionColor is called; getSelectionColor unboxes it, so check
	 * getUseSelectionColor first.
	 */
	private Integer selectionColor;
	private Vector3f translation = new Vector3f(), rotation = new Vector3f(), pivot = new Vector3f();
	private float scale = 1;
	private HashMap<Integer, Integer> colors = new HashMap<>();
	private boolean partialSelection, exclusive;

	public ItemModel(net.minecraft.class_1799 stack) {
		this.stack = stack;
	}

	// Setters replace vectors and colours, so copies may share them.
	public ItemModel translate(float x, float y, float z) { translation = new Vector3f(x, y, z).add(translation); return this; }
	/**
	 * Degrees become radians and add to earlier rotations: rotate(90, 0, 0) stores about 1.571 on
	 * x.
	 */
	public ItemModel rotate(float x, float y, float z) { rotation = new Vector3f(x, y, z).mul((float) Math.PI / 180).add(rotation); return this; }
	/**
	 * Scales multiply, so scale(2) twice gives 4.
	 */
	public ItemModel scale(float scale) { this.scale *= scale; return this; }
	/**
	 * Replaces rather than adds; it is the point that apply keeps fixed while rotating and
	 * scaling.
	 */
	public ItemModel pivot(float x, float y, float z) { pivot = new Vector3f(x, y, z); return this; }
	public ItemModel glint(int glint) { this.glint = glint; return this; }
	public ItemModel light(int light) { this.light = light; return this; }
	// Scripts write 0xRRGGBB; tints are opaque ARGB.
	public ItemModel color(int tintIndex, int rgb) { (colors = new HashMap<>(colors)).put(tintIndex, 0xFF000000 | rgb); return this; }
	/**
	 * Forced opaque like the tints: 0x00ff00 is stored as ff00ff00.
	 */
	public ItemModel selectionColor(int rgb) { selectionColor = 0xFF000000 | rgb; return this; }
	/**
	 * The range is stored unclamped; QuadSelection.resolve fits such a range to a model's size.
	 */
	public ItemModel quads(int start, int end) { partialSelection = true; quadStart = start; quadEnd = end; return this; }
	public ItemModel exclusive() { exclusive = true; return this; }

	// A frame's first model has seed 0, a copy the next: seeds stay stable.
	public ItemModel copy() throws CloneNotSupportedException {
		// clone copies fields shallowly, and the copy's seed is one above its source's, so a copy
		// of a copy has seed 2.
		ItemModel copy = (ItemModel) clone();
		copy.uniqueSeed++;
		return copy;
	}

	public void apply(net.minecraft.class_4587 matrices) {
		// Moves by translation plus pivot, rotates, scales, then moves back by the pivot, so
		// rotation and scale act around the pivot. With pivot (0,1,0), the point (0,1,0) ends at
		// the translation plus (0,1,0).
		matrices.method_46416(translation.x + pivot.x, translation.y + pivot.y, translation.z + pivot.z);
		matrices.method_22907(new org.joml.Quaternionf().rotationXYZ(rotation.x, rotation.y, rotation.z));
		matrices.method_22905(scale, scale, scale);
		matrices.method_46416(-pivot.x, -pivot.y, -pivot.z);
	}

	public net.minecraft.class_1799 getFinalStack() { return stack; }
	public int getUniqueSeed() { return uniqueSeed; }
	public int getGlint() { return glint; }
	public int getLight() { return light; }
	public Vector3f getPivot() { return pivot; }
	/**
	 * True when any tint override or a selection colour is set; the quad range and transform don't
	 * count.
	 */
	public boolean hasColorChanges() { return selectionColor != null || !colors.isEmpty(); }
	public boolean isPartialSelection() { return partialSelection; }
	public int getQuadStart() { return quadStart; }
	public int getQuadEnd() { return quadEnd; }
	public boolean isExclusive() { return exclusive; }
	public boolean getUseSelectionColor() { return selectionColor != null; }
	public int getSelectionColor() { return selectionColor; }
	/**
	 * Tint indexes with no override keep the original colour passed in.
	 */
	public int getFinalColorForIndex(int index, int original) { return colors.getOrDefault(index, original); }
}
