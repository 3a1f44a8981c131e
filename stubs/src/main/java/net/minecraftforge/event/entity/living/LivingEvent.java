/* Stand-in for Forge's LivingEvent, not its code: an event about a living entity. */
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingEvent extends Event {

    public final EntityLivingBase entityLiving;

    public LivingEvent(EntityLivingBase entity) {
        entityLiving = entity;
    }
}
