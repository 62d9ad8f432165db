/*
 * Hooks the start of class_759's method_3233 for the local player's items that have script
 * callbacks, when mode.method_29998() is true. Inside one registry scope it draws the script's
 * updated item and any extra models through MinecraftItemRenderer. It then binds particle emitters
 * to anchor matrices and captures pivot markers. class_759 still renders the stack unless the
 * script returned an item. A thrown exception is logged once and class_759 proceeds.
 */
package omar.projects.interactivestuff.mixin.render;

import net.minecraft.class_10442;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_759;
import net.minecraft.class_7923;
import net.minecraft.class_811;

import omar.projects.interactivestuff.IS;
import omar.projects.interactivestuff.particles.ParticleSystem;
import omar.projects.interactivestuff.render.MinecraftItemRenderer;
import omar.projects.interactivestuff.render.ModelDebugMarkers;
import omar.projects.interactivestuff.scripts.ScriptInterpreter;
import omar.projects.interactivestuff.scripts.Utilities.ItemModelRenderRegistry;
import omar.projects.interactivestuff.scripts.variables.ItemModel;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_759.class, priority = 2000)
public abstract class HeldItemRendererMixin {
    /**
     * Resolver handed to every submit and anchor call below.
     */
    @Shadow @Final private class_10442 field_55548;
	/**
	 * Per-instance flag so a failing script logs its first error instead of one per frame.
	 */
	@Unique private boolean interactivestuff$reportedRenderFailure;

    @Inject(method = "method_3233", at = @At("HEAD"), cancellable = true)
    private void interactivestuff$renderItem(class_1309 entity, class_1799 stack, class_811 mode,
                                             class_4587 matrices, class_4597 queue, int light, CallbackInfo ci) {
        if (!mode.method_29998() || entity != class_310.method_1551().field_1724 || !ScriptInterpreter.hasItemCallbacks(stack)) return;
        // True when method_67675() of the mode agrees with whether the entity's method_6068() is
        // field_6182, either both true or both false.
        boolean mainHand = mode.method_67675() == (entity.method_6068() == class_1306.field_6182);
		// The scope is opened before itemUpdate and closed on every exit, including exceptions.
		// Its models, particles and pivots are read only after the update.
		try (ItemModelRenderRegistry.Scope scope = ItemModelRenderRegistry.begin(mode, mainHand)) {
			ItemModel item = ScriptInterpreter.itemUpdate(stack, mode, mainHand);
			if (item != null) MinecraftItemRenderer.submit(item, field_55548, entity, mode, matrices, queue, light);
			for (ItemModel extra : scope.models()) MinecraftItemRenderer.submit(extra, field_55548, entity, mode, matrices, queue, light);
			for (ItemModelRenderRegistry.ParticleBinding binding : scope.particles()) {
				ItemModel model = binding.item();
				// Each emitter gets the stack item's registry id string and an anchor obtained
				// through a supplier that scope.anchor receives.
				ParticleSystem.INSTANCE.bind(binding.emitter(), mainHand,
						class_7923.field_41178.method_10221(stack.method_7909()).toString(),
						scope.anchor(model, () -> MinecraftItemRenderer.anchor(model, field_55548, entity, mode, matrices)), light);
			}
			for (ItemModel model : scope.pivots()) ModelDebugMarkers.capture(model, matrices);
			// With a null item, the extras are drawn and class_759 renders the stack as well.
			if (item != null) ci.cancel();
		} catch (Exception error) {
			if (!interactivestuff$reportedRenderFailure) {
				interactivestuff$reportedRenderFailure = true;
				IS.LOGGER.error("Script item rendering failed; falling back to Minecraft rendering", error);
			}
		}
    }
}
