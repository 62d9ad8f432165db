// Stand-in: Item, holding its id and a model of ten tinted quads.
package net.minecraft;

public class class_1792 {
	public class_2960 id = class_2960.method_60654("minecraft:diamond_sword");
	public java.util.List<class_777> quads = java.util.stream.IntStream.range(0, 10).mapToObj(i -> new class_777(new int[0], i % 3 - 1, null, null, true, 0)).toList();
	public int[] tints = {0xFF48B518, 0xFF3F76E4};
	public class_10515<Object> special;
}
