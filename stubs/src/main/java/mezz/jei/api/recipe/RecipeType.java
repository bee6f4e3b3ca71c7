// Stand-in for the JEI 15 API.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
    private final ResourceLocation uid;

    private RecipeType(ResourceLocation uid) { this.uid = uid; }

    /**
     * Drops recipeClass, which JEI keeps for getRecipeClass.
     */
    public static <T> RecipeType<T> create(String nameSpace, String path, Class<? extends T> recipeClass) { return new RecipeType<>(new ResourceLocation(nameSpace, path)); }

    public ResourceLocation getUid() { return uid; }
}
