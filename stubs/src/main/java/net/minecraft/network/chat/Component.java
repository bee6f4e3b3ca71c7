// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }

    static MutableComponent m_237119_() { return new MutableComponent(""); }
}
