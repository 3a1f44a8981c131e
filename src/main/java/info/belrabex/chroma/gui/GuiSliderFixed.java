package info.belrabex.chroma.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A slider holding a 0..1 fraction in sliderValue, shown as the label and the fraction of
 * sliderMaxValue. Pressing it sets the value from the mouse x, and it follows the mouse until
 * released.
 */
public class GuiSliderFixed extends GuiButton
{
    public float sliderValue;
    public float sliderMaxValue;
    private boolean dragging = false;
    private final String label;

    public GuiSliderFixed(int id, int x, int y, String label, float startValue, float maxValue, float minValue)
    {
        // 110 wide, so the colour screen's columns at x 5, 120 and 240 do not overlap
        super(id, x, y, 110, 20, "");
        this.label = label;
        this.sliderValue = startValue;
        this.sliderMaxValue = maxValue;
        UpdateText();
    }

    private void SetFromMouse(int mouseX)
    {
        // The 4 pixels at each end are the slider knob's half width.
        sliderValue = (float)(mouseX - (field_146128_h + 4)) / (float)(field_146120_f - 8);
        sliderValue = Math.max(0.0F, Math.min(1.0F, sliderValue));
        UpdateText();
    }

    private void UpdateText()
    {
        field_146126_j = label + ": " + (int)(sliderValue * sliderMaxValue);
    }

    @Override
    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
    {
        if (dragging)
        {
            SetFromMouse(mouseX);
        }
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        if (super.func_146116_c(mc, mouseX, mouseY))
        {
            SetFromMouse(mouseX);
            dragging = true;
            return true;
        }
        return false;
    }

    @Override
    public void func_146118_a(int mouseX, int mouseY)
    {
        dragging = false;
    }
}
