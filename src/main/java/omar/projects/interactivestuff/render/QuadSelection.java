/*
 * Clamps a quad range into 0..size, with end never before start: (3,20) with size 10 gives (3,10),
 * and (-2,5) gives (0,5).
 */
package omar.projects.interactivestuff.render;

public record QuadSelection(int start, int end) {
	public static QuadSelection resolve(int start, int end, int size) {
		int from = Math.max(0, Math.min(start, size));
		return new QuadSelection(from, Math.max(from, Math.min(end, size)));
	}
}
