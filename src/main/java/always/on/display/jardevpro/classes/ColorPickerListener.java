/*
 * Callback that receives the picked colour as an Integer holding an ARGB value.
 */
package always.on.display.jardevpro.classes;

/**
 * Told the colour chosen in a ColorPickerDialog.
 */
public interface ColorPickerListener {
    void colorSelected(Integer color);
}
