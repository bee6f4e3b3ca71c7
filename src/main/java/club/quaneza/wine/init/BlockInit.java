/*
 * Registers the mod's four blocks in the tksrwine namespace through one deferred register. Each
 * supplier builds its block when Forge fires block registration, and the RegistryObject fields
 * resolve only after that. The cocktail block is built with 6, the same value the mixed cocktail
 * item passes to propertiesHelper.
 */
package club.quaneza.wine.init;

import club.quaneza.wine.common.block.barrel.BrewingBarrel;
import club.quaneza.wine.common.block.boilers.DistillationBoiler;
import club.quaneza.wine.common.item.cocktail.Cocktail;
import club.quaneza.wine.common.item.cocktail.Goblet;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "tksrwine");

    public static final RegistryObject<Block> BrewingBarrelBlock = BLOCKS.register("brewing_barrel", BrewingBarrel::new);
    public static final RegistryObject<Block> DistillationBoilerBlock = BLOCKS.register("distillation_boiler", DistillationBoiler::new);
    public static final RegistryObject<Block> GobletBlock = BLOCKS.register("goblet", Goblet::new);
    public static final RegistryObject<Cocktail.CocktailBlock> CocktailBlock = BLOCKS.register("cocktail", () -> new Cocktail.CocktailBlock(6));
}
