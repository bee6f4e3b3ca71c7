// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    public static ItemStack m_151274_(JsonObject json) {
        // Counts below 1 pass, unlike Minecraft.
        return new ItemStack(Ingredient.item(GsonHelper.m_13906_(json, "item")), json.has("count") ? GsonHelper.m_13927_(json, "count") : 1);
    }
}
