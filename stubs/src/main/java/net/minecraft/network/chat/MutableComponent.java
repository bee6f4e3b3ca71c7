// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

// No language lookup: the text is the key and what was appended to it.
public class MutableComponent implements Component {
    private final StringBuilder text;

    MutableComponent(String key) { this.text = new StringBuilder(key); }

    public MutableComponent m_130946_(String text) {
        this.text.append(text);
        return this;
    }

    @Override
    public String getString() { return text.toString(); }
}
