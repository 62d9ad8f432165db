// Stand-in: ItemDisplayContext: third person left, right, first person left, right.
package net.minecraft;

public enum class_811 {
	/**
	 * Hand modes only; the real enum also has GUI, ground and others.
	 */
	field_4323, field_4320, field_4321, field_4322;
	public boolean method_29998() { return ordinal() > 1; }
	public boolean method_67675() { return ordinal() % 2 == 0; }
}
