/*
 * JEI's barrel recipes: build turns every item and tag entry of the wine maps into one
 * input-to-wine-bottle recipe.
 */
package club.quaneza.wine.client.jei;

import club.quaneza.wine.core.Data;

import java.util.List;

import net.minecraft.world.item.crafting.Ingredient;

public class BrewingRecipe extends WineRecipe {
    public BrewingRecipe(final Ingredient input, final Ingredient output) {
        super(input, output);
    }

    public static List<BrewingRecipe> build() {
        return build(Data.wineItemMap, Data.wineTagMap, BrewingRecipe::new);
    }
}
