// Stand-in for Forge's event bus: calls the @SubscribeEvent methods of the registered objects that take the event.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Object> targets = new ArrayList<>();

	public void register(Object target) {
		targets.add(target);
	}

	public void post(Object event) {
		// Listeners run in registration order; Forge's bus sorts them by priority first.
		for (Object target : targets)
			for (Method method : target.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && takes(method, event)) {
					try {
						method.setAccessible(true);
						method.invoke(target, event);
					} catch (ReflectiveOperationException exception) {
						throw new IllegalStateException("Listener " + method + " failed", exception);
					}
				}
	}

	/** A RegistryEvent.Register<T> goes only to the listeners whose T is its registry's type. */
	private static boolean takes(Method method, Object event) {
		if (!method.getParameterTypes()[0].isInstance(event))
			return false;
		if (!(event instanceof RegistryEvent.Register))
			return true;
		Type type = ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
		Type rawType = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
		return rawType == ((RegistryEvent.Register<?>) event).getRegistry().getRegistrySuperType();
	}
}
