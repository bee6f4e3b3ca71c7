/*
 * Registers the block entity types of the barrel and the boiler. Each type is bound to its single
 * block and is created by the deferred register during registration.
 */
package club.quaneza.wine.init;

import club.quaneza.wine.common.block.barrel.BrewingBarrelEntity;
import club.quaneza.wine.common.block.boilers.DistillationBoilerEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TileInit {
    public static final DeferredRegister<BlockEntityType<?>> TILES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "tksrwine");

    /**
     * The block is fetched inside the supplier because its RegistryObject holds a value only once
     * blocks are registered. The null passed to the builder is the data-fixer type, so no fixer is
     * attached.
     */
    public static final RegistryObject<BlockEntityType<BrewingBarrelEntity>> BrewingBarrel = TILES.register("brewing_barrel",
            () -> BlockEntityType.Builder.m_155273_(BrewingBarrelEntity::new, BlockInit.BrewingBarrelBlock.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<DistillationBoilerEntity>> DistillationBoiler = TILES.register("distillation_boiler",
            () -> BlockEntityType.Builder.m_155273_(DistillationBoilerEntity::new, BlockInit.DistillationBoilerBlock.get()).m_58966_(null));
}
