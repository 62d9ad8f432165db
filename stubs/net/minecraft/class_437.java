// Stand-in: Screen.
package net.minecraft;

public class class_437 {
	/**
	 * Fixed at 320 by 240; the real screen takes its size from the window.
	 */
	public int field_22789 = 320, field_22790 = 240;
	protected class_327 field_22793;
	public java.util.List<class_5481> tooltip;
	protected class_437(class_2561 title) {}
	public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) { method_25420(graphics, mouseX, mouseY, delta); }
	public void method_25420(class_332 graphics, int mouseX, int mouseY, float delta) {}
	public boolean method_25401(double x, double y, double horizontal, double vertical) { return false; }
	public boolean method_25402(double x, double y, int button) { return false; }
	public void method_47414(java.util.List<class_5481> lines) { tooltip = lines; }
}
