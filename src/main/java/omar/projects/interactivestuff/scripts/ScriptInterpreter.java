/*
 * Runs the JavaScript item scripts through Rhino. load builds fresh globals with an empty items
 * object and a render object that exposes ItemModelRenderRegistry's static methods, then evaluates
 * every .js file in the config's interactivestuff folder. A file that fails to parse or throws is
 * logged and skipped, and the other files still load. itemUpdate calls the function stored under
 * the stack's item id and yields a model only when that function returns an ItemModel.
 */
package omar.projects.interactivestuff.scripts;

import java.nio.file.Files;
import java.nio.file.Path;

import omar.projects.interactivestuff.IS;
import omar.projects.interactivestuff.scripts.Utilities.ItemModelRenderRegistry;
import omar.projects.interactivestuff.scripts.variables.ItemModel;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

// Scripts share the globals of a load: items maps item ids to functions.
public final class ScriptInterpreter {
	private static Scriptable globals, items;

	public static void load() {
		// Every Context.enter here is paired with the exit in finally, which runs even when
		// listing the folder fails.
		Context context = Context.enter();
		globals = context.initStandardObjects();
		// items is replaced on every load, so functions from the previous load are dropped and ids
		// that no file sets again become unhandled.
		ScriptableObject.putProperty(globals, "items", items = context.newObject(globals));
		ScriptableObject.putProperty(globals, "render", new org.mozilla.javascript.NativeJavaClass(globals, ItemModelRenderRegistry.class));
		Path folder = net.fabricmc.loader.api.FabricLoader.getInstance().getConfigDir().resolve("interactivestuff");
		// createDirectories makes the folder on first run, so an empty folder loads no scripts.
		// Directory order is unspecified, so files setting the same id may overwrite each other in
		// either order.
		try (var files = Files.newDirectoryStream(Files.createDirectories(folder), "*.js")) {
			for (Path file : files) {
				try {
					context.evaluateString(globals, Files.readString(file), file.toString(), 1, null);
				} catch (Exception error) {
					IS.LOGGER.error("Could not load " + file, error);
				}
			}
		} catch (Exception error) {
			IS.LOGGER.error("Could not list " + folder, error);
		} finally {
			Context.exit();
		}
	}

	public static boolean hasItemCallbacks(net.minecraft.class_1799 stack) {
		// False before the first load and whenever the id holds anything but a function, including
		// no entry at all.
		return items != null && items.get(itemId(stack), items) instanceof Function;
	}

	/**
	 * Call only after hasItemCallbacks is true for the stack; without a stored function, the cast
	 * or items itself fails.
	 */
	public static ItemModel itemUpdate(net.minecraft.class_1799 stack, net.minecraft.class_811 mode, boolean mainHand) {
		Context context = Context.enter();
		try {
			// The function gets a new ItemModel of the stack, the mode and the hand flag, with
			// globals as both scope and this. Script errors are not caught here and reach the
			// caller.
			Object result = ((Function) items.get(itemId(stack), items)).call(context, globals, globals,
					new Object[] {Context.javaToJS(new ItemModel(stack), globals), Context.javaToJS(mode, globals), mainHand});
			// Any other result, such as undefined from a function without a return, gives null.
			return Context.jsToJava(result, Object.class) instanceof ItemModel model ? model : null;
		} finally {
			Context.exit();
		}
	}

	private static String itemId(net.minecraft.class_1799 stack) {
		// Ids take namespace:path form, such as minecraft:diamond_sword, matching the keys scripts
		// write to items.
		return net.minecraft.class_7923.field_41178.method_10221(stack.method_7909()).toString();
	}
}
