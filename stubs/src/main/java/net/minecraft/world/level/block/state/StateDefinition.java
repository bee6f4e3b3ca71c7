// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
    public static class Builder<O, S> {
        final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(Property<?>... properties) {
            // Duplicate properties are kept here, unlike Minecraft, which rejects them.
            this.properties.addAll(Arrays.asList(properties));
            return this;
        }
    }
}
