/*
 * Options screen with a toggle for the mod, four lighting toggles backed by Chroma.options, and a
 * Colors button that switches to GuiScreenOptionsColors. Clicks are matched by button id against
 * the stored buttons. Each lighting toggle flips its flag, relabels its button and saves the
 * options at once.
 */
package info.belrabex.chroma.gui;

import info.belrabex.chroma.Chroma;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class GuiScreenOptions extends GuiScreen {

    public static final int GUI_ID = 200;
    
    GuiButton buttonEnable;
    GuiButton buttonHealthbarEnabled;
    GuiButton buttonHotbarEnabled;
    GuiButton buttonBowEnabled;
    GuiButton buttonHungerEnabled;
    GuiButton buttonColorOptions;
    
    public GuiScreenOptions() {
    	
    }
    
    @Override
	public void func_73866_w_() {
        // Cleared first so repeated calls do not stack duplicate buttons.
        this.field_146292_n.clear();
        Keyboard.enableRepeatEvents(true);
                
        String enabledText = "";
        if(Chroma.enabled)
        	enabledText = "Enabled";
        else
        	enabledText = "Disabled";
        
        // Ids must stay distinct because clicks are matched by id; Hunger uses 5 and Colors 4, so
        // ids do not follow screen order.
        buttonEnable = new GuiButton(0, 5, 5, "ChromaCraft: " + enabledText);
        field_146292_n.add(buttonEnable);
        
        // Lighting toggles sit in a column 20 pixels apart, from y 60 to y 120, each labelled with
        // its flag's current value.
        buttonHealthbarEnabled = new GuiButton(1, 5, 60, "Healthbar: " + Chroma.options.ShowHealthLight);
        field_146292_n.add(buttonHealthbarEnabled);
        
        buttonHotbarEnabled = new GuiButton(2, 5, 80, "Hotbar: " + Chroma.options.ShowHotbarLight);
        field_146292_n.add(buttonHotbarEnabled);
                
        buttonBowEnabled = new GuiButton(3, 5, 100, "Bow: " + Chroma.options.ShowBowLight);
        field_146292_n.add(buttonBowEnabled);
        
        buttonHungerEnabled = new GuiButton(5, 5, 120, "Hunger: " + Chroma.options.ShowHungerLight);
        field_146292_n.add(buttonHungerEnabled);
        
        // Placed at the left edge, 20 pixels above field_146295_m.
        buttonColorOptions = new GuiButton(4, 0, this.field_146295_m - 20, "Colors");
        field_146292_n.add(buttonColorOptions);
	}
	
	@Override
	public boolean func_73868_f() {
		return true;
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_146276_q_();
        // Drawn at (10, 45), just above the first lighting toggle at y 60.
        field_146289_q.func_78276_b("Lighting", 10, 45, 16777215);
        
        super.func_73863_a(mouseX, mouseY, partialTicks);
	}
			
	@Override
	public void func_146284_a(GuiButton button)
    {	   
		// The checks are not chained with else, so each one is tested in turn; this is harmless
		// only while ids are unique.
		if(button.field_146127_k == buttonEnable.field_146127_k) {
			String enabledText = "";
	        // The label follows the branch taken rather than re-reading Chroma.enabled after
	        // Enable or Disable.
	        if(Chroma.enabled) {
	        	Chroma.instance.Disable();
	        	enabledText = "Disabled";
	        } else {
	        	Chroma.instance.Enable(true);
	        	enabledText = "Enabled";
	        }
	    	buttonEnable.field_146126_j = "ChromaCraft: " + enabledText;
		}
		
		if(button.field_146127_k == buttonHealthbarEnabled.field_146127_k) {
			// Each toggle is saved right away, so every click persists without a separate save
			// step.
			if(Chroma.options.ShowHealthLight)
				Chroma.options.ShowHealthLight = false;
			else
				Chroma.options.ShowHealthLight = true;
			
			buttonHealthbarEnabled.field_146126_j = "Healthbar: " + Chroma.options.ShowHealthLight;
			Chroma.options.SaveOptions();
		}
		
		if(button.field_146127_k == buttonHotbarEnabled.field_146127_k) {
			if(Chroma.options.ShowHotbarLight)
				Chroma.options.ShowHotbarLight = false;
			else
				Chroma.options.ShowHotbarLight = true;
			
			buttonHotbarEnabled.field_146126_j = "Hotbar: " + Chroma.options.ShowHotbarLight;
			Chroma.options.SaveOptions();
		}
				
		if(button.field_146127_k == buttonBowEnabled.field_146127_k) {
			if(Chroma.options.ShowBowLight)
				Chroma.options.ShowBowLight = false;
			else
				Chroma.options.ShowBowLight = true;
			
			buttonBowEnabled.field_146126_j = "Bow: " + Chroma.options.ShowBowLight;
			Chroma.options.SaveOptions();
		}
		
		if(button.field_146127_k == buttonHungerEnabled.field_146127_k) {
			if(Chroma.options.ShowHungerLight)
				Chroma.options.ShowHungerLight = false;
			else
				Chroma.options.ShowHungerLight = true;
			
			buttonHungerEnabled.field_146126_j = "Hunger: " + Chroma.options.ShowHungerLight;
			Chroma.options.SaveOptions();
		}
		
		// Replaces this screen with the colors screen.
		if(button.field_146127_k == buttonColorOptions.field_146127_k) {
			// Colors
			Minecraft.func_71410_x().func_147108_a(new GuiScreenOptionsColors());
		}
    }
}
