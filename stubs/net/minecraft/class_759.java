// Stand-in: HeldItemRenderer, woven with HeldItemRendererMixin.
package net.minecraft;

import omar.projects.interactivestuff.mixin.render.HeldItemRendererMixin;

public class class_759 extends HeldItemRendererMixin {
	/**
	 * Unlike the real renderer, built with no client or renderers.
	 */
	public class_759() throws ReflectiveOperationException {
		// Woven in, the mixin's @Shadow field is this class's.
		var shadow = HeldItemRendererMixin.class.getDeclaredField("field_55548");
		shadow.setAccessible(true);
		shadow.set(this, new class_10442());
	}
}
