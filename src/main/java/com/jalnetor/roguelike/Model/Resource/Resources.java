/*
 * Builds and holds the scene2d widgets for the game's menus, HUD, help and stats pop-ups, battle
 * bar, spell, fusion and inventory windows. The constructor creates a Styles from the asset
 * manager, then a Buttons from those styles, and uses both to lay out the fixed screens. Each one
 * is placed from the current Gdx.graphics size and scaled by scaleX. createBattleSpellWindow,
 * createWindowCharacter and addFusionSpells rebuild their windows from the current RogueView
 * state, so they can only run after the constructor has filled styles, buttons and
 * characterInfoLabels. Every call to one of them assigns a new Window or Table to its field.
 * createWindow and createTable are the shared factories used for almost every container here.
 */
package com.jalnetor.roguelike.Model.Resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.jalnetor.roguelike.Controller.AssetManager;
import com.jalnetor.roguelike.Controller.GameManager;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotActor;
import com.jalnetor.roguelike.View.RogueView;

import java.util.ArrayList;

/**
 * Each field is built by the constructor or by one of the create methods. A field set in a create
 * method stays null until that method has run once.
 */
public class Resources {
    //Styles

    public Styles styles;

    /**
     * Created right after styles because the Buttons constructor takes the Styles instance.
     * Several methods below also assign new TextButton objects into its public fields.
     */
    public Buttons buttons;

    //Labels actor2d

    public ArrayList<Label> characterInfoLabels;

    /**
     * These start with empty text; they only receive content where other code calls setText on
     * them.
     */
    public Label enemiesKilledLabel, victoryLabel, defeatsLabel;

    /**
     * Created here but not placed in any window built in this class.
     */
    public Label shopLabel, buyLabel;

    /**
     * Empty at first. It sits between the help text and the close button of normalQuestionWindow,
     * so text set on it later appears there.
     */
    public Label unlockTeleportBattle;

    //Windows

    public Window statsWindow;

    /**
     * Null until createBattleSpellWindow runs. Each call replaces it with a freshly built window.
     */
    public Window battleSpellWindow;

    /**
     * Built in createWindowCharacter from the four main spell slots and the other-spells actor.
     */
    public Window spellWindow;

    /**
     * Built once in the constructor with only its close button. addFusionSpells then replaces it
     * with a full window each time it is called.
     */
    public Window spellCombinationWindow;

    /**
     * Built in createWindowCharacter. It joins the equipment table, the inventory actor and the
     * stats column into one row.
     */
    public Window inventoryWindow;

    public Window windowOptions;

    public Window pauseWindow;

    public Window removeWindow;

    public Window creditWindowMenu;

    public Window normalQuestionWindow, battleQuestionWindow;

    //Scroll Pane

    public ScrollPane battleScrollPane;

    //Tables

    public Table pauseTable;

    public Table mainMenuTable;

    public Table characterTable, windowInfoCharacter;

    public Table battleScrollTable;

    public Table HUDTable;

    public Table tableCredit;

    //SlotActors

    public SlotActor removeSlotActor;

    /**
     * scaleX is the factor applied to every scaled container. The layout sizes and paddings below
     * are in unscaled units, so a window packed at 1300 wide and scaled by 0.5 covers 650 pixels.
     */
    public Resources(float scaleX, GameManager gameManager, AssetManager assetManager) {
        // Styles must exist before Buttons and before any widget below, because every label,
        // window and button takes its look from it.
        this.styles = new Styles(assetManager);
        this.buttons = new Buttons(styles, gameManager);

        /////////////////////////////////////////////////////////Create character windows
        this.characterInfoLabels = new ArrayList<>();

        /////////////////////////////////////////////////////////Pause table inside the screen, not inside the pause window
        pauseTable = createTable(-1, false);
        // Question button first, then the pause button, so the pause button sits at the far right
        // of the row.
        pauseTable.add(buttons.questionButton).spaceRight(20);
        pauseTable.add(buttons.pauseButton);
        // The table has no size of its own. With the default center alignment its cells are laid
        // out around its position. Subtracting half the preferred width and height therefore puts
        // the right and top edges of the buttons at the screen edges before scaling.
        pauseTable.setPosition(Gdx.graphics.getWidth() - pauseTable.getPrefWidth() / 2, Gdx.graphics.getHeight() - pauseTable.getPrefHeight() / 2);
        // A Table only applies setScale when transform is on; without it the scale would be
        // ignored when drawing.
        pauseTable.setTransform(true);
        // No origin is set, so scaling happens about the table's position.
        pauseTable.setScale(scaleX);

        /////////////////////////////////////////////////////////Remove items message
        this.removeWindow = createWindow("", styles.windowStyleTooltip, true, Touchable.disabled);
        // colspan(2) lets the question span both the remove and keep buttons in the row below.
        this.removeWindow.add(new Label("Do you really want to remove this item?", styles.labelStyleFontin70)).padTop(30).colspan(2).padRight(30).padLeft(30).spaceBottom(40).row();
        this.removeWindow.add(buttons.removeButton).padBottom(30).spaceRight(20);
        this.removeWindow.add(buttons.noRemoveButton).padBottom(30);
        // pack sizes the window to its content. That size is needed first: setPosition with
        // Align.center and setOrigin(Align.center) both read the window's width and height.
        this.removeWindow.pack();
        // Integer division: with a 1081-pixel-wide screen the center x is 540, not 540.5.
        this.removeWindow.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, Align.center);
        this.removeWindow.setTransform(true);
        // With the origin at the center, setScale shrinks or grows the window in place around the
        // screen center.
        this.removeWindow.setOrigin(Align.center);
        this.removeWindow.setScale(scaleX);

        /////////////////////////////////////////////////////////Credit window
        tableCredit = new Table();
        // Built visible, so it shows as soon as it is added to a stage, until something hides it.
        this.creditWindowMenu = createWindow("", styles.windowStyleTooltip, true, Touchable.disabled);
        this.creditWindowMenu.add(new Label("Credits", styles.labelStyleFontin70)).padTop(30).spaceBottom((30)).row();
        // The credits table starts empty here. The scroll pane shows whatever rows are added to
        // tableCredit later.
        ScrollPane scrollPaneCredit = new ScrollPane(tableCredit, styles.scrollPaneStyle);
        // Percent 0 is the top of the content, so the credits start from their first line.
        scrollPaneCredit.setScrollPercentY(0);
        // Jumps the visible scroll to the new percent at once instead of letting the pane animate
        // there.
        scrollPaneCredit.updateVisualScroll();
        scrollPaneCredit.pack();
        this.creditWindowMenu.add(scrollPaneCredit).padLeft(20).padRight(20).spaceBottom(50).row();
        this.creditWindowMenu.add(buttons.closeCredits).padBottom(30);
        // A fixed 1200 by 1000 size is used instead of pack, so the window does not grow with the
        // credits. Longer content scrolls inside the pane.
        this.creditWindowMenu.setSize(1200, 1000);
        this.creditWindowMenu.setTransform(true);
        this.creditWindowMenu.setPosition(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f, Align.center);
        // The origin is the bottom middle, so scaling keeps the bottom edge's center point fixed
        // and shrinks the window toward it.
        this.creditWindowMenu.setOrigin(Align.bottom);
        this.creditWindowMenu.setScale(scaleX);

        /////////////////////////////////////////////////////////Main menu
        mainMenuTable = createTable(-1, true); //Main menu table
        // Each menu entry is its own row, so the title and buttons stack vertically in this order.
        mainMenuTable.add(new Label("The Dragon Hunt", styles.labelStyleFontin50)).spaceBottom(50).row();
        mainMenuTable.add(buttons.buttonContinueGame).spaceBottom(30).row();
        mainMenuTable.add(buttons.buttonNewGame).spaceBottom(30).row();
        mainMenuTable.add(buttons.buttonConfiguration).spaceBottom(30).row();
        mainMenuTable.add(buttons.buttonStats).spaceBottom(30).row();
        mainMenuTable.add(buttons.buttonCredits).spaceBottom(30).row();
        mainMenuTable.add(buttons.buttonExitGame);
        mainMenuTable.setTransform(true); //We need it to use setScale and setPosition
        // With fillParent true the table takes the stage size once added to a stage. pack gives it
        // its preferred size until then.
        mainMenuTable.pack();
        // Example: on a 1920 by 1080 screen the origin is (960, 540), so a scaleX of 0.5 draws the
        // menu at half size around that point.
        mainMenuTable.setOrigin(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2); //Scale around the screen center
        mainMenuTable.setScale(scaleX);

        /////////////////////////////////////////////////////////Options menu
        this.windowOptions = createWindow("", styles.windowStyleTooltip, false, Touchable.disabled);
        this.windowOptions.add(new Label("Settings", styles.labelStyleFontin50)).padTop(45).spaceBottom(30).row();
        // left() with the same side padding lines the four check boxes up on one left edge.
        this.windowOptions.add(buttons.checkBoxMusic).spaceBottom(30).left().padLeft(45).padRight(45).row();
        this.windowOptions.add(buttons.checkBoxSoundEffect).spaceBottom(30).left().padLeft(45).padRight(45).row();
        this.windowOptions.add(buttons.checkBoxVibration).spaceBottom(30).left().padLeft(45).padRight(45).row();
        this.windowOptions.add(buttons.checkBoxOnline).spaceBottom(30).left().padLeft(45).padRight(45).row();
        this.windowOptions.add(buttons.exitButtonOptions).padBottom(30);
        // Transform must be on before setScale has any effect.
        this.windowOptions.setTransform(true);
        // Sized before it is centered and given a center origin, because both steps depend on the
        // packed size.
        this.windowOptions.pack();
        this.windowOptions.setPosition(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f, Align.center);
        // Window starts hidden (visible false), so nothing shows until other code makes it
        // visible.
        this.windowOptions.setOrigin(Align.center);
        this.windowOptions.setScale(scaleX);

        /////////////////////////////////////////////////////////Pause menu
        this.pauseWindow = createWindow("", styles.windowStyleTooltip, false, Touchable.disabled);
        // Extra side padding on the settings button sets the minimum width of the single column,
        // so all four buttons share that width.
        this.pauseWindow.add(new Label("Pause", styles.labelStyleFontin50)).spaceBottom(40).padTop(40).row();
        this.pauseWindow.add(buttons.reanudeButton).spaceBottom(20).row();
        this.pauseWindow.add(buttons.settingsButton).spaceBottom(20).padLeft(35).padRight(35).row();
        this.pauseWindow.add(buttons.restartButton).spaceBottom(20).row();
        this.pauseWindow.add(buttons.exitDungeon).padBottom(35);
        // pack comes before centering and before setting the origin to the center, since both use
        // the final size.
        this.pauseWindow.pack();
        this.pauseWindow.setTransform(true);
        this.pauseWindow.setPosition(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f, Align.center);
        this.pauseWindow.setOrigin(Align.center);
        this.pauseWindow.setScale(scaleX);

        ////////////////////////////////////////////////////////////Close button to the merging
        this.spellCombinationWindow = createWindow("", styles.windowStyleTooltip, false, Touchable.disabled);
        // The close button goes into the title table, which draws it at the window's top edge
        // rather than in the content grid.
        this.spellCombinationWindow.getTitleTable().add(buttons.closeButtonFusion).size(64, 64).padTop(25);

        this.shopLabel = new Label("Shop", styles.labelStyleFontin50);
        this.buyLabel = new Label("Buy", styles.labelStyleFontin50);

        ////////////////////////////////////////////////////////Create HUD bottom buttons
        this.HUDTable = createTable(Align.bottomLeft, true);
        // The table fills its parent and aligns bottom-left, so the three buttons sit in the
        // lower-left corner.
        this.HUDTable.add(buttons.characterButton).spaceRight(20);
        this.HUDTable.add(buttons.spellButton).spaceRight(35);
        this.HUDTable.add(buttons.mapButton);
        this.HUDTable.setTransform(true); //We need this to move the table and use setScale
        this.HUDTable.setScale(scaleX); //Scale depending on the size of the screen

        ////////////////////////////////////////////////////////Text of teleport in battle
        this.unlockTeleportBattle = new Label("", styles.labelStyleFontin40);
        // setColor tints the label, so any text set later shows yellow.
        unlockTeleportBattle.setColor(Color.YELLOW);

        ////////////////////////////////////////////////////////Question normal button
        String text = "Goal: Kill the boss. He is located in one of the rooms in the third level dungeon.\n\nItems you get" +
                " can only be equipped in specific slots.\n\nYou can combine your spells and create more powerful ones (or weaker ones)." +
                " Not all spells can be merged. \n\nYou can only see explored zones in your map. Use the teleport that is located in a room of the level to reach a higher level (You need win to 1/3 of all battles in the level)." +
                " (Level 3 dungeon hasn't a teleport).\n\nSome enemies are more resistant to specific elements.\n\nYou can only use skills previously set in your mains spells (not all main slots need a spell)." +
                "\n\n You can save your progress by manually exiting and continue your game later.";
        // The string holds blank lines between the rules, so each rule shows as its own paragraph
        // once wrapped.
        Label normalQuestionLabel = new Label(text, styles.labelStyleFontin40);
        normalQuestionLabel.setWrap(true); //So it fits the window
        normalQuestionLabel.setAlignment(Align.left);
        // A wrapping label reports a preferred width of zero. The 1300 given here and on its cell
        // is what sets the wrap width.
        normalQuestionLabel.setWidth(1300);

        // Hidden at creation; it only shows once other code makes it visible.
        this.normalQuestionWindow = createWindow("", styles.windowStyleTooltip, false, Touchable.disabled);
        // The cell width of 1300 is what the table uses for layout. Without it the wrapped label
        // would collapse to a very narrow column.
        this.normalQuestionWindow.add(normalQuestionLabel).width(1300).padTop(50).left().spaceBottom(25).padRight(30).padLeft(60).row();
        // center() keeps the short teleport message centered under the left-aligned help text.
        this.normalQuestionWindow.add(unlockTeleportBattle).center().spaceBottom(30).row();
        this.normalQuestionWindow.add(buttons.closeQuestionButtonNormal).padBottom(20);
        // pack must run after every row is added, since the window's height comes from the wrapped
        // text's line count at width 1300.
        this.normalQuestionWindow.pack();
        this.normalQuestionWindow.setTransform(true);
        this.normalQuestionWindow.setPosition(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f, Align.center);
        // No origin is set here, so the scale applies about the window's bottom-left corner.
        this.normalQuestionWindow.setScale(scaleX);

        ////////////////////////////////////////////////////////Question battle button
        text = "Goal: Defeat all enemies. Do no let your life decrease to 0.\n\nUse the spells of your bottom bar to deal damage. The brown zone are the places where you can move.\n\n The green area," +
                " highlighted when you choose a spell, is the area where you can use that spell.\n\n You can pass the turn if necessary." +
                " On the right, there is a button that you can press to see the characteristics of your spells.";

        // Same setup as the normal help label: wrapping plus an explicit 1300 width that sets
        // where lines break.
        Label battleQuestionLabel = new Label(text, styles.labelStyleFontin40);
        battleQuestionLabel.setWrap(true); //So it fits the window
        battleQuestionLabel.setAlignment(Align.left);
        battleQuestionLabel.setWidth(1300);

        // Starts hidden like the normal help window.
        this.battleQuestionWindow = createWindow("", styles.windowStyleTooltip, false, Touchable.disabled);
        // The cell width repeats the label width. A wrapping label needs its cell to set its
        // layout width.
        this.battleQuestionWindow.add(battleQuestionLabel).width(1300).padTop(50).spaceBottom(25).padRight(30).padLeft(60).row();
        this.battleQuestionWindow.add(buttons.closeQuestionButtonBattle).padBottom(20);
        this.battleQuestionWindow.pack();
        // Positioned right after pack, when the final size is known, so Align.center centers it on
        // the screen.
        this.battleQuestionWindow.setPosition(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f, Align.center);
        this.battleQuestionWindow.setTransform(true);
        // Origin set after pack so it uses the packed size. The window then scales in place around
        // its center.
        this.battleQuestionWindow.setOrigin(Align.center);
        this.battleQuestionWindow.setScale(scaleX);

        ////////////////////////////////////////////////////////Stats window
        this.enemiesKilledLabel = new Label("", styles.labelStyleFontin50); //Labels to show the stats
        // These three labels are placed in order under the STATS heading: victories, defeats, then
        // enemies killed.
        this.victoryLabel = new Label("", styles.labelStyleFontin50);
        this.defeatsLabel = new Label("", styles.labelStyleFontin50);

        // Created visible, like the remove and credit windows.
        this.statsWindow = createWindow("", styles.windowStyleTooltip, true, Touchable.disabled);
        this.statsWindow.add(new Label("STATS", styles.labelStyleFontin70)).padTop(30).spaceBottom(30).row();
        this.statsWindow.add(victoryLabel).padLeft(25).padRight(25).spaceBottom(15).row();
        this.statsWindow.add(defeatsLabel).padLeft(25).padRight(25).spaceBottom(15).row();
        this.statsWindow.add(enemiesKilledLabel).padLeft(25).padRight(25).spaceBottom(30).row();
        this.statsWindow.add(buttons.closeStats).padLeft(25).padRight(25).padBottom(25);
        // Sized before centering so the center alignment uses the true width and height.
        this.statsWindow.pack();
        // Integer division, as in the remove window, so odd screen sizes round down by half a
        // pixel.
        this.statsWindow.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, Align.center);
        this.statsWindow.setTransform(true);
        this.statsWindow.setOrigin(Align.center);
        this.statsWindow.setScale(scaleX);

        ////////////////////////////////////////////////////////Battle bar
        this.battleScrollTable = createTable(-1, true);
        // The content table fills the pane and is what rows are added to later.
        this.battleScrollPane = new ScrollPane(battleScrollTable, styles.scrollPaneStyle);
        this.battleScrollPane.setPosition(0, 0);
        // Fixed 500 by 300 size at the bottom-left corner. Content taller than 300 scrolls instead
        // of resizing the pane.
        this.battleScrollPane.setSize(500, 300);
        // Starts at the top of the content.
        this.battleScrollPane.setScrollPercentY(0);
        // Applies the scroll position at once rather than animating toward it.
        this.battleScrollPane.updateVisualScroll();
        this.battleScrollPane.setTransform(true);
        // No origin is set, so scaling happens about the pane's bottom-left corner at (0, 0),
        // keeping it in that corner.
        this.battleScrollPane.setScale(scaleX);
    }

    /**
     * Rebuilds the battle action bar from the spells and potions currently equipped on rogueView.
     * Every call makes new button objects and a new window. Only slots holding a spell or item get
     * a button, and End Turn is always last, so an empty slot simply leaves no gap. Call it after
     * the constructor, since it needs styles and buttons.
     */
    public void createBattleSpellWindow(RogueView rogueView, AssetManager assetManager, float scaleX) {
        // Fresh buttons with a placeholder style replace the previous ones each call, so no style
        // from an earlier battle carries over to a slot that is now empty.
        this.buttons.healthPotionButton = new TextButton("", styles.imageTextButtonStyleSmallestButton);
        this.buttons.manaPotionButton = new TextButton("", styles.imageTextButtonStyleSmallestButton);
        this.buttons.spell1 = new TextButton("", styles.imageTextButtonStyleSmallestButton70Fontin);
        this.buttons.spell2 = new TextButton("", styles.imageTextButtonStyleSmallestButton70Fontin);
        this.buttons.spell3 = new TextButton("", styles.imageTextButtonStyleSmallestButton70Fontin);
        this.buttons.spell4 = new TextButton("", styles.imageTextButtonStyleSmallestButton70Fontin);

        // Created visible and touchable, unlike the hidden pop-ups, because the bar is used
        // directly during battle.
        this.battleSpellWindow = createWindow("", styles.windowStyleTooltip, true, Touchable.enabled);
        //First put spells, then potions and last the end turn button
        TextureRegion textureRegion;

        //Spell 1
        if (rogueView.getSpell1().getSlot().getSpell() != null) {
            // The spell supplies the name of a region in the SpellArmor atlas. The same region is
            // used for both up and down, so the button looks the same when pressed.
            textureRegion = assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion(rogueView.getSpell1().getSlot().getSpell().getTextureRegion());
            // A new style object is made per button because each one carries its own spell
            // picture. Sharing one style would give every button the last picture set.
            ImageTextButton.ImageTextButtonStyle textButtonStyle = new ImageTextButton.ImageTextButtonStyle();
            textButtonStyle.up = new TextureRegionDrawable(textureRegion);
            textButtonStyle.down = new TextureRegionDrawable(textureRegion);
            textButtonStyle.font = assetManager.get("skins/fontin70.fnt", BitmapFont.class);
            // A TextButton accepts this ImageTextButtonStyle because it extends TextButtonStyle;
            // only up, down and font are used here.
            buttons.spell1.setStyle(textButtonStyle);

            // Only the first spell gets padLeft(40), which sets the left margin of the whole bar.
            // Later buttons rely on spaceRight for their gaps.
            this.battleSpellWindow.add(buttons.spell1).padLeft(40).spaceRight(40).padBottom(10).padTop(20);
        }

        //Spell 2
        if (rogueView.getSpell2().getSlot().getSpell() != null) {
            // Same steps as spell 1. If spell 1 is missing, this button becomes the first cell but
            // has no left padding.
            textureRegion = assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion(rogueView.getSpell2().getSlot().getSpell().getTextureRegion());
            ImageTextButton.ImageTextButtonStyle textButtonStyle = new ImageTextButton.ImageTextButtonStyle();
            textButtonStyle.up = new TextureRegionDrawable(textureRegion);
            textButtonStyle.down = new TextureRegionDrawable(textureRegion);
            textButtonStyle.font = assetManager.get("skins/fontin70.fnt", BitmapFont.class);
            buttons.spell2.setStyle(textButtonStyle);

            this.battleSpellWindow.add(buttons.spell2).spaceRight(40).padBottom(20).padTop(20);
        }

        //Spell 3
        if (rogueView.getSpell3().getSlot().getSpell() != null) {
            // Same steps as the earlier spells, reading slot 3.
            textureRegion = assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion(rogueView.getSpell3().getSlot().getSpell().getTextureRegion());
            ImageTextButton.ImageTextButtonStyle textButtonStyle = new ImageTextButton.ImageTextButtonStyle();
            textButtonStyle.up = new TextureRegionDrawable(textureRegion);
            textButtonStyle.down = new TextureRegionDrawable(textureRegion);
            textButtonStyle.font = assetManager.get("skins/fontin70.fnt", BitmapFont.class);
            buttons.spell3.setStyle(textButtonStyle);

            this.battleSpellWindow.add(buttons.spell3).spaceRight(40).padBottom(20).padTop(20);
        }

        //Spell 4
        if (rogueView.getSpell4().getSlot().getSpell() != null) {
            // Same steps as the earlier spells, reading slot 4.
            textureRegion = assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion(rogueView.getSpell4().getSlot().getSpell().getTextureRegion());
            ImageTextButton.ImageTextButtonStyle textButtonStyle = new ImageTextButton.ImageTextButtonStyle();
            textButtonStyle.up = new TextureRegionDrawable(textureRegion);
            textButtonStyle.down = new TextureRegionDrawable(textureRegion);
            textButtonStyle.font = assetManager.get("skins/fontin70.fnt", BitmapFont.class);
            buttons.spell4.setStyle(textButtonStyle);

            this.battleSpellWindow.add(buttons.spell4).spaceRight(40).padBottom(20).spaceRight(40).padTop(20);
        }

        //Health potion
        if (rogueView.getHealthPotionSlot().getSlot().getItem() != null) {
            // Potion items store their picture name the same way spells do and are looked up in
            // the same atlas.
            textureRegion = assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion(rogueView.getHealthPotionSlot().getSlot().getItem().getTextureRegion());
            ImageTextButton.ImageTextButtonStyle textButtonStyle = new ImageTextButton.ImageTextButtonStyle();
            textButtonStyle.up = new TextureRegionDrawable(textureRegion);
            textButtonStyle.down = new TextureRegionDrawable(textureRegion);
            textButtonStyle.font = assetManager.get("skins/fontin70.fnt", BitmapFont.class);

            // This replaces the placeholder button made at the top of the method, so the field now
            // holds a button built with the potion style.
            this.buttons.healthPotionButton = new TextButton("", textButtonStyle);
            this.buttons.healthPotionButton.setStyle(textButtonStyle);

            this.battleSpellWindow.add(buttons.healthPotionButton).spaceRight(40).padBottom(20).padTop(20);
        }

        //Mana potion
        if (rogueView.getManaPotionSlot().getSlot().getItem() != null) {
            // Same lookup as the health potion, reading the mana potion slot's item.
            textureRegion = assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion(rogueView.getManaPotionSlot().getSlot().getItem().getTextureRegion());
            ImageTextButton.ImageTextButtonStyle textButtonStyle = new ImageTextButton.ImageTextButtonStyle();
            textButtonStyle.up = new TextureRegionDrawable(textureRegion);
            textButtonStyle.down = new TextureRegionDrawable(textureRegion);
            // Unlike the other buttons, this style uses the 50-size font.
            textButtonStyle.font = assetManager.get("skins/fontin50.fnt", BitmapFont.class);
            this.buttons.manaPotionButton.setStyle(textButtonStyle);

            // Added after the health potion, so the bar order is spells, health potion, mana
            // potion, then End Turn.
            this.battleSpellWindow.add(buttons.manaPotionButton).spaceRight(40).padBottom(20).padTop(20);
        }

        //End turn button
        this.battleSpellWindow.add(this.buttons.endTurn).padRight(40).padBottom(20).padTop(20);

        //Place and pack window
        this.battleSpellWindow.pack();
        // The center is placed at x = W/2 + 150·scaleX and y = 0. Example: a 1920-wide screen with
        // scaleX 0.5 gives 960 + 75 = 1035.
        this.battleSpellWindow.setPosition(Gdx.graphics.getWidth() / 2 + (150 * scaleX), 0, Align.center);
        this.battleSpellWindow.setTransform(true);
        // The origin is the bottom middle, so scaling keeps the bottom edge fixed and pulls the
        // rest of the bar toward it.
        this.battleSpellWindow.setOrigin(Align.bottom);
        this.battleSpellWindow.setScale(scaleX);
    }

    /**
     * Builds the spell window and the inventory window from rogueView's slot actors and current
     * stats. It refills characterInfoLabels in a fixed order. Every call creates new windows,
     * tables and labels, while the slot actors themselves come from rogueView and are reused.
     */
    public void createWindowCharacter(RogueView rogueView, AssetManager assetManager, float scaleX) {
        ////////////////////////////////////////////////////////////Create spell window
        this.spellWindow = new Window("", styles.skinInventory);
        // The window uses the inventory skin for its style, and the tooltip texture replaces that
        // background.
        this.spellWindow.background(new SpriteDrawable(new Sprite(assetManager.get("Tooltip/TooltipBackground.png", Texture.class))));
        // colspan(4) lets the heading span the four main spell slots in the next row.
        this.spellWindow.add(new Label("Main Spells", styles.labelStyleFontin50)).padTop(60).spaceBottom(70).colspan(4).center().row();
        this.spellWindow.add(rogueView.getSpell1()).spaceBottom(70);
        this.spellWindow.add(rogueView.getSpell2()).spaceLeft(60).spaceRight(30).spaceBottom(70);
        this.spellWindow.add(rogueView.getSpell3()).spaceRight(30).spaceBottom(70);
        this.spellWindow.add(rogueView.getSpell4()).spaceBottom(70).row();
        this.spellWindow.add(new Label("Other spells", styles.labelStyleFontin50)).spaceBottom(50).colspan(4).center().row();
        this.spellWindow.add(rogueView.getSpellActor()).colspan(4).spaceBottom(20).padRight(45).padLeft(45).center().row();
        this.spellWindow.add(this.buttons.spellCombination).colspan(4).padBottom(30);
        // The close button goes into the title table so it appears at the window's top edge.
        this.spellWindow.getTitleTable().add(this.buttons.closeButton).size(80, 80).padTop(50);
        // Packed before the origin and scale are set, so the scaled window keeps its bottom-left
        // corner at the screen's bottom-left.
        this.spellWindow.pack();
        this.spellWindow.setPosition(0, 0);
        this.spellWindow.setTransform(true); //Needed to change origin and scale
        // The bottom-left origin matches the (0, 0) position, so scaling keeps the window anchored
        // in that corner.
        this.spellWindow.setOrigin(Align.bottomLeft);
        this.spellWindow.setScale(scaleX);

        ////////////////////////////////////////////////////////////Table inventory character slots
        this.characterTable = createTable(-1, false);

        // Each slot is a Stack with the border image first and the slot actor second. Stack draws
        // later children on top and sizes every child to its own size, so the slot sits over its
        // frame.
        Stack stackHead = new Stack(); //Helmet
        // The same SmallBagSlotBorder region frames every equipment, potion and remove slot below.
        stackHead.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        stackHead.add(rogueView.getSlotHead());
        // colspan(3) centers the head slot over the three-column rows beneath it.
        characterTable.add(stackHead).padTop(60).spaceBottom(30).colspan(3).center().row();

        Stack stackNeck = new Stack(); //Neck
        stackNeck.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        stackNeck.add(rogueView.getSlotNeck());
        characterTable.add(stackNeck).spaceBottom(30);

        Stack stackArmorChest = new Stack(); //Chest
        stackArmorChest.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        stackArmorChest.add(rogueView.getSlotArmorChest());
        characterTable.add(stackArmorChest).spaceRight(30).spaceLeft(30).spaceBottom(30);

        Stack stackBracelet = new Stack(); //Bracelet
        stackBracelet.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        stackBracelet.add(rogueView.getSlotBracelet());
        characterTable.add(stackBracelet).spaceBottom(30).row();

        Stack stackRing1 = new Stack(); //Ring1
        stackRing1.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        stackRing1.add(rogueView.getSlotRing1());
        characterTable.add(stackRing1).spaceBottom(30);

        Stack stackBelt = new Stack(); //Belt
        stackBelt.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        stackBelt.add(rogueView.getSlotBelt());
        characterTable.add(stackBelt).spaceBottom(30);

        Stack stackAmulet = new Stack(); //Amulet
        stackAmulet.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        stackAmulet.add(rogueView.getSlotAmulet());
        characterTable.add(stackAmulet).spaceBottom(30).row();

        Stack stackWeapon = new Stack(); //Weapon
        stackWeapon.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        stackWeapon.add(rogueView.getSlotWeapon());
        characterTable.add(stackWeapon).spaceBottom(30);

        Stack stackPants = new Stack(); //Pants
        stackPants.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        stackPants.add(rogueView.getSlotPants());
        characterTable.add(stackPants).spaceBottom(30);

        Stack stackShield = new Stack(); //Shield
        stackShield.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        stackShield.add(rogueView.getSlotShield());
        characterTable.add(stackShield).spaceBottom(30).row();

        Stack stackBoots = new Stack(); //Boots
        stackBoots.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        stackBoots.add(rogueView.getSlotBoots());
        characterTable.add(stackBoots).colspan(3).center().spaceBottom(50).row();

        Stack stackHealthPotion = new Stack(); //HealthPotion
        stackHealthPotion.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        stackHealthPotion.add(rogueView.getHealthPotionSlot());
        characterTable.add(stackHealthPotion).spaceBottom(30);

        Stack stackManaPotion = new Stack(); //ManaPotion
        stackManaPotion.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        stackManaPotion.add(rogueView.getManaPotionSlot());
        characterTable.add(stackManaPotion).spaceBottom(30);

        Stack stackDrinkPotion = new Stack(); //DrinkPotion
        stackDrinkPotion.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        stackDrinkPotion.add(rogueView.getDrinkPotionSlot());
        characterTable.add(stackDrinkPotion).spaceBottom(30);

        // This stack holds removeSlotActor and goes at the bottom of the stats column, not in the
        // equipment grid.
        Stack stackRemoveItem = new Stack(); //Remove
        stackRemoveItem.add(new Image(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder")));
        // This adds whatever removeSlotActor holds when the method runs, so that field must be
        // assigned before the call for the slot to show an actor.
        stackRemoveItem.add(removeSlotActor);

        ////////////////////////////////////////////////////////////Table stats
        Label stats = new Label("Stats", styles.labelStyleFontin70);
        // Each label captures the value at build time. Later changes show only if the label's text
        // is reset or this method runs again.
        Label life = new Label("Health: " + rogueView.getHealth() + "/" + rogueView.getMaxHealth(), styles.labelStyleFontin50);
        // Cleared first, so repeated calls keep exactly ten labels instead of adding more.
        this.characterInfoLabels.clear();
        // The trailing numbers give each label's fixed index. Code that reads this list by
        // position relies on this order: health 0 through money 9.
        this.characterInfoLabels.add(life); //0
        Label mana = new Label("Mana: " + rogueView.getMana() + "/" + rogueView.getMaxMana(), styles.labelStyleFontin50);
        this.characterInfoLabels.add(mana); //1
        Label defense = new Label("Defense: " + rogueView.getDefense(), styles.labelStyleFontin50);
        this.characterInfoLabels.add(defense); //2
        Label damage = new Label("Damage: " + rogueView.getDamage(), styles.labelStyleFontin50);
        this.characterInfoLabels.add(damage); //3
        Label magicDamage = new Label("Magic damage: " + rogueView.getMagicDamage(), styles.labelStyleFontin50);
        this.characterInfoLabels.add(magicDamage); //4
        Label magicDefense = new Label("Magic defense: " + rogueView.getMagicDefense(), styles.labelStyleFontin50);
        this.characterInfoLabels.add(magicDefense); //5
        Label poisonStats = new Label("Poison resistance: " + rogueView.getPoisonResistance() + "%", styles.labelStyleFontin50);
        this.characterInfoLabels.add(poisonStats); //6
        Label coldStats = new Label("Cold resistance: " + rogueView.getIceResistance() + "%", styles.labelStyleFontin50);
        this.characterInfoLabels.add(coldStats); //7
        Label fireStats = new Label("Fire resistance: " + rogueView.getFireResistance() + "%", styles.labelStyleFontin50);
        this.characterInfoLabels.add(fireStats); //8
        // Money is the last entry, index 9, and the only one followed by extra space before the
        // remove slot.
        Label moneyLabel = new Label("Money: " + rogueView.getMoney() + " coins", styles.labelStyleFontin50); //money
        this.characterInfoLabels.add(moneyLabel); //9

        // A plain table with default alignment and no fill. Its size comes from its rows inside
        // the inventory window.
        this.windowInfoCharacter = createTable(-1, false);
        this.windowInfoCharacter.add(stats).padTop(30).spaceBottom(50).top().row();
        // Rows are added by index, so the column shows the stats in the same order as the list.
        this.windowInfoCharacter.add(characterInfoLabels.get(0)).row();
        this.windowInfoCharacter.add(characterInfoLabels.get(1)).row();
        this.windowInfoCharacter.add(characterInfoLabels.get(2)).row();
        this.windowInfoCharacter.add(characterInfoLabels.get(3)).row();
        this.windowInfoCharacter.add(characterInfoLabels.get(4)).row();
        this.windowInfoCharacter.add(characterInfoLabels.get(5)).row();
        this.windowInfoCharacter.add(characterInfoLabels.get(6)).row();
        this.windowInfoCharacter.add(characterInfoLabels.get(7)).row();
        this.windowInfoCharacter.add(characterInfoLabels.get(8)).row();
        this.windowInfoCharacter.add(characterInfoLabels.get(9)).spaceBottom(40).row();
        // left() pins the remove slot to the left edge of the stats column.
        this.windowInfoCharacter.add(stackRemoveItem).left();

        //////////////////////////////////////////////////////////Complete character window
        inventoryWindow = createWindow("", styles.windowStyleTooltip, true, Touchable.enabled);
        // The close button goes into the title table, so it appears at the window's top edge.
        this.inventoryWindow.getTitleTable().add(this.buttons.closeButtonInventory).size(80, 80).padTop(40);
        // The three parts sit in one row: equipment slots on the left, the inventory actor in the
        // middle, and stats on the right.
        this.inventoryWindow.add(this.characterTable).spaceRight(50).padLeft(80).padBottom(30);
        this.inventoryWindow.add(rogueView.getInventoryActor()).padTop(30).padBottom(20).spaceRight(30);
        this.inventoryWindow.add(this.windowInfoCharacter).spaceBottom(20).padTop(30).padLeft(30).padRight(45);
        // This uses the window's size before pack, which for a newly made window is zero, so the
        // window ends up with its corner at (0, 0).
        inventoryWindow.setPosition(0, 0, Align.center);
        // pack sizes the window to the three-column row. No origin is set, so scaling applies
        // about the bottom-left corner.
        this.inventoryWindow.pack();
        this.inventoryWindow.setTransform(true);
        this.inventoryWindow.setScale(scaleX);
    }

    /**
     * Builds a new fusion window with two input slots, a result slot and the fusion spell list
     * below. The window is assigned to spellCombinationWindow and hidden at creation. slot1, slot2
     * and slotResult are the caller's actors.
     */
    public void addFusionSpells(SlotActor slot1, SlotActor slot2, SlotActor slotResult, RogueView rogueView, float scaleX) {
        // This replaces the window built in the constructor and any built by an earlier call.
        this.spellCombinationWindow = createWindow("", styles.windowStyleTooltip, false, Touchable.disabled);
        this.spellCombinationWindow.getTitleTable().add(this.buttons.closeButtonFusion).size(80, 80).padTop(40);
        this.spellCombinationWindow.add(new Label("Fusion", styles.labelStyleFontin50)).padTop(50).colspan(2).spaceBottom(60).row();
        this.spellCombinationWindow.setPosition(0, 0, Align.center);
        // These calls act on the new, empty window. Adding the slots below still moves them out of
        // any earlier parent, because scene2d removes an actor from its old group when it is added
        // to a new one.
        this.spellCombinationWindow.removeActor(slot1);
        this.spellCombinationWindow.removeActor(slot2);
        this.spellCombinationWindow.removeActor(slotResult);
        // The two input slots share the first content row, and each keeps 75 units of space below.
        this.spellCombinationWindow.add(slot1).padLeft(20).spaceRight(5).spaceBottom(75);
        this.spellCombinationWindow.add(slot2).padRight(20).spaceBottom(75).row();
        // colspan(2) centers the result slot under the two inputs.
        this.spellCombinationWindow.add(slotResult).colspan(2).center().spaceBottom(100).row();
        // The fusion spell list is a separate actor taken from rogueView. It is not rebuilt here.
        this.spellCombinationWindow.add(rogueView.getFusionSpellActor()).colspan(3).spaceBottom(40).padLeft(45).padRight(45).row();
        this.spellCombinationWindow.add(this.buttons.fusionButton).center().colspan(3).spaceRight(10).padBottom(20);
        // Packed before the origin and scale are set, so the bottom-left anchoring uses the final
        // size.
        this.spellCombinationWindow.pack();
        this.spellCombinationWindow.setPosition(0, 0);
        this.spellCombinationWindow.setTransform(true); //To change scale and origin
        // The bottom-left origin matches the (0, 0) position, so the scaled window stays in the
        // screen's bottom-left corner.
        this.spellCombinationWindow.setOrigin(Align.bottomLeft);
        this.spellCombinationWindow.setScale(scaleX);//Scale depending on the size of the screen
    }

    /**
     * Makes a window with the given title and style, and sets its visibility and touch handling
     * before returning it. visible is a boxed Boolean, so passing null fails with a
     * NullPointerException when it is unboxed.
     */
    public Window createWindow(String title, Window.WindowStyle style, Boolean visible, Touchable touchable) {
        Window window = new Window(title, style);
        // Windows made with visible false do not draw until other code shows them.
        window.setVisible(visible);
        window.setTouchable(touchable);

        return window;
    }

    /**
     * Makes a table and applies align only when it is not -1. Passing -1 keeps Table's default
     * center alignment. Example: createTable(-1, false) gives a centered table that is not
     * stretched to its parent. fillParent is a boxed Boolean, so null fails when unboxed.
     */
    public Table createTable(int align, Boolean fillParent) {
        Table table = new Table();
        // -1 marks "no alignment"; any other value is passed straight to Table.align.
        if (align != -1) {
            table.align(align);
        }
        // With true, the table resizes to its parent, or to the stage if it is a root actor,
        // whenever it is laid out.
        table.setFillParent(fillParent);

        return table;
    }
}
