/*
 * Boiler menu: it reuses the barrel's slot layout and progress bar under the BOILER menu type,
 * with a two-value data array whose second value flags distillation. The client constructor finds
 * the boiler entity at the position read from the buffer.
 */
package club.quaneza.wine.common.container;

import club.quaneza.wine.common.block.boilers.DistillationBoilerEntity;
import club.quaneza.wine.init.ContainerInit;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

/**
 * The barrel's menu for the boiler, which also tells whether its batch distils.
 */
public class ContainerBoilers extends ContainerBarrel {
    public ContainerBoilers(final int id, final Inventory inventory, final DistillationBoilerEntity entity, final ContainerData data) {
        super(ContainerInit.BOILER.get(), id, inventory, entity, data);
    }

    public ContainerBoilers(final int id, final Inventory inventory, final FriendlyByteBuf buf) {
        this(id, inventory, (DistillationBoilerEntity) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()), new SimpleContainerData(2));
    }

    public boolean isDistillation() {
        // Any non-zero value counts as distilling.
        return this.data.m_6413_(1) != 0;
    }
}
