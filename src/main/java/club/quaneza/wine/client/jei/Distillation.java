/*
 * JEI category for the boiler's distillation recipes, under the fixed type tksrwine:distillation.
 * JEI asks it for the title, background and icon, which are drawn through the IGuiHelper it was
 * given. It calls setRecipe for each recipe to lay out one input slot and one output slot side by
 * side.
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

/**
 * The boiler over heat, as Brewing is the barrel.
 */
public class Distillation implements IRecipeCategory<DistillationRecipe> {
    public static final RecipeType<DistillationRecipe> TYPE = RecipeType.create("tksrwine", "distillation", DistillationRecipe.class);
    private final IGuiHelper helper;

    public Distillation(IGuiHelper helper) {
        this.helper = helper;
    }

    @Override
    public RecipeType<DistillationRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("tksrwine.distillation");
    }

    @Override
    public IDrawable getBackground() {
        // The 144x64 region taken from the top-left corner of the boiler texture.
        return helper.createDrawable(new ResourceLocation("tksrwine", "textures/gui/jei/gui_boiler.png"), 0, 0, 144, 64);
    }

    @Override
    public IDrawable getIcon() {
        // The icon is the default stack of the boiler block's item.
        return helper.createDrawableItemStack(BlockInit.DistillationBoilerBlock.get().m_5456_().m_7968_());
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, DistillationRecipe recipe, IFocusGroup group) {
        // Input at x 39 and output at x 92, both at y 14 within the background.
        builder.addSlot(RecipeIngredientRole.INPUT, 39, 14).addIngredients(recipe.input);
        builder.addSlot(RecipeIngredientRole.OUTPUT, 92, 14).addIngredients(recipe.output);
    }
}
