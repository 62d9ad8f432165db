// Stand-in: Item, with its id and the model data the item model manager hands out.
package net.minecraft;

public class class_1792 {
	public class_2960 id = class_2960.method_60654("minecraft:diamond_sword");
	public java.util.List<class_777> quads = new java.util.ArrayList<>();
	public int[] tints = {0xFF48B518, 0xFF3F76E4};
	public class_10515<Object> special;
}
