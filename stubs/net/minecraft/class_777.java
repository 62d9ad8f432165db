// Stand-in: BakedQuad.
package net.minecraft;

/**
 * Two components are untyped Object here, where the real record uses game types.
 */
public record class_777(int[] comp_3721, int comp_3722, Object comp_3723, Object comp_3724, boolean comp_3725, int comp_3726) {}
