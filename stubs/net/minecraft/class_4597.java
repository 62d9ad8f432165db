// Stand-in: VertexConsumerProvider; Immediate keeps draws as lines.
package net.minecraft;

public interface class_4597 {
	class_4588 getBuffer(class_1921 type);
	class class_4598 implements class_4597 {
		public java.util.List<String> drawn = new java.util.ArrayList<>();
		public class_4588 getBuffer(class_1921 type) { return new class_4588(drawn, type); }
		/**
		 * Draws nothing; the real Immediate flushes its buffers.
		 */
		public void method_22993() {}
	}
}
