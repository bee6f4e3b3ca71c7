/*
 * Container screen for ContainerShaker that passes only the single full-size TEXTURE region to
 * m_280218_ at a centred origin; unlike the barrel and boiler screens it adds no progress strip.
 */
package club.quaneza.wine.client.gui;

import club.quaneza.wine.common.container.ContainerShaker;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import org.jetbrains.annotations.NotNull;

public class GuiShaker extends AbstractContainerScreen<ContainerShaker> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("tksrwine", "textures/gui/gui_shaker.png");

    public GuiShaker(final ContainerShaker shaker, final Inventory inventory, final Component title) {
        super(shaker, inventory, title);
    }

    @Override
    public void m_7286_(@NotNull final GuiGraphics gg, final float tick, final int mouseX, final int mouseY) {
        gg.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);

        // Integer division centres the area. A spare width of 145 gives x = 72, so the half pixel
        // is dropped.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        gg.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);
    }

    @Override
    public void m_88315_(@NotNull final GuiGraphics gg, final int mouseX, final int mouseY, final float delta) {
        // m_280273_ runs first and m_280072_ runs last, around the superclass call, with the same
        // mouse position and delta.
        this.m_280273_(gg);
        super.m_88315_(gg, mouseX, mouseY, delta);
        this.m_280072_(gg, mouseX, mouseY);
    }
}
