// Stand-in: the launcher. It does the host's part and prints what was drawn.
package net.minecraft.client.main;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.stream.Stream;
import net.minecraft.*;
import omar.projects.interactivestuff.IS;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Main {
	public static void main(String[] args) throws Exception {
		// Takes the game folder as the first bare argument, where the real launcher reads a
		// --gameDir option.
		class_310 client = start(Path.of(args.length > 0 ? args[0] : "."));
		for (int frame = 1; frame <= 3; frame++)
			System.out.println("frame " + frame + "\n  " + String.join("\n  ", frame(client.field_1724, class_811.field_4322, class_811.field_4321)));
		client.method_1507(new IS().getModConfigScreenFactory().create(null));
		class_332 graphics = new class_332();
		client.field_1755.method_25394(graphics, 0, 0, 0);
		System.out.println("settings screen\n  " + String.join("\n  ", graphics.drawn));
	}

	public static class_310 start(Path gameDir) {
		net.fabricmc.loader.api.FabricLoader.getInstance().gameDir = gameDir;
		class_310 client = new class_310();
		new IS().onInitializeClient();
		return client;
	}

	// World rendering ends, then the held item draws in each mode.
	public static java.util.List<String> frame(class_1309 entity, class_811... modes) throws Exception {
		class_4597.class_4598 queue = class_310.method_1551().entities;
		queue.drawn.clear();
		inject(new class_761());
		for (class_811 mode : modes)
			queue.drawn.add(mode + " vanilla " + (inject(new class_759(), entity, entity.method_6047(), mode, new class_4587(), queue, 0xF000F0) ? "cancelled" : "drawn"));
		return queue.drawn;
	}

	// Calls the target's woven @Inject method, as Mixin would.
	public static boolean inject(Object target, Object... args) throws ReflectiveOperationException {
		Method method = Stream.of(target.getClass().getSuperclass().getDeclaredMethods())
				.filter(candidate -> candidate.isAnnotationPresent(org.spongepowered.asm.mixin.injection.Inject.class)).findFirst().orElseThrow();
		var info = new CallbackInfoReturnable<Object>(method.getName(), true);
		method.setAccessible(true);
		method.invoke(target, Stream.concat(Stream.of(args), Stream.of(info)).toArray());
		return info.isCancelled();
	}
}
