/*
 * An item that, once consumed, gives the user every effect passed to its constructor and returns
 * an empty goblet in place of the drink.
 */
package club.quaneza.wine.common.item.cocktail;

import club.quaneza.wine.init.ItemInit;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class CocktailBase extends Item {
    @SuppressWarnings("SpellCheckingInspection")
    protected MobEffect[] effects;

    @SuppressWarnings("SpellCheckingInspection")
    public CocktailBase(Properties properties, MobEffect ... effects) {
        super(properties.m_41487_(1));

        this.effects = effects;
    }

    @Override
    @SuppressWarnings("SpellCheckingInspection")
    public UseAnim m_6164_(final ItemStack item) {
        return UseAnim.DRINK;
    }

    @Override
    public ItemStack m_5922_(ItemStack item, Level world, LivingEntity entity) {
        super.m_5922_(item, world, entity);
        for (MobEffect effect : effects) {
            // Each effect lasts 2400 ticks, two minutes at 20 ticks per second, at amplifier 0; an
            // empty effects array applies none.
            entity.m_7292_(new MobEffectInstance(effect, 2400, 0));
        }

        // A new goblet stack replaces the drink for any entity, unlike the cocktail item, which
        // hands a goblet only to players.
        return ItemInit.Goblet.get().m_7968_();
    }
}
