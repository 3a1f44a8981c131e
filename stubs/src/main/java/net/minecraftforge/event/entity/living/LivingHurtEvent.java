/* Stand-in for Forge's LivingHurtEvent, not its code. */
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingHurtEvent extends LivingEvent {

    public LivingHurtEvent(EntityLivingBase entity) {
        super(entity);
    }
}
