/* Stand-in for the game's EntityLivingBase, not its code: its state is kept in plain fields. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.potion.PotionEffect;

public class EntityLivingBase {

    public float health = 20.0F;
    public float maxHealth = 20.0F;
    public final List<PotionEffect> activePotionEffects = new ArrayList<>();

    public float func_110143_aJ() {
        return health;
    }

    public float func_110138_aP() {
        return maxHealth;
    }

    public Collection<PotionEffect> func_70651_bq() {
        return activePotionEffects;
    }
}
