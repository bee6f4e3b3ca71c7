// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Only these seven items exist here, unlike Minecraft, where the class holds every vanilla
     * item.
     */
    public static final Item f_41852_ = register("air", 64);
    public static final Item f_42410_ = register("apple", 64);
    public static final Item f_42620_ = register("potato", 64);
    public static final Item f_42590_ = register("glass_bottle", 64);
    public static final Item f_42446_ = register("bucket", 16);
    public static final Item f_42447_ = register("water_bucket", 1);
    public static final Item f_42455_ = register("milk_bucket", 1);

    static {
        // Forge's forge:milk tag holds the milk bucket.
        f_42455_.tags.add(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", "milk")));
    }

    private static Item register(String name, int maxStackSize) {
        final Item item = new Item(new Item.Properties().m_41487_(maxStackSize));
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
