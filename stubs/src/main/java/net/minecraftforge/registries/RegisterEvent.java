// Stand-in for Forge 47.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

// Fired once per registry, in the game's order.
public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }

    public IForgeRegistry<?> getForgeRegistry() { return registry; }
}
