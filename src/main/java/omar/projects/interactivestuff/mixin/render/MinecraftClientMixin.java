/*
 * Runs at the head of class_310.method_1521, before that method's own work. It reloads the scripts
 * from disk first, then empties the caches of the item renderer and the particle renderer.
 */
package omar.projects.interactivestuff.mixin.render;

import omar.projects.interactivestuff.render.MinecraftItemRenderer;
import omar.projects.interactivestuff.render.MinecraftParticleRenderer;
import omar.projects.interactivestuff.scripts.ScriptInterpreter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(net.minecraft.class_310.class)
public abstract class MinecraftClientMixin {
	// F3+T reloads the scripts and drops caches of the old ones.
	@Inject(method = "method_1521", at = @At("HEAD"))
	private void interactivestuff$reload(CallbackInfoReturnable<?> cir) {
		ScriptInterpreter.load();
		MinecraftItemRenderer.clearCaches();
		MinecraftParticleRenderer.clearCaches();
	}
}
