/*
 * Drives the mod end to end on a game in a temporary folder. Each test builds a player with known
 * health, food, potions and hotbar, turns lighting on and ticks the client. It then polls
 * keyboard.txt, the wrapper's record of a 6 by 22 key grid, until a key reaches the expected
 * colour. Chroma.enabled, Chroma.wrapper and Chroma.options are static and shared, so start builds
 * a new game and stop turns lighting off. The expected health and food colours fit red = 1 - v/20
 * and green = v/20, with blue 0.
 */
package info.belrabex.chroma;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

public class LightingTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    TestGame game;
    EntityPlayerSP player;

    // Background (0.2, 0, 0) tells filled keys apart from keys set black
    static final float BG = 0.2f;

    @Before
    public void start()
    {
        game = new TestGame(folder.getRoot());
        // 13 of 20 health, food 7, two potion effects, a bow drawn 20 ticks in selected slot 0,
        // an item in slot 2
        player = new EntityPlayerSP();
        player.health = 13.0F;
        player.func_71024_bL().foodLevel = 7;
        // These colours are what the tests expect on keys 2,18 and 2,19 while both effects are
        // active.
        new Potion(1, 0xFF0000);
        new Potion(2, 0x0000FF);
        player.activePotionEffects.add(new PotionEffect(1));
        player.activePotionEffects.add(new PotionEffect(2));
        player.field_71071_by.field_70462_a[0] = new ItemStack(new ItemBow());
        player.field_71071_by.field_70462_a[2] = new ItemStack(new Item());
        // Drawn 20 ticks, the bow key 0,16 is expected green; the hunger test lowers this count to
        // move the key through yellow and red.
        player.usingItem = true;
        player.itemInUseTicks = 20;
        game.mc.field_71439_g = player;
    }

    @After
    public void stop()
    {
        game.close();
    }

    void enableWithBackground()
    {
        game.initAndEnable();
        // 51 / 255 = 0.2, the BG the awaits expect. It is set after enabling because enabling
        // reloads the options from the file, which would replace an earlier value.
        Chroma.options.BackgroundColor = new Color(51, 0, 0);
    }

    void awaitHealthRamp()
    {
        // 13 of 20: 13 * 12 / 20 = 7, so keys 2..9 are lit, and the odd health makes 9 a half heart
        for (int col = 2; col <= 8; col++)
        {
            game.awaitKey(0, col, 0.35f, 0.65f, 0.0f);
        }
        game.awaitKey(0, 9, 1.0f, 1.0f, 0.0f);
    }

    @Test
    public void loadUnpacksTheWrapperAndWritesTheDefaults() throws Exception
    {
        // The TestGame constructor already ran preInit, so the wrapper must be unpacked and the
        // default config written before any init.
        assertTrue(new File(folder.getRoot(), "mods/chroma_runtime/ChromaWrapper.exe").canExecute());
        String config = game.configText();
        assertTrue(config.contains("B:HealthLighting=true"));
        assertTrue(config.contains("I:BackgroundColor=" + Color.black.getRGB()));

        // A file where the mods folder should be: the unpack fails, the config still loads
        File blocked = folder.newFolder("blocked");
        // With mods as a plain file, the wrapper's folder cannot be made, yet the assertions below
        // expect preInit to carry on and load the options.
        assertTrue(new File(blocked, "mods").createNewFile());
        TestGame other = new TestGame(blocked);
        assertTrue(other.configFile.exists());
        assertTrue(Chroma.options.ShowHealthLight);
    }

    @Test
    public void promptBlinksAndClosingBracketRefuses() throws Exception
    {
        game.mod.init(new FMLInitializationEvent());
        // With no answer yet, the two prompt keys are awaited lit, green and red, and then black,
        // which shows them blinking.
        game.awaitKey(2, 12, 0.0f, 1.0f, 0.0f);
        game.awaitKey(2, 13, 1.0f, 0.0f, 0.0f);
        game.awaitKey(2, 12, 0.0f, 0.0f, 0.0f);
        game.awaitKey(2, 13, 0.0f, 0.0f, 0.0f);

        // Taken before the refusal, which clears Chroma.wrapper, so the process can still be
        // awaited for its exit below.
        Process wrapper = ChromaWrapper.connector.process;
        game.mc.pressKey(Keyboard.KEY_RBRACKET);
        // Awaited rather than asserted, so the wrapper may be dropped after pressKey returns.
        TestGame.await("wrapper gone", () -> Chroma.wrapper == null);
        game.mc.releaseKey(Keyboard.KEY_RBRACKET);
        assertFalse(Chroma.enabled);
        assertTrue(wrapper.waitFor(5, TimeUnit.SECONDS));
    }

    @Test
    public void noAnswerRefusesAfterAboutElevenSeconds() throws Exception
    {
        game.mod.init(new FMLInitializationEvent());
        // Still connected after 9 s and gone within await's 5 s more, so the timeout lies between
        // 9 and about 14 s.
        Thread.sleep(9000);
        assertNotNull(Chroma.wrapper);
        TestGame.await("wrapper gone", () -> Chroma.wrapper == null);
        assertFalse(Chroma.enabled);
    }

    @Test
    public void backslashTurnsLightingOffAndOn() throws Exception
    {
        game.initAndEnable();
        Process wrapper = ChromaWrapper.connector.process;
        game.mc.pressKey(Keyboard.KEY_BACKSLASH);
        game.mc.releaseKey(Keyboard.KEY_BACKSLASH);
        // Backslash takes effect before pressKey returns, so the state is asserted at once.
        assertFalse(Chroma.enabled);
        assertNull(Chroma.wrapper);
        assertTrue(wrapper.waitFor(5, TimeUnit.SECONDS));
        game.mc.tick();

        // Deleting the file makes key return null until the wrapper writes again, so the ramp
        // below can only pass on output from after re-enabling.
        game.keyboardFile().delete();
        game.mc.pressKey(Keyboard.KEY_BACKSLASH);
        game.mc.releaseKey(Keyboard.KEY_BACKSLASH);
        assertTrue(Chroma.enabled);
        game.mc.tick();
        awaitHealthRamp();
    }

    @Test
    public void openingBracketEnablesAndTicksRenderHealthPotionsHotbarAndBackground()
    {
        enableWithBackground();
        game.mc.tick();
        awaitHealthRamp();
        // Health fills keys 2 to 9 of row 0, so key 10 shows the background.
        game.awaitKey(0, 10, BG, 0.0f, 0.0f);
        game.awaitKey(2, 18, 1.0f, 0.0f, 0.0f);
        game.awaitKey(2, 19, 0.0f, 0.0f, 1.0f);
        game.awaitKey(2, 20, 0.0f, 0.0f, 0.0f);
        game.awaitKey(4, 20, 0.0f, 0.0f, 0.0f);
        // Row 1 keys 2 to 10 follow hotbar slots 0 to 8: selected slot 0 is white, empty slot 1
        // green with blue 127/255, slot 2 with an item blue, and empty slot 8 like slot 1.
        game.awaitKey(1, 2, 1.0f, 1.0f, 1.0f);
        game.awaitKey(1, 3, 0.0f, 1.0f, 127 / 255f);
        game.awaitKey(1, 4, 0.0f, 0.0f, 1.0f);
        game.awaitKey(1, 10, 0.0f, 1.0f, 127 / 255f);
        game.awaitKey(5, 0, BG, 0.0f, 0.0f);
        game.awaitKey(3, 12, BG, 0.0f, 0.0f);
    }

    @Test
    public void hungerKeyBlinksAndBowKeyShowsThePull()
    {
        enableWithBackground();
        // Food 7 blinks every 40 ticks: set dark on the first, lit on the 42nd, unset between
        game.mc.tick();
        game.awaitKey(0, 15, 0.0f, 0.0f, 0.0f);
        for (int tick = 2; tick <= 41; tick++)
        {
            game.mc.tick();
        }
        // After 40 more ticks the key is unset and shows the background; one more tick, the 42nd,
        // lights it at 0.35 green, which is 7/20.
        game.awaitKey(0, 15, BG, 0.0f, 0.0f);
        game.mc.tick();
        game.awaitKey(0, 15, 0.65f, 0.35f, 0.0f);

        game.awaitKey(0, 16, 0.0f, 1.0f, 0.0f);
        // At 14 ticks the bow key turns yellow and at 13 red, so the step lies between them; once
        // the bow is no longer in use it goes black.
        player.itemInUseTicks = 14;
        game.mc.tick();
        game.awaitKey(0, 16, 1.0f, 1.0f, 0.0f);
        player.itemInUseTicks = 13;
        game.mc.tick();
        game.awaitKey(0, 16, 1.0f, 0.0f, 0.0f);
        player.usingItem = false;
        game.mc.tick();
        game.awaitKey(0, 16, 0.0f, 0.0f, 0.0f);
    }

    @Test
    public void eachLightingOptionOffShowsTheBackground()
    {
        // Food 15 is expected steady at 0.75 green, not blinking as food 7 does.
        player.func_71024_bL().foodLevel = 15;
        enableWithBackground();
        game.mc.tick();
        awaitHealthRamp();
        game.awaitKey(1, 2, 1.0f, 1.0f, 1.0f);
        game.awaitKey(0, 15, 0.25f, 0.75f, 0.0f);
        game.awaitKey(0, 16, 0.0f, 1.0f, 0.0f);

        Chroma.options.ShowHealthLight = false;
        Chroma.options.ShowHotbarLight = false;
        Chroma.options.ShowHungerLight = false;
        Chroma.options.ShowBowLight = false;
        game.mc.tick();
        for (int col = 2; col <= 9; col++)
        {
            game.awaitKey(0, col, BG, 0.0f, 0.0f);
        }
        for (int col = 2; col <= 10; col++)
        {
            game.awaitKey(1, col, BG, 0.0f, 0.0f);
        }
        game.awaitKey(0, 15, BG, 0.0f, 0.0f);
        game.awaitKey(0, 16, BG, 0.0f, 0.0f);
    }

    @Test
    public void noPlayerTurnsLightingOff()
    {
        game.initAndEnable();
        game.mc.field_71439_g = null;
        game.mc.tick();
        assertFalse(Chroma.enabled);
        assertNull(Chroma.wrapper);
    }

    @Test
    public void hurtHealAndDeathLightTheKeyboard()
    {
        game.initAndEnable();
        game.mc.tick();
        awaitHealthRamp();

        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(player));
        // A hurt is expected to turn all 132 keys red for a while, after which the health ramp
        // comes back.
        game.mc.tick();
        awaitWholeKeyboardRed();
        awaitHealthRamp();

        MinecraftForge.EVENT_BUS.post(new LivingHealEvent(player));
        game.mc.tick();
        // A heal shows the health keys magenta and then the ramp again; a death shows them dark
        // red, 0.6.
        for (int col = 2; col <= 9; col++)
        {
            game.awaitKey(0, col, 1.0f, 0.0f, 1.0f);
        }
        awaitHealthRamp();

        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
        game.mc.tick();
        for (int col = 2; col <= 9; col++)
        {
            game.awaitKey(0, col, 0.6f, 0.0f, 0.0f);
        }

        // A death while health lighting is off leaves later hurts flashing
        Chroma.options.ShowHealthLight = false;
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
        game.mc.tick();
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(player));
        game.mc.tick();
        awaitWholeKeyboardRed();
    }

    void awaitWholeKeyboardRed()
    {
        TestGame.await("whole keyboard red", () -> {
            // The 132 keys are read as row key / 22 and column key % 22, so key 45 is row 2,
            // column 1.
            for (int key = 0; key < 132; key++)
            {
                if (!game.keyIs(key / 22, key % 22, 1.0f, 0.0f, 0.0f))
                {
                    return false;
                }
            }
            return true;
        });
    }
}
