// Stand-in: ItemRenderer. A range of quads becomes a line.
package net.minecraft;

public class class_918 {
	/**
	 * Records one summary line instead of emitting each quad's vertices.
	 */
	public static void method_62476(class_811 mode, class_4587 matrices, class_4597 queue, int light, int overlay, int[] tints,
			java.util.List<class_777> quads, class_1921 type, class_10444.class_10445 glint) {
		line(queue, matrices, type.name() + " quads=" + quads.size() + " tints=" + java.util.Arrays.stream(tints).mapToObj(Integer::toHexString).toList() + " light=" + light + " " + glint);
	}
	static void line(class_4597 queue, class_4587 matrices, String text) {
		((class_4597.class_4598) queue).drawn.add(text + " at " + xyz(matrices.method_23760().method_23761().getTranslation(new org.joml.Vector3f())));
	}
	static String xyz(org.joml.Vector3f v) { return String.format("%.2f,%.2f,%.2f", v.x, v.y, v.z); }
}
