/*
 * Shows eighteen sliders, a red, green and blue one for each of six colors held in the shared
 * static Chroma.options, and writes slider positions back into those colors. func_73866_w_ empties
 * field_146292_n and adds the sliders, each started at the color's current component divided by
 * 255. func_73863_a draws a title and one label per group before calling the superclass version.
 * func_146273_a rebuilds every color from the sliders on each call, and func_146284_a reaches it
 * with zero arguments, so the options change live while editing. func_146281_b then passes the
 * edited options to SaveOptions.
 */
package info.belrabex.chroma.gui;

import info.belrabex.chroma.Chroma;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;

public class GuiScreenOptionsColors extends GuiScreen
{

	public static final int GUI_ID = 201;
	
	/**
	 * Each group's corner: its label is drawn exactly here and its three sliders at y+12, y+35 and
	 * y+58, so the lowest slider of a top-row group starts at 20+58 = 78, below which the second
	 * row at y 110 begins.
	 */
	int BackgroundColorsX = 5;
	int BackgroundColorsY = 20;
	
	GuiSliderFixed BackgroundR;
    GuiSliderFixed BackgroundG;
    GuiSliderFixed BackgroundB;
    
    /**
     * Groups form a grid of three columns at x 5, 120 and 240 and two rows at y 20 and 110; moving
     * a group means changing only its pair of coordinates.
     */
    int HealthbarRegenColorsX = 5;
	int HealthbarRegenColorsY = 110;
    
    GuiSliderFixed HealthbarRegenR;
    GuiSliderFixed HealthbarRegenG;
    GuiSliderFixed HealthbarRegenB;
    
    int HealthbarHalfHeartColorsX = 120;
	int HealthbarHalfHeartColorsY = 110;
    
    GuiSliderFixed HealthbarHalfHeartR;
    GuiSliderFixed HealthbarHalfHeartG;
    GuiSliderFixed HealthbarHalfHeartB;
    
    int HotbarSlotSelectedColorsX = 120;
	int HotbarSlotSelectedColorsY = 20;
    
    GuiSliderFixed HotbarSlotSelectedR;
    GuiSliderFixed HotbarSlotSelectedG;
    GuiSliderFixed HotbarSlotSelectedB;
	
    /**
     * The sliders of this group read and write Chroma.options.HotbarSlotNoItem, not a field with
     * "Empty" in its name.
     */
    int HotbarSlotEmptyColorsX = 240;
	int HotbarSlotEmptyColorsY = 20;
    
    GuiSliderFixed HotbarSlotEmptyR;
    GuiSliderFixed HotbarSlotEmptyG;
    GuiSliderFixed HotbarSlotEmptyB;
    
    int HotbarSlotHasItemColorsX = 240;
	int HotbarSlotHasItemColorsY = 110;
    
    GuiSliderFixed HotbarSlotHasItemR;
    GuiSliderFixed HotbarSlotHasItemG;
    GuiSliderFixed HotbarSlotHasItemB;
	
	public GuiScreenOptionsColors()
	{
	}
	
	public void func_73866_w_()
	{
		// Emptied first so that running this method again does not leave two copies of every
		// slider in the list.
		this.field_146292_n.clear();
		
		// LWJGL keyboard repeat is switched on globally here, so holding a key produces repeated
		// key events.
		Keyboard.enableRepeatEvents(true);
		
		// Slider ids run from 4 to 21, one per slider. The 1F turns the division into float math:
		// a red of 128 starts the slider at about 0.502, while integer division would give 0 for
		// every value below 255.
		this.BackgroundR = new GuiSliderFixed(4, this.BackgroundColorsX, this.BackgroundColorsY+12, "Red", Chroma.options.BackgroundColor.getRed()*1F/255F, 255, 0);
        this.field_146292_n.add(this.BackgroundR);
        
		this.BackgroundG = new GuiSliderFixed(5, this.BackgroundColorsX, this.BackgroundColorsY+35, "Green", Chroma.options.BackgroundColor.getGreen()*1F/255F, 255, 0);
        this.field_146292_n.add(this.BackgroundG);
        
		this.BackgroundB = new GuiSliderFixed(6, this.BackgroundColorsX, this.BackgroundColorsY+58, "Blue", Chroma.options.BackgroundColor.getBlue()*1F/255F, 255, 0);
        this.field_146292_n.add(this.BackgroundB);
        
        // Same three-slider pattern as the background group, with ids 7 to 9 and
        // HealthbarRegeningColor as the source.
        this.HealthbarRegenR = new GuiSliderFixed(7, this.HealthbarRegenColorsX, this.HealthbarRegenColorsY+12, "Red", Chroma.options.HealthbarRegeningColor.getRed()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HealthbarRegenR);
        
		this.HealthbarRegenG = new GuiSliderFixed(8, this.HealthbarRegenColorsX, this.HealthbarRegenColorsY+35, "Green", Chroma.options.HealthbarRegeningColor.getGreen()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HealthbarRegenG);
        
		this.HealthbarRegenB = new GuiSliderFixed(9, this.HealthbarRegenColorsX, this.HealthbarRegenColorsY+58, "Blue", Chroma.options.HealthbarRegeningColor.getBlue()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HealthbarRegenB);
		
        // Ids 10 to 12, started from HealthbarHalfHeart.
        this.HealthbarHalfHeartR = new GuiSliderFixed(10, this.HealthbarHalfHeartColorsX, this.HealthbarHalfHeartColorsY+12, "Red", Chroma.options.HealthbarHalfHeart.getRed()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HealthbarHalfHeartR);
        
		this.HealthbarHalfHeartG = new GuiSliderFixed(11, this.HealthbarHalfHeartColorsX, this.HealthbarHalfHeartColorsY+35, "Green", Chroma.options.HealthbarHalfHeart.getGreen()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HealthbarHalfHeartG);
        
		this.HealthbarHalfHeartB = new GuiSliderFixed(12, this.HealthbarHalfHeartColorsX, this.HealthbarHalfHeartColorsY+58, "Blue", Chroma.options.HealthbarHalfHeart.getBlue()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HealthbarHalfHeartB);
        
        // Ids 13 to 15, started from HotbarSlotSelected.
        this.HotbarSlotSelectedR = new GuiSliderFixed(13, this.HotbarSlotSelectedColorsX, this.HotbarSlotSelectedColorsY+12, "Red", Chroma.options.HotbarSlotSelected.getRed()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HotbarSlotSelectedR);
        
		this.HotbarSlotSelectedG = new GuiSliderFixed(14, this.HotbarSlotSelectedColorsX, this.HotbarSlotSelectedColorsY+35, "Green", Chroma.options.HotbarSlotSelected.getGreen()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HotbarSlotSelectedG);
        
		this.HotbarSlotSelectedB = new GuiSliderFixed(15, this.HotbarSlotSelectedColorsX, this.HotbarSlotSelectedColorsY+58, "Blue", Chroma.options.HotbarSlotSelected.getBlue()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HotbarSlotSelectedB);
        
        // Ids 16 to 18 take their start values from HotbarSlotNoItem, matching the field written
        // back in func_146273_a.
        this.HotbarSlotEmptyR = new GuiSliderFixed(16, this.HotbarSlotEmptyColorsX, this.HotbarSlotEmptyColorsY+12, "Red", Chroma.options.HotbarSlotNoItem.getRed()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HotbarSlotEmptyR);
        
		this.HotbarSlotEmptyG = new GuiSliderFixed(17, this.HotbarSlotEmptyColorsX, this.HotbarSlotEmptyColorsY+35, "Green", Chroma.options.HotbarSlotNoItem.getGreen()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HotbarSlotEmptyG);
        
		this.HotbarSlotEmptyB = new GuiSliderFixed(18, this.HotbarSlotEmptyColorsX, this.HotbarSlotEmptyColorsY+58, "Blue", Chroma.options.HotbarSlotNoItem.getBlue()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HotbarSlotEmptyB);
        
        // Ids 19 to 21, started from HotbarSlotHasItem; this is the last group added.
        this.HotbarSlotHasItemR = new GuiSliderFixed(19, this.HotbarSlotHasItemColorsX, this.HotbarSlotHasItemColorsY+12, "Red", Chroma.options.HotbarSlotHasItem.getRed()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HotbarSlotHasItemR);
        
		this.HotbarSlotHasItemG = new GuiSliderFixed(20, this.HotbarSlotHasItemColorsX, this.HotbarSlotHasItemColorsY+35, "Green", Chroma.options.HotbarSlotHasItem.getGreen()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HotbarSlotHasItemG);
        
		this.HotbarSlotHasItemB = new GuiSliderFixed(21, this.HotbarSlotHasItemColorsX, this.HotbarSlotHasItemColorsY+58, "Blue", Chroma.options.HotbarSlotHasItem.getBlue()*1F/255F, 255, 0);
        this.field_146292_n.add(this.HotbarSlotHasItemB);
	}
	
	@Override
    public boolean func_73868_f()
    {
        return true;
    }
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
		// The background goes first so the labels below are drawn over it rather than hidden by
		// it.
		this.func_146276_q_();
		
		// All text is drawn in white (0xFFFFFF) at fixed pixel positions; the title sits at 5,5,
		// above the first group row at y 20.
		this.field_146289_q.func_78276_b("Colors", 5, 5, 0xFFFFFF);
		
		// Each label reuses its group's corner coordinates, so it always lines up with the sliders
		// placed below it.
		this.field_146289_q.func_78276_b("Background Color", this.BackgroundColorsX, this.BackgroundColorsY, 0xFFFFFF);
		this.field_146289_q.func_78276_b("Healbar Regen", this.HealthbarRegenColorsX, this.HealthbarRegenColorsY, 0xFFFFFF);
		this.field_146289_q.func_78276_b("Healbar Half Heart", this.HealthbarHalfHeartColorsX, this.HealthbarHalfHeartColorsY, 0xFFFFFF);
		this.field_146289_q.func_78276_b("Hotbar Selected", this.HotbarSlotSelectedColorsX, this.HotbarSlotSelectedColorsY, 0xFFFFFF);
		this.field_146289_q.func_78276_b("Hotbar Slot Empty", this.HotbarSlotEmptyColorsX, this.HotbarSlotEmptyColorsY, 0xFFFFFF);
		this.field_146289_q.func_78276_b("Hotbar Slot Has Item", this.HotbarSlotHasItemColorsX, this.HotbarSlotHasItemColorsY, 0xFFFFFF);
		
		// Called after the labels, so whatever the superclass draws, including the sliders in
		// field_146292_n, appears on top of them.
		super.func_73863_a(mouseX, mouseY, partialTicks);
    }
	
	@Override
    public void func_146284_a(GuiButton button)
    {
		// A click sets a slider without any drag, so its value is applied the same way
		func_146273_a(0, 0, 0, 0L);
    }
	
	// Applies the slider values to the option colors while dragging, and after a click
	@Override
	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
    {
		// The superclass call runs before the sliders are read, so the values read below come
		// after it.
		super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
		
		// Color cannot be altered in place, so each channel replaces the whole object. Each of the
		// three steps reads the other two channels from the color just built, so after all three
		// every channel comes from its slider. The cast truncates: with a maximum of 255, a value
		// of 0.5 gives 127 (from 127.5). java.awt.Color rejects components outside 0 to 255 with
		// an IllegalArgumentException, so the product must stay in that range.
		Chroma.options.BackgroundColor = new Color((int)(this.BackgroundR.sliderValue*this.BackgroundR.sliderMaxValue), Chroma.options.BackgroundColor.getGreen(), Chroma.options.BackgroundColor.getBlue());
		Chroma.options.BackgroundColor = new Color(Chroma.options.BackgroundColor.getRed(), (int)(this.BackgroundG.sliderValue*this.BackgroundG.sliderMaxValue), Chroma.options.BackgroundColor.getBlue());
		Chroma.options.BackgroundColor = new Color(Chroma.options.BackgroundColor.getRed(), Chroma.options.BackgroundColor.getGreen(), (int)(this.BackgroundB.sliderValue*this.BackgroundB.sliderMaxValue));
		
		// Same three-step rebuild for HealthbarRegeningColor, driven by the HealthbarRegen
		// sliders.
		Chroma.options.HealthbarRegeningColor = new Color((int)(this.HealthbarRegenR.sliderValue*this.HealthbarRegenR.sliderMaxValue), Chroma.options.HealthbarRegeningColor.getGreen(), Chroma.options.HealthbarRegeningColor.getBlue());
		Chroma.options.HealthbarRegeningColor = new Color(Chroma.options.HealthbarRegeningColor.getRed(), (int)(this.HealthbarRegenG.sliderValue*this.HealthbarRegenG.sliderMaxValue), Chroma.options.HealthbarRegeningColor.getBlue());
		Chroma.options.HealthbarRegeningColor = new Color(Chroma.options.HealthbarRegeningColor.getRed(), Chroma.options.HealthbarRegeningColor.getGreen(), (int)(this.HealthbarRegenB.sliderValue*this.HealthbarRegenB.sliderMaxValue));
		
		// Same rebuild for HealthbarHalfHeart.
		Chroma.options.HealthbarHalfHeart = new Color((int)(this.HealthbarHalfHeartR.sliderValue*this.HealthbarHalfHeartR.sliderMaxValue), Chroma.options.HealthbarHalfHeart.getGreen(), Chroma.options.HealthbarHalfHeart.getBlue());
		Chroma.options.HealthbarHalfHeart = new Color(Chroma.options.HealthbarHalfHeart.getRed(), (int)(this.HealthbarHalfHeartG.sliderValue*this.HealthbarHalfHeartG.sliderMaxValue), Chroma.options.HealthbarHalfHeart.getBlue());
		Chroma.options.HealthbarHalfHeart = new Color(Chroma.options.HealthbarHalfHeart.getRed(), Chroma.options.HealthbarHalfHeart.getGreen(), (int)(this.HealthbarHalfHeartB.sliderValue*this.HealthbarHalfHeartB.sliderMaxValue));
		
		// Same rebuild for HotbarSlotSelected.
		Chroma.options.HotbarSlotSelected = new Color((int)(this.HotbarSlotSelectedR.sliderValue*this.HotbarSlotSelectedR.sliderMaxValue), Chroma.options.HotbarSlotSelected.getGreen(), Chroma.options.HotbarSlotSelected.getBlue());
		Chroma.options.HotbarSlotSelected = new Color(Chroma.options.HotbarSlotSelected.getRed(), (int)(this.HotbarSlotSelectedG.sliderValue*this.HotbarSlotSelectedG.sliderMaxValue), Chroma.options.HotbarSlotSelected.getBlue());
		Chroma.options.HotbarSlotSelected = new Color(Chroma.options.HotbarSlotSelected.getRed(), Chroma.options.HotbarSlotSelected.getGreen(), (int)(this.HotbarSlotSelectedB.sliderValue*this.HotbarSlotSelectedB.sliderMaxValue));
		
		// The HotbarSlotEmpty sliders write into HotbarSlotNoItem, the same field they were
		// started from.
		Chroma.options.HotbarSlotNoItem = new Color((int)(this.HotbarSlotEmptyR.sliderValue*this.HotbarSlotEmptyR.sliderMaxValue), Chroma.options.HotbarSlotNoItem.getGreen(), Chroma.options.HotbarSlotNoItem.getBlue());
		Chroma.options.HotbarSlotNoItem = new Color(Chroma.options.HotbarSlotNoItem.getRed(), (int)(this.HotbarSlotEmptyG.sliderValue*this.HotbarSlotEmptyG.sliderMaxValue), Chroma.options.HotbarSlotNoItem.getBlue());
		Chroma.options.HotbarSlotNoItem = new Color(Chroma.options.HotbarSlotNoItem.getRed(), Chroma.options.HotbarSlotNoItem.getGreen(), (int)(this.HotbarSlotEmptyB.sliderValue*this.HotbarSlotEmptyB.sliderMaxValue));
		
		// Same rebuild for HotbarSlotHasItem; every one of the six colors is rebuilt on each call,
		// even those whose sliders did not move.
		Chroma.options.HotbarSlotHasItem = new Color((int)(this.HotbarSlotHasItemR.sliderValue*this.HotbarSlotHasItemR.sliderMaxValue), Chroma.options.HotbarSlotHasItem.getGreen(), Chroma.options.HotbarSlotHasItem.getBlue());
		Chroma.options.HotbarSlotHasItem = new Color(Chroma.options.HotbarSlotHasItem.getRed(), (int)(this.HotbarSlotHasItemG.sliderValue*this.HotbarSlotHasItemG.sliderMaxValue), Chroma.options.HotbarSlotHasItem.getBlue());
		Chroma.options.HotbarSlotHasItem = new Color(Chroma.options.HotbarSlotHasItem.getRed(), Chroma.options.HotbarSlotHasItem.getGreen(),(int)(this.HotbarSlotHasItemB.sliderValue*this.HotbarSlotHasItemB.sliderMaxValue));
	}
	
	@Override
	public void func_146269_k() throws IOException
	{
		// Only delegates; the screen adds no input handling of its own here.
		super.func_146269_k();
	}
	
	@Override
	public void func_146281_b()
    {
		super.func_146281_b();
		// The colors were already replaced while the sliders moved, so this call only hands the
		// final Chroma.options state to SaveOptions, after the superclass step has run.
		Chroma.options.SaveOptions();
    }

}
