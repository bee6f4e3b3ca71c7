// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    public CompoundTag m_128728_(int index) { return list.get(index) instanceof CompoundTag tag ? tag : new CompoundTag(); }

    @Override
    public Tag get(int index) { return list.get(index); }

    /**
     * Takes any tag; Minecraft throws if its type differs from the list's.
     */
    @Override
    public void add(int index, Tag tag) { list.add(index, tag); }

    @Override
    public int size() { return list.size(); }

    @Override
    public ListTag m_6426_() {
        final ListTag copy = new ListTag();
        list.forEach(tag -> copy.add(tag.m_6426_()));
        return copy;
    }
}
