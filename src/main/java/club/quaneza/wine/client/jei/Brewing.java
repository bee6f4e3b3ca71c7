/*
 * JEI recipe category that shows a BrewingRecipe as one input slot and one output slot on a 144 by
 * 64 background. The IGuiHelper given at construction builds both the background and the icon.
 * TYPE is the key JeiPlugin uses to register recipes and catalysts for this category.
 */
package club.quaneza.wine.client.jei;

import club.quaneza.wine.init.BlockInit;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class Brewing implements IRecipeCategory<BrewingRecipe> {
    public static final RecipeType<BrewingRecipe> TYPE = RecipeType.create("tksrwine", "brewing", BrewingRecipe.class);
    private final IGuiHelper helper;

    public Brewing(IGuiHelper helper) {
        this.helper = helper;
    }

    @Override
    public RecipeType<BrewingRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        // A matching entry must exist in the language files.
        return Component.m_237115_("tksrwine.brewing");
    }

    @Override
    public IDrawable getBackground() {
        // A new drawable is created on each call from the top-left 144 by 64 region of the JEI
        // barrel texture.
        return helper.createDrawable(new ResourceLocation("tksrwine", "textures/gui/jei/gui_barrel.png"), 0, 0, 144, 64);
    }

    @Override
    public IDrawable getIcon() {
        return helper.createDrawableItemStack(BlockInit.BrewingBarrelBlock.get().m_5456_().m_7968_());
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, BrewingRecipe recipe, IFocusGroup group) {
        // Slot positions are relative to the background. The input sits at 39,14 and the output 53
        // pixels to its right, at 92,14.
        builder.addSlot(RecipeIngredientRole.INPUT, 39, 14).addIngredients(recipe.input);
        builder.addSlot(RecipeIngredientRole.OUTPUT, 92, 14).addIngredients(recipe.output);
    }
}
