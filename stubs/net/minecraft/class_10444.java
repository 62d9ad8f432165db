// Stand-in: ItemRenderState, with the accessors Mixin would add.
package net.minecraft;

import java.util.List;
import omar.projects.interactivestuff.mixin.render.*;

public class class_10444 implements ItemRenderStateAccessor {
	public class_10446[] field_55346 = {};
	public int getLayerCount() { return field_55346.length; }
	public class_10446[] getLayers() { return field_55346; }
	public void method_65604(class_4587 matrices, class_4597 queue, int light, int overlay) {
		for (class_10446 layer : field_55346) layer.interactivestuff$render(matrices, queue, light, overlay);
	}
	public enum class_10445 { field_55341, field_55342, field_55343 }
	public record class_10446(List<class_777> method_67997, int[] interactivestuff$getTints, class_10515<Object> interactivestuff$getSpecialRenderer,
			class_1921 interactivestuff$getRenderType, class_10445[] foil) implements ItemRenderStateLayerAccessor {
		public void method_65615(class_10445 glint) { foil[0] = glint; }
		public class_10445 interactivestuff$getFoil() { return foil[0]; }
		/**
		 * Always a fresh default transform here; in Minecraft a layer carries its model's
		 * transform.
		 */
		public class_804 interactivestuff$getTransform() { return new class_804(); }
		public void interactivestuff$render(class_4587 matrices, class_4597 queue, int light, int overlay) {
			if (interactivestuff$getSpecialRenderer != null) class_918.line(queue, matrices, "special light=" + light);
			else class_918.method_62476(null, matrices, queue, light, overlay, interactivestuff$getTints, method_67997, interactivestuff$getRenderType, foil[0]);
		}
	}
}
