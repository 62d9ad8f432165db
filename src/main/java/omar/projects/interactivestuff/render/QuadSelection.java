package omar.projects.interactivestuff.render;

public record QuadSelection(int start, int end) {
	// Clamps both ends into 0..size, with start never past end.
	public static QuadSelection resolve(int start, int end, int size) {
		int from = Math.max(0, Math.min(start, size));
		return new QuadSelection(from, Math.max(from, Math.min(end, size)));
	}
}
