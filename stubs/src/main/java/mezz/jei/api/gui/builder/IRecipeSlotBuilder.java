// Stand-in for the JEI 15 API.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addIngredients(Ingredient ingredient);
}
