/*
 * Stores the camera transform for the particle code. update builds VIEW_TO_WORLD from the camera
 * position, followed by its rotation, and writes the inverse into WORLD_TO_VIEW. Both are static
 * and shared, so they change only when update runs.
 */
package omar.projects.interactivestuff.render;

import omar.projects.interactivestuff.compat.MinecraftAccess;

public final class ParticleCameraCapture {
	static final org.joml.Matrix4f VIEW_TO_WORLD = new org.joml.Matrix4f(), WORLD_TO_VIEW = new org.joml.Matrix4f();

	public static void update() {
		net.minecraft.class_4184 camera = MinecraftAccess.camera(net.minecraft.class_310.method_1551());
		net.minecraft.class_243 position = MinecraftAccess.cameraPosition(camera);
		VIEW_TO_WORLD.translation((float) position.field_1352, (float) position.field_1351, (float) position.field_1350).rotate(camera.method_23767()).invert(WORLD_TO_VIEW);
	}
}
