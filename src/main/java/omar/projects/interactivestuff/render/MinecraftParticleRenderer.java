/*
 * Draws ParticleSystem particles and pivot debug markers into the buffer source each frame. It
 * returns early when there is no player, when method_31044().method_31034() is false, or when no
 * draws are collected. The config flags decide which sources are gathered and how markers are
 * depth-tested.
 */
package omar.projects.interactivestuff.render;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import omar.projects.interactivestuff.handlers.config.ConfigHandler;
import omar.projects.interactivestuff.particles.ParticleSystem;

import org.joml.Matrix4f;

public final class MinecraftParticleRenderer {
	private MinecraftParticleRenderer() {}

	public static void clearCaches() {
		ParticleTextures.clear();
		ModelDebugMarkers.clear();
	}

	public static void submit(class_4597.class_4598 queue) {
		class_310 client = class_310.method_1551();
		ConfigHandler config = ConfigHandler.INSTANCE;
		if (client.field_1724 == null || !client.field_1690.method_31044().method_31034()) return;
		ParticleCameraCapture.update();
		class_4587 pose = new class_4587();
		// Starts from the inverse of a copy of RenderSystem's model-view matrix, leaving the stack
		// itself unchanged.
		RenderTransforms.multiply(pose, new Matrix4f(RenderSystem.getModelViewStack()).invert());
		ArrayList<ParticleSystem.DrawParticle> draws = new ArrayList<>();
		if (config.enableParticles) draws.addAll(ParticleSystem.INSTANCE.snapshot(config.particleEmitterMarkers));
		if (config.pivotMarkers) draws.addAll(ModelDebugMarkers.snapshot());
		if (draws.isEmpty()) return;
		// method_22993 runs both before and after the loop, bracketing these draws.
		queue.method_22993();
		for (ParticleSystem.DrawParticle particle : draws) {
			class_2960 texture = particle.marker() ? ParticleTextures.MARKER : ParticleTextures.texture(particle);
			// Markers use a fixed texture. Depth-tested draws use method_23028 and the rest use
			// method_23030.
			class_1921 type = particle.depthTest(config.debugMarkersThroughItems)
					? class_1921.method_23028(texture)
					: class_1921.method_23030(texture);
			ParticleGeometry.draw(particle, pose.method_23760(), queue.getBuffer(type));
		}
		queue.method_22993();
	}
}
