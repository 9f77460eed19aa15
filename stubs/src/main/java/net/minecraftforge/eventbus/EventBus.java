// Stand-in for Forge's event bus (stubs/): listeners by event type and priority; lambda listeners get their
// event type from typetools, as Forge's bus does.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> handler) { }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** Registers the static {@link SubscribeEvent} methods of a class, or the instance ones of an object. */
    @Override public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
            if (sub == null || isClass != Modifier.isStatic(method.getModifiers())) continue;
            // Forge rejects a @SubscribeEvent method unless it takes exactly one Event; here the
            // first parameter type is taken unchecked.
            add(new Listener(sub.priority(), sub.receiveCanceled(), method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(isClass ? null : target, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    @Override public <T extends Event> void addListener(Consumer<T> consumer) {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if ((Class<?>) type == TypeResolver.Unknown.class) throw new IllegalStateException("Failed to resolve consumer event type: " + consumer);
        addListener(EventPriority.NORMAL, false, type, consumer);
    }

    @SuppressWarnings("unchecked")
    @Override public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(priority, receiveCancelled, eventType, event -> consumer.accept((T) event)));
    }

    private synchronized void add(Listener listener) {
        listeners.add(listener);
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    /** Sends the event to every listener of its type, in priority order; answers whether it was canceled. */
    @Override public boolean post(Event event) {
        for (Listener listener : listeners) {
            // Generic arguments are not checked here, so a listener for one RegistryEvent.Register
            // type gets every Register event; Forge filters generic events by their type argument.
            if (listener.type().isInstance(event) && (!event.isCanceled() || listener.receiveCanceled())) listener.handler().accept(event);
        }
        return event.isCancelable() && event.isCanceled();
    }
}
