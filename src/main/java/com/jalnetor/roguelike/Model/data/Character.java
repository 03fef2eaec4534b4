/*
 * Represents the player hero as a scene2d Actor. It holds the hero's grid cell and isometric
 * screen position, two sets of stats (basic and complete), money, and slot actors for equipment,
 * potions and spells. The constructor builds every slot from one atlas and registers each on a
 * single DragAndDrop, then builds three InventoryActors that share that DragAndDrop and a
 * back-reference to this character. Tooltips need a stage and skin, so the setTooltipActors*
 * methods are called after construction. clearCharacter returns slots and stats to their starting
 * values but leaves position untouched.
 */
package com.jalnetor.roguelike.Model.data;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.jalnetor.roguelike.Controller.AssetManager;
import com.jalnetor.roguelike.Model.DragAndDrop.Inventory;
import com.jalnetor.roguelike.Model.DragAndDrop.InventoryActor;
import com.jalnetor.roguelike.Model.DragAndDrop.Slot;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotActor;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotSource;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotTarget;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotTooltip;
import com.jalnetor.roguelike.Model.DragAndDrop.TooltipListener;
import com.jalnetor.roguelike.Model.Pathfinding.GraphPathImp;
import com.jalnetor.roguelike.Model.Resource.GameStage;

public class Character extends Actor {

    /**
     * Grid (matrix) coordinates of the hero, set by setInitialZone and the plain setters; the
     * screen position is derived from them only in setInitialZone.
     */
    private int heroX, heroY;

    /**
     * Stored as float although setInitialZone fills them with the int starting cell; only the
     * setters change them afterwards.
     */
    private float lastHeroX, lastHeroY;

    public int turn;

    /**
     * One instance shared by all equipment, potion and spell slots and by the three
     * InventoryActors, which is what lets an item or spell be dragged between any of them.
     */
    private DragAndDrop dragAndDrop = new DragAndDrop();


    /**
     * Reset to 0 by clearCharacter; otherwise changed only through setPath.
     */
    private int path=0;

    /**
     * Reset to 0 by clearCharacter; otherwise changed only through setIdleState.
     */
    private int IdleState=0;

    //----- max health & mana -----
    private int maxMana=0, maxHealth=0;


    //---------------- basic stats ----------------//

    private int basicHealth=400;

    /**
     * Basic values are the defaults that clearCharacter assigns again (health 400, mana 200,
     * defenses 200, damage 50, magic damage 70, resistances 0). If an initializer here changes,
     * the matching line in clearCharacter has to change with it, or a cleared character would
     * differ from a new one.
     */
    private int basicMana=200;

    private int basicDefense=200;

    private int basicMagicDefense=200;

    private int basicDamage=50;

    private int basicMagicDamage=70;

    private float basicFireResistance=0;

    private float basicIceResistance=0;

    private float basicPoisonResistance=0;

    /**
     * Starting money; clearCharacter sets it back to 50.
     */
    private int money=50;

    //---------------- basic stats ----------------//


    //---------------- complete stats ----------------//

    private int health =0;

    /**
     * Complete stats start at 0 and change only through their setters; clearCharacter zeroes them
     * again.
     */
    private int mana =0;

    private int defense=0;

    private int damage =0;

    private int magicDamage=0;

    private float fireResistance=0;

    private float iceResistance=0;

    private float poisonResistance=0;

    private int magicDefense=0;

    //---------------- complete stats ----------------//

    public GraphPathImp resultPath = new GraphPathImp();

    // character inventory sprite
    private Sprite spriteMap = new Sprite(new Texture("GUI/visored-helm.png"));

    /**
     * Each equipment slot gets a distinct third Slot argument from 1 to 11 and the potion slots
     * get 12 to 14, while all four spell slots share 1.
     */
    private SlotActor slotHead, slotNeck, slotArmorChest, slotBracelet, slotBelt, slotShield, slotWeapon, slotAmulet, slotRing1, slotPants, slotBoots;

    private SlotActor drinkPotionSlot, healthPotionSlot, manaPotionSlot;

    private SlotActor spell1, spell2, spell3, spell4;

    /**
     * Package-private, unlike the other two inventory actors; outside the package it is reached
     * through getInventoryActor.
     */
    InventoryActor inventoryActor;
    private InventoryActor spellActor;
    private InventoryActor fusionSpellActor;


    /**
     * Requires that the AssetManager already has "SpellArmor/SpellArmor.atlas" loaded, since every
     * slot and inventory actor fetches it with get.
     */
    public Character(AssetManager assetManager){

        spriteMap.flip(false,true); //flip vertically

        // The last constructor argument is 1 for equipment and potion slots and 2 for spell slots;
        // the same value is passed to each slot's SlotSource and to the matching InventoryActor,
        // so those values are kept in step.
        slotHead = new SlotActor(new Slot(null,0,1), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),1);
        slotNeck = new SlotActor(new Slot(null,0,2), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),1);
        slotArmorChest = new SlotActor(new Slot(null,0,3), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),1);
        slotBracelet = new SlotActor(new Slot(null,0,4), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),1);
        slotBelt = new SlotActor(new Slot(null,0,5), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),1);
        slotShield = new SlotActor(new Slot(null,0,6), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),1);
        slotWeapon = new SlotActor(new Slot(null,0,7), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),1);
        slotAmulet = new SlotActor(new Slot(null,0,8), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),1);
        slotRing1 = new SlotActor(new Slot(null,0,9), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),1);
        slotPants = new SlotActor(new Slot(null,0,10), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),1);
        slotBoots = new SlotActor(new Slot(null,0,11), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),1);

        drinkPotionSlot = new SlotActor(new Slot(null,0,12), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),1);
        healthPotionSlot = new SlotActor(new Slot(null,0,13), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),1);
        manaPotionSlot = new SlotActor(new Slot(null,0,14), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),1);

        // Spell slots all pass 1 as the third Slot argument, unlike the numbered equipment slots
        // above.
        spell1 = new SlotActor(new Slot(null,0,1), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),2);
        spell2 = new SlotActor(new Slot(null,0,1), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),2);
        spell3 = new SlotActor(new Slot(null,0,1), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),2);
        spell4 = new SlotActor(new Slot(null,0,1), assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),2);

        //drag and drop all equipped objects //
        dragAndDrop.addSource(new SlotSource(slotHead, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class),this));
        // Each slot is added both as a source, so a drag can start from it, and as a target, so a
        // drop can land on it; a slot registered only one way would allow just one direction.
        dragAndDrop.addTarget(new SlotTarget(slotHead));

        dragAndDrop.addSource(new SlotSource(slotNeck, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(slotNeck));

        dragAndDrop.addSource(new SlotSource(slotRing1, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(slotRing1));

        dragAndDrop.addSource(new SlotSource(slotShield, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(slotShield));

        dragAndDrop.addSource(new SlotSource(slotBracelet, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(slotBracelet));

        dragAndDrop.addSource(new SlotSource(slotPants, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(slotPants));

        dragAndDrop.addSource(new SlotSource(slotBelt, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(slotBelt));

        dragAndDrop.addSource(new SlotSource(slotArmorChest, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(slotArmorChest));

        dragAndDrop.addSource(new SlotSource(slotAmulet, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(slotAmulet));

        dragAndDrop.addSource(new SlotSource(slotWeapon, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(slotWeapon));

        dragAndDrop.addSource(new SlotSource(slotShield, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(slotShield));

        dragAndDrop.addSource(new SlotSource(slotBoots, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(slotBoots));

        dragAndDrop.addSource(new SlotSource(drinkPotionSlot, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(drinkPotionSlot));

        dragAndDrop.addSource(new SlotSource(healthPotionSlot, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(healthPotionSlot));

        dragAndDrop.addSource(new SlotSource(manaPotionSlot, 1, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(manaPotionSlot));

        //add spell and fusion
        dragAndDrop.addSource(new SlotSource(spell1, 2, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(spell1));

        dragAndDrop.addSource(new SlotSource(spell2, 2, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(spell2));

        dragAndDrop.addSource(new SlotSource(spell3, 2, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(spell3));

        dragAndDrop.addSource(new SlotSource(spell4, 2, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), this));
        dragAndDrop.addTarget(new SlotTarget(spell4));


        // Item inventory has 35 slots; the spell and fusion inventories 20 each. The integers 1/5
        // and 2/10 are passed to InventoryActor unchanged, with 1 or 2 matching the slot group.
        inventoryActor = new InventoryActor(new Inventory(35), dragAndDrop, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), 1, 5, this);
        spellActor = new InventoryActor(new Inventory(20), dragAndDrop, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), 2, 10, this);
        fusionSpellActor = new InventoryActor(new Inventory(20), dragAndDrop, assetManager.get("SpellArmor/SpellArmor.atlas",TextureAtlas.class), 2, 10, this);

    }

    /**
     * Builds a tooltip whose label is the slot's item name if an item is present, else its spell
     * name, else an empty string. The name is read once here, at the time of the call.
     */
    private void addTooltip(Skin skinInventory, SlotActor slotActor, GameStage stage, AssetManager assetManager){

        SlotTooltip slotTooltip;

        if( slotActor.getSlot().getItem()!=null )
            slotTooltip = new SlotTooltip(slotActor.getSlot(), skinInventory, slotActor.getSlot().getItem().getName(), assetManager);

        else if( slotActor.getSlot().getSpell()!=null )
            slotTooltip = new SlotTooltip(slotActor.getSlot(), skinInventory, slotActor.getSlot().getSpell().getName(), assetManager);

        else
            slotTooltip = new SlotTooltip(slotActor.getSlot(), skinInventory, "", assetManager);

        // The tooltip is added to the stage as its own actor rather than as a child of the slot,
        // and the listener attached next links the two.
        stage.addActor(slotTooltip);

        slotActor.addListener(new TooltipListener(slotTooltip,true));
    }

    /**
     * Covers the eleven equipment slots and every slot actor of the item inventory; the three
     * potion slots are not included. Each call adds new tooltip actors and listeners, so calling
     * it again stacks a second set.
     */
    public void setTooltipActorsItem(GameStage stage, Skin skinInventory, AssetManager assetManager){

        addTooltip(skinInventory,slotHead,stage,assetManager);
        addTooltip(skinInventory,slotNeck,stage,assetManager);
        addTooltip(skinInventory,slotArmorChest,stage,assetManager);
        addTooltip(skinInventory,slotBracelet,stage,assetManager);
        addTooltip(skinInventory,slotBelt,stage,assetManager);
        addTooltip(skinInventory,slotShield,stage,assetManager);
        addTooltip(skinInventory,slotWeapon,stage,assetManager);
        addTooltip(skinInventory,slotAmulet,stage,assetManager);
        addTooltip(skinInventory,slotRing1,stage,assetManager);
        addTooltip(skinInventory,slotPants,stage,assetManager);
        addTooltip(skinInventory,slotBoots,stage,assetManager);

        // Iterates over the item inventory's slot actors.
        for(int i=0; i<inventoryActor.getSlotActors().size(); i++)
            addTooltip(skinInventory,inventoryActor.getSlotActors().get(i),stage,assetManager);

    }


    /**
     * Covers the four spell bar slots and every slot of the spell inventory; as with items,
     * repeated calls add further tooltips and listeners.
     */
    public void setTooltipActorsSpell(GameStage stage, Skin skinInventory, AssetManager assetManager){

        addTooltip(skinInventory,spell1,stage,assetManager);
        addTooltip(skinInventory,spell2,stage,assetManager);
        addTooltip(skinInventory,spell3,stage,assetManager);
        addTooltip(skinInventory,spell4,stage,assetManager);


        // Iterates over the spell inventory's slot actors.
        for(int i=0; i<spellActor.getSlotActors().size(); i++)
            addTooltip(skinInventory, spellActor.getSlotActors().get(i), stage,assetManager);


    }

    /**
     * Only the fusion inventory's own slots get tooltips here; it has no separate bar slots.
     */
    public void setTooltipActorsFusionSpell(GameStage stage, Skin skinInventory, AssetManager assetManager){


        for(int i=0; i<fusionSpellActor.getSlotActors().size(); i++)
            addTooltip(skinInventory, fusionSpellActor.getSlotActors().get(i), stage,assetManager);

    }



    /**
     * Sets grid position, the last position, and the actor's screen position together. Example:
     * cell (3,1) gives x = (3-1)*32 = 64 and y = (3+1)*16 = 64.
     */
    public void setInitialZone(int initialZoneX, int initialZoneY) {
        heroX = initialZoneX;
        heroY = initialZoneY;

        lastHeroX = initialZoneX;
        lastHeroY = initialZoneY;

        setX( twoDToIsoX(initialZoneX, initialZoneY));
        setY( twoDToIsoY(initialZoneX, initialZoneY));
    }


    //remove items and spells and reset the stats
    public void clearCharacter(){

        //clear spell
        spell1.getSlot().removeSpell();
        // Spell bar slots use removeSpell, while the item inventory and equipment slots below use
        // removeItem.
        spell2.getSlot().removeSpell();
        spell3.getSlot().removeSpell();
        spell4.getSlot().removeSpell();

        //clear inventory
        for(int i=0; i<inventoryActor.getInventory().getSlots().size; i++)
            inventoryActor.getInventory().getSlots().get(i).removeItem();

        //clear inventory spell
        for(int i=0; i<spellActor.getInventory().getSlots().size; i++){
            // Both spell inventories are emptied with removeSpell, slot by slot, in the same way
            // the item inventory is emptied with removeItem.
            spellActor.getInventory().getSlots().get(i).removeSpell();
        }
        for(int i=0; i<fusionSpellActor.getInventory().getSlots().size; i++)
            fusionSpellActor.getInventory().getSlots().get(i).removeSpell();

        //clear slot item
        slotHead.getSlot().removeItem();
        slotNeck.getSlot().removeItem();
        slotArmorChest.getSlot().removeItem();
        slotBracelet.getSlot().removeItem();
        slotBelt.getSlot().removeItem();
        slotShield.getSlot().removeItem();
        slotWeapon.getSlot().removeItem();
        slotAmulet.getSlot().removeItem();
        slotRing1.getSlot().removeItem();
        slotPants.getSlot().removeItem();
        slotBoots.getSlot().removeItem();

        // Potion slots are cleared too, although they get no tooltip in setTooltipActorsItem.
        drinkPotionSlot.getSlot().removeItem();
        healthPotionSlot.getSlot().removeItem();
        manaPotionSlot.getSlot().removeItem();

        // Grid and screen position, lastHero values and resultPath are not reset here;
        // setInitialZone is what places the character again.
        path=0;

        IdleState=0;

        //----- max health & mana -----
        maxMana=0;
        // Maximums return to 0 rather than to the basic values; they stay 0 until
        // setMaxHealth/setMaxMana run.
        maxHealth=0;


        //---------------- basic stats ----------------//
        basicHealth=400;

        basicMana=200;

        basicDefense=200;

        basicMagicDefense=200;

        basicDamage=50;

        basicMagicDamage=70;

        basicFireResistance=0;

        basicIceResistance=0;

        basicPoisonResistance=0;

        money=50;

        //---------------- basic stats ----------------//

        //---------------- complete stats ----------------//

        health =0;

        // Complete stats are zeroed to match their field initializers.
        mana =0;

        defense=0;

        damage =0;

        magicDamage=0;

        fireResistance=0;

        iceResistance=0;

        poisonResistance=0;

        magicDefense=0;


    }

    /**
     * Converts a grid cell to isometric screen x using 32 per step. Example: (2,5) gives (2-5)*32
     * = -96, so cells with y greater than x land left of the origin.
     */
    private float twoDToIsoX(int x, int y) {
        return (x - y) * 32;
    }

    /**
     * Converts a grid cell to isometric screen y using 16 per step, half the x step, giving the
     * 2:1 isometric ratio. Example: (2,5) gives (2+5)*16 = 112.
     */
    private float twoDToIsoY(int x, int y) {
        return (x + y) * 16;
    }

    public InventoryActor getInventoryActor() {
        return inventoryActor;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getMana() {
        return mana;
    }

    public void setMana(int mana) {
        this.mana = mana;
    }

    public int getDefense() {
        return defense;
    }

    public void setDefense(int defense) {
        this.defense = defense;
    }

    public float getIceResistance() {
        return iceResistance;
    }

    public void setIceResistance(float iceResistance) {
        this.iceResistance = iceResistance;
    }

    public float getFireResistance() {
        return fireResistance;
    }

    public void setFireResistance(float fireResistance) {
        this.fireResistance = fireResistance;
    }

    public float getPoisonResistance() {
        return poisonResistance;
    }

    public void setPoisonResistance(float poisonResistance) {
        this.poisonResistance = poisonResistance;
    }

    /**
     * Returns the last stored position, which setInitialZone fills with the starting cell.
     */
    public float getLastHeroX() {
        return lastHeroX;
    }

    public void setLastHeroX(float lastHeroX) {
        this.lastHeroX = lastHeroX;
    }

    public float getLastHeroY() {
        return lastHeroY;
    }

    public void setLastHeroY(float lastHeroY) {
        this.lastHeroY = lastHeroY;
    }

    /**
     * Returns the live path object, not a copy; callers filling it change this character's path
     * directly.
     */
    public GraphPathImp getResultPath() {
        return resultPath;
    }

    public int getHeroX() {
        return heroX;
    }

    public void setHeroX(int heroX) {
        this.heroX = heroX;
    }

    public int getHeroY() {
        return heroY;
    }

    public void setHeroY(int heroY) {
        this.heroY = heroY;
    }

    public int getPath() {
        return path;
    }

    public void setPath(int path) {
        this.path = path;
    }

    public SlotActor getSlotHead() {
        return slotHead;
    }

    public SlotActor getSlotNeck() {
        return slotNeck;
    }

    public SlotActor getSlotArmorChest() {
        return slotArmorChest;
    }

    public SlotActor getSlotBracelet() {
        return slotBracelet;
    }

    public SlotActor getSlotBelt() {
        return slotBelt;
    }

    public SlotActor getSlotRing1() {
        return slotRing1;
    }

    public SlotActor getSlotWeapon() {
        return slotWeapon;
    }

    public SlotActor getSlotAmulet() {
        return slotAmulet;
    }

    public SlotActor getSlotPants() {
        return slotPants;
    }

    public SlotActor getSlotShield() {
        return slotShield;
    }

    public SlotActor getSlotBoots() {
        return slotBoots;
    }

    /**
     * Returns the spell inventory actor, one of the three that share this character's DragAndDrop.
     */
    public InventoryActor getSpellActor() {
        return spellActor;
    }

    public SlotActor getSpell1() {
        return spell1;
    }

    public SlotActor getSpell2() {
        return spell2;
    }

    public SlotActor getSpell3() {
        return spell3;
    }

    public SlotActor getSpell4() {
        return spell4;
    }

    public int getMagicDefense() {
        return magicDefense;
    }

    public void setMagicDefense(int magicDefense) {
        this.magicDefense = magicDefense;
    }

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    public int getMagicDamage() {
        return magicDamage;
    }

    public void setMagicDamage(int magicDamage) {
        this.magicDamage = magicDamage;
    }

    public int getBasicHealth() {
        return basicHealth;
    }

    public int getBasicMana() {
        return basicMana;
    }

    public int getBasicDefense() {
        return basicDefense;
    }

    public int getBasicDamage() {
        return basicDamage;
    }

    public int getBasicMagicDamage() {
        return basicMagicDamage;
    }

    public int getBasicMagicDefense() {
        return basicMagicDefense;
    }

    public float getBasicIceResistance() {
        return basicIceResistance;
    }

    public float getBasicFireResistance() {
        return basicFireResistance;
    }

    public float getBasicPoisonResistance() {
        return basicPoisonResistance;
    }

    public void setBasicHealth(int basicHealth) {
        this.basicHealth = basicHealth;
    }

    public void setBasicMana(int basicMana) {
        this.basicMana = basicMana;
    }

    public void setBasicDefense(int basicDefense) {
        this.basicDefense = basicDefense;
    }

    public void setBasicDamage(int basicDamage) {
        this.basicDamage = basicDamage;
    }

    public void setBasicMagicDamage(int basicMagicDamage) {
        this.basicMagicDamage = basicMagicDamage;
    }

    public void setBasicMagicDefense(int basicMagicDefense) {
        this.basicMagicDefense = basicMagicDefense;
    }

    public void setBasicIceResistance(float basicIceResistance) {
        this.basicIceResistance = basicIceResistance;
    }

    public void setBasicFireResistance(float basicFireResistance) {
        this.basicFireResistance = basicFireResistance;
    }

    public void setBasicPoisonResistance(float basicPoisonResistance) {
        this.basicPoisonResistance = basicPoisonResistance;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    /**
     * Returns the shared instance; registering more sources or targets on it makes them part of
     * the same drag system as every slot here.
     */
    public DragAndDrop getDragAndDrop() {
        return dragAndDrop;
    }

    /**
     * The sprite was flipped vertically once in its field setup, so callers receive it already
     * flipped.
     */
    public Sprite getSpriteMap() {
        return spriteMap;
    }

    public int getIdleState() {
        return IdleState;
    }

    public void setIdleState(int idleState) {
        IdleState = idleState;
    }

    /**
     * Returns the fusion inventory actor, built with 20 slots and the same parameters as the spell
     * inventory.
     */
    public InventoryActor getFusionSpellActor() {
        return fusionSpellActor;
    }

    public SlotActor getDrinkPotionSlot() {
        return drinkPotionSlot;
    }

    public SlotActor getHealthPotionSlot() {
        return healthPotionSlot;
    }

    public SlotActor getManaPotionSlot() {
        return manaPotionSlot;
    }

    /**
     * Returns 0 until setMaxHealth is called, both for a new character and after clearCharacter.
     */
    public int getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(int maxHealth) {
        this.maxHealth = maxHealth;
    }

    /**
     * Returns 0 until setMaxMana is called, both for a new character and after clearCharacter.
     */
    public int getMaxMana() {
        return maxMana;
    }

    public void setMaxMana(int maxMana) {
        this.maxMana = maxMana;
    }
}
