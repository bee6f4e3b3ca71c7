// Stand-in for Forge 47.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final BiMap<ResourceLocation, V> entries = HashBiMap.create();

    @Override
    public void register(ResourceLocation key, V value) { entries.put(key, value); }

    @Override
    public V getValue(ResourceLocation key) { return entries.get(key); }

    @Override
    public ResourceLocation getKey(V value) { return entries.inverse().get(value); }

    @Override
    public Collection<V> getValues() { return entries.values(); }
}
