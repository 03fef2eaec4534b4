package com.jalnetor.roguelike.Model.data;

import com.badlogic.gdx.Preferences;
import com.jalnetor.roguelike.Controller.PreferencesManager;

import java.util.ArrayList;

// Item pools of the dungeon by tier, and the setup of its items, including the
// extra ones unlocked in the saved preferences.
public class Dungeon {
    /**
     * Only the potions at the end of initItems go into these three lists, one health and one mana
     * potion per tier.
     */
    public ArrayList<Item> consumiblesLow = new ArrayList<>();
    public ArrayList<Item> consumiblesMid = new ArrayList<>();
    public ArrayList<Item> consumiblesHigh = new ArrayList<>();
    /**
     * These lists hold every equipment piece, including weapons, rings, staffs, shields and
     * jewelry, not only body armor. Which list an item joins is set only by the add call after it,
     * not by any value passed to Item.
     */
    public ArrayList<Item> armorLow = new ArrayList<>();
    public ArrayList<Item> armorMedium = new ArrayList<>();
    public ArrayList<Item> armorHigh = new ArrayList<>();

    /**
     * Appends every item to the six pools and never clears them, so a second call adds a second
     * copy of each item, with ids starting again at 0. The manager must not be null:
     * getPreferences would throw a NullPointerException after the base items are already added,
     * leaving the pools with only the base set.
     */
    public void initItems(PreferencesManager preferencesManager) {
        // Advanced after an add, so consecutive items get consecutive ids in the order they are
        // built.
        int id = 0;
        //DIFICILES
        Item item = new Item(id, 1, "Queen's amulet", "amulet1", "All", 200, 0, 0, 30, 10, 200, 100, 2.5f, 2.5f, 2.5f, 8, 0);
        // Each Item is built into the reused local and then added. The pool keeps the object, so
        // reassigning item on the next line does not affect what was added.
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Persian amulet", "amulet2", "All", 0, 200, 0, 30, 10, 200, 100, 2.5f, 2.5f, 2.5f, 8, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Ancient eye amulet", "amulet3", "All", 100, 100, 0, 30, 10, 200, 100, 2.5f, 2.5f, 2.5f, 8, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Ancient snake amulet", "amulet4", "All", 50, 30, 0, 15, 5, 100, 50, 0, 0, 8, 8, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Gwin amulet", "amulet5", "All", 50, 30, 0, 15, 5, 100, 50, 0, 8, 0, 8, 0);
        armorHigh.add(item);
        //MEDIO
        item = new Item(5, 1, "Stalu amulet", "amulet6", "All", 30, 60, 0, 15, 5, 100, 50, 1.25f, 1.25f, 1.25f, 8, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Electro amulet", "amulet7", "All", 40, 30, 0, 10, 25, 75, 50, 1.25f, 1.25f, 1.25f, 8, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Salamander amulet", "amulet8", "All", 70, 0, 0, 10, 10, 50, 50, 0, 1, 4, 8, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Deer amulet", "amulet9", "All", 40, 40, 0, 30, 10, 75, 50, 1.25f, 1.25f, 1.25f, 8, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Black widow amulet", "amulet10", "All", 20, 30, 0, 10, 10, 75, 75, 0, 0, 8, 8, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Silent amulet", "amulet11", "All", 20, 45, 0, 5, 5, 75, 50, 1.25f, 1.25f, 1.25f, 8, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Wild amulet", "amulet21", "All", 30, 30, 0, 10, 10, 75, 50, 8, 0, 0, 8, 0);
        armorMedium.add(item); id++;
        //FACIL
        item = new Item(id, 1, "Ruby amulet", "amulet26", "All", 10, 5, 0, 5, 5, 50, 25, 0, 0, 0, 8, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Sapphire amulet", "amulet27", "All", 10, 5, 0, 15, 5, 30, 10, 0, 0, 0, 8, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Agate amulet", "amulet28", "All", 15, 0, 0, 5, 5, 30, 10, 0, 0, 0, 8, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Quartz amulet", "amulet29", "All", 0, 15, 0, 5, 5, 30, 10, 0, 0, 0, 8, 0);
        armorLow.add(item); id++;
        //----------------------------------------------------------------------------------------------------------------------------
        //dificil
        item = new Item(id, 1, "Requiem dagger", "dagger7", "All", 600, 200, 0, 0, 0, 100, 50, 1, 2, 1, 7, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Burning freeze dagger", "dagger6", "All", 800, 100, 0, 0, 0, 75, 50, 0, 2, 3, 7, 0);
        armorHigh.add(item); id++;
        //facil
        item = new Item(id, 1, "Broke Promise", "dagger1", "All", 75, 30, 0, 0, 0, 30, 10, 0, 0, 0, 7, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Antique Reaver", "dagger2", "All", 50, 30, 0, 0, 0, 50, 25, 0, 0, 0, 7, 0);
        armorLow.add(item); id++;
        //medio
        item = new Item(id, 1, "Midnight", "dagger5", "All", 250, 100, 0, 0, 0, 75, 40, 1, 2, 0, 7, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Frail Steel Slicer", "dagger4", "All", 200, 150, 0, 0, 0, 80, 40, 0, 1, 2, 7, 0);
        armorMedium.add(item); id++;
        //-------------------------------------------------------------------------------------------------------------------------------
        //dificil
        item = new Item(id, 1, "Ancient necklace", "jewelry1", "All", 50, 50, 0, 40, 30, 150, 100, 7, 5, 2, 2, 0);
        armorHigh.add(item); id++;
        //medio
        item = new Item(id, 1, "Hypnotic necklace", "jewelry2", "All", 30, 30, 0, 30, 15, 75, 40, 4, 2, 2, 2, 0);
        armorMedium.add(item); id++;
        //facil
        item = new Item(id, 1, "Ruby necklace", "jewelry3", "All", 10, 10, 0, 15, 7, 40, 20, 1, 0, 1, 2, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Shapphire necklace", "jewelry5", "All", 5, 15, 0, 10, 17, 30, 30, 0, 2, 0, 2, 0);
        armorLow.add(item); id++;
        //----------------
        item = new Item(id, 1, "Vest of Haunted Sorrow", "leatherArmor6", "All", 0, 0, 0, 200, 300, 400, 200, 5, 0, 3, 3, 0);
        armorMedium.add(item); id++;

        item = new Item(id, 1, "Vest of Haunted Sorrow", "leatherArmor7", "All", 0, 0, 0, 150, 350, 300, 400, 6, 1, 2, 3, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Vest of Haunted Sorrow", "leatherArmor8", "All", 0, 0, 0, 250, 370, 350, 75, 7, 0, 1, 3, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Vest of Haunted Sorrow", "leatherArmor9", "All", 0, 0, 0, 400, 100, 400, 100, 2, 5, 1, 3, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Champion Vest of the Wolf", "leatherArmor1", "All", 0, 0, 0, 75, 75, 125, 100, 3, 3, 3, 3, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Cloth Robes of Ominous", "leatherArmor2", "All", 0, 0, 0, 50, 150, 125, 125, 4, 2, 3, 3, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Broken sack", "leatherArmor5", "All", 0, 0, 0, 100, 50, 105, 90, 3, 4, 1, 3, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Cloth Armguards of Frozen Protection", "leatherBracelet4", "All", 0, 0, 0, 75, 40, 100, 50, 4, 0, 2, 4, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Padded Armguards", "leatherBracelet2", "All", 0, 0, 0, 25, 10, 50, 25, 1, 0, 0, 4, 0);
        armorLow.add(item); id++;
        //dificil
        item = new Item(id, 1, "Demonic Freedom", "leatherBracelet1", "All", 0, 0, 0, 125, 70, 175, 100, 9, 0, 5, 4, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Whisper of Inception", "leatherHelmet1", "All", 0, 0, 0, 125, 125, 100, 75, 3, 2, 2.5f, 1, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Linen Pants of Twisted Magic", "leatherLegs3", "All", 0, 0, 0, 100, 150, 125, 75, 3, 0, 1, 10, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Jeans", "leatherLegs5", "All", 0, 0, 0, 150, 225, 175, 100, 11, 0, 7, 10, 0);
        armorHigh.add(item); id++;
        //easy
        item = new Item(id, 1, "Boots of Silent Fires", "boots1", "All", 0, 0, 0, 30, 50, 30, 20, 0, 0, 0, 11, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Desolation Heels of the Night", "boots2", "All", 0, 0, 0, 10, 70, 50, 30, 0, 0, 0, 11, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Ghostly Padded Boots", "boots3", "All", 0, 0, 0, 80, 10, 50, 30, 0, 0, 0, 11, 0);
        armorLow.add(item); id++;
        //medio
        item = new Item(id, 1, "Walkers of Infernal Voices", "boots5", "All", 0, 0, 0, 150, 50, 125, 100, 1, 3, 0, 11, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Champion's Boots of Due Diligence", "boots6", "All", 0, 0, 0, 75, 150, 90, 110, 3, 0, 1.5f, 11, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Leather Walkers of Blind Ancestors", "boots7", "All", 0, 0, 0, 100, 100, 200, 50, 0, 3.5f, 0, 11, 0);
        armorMedium.add(item); id++;
        //dificil
        item = new Item(id, 1, "Ancient ring", "ring1", "All", 100, 100, 0, 50, 60, 50, 60, 1, 1, 11, 9, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Silver Magic ring", "ring2", "All", 100, 100, 0, 50, 60, 50, 50, 8, 1, 2, 9, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Redan's ring", "ring22", "All", 150, 0, 0, 50, 60, 90, 30, 3, 6, 1, 9, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Yeon Family's Flare", "ring20", "All", 0, 150, 0, 50, 60, 30, 90, 3, 6, 1, 19, 0);
        armorHigh.add(item); id++;
        //medio
        item = new Item(id, 1, "Luxury ring", "ring3", "All", 20, 30, 0, 20, 40, 50, 30, 0, 0, 5, 9, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "The Zircon Soul Ring", "ring19", "All", 10, 50, 0, 35, 25, 75, 40, 1, 0, 1, 9, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Death's ring", "ring16", "All", 30, 30, 0, 10, 30, 40, 90, 3, 1, 1.5f, 9, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "The Silent Swan Ring", "ring21", "All", 40, 25, 0, 30, 15, 75, 30, 1.5f, 1.5f, 1.5f, 9, 0);
        armorMedium.add(item); id++;
        //facil
        item = new Item(id, 1, "V", "ring23", "All", 20, 0, 0, 10, 8, 50, 50, 0, 0, 0, 9, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Grandmother's ring", "ring9", "All", 15, 5, 0, 20, 5, 50, 20, 0, 0, 0, 9, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Gold-filled ring", "ring10", "All", 10, 10, 0, 7, 7, 15, 15, 0, 0, 0, 9, 0);
        armorLow.add(item); id++;
        //----------------------
        //facil
        item = new Item(id, 1, "Last words", "shield1", "All", 50, 10, 0, 90, 25, 50, 25, 0, 0, 0, 6, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Dragonheart", "shield7", "All", 50, 10, 0, 25, 90, 50, 25, 0, 0, 0, 6, 0);
        armorLow.add(item); id++;
        //medio
        item = new Item(id, 1, "Hollow Light Shield", "shield5", "All", 75, 25, 0, 150, 70, 125, 50, 0, 0, 0, 6, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Storm Breaker", "shield6", "All", 50, 75, 0, 130, 90, 150, 25, 0, 0, 0, 6, 0);
        armorMedium.add(item); id++;
        //dificil
        item = new Item(id, 1, "Twisted Visions", "shield3", "All", 125, 100, 0, 250, 150, 250, 100, 0, 0, 0, 6, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Lazarus, Glory of the Protector", "shield4", "All", 100, 150, 0, 200, 200, 300, 75, 0, 0, 0, 6, 0);
        armorHigh.add(item); id++;
        //--------------------------------------------------------------
        //easy
        item = new Item(id, 1, "Dreamcaller, Ferocity of Souls", "staff1", "All", 10, 80, 0, 0, 50, 30, 50, 0, 0, 0, 6, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Fertility staff", "staff2", "All", 20, 70, 0, 0, 65, 30, 50, 0, 0, 0, 6, 0);
        armorLow.add(item); id++;
        //medio
        item = new Item(id, 1, "Ferallity, Boon of Illumination", "staff3", "All", 30, 120, 0, 0, 90, 80, 100, 0, 0, 0, 6, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Maelstrom", "staff4", "All", 0, 160, 0, 0, 80, 60, 120, 0, 0, 0, 6, 0);
        armorMedium.add(item); id++;
        //dificil
        item = new Item(id, 1, "Fierce Warden Staff", "staff5", "All", 50, 250, 0, 0, 150, 150, 300, 0, 0, 0, 6, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Earthfire, Heirloom of the Wind", "staff6", "All", 50, 300, 0, 0, 150, 50, 300, 0, 0, 0, 6, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Midnight, Defiler of Chaos", "staff7", "All", 0, 250, 0, 0, 200, 150, 310, 0, 0, 0, 6, 0);
        armorHigh.add(item); id++;
        //dificil
        item = new Item(id, 1, "Greatplate of Demonic Whispers", "steelArmor12", "All", 0, 0, 0, 700, 100, 600, 50, 0, 10, 0, 3, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Ghostly Golden Armor", "steelArmor13", "All", 0, 0, 0, 500, 250, 500, 100, 2, 8, 2, 3, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Hollow Chestpiece of the Insane", "steelArmor14", "All", 0, 0, 0, 300, 700, 500, 200, 8, 2, 2, 3, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Reincarnated Cuirass of Dreams", "steelArmor15", "All", 0, 0, 0, 800, 0, 500, 100, 2, 8, 2, 3, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Breastplate of Imminent Visions", "steelArmor16", "All", 0, 0, 0, 500, 250, 700, 0, 2, 8, 2, 3, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Chestguard of Silent Freedom", "steelArmor17", "All", 0, 0, 0, 350, 350, 500, 200, 2, 2, 8, 3, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Breastplate of Imminent Visions", "steelArmor18", "All", 0, 0, 0, 500, 500, 350, 150, 5, 5, 5, 3, 0);
        armorHigh.add(item); id++;
        //medio
        item = new Item(id, 1, "Malignant Vest of Demon Fire", "steelArmor9", "All", 0, 0, 0, 200, 75, 300, 100, 0, 4, 1, 3, 0);
        armorMedium.add(item); id++;
        //dificil
        item = new Item(id, 1, "Burden of Inception", "steelHelmet5", "All", 0, 0, 0, 350, 150, 300, 150, 2, 7, 1, 1,0);
        armorHigh.add(item); id++;
        //medio
        item = new Item(id, 1, "Call of Duels", "steelHelmet2", "All", 0, 0, 0, 175, 50, 100, 75, 3, 5, 1, 1,0);
        armorMedium.add(item); id++;
        //facil
        item = new Item(id, 1, "Curator of Hate", "steelHelmet1", "All", 0, 0, 0, 75, 25, 50, 25, 0, 2, 0, 1,0);
        armorLow.add(item); id++;
        //----------------
        //medio
        item = new Item(id, 1, "Steel Armbands of Twisted Comrades", "steelBracelet4", "All", 0, 0, 0, 125, 20, 100, 35, 0, 10, 2, 4, 0);
        armorMedium.add(item); id++;
        //dificil
        item = new Item(id, 1, "Yearning Demon Bracers", "steelBracelet3", "All", 0, 0, 0, 200, 50, 250, 50, 5, 12, 3, 4, 0);
        armorHigh.add(item); id++;
        //-------------------------------------------------------------------------------------------------------------
        //medio
        item = new Item(id, 1, "Legplates of Sacred Honor", "steelShoes3", "All", 0, 0, 0, 200, 75, 100, 0, 1, 5, 0, 11, 0);
        armorMedium.add(item); id++;
        //dificil
        item = new Item(id, 1, "Legplates of Conquered Magic", "steelLegs3", "All", 0, 0, 0, 300, 150, 200, 50, 3, 8, 0, 11, 0);
        armorHigh.add(item); id++;
        //-------------------------------------------------------------------------------------------------------------------------
        //facil
        item = new Item(id, 1, "Soul Infused Razor", "weapon1", "All", 70, 15, 0, 0, 0, 75, 30, 0, 0, 0, 7, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Ragnarok", "weapon3", "All", 80, 0, 0, 0, 0, 50, 30, 0, 0, 0, 7, 0);
        armorLow.add(item); id++;
        item = new Item(id, 1, "Winterthorn, Claymore of the Lost", "weapon16", "All", 125, 0, 0, 0, 0, 200, 0, 0, 0, 0, 7, 0);
        armorLow.add(item); id++;
        //medio
        item = new Item(id, 1, "Chaos, Secret of Perdition", "weapon17", "All", 400, 100, 0, 0, 0, 100, 30, 0, 0, 0, 7, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Reign of Misery", "weapon18", "All", 600, 0, 0, 0, 0, 130, 0, 0, 0, 0, 7, 0);
        armorMedium.add(item); id++;
        item = new Item(id, 1, "Kinslayer, Edge of the Talon", "weapon26", "All", 400, 200, 0, 0, 0, 150, 100, 0, 0, 0, 7, 0);
        armorMedium.add(item); id++;
        //dificil
        item = new Item(id, 1, "Cometfell, Bond of the Ancients", "weapon23", "All", 800, 300, 0, 0, 0, 250, 100, 0, 0, 0, 7, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Extinction", "weapon15", "All", 600, 600, 0, 0, 0, 100, 200, 0, 0, 0, 7, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Frost Steel Mageblade", "weapon21", "All", 1100, 0, 0, 0, 0, 200, 100, 0, 0, 0, 7, 0);
        armorHigh.add(item); id++;
        item = new Item(id, 1, "Limbo", "weapon22", "All", 900, 300, 0, 0, 0, 100, 100, 0, 0, 0, 7, 0);
        armorHigh.add(item); id++;
        //----------------------------------------------------------------------------------------------------------------------------------
        //6
        //potions
        item = new Item(id, 3, "Small health potion", "health_potion64", "All", 0, 0, 0, 0, 0, 400, 0, 0, 0, 0, 13, 0);
        consumiblesLow.add(item); id++;
        // The potion amounts step by 400 per tier: 400 in the low pool, 800 mid and 1200 high.
        // Health potions carry the amount in the eleventh argument and mana potions in the
        // twelfth, with the other one left at 0.
        item = new Item(id, 3, "Health potion", "flask10", "All", 0, 0, 0, 0, 0, 800, 0, 0, 0, 0, 13, 0);
        consumiblesMid.add(item); id++;
        item = new Item(id, 3, "Big health potion", "flask2", "All", 0, 0, 0, 0, 0, 1200, 0, 0, 0, 0, 13, 0);
        consumiblesHigh.add(item); id++;
        item = new Item(id, 3, "Small mana potion", "flask11", "All", 0, 0, 0, 0, 0, 0, 400, 0, 0, 0, 14, 0);
        consumiblesLow.add(item); id++;
        item = new Item(id, 3, "Mana potion", "flask12", "All", 0, 0, 0, 0, 0, 0, 800, 0, 0, 0, 14, 0);
        consumiblesMid.add(item); id++;
        item = new Item(id, 3, "Big mana potion", "flask1", "All", 0, 0, 0, 0, 0, 0, 1200, 0, 0, 0, 14, 0);
        consumiblesHigh.add(item);
        //--------------------------------------------------------------------------------------------------
        //6 steelHelmet4 weapon25 weapon24 staff10 ring18
        Preferences preferences = preferencesManager.getPreferences();
        // This block adds five items, so when it runs, every later unlocked item gets an id five
        // higher. For example, the "First_blood" pair gets ids starting five higher with this flag
        // set than without it. The last item's id shifts by 0, 2, 5 or 7 depending on which
        // earlier flags are set. Unlocked ids therefore depend on the combination of flags and can
        // differ between saves.
        if(preferences.getBoolean("Play_tactical")) {
            item = new Item(id, 1, "Faceguard of Smoldering Souls", "steelHelmet4", "All", 0, 0, 0, 250, 100, 400, 150, 2, 4, 2, 1, 0);
            armorMedium.add(item); id++;
            item = new Item(id, 1, "Hell's Scream, Reach of Delusions", "weapon25", "All", 600, 400, 0, 0, 0, 200, 100, 0, 0, 0, 7, 0);
            armorMedium.add(item); id++;
            item = new Item(id, 1, "Phantom Crusader", "weapon24", "All", 500, 500, 0, 0, 0, 0, 300, 0, 0, 0, 7, 0);
            armorMedium.add(item); id++;
            item = new Item(id, 1, "Omega", "staff10", "All", 0, 1000, 0, 0, 90, 0, 0, 0, 0, 0, 6, 0);
            armorMedium.add(item); id++;
            item = new Item(id, 1, "Elisabeth's ring", "ring18", "All", 70, 40, 0, 30, 30, 150, 60, 1.5f, 1.5f, 1.5f, 9, 0);
            armorMedium.add(item); id++;
        }
        Preferences preferences1 = preferencesManager.getPreferences();
        // Both items go to the low pool, unlike the other unlocks, which go to the medium pool.
        if(preferences1.getBoolean("First_blood")) {
            item = new Item(id, 1, "Protector's Sculptor", "weapon3", "All", 150, 0, 0, 0, 0, 80, 50, 0, 0, 0, 7, 0);
            armorLow.add(item); id++;
            item = new Item(id, 1, "Windsong Spire", "staff9", "All", 20, 130, 0, 0, 70, 60, 100, 0, 0, 0, 6, 0);
            armorLow.add(item); id++;
        }

        Preferences preferences2 = preferencesManager.getPreferences();
        if(preferences2.getBoolean("1000_degree_Sword")) {
            //1 weapon20
            item = new Item(id, 1, "Night's Edge, Slayer of the Breaking Storm", "weapon20", "All", 1500, 0, 0, 0, 0, 400, 100, 0, 0, 0, 7, 0);
            // The counter is not advanced here because nothing reads id after this add.
            armorMedium.add(item);
        }
    }
}
