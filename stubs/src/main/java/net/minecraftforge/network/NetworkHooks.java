// Stand-in for Forge 47.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

// Builds the server's menu and sets it on the player; there is no client to send it to.
public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider) { player.f_36096_ = provider.m_7208_(1, player.m_150109_(), player); }

    /**
     * The position is ignored here; Forge sends it to the client.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) { openScreen(player, provider); }
}
