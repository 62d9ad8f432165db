// Stand-in: WorldRenderer; Mixin would weave WorldRendererMixin in.
package net.minecraft;

public class class_761 extends omar.projects.interactivestuff.mixin.render.WorldRendererMixin {}
