/*
 * End-to-end checks. Each test writes a function for the diamond sword into a temporary config
 * folder, starts a client there with Main.start, and matches the strings Main.frame returns for a
 * display mode. The tests cover script reload and broken or throwing scripts, extra models with
 * quad ranges and colours, particles and markers, toggling and saving on the settings screen, and
 * the player reads in MinecraftAccess.
 */
package omar.projects.interactivestuff;

import static net.minecraft.class_811.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import omar.projects.interactivestuff.compat.MinecraftAccess;
import omar.projects.interactivestuff.handlers.config.ConfigHandler;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InteractiveStuffTest {
	@TempDir Path dir;
	class_310 client;

	void start(String script) throws Exception {
		Files.createDirectories(dir.resolve("config/interactivestuff"));
		// The body is wrapped in a function stored under minecraft:diamond_sword, the id the test
		// item carries.
		Files.writeString(dir.resolve("config/interactivestuff/a.js"), "items['minecraft:diamond_sword'] = function (item, mode, mainHand) {" + script + "}");
		client = Main.start(dir);
	}

	String frame(class_811 mode) throws Exception {
		return Main.frame(client.field_1724, mode).toString();
	}

	@Test
	void scriptReshapesTheHeldItemInFirstPersonAndReloads() throws Exception {
		Files.createDirectories(dir.resolve("config/interactivestuff"));
		// A file that is not JavaScript sits beside a.js; the load must log it and still run a.js.
		Files.writeString(dir.resolve("config/interactivestuff/0.js"), "not javascript");
		start("return item.translate(mainHand ? 1 : 0, 0, 0).glint(2).light(7)");
		// translate x is 1 only in the main hand; the frame shows light 7, glint 2 as field_55343,
		// and the vanilla draw cancelled.
		assertTrue(frame(field_4322).endsWith("light=7 field_55343 at 1.00,0.00,0.00, field_4322 vanilla cancelled]"));
		assertEquals("[field_4320 vanilla drawn]", frame(field_4320));
		// Emptying a.js and then calling method_1521 reloads the scripts, so the sword draws as
		// vanilla again.
		Files.writeString(dir.resolve("config/interactivestuff/a.js"), "");
		client.method_1521();
		assertEquals("[field_4322 vanilla drawn]", frame(field_4322));
	}

	@Test
	void extrasErrorsRangesAndColours() throws Exception {
		// The function returns nothing, so vanilla still draws, and the copy queued by render.add
		// is drawn beside it one unit up.
		start("render.add(item.copy().translate(0, 1, 0))");
		assertTrue(frame(field_4322).endsWith("at 0.00,1.00,0.00, field_4322 vanilla drawn]"));
		// A throwing script falls back to the vanilla draw.
		start("throw 0");
		assertEquals("[field_4322 vanilla drawn]", frame(field_4322));
		// The chain changes item itself before copying, so the returned item and the exclusive
		// copy share translation, range and red tint. Only the copy gets the green selection
		// colour, which replaces every tint in its range.
		start("render.add(item.translate(1, 0, 0).quads(3, 7).color(0, 0xff0000).copy().exclusive().selectionColor(0x00ff00)); return item");
		assertTrue(frame(field_4322).matches(".*=3 tints=\\[ff48b518, ff3f76e4].* 0.00.*=4 tints=\\[ffffffff, ffff0000, ff3f76e4].* 1.00.*=3 .*0.00, [^,]*=4 tints=\\[ff00ff00, ff00ff00, ff00ff00][^]]*cancelled]"));
		// With a special renderer on the item, both draws go through it instead of quads.
		client.field_1724.method_6047().method_7909().special = new class_10515<>() {};
		assertTrue(frame(field_4322).matches("\\[(special[^,]*,0.00,0.00, ){2}field_4322 vanilla cancelled]"));
	}

	@Test
	void particlesAndMarkers() throws Exception {
		// Lifetime 1 keeps each particle only for the frame it spawns in; the pivot at (0,1,0) is
		// what the later marker shows.
		start("render.particles(item, 'p', 1, 0.1); render.pivot(item.pivot(0, 1, 0)); return item");
		ConfigHandler config = ConfigHandler.INSTANCE;
		frame(field_4322);
		assertTrue(frame(field_4322).matches("\\[depth p vertex -0.10,-0.10,0.00, .*, depth p vertex 0.10,-0.10,0.00, item.*"));
		// Two frames without a mode draw nothing, because no binding was renewed and the
		// lifetime-1 particles have expired.
		Main.frame(client.field_1724);
		assertEquals("[]", Main.frame(client.field_1724).toString());
		config.particleEmitterMarkers = config.pivotMarkers = true;
		frame(field_4322);
		// With both marker switches on, depth-tested markers appear, and the pivot marker's corner
		// at 0.03,0.97 is (0,1) offset by its 0.03 size.
		assertTrue(frame(field_4322).matches(".*depth interactivestuff:textures/particle/marker.png vertex -0.10.*vertex 0.03,0.97.*"));
		config.debugMarkersThroughItems = true;
		// Markers through items moves the markers to the no_depth layer.
		assertTrue(frame(field_4322).contains("no_depth"));
		config.enableParticles = config.pivotMarkers = config.particleEmitterMarkers = false;
		frame(field_4322);
		// With particles and both marker kinds off, the frame starts with the item draw.
		assertTrue(frame(field_4322).startsWith("[item"));
	}

	@Test
	void settingsScreenTogglesSavesAndReturns() throws Exception {
		start("");
		// A null parent means Done later leaves no screen open.
		class_437 screen = new IS().getModConfigScreenFactory().create(null);
		client.method_1507(screen);
		class_332 graphics = new class_332();
		// Mouse y 45 hovers row 0, whose tooltip has two lines. Particles is row 1 at top 64, so
		// its text is at y 71.
		screen.method_25394(graphics, 20, 45, 0);
		assertTrue(graphics.drawn.contains("Particles: ON at 16,71,0.0") && graphics.drawn.contains("script at 248,28,300.0"));
		assertEquals(2, screen.tooltip.size());
		// y 70 is row 1, so the click turns Particles off and saves.
		assertTrue(screen.method_25402(20, 70, 0));
		// At the default height the rows fit, so scrolling reports false; at height 150 they
		// overflow by 42.
		assertFalse(screen.method_25401(0, 0, 0, -1));
		screen.field_22790 = 150;
		assertTrue(screen.method_25401(0, 0, 0, -1));
		// For height 150 the Done band covers y 124 to 144, and x 160 is within 50 of the centre.
		screen.method_25402(160, 140, 0);
		assertNull(client.field_1755);
		// Reading the file again shows the flip was saved.
		ConfigHandler.load();
		assertFalse(ConfigHandler.INSTANCE.enableParticles);
	}

	@Test
	void minecraftAccessReadsThePlayer() {
		class_746 player = new class_746();
		player.field_6282 = true;
		// A player with field_6282 set reads as jumping, and a null argument gives permission
		// level 0.
		assertTrue(MinecraftAccess.isJumping(player) && MinecraftAccess.permissionLevel(null) == 0);
		// Of y 189, 193 and 197, only 193 counts as in the clouds; a NaN cloud height never does.
		for (double y = 189; y < 198; y += 4) {
			player.y = y;
			assertEquals(y == 193, MinecraftAccess.isInClouds(player));
		}
		player.world.cloudsHeight = Float.NaN;
		assertFalse(MinecraftAccess.isInClouds(player));
	}
}
