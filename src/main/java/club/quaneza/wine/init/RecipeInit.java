/*
 * Registers the shaker recipe serializer in a deferred register under the "tksrwine" namespace,
 * giving the id tksrwine:shaker.
 */
package club.quaneza.wine.init;

import club.quaneza.wine.common.RecipeShaker;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RecipeInit {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "tksrwine");
    /**
     * The supplier hands back the shared serializer instance rather than building a new one.
     */
    public static final RegistryObject<RecipeSerializer<RecipeShaker>> SHAKER_RECIPE =
            RECIPES.register("shaker", () -> RecipeShaker.Serializer.INSTANCE);
}
