/*
 * Builds, in one constructor pass, every Scene2D style object the game's screens read as public
 * fields: button, label, window, check box and scroll pane styles. Textures, atlases and fonts are
 * fetched from the passed asset manager by path, and a few HUD images are looked up by region name
 * in an atlas-backed skin. Five private factory methods fill in only the style fields each kind of
 * widget needs. Nothing is rebuilt later, so anything changed on a style or font after
 * construction is seen by every widget using it.
 */
package com.jalnetor.roguelike.Model.Resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.jalnetor.roguelike.Controller.AssetManager;

public class Styles {
    //para el inventario
    public Skin skinInventory;
    /**
     * Wraps the HUD texture atlas, so its regions can be fetched by name with getDrawable; those
     * names must exist in the atlas or the lookup fails during construction.
     */
    public Skin skinHUD;

    /**
     * Button styles fed by createTextButtonStyle draw their image as the button background; those
     * fed by createImageTextButtonStyle draw it as an icon beside the text instead.
     */
    public ImageTextButton.ImageTextButtonStyle imageTextButtonStylequestionButton;
    public ImageTextButton.ImageTextButtonStyle imageTextButtonStylecloseQuestionButton;

    //pass turn
    public ImageTextButton.ImageTextButtonStyle imageTextButtonStyleEndTurn;

    public ImageTextButton.ImageTextButtonStyle imageTextButtonStyleCharacter;
    public ImageTextButton.ImageTextButtonStyle imageTextButtonStyleSpell;
    public ImageTextButton.ImageTextButtonStyle imageTextButtonStyleMap;
    public ImageTextButton.ImageTextButtonStyle imageTextButtonStyleDialog;

    //labelStyles
    public Label.LabelStyle labelStyleFontinNormal;
    public Label.LabelStyle labelStyleFontin50;
    public Label.LabelStyle labelStyleFontin70;
    public Label.LabelStyle labelStyleFontin28;
    public Label.LabelStyle labelStyleFontin40;
    public Label.LabelStyle labelStyleFontin12Invert;
    public Label.LabelStyle labelStyleFontin22;


    public ImageTextButton.ImageTextButtonStyle imageTextButtonStyleSmallButton;
    //Pause
    public ImageTextButton.ImageTextButtonStyle imageTextButtonStylePauseButton;
    public ImageTextButton.ImageTextButtonStyle imageTextButtonStyleSmallestButton;
    public ImageTextButton.ImageTextButtonStyle imageTextButtonStyleSmallestButton70Fontin;
    //Mapa (cancel)
    public ImageTextButton.ImageTextButtonStyle imageTextButtonStyleCancelMap;
    //Close
    public ImageTextButton.ImageTextButtonStyle imageTextButtonStyleCloseButton;
    //CloseVertical
    public ImageTextButton.ImageTextButtonStyle imageTextButtonStyleCloseButtonVertical;

    //CheckBox
    public CheckBox.CheckBoxStyle checkBoxStyle;

    //windowStyle
    public Window.WindowStyle windowStyleInfoCharacter;
    public Window.WindowStyle windowStyleDialog;
    public Window.WindowStyle windowStyleTooltip;

    public ScrollPane.ScrollPaneStyle scrollPaneStyle;

    public Window.WindowStyle windowStyleLoot;


    /**
     * Every path and atlas region named here must be available from the asset manager when the
     * constructor runs, because each style is built eagerly. Up and down drawables always come
     * from the same image, so pressed buttons look the same as released ones.
     */
    public Styles(AssetManager assetManager) {
        // Skins
        skinHUD = new Skin(assetManager.get("HUDNoBattle/HUDNoBattle.atlas", TextureAtlas.class));
        // Unlike the HUD skin, this one is read straight from a JSON file, bypassing the asset
        // manager.
        skinInventory = new Skin(Gdx.files.internal("skins/uiskin.json"));

        imageTextButtonStylequestionButton = createTextButtonStyle(new SpriteDrawable(new Sprite(assetManager.get("GUI/help.png", Texture.class))), new SpriteDrawable(new Sprite(assetManager.get("GUI/help.png", Texture.class))), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        imageTextButtonStylecloseQuestionButton = createTextButtonStyle(new SpriteDrawable(new Sprite(assetManager.get("MainMenu/BotonSmall.png", Texture.class))), new SpriteDrawable(new Sprite(assetManager.get("MainMenu/BotonSmall.png", Texture.class))), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        imageTextButtonStyleEndTurn = createTextButtonStyle(new SpriteDrawable(new Sprite(assetManager.get("SpellArmor/Pass.png", Texture.class))), new SpriteDrawable(new Sprite(assetManager.get("SpellArmor/Pass.png", Texture.class))), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        // Uses the icon-style factory, so the "Character" region is drawn as the button's image
        // rather than its background.
        imageTextButtonStyleCharacter = createImageTextButtonStyle(skinHUD.getDrawable("Character"), skinHUD.getDrawable("Character"), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        imageTextButtonStyleSpell = createImageTextButtonStyle(skinHUD.getDrawable("Book"), skinHUD.getDrawable("Book"), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        imageTextButtonStyleMap = createImageTextButtonStyle(skinHUD.getDrawable("Scroll"), skinHUD.getDrawable("Scroll"), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        imageTextButtonStyleDialog = createTextButtonStyle(new SpriteDrawable(new Sprite(assetManager.get("MainMenu/SmallestButton.png", Texture.class))), new SpriteDrawable(new Sprite(assetManager.get("MainMenu/SmallestButton.png", Texture.class))), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        labelStyleFontinNormal = createLabelStyle(assetManager.get("skins/fontin50.fnt",  BitmapFont.class));
        labelStyleFontin50 = createLabelStyle(assetManager.get("skins/fontin50.fnt",  BitmapFont.class));
        labelStyleFontin70 = createLabelStyle(assetManager.get("skins/fontin70.fnt",  BitmapFont.class));
        labelStyleFontin28 = createLabelStyle(assetManager.get("skins/fontin28.fnt", BitmapFont.class));
        labelStyleFontin40 = createLabelStyle(assetManager.get("skins/fontin40.fnt", BitmapFont.class));
        // Builds its own BitmapFont instead of taking the managed one, with flip set to true so
        // glyphs draw for a y-down coordinate system, and tints the text black through the style's
        // font color.
        labelStyleFontin12Invert = new Label.LabelStyle(new BitmapFont(Gdx.files.internal("skins/fontin12.fnt"), true), Color.BLACK);
        labelStyleFontin22 = createLabelStyle(assetManager.get("skins/fontin22.fnt", BitmapFont.class));
        imageTextButtonStyleSmallButton = createTextButtonStyle(new SpriteDrawable(new Sprite(assetManager.get("MainMenu/BotonSmall.png", Texture.class))), new SpriteDrawable(new Sprite(assetManager.get("MainMenu/BotonSmall.png", Texture.class))), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        //Pause Button
        imageTextButtonStylePauseButton = createTextButtonStyle(new SpriteDrawable(new Sprite(assetManager.get("GUI/pause.png", Texture.class))), new SpriteDrawable(new Sprite(assetManager.get("GUI/pause.png", Texture.class))), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        imageTextButtonStyleSmallestButton = createTextButtonStyle(new SpriteDrawable(new Sprite(assetManager.get("MainMenu/SmallestButton.png", Texture.class))), new SpriteDrawable(new Sprite(assetManager.get("MainMenu/SmallestButton.png", Texture.class))), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        //Con 70 Font
        imageTextButtonStyleSmallestButton70Fontin = createTextButtonStyle(new SpriteDrawable(new Sprite(assetManager.get("MainMenu/SmallestButton.png", Texture.class))), new SpriteDrawable(new Sprite(assetManager.get("MainMenu/SmallestButton.png", Texture.class))), assetManager.get("skins/fontin70.fnt",  BitmapFont.class));
        // Sets the colour on the BitmapFont object itself, not on the style's fontColor, so if the
        // manager returns this same font instance elsewhere, such as for labelStyleFontin70, that
        // text turns black too.
        imageTextButtonStyleSmallestButton70Fontin.font.setColor(Color.BLACK);

        //Mapa (cancel)
        imageTextButtonStyleCancelMap = createTextButtonStyle(skinHUD.getDrawable("CancelMap"), skinHUD.getDrawable("CancelMap"), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        //Close
        imageTextButtonStyleCloseButton = createTextButtonStyle(new SpriteDrawable(new Sprite(assetManager.get("GUI/CloseButton.png", Texture.class))), new SpriteDrawable(new Sprite(assetManager.get("GUI/CloseButton.png", Texture.class))), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        //CloseButtonVertical
        imageTextButtonStyleCloseButtonVertical = createTextButtonStyle(new SpriteDrawable(new Sprite(assetManager.get("MainMenu/SmallestButtonVertical.png", Texture.class))), new SpriteDrawable(new Sprite(assetManager.get("MainMenu/SmallestButtonVertical.png", Texture.class))), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        //CheckBox
        checkBoxStyle = createCheckBoxStyle(new SpriteDrawable(new Sprite(assetManager.get("GUI/checkbox1.png", Texture.class))), new SpriteDrawable(new Sprite(assetManager.get("GUI/checkbox1_tick.png", Texture.class))), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        // Takes a named region from the SpellArmor atlas instead of a whole texture; the Sprite
        // covers just that region.
        windowStyleInfoCharacter = createWindowStyle(new SpriteDrawable(new Sprite(assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("SmallBagSlotBorder"))), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));
        windowStyleDialog = createWindowStyle(new SpriteDrawable(new Sprite(assetManager.get("Dialog/background.png", Texture.class))), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));
        windowStyleTooltip = createWindowStyle(new SpriteDrawable(new Sprite(assetManager.get("Tooltip/TooltipBackground.png", Texture.class))), assetManager.get("skins/fontin50.fnt",  BitmapFont.class));

        //Para los scroll
        scrollPaneStyle = new ScrollPane.ScrollPaneStyle();
        // Only the vertical knob and track are set, so horizontal scrolling and the pane
        // background have no drawables.
        scrollPaneStyle.vScrollKnob = new TextureRegionDrawable(new TextureRegion(assetManager.get("GUI/scrollbar.png", Texture.class)));
        scrollPaneStyle.vScroll = new TextureRegionDrawable(new TextureRegion(assetManager.get("GUI/scrollBack.png", Texture.class)));

        // Given a title font but no background, so a window using this style draws no frame behind
        // its contents.
        windowStyleLoot = new Window.WindowStyle();
        windowStyleLoot.titleFont = assetManager.get("skins/fontin50.fnt",  BitmapFont.class);

    }

    /**
     * Sets only the font; fontColor stays unset, so callers colour text through the label if
     * needed.
     */
    private Label.LabelStyle createLabelStyle(BitmapFont font){
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = font;

        return labelStyle;
    }

    /**
     * The background drawable is shared by reference, so windows built from one style all draw the
     * same drawable object.
     */
    private Window.WindowStyle createWindowStyle(Drawable background , BitmapFont titleFont){
        Window.WindowStyle windowStyle = new Window.WindowStyle();
        windowStyle.background = background;
        windowStyle.titleFont = titleFont;
        return windowStyle;

    }

    /**
     * The first drawable is shown when unchecked and the second when checked; for the settings
     * check box that is the empty box image and the ticked one.
     */
    private CheckBox.CheckBoxStyle createCheckBoxStyle(Drawable upImage , Drawable downImage , BitmapFont font){
        CheckBox.CheckBoxStyle checkBoxStyle = new CheckBox.CheckBoxStyle();
        checkBoxStyle.checkboxOff = upImage;
        checkBoxStyle.checkboxOn = downImage;
        checkBoxStyle.font = font;
        return checkBoxStyle;


    }
    /**
     * Fills up and down, which Scene2D draws as the button's background stretched to the button's
     * size, and leaves the image fields empty.
     */
    private ImageTextButton.ImageTextButtonStyle createTextButtonStyle(Drawable upImage , Drawable downImage , BitmapFont font){
        ImageTextButton.ImageTextButtonStyle imageTextButtonStyle = new ImageTextButton.ImageTextButtonStyle();
        imageTextButtonStyle.up = upImage;
        imageTextButtonStyle.down = downImage;
        imageTextButtonStyle.font = font;
        return imageTextButtonStyle;

    }

    /**
     * Fills imageUp and imageDown, which ImageTextButton draws as an image next to its label, and
     * leaves up and down empty so no background is drawn.
     */
    private ImageTextButton.ImageTextButtonStyle createImageTextButtonStyle(Drawable upImage , Drawable downImage , BitmapFont font){
        ImageTextButton.ImageTextButtonStyle imageTextButtonStyle = new ImageTextButton.ImageTextButtonStyle();
        imageTextButtonStyle.imageUp = upImage;
        imageTextButtonStyle.imageDown = downImage;
        imageTextButtonStyle.font = font;
        return imageTextButtonStyle;

    }
}
