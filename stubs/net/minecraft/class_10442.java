// Stand-in: ItemModelManager, one layer per item.
package net.minecraft;

/**
 * Unlike Minecraft, ignores mode, world, entity and seed.
 */
public class class_10442 {
	public void method_65598(class_10444 state, class_1799 stack, class_811 mode, class_1937 world, class_1309 entity, int seed) {
		class_1792 item = stack.method_7909();
		state.field_55346 = new class_10444.class_10446[] {new class_10444.class_10446(item.quads, item.tints, item.special,
				new class_1921("item " + item.id), new class_10444.class_10445[] {class_10444.class_10445.field_55341})};
	}
}
