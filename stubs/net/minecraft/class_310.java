// Stand-in: MinecraftClient, also its GameRenderer and buffers, woven with MinecraftClientMixin.
package net.minecraft;

public class class_310 extends omar.projects.interactivestuff.mixin.render.MinecraftClientMixin {
	private static class_310 instance;
	public class_746 field_1724 = new class_746();
	public class_315 field_1690 = new class_315();
	public class_437 field_1755;
	public class_310 field_1773 = this;
	public class_4597.class_4598 entities = new class_4597.class_4598();
	public class_310() { instance = this; }
	public static class_310 method_1551() { return instance; }
	public class_4184 method_19418() { return new class_4184(); }
	public class_310 method_22940() { return this; }
	public class_4597.class_4598 method_23000() { return entities; }
	public void method_1507(class_437 screen) { field_1755 = screen; }
	/**
	 * Returns null in this stub, where Minecraft returns the future of the resource reload.
	 */
	public java.util.concurrent.CompletableFuture<Void> method_1521() throws ReflectiveOperationException {
		net.minecraft.client.main.Main.inject(this);
		return null;
	}
}
