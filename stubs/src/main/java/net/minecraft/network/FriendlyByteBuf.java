// Stand-in for Minecraft 1.20.1.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

// Item stacks go as a presence flag, the item's id, the count and the tag (Java-serialized).
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public int readInt() { return source.readInt(); }

    public ByteBuf writeInt(int value) { return source.writeInt(value); }

    /**
     * Reads three ints here; Minecraft reads the position packed into one long.
     */
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }

    public FriendlyByteBuf m_130055_(ItemStack stack) { return writeItemStack(stack, true); }

    /**
     * The limitedTag flag is ignored and the full tag always goes; Forge sends the item's share
     * tag when it is true.
     */
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        source.writeBoolean(!stack.m_41619_());
        if (stack.m_41619_()) return this;
        writeBytes(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString().getBytes(StandardCharsets.UTF_8));
        writeInt(stack.m_41613_());
        final ByteArrayOutputStream tag = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(tag)) {
            out.writeObject(stack.m_41783_());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        writeBytes(tag.toByteArray());
        return this;
    }

    public ItemStack m_130267_() {
        if (!source.readBoolean()) return ItemStack.f_41583_;
        final ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(new String(readBytes(), StandardCharsets.UTF_8))), readInt());
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(readBytes()))) {
            stack.m_41751_((CompoundTag) in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return stack;
    }

    private void writeBytes(byte[] bytes) {
        writeInt(bytes.length);
        source.writeBytes(bytes);
    }

    private byte[] readBytes() {
        final byte[] bytes = new byte[readInt()];
        source.readBytes(bytes);
        return bytes;
    }
}
