/*
 * Drives per-key keyboard lighting from client game state through the connector held by
 * ChromaWrapper. Pre-initialisation runs UnpackWrapper and loads ConfigOptions from the suggested
 * config file. Initialisation then connects the wrapper and starts a polling thread that waits for
 * the [ or ] key, or gives up once its blink thread has run more than ten cycles. Only Enable
 * registers this object on the Forge and FML buses, so the hurt, heal, death, tick and config
 * handlers are idle until the user accepts. The event handlers only raise volatile flags, which
 * RenderKeyboard consumes on each tick while repainting the health, potion, hotbar, food and bow
 * keys.
 */
package info.belrabex.chroma;

import info.belrabex.chroma.wrapper.UnpackWrapper;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemBow;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@Mod(modid = Chroma.MODID, version = Chroma.VERSION,name="ChromaCraft",
guiFactory="info.belrabex.chroma.gui.GuiFactoryChroma",
        acceptedMinecraftVersions = "[1.8]")
public class Chroma {

    public static final String MODID = "chroma";
    public static final String VERSION = "1.0";

    /**
     * Shared by every thread here, and set to null by both disable paths. Enable(true) replaces
     * it, and the blink thread checks it for null before each write.
     */
    public static ChromaWrapper wrapper = new ChromaWrapper();

    public static EntityPlayer player;
    public static Boolean enabled = false;

    public static Chroma instance;

    public static ConfigOptions options;

    /**
     * Inner class, so each instance is built from a Chroma method such as preInit, Enable or
     * onConfigChanged. Its constructor reads the file immediately, so the default field values
     * below only matter for entries the file does not have yet.
     */
    public class ConfigOptions
    {
        public ConfigOptions(Configuration cfg)
        {
            config = cfg;
            LoadFromConfig();
        }

        public Configuration config;
        public Boolean ShowBowLight = true;
        public Boolean ShowHealthLight = true;
        public Boolean ShowHotbarLight= true;
        public Boolean ShowHungerLight = true;

        public Color BackgroundColor = Color.black;
        public Color HotbarSlotNoItem = new Color(0,255,127);
        public Color HotbarSlotHasItem = Color.blue;
        public Color HotbarSlotSelected = Color.white;

        public Color HealthbarHalfHeart = new Color(255,255,0);
        public Color HealthbarRegeningColor = new Color(255,0,255);

        /**
         * Category name to colour, persisted as two parallel string lists by SaveHashmap and
         * LoadHashmap.
         */
        public HashMap<String,Color> bindingColors = new HashMap<>();


        /**
         * Reloads the file and then reads each option, passing the current field as the default,
         * so a missing entry is created with that value. The closing save writes those created
         * defaults back to disk.
         */
        public void LoadFromConfig()
        {
            config.load();
            LoadHashmap();
            ShowBowLight = config.getBoolean("BowLighting","general", ShowBowLight,"Turns on or off showing the current bow pull strength on the srclk key");
            ShowHealthLight = config.getBoolean("HealthLighting","general", ShowHealthLight,"Turns on or off showing your health across the F1-F12 keys");
            ShowHotbarLight = config.getBoolean("HotbarLighting","general", ShowHotbarLight,"Turns on or off showing the items in your hotbar accross the 1-9 keys");
            ShowHungerLight = config.getBoolean("HungerLighting","general", ShowHungerLight,"Turns on or off showing your food level on the prtsc key, blinking when it runs low");
            BackgroundColor = GetConfigColor(config,"BackgroundColor","general",BackgroundColor,"The main color of the keyboard");
            HotbarSlotNoItem = GetConfigColor(config,"HotbarSlotNoItem","general",HotbarSlotNoItem,"The color of a hotbar slot when there is no item in it");
            HotbarSlotHasItem = GetConfigColor(config,"HotbarSlotHasItem","general",HotbarSlotHasItem,"The color of a hotbar slot when there is an item in it");
            HotbarSlotSelected = GetConfigColor(config,"HotbarSlotSelected","general",HotbarSlotSelected,"The color of a hotbar slot when it is the currently selected slot");
            HealthbarHalfHeart = GetConfigColor(config,"HealthbarHalfHeart","general",HealthbarHalfHeart,"The color of a healthbar key when the corresponding heart is a half heart");
            HealthbarRegeningColor = GetConfigColor(config,"HealthbarRegeningColor","general",HealthbarRegeningColor,"The color of the healthbar when it is regening some hearts");
            config.save();
        }
        /**
         * Writes the map as two arrays, one of keys and one of RGB ints in decimal text. Both come
         * from the same unmodified HashMap, and values() and keySet() walk it in the same order,
         * so index i of each array belongs to the same entry.
         */
        public void SaveHashmap()
        {
            List<String> colors = new ArrayList<>();
            List<String> catagories = new ArrayList<>();
            for (Color c : bindingColors.values())
            {
                colors.add(String.valueOf(c.getRGB()));
            }
            for (String s :bindingColors.keySet())
            {
                catagories.add(s);
            }
            // get creates the property if it is absent, and set then overwrites its value. Nothing
            // is written to disk until config.save runs.
            config.get("general","BindingCatagories",catagories.toArray(new String[catagories.size()]), "The keys for a hashmap of colors to use for color coding keybindings").set(catagories.toArray(new String[catagories.size()]));
            config.get("general","BindingColors",colors.toArray(new String[colors.size()]), "The values for a hashmap of colors to use for color coding keybindings").set(colors.toArray(new String[colors.size()]));
        }
        public void LoadHashmap()
        {
            List<String> colors = new ArrayList<>();
            List<String> catagories = new ArrayList<>();
            for (Color c : bindingColors.values())
            {
                colors.add(String.valueOf(c.getRGB()));
            }
            for (String s :bindingColors.keySet())
            {
                catagories.add(s);
            }
            // The current map supplies the defaults, so a file without these lists keeps whatever
            // the map already holds.
            String[] loadedcatagories = config.getStringList("BindingCatagories","general",catagories.toArray(new String[catagories.size()]), "The keys for a hashmap of colors to use for color coding keybindings");
            String[] loadedcolors = config.getStringList("BindingColors","general",colors.toArray(new String[colors.size()]), "The values for a hashmap of colors to use for color coding keybindings");
            bindingColors.clear();
            // Pairs the two lists by index, so BindingColors needs at least as many entries as
            // BindingCatagories. A colour that is not a decimal integer makes Integer.valueOf
            // throw NumberFormatException.
            for (int i = 0;i < loadedcatagories.length;i++)
            {
                Color c = new Color(Integer.valueOf(loadedcolors[i]));
                bindingColors.put( loadedcatagories[i],c);
            }

        }
        /**
         * Stores a colour as the signed ARGB int from getRGB. For example, Color.black gives
         * -16777216, which lies inside the ±100000000 range, and new Color(int) ignores the alpha
         * byte when reading it back.
         */
        public Color GetConfigColor(Configuration config,String name,String catagory,Color color,String comment)
        {
            return new Color(config.getInt(name,catagory,color.getRGB(),-100000000,100000000,comment));
        }

        /**
         * Pushes the in-memory fields into the Configuration and saves. It then reloads through
         * LoadFromConfig, so the fields end up matching what the file now holds.
         */
        public void SaveOptions()
        {

            SaveHashmap();
            config.get("general","BowLighting",ShowBowLight).set(ShowBowLight);
            config.get("general","HealthLighting",ShowHealthLight).set(ShowHealthLight);
            config.get("general","HotbarLighting",ShowHotbarLight).set(ShowHotbarLight);
            config.get("general","HungerLighting",ShowHungerLight).set(ShowHungerLight);
            config.get("general","BackgroundColor",BackgroundColor.getRGB()).set(BackgroundColor.getRGB());
            config.get("general","HotbarSlotNoItem",BackgroundColor.getRGB()).set(HotbarSlotNoItem.getRGB());
            config.get("general","HotbarSlotHasItem",BackgroundColor.getRGB()).set(HotbarSlotHasItem.getRGB());
            config.get("general","HotbarSlotSelected",BackgroundColor.getRGB()).set(HotbarSlotSelected.getRGB());
            config.get("general","HealthbarHalfHeart",BackgroundColor.getRGB()).set(HealthbarHalfHeart.getRGB());
            config.get("general","HealthbarRegeningColor",BackgroundColor.getRGB()).set(HealthbarRegeningColor.getRGB());

            config.save();
            LoadFromConfig();

        }


    }
    Configuration config;



    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {

            // The exception is only printed, so configuration loading still goes ahead if
            // unpacking fails.
            try {
                new UnpackWrapper();
            } catch (IOException e) {
                e.printStackTrace();
            }

        config = new Configuration(event.getSuggestedConfigurationFile());
        options = new ConfigOptions(config);
        config.save();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {

        // Chroma itself is not put on an event bus here; only the KeyInputHandler is. The tick and
        // event handlers stay silent until Enable runs.
        instance = this;
        KeyBindings.init();
        FMLCommonHandler.instance().bus().register(new KeyInputHandler(this));
        wrapper.ChromaConnect();
        // Runs on its own thread, so initialisation returns without waiting for the user's answer.
        AskForEnable();

    }
    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent eventArgs) {
        System.out.println("[ChromaCraft]Config Changed");
        // Every mod's config change reaches this handler, so it filters on its own mod id before
        // rebuilding options from the reloaded file.
        if (eventArgs.modID.equals(MODID))
        {
            config.load();
            options = new ConfigOptions(config);
            System.out.println("[ChromaCraft]ChromaCraft Config Changed");
        }
    }
    /**
     * Blinks two keys (2,12 green and 2,13 red) on for 500 ms and then off for 500 ms. Each full
     * cycle lasts about one second and adds one to blinks.
     */
    public class blinkLoop implements Runnable
    {

        /**
         * Volatile because the inputLoop thread reads this counter to decide when to stop waiting.
         */
        public volatile int blinks = 0;
        volatile Boolean running = true;
        public void terminate()
        {
            running = false;
        }
        @Override
        public void run() {

            while (running)
            {
                try
                {
                    // After either disable path has nulled the wrapper or its connector, the
                    // thread exits instead of writing to them.
                    if (wrapper == null || wrapper.connector == null)
                    {
                        return;
                    }
                    wrapper.connector.SetKey(2,12,0.0f,1.0f,0.0f);
                    wrapper.connector.SetKey(2,13,1.0f,0.0f,0.0f);
                    Thread.sleep(500);
                    if (wrapper == null || wrapper.connector == null)
                    {
                        return;
                    }
                    wrapper.connector.SetKey(2,12,0.0f,0.0f,0.0f);
                    wrapper.connector.SetKey(2,13,0.0f,0.0f,0.0f);
                    Thread.sleep(500);
                    blinks++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }


        }
    }
    /**
     * Polls the keyboard continuously for the user's decision while blinkLoop lights the prompt
     * keys.
     */
    public class inputLoop implements Runnable
    {
        Boolean running = true;
        public void terminate()
        {
            running = false;
        }
        @Override
        public void run() {
            blinkLoop bl = new blinkLoop();
            Thread blinkThread = new Thread(bl);
            blinkThread.start();

            while (running)
            {
                // More than ten blinks means the eleventh cycle has finished, roughly eleven
                // seconds. The wrapper is then shut down without unregistering, because Enable
                // never registered this object.
                if (bl.blinks > 10)
                {
                    bl.terminate();
                    DisableNotReg();
                    break;
                }
                else if (Keyboard.isKeyDown(Keyboard.KEY_LBRACKET))
                {
                    // false keeps the wrapper already connected in init instead of creating a new
                    // one.
                    Enable(false);

                    break;
                }
                else if (Keyboard.isKeyDown(Keyboard.KEY_RBRACKET))
                {
                    DisableNotReg();
                    break;
                }
            }
            // Runs after any of the three breaks, and stops the blink thread even when it was
            // already told to stop.
            bl.terminate();
        }


        public Runnable dissableOnEnd;


    }


    public void AskForEnable()
    {
        inputLoop il = new inputLoop();
        Thread pollThread = new Thread(il);
        pollThread.start();
    }

    /**
     * Matches any EntityPlayer, not just the local one. The flag is cleared by the next
     * RenderKeyboard pass that shows the red flash.
     */
    @SubscribeEvent
    public void PlayerHurtEvent(LivingHurtEvent event)
    {
        if (event.entityLiving instanceof EntityPlayer) {
            System.out.println("Player hurt");
            hurt = true;
        }
    }

    @SubscribeEvent
    public void PlayerHealEvent(LivingHealEvent event)
    {
        if (event.entityLiving instanceof EntityPlayer) {
            regen = true;
        }
    }

    @SubscribeEvent
    public void PlayerDeathEvent(LivingDeathEvent event)
    {
        if (event.entityLiving instanceof EntityPlayer) {
            died = true;
        }
    }

    /**
     * Static switch checked on each tick; when it is false, rendering is skipped but the handler
     * stays registered.
     */
    public static Boolean DoKeyboardRender = true;

    @SubscribeEvent
    public boolean onClientTick(TickEvent.ClientTickEvent event)
    {


        if (DoKeyboardRender)
        {
            RenderKeyboard();
        }

        return true;
    }


    /**
     * Written by event handlers and flash threads and read on the tick thread, hence volatile.
     * doNext stays false while a flash thread owns the keys.
     */
    volatile Boolean hurt = false;
    volatile Boolean regen = false;
    volatile Boolean died = false;
    volatile Boolean doNext = true;
    Boolean foodblink = false;
    /**
     * Countdown in render passes until the food key next toggles.
     */
    int lastFoodBlink = 0;
    Boolean foodBlinkOn = false;

    @SideOnly(Side.CLIENT)
    public void RenderKeyboard()
    {
        // Fetches the current client player on every call. The overload below treats null as a
        // reason to disable.
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;
        RenderKeyboard(player);
    }
    /**
     * Synchronized so the tick thread and flash threads never interleave key writes within one
     * pass. When doNext is false the pass returns before touching any key.
     */
    public synchronized void RenderKeyboard(EntityPlayer player)
    {
        if (!enabled)
        {
            return;
        }
        if (!doNext)
        {
            return;
        }
        else if (player == null)
        {
            // Disable unregisters from both buses and drops the wrapper, so rendering stops until
            // Enable runs again.
            Disable();
            return;
        }
        // Scales the first value to 0..12 keys with integer division, using func_110143_aJ over
        // func_110138_aP. For example, 15 of 20 gives 15*12/20 = 180/20 = 9, and the loops below
        // light columns 2 through 11 (hearts+1 keys). Kept final so the regen thread can capture
        // it.
        final int hearts = Math.round(player.func_110143_aJ()) * 12 / (Math.round(player.func_110138_aP()));

        // A death suppresses the red flash, so the died flag is consumed by the health keys
        // instead, whether health lighting is on or off.
        if (hurt && !died) {
            hurt = false;
            doNext = false;

            // Flash the whole keyboard red, then redraw
            new Thread(new Runnable() {
                public void run() {
                    try {
                        wrapper.connector.Fill(1.0f, 0.0f, 0.0f, true);
                        Thread.sleep(100);
                        wrapper.connector.Fill(0.0f, 0.0f, 0.0f, true);
                        // doNext must be set back before this call, or the redraw would return
                        // immediately.
                        doNext = true;
                        RenderKeyboard();

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        doNext = true;
                    }
                }
            }).start();
            return;



        }
        else if (options.ShowHealthLight) {

            if (regen)
            {
                regen = false;
                // Holds off tick passes for about 800 ms so the regen colour stays visible before
                // the normal bar is redrawn.
                doNext = false;
                new Thread(new Runnable() {
                    public void run() {
                        RenderKeyboard();
                        for (int i = 0; i < hearts+1; i++) {

                            wrapper.connector.SetKey(0, 2 + i, options.HealthbarRegeningColor);
                        }
                        try {
                            Thread.sleep(800);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        doNext = true;
                        RenderKeyboard();
                    }
                }).start();
            }
            else if (died)
            {
                died = false;
                // Dark red over the same hearts+1 keys the normal bar would use.
                for (int i = 0; i < hearts+1; i++)
                {

                    wrapper.connector.SetKey(0,2+i,0.6f,0.0f,0.0f);
                }
            }
            else
            {
                // Red grows as the fraction falls. At 15 of 20 the fraction is 0.75, giving r =
                // 0.25 and g = 0.75.
                float healthFraction = Math.round(player.func_110143_aJ()) * 1.0f / (player.func_110138_aP());
                float r = 1.0f - healthFraction;
                float g = healthFraction;
                float b = 0.0f;
                for (int i = 0; i < hearts + 1; i++)
                {
                    // An odd value such as 15 makes 15 % 2 = 1, so the last lit key takes the
                    // half-heart colour.
                    if ((player.func_110143_aJ() % 2) != 0 && i == hearts)
                    {
                        wrapper.connector.SetKey(0, 2 + i, options.HealthbarHalfHeart);
                    } else
                    {

                        wrapper.connector.SetKey(0, 2 + i, r, g, b);
                    }
                }
            }
        }
        else
        {
            // The died flag is still consumed here, so it cannot fire later when health lighting
            // is turned back on.
            died = false;
            for (int i = 0; i < hearts+1; i++)
            {
                wrapper.connector.SetKey(0, 2 + i, options.BackgroundColor);
            }

        }

        // Active potion effects are shown on a 3x3 block of keys
        Iterator iterator = player.func_70651_bq().iterator();
        // Maps i to x = i % 3 and y = i / 3, giving keys rows 2..4 and columns 18..20. The effects
        // fill these slots in iterator order, any beyond nine are not shown, and slots left over
        // are set to black.
        for (int i = 0; i < 9; i++)
        {
            int x = 0;
            int y = 0;
            if (i ==0)
            {
                x = 0;y = 0;
            }
            else if (i ==1)
            {
                x = 1;y = 0;

            }
            else if (i ==2)
            {
                x = 2;y = 0;

            }
            else if (i ==3)
            {
                x = 0;y = 1;

            }
            else if (i ==4)
            {
                x = 1;y = 1;

            }
            else if (i ==5)
            {
                x = 2;y = 1;

            }
            else if (i ==6)
            {
                x = 0;y = 2;

            }
            else if (i ==7)
            {
                x = 1;y = 2;

            }
            else if (i ==8)
            {
                x = 2;y = 2;

            }
            else
            {
                break;
            }
            if (iterator.hasNext())
            {
                PotionEffect effect = (PotionEffect) iterator.next();
                Potion potion = Potion.field_76425_a[effect.func_76456_a()];
                Color color = new Color(potion.func_76401_j());


                int red = color.getRed();
                int green = color.getGreen();
                int blue = color.getBlue();


                // Converts 0..255 channels to the 0..1 floats SetKey takes; 255 becomes 1.0.
                float r = red * 1.0f / 255;
                float g = green * 1.0f / 255;
                float b = blue * 1.0f / 255;
                wrapper.connector.SetKey(2 + y, 18 + x, r, g, b);
            }
            else
            {
                wrapper.connector.SetKey(2 + y, 18 + x, 0.0f, 0.0f, 0.0f);
            }
        }

        if (options.ShowHotbarLight) {
            for (int slot = 0; slot < InventoryPlayer.func_70451_h(); slot++) {
                // The selected slot wins over the item check, so a selected slot holding an item
                // still shows HotbarSlotSelected.
                if (slot == player.field_71071_by.field_70461_c) {
                    wrapper.connector.SetKey(1, 2 + slot, options.HotbarSlotSelected);
                } else if (player.field_71071_by.field_70462_a[slot] != null) {
                    wrapper.connector.SetKey(1, 2 + slot, options.HotbarSlotHasItem);
                } else {
                    wrapper.connector.SetKey(1, 2 + slot, options.HotbarSlotNoItem);
                }

            }
        }
        else
        {
            for (int slot = 0; slot < InventoryPlayer.func_70451_h(); slot++) {

                    wrapper.connector.SetKey(1, 2 + slot,options.BackgroundColor);
            }
        }
        if (options.ShowHungerLight) {
            // Values below 10 switch on blinking. The colour itself is the value over 20, so 6
            // gives 0.3, r = 0.7 and g = 0.3.
            if (player.func_71024_bL().func_75116_a() < 10) {
                foodblink = true;
            } else {
                foodblink = false;
            }


            float foodFraction = Math.round(player.func_71024_bL().func_75116_a()) * 1.0f / (20.0f);
            float r = 1.0f - foodFraction;
            float g = foodFraction;
            float b = 0.0f;
            if (foodblink) {
                // Lower food means a shorter delay between blinks
                if (lastFoodBlink <= 0) {
                    if (player.func_71024_bL().func_75116_a() < 4) {
                        lastFoodBlink = 20;
                    } else if (player.func_71024_bL().func_75116_a() < 8) {
                        lastFoodBlink = 40;
                    } else if (player.func_71024_bL().func_75116_a() < 10) {
                        lastFoodBlink = 60;
                    }
                    if (foodBlinkOn) {
                        foodBlinkOn = false;
                        wrapper.connector.SetKey(0, 15, r, g, b);
                    } else {
                        foodBlinkOn = true;
                        wrapper.connector.SetKey(0, 15, 0.0f, 0.0f, 0.0f);
                    }
                } else {
                    lastFoodBlink--;
                }
            } else {
                wrapper.connector.SetKey(0, 15, r, g, b);
            }
        }



        if (options.ShowBowLight) {
            if (player.func_70694_bm() != null) {
                if (player.func_70694_bm().func_77973_b() instanceof ItemBow) {
                    ItemBow bow = (ItemBow) player.func_70694_bm().func_77973_b();
                    if (player.func_71039_bw()) {
                        int useTime = player.func_71057_bx();
                        // Use time of 18 or more shows green, 14 to 17 yellow and 1 to 13 red. At
                        // 0 the key is left as it was.
                        if (useTime >= 18) {

                            wrapper.connector.SetKey(0, 16, 0.0f, 1.0f, 0.0f);
                        }
                        else if (useTime > 13) {
                            wrapper.connector.SetKey(0, 16, 1.0f, 1.0f, 0.0f);
                        }
                        else if (useTime > 0) {
                            wrapper.connector.SetKey(0, 16, 1.0f, 0.0f, 0.0f);
                        }
                    } else {

                        wrapper.connector.SetKey(0, 16, 0.0f, 0.0f, 0.0f);
                    }

                } else {

                    wrapper.connector.SetKey(0, 16, 0.0f, 0.0f, 0.0f);
                }
            }
        }
        else
        {
            wrapper.connector.SetKey(0, 16, options.BackgroundColor);


        }

        // Runs after every SetKey of the pass and passes false as its flag, unlike the true passed
        // by the red flash.
        wrapper.connector.Fill(options.BackgroundColor,false);




    }

    /**
     * Same shutdown as Disable but without unregistering. It is used when the prompt is declined
     * or times out, since nothing was registered then.
     */
    public void DisableNotReg() {

        // Writes the current configuration to disk before the connector is shut down.
        config.save();
        System.out.println("Disabling Chroma wrapper...");
        wrapper.connector.Shutdown();
        wrapper.connector = null;
        wrapper = null;


        enabled = false;
    }
    public synchronized void Disable()
    {

        config.save();
        System.out.println("Disabling Chroma wrapper...");
        wrapper.connector.Shutdown();
        wrapper.connector = null;
        wrapper = null;

        MinecraftForge.EVENT_BUS.unregister(this);
        FMLCommonHandler.instance().bus().unregister(this);
        enabled = false;
    }


    /**
     * Rebuilds the Configuration from the same file and reloads options, so edits made on disk
     * since start-up take effect. Only then does it register for events and set enabled, so the
     * first tick sees fresh options.
     */
    public void Enable(Boolean enableWrapper)
    {
        config = new Configuration(config.getConfigFile());
        options = new ConfigOptions(config);
        if (enableWrapper) {
            wrapper = new ChromaWrapper();
            wrapper.ChromaConnect();
        }
        System.out.println("Enabling Chroma wrapper...");
        MinecraftForge.EVENT_BUS.register(this);
        FMLCommonHandler.instance().bus().register(this);
        enabled = true;
    }
}
