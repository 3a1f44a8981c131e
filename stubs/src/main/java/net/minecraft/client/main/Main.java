/*
 * Stand-in for the game's start, not its code: an example that does the game's part around the
 * mod, with the working folder as the game folder. It loads the mod as Forge does, puts a player in
 * the world, answers the keyboard's enable prompt with [ after a second, ticks the client 20 times
 * a second for 3 s, then prints mods/chroma_runtime/keyboard.txt, the keys as the wrapper lit them.
 */
package net.minecraft.client.main;

import info.belrabex.chroma.Chroma;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.lwjgl.input.Keyboard;

public class Main {

    public static void main(String[] args) throws Exception {
        Minecraft mc = new Minecraft();
        Chroma mod = new Chroma();
        mod.preInit(new FMLPreInitializationEvent(new File("config/chroma.cfg")));
        mod.init(new FMLInitializationEvent());

        // 13 of 20 health, food 15, two potion effects, a bow drawn for 20 ticks in the selected
        // slot 0 and items in slots 2 and 5
        EntityPlayerSP player = new EntityPlayerSP();
        player.health = 13.0F;
        player.func_71024_bL().foodLevel = 15;
        new Potion(1, 0x7CAFC6);
        new Potion(5, 0x932423);
        player.activePotionEffects.add(new PotionEffect(1));
        player.activePotionEffects.add(new PotionEffect(5));
        player.field_71071_by.field_70462_a[0] = new ItemStack(new ItemBow());
        player.field_71071_by.field_70462_a[2] = new ItemStack(new Item());
        player.field_71071_by.field_70462_a[5] = new ItemStack(new Item());
        player.usingItem = true;
        player.itemInUseTicks = 20;
        mc.field_71439_g = player;

        Thread.sleep(1000);
        mc.pressKey(Keyboard.KEY_LBRACKET);
        Thread.sleep(100);
        mc.releaseKey(Keyboard.KEY_LBRACKET);
        for (int tick = 0; tick < 60; tick++) {
            mc.tick();
            Thread.sleep(50);
        }
        System.out.print(new String(Files.readAllBytes(Paths.get("mods/chroma_runtime/keyboard.txt")), StandardCharsets.UTF_8));
        // Ends the wrapper through the mod's shutdown hook
        System.exit(0);
    }
}
