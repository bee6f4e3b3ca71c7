// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

public class LingeringPotionItem extends Item {
    public LingeringPotionItem(Properties properties) { super(properties); }
}
