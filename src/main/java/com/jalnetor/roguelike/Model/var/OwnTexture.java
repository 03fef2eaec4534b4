/*
 * Holds the relative paths of single image files (PNG and JPG) for menus, the in-game GUI,
 * tooltips, dialogs and the map gate marker, as string constants. DungeonMap reads magicGate as an
 * asset-manager key with Texture.class. That path must therefore already be loaded under the
 * identical string before the map screen is shown.
 */
package com.jalnetor.roguelike.Model.var;

/**
 * Constants only; callers refer to OwnTexture.Name and never construct it.
 */
public class OwnTexture {
    public static final String HPBar = "blank.png";
    //GUI assets
    public static final String MainMenuBackground= "MainMenu/DungeonBackground.jpg";
    public static final String SmallButton = "MainMenu/BotonSmall.png";
    public static final String SmallestButton = "MainMenu/SmallestButton.png";
    public static final String TooltipBackground = "Tooltip/TooltipBackground.png";
    public static final String SmallestButtonVertical = "MainMenu/SmallestButtonVertical.png";


    public static final String backgroundHP = "GUI/backgroundHP.png";
    public static final String backgroundMP = "GUI/backgroundMP.png";
    public static final String bar_hp = "GUI/bar_hp.png";
    public static final String bar_mp = "GUI/bar_mp.png";

    public static final String help = "GUI/help.png";
    public static final String PauseButton= "GUI/pause.png";
    public static final String CloseButton= "GUI/CloseButton.png";


    /**
     * Fetched in DungeonMap.show as a Texture, flipped vertically and placed at the dungeon's
     * teleport position.
     */
    public static final String magicGate = "GUI/magic_gate.png";

    public static final String scrollbar = "GUI/scrollbar.png";
	public static final String scrollbarBack = "GUI/scrollBack.png";

    /**
     * CheckboxOff and CheckboxOn are the unticked and ticked images of one checkbox and are meant
     * to be used as a pair.
     */
    public static final String CheckboxOff= "GUI/checkbox1.png";
    public static final String CheckboxOn= "GUI/checkbox1_tick.png";

    public static final String Coin = "GUI/coin.png";
	public static final String Online = "GUI/google_play_games_green.png";

    public static final String DialogBackground= "Dialog/background.png";

    //SpellArmor assets
    public static final String Pass= "SpellArmor/Pass.png";
    //Tooltips

    public static final String NamePanel= "Tooltip/NamePanel.png";
    public static final String Divider= "Tooltip/Divider.png";



    //Others
    public static final String chatBox = "metal2.png";
}
