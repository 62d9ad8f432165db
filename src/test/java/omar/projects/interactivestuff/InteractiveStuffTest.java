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
	class_1309 player;

	void start(String script) throws Exception {
		Files.createDirectories(dir.resolve("config/interactivestuff"));
		Files.writeString(dir.resolve("config/interactivestuff/a.js"), "items['minecraft:diamond_sword'] = function (item, mode, mainHand) {" + script + "}");
		player = (client = Main.start(dir)).field_1724;
	}

	// The lines drawn for the entity's held item.
	String hand(class_1309 entity, class_811 mode, boolean cancels) throws Exception {
		client.entities.drawn.clear();
		assertEquals(cancels, Main.renderHand(entity, mode));
		return client.entities.drawn.toString();
	}

	// The lines of the world render after the player's held item.
	String frame() throws Exception {
		hand(player, field_4322, true);
		client.entities.drawn.clear();
		Main.inject(new class_761());
		return client.entities.drawn.toString();
	}

	@Test
	void scriptReshapesTheHeldItem() throws Exception {
		start("return item.translate(mainHand ? 1 : -1, 0, 0).glint(2).light(7)");
		assertTrue(hand(player, field_4322, true).endsWith("quads=10 tints=[ff48b518, ff3f76e4] light=7 field_55343 at 1.50,-0.50,-0.70]"));
		assertTrue(hand(player, field_4321, true).endsWith("at -1.50,-0.50,-0.70]"));
	}

	@Test
	void vanillaStaysOutsideFirstPersonForOthersAndOnErrors() throws Exception {
		start("render.add(item.copy().translate(0, 1, 0))");
		assertTrue(hand(player, field_4322, false).endsWith("light=15728880 field_55341 at 0.50,0.50,-0.70]"));
		assertEquals("[][]", hand(player, field_4320, false) + hand(new class_1309(), field_4322, false));
		start("throw 'broken'");
		hand(player, field_4322, false);
		player.method_6047().method_7909().id = class_2960.method_60654("stick");
		hand(player, field_4322, false);
	}

	@Test
	void quadRangesAndColours() throws Exception {
		start("return item.translate(1, 0, 0).quads(3, 7).color(0, 0xff0000)");
		assertTrue(hand(player, field_4322, true).matches(".*=3 tints=\\[ff48b518, ff3f76e4].* 0.50.*=4 tints=\\[ffffffff, ffff0000, ff3f76e4].* 1.50.*=3 .* 0.50.*"));
		start("return item.quads(3, 7).exclusive().selectionColor(0x00ff00)");
		assertTrue(hand(player, field_4322, true).matches("\\[[^]]*quads=4 tints=\\[ff00ff00, ff00ff00, ff00ff00][^,]*,-0.50,-0.70]"));
		player.method_6047().method_7909().special = new class_10515<>() {};
		assertEquals("[special light=15728880 at 0.50,-0.50,-0.70]", hand(player, field_4322, true));
	}

	@Test
	void brokenFileIsSkippedAndReloadReadsAgain() throws Exception {
		Files.createDirectories(dir.resolve("config/interactivestuff"));
		Files.writeString(dir.resolve("config/interactivestuff/0.js"), "not javascript");
		start("return item.light(3)");
		assertTrue(hand(player, field_4322, true).contains("light=3"));
		Files.writeString(dir.resolve("config/interactivestuff/a.js"), "items['minecraft:diamond_sword'] = function (item) { return item.light(4) }");
		client.method_1521();
		assertTrue(hand(player, field_4322, true).contains("light=4"));
	}

	@Test
	void particlesAndMarkers() throws Exception {
		start("render.particles(item, 'p', 1, 0.1); render.pivot(item.pivot(0, 1, 0)); return item");
		ConfigHandler config = ConfigHandler.INSTANCE;
		assertEquals("[depth p vertex 0.40,-0.60,-0.70, depth p vertex 0.40,-0.40,-0.70, depth p vertex 0.60,-0.40,-0.70, depth p vertex 0.60,-0.60,-0.70]", frame());
		Main.inject(new class_761());
		assertEquals(4, client.entities.drawn.size());
		config.particleEmitterMarkers = true;
		assertTrue(frame().contains("depth interactivestuff:textures/particle/marker.png vertex 0.40,-0.60,-0.70"));
		config.particleEmitterMarkers = false;
		config.pivotMarkers = true;
		assertTrue(frame().endsWith("depth interactivestuff:textures/particle/marker.png vertex 0.53,0.47,-0.70]"));
		config.debugMarkersThroughItems = true;
		assertTrue(frame().contains("no_depth"));
		config.enableParticles = config.pivotMarkers = false;
		assertEquals("[]", frame());
		config.enableParticles = client.field_1690.firstPerson = false;
		assertEquals("[]", frame());
	}

	@Test
	void settingsScreenTogglesSavesAndReturns() throws Exception {
		start("");
		class_437 screen = new IS().getModConfigScreenFactory().create(null);
		client.method_1507(screen);
		class_332 graphics = new class_332();
		screen.method_25394(graphics, 20, 45, 0);
		assertTrue(graphics.drawn.contains("Particles: ON at 16,71,0.0") && graphics.drawn.contains("script at 248,28,300.0"));
		assertEquals(2, screen.tooltip.size());
		assertTrue(screen.method_25402(20, 70, 0));
		assertTrue(Files.readString(dir.resolve("config/interactivestuff.json")).contains("\"enableParticles\":false"));
		assertFalse(screen.method_25401(0, 0, 0, -1));
		screen.field_22790 = 150;
		assertTrue(screen.method_25401(0, 0, 0, -1));
		screen.method_25394(graphics = new class_332(), 0, 0, 0);
		assertTrue(graphics.drawn.contains("Particles: OFF at 16,47,0.0"));
		screen.method_25402(160, 140, 0);
		assertNull(client.field_1755);
		ConfigHandler.load();
		assertFalse(ConfigHandler.INSTANCE.enableParticles);
		Main.start(dir.resolve("new"));
		assertTrue(ConfigHandler.INSTANCE.enableParticles);
	}

	@Test
	void minecraftAccessReadsThePlayer() {
		class_746 player = new class_746();
		player.field_6282 = true;
		assertTrue(MinecraftAccess.isJumping(player) && MinecraftAccess.permissionLevel(null) == 0);
		for (double y : new double[] {189, 191, 197}) {
			player.y = y;
			assertEquals(y == 191, MinecraftAccess.isInClouds(player));
		}
		player.world.cloudsHeight = Float.NaN;
		assertFalse(MinecraftAccess.isInClouds(player));
	}
}
