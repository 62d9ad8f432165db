// Stand-in: DrawContext. A draw becomes a line.
package net.minecraft;

public class class_332 {
	public java.util.List<String> drawn = new java.util.ArrayList<>();
	private class_4587 matrices = new class_4587();
	public class_4587 method_51448() { return matrices; }
	/**
	 * Only records "fill", whereas the real DrawContext paints the rectangle in the given color.
	 */
	public void method_25294(int left, int top, int right, int bottom, int color) { drawn.add("fill"); }
	public void method_25303(class_327 font, String text, int x, int y, int color) { drawn.add(text + " at " + x + "," + y + "," + matrices.method_23760().method_23761().m32()); }
	public void method_51427(class_1799 stack, int x, int y) { drawn.add("item " + stack.method_7909().id); }
	public void method_25302(java.util.function.Function<class_2960, class_1921> type, class_2960 texture, int x, int y, float u, float v, int width, int height,
			int regionWidth, int regionHeight, int textureWidth, int textureHeight) { drawn.add(type.apply(texture).name()); }
}
