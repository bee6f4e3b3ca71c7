// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

// A block with a value for each of its properties.
public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, StateDefinition.Builder<Block, BlockState> builder) {
        this.owner = owner;
        this.values = new HashMap<>();
        builder.properties.forEach(property -> values.put(property, property.m_6908_().iterator().next()));
    }

    private BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    /**
     * Any property or value is accepted, where Minecraft throws IllegalArgumentException, and each
     * call returns a new object.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        final Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(owner, changed);
    }

    public boolean m_60713_(Block block) { return owner == block; }

    public Block m_60734_() { return owner; }
}
