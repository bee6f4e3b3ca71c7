// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Each block here is a plain Block, unlike Minecraft, where barrel, fire and campfires have
     * subclasses.
     */
    public static final Block f_50016_ = register("air");
    public static final Block f_50058_ = register("glass");
    public static final Block f_50075_ = register("iron_block");
    public static final Block f_50618_ = register("barrel");
    public static final Block f_50083_ = register("fire");
    public static final Block f_50084_ = register("soul_fire");
    public static final Block f_49991_ = register("lava");
    public static final Block f_152477_ = register("lava_cauldron");
    public static final Block f_50450_ = register("magma_block");
    public static final Block f_50683_ = register("campfire");
    public static final Block f_50684_ = register("soul_campfire");

    private static Block register(String name) {
        final Block block = new Block(new BlockBehaviour.Properties());
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
