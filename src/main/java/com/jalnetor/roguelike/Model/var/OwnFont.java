/*
 * Lists the relative paths of the bitmap font files under skins, one constant per font; the number
 * in each fontin name matches its file name.
 */
package com.jalnetor.roguelike.Model.var;

public class OwnFont {
    public static final String fontin70 = "skins/fontin70.fnt";
    public static final String fontin50 = "skins/fontin50.fnt";
    public static final String fontin40 = "skins/fontin40.fnt";
    public static final String fontin28 = "skins/fontin28.fnt";
    public static final String fontin22 = "skins/fontin22.fnt";
    public static final String arial = "skins/Arial.fnt";
}
