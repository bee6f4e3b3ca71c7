// Stand-in for Minecraft 1.20.1.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
    private ResourceKey() {}

    /**
     * Discards the location here.
     */
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) { return new ResourceKey<>(); }
}
