/*
 * JEI's boiler-over-heat recipes: build makes one per distillation item entry and then one per tag
 * entry, each giving the wine's bottle.
 */
package club.quaneza.wine.client.jei;

import club.quaneza.wine.core.Data;

import java.util.List;

import net.minecraft.world.item.crafting.Ingredient;

public class DistillationRecipe extends WineRecipe {
    public DistillationRecipe(final Ingredient input, final Ingredient output) {
        super(input, output);
    }

    public static List<DistillationRecipe> build() {
        return build(Data.distillationItemMap, Data.distillationTagMap, DistillationRecipe::new);
    }
}
