// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
    private IntegerProperty(List<Integer> values) { super(values); }

    /**
     * The name is unused and no range check is made here.
     */
    public static IntegerProperty m_61631_(String name, int min, int max) { return new IntegerProperty(IntStream.rangeClosed(min, max).boxed().toList()); }
}
