// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        stack.m_41784_().m_128359_("Potion", ForgeRegistries.POTIONS.getKey(potion).toString());
        return stack;
    }

    /**
     * Reading gives a tagless stack a tag, unlike Minecraft.
     */
    public static Potion m_43579_(ItemStack stack) { return ForgeRegistries.POTIONS.getValue(new ResourceLocation(stack.m_41784_().m_128461_("Potion"))); }
}
