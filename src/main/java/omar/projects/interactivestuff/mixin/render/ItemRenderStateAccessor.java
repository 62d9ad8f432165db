/*
 * Mixin accessor that reads two fields of class_10444: field_55345 as an int and field_55346 as
 * its class_10446 array.
 */
package omar.projects.interactivestuff.mixin.render;

import net.minecraft.class_10444;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_10444.class)
public interface ItemRenderStateAccessor {
	@Accessor("field_55345")
	int getLayerCount();

	@Accessor("field_55346")
	class_10444.class_10446[] getLayers();
}
