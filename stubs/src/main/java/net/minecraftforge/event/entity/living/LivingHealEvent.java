/* Stand-in for Forge's LivingHealEvent, not its code. */
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingHealEvent extends LivingEvent {

    public LivingHealEvent(EntityLivingBase entity) {
        super(entity);
    }
}
