/*
 * When class_761.method_22710 returns, passes the object from the client's
 * method_22940().method_23000() to MinecraftParticleRenderer.submit, so particles are submitted
 * once per call, after that method's own work.
 */
package omar.projects.interactivestuff.mixin.render;

import omar.projects.interactivestuff.render.MinecraftParticleRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(net.minecraft.class_761.class)
public abstract class WorldRendererMixin {
	@Inject(method = "method_22710", at = @At("RETURN"))
	private void interactivestuff$renderParticles(CallbackInfo ci) {
		MinecraftParticleRenderer.submit(net.minecraft.class_310.method_1551().method_22940().method_23000());
	}
}
