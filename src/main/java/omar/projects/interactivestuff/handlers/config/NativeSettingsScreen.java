/*
 * Renders SettingsScreen content onto the class_332 graphics object handed to each frame, by
 * wrapping that object in a Painter. A frame draws the background, the inherited surface, the
 * superclass render and then navigation. Scroll input is offered to the content before the
 * superclass.
 */
package omar.projects.interactivestuff.handlers.config;

public final class NativeSettingsScreen extends SettingsScreen {
	public NativeSettingsScreen(net.minecraft.class_437 parent) {
		super(parent);
	}

	@Override
	public void method_25394(net.minecraft.class_332 graphics, int mouseX, int mouseY, float delta) {
		super.method_25420(graphics, mouseX, mouseY, delta);
		// Rebuilt each frame because it captures that frame's graphics object.
		Painter painter = new Painter() {
			@Override public void fill(int left, int top, int right, int bottom, int color) {
				graphics.method_25294(left, top, right, bottom, color);
			}

			@Override public void text(String text, int x, int y, int color) {
				graphics.method_25303(field_22793, text, x, y, color);
			}

			@Override public void item(net.minecraft.class_1799 stack, int x, int y) {
				graphics.method_51427(stack, x, y);
			}

			// method_22903 is paired with method_22909 in finally, so the stack stays balanced
			// even if draw throws. The z offset of 300 is applied only between them.
			@Override public void foreground(Runnable draw) {
				graphics.method_51448().method_22903();
				try {
					graphics.method_51448().method_46416(0, 0, 300);
					draw.run();
				} finally {
					graphics.method_51448().method_22909();
				}
			}

			@Override public void tooltip(String text, int x, int y) {
				method_47414(tooltipLines(text));
			}

			@Override public void texture(net.minecraft.class_2960 texture, int x, int y, int width, int height) {
				graphics.method_25302(net.minecraft.class_1921::method_62277, texture, x, y, 0, 0, width, height, 135, 135, 135, 135);
			}
		};
		// Navigation is drawn after super.method_25394, so it lands on top of anything the
		// superclass renders.
		drawSurface(painter, mouseX, mouseY);
			super.method_25394(graphics, mouseX, mouseY, delta);
		drawNavigation(painter);
	}

	/**
	 * The background comes from the explicit super.method_25420 call in method_25394. This
	 * override does nothing when called from elsewhere.
	 */
	@Override
	public void method_25420(net.minecraft.class_332 graphics, int mouseX, int mouseY, float delta) {
	}

	@Override
	public boolean method_25401(double x, double y, double horizontal, double vertical) {
		// The superclass handler runs only when scrollContent returns false.
		return scrollContent(x, y, vertical) || super.method_25401(x, y, horizontal, vertical);
	}
}
