// Stand-in: LivingEntity, with the accessor Mixin would add.
package net.minecraft;

public class class_1309 implements omar.projects.interactivestuff.mixin.player.LivingEntityAccessor {
	public boolean field_6282;
	public class_638 world = new class_638();
	public double y;
	public class_1799 mainHandStack = new class_1799(new class_1792());
	public boolean interactivestuff$isJumping() { return field_6282; }
	public class_1937 method_37908() { return world; }
	public int method_5628() { return 1; }
	public double method_23318() { return y; }
	public float method_17682() { return 1.8F; }
	/**
	 * Always the right arm in this stub, unlike Minecraft, where it can be left.
	 */
	public class_1306 method_6068() { return class_1306.field_6183; }
	public class_1799 method_6047() { return mainHandStack; }
}
