// Stand-in: ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1309 {
	public void method_7353(class_2561 text, boolean overlay) {}
	/**
	 * Returns null, whereas the real player gives an empty stack when using nothing.
	 */
	public class_1799 method_6030() { return null; }
	public int method_5691() { return 0; }
}
