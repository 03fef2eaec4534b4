/*
 * Builds and shows a scaled tooltip window describing whatever a Slot holds. The constructor loads
 * the background, stores the slot and asset manager, fills the window once through hasChanged and
 * registers itself on the slot so the slot can call hasChanged again later. Each refresh wipes the
 * rows and rebuilds them, with one layout for items of type 1, one for items of type 3 and one for
 * spells, then packs the window. The setVisible override keeps the window hidden whenever the slot
 * holds neither an item nor a spell, whatever the caller asks.
 */
package com.jalnetor.roguelike.Model.DragAndDrop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.jalnetor.roguelike.Controller.AssetManager;

public class SlotTooltip extends Window implements SlotListener {
    /**
     * The slot being described, read by both hasChanged and the setVisible override.
     */
    private Slot slot;
    private AssetManager assetManager;

    public SlotTooltip(Slot slot, Skin skin, String name, AssetManager assetManager) {
        super(name, skin);
        // The background is set from the tooltip texture before any rows are added.
        background(new SpriteDrawable(new Sprite(assetManager.get("Tooltip/TooltipBackground.png", Texture.class))));
        // Both fields are assigned before hasChanged below, because hasChanged reads assetManager
        // for fonts and textures. On an empty slot its setVisible call reaches the override, which
        // reads slot.
        this.slot = slot;
        this.assetManager = assetManager;
        hasChanged(slot);
        slot.addListener(this);
        // Starts hidden. Showing it later still goes through the override, which refuses while the
        // slot is empty.
        setVisible(false);
        // Transform must be on for the scale set below to apply when the window is drawn. The
        // centre origin makes it shrink or grow around its middle.
        setTransform(true);
        setOrigin(Align.center);
        // Scale is the screen width relative to a 1920-pixel reference. For example, a 1280-wide
        // screen gives 1280/1920 ≈ 0.67 and a 3840-wide one gives 2.0. The divisor is a float, so
        // the result isn't truncated to 0 below 1920.
        setScale(Gdx.graphics.getWidth()/1920F);
    }

    @Override
    public void hasChanged(Slot slot) {
        // An empty slot only hides the window and leaves the old rows in place. They are replaced
        // on the next refresh that finds content.
        if (slot.isEmptyItem() && slot.isEmptySpell()) {
            this.setVisible(false);
        } else {
            // Removes the rows of the previous refresh so that rebuilding doesn't stack them.
            this.clear();
            // The main style adds the name-panel background and is used only for the gold name row
            // at the top. The plain style serves every other row, and both styles are rebuilt on
            // each refresh.
            Label.LabelStyle labelStyleMain = new Label.LabelStyle();
            labelStyleMain.font = assetManager.get("skins/fontin50.fnt");
            labelStyleMain.background = new SpriteDrawable(new Sprite(assetManager.get("Tooltip/NamePanel.png", Texture.class)));
            Label.LabelStyle labelStyle = new Label.LabelStyle();
            labelStyle.font = assetManager.get("skins/fontin50.fnt");

            // The title text is emptied so the window name given to the constructor isn't shown
            // above the rows.
            this.getTitleLabel().setText("");
            // An item takes precedence. The spell branch runs only when getItem() returns null,
            // and it then relies on getSpell() returning a spell.
            if (slot.getItem() != null) {
                // Only types 1 and 3 add rows. Any other type leaves the window with no rows
                // before it is packed.
                switch (slot.getItem().getType()) {
                    // Type 1 layout is the name, the nonzero base stats, a divider, the nonzero
                    // resistances in cyan, another divider, the body slot in purple and the class
                    // restriction in green.
                    case 1:
                        Label newLabel = new Label(slot.getItem().getName(), labelStyleMain);
                        newLabel.setAlignment(Align.center);
                        newLabel.setColor(Color.GOLD);
                        this.add(newLabel).fillX().padLeft(5).padRight(6).padTop(3).row();
                        // Each stat row appears only when its value is nonzero, so negative values
                        // are still listed. An item with every stat at 0 shows just the name, the
                        // dividers, the slot row and the class row.
                        if (!(slot.getItem().getDamage() == 0)) {
                            Label newLabel1 = new Label("Damage: " + slot.getItem().getDamage(), labelStyle);
                            this.add(newLabel1).padLeft(20).padRight(20).row();
                        }
                        if (!(slot.getItem().getMagicDamage() == 0)) {
                            Label newLabel1 = new Label("Magic damage: " + slot.getItem().getMagicDamage(), labelStyle);
                            this.add(newLabel1).padLeft(20).padRight(20).row();
                        }
                        if (!(slot.getItem().getHealth() == 0)) {
                            Label newLabel1 = new Label("Health: " + slot.getItem().getHealth(), labelStyle);
                            this.add(newLabel1).padLeft(20).padRight(20).row();
                        }
                        if (!(slot.getItem().getMana() == 0)) {
                            Label newLabel1 = new Label("Mana: " + slot.getItem().getMana(), labelStyle);
                            this.add(newLabel1).padLeft(20).padRight(20).row();
                        }
                        if (!(slot.getItem().getArmor() == 0)) {
                            Label newLabel1 = new Label("Defense: " + slot.getItem().getArmor(), labelStyle);
                            this.add(newLabel1).padLeft(20).padRight(20).row();
                        }
                        if (!(slot.getItem().getMagicDefense() == 0)) {
                            Label newLabel1 = new Label("Magic defense: " + slot.getItem().getMagicDefense(), labelStyle);
                            this.add(newLabel1).padLeft(20).padRight(20).row();
                        }
                        // Dividers are added unconditionally, so two sit next to each other when
                        // every resistance is 0.
                        this.add(new Image(assetManager.get("Tooltip/Divider.png", Texture.class))).padLeft(20).padRight(20).row();
                        if (!(slot.getItem().getPoisonResistance() == 0)) {
                            // Resistances carry a percent sign, so a value of 15 reads "Poison
                            // resistance: 15%".
                            Label newLabel1 = new Label("Poison resistance: " + slot.getItem().getPoisonResistance() + "%", labelStyle);
                            newLabel1.setColor(Color.CYAN);
                            this.add(newLabel1).padLeft(20).padRight(20).row();
                        }
                        if (!(slot.getItem().getColdResistance() == 0)) {
                            Label newLabel1 = new Label("Cold resistance: " + slot.getItem().getColdResistance() + "%", labelStyle);
                            newLabel1.setColor(Color.CYAN);
                            this.add(newLabel1).padLeft(20).padRight(20).row();
                        }
                        if (!(slot.getItem().getFireResistance() == 0)) {
                            Label newLabel1 = new Label("Fire resistance: " + slot.getItem().getFireResistance() + "%", labelStyle);
                            newLabel1.setColor(Color.CYAN);
                            this.add(newLabel1).padLeft(20).padRight(20).row();
                        }
                        this.add(new Image(assetManager.get("Tooltip/Divider.png", Texture.class))).padLeft(20).padRight(20).row();
                        // Maps slot numbers 1 to 11 to a body-part label. Any other number adds no
                        // row and goes straight on to the class restriction.
                        switch (slot.getItem().getSlot()) {
                            case 1:
                                Label newLabel1 = new Label("Head", labelStyle);
                                newLabel1.setColor(Color.PURPLE);
                                this.add(newLabel1).padLeft(20).padRight(20).row();
                                break;
                            case 2:
                                Label newLabel2 = new Label("Necklace", labelStyle);
                                newLabel2.setColor(Color.PURPLE);
                                this.add(newLabel2).padLeft(20).padRight(20).row();
                                break;
                            case 3:
                                Label newLabel3 = new Label("Armor chest", labelStyle);
                                newLabel3.setColor(Color.PURPLE);
                                this.add(newLabel3).padLeft(20).padRight(20).row();
                                break;
                            case 4:
                                Label newLabel4 = new Label("Bracelet", labelStyle);
                                newLabel4.setColor(Color.PURPLE);
                                this.add(newLabel4).padLeft(20).padRight(20).row();
                                break;
                            case 5:
                                Label newLabel5 = new Label("Belt", labelStyle);
                                newLabel5.setColor(Color.PURPLE);
                                this.add(newLabel5).padLeft(20).padRight(20).row();
                                break;
                            case 6:
                                Label newLabel6 = new Label("Offhand weapon", labelStyle);
                                newLabel6.setColor(Color.PURPLE);
                                this.add(newLabel6).padLeft(20).padRight(20).row();
                                break;
                            case 7:
                                Label newLabel7 = new Label("Main weapon", labelStyle);
                                newLabel7.setColor(Color.PURPLE);
                                this.add(newLabel7).padLeft(20).padRight(20).row();
                                break;
                            case 8:
                                Label newLabel8 = new Label("Amulet", labelStyle);
                                newLabel8.setColor(Color.PURPLE);
                                this.add(newLabel8).padLeft(20).padRight(20).row();
                                break;
                            case 9:
                                Label newLabel9 = new Label("Ring", labelStyle);
                                newLabel9.setColor(Color.PURPLE);
                                this.add(newLabel9).padLeft(20).padRight(20).row();
                                break;
                            case 10:
                                Label newLabel10 = new Label("Pants", labelStyle);
                                newLabel10.setColor(Color.PURPLE);
                                this.add(newLabel10).padLeft(20).padRight(20).row();
                                break;
                            case 11:
                                Label newLabel11 = new Label("Boots", labelStyle);
                                newLabel11.setColor(Color.PURPLE);
                                this.add(newLabel11).padLeft(20).padRight(20).row();
                                break;
                        }
                        // The row is the value returned by getClassRestriction followed by the
                        // word "classes".
                        Label newLabel2 = new Label(slot.getItem().getClassRestriction() + " classes", labelStyle);
                        newLabel2.setColor(Color.GREEN);
                        this.add(newLabel2).padLeft(20).padRight(20).row();
                        break;
                    // Type 3 layout is the name row, followed by heal and restore lines for
                    // nonzero health and mana.
                    case 3:
                        Label newLabel1 = new Label(slot.getItem().getName(), labelStyleMain);
                        newLabel1.setAlignment(Align.center);
                        newLabel1.setColor(Color.GOLD);
                        // Later pad calls on a Cell replace earlier ones, so this name row ends up
                        // padded 20 on both sides rather than 5 and 6.
                        this.add(newLabel1).fillX().padLeft(5).padRight(6).padTop(3).padLeft(20).padRight(20).row();
                        if (!(slot.getItem().getHealth() == 0)) {
                            Label effectLabel = new Label("Heal yourself " + slot.getItem().getHealth() + " HP", labelStyle);
                            this.add(effectLabel).padLeft(20).padRight(20).row();
                        }
                        if (!(slot.getItem().getMana() == 0)) {
                            Label effectLabel = new Label("Restore yourself " + slot.getItem().getMana() + " MP", labelStyle);
                            this.add(effectLabel).padLeft(20).padRight(20).row();
                        }
                        break;
                }
            } else {
                // Spell layout is the name, then the nonzero damage, healing, mana cost, cooldown
                // and defense bonuses, then the class restriction.
                Label newLabel = new Label(slot.getSpell().getName(), labelStyleMain);
                newLabel.setAlignment(Align.center);
                newLabel.setColor(Color.GOLD);
                this.add(newLabel).fillX().padLeft(5).padRight(6).padTop(3).row();
                if (!(slot.getSpell().getDamage() == 0)) {
                    Label newLabel1 = new Label("Damage: " + slot.getSpell().getDamage(), labelStyle);
                    this.add(newLabel1).padLeft(20).padRight(20).row();
                }
                if (!(slot.getSpell().getMagicDamage() == 0)) {
                    Label newLabel1 = new Label("Magic damage: " + slot.getSpell().getMagicDamage(), labelStyle);
                    this.add(newLabel1).padLeft(20).padRight(20).row();
                }
                if (!(slot.getSpell().getHealth() == 0)) {
                    Label newLabel1 = new Label("Heal yourself for: " + slot.getSpell().getHealth() + " HP", labelStyle);
                    this.add(newLabel1).padLeft(20).padRight(20).row();
                }
                if (!(slot.getSpell().getMana() == 0)) {
                    // For spells the mana value is shown as a cost, not as a restore as it is for
                    // type 3 items.
                    Label newLabel1 = new Label("Mana required: " + slot.getSpell().getMana() + " MP", labelStyle);
                    this.add(newLabel1).padLeft(20).padRight(20).row();
                }
                if (!(slot.getSpell().getColdown() == 0)) {
                    Label newLabel1 = new Label("Coldown: " + slot.getSpell().getColdown(), labelStyle);
                    this.add(newLabel1).padLeft(20).padRight(20).row();
                }
                if (!(slot.getSpell().getArmor() == 0)) {
                    Label newLabel1 = new Label("Increase your defense " + slot.getSpell().getArmor() + " points", labelStyle);
                    this.add(newLabel1).padLeft(20).padRight(20).row();
                }
                if (!(slot.getSpell().getMagicDefense() == 0)) {
                    Label newLabel1 = new Label("Increase your magic defense " + slot.getSpell().getMagicDefense() + " points", labelStyle);
                    this.add(newLabel1).padLeft(20).padRight(20).row();
                }
                Label newLabel1 = new Label(slot.getSpell().getClassRestriction() + " classes", labelStyle);
                newLabel1.setColor(Color.GREEN);
                // Unlike the item version, this row gets no side padding.
                this.add(newLabel1).row();
            }
            // Resizes the window to fit the rows just added, so it grows and shrinks with the
            // number of stats shown. The scale keeps turning around the new centre.
            this.pack();
            setOrigin(Align.center);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // Calls the parent first, then forces the window hidden when the slot holds neither an
        // item nor a spell. A request to show the window on an empty slot therefore still leaves
        // it hidden.
        super.setVisible(visible);
        if (slot.isEmptyItem() && slot.isEmptySpell()) {
            super.setVisible(false);
        }
    }
}
