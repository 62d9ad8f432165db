package omar.projects.interactivestuff.handlers.config;

import java.util.List;
import java.util.function.BiPredicate;

import net.minecraft.class_2561;
import net.minecraft.class_310;

import omar.projects.interactivestuff.compat.MinecraftAccess;
import omar.projects.interactivestuff.scripts.ScriptInterpreter;

public abstract class SettingsScreen extends net.minecraft.class_437 {
	private static final int HEADER = 40, ROW = 24, NAVIGATION = 32;
	// Each option XORs its switch with flip and returns it: false reads the switch, true toggles it.
	private static final List<Option> OPTIONS = List.of(
			new Option("Resource pack colours", "Scripts may recolour tints.\nOff: items keep their colours.", (c, flip) -> c.resourcePackColorChanging ^= flip),
			new Option("Particles", "Draws script particles.", (c, flip) -> c.enableParticles ^= flip),
			new Option("Particle emitter markers", "Marks each bound emitter.", (c, flip) -> c.particleEmitterMarkers ^= flip),
			new Option("Pivot markers", "Marks pivots that scripts flag.", (c, flip) -> c.pivotMarkers ^= flip),
			new Option("Markers through items", "Markers skip the depth test.", (c, flip) -> c.debugMarkersThroughItems ^= flip));

	private final net.minecraft.class_437 parent;
	private int scroll;

	protected SettingsScreen(net.minecraft.class_437 parent) {
		super(class_2561.method_43470("Interactive Stuff"));
		this.parent = parent;
	}

	public interface Painter {
		void fill(int left, int top, int right, int bottom, int color);
		void text(String text, int x, int y, int color);
		void item(net.minecraft.class_1799 stack, int x, int y);
		void foreground(Runnable draw);
		void tooltip(String text, int x, int y);
		void texture(net.minecraft.class_2960 texture, int x, int y, int width, int height);
	}

	protected void drawSurface(Painter painter, int mouseX, int mouseY) {
		painter.texture(net.minecraft.class_2960.method_60654("interactivestuff:icon.png"), 8, 4, 32, 32);
		painter.text("Interactive Stuff", 48, 16, -1);
		net.minecraft.class_746 player = class_310.method_1551().field_1724;
		if (player != null) {
			painter.item(player.method_6047(), field_22789 - 24, 12);
			// The item draws deeper than text, so the badge goes to the foreground.
			painter.foreground(() -> painter.text(ScriptInterpreter.hasItemCallbacks(player.method_6047()) ? "script" : "no script", field_22789 - 72, 28, -1));
		}
		for (int i = 0; i < OPTIONS.size(); i++) {
			int top = HEADER + i * ROW - scroll;
			if (top < HEADER || top + ROW > field_22790 - NAVIGATION) continue;
			boolean on = OPTIONS.get(i).flip().test(ConfigHandler.INSTANCE, false);
			painter.fill(10, top, field_22789 - 10, top + ROW - 2, i == rowAt(mouseY) ? 0x60FFFFFF : 0x30000000);
			painter.text(OPTIONS.get(i).label() + ": " + (on ? "ON" : "OFF"), 16, top + 7, on ? 0x55FF55 : 0xFF5555);
			if (i == rowAt(mouseY)) painter.tooltip(OPTIONS.get(i).tooltip(), mouseX, mouseY);
		}
	}

	protected void drawNavigation(Painter painter) {
		painter.fill(field_22789 / 2 - 50, field_22790 - 26, field_22789 / 2 + 50, field_22790 - 6, 0xFF404040);
		painter.text("Done", field_22789 / 2 - 12, field_22790 - 20, -1);
	}

	// True only when the rows overflow the space between header and navigation.
	protected boolean scrollContent(double x, double y, double vertical) {
		int overflow = OPTIONS.size() * ROW - (field_22790 - HEADER - NAVIGATION);
		scroll = Math.max(0, Math.min(overflow, scroll - (int) (vertical * ROW)));
		return overflow > 0;
	}

	protected List<net.minecraft.class_5481> tooltipLines(String text) {
		return text.lines().map(line -> class_2561.method_43470(line).method_30937()).toList();
	}

	// A click on a row flips it and Done returns to the parent; both save.
	@Override
	public boolean method_25402(double x, double y, int button) {
		boolean done = Math.abs(x - field_22789 / 2) < 50 && y >= field_22790 - 26 && y < field_22790 - 6;
		if (!done && rowAt(y) < 0) return super.method_25402(x, y, button);
		if (done) MinecraftAccess.openScreen(class_310.method_1551(), parent);
		else OPTIONS.get(rowAt(y)).flip().test(ConfigHandler.INSTANCE, true);
		ConfigHandler.save();
		return true;
	}

	private int rowAt(double y) {
		int row = (int) (y - HEADER + scroll) / ROW;
		return y >= HEADER && y < field_22790 - NAVIGATION && row < OPTIONS.size() ? row : -1;
	}

	private record Option(String label, String tooltip, BiPredicate<ConfigHandler, Boolean> flip) {}
}
