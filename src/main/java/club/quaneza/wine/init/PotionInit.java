/*
 * Holds the tksrwine potion register and its one potion, which is built only when the registry
 * calls the supplier.
 */
package club.quaneza.wine.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PotionInit {
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "tksrwine");

    /**
     * 3600 ticks is three minutes at 20 ticks per second, and amplifier 0 is the effect's first
     * level.
     */
    public static final RegistryObject<Potion> tsks_s_soup = POTIONS.register("tsks_s_soup", () -> new Potion("tsks_s_soup", new MobEffectInstance(MobEffects.f_19603_, 3600, 0)));
}
