// Stand-in: launcher. It does the host's part around the mod and prints what was drawn.
package net.minecraft.client.main;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.stream.Stream;
import net.minecraft.*;
import omar.projects.interactivestuff.IS;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Main {
	public static void main(String[] args) throws Exception {
		class_310 client = start(Path.of(args.length > 0 ? args[0] : "."));
		for (int frame = 1; frame <= 3; frame++) {
			inject(new class_761());
			for (class_811 mode : new class_811[] {class_811.field_4322, class_811.field_4321})
				client.entities.drawn.add(mode + " vanilla " + (renderHand(client.field_1724, mode) ? "cancelled" : "drawn"));
			System.out.println("frame " + frame + "\n  " + String.join("\n  ", client.entities.drawn));
			client.entities.drawn.clear();
		}
		client.method_1507(new IS().getModConfigScreenFactory().create(null));
		class_332 graphics = new class_332();
		client.field_1755.method_25394(graphics, 0, 0, 0);
		System.out.println("settings screen\n  " + String.join("\n  ", graphics.drawn));
	}

	// A client and a player holding a sword of ten tinted quads; then the mod starts.
	public static class_310 start(Path gameDir) {
		net.fabricmc.loader.api.FabricLoader.getInstance().gameDir = gameDir;
		class_310 client = new class_310();
		client.field_1724 = new class_746();
		for (int i = 0; i < 10; i++) client.field_1724.mainHandStack.method_7909().quads.add(new class_777(new int[0], i % 3 - 1, null, null, true, 0));
		new IS().onInitializeClient();
		return client;
	}

	// The entity's main-hand item, as the game draws it; returns whether the mod cancelled vanilla drawing.
	public static boolean renderHand(class_1309 entity, class_811 mode) throws Exception {
		class_4587 matrices = new class_4587();
		matrices.method_46416(mode.method_67675() ? -0.5F : 0.5F, -0.5F, -0.7F);
		return inject(new class_759(), entity, entity.method_6047(), mode, matrices, class_310.method_1551().entities, 0xF000F0);
	}

	// Calls the @Inject method woven into the target, as Mixin would; returns whether it cancelled.
	public static boolean inject(Object target, Object... args) throws ReflectiveOperationException {
		for (Class<?> type = target.getClass(); ; type = type.getSuperclass()) {
			for (Method method : type.getDeclaredMethods()) {
				if (!method.isAnnotationPresent(org.spongepowered.asm.mixin.injection.Inject.class)) continue;
				var info = new CallbackInfoReturnable<Object>(method.getName(), true);
				method.setAccessible(true);
				method.invoke(target, Stream.concat(Stream.of(args), Stream.of(info)).toArray());
				return info.isCancelled();
			}
		}
	}
}
