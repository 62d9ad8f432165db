/*
 * Mixin accessor that reads class_1309's field_6282 as a boolean, used by
 * MinecraftAccess.isJumping.
 */
package omar.projects.interactivestuff.mixin.player;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1309.class)
public interface LivingEntityAccessor {
	@Accessor("field_6282")
	boolean interactivestuff$isJumping();
}
