package club.quaneza.wine.client.jei;

import club.quaneza.wine.common.item.Wine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * What the barrel's and the boiler's recipes share: an input and the wine bottles it gives.
 */
public abstract class WineRecipe {
    public final Ingredient input;
    public final Ingredient output;

    protected WineRecipe(final Ingredient input, final Ingredient output) {
        this.input = input;
        this.output = output;
    }

    // One recipe per item entry, then one per tag entry.
    protected static <R> List<R> build(final Map<Item, Wine> items, final Map<TagKey<Item>, Wine> tags, final BiFunction<Ingredient, Ingredient, R> recipe) {
        final List<R> list = new ArrayList<>();
        items.forEach((item, wine) -> list.add(recipe.apply(Ingredient.m_43929_(item), Ingredient.m_43929_(wine.wineBottle.get()))));
        tags.forEach((tag, wine) -> list.add(recipe.apply(Ingredient.m_204132_(tag), Ingredient.m_43929_(wine.wineBottle.get()))));
        return list;
    }
}
