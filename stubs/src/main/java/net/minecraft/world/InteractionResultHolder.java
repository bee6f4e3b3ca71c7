// Stand-in for Minecraft 1.20.1.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final T object;

    /**
     * Drops the result, which Minecraft keeps.
     */
    public InteractionResultHolder(InteractionResult result, T object) {
        this.object = object;
    }

    public static <T> InteractionResultHolder<T> m_19090_(T object) { return new InteractionResultHolder<>(InteractionResult.SUCCESS, object); }

    public static <T> InteractionResultHolder<T> m_19098_(T object) { return new InteractionResultHolder<>(InteractionResult.PASS, object); }
}
