package club.quaneza.wine.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Tags the mod matches inputs by.
 */
public class TagHelper {
    /**
     * Forge's common milk tag, so milk from any mod starts a batch.
     */
    public static final TagKey<Item> Milk = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", "milk"));
}
