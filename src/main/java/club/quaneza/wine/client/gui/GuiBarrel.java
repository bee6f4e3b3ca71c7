/*
 * Container screen for ContainerBarrel built from one texture in the tksrwine namespace. m_7286_
 * finds a centred origin and passes TEXTURE to m_280218_ twice: once for the full f_97726_ by
 * f_97727_ area, and once for a strip whose width comes from the container's getScaledProgress.
 * m_88315_ wraps the superclass call.
 */
package club.quaneza.wine.client.gui;

import club.quaneza.wine.common.container.ContainerBarrel;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import org.jetbrains.annotations.NotNull;

public class GuiBarrel extends AbstractContainerScreen<ContainerBarrel> {
    public GuiBarrel(final ContainerBarrel barrel, final Inventory inventory, final Component component) {
        super(barrel, inventory, component);
    }

    private static final ResourceLocation TEXTURE = new ResourceLocation("tksrwine", "textures/gui/gui_barrel.png");

    @Override
    protected void m_7286_(@NotNull final GuiGraphics gg, final float tick, final int mx, final int my) {
        gg.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);

        // Halves the spare room on each axis. With f_96543_ at 320 and f_97726_ at 176, x is (320
        // − 176) / 2 = 72.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        gg.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);
        // The strip starts at texture offset 177,17 and is 15 high, so a progress of 0 passes a
        // zero width.
        gg.m_280218_(TEXTURE, x + 89, y + 54, 177, 17, this.f_97732_.getScaledProgress(), 15);
    }

    @Override
    public void m_88315_(@NotNull final GuiGraphics gg, final int mouseX, final int mouseY, final float delta) {
        this.m_280273_(gg);
        super.m_88315_(gg, mouseX, mouseY, delta);
        this.m_280072_(gg, mouseX, mouseY);
    }
}
