// Stand-in: RenderLayer, named by its texture.
package net.minecraft;

public record class_1921(String name) {
	public static class_1921 method_23028(class_2960 texture) { return new class_1921("depth " + texture.id()); }
	public static class_1921 method_23030(class_2960 texture) { return new class_1921("no_depth " + texture.id()); }
	public static class_1921 method_62277(class_2960 texture) { return new class_1921("gui " + texture.id()); }
}
