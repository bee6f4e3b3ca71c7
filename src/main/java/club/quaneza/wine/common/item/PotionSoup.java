/*
 * Single-stack lingering potion whose default stack carries the soup potion from PotionInit and
 * whose tooltip shows one fixed translated line.
 */
package club.quaneza.wine.common.item;

import club.quaneza.wine.init.PotionInit;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.LingeringPotionItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

public class PotionSoup extends LingeringPotionItem {
    public PotionSoup() { super(new Properties().m_41487_(1)); }

    /**
     * The parent's default stack is given that potion, so fresh stacks start with it.
     */
    @Override
    public ItemStack m_7968_() {
        return PotionUtils.m_43549_(super.m_7968_(), PotionInit.tsks_s_soup.get());
    }

    @Override
    public void m_7373_(ItemStack item, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        list.add(Component.m_237115_("message.rebbitsoup.potion"));
    }
}
