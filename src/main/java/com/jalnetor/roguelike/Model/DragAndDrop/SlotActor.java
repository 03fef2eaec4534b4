/*
 * Renders one Slot as an image button and keeps its picture in step with that slot. The
 * constructor builds the first style from the slot's content and then registers itself as the
 * slot's listener, so every add or remove on the Slot calls hasChanged, which rebuilds the style.
 * The rebuild uses the atlas, mode and category stored at construction. The picture is the held
 * spell first, then the held item, then a placeholder picked by category in item mode, or one
 * spell placeholder otherwise.
 */
package com.jalnetor.roguelike.Model.DragAndDrop;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

// displays a slot as an image button
public class SlotActor extends ImageButton implements SlotListener {
    // attributes
    private Slot slot;
    /**
     * Kept only so hasChanged can rebuild the style with the same atlas given to the constructor.
     */
    private TextureAtlas spellArmorAtlas;
    private int choose;
    private int principalSlot;

    /**
     *
     * @param slot Slot to represent
     * @param atlas TextureAtlas to use
     * @param choose 1 to select item, otherwise spell
     */
    public SlotActor(Slot slot, TextureAtlas atlas, int choose) {
        // createStyle has to be static because it runs inside the super call, before any field of
        // this actor is set.
        super(createStyle(slot,atlas,choose, slot.getPrincipalSlot()));
        this.choose = choose;
        this.slot = slot;
        this.principalSlot = slot.getPrincipalSlot();
        this.spellArmorAtlas = atlas;
        // Registering last means the first notification already finds choose, principalSlot and
        // the atlas assigned.
        slot.addListener(this);
    }


    /**
     * @param slot Slot to represent
     * @param atlas TextureAtlas to use
     * @param choose 1 to select item, otherwise spell
     * @param principalSlot number from 0 to 15 for the default image
     * @return ImageButtonStyle
     */
    private static ImageButtonStyle createStyle(Slot slot, TextureAtlas atlas, int choose, int principalSlot) {
        // Fallback when nothing below matches, for example an empty slot in item mode whose
        // category is outside 0 to 15; the button then shows a region with no texture.
        TextureRegion region = new TextureRegion();
        // A spell wins over an item if a slot somehow holds both, so spell slots never show item
        // art.
        if(slot.getSpell() != null) {
            region = atlas.findRegion(slot.getSpell().getTextureRegion());
        } else if(slot.getItem() != null) {
            region = atlas.findRegion(slot.getItem().getTextureRegion());
        } else if(choose == 1) {
            // The category picks the placeholder; for example an empty slot with category 12 shows
            // the drink-potion image.
            switch (principalSlot) { // default images
                case 0: region =atlas.findRegion("SmallBagSlotBorder");
                    break;
                case 1: region =atlas.findRegion("head_slot");
                    break;
                case 2: region =atlas.findRegion("neck_slot");
                    break;
                case 3: region =atlas.findRegion("armor_slot");
                    break;
                case 4: region=atlas.findRegion("bracelet_slot");
                    break;
                case 5: region =atlas.findRegion("belt_slot");
                    break;
                case 6: region =atlas.findRegion("offhand_slot");
                    break;
                case 7: region =atlas.findRegion("mainWeapon_slot");
                    break;
                case 8: region =atlas.findRegion("amulet_slot");
                    break;
                case 9: region =atlas.findRegion("ring_slot");
                    break;
                case 10: region =atlas.findRegion("legs_slot");
                    break;
                case 11: region =atlas.findRegion("shoes_slot");
                    break;
                case 12: region=atlas.findRegion("drink-potion");
                    break;
                case 13: region =atlas.findRegion("health-potion");
                    break;
                case 14: region =atlas.findRegion("mana-potion");
                    break;
                case 15: region = atlas.findRegion("trash");
                    break;
            }
        } else { // spell case
            // Every empty slot in spell mode shares this one placeholder, whatever its category.
            region = atlas.findRegion("attack_mask");
        }

        ImageButtonStyle style = new ImageButtonStyle();
        // Up and down use the same drawable, so pressing the button does not change its look.
        style.imageUp = new TextureRegionDrawable(region);
        style.imageDown = new TextureRegionDrawable(region);

        return style;
    }

    @Override
    public void hasChanged(Slot slot) {
        // The category stored at construction is reused, which matches the slot's own value
        // because Slot offers no way to change it.
        setStyle(createStyle(slot, spellArmorAtlas, choose, this.principalSlot));
    }

    /**
     *
     * @return Slot object associated to this SlotActor object
     */
    public Slot getSlot() {return this.slot;}
}
