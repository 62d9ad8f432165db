// Stand-in: WorldRenderer, woven with WorldRendererMixin.
package net.minecraft;

public class class_761 extends omar.projects.interactivestuff.mixin.render.WorldRendererMixin {}
