// Stand-in for Forge 47.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

// Resolves its supplier once, on first use; nothing once invalidated.
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private Supplier<T> supplier;
    private T resolved;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

    public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public void ifPresent(Consumer<? super T> consumer) {
        if (resolved == null && supplier != null) resolved = supplier.get();
        if (resolved != null) consumer.accept(resolved);
    }

    /**
     * Only drops the supplier and value; Forge's version also runs the optional's invalidation
     * listeners.
     */
    public void invalidate() {
        supplier = null;
        resolved = null;
    }
}
