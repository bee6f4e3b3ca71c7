// Stand-in for Minecraft 1.20.1.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11771_ = new SoundEvent();
    public static final SoundEvent f_11781_ = new SoundEvent();
    public static final SoundEvent f_11911_ = new SoundEvent();
}
