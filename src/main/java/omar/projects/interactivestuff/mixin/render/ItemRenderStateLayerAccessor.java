/*
 * Mixin accessor over class_10444.class_10446 that exposes the layer's foil, tint array, special
 * renderer, transform and render type, plus an invoker for method_65614. MinecraftItemRenderer
 * uses these to draw a layer's quads in ranges with its own tints while keeping the layer's other
 * settings.
 */
package omar.projects.interactivestuff.mixin.render;

import net.minecraft.class_10444;
import net.minecraft.class_10515;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_804;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_10444.class_10446.class)
public interface ItemRenderStateLayerAccessor {
	@Accessor("field_55348")
	class_10444.class_10445 interactivestuff$getFoil();

	@Accessor("field_55349")
	int[] interactivestuff$getTints();

	@Accessor("field_55350")
	class_10515<Object> interactivestuff$getSpecialRenderer();

	@Invoker("method_65614")
	void interactivestuff$render(class_4587 matrices, class_4597 queue, int light, int overlay);

	@Accessor("field_56967")
	class_804 interactivestuff$getTransform();

	@Accessor("field_55347")
	class_1921 interactivestuff$getRenderType();
}
