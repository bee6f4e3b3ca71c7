// Stand-in for Forge 47.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

// Hands each event to the listeners of its class, in the order they were added.
public class EventBus implements IEventBus {
    private final List<Listener<?>> listeners = new ArrayList<>();

    private record Listener<T extends Event>(Class<T> type, Consumer<T> consumer) {
        void accept(Event event) {
            if (type.isInstance(event)) consumer.accept(type.cast(event));
        }
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        // Priority and receiveCancelled are ignored, unlike Forge, which runs listeners by
        // priority.
        listeners.add(new Listener<>(eventType, consumer));
    }

    @Override
    public boolean post(Event event) {
        List.copyOf(listeners).forEach(listener -> listener.accept(event));
        return false;
    }
}
