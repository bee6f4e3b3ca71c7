// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

// Values are kept as Java objects: Integer, Float, Boolean, String, or a nested Tag.
public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();

    public Tag m_128365_(String key, Tag value) {
        tags.put(key, value);
        return value;
    }

    public void m_128379_(String key, boolean value) { tags.put(key, value); }

    public void m_128405_(String key, int value) { tags.put(key, value); }

    public void m_128350_(String key, float value) { tags.put(key, value); }

    public void m_128359_(String key, String value) { tags.put(key, value); }

    /**
     * Primitive values give null here; Minecraft returns their tag.
     */
    public Tag m_128423_(String key) { return tags.get(key) instanceof Tag tag ? tag : null; }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /**
     * Only an int put under the key counts here; Minecraft reads any numeric tag, so a float or
     * boolean gives its int value.
     */
    public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }

    public float m_128457_(String key) { return tags.get(key) instanceof Float value ? value : 0.0F; }

    public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }

    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean value && value; }

    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }

    public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag value ? value : new ListTag(); }

    public void m_128473_(String key) { tags.remove(key); }

    @Override
    public CompoundTag m_6426_() {
        final CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag other && other.tags.equals(tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }
}
