// Stand-in: SpecialModelRenderer.
package net.minecraft;

/**
 * Empty here; Minecraft's interface declares the rendering methods.
 */
public interface class_10515<T> {}
