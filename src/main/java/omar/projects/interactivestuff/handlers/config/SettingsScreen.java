/*
 * Draws the settings screen: a header with the mod icon and the held item with a badge saying
 * whether a script handles it, a scrolling list of on/off rows, and a Done bar under the list.
 * Subclasses supply a Painter, which drawSurface and drawNavigation draw through, and forward
 * wheel input to scrollContent. A click on a row flips that setting in ConfigHandler.INSTANCE, and
 * a click on Done reopens the parent screen; both save the config at once.
 */
package omar.projects.interactivestuff.handlers.config;

import java.util.List;
import java.util.function.BiPredicate;

import net.minecraft.class_2561;
import net.minecraft.class_310;

import omar.projects.interactivestuff.compat.MinecraftAccess;
import omar.projects.interactivestuff.scripts.ScriptInterpreter;

public abstract class SettingsScreen extends net.minecraft.class_437 {
	/**
	 * Rows start 40 pixels down and are 24 pixels apart; the list ends 32 pixels above the screen
	 * bottom, and the Done bar sits in that gap.
	 */
	private static final int TOP = 40, ROW = 24;
	// An option XORs its switch with flip and returns it: false reads it, true toggles it.
	private static final List<Option> OPTIONS = List.of(
			new Option("Resource pack colours", "Scripts recolour tints.\nOff: items keep theirs.", (c, flip) -> c.resourcePackColorChanging ^= flip),
			new Option("Particles", "Script particles.", (c, flip) -> c.enableParticles ^= flip),
			new Option("Particle emitter markers", "Marks bound emitters.", (c, flip) -> c.particleEmitterMarkers ^= flip),
			new Option("Pivot markers", "Marks flagged pivots.", (c, flip) -> c.pivotMarkers ^= flip),
			new Option("Markers through items", "No depth test for markers.", (c, flip) -> c.debugMarkersThroughItems ^= flip));
	private final net.minecraft.class_437 parent;
	/**
	 * Pixels the list is scrolled down; scrollContent keeps it between 0 and the overflow.
	 */
	private int scroll;

	protected SettingsScreen(net.minecraft.class_437 parent) {
		super(class_2561.method_43470("Interactive Stuff"));
		this.parent = parent;
	}

	/**
	 * The drawing calls drawSurface and drawNavigation make, so the layout here holds no matter
	 * how a subclass draws.
	 */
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
			// The held item and badge come from the player, so they are drawn only while a player
			// exists.
			painter.item(player.method_6047(), field_22789 - 24, 12);
			// Items draw above text, so the badge goes in the foreground.
			painter.foreground(() -> painter.text(ScriptInterpreter.hasItemCallbacks(player.method_6047()) ? "script" : "no script", field_22789 - 72, 28, -1));
		}
		// Each row sits at TOP minus scroll plus 24 per index; a row that would reach above TOP or
		// past bottom() is skipped. With scroll 24, row 0 lands at 16 and is skipped, and row 1 is
		// drawn at 40.
		for (int i = 0, top = TOP - scroll, hovered = rowAt(mouseY); i < OPTIONS.size(); i++, top += ROW) {
			if (top < TOP || top + ROW > bottom()) continue;
			if (i == hovered) {
				painter.fill(10, top, field_22789 - 10, top + ROW - 2, 0x60FFFFFF);
				painter.tooltip(OPTIONS.get(i).tooltip(), mouseX, mouseY);
			}
			painter.text(OPTIONS.get(i).label() + (OPTIONS.get(i).flip().test(ConfigHandler.INSTANCE, false) ? ": ON" : ": OFF"), 16, top + 7, -1);
		}
	}

	protected void drawNavigation(Painter painter) {
		painter.fill(field_22789 / 2 - 50, bottom() + 6, field_22789 / 2 + 50, bottom() + 26, 0xFF404040);
		painter.text("Done", field_22789 / 2 - 12, bottom() + 12, -1);
	}

	protected boolean scrollContent(double x, double y, double vertical) {
		// Overflow is how far the rows reach past bottom(). With height 150, bottom() is 118 and
		// five rows end at 40 + 120 = 160, so overflow is 42. Each wheel notch moves one ROW, and
		// positive vertical scrolls up. The clamp to 0..overflow also holds scroll at 0 when
		// overflow is negative, and the result is true only when the list can scroll.
		int overflow = TOP + OPTIONS.size() * ROW - bottom();
		scroll = Math.max(0, Math.min(overflow, scroll - (int) (vertical * ROW)));
		return overflow > 0;
	}

	protected List<net.minecraft.class_5481> tooltipLines(String text) {
		// Each newline starts its own tooltip line, so the colour option's tooltip gives two
		// lines.
		return text.lines().map(line -> class_2561.method_43470(line).method_30937()).toList();
	}

	@Override
	public boolean method_25402(double x, double y, int button) {
		// Done covers 50 pixels either side of the centre, in the 20-pixel band that starts 6
		// pixels below the list.
		boolean done = Math.abs(x - field_22789 / 2) < 50 && y >= bottom() + 6 && y < bottom() + 26;
		if (done) MinecraftAccess.openScreen(class_310.method_1551(), parent);
		else if (rowAt(y) >= 0) OPTIONS.get(rowAt(y)).flip().test(ConfigHandler.INSTANCE, true);
		else return super.method_25402(x, y, button);
		// Reached only after Done or a row flip; clicks elsewhere return above without saving.
		ConfigHandler.save();
		return true;
	}

	private int bottom() {
		return field_22790 - 32;
	}

	private int rowAt(double y) {
		// Maps a y position to the option index under it, counting scroll. With no scroll, y 70
		// gives (70 - 40) / 24 = row 1. Positions above TOP, at or below bottom(), or past the
		// last row give -1; the TOP check matters because the int cast truncates toward zero.
		int row = (int) (y - TOP + scroll) / ROW;
		return y >= TOP && y < bottom() && row < OPTIONS.size() ? row : -1;
	}

	/**
	 * The label is shown with ": ON" or ": OFF"; the tooltip may hold newlines, which tooltipLines
	 * splits.
	 */
	private record Option(String label, String tooltip, BiPredicate<ConfigHandler, Boolean> flip) {}
}
