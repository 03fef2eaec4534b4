/*
 * Persists a roguelike game's settings, lifetime counters, achievement flags and a full saved run
 * into one libGDX Preferences store, and rebuilds dungeon, hero, shop, chest, book and battle
 * state from it. Scalar values go in as typed entries, while arrays and matrices are turned into
 * JSON strings by one shared Json instance and parsed back on load. Saved objects are reduced to
 * IDs, with -1 marking an empty slot, and loading maps each ID back to an object by scanning low,
 * middle and high lists held by the Dungeon. Parallel arrays share one index per object, so save
 * and load must agree on key names and index order. Writes stay in memory until save() flushes
 * them.
 */
package com.jalnetor.roguelike.Controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Json;
import com.jalnetor.roguelike.Model.data.Battle;
import com.jalnetor.roguelike.Model.data.Book;
import com.jalnetor.roguelike.Model.data.Chest;
import com.jalnetor.roguelike.Model.data.Dungeon;
import com.jalnetor.roguelike.Model.data.Enemy;
import com.jalnetor.roguelike.Model.data.Item;
import com.jalnetor.roguelike.Model.data.Shop;
import com.jalnetor.roguelike.Model.data.Spell;
import com.jalnetor.roguelike.View.RogueView;

import java.util.ArrayList;

public class PreferencesManager {

    /**
     * One Json instance serves every storeArray, getMatrixStored and getArray call, converting
     * int[] and int[][] values to and from the JSON text kept under string keys.
     */
    private Json json = new Json();

    /**
     * Name of the Preferences store opened in the constructor, public and static so it is known
     * without an instance. Changing it points the game at a different store, and none of the
     * values saved under the old name are read any more.
     */
    public static final String FILE_NAME = "com.jalnetor.roguelike.settings";
    /**
     * The key constants below are the exact names written into the store. Renaming one orphans
     * data saved under the old name, and readers then get the Preferences default for a missing
     * key (0 or false) instead of the stored value.
     */
    private final String MUSIC = "music";
    private final String EFFECTSOUND = "effectSound";
    private final String VIBRATION = "vibration";
    private final String ONLINE = "online";
    /**
     * Boolean read by continueGame(); saveData sets it true and newGameRemoveDataStoraged sets it
     * false.
     */
    public final String CONTINUE_GAME = "new_game";
    public final String MAP = "map";
    public final String FIRST_LAYER = "first_layer";
    public final String CHEST_ITEMS = "chest_items";
    public final String POSITION_CHEST_X = "position_chest_x";
    public final String POSITION_CHEST_Y = "position_chest_y";
    public final String CHEST_STATE = "chest_state";
    public final String POSITION_BOOK_X = "position_book_x";
    public final String POSITION_BOOK_Y = "position_book_y";
    public final String BOOK_GRADE = "book_grade";
    public final String BOOK_STATE = "book_state";
    public final String BOOK_SPELLS = "book_spells";
    public final String CHEST_GRADE = "chest_grade";
    public final String NAME_EQUIPPED = "name_equipped";
    public final String NAME_INVENTORY = "name_inventory";
    public final String NAME_MAIN_SPELLS = "name_main_spells";
    public final String NAME_SPELL_INVENTORY = "name_spell_inventory";
    public final String VICTORY = "victory";
    public final String DEFEATS = "defeats";
    public final String ENEMIES_KILLED = "enemies_killed";
    public final String CATEGORY = "category";
    public final String TELEPORTX = "teleportX";
    public final String TELEPORTY = "teleportY";
    public final String TELEPORTX_CART = "teleportX_cart";
    public final String TELEPORTY_CART = "teleportY_cart";
    /**
     * MATRIX_MAP and MAP both receive dungeon.checkCoordinatesMap in saveData, while loadDungeon
     * reads the map back only from MATRIX_MAP.
     */
    public final String MATRIX_MAP = "matrix_map";
    public final String NUMBER_CHESTS = "number_chests";
    public final String NUMBER_SHOPS = "number_shops";
    public final String NAME_INVENTORY_SHOP = "name_inventory_shop";
    public final String MONEY_ITEMS_SHOP = "money_items_shop";
    public final String POSITION_SHOP_X = "position_shop_x";
    public final String POSITION_SHOP_Y = "position_shop_y";
    public final String ENEMIES_BASEX = "enemies_basex";
    public final String ENEMIES_BASEY = "enemies_basey";
    public final String ENEMIES_NAME = "enemies_name";
    public final String CONTINUE_BATTLE_X = "continue_battle_x";
    public final String CONTINUE_BATTLE_Y = "continue_battle_y";
    public final String CONTINUE_BATTLE_TYPE = "continue_battle_type";
    public final String BATTLES_BASEX = "battles_basex";
    public final String BATTLES_BASEY = "battles_basey";
    public final String BATTLES_TYPE = "battles_type";
    public final String BATTLE_CHECK = "battle_check";
    public final String BATTLE_UNLOCK_BOSS = "battle_unlock_boss";
    public final String HEALTH = "health";
    public final String MANA = "mana";
    public final String DEFENSE = "defense";
    public final String DAMAGE = "damage";
    public final String MAGICDAMAGE = "magic_damage";
    public final String MAGICDEFENSE = "magic_defense";
    public final String ICERESISTANCE = "ice_resistance";
    public final String FIRERESISTANCE = "fire_resistance";
    public final String POISONRESISTANCE = "poison_resistance";
    public final String BASIC_HEALTH = "basic_health";
    public final String BASIC_MANA = "basic_mana";
    public final String BASIC_DEFENSE = "basic_defense";
    public final String BASIC_DAMAGE = "basic_damage";
    public final String BASIC_MAGICDAMAGE = "basic_magicdamage";
    public final String BASIC_MAGICDEFENSE = "basic_magicdefense";
    public final String BASIC_ICERESISTANCE = "basic_iceresistance";
    public final String BASIC_FIRERESISTANCE = "basic_fireresistance";
    public final String BASIC_POISONRESISTANCE = "basic_poisonresistance";
    public final String MAX_HEALTH = "max_health";
    public final String MAX_MANA = "max_mana";
    public final String MONEY = "money";
    public final String HEROX = "hero_x";
    public final String HEROY = "hero_y";
    /**
     * The achievement keys use readable achievement titles as key names; initialize seeds each one
     * false, and checkOnlineAchievements reads each to decide which to unlock online.
     */
    public final String ACHIEVEMENT_ISHERE = "The_other_one_is_just_here_,_people";
    public final String ACHIEVEMENT_MEGAFIRE = "Mega_invisible_fire";
    public final String ACHIEVEMENT_WASTED = "Wasted";
    public final String ACHIEVEMENT_1000DEGREE = "1000_degree_Sword";
    public final String ACHIEVEMENT_FIRSTBLOOD = "First_blood";
    public final String ACHIEVEMENT_PLAYTACTIC = "Play_tactical";
    public final String ACHIEVEMENT_TOOCOCKY = "Too_cocky_,_uh?";
    public final String ACHIEVEMENT_DARKYSON = "Darky_son";
    public final String ACHIEVEMENT_ICE = "Im_sweating,_give_me_ice";
    public final String ACHIEVEMENT_MYFATHER = "You_are_my_father";
    public final String ACHIEVEMENT_PROPHECY = "The_prophecy_is_true";
    public final String ACHIEVEMENT_PACMAN = "S_PAC_3_MAN";


    /**
     * Assigned once in the constructor; every other method reads and writes through this object.
     */
    private Preferences preferences;

    //Constructor
    public PreferencesManager()
    {
        //Get the settings file
        this.preferences = Gdx.app.getPreferences(FILE_NAME);

        // initialize has to run after the store is opened, because it reads and writes through
        // preferences, which is still null before the line above.
        this.initialize();          //If not exist create it
    }

    //If not exist create
    private void initialize()
    {
        //If don't have contain on the settings file, create it
        if(!preferences.contains(MUSIC))
        {
            // Each check-then-put pair writes a default only when its key is missing, so options a
            // player has already changed survive every launch; on a first launch the four options
            // start enabled.
            preferences.putBoolean(MUSIC,true);
        }
        if(!preferences.contains(EFFECTSOUND))
        {
            preferences.putBoolean(EFFECTSOUND,true);
        }
        if(!preferences.contains(VIBRATION))
        {
            preferences.putBoolean(VIBRATION,true);
        }
        if(!preferences.contains(ONLINE))
        {
            preferences.putBoolean(ONLINE,true);
        }
        // Lifetime counters start at 0 so increaseVictory and increaseDefeats always add 1 to a
        // defined value; a fresh store gives VICTORY 0, and one win makes it 1.
        if(!preferences.contains(DEFEATS))
        {
            preferences.putInteger(DEFEATS, 0);
        }
        if(!preferences.contains(VICTORY))
        {
            preferences.putInteger(VICTORY, 0);
        }
        // Every achievement flag starts false, and checkOnlineAchievements forwards only the flags
        // that are true.
        if(!preferences.contains(ACHIEVEMENT_ISHERE))
        {
            preferences.putBoolean(ACHIEVEMENT_ISHERE, false);
        }
        if(!preferences.contains(ACHIEVEMENT_MEGAFIRE))
        {
            preferences.putBoolean(ACHIEVEMENT_MEGAFIRE, false);
        }
        if(!preferences.contains(ACHIEVEMENT_WASTED))
        {
            preferences.putBoolean(ACHIEVEMENT_WASTED, false);
        }
        if(!preferences.contains(ACHIEVEMENT_1000DEGREE))
        {
            preferences.putBoolean(ACHIEVEMENT_1000DEGREE, false);
        }
        if(!preferences.contains(ACHIEVEMENT_FIRSTBLOOD))
        {
            preferences.putBoolean(ACHIEVEMENT_FIRSTBLOOD, false);
        }
        if(!preferences.contains(ACHIEVEMENT_PLAYTACTIC))
        {
            preferences.putBoolean(ACHIEVEMENT_PLAYTACTIC, false);
        }
        if(!preferences.contains(ACHIEVEMENT_TOOCOCKY))
        {
            preferences.putBoolean(ACHIEVEMENT_TOOCOCKY, false);
        }
        if(!preferences.contains(ACHIEVEMENT_DARKYSON))
        {
            preferences.putBoolean(ACHIEVEMENT_DARKYSON, false);
        }
        if(!preferences.contains(ACHIEVEMENT_ICE))
        {
            preferences.putBoolean(ACHIEVEMENT_ICE, false);
        }
        if(!preferences.contains(ACHIEVEMENT_MYFATHER))
        {
            preferences.putBoolean(ACHIEVEMENT_MYFATHER, false);
        }
        if(!preferences.contains(ACHIEVEMENT_PROPHECY))
        {
            preferences.putBoolean(ACHIEVEMENT_PROPHECY, false);
        }
        if(!preferences.contains(ACHIEVEMENT_PACMAN))
        {
            preferences.putBoolean(ACHIEVEMENT_PACMAN, false);
        }
        // CATEGORY, NUMBER_CHESTS and BATTLE_UNLOCK_BOSS also get zero defaults; saveData
        // overwrites all three whenever a run is saved.
        if(!preferences.contains(CATEGORY))
        {
            preferences.putInteger(CATEGORY, 0);
        }
        if(!preferences.contains(NUMBER_CHESTS))
        {
            preferences.putInteger(NUMBER_CHESTS, 0);
        }
        if(!preferences.contains(BATTLE_UNLOCK_BOSS))
        {
            preferences.putInteger(BATTLE_UNLOCK_BOSS, 0);
        }

        // One flush after all the checks writes every seeded default to storage at once; without
        // it the defaults would live only in memory until the next save().
        preferences.flush();
        //The flush persists the data into the file
    }

    /**
     * Snapshots a whole run: counters, the hero's equipment, inventory and spell IDs, stats, money
     * and position, the dungeon maps and teleporter, then chests, books and battles. saveChests,
     * saveBooks and saveBattles each flush on their own, so the store is written several times
     * within one call, and the closing save() persists whatever was put after the last of those.
     */
    public void saveData(Dungeon dungeon, final com.jalnetor.roguelike.Model.data.Character character, final GameManager gameManager)
    {
        // **** Save method ****
        getPreferences().putInteger(BATTLE_UNLOCK_BOSS,dungeon.getUnlock_boss_battle());
        getPreferences().putInteger(ENEMIES_KILLED, gameManager.getEnemiesNumber());
        getPreferences().putInteger(NUMBER_CHESTS, gameManager.getChests());

        // Thirteen fixed equipment positions: indices 0 to 10 are the worn slots from head to
        // boots in the order filled below, 11 is the health potion and 12 the mana potion.
        // loadDungeon reads the same indices, so both orders must change together.
        final int[] nameEquipped = new int[13];
        // Sized from the live slot counts, so the stored arrays are exactly as long as the
        // inventory and spell grids at save time; loadDungeon indexes them by the grid sizes at
        // load time, so those sizes must not grow between save and load.
        final int[] nameInventory = new int[character.getInventoryActor().getSlotActors().size()];
        final int[] nameMainSpells = new int[4];
        final int[] nameSpellInventory = new int[character.getSpellActor().getSlotActors().size()];

        // The same pattern repeats for every slot: store the item's ID when one is present,
        // otherwise -1 so the position stays filled and loading can tell an empty slot apart.
        if(character.getSlotHead().getSlot().getItem()!=null)
        {
            nameEquipped[0] = character.getSlotHead().getSlot().getItem().getID();
        }else{
            nameEquipped[0] = -1;
        }

        if(character.getSlotNeck().getSlot().getItem()!=null)
        {
            nameEquipped[1] = character.getSlotNeck().getSlot().getItem().getID();
        }else{
            nameEquipped[1] = -1;
        }
        if(character.getSlotArmorChest().getSlot().getItem()!=null)
        {
            nameEquipped[2] = character.getSlotArmorChest().getSlot().getItem().getID();
        }else{
            nameEquipped[2] = -1;
        }
        if(character.getSlotBracelet().getSlot().getItem()!=null)
        {
            nameEquipped[3] = character.getSlotBracelet().getSlot().getItem().getID();
        }else{
            nameEquipped[3] = -1;
        }
        if(character.getSlotBelt().getSlot().getItem()!=null)
        {
            nameEquipped[4] = character.getSlotBelt().getSlot().getItem().getID();
        }else{
            nameEquipped[4] = -1;
        }
        if(character.getSlotShield().getSlot().getItem()!=null)
        {
            nameEquipped[5] = character.getSlotShield().getSlot().getItem().getID();
        }else{
            nameEquipped[5] = -1;
        }
        if(character.getSlotWeapon().getSlot().getItem()!=null)
        {
            nameEquipped[6] = character.getSlotWeapon().getSlot().getItem().getID();
        }else{
            nameEquipped[6] = -1;
        }
        if(character.getSlotAmulet().getSlot().getItem()!=null)
        {
            nameEquipped[7] = character.getSlotAmulet().getSlot().getItem().getID();
        }else{
            nameEquipped[7] = -1;
        }
        if(character.getSlotRing1().getSlot().getItem()!=null)
        {
            nameEquipped[8] = character.getSlotRing1().getSlot().getItem().getID();
        }else{
            nameEquipped[8] = -1;
        }
        if(character.getSlotPants().getSlot().getItem()!=null)
        {
            nameEquipped[9] = character.getSlotPants().getSlot().getItem().getID();
        }else{
            nameEquipped[9] = -1;
        }
        if(character.getSlotBoots().getSlot().getItem()!=null)
        {
            nameEquipped[10] = character.getSlotBoots().getSlot().getItem().getID();
        }else{
            nameEquipped[10] = -1;
        }
        if(character.getHealthPotionSlot().getSlot().getItem()!=null)
        {
            nameEquipped[11] = character.getHealthPotionSlot().getSlot().getItem().getID();
        }else{
            nameEquipped[11] = -1;
        }
        if(character.getManaPotionSlot().getSlot().getItem()!=null)
        {
            nameEquipped[12] = character.getManaPotionSlot().getSlot().getItem().getID();
        }else{
            nameEquipped[12] = -1;
        }

        //Save in array the ID of inventory items
        for (int i = 0; i<character.getInventoryActor().getSlotActors().size();i++)
        {
            // Position i in nameInventory matches slot i in the inventory grid; items only in
            // slots 0 and 2 of a four-slot grid give [id0, -1, id2, -1].
            if(character.getInventoryActor().getSlotActors().get(i).getSlot().getItem()!=null)
            {
                nameInventory[i] = character.getInventoryActor().getSlotActors().get(i).getSlot().getItem().getID();
            }else
            {
                nameInventory[i] = -1;
            }
        }


        // The four main spell slots map to indices 0 to 3 in the order Spell1 to Spell4;
        // storeSpells writes the same layout and loadDungeon reads it back by these indices.
        if(character.getSpell1().getSlot().getSpell()!=null)
        {
            nameMainSpells[0] = character.getSpell1().getSlot().getSpell().getID();
        }else{
            nameMainSpells[0] = -1;
        }
        if(character.getSpell2().getSlot().getSpell()!=null)
        {
            nameMainSpells[1] = character.getSpell2().getSlot().getSpell().getID();
        }else{
            nameMainSpells[1] = -1;
        }
        if(character.getSpell3().getSlot().getSpell()!=null)
        {
            nameMainSpells[2] = character.getSpell3().getSlot().getSpell().getID();
        }else{
            nameMainSpells[2] = -1;
        }
        if(character.getSpell4().getSlot().getSpell()!=null)
        {
            nameMainSpells[3] = character.getSpell4().getSlot().getSpell().getID();
        }else{
            nameMainSpells[3] = -1;
        }
        //Save in array the ID of spells
        for (int i = 0; i<character.getSpellActor().getSlotActors().size();i++)
        {
            if(character.getSpellActor().getSlotActors().get(i).getSlot().getSpell()!=null)
            {
                nameSpellInventory[i] = character.getSpellActor().getSlotActors().get(i).getSlot().getSpell().getID();
            }else
            {
                nameSpellInventory[i] = -1;
            }
        }

        //Mark that there is a game to continue
        putContinueGame(true);
        //Save the map of dungeon
        storeArray(MATRIX_MAP, dungeon.checkCoordinatesMap);
        //Save the coordinates of the first layer
        storeArray(FIRST_LAYER, dungeon.checkCoordinates);
        //Save the map of dungeon again, under MAP
        storeArray(MAP, dungeon.checkCoordinatesMap);
        //Save name of all equipment
        storeArray(NAME_EQUIPPED,nameEquipped);
        //Save name of the items in inventory
        storeArray(NAME_INVENTORY,nameInventory);
        //Save name of the spells in main slots
        storeArray(NAME_MAIN_SPELLS,nameMainSpells);
        //Save name of the spell in inventory
        storeArray(NAME_SPELL_INVENTORY,nameSpellInventory);

        //Save basic stats - Maximum stats after the equipment
        getPreferences().putInteger(MAX_HEALTH, character.getMaxHealth());
        // MAX_HEALTH and MAX_MANA hold the caps after equipment, while the BASIC_ group below
        // holds the stats before it; loadDungeon restores both groups onto the view.
        getPreferences().putInteger(MAX_MANA, character.getMaxMana());
        //Save interior state variables
        getPreferences().putInteger(HEALTH, character.getHealth());
        getPreferences().putInteger(MANA, character.getMana());
        getPreferences().putInteger(DEFENSE, character.getDefense());
        getPreferences().putInteger(DAMAGE, character.getDamage());
        getPreferences().putInteger(MAGICDAMAGE, character.getMagicDamage());
        getPreferences().putInteger(MAGICDEFENSE, character.getMagicDefense());
        // Resistances are floats and use putFloat, so loadDungeon must read them with getFloat
        // under the same keys.
        getPreferences().putFloat(ICERESISTANCE, character.getIceResistance());
        getPreferences().putFloat(FIRERESISTANCE, character.getFireResistance());
        getPreferences().putFloat(POISONRESISTANCE, character.getPoisonResistance());
        //Save basic stats
        getPreferences().putInteger(BASIC_HEALTH, character.getBasicHealth());
        getPreferences().putInteger(BASIC_MANA, character.getBasicMana());
        getPreferences().putInteger(BASIC_DEFENSE, character.getBasicDefense());
        getPreferences().putInteger(BASIC_DAMAGE, character.getBasicDamage());
        getPreferences().putInteger(BASIC_MAGICDAMAGE, character.getBasicMagicDamage());
        getPreferences().putInteger(BASIC_MAGICDEFENSE, character.getBasicMagicDefense());
        getPreferences().putFloat(BASIC_ICERESISTANCE, character.getBasicIceResistance());
        getPreferences().putFloat(BASIC_FIRERESISTANCE, character.getBasicFireResistance());
        getPreferences().putFloat(BASIC_POISONRESISTANCE, character.getBasicPoisonResistance());
        //Save category
        getPreferences().putInteger(CATEGORY, dungeon.getCategory());
        //Save player's money;
        getPreferences().putInteger(MONEY, character.getMoney());

        // Hero grid coordinates, not pixels; loadDungeon restores them and recomputes the
        // isometric screen position from them.
        getPreferences().putInteger(HEROX, character.getHeroX());
        getPreferences().putInteger(HEROY, character.getHeroY());

        //Save teleporters
        getPreferences().putFloat(TELEPORTX, dungeon.teleport[0]);
        // teleport[0] and teleport[1] are stored as floats under separate keys; loadDungeon writes
        // them back into the same two array positions.
        getPreferences().putFloat(TELEPORTY, dungeon.teleport[1]);

        //Save items in chests
        saveChests(dungeon.getChests());
        //Save spells in books
        saveBooks(dungeon.getBooks());
        //Save Battles info
        saveBattles(dungeon.battles);

        //flush
        save();
    }

    /**
     * Saves an in-progress fight: the hero position, the battle's grid position and type, the
     * enemies' grid positions and IDs as three parallel arrays, and sets BATTLE_CHECK true, then
     * flushes. Index i in each enemy array belongs to the same enemy.
     */
    public void saveBattle(ArrayList<Enemy> enemies, Battle battle, com.jalnetor.roguelike.Model.data.Character character)
    {
        final int[] enemiesBaseX = new int[enemies.size()];
        final int[] enemiesBaseY = new int[enemies.size()];
        final int[] enemiesName = new int[enemies.size()];

        for (int i=0; i < enemies.size(); i++)
        {
            enemiesBaseX[i] = enemies.get(i).getBaseX();
            enemiesBaseY[i] = enemies.get(i).getBaseY();
            enemiesName[i] = enemies.get(i).getId();
        }
        // HEROX and HEROY are the same keys saveData writes, so this call overwrites the hero
        // position of the last full save.
        getPreferences().putInteger(HEROX, character.getHeroX());
        getPreferences().putInteger(HEROY, character.getHeroY());
        getPreferences().putInteger(CONTINUE_BATTLE_X,battle.getBaseX());
        getPreferences().putInteger(CONTINUE_BATTLE_Y,battle.getBaseY());
        getPreferences().putInteger(CONTINUE_BATTLE_TYPE,battle.getType());
        getPreferences().putBoolean(BATTLE_CHECK,true);

        storeArray(ENEMIES_BASEX,enemiesBaseX);
        storeArray(ENEMIES_BASEY,enemiesBaseY);
        storeArray(ENEMIES_NAME,enemiesName);
        save();
    }

    /**
     * Rebuilds battles from the three parallel arrays written by saveBattles and appends them to
     * the given list, leaving entries already in it in place. The count comes from BATTLES_BASEX,
     * and the Y and type arrays are read at the same index, so all three must have equal length.
     */
    public void loadBattles(ArrayList<Battle> battles)
    {
        // getArray parses the stored JSON text again on every call, including each loop bound
        // check; the result does not change within the loop because nothing here writes these
        // keys.
        for (int i = 0; i < getArray(BATTLES_BASEX).length; ++i)
        {
            int baseX = getArray(BATTLES_BASEX)[i];
            int baseY = getArray(BATTLES_BASEY)[i];
            int battleType = getArray(BATTLES_TYPE)[i];


            Battle battle = new Battle(baseX, baseY, battleType);
            // The isometric position is derived from the grid position rather than stored; grid
            // (2,5) gives x (2-5)*32 = -96 and y (2+5)*16 = 112.
            battle.setIsoX(twoDToIsoX(baseX, baseY));
            battle.setIsoY(twoDToIsoY(baseX, baseY));
            battles.add(battle);

        }
    }

    /**
     * Refills the shop from the ID and price arrays written by storeShop and restores its grid and
     * screen position. Only the armor lists are searched, so an ID not found there becomes an
     * empty slot.
     */
    public void loadShop(Shop shop, Dungeon dungeon)
    {
        for (int i = 0; i<getArray(NAME_INVENTORY_SHOP).length; i++)
        {
            Item item;
            // The Item returned is the very instance held in the dungeon's list, so setMoney below
            // changes the price on that shared object.
            item = searchArmor(dungeon.armorLow, dungeon.armorMedium, dungeon.armorHigh, getArray(NAME_INVENTORY_SHOP)[i]);
            if(item !=null)
            {
                item.setMoney(getArray(MONEY_ITEMS_SHOP)[i]);
                shop.getShopInventory().getInventory().storeAlone(item, 1);
            }else{
                // An empty slot is still stored so shop slots stay aligned with the saved array
                // index; saved IDs [7, -1, 9] fill three slots with the middle one empty.
                shop.getShopInventory().getInventory().storeAlone(null,1);
            }
        }

        shop.setBaseX(getPreferences().getInteger(POSITION_SHOP_X));
        shop.setBaseY(getPreferences().getInteger(POSITION_SHOP_Y));
        // The shop actor and its map sprite both take the same isometric position derived from the
        // restored grid coordinates.
        shop.setX(twoDToIsoX(shop.getBaseX(), shop.getBaseY()));
        shop.setY(twoDToIsoY(shop.getBaseX(), shop.getBaseY()));
        shop.getMapSprite().setX(twoDToIsoX(shop.getBaseX(),shop.getBaseY()));
        shop.getMapSprite().setY(twoDToIsoY(shop.getBaseX(),shop.getBaseY()));
    }

    /**
     * Rebuilds chests from the parallel arrays and the item-ID matrix written by saveChests,
     * appending them to the given list. Each new chest's items are cleared first so only the saved
     * contents remain.
     */
    public void loadChests(ArrayList<Chest> chests, Dungeon dungeon)
    {
        for (int i = 0; i < getArray(POSITION_CHEST_X).length; i++)
        {
            int xC = getArray(POSITION_CHEST_X)[i];
            int yC = getArray(POSITION_CHEST_Y)[i];
            int grade = getArray(CHEST_GRADE)[i];

            Chest chest = new Chest(xC, yC, twoDToIsoX(xC, yC), twoDToIsoY(xC, yC), grade);

            chest.setState(getArray(CHEST_STATE)[i]);
            chest.getItems().clear();
            // The inner bound is the width of row 0, which saveChests makes six for every chest;
            // -1 entries are skipped, so a chest saved with two items comes back with exactly two.
            for (int a = 0; a<getMatrixStored(CHEST_ITEMS)[0].length; a++)
            {
                if(getMatrixStored(CHEST_ITEMS)[i][a]!=-1)
                {
                    Item item;
                    // An ID is tried against the armor lists first and, only when no armor has it,
                    // against the consumable lists; an ID present in both groups resolves to the
                    // armor.
                    item = searchArmor(dungeon.armorLow, dungeon.armorMedium, dungeon.armorHigh, getMatrixStored(CHEST_ITEMS)[i][a]);
                    if(item !=null)
                    {
                        chest.getItems().add(item);
                    }else{
                        //Otherwise is a potion
                        chest.getItems().add(searchPotion(dungeon.consumiblesLow, dungeon.consumiblesMid, dungeon.consumiblesHigh, getMatrixStored(CHEST_ITEMS)[i][a]));
                    }
                }
            }
            chests.add(chest);
        }
    }

    /**
     * Rebuilds books the way loadChests rebuilds chests, but each book holds at most one saved
     * spell, matching the width-one matrix saveBooks writes; spells are looked up across the three
     * spell lists passed in.
     */
    public void loadBooks(ArrayList<Book> books, ArrayList<Spell> spellsLow,
                          ArrayList<Spell> spellsMedium, ArrayList<Spell> spellsHigh)
    {
        for (int i = 0; i < getArray(POSITION_BOOK_X).length; i++)
        {
            int xC = getArray(POSITION_BOOK_X)[i];
            int yC = getArray(POSITION_BOOK_Y)[i];
            int grade = getArray(BOOK_GRADE)[i];

            Book book = new Book(xC, yC, twoDToIsoX(xC, yC), twoDToIsoY(xC, yC), grade);

            book.setState(getArray(BOOK_STATE)[i]);
            book.getSpells().clear();

            // The map sprite is placed from the book's matrix coordinates, then shifted left by
            // half its width so it is centred horizontally on that point; a 40-wide sprite at x 64
            // ends at x 44.
            book.getSpriteMap().setX(twoDToIsoX(book.getMatrixX(),book.getMatrixY()));
            book.getSpriteMap().setY(twoDToIsoY(book.getMatrixX(), book.getMatrixY()));
            book.getSpriteMap().setX(book.getSpriteMap().getX()-book.getSpriteMap().getWidth()/2);

            for (int a = 0; a<getMatrixStored(BOOK_SPELLS)[0].length; a++)
            {
                if(getMatrixStored(BOOK_SPELLS)[i][a]!=-1)
                {
                    book.getSpells().add(searchSpell(spellsLow, spellsMedium, spellsHigh, getMatrixStored(BOOK_SPELLS)[i][a]));

                }
            }
            books.add(book);
        }

    }


    /**
     * Flattens battles into three parallel arrays keyed by index and flushes; called from
     * saveData, and loadBattles reads the same three keys back.
     */
    private void saveBattles(ArrayList<Battle> battles)
    {
        //SAVE BATTLES
        //Save the all battles in a different array with same index
        final int[] battleBaseX = new int[battles.size()];
        final int[] battleBaseY = new int[battles.size()];
        final int[] battleType = new int[battles.size()];

        for (int i=0; i < battles.size(); i++)
        {
            battleBaseX[i] = battles.get(i).getBaseX();
            battleBaseY[i] = battles.get(i).getBaseY();
            battleType[i] = battles.get(i).getType();
        }

        storeArray(BATTLES_BASEX, battleBaseX);
        storeArray(BATTLES_BASEY, battleBaseY);
        storeArray(BATTLES_TYPE, battleType);
        save();
    }

    /**
     * Writes each chest's grid position, grade, state and up to six item IDs, then flushes. Every
     * matrix row is six wide, padded with -1 where a chest has fewer items.
     */
    public void saveChests(ArrayList<Chest> chests)
    {
        final int[] chestsPositionX = new int[chests.size()];
        final int[] chestsPositionY = new int[chests.size()];
        final int[] chestGrade = new int[chests.size()];
        final int[] chestState = new int[chests.size()];
        // Six columns per chest set how many items survive a save; items beyond the sixth are not
        // stored.
        final int[][] inventoryID = new int[chests.size()][6];

        for (int i = 0; i < chests.size(); i++) //Number of chests
        {
            chestsPositionX[i] = chests.get(i).getMatrixX();
            chestsPositionY[i] = chests.get(i).getMatrixY();
            chestGrade[i] = chests.get(i).getGrade();
            chestState[i] = chests.get(i).getState();
            // An empty chest and any slot past the last item both write -1; a chest holding items
            // [12, 30] stores [12, 30, -1, -1, -1, -1].
            for (int a = 0; a < inventoryID[0].length; a++) //Each chest has 6 item slots
            {
                //Save -1 if don't have item in the slot
                if (chests.get(i).getItems().size() == 0) {
                    inventoryID[i][a] = -1;
                } else if (a >= chests.get(i).getItems().size()) {
                    inventoryID[i][a] = -1;
                } else {
                    inventoryID[i][a] = chests.get(i).getItems().get(a).getID();
                }
            }
        }
        //Save position of chests
        storeArray(POSITION_CHEST_X, chestsPositionX);
        storeArray(POSITION_CHEST_Y, chestsPositionY);
        //Save grade of chests
        storeArray(CHEST_GRADE,chestGrade);
        //Save state of chests
        storeArray(CHEST_STATE, chestState);
        //Save chest Inventories
        storeArray(CHEST_ITEMS,inventoryID);

        save();
    }

    /**
     * Same layout as saveChests but with one spell column per book, so only each book's first
     * spell is kept.
     */
    public void saveBooks(ArrayList<Book> books)
    {
        final int[] bookPositionX = new int[books.size()];
        final int[] bookPositionY = new int[books.size()];
        final int[] bookGrade = new int[books.size()];
        final int[] bookState = new int[books.size()];
        final int[][] inventoryID = new int[books.size()][1];

        for (int i = 0; i < books.size(); i++)
        {
            bookPositionX[i] = books.get(i).getMatrixX();
            bookPositionY[i] = books.get(i).getMatrixY();
            bookGrade[i] = books.get(i).getGrade();
            bookState[i] = books.get(i).getState();

            // A book holding spell 8 stores [8]; a book with no spells stores [-1], which
            // loadBooks skips.
            for (int a = 0; a < inventoryID[0].length; a++)
            {
                if (books.get(i).getSpells().size() == 0) {
                    inventoryID[i][a] = -1;
                } else if (a >= books.get(i).getSpells().size()) {
                    inventoryID[i][a] = -1;
                } else {
                    inventoryID[i][a] = books.get(i).getSpells().get(a).getID();
                }
            }
        }
        //Save position of books
        storeArray(POSITION_BOOK_X, bookPositionX);
        storeArray(POSITION_BOOK_Y, bookPositionY);
        //Save grade of books
        storeArray(BOOK_GRADE,bookGrade);
        //Save the state of the book
        storeArray(BOOK_STATE, bookState);
        //Save inventory of books
        storeArray(BOOK_SPELLS,inventoryID);

        save();
    }

    /**
     * Clears only the continue flag and flushes at once; the saved run data stays in the store but
     * continueGame() no longer reports it.
     */
    public void newGameRemoveDataStoraged()
    {
        //If the person decide a new game when have data storaged, erase this context
        getPreferences().putBoolean(CONTINUE_GAME, false);
        save();
    }

    /**
     * Saves just the four main spell slots and the spell grid with the same layout saveData uses,
     * then flushes, so spell changes persist without rewriting the whole run.
     */
    public void storeSpells(com.jalnetor.roguelike.Model.data.Character character)
    {
        final int[] nameMainSpells = new int[4];
        final int[] nameSpellInventory = new int[character.getSpellActor().getSlotActors().size()];

        if (character.getSpell1().getSlot().getSpell() != null) {
            nameMainSpells[0] = character.getSpell1().getSlot().getSpell().getID();
        } else {
            nameMainSpells[0] = -1;
        }
        if (character.getSpell2().getSlot().getSpell() != null) {
            nameMainSpells[1] = character.getSpell2().getSlot().getSpell().getID();
        } else {
            nameMainSpells[1] = -1;
        }
        if (character.getSpell3().getSlot().getSpell() != null) {
            nameMainSpells[2] = character.getSpell3().getSlot().getSpell().getID();
        } else {
            nameMainSpells[2] = -1;
        }
        if (character.getSpell4().getSlot().getSpell() != null) {
            nameMainSpells[3] = character.getSpell4().getSlot().getSpell().getID();
        } else {
            nameMainSpells[3] = -1;
        }
        //Save in array the ID of spells
        for (int i = 0; i < character.getSpellActor().getSlotActors().size(); i++)
        {
            if (character.getSpellActor().getSlotActors().get(i).getSlot().getSpell() != null) {
                nameSpellInventory[i] = character.getSpellActor().getSlotActors().get(i).getSlot().getSpell().getID();
            } else {
                nameSpellInventory[i] = -1;
            }
        }
        storeArray(NAME_MAIN_SPELLS, nameMainSpells);
        storeArray(NAME_SPELL_INVENTORY, nameSpellInventory);

        save();
    }

    /**
     * Stores the shop's grid position plus parallel ID and price arrays, one entry per slot, with
     * ID -1 and price 0 for empty slots; loadShop reads them back by index.
     */
    public void storeShop(Shop shop)
    {
        final int[] nameInventoryShop = new int[shop.getShopInventory().getSlotActors().size()];
        final int[] moneyInventoryShop = new int[shop.getShopInventory().getSlotActors().size()];

        getPreferences().putInteger(POSITION_SHOP_X, shop.getBaseX());
        getPreferences().putInteger(POSITION_SHOP_Y, shop.getBaseY());

        for (int i = 0; i<shop.getShopInventory().getSlotActors().size(); i++)
        {
            if(shop.getShopInventory().getSlotActors().get(i).getSlot().getItem()!=null)
            {
                nameInventoryShop[i] = shop.getShopInventory().getSlotActors().get(i).getSlot().getItem().getID();
                moneyInventoryShop[i] = shop.getShopInventory().getSlotActors().get(i).getSlot().getItem().getMoney();
            }
            else
            {
                nameInventoryShop[i] = -1;
                moneyInventoryShop[i] = 0;
            }
        }
        storeArray(NAME_INVENTORY_SHOP, nameInventoryShop);
        storeArray(MONEY_ITEMS_SHOP, moneyInventoryShop);

        save();
    }




    /**
     * Linear search of the low, then middle, then high list, returning the first item whose ID
     * matches, or null when none does; the -1 written for an empty slot gives null unless some
     * item carries that ID. searchPotion has the same logic and differs only in the lists callers
     * pass.
     */
    private Item searchArmor(ArrayList<Item> itemsLow, ArrayList<Item> itemsMid, ArrayList<Item> itemsHigh, int id)
    {

        for (int i = 0; i < itemsLow.size(); ++i)
        {
            if(itemsLow.get(i).getID() == id)
            {
                return itemsLow.get(i);
            }
        }
        for (int i=0; i<itemsMid.size(); i++)
        {
            if(itemsMid.get(i).getID()==id)
            {
                return itemsMid.get(i);
            }
        }
        for (int i=0; i<itemsHigh.size(); i++)
        {
            if(itemsHigh.get(i).getID()==id)
            {
                return itemsHigh.get(i);
            }
        }
        return null;
    }

    private Item searchPotion(ArrayList<Item> itemsLow, ArrayList<Item> itemsMid, ArrayList<Item> itemsHigh, int id)
    {

        for (int i = 0; i < itemsLow.size(); ++i)
        {
            if(itemsLow.get(i).getID() == id)
            {
                return itemsLow.get(i);
            }
        }
        for (int i=0; i<itemsMid.size(); i++)
        {
            if(itemsMid.get(i).getID()==id)
            {
                return itemsMid.get(i);
            }
        }
        for (int i=0; i<itemsHigh.size(); i++)
        {
            if(itemsHigh.get(i).getID()==id)
            {
                return itemsHigh.get(i);
            }
        }
        return null;
    }

    /**
     * The same three-list, first-match lookup, for spells.
     */
    private Spell searchSpell(ArrayList<Spell> itemsLow, ArrayList<Spell> itemsMid, ArrayList<Spell> itemsHigh , int id)
    {
        for (int i = 0; i < itemsLow.size(); ++i)
        {
            if(itemsLow.get(i).getID() == id)
            {
                return itemsLow.get(i);
            }
        }
        for (int i=0; i<itemsMid.size(); i++)
        {
            if(itemsMid.get(i).getID()==id)
            {
                return itemsMid.get(i);
            }
        }
        for (int i=0; i<itemsHigh.size(); i++)
        {
            if(itemsHigh.get(i).getID()==id)
            {
                return itemsHigh.get(i);
            }
        }
        return null;
    }

    /**
     * Restores a saved run in an order that matters: maps first, because fillDungeon reads
     * dungeon.checkCoordinates; books and chests after clearing the old ones, then their sprites;
     * then stats, money and position onto the view; then equipment, inventory and spells by the
     * index layout saveData wrote; finally battles. Both atlases must already be loaded in
     * assetManager.
     */
    public void loadDungeon(Dungeon dungeon, RogueView rogueView, int heightDungeon, int widthDungeon, AssetManager assetManager)
    {
        //LOAD MAP
        dungeon.checkCoordinates = getMatrixStored(FIRST_LAYER);
        dungeon.checkCoordinatesMap = getMatrixStored(MATRIX_MAP);

        // Reads preferences directly rather than through getPreferences(); both refer to the same
        // object.
        dungeon.setUnlock_boss_battle(preferences.getInteger(BATTLE_UNLOCK_BOSS));
        //Reset the chests and books
        dungeon.getChests().clear();
        dungeon.getBooks().clear();
        //Load books
        loadBooks(dungeon.getBooks(), dungeon.spellsLow, dungeon.spellsMedium, dungeon.spellsHigh);
        //Load chests
        loadChests(dungeon.getChests(), dungeon);

        // Sprites are attached only after loadBooks and loadChests have created the objects, and
        // each needs the asset manager to do so.
        for (int i = 0; i < dungeon.getBooks().size(); i++)  // SET BOOK SPRITES
        {
            dungeon.getBooks().get(i).setSprites(assetManager);
        }
        for (int i = 0; i < dungeon.getChests().size(); i++)  // SET CHEST SPRITES
        {
            dungeon.getChests().get(i).setSprites(assetManager);
        }

        //Load teleporters
        dungeon.teleport[0] = getPreferences().getFloat(TELEPORTX);
        dungeon.teleport[1] = getPreferences().getFloat(TELEPORTY);

        // Builds the dungeon's sprites from the just-restored first layer using two atlases
        // fetched by path; heightDungeon and widthDungeon come from the caller.
        dungeon.fillDungeon(dungeon.spritesFloor,dungeon.checkCoordinates,dungeon.sprites, dungeon.spriteSecondLayer, assetManager.get("New/MoreDecoration.atlas", TextureAtlas.class), assetManager.get("New/New.txt", TextureAtlas.class)
                ,heightDungeon, widthDungeon);

        //Load Basic stats and interior state variables
        rogueView.setMaxHealth(getPreferences().getInteger(MAX_HEALTH));
        rogueView.setMaxMana(getPreferences().getInteger(MAX_MANA));
        rogueView.setHealth(getPreferences().getInteger(HEALTH));
        rogueView.setMana(getPreferences().getInteger(MANA));
        rogueView.setDefense(getPreferences().getInteger(DEFENSE));
        rogueView.setDamage(getPreferences().getInteger(DAMAGE));
        rogueView.setMagicDamage(getPreferences().getInteger(MAGICDAMAGE));
        rogueView.setMagicDefense(getPreferences().getInteger(MAGICDEFENSE));
        rogueView.setIceResistance(getPreferences().getFloat(ICERESISTANCE));
        rogueView.setFireResistance(getPreferences().getFloat(FIRERESISTANCE));
        rogueView.setPoisonResistance(getPreferences().getFloat(POISONRESISTANCE));
        //Load basic stats
        rogueView.setBasicHealth(getPreferences().getInteger(BASIC_HEALTH));
        rogueView.setBasicMana(getPreferences().getInteger(BASIC_MANA));
        rogueView.setBasicDefense(getPreferences().getInteger(BASIC_DEFENSE));
        rogueView.setBasicDamage(getPreferences().getInteger(BASIC_DAMAGE));
        rogueView.setBasicMagicDamage(getPreferences().getInteger(BASIC_MAGICDAMAGE));
        rogueView.setBasicMagicDefense(getPreferences().getInteger(BASIC_MAGICDEFENSE));
        rogueView.setBasicIceResistance(getPreferences().getFloat(BASIC_ICERESISTANCE));
        rogueView.setBasicFireResistance(getPreferences().getFloat(BASIC_FIRERESISTANCE));
        rogueView.setBasicPoisonResistance(getPreferences().getFloat(BASIC_POISONRESISTANCE));

        //Load money
        rogueView.setMoney(getPreferences().getInteger(MONEY));

        rogueView.setHeroX(getPreferences().getInteger(HEROX));
        rogueView.setHeroY(getPreferences().getInteger(HEROY));

        //Load Category of dungeon
        dungeon.setCategory(getPreferences().getInteger(CATEGORY));


        // The screen position is recomputed from the restored grid coordinates; a hero at (4,1)
        // gets x (4-1)*32 = 96 and y (4+1)*16 = 80.
        rogueView.setX(twoDToIsoX(rogueView.getHeroX(),rogueView.getHeroY()));
        rogueView.setY(twoDToIsoY(rogueView.getHeroX(),rogueView.getHeroY()));


        //Add the items from dungeon
        rogueView.getSlotHead().getSlot().add(searchArmor(dungeon.armorLow, dungeon.armorMedium, dungeon.armorHigh, getArray(NAME_EQUIPPED)[0]), 1);
        rogueView.getSlotNeck().getSlot().add(searchArmor(dungeon.armorLow, dungeon.armorMedium, dungeon.armorHigh, getArray(NAME_EQUIPPED)[1]), 1);
        rogueView.getSlotArmorChest().getSlot().add(searchArmor(dungeon.armorLow, dungeon.armorMedium, dungeon.armorHigh, getArray(NAME_EQUIPPED)[2]), 1);
        rogueView.getSlotBracelet().getSlot().add(searchArmor(dungeon.armorLow, dungeon.armorMedium, dungeon.armorHigh, getArray(NAME_EQUIPPED)[3]), 1);
        rogueView.getSlotBelt().getSlot().add(searchArmor(dungeon.armorLow, dungeon.armorMedium, dungeon.armorHigh, getArray(NAME_EQUIPPED)[4]), 1);
        rogueView.getSlotShield().getSlot().add(searchArmor(dungeon.armorLow, dungeon.armorMedium, dungeon.armorHigh, getArray(NAME_EQUIPPED)[5]), 1);
        rogueView.getSlotWeapon().getSlot().add(searchArmor(dungeon.armorLow, dungeon.armorMedium, dungeon.armorHigh, getArray(NAME_EQUIPPED)[6]), 1);
        rogueView.getSlotAmulet().getSlot().add(searchArmor(dungeon.armorLow, dungeon.armorMedium, dungeon.armorHigh, getArray(NAME_EQUIPPED)[7]), 1);
        rogueView.getSlotRing1().getSlot().add(searchArmor(dungeon.armorLow, dungeon.armorMedium, dungeon.armorHigh, getArray(NAME_EQUIPPED)[8]), 1);
        rogueView.getSlotPants().getSlot().add(searchArmor(dungeon.armorLow, dungeon.armorMedium, dungeon.armorHigh, getArray(NAME_EQUIPPED)[9]), 1);
        rogueView.getSlotBoots().getSlot().add(searchArmor(dungeon.armorLow, dungeon.armorMedium, dungeon.armorHigh, getArray(NAME_EQUIPPED)[10]), 1);
        //Add potions to slots
        rogueView.getHealthPotionSlot().getSlot().add(searchPotion(dungeon.consumiblesLow, dungeon.consumiblesMid, dungeon.consumiblesHigh, getArray(NAME_EQUIPPED)[11]), 1);
        rogueView.getManaPotionSlot().getSlot().add(searchPotion(dungeon.consumiblesLow, dungeon.consumiblesMid, dungeon.consumiblesHigh, getArray(NAME_EQUIPPED)[12]), 1);
        //Add items in inventory
        for (int i = 0; i < rogueView.getInventoryActor().getSlotActors().size(); i++)
        {
            // Each inventory slot receives the armor lookup for its saved ID, and the next loop
            // passes the same slot the consumable lookup for that ID, so one of the two calls gets
            // null whenever an ID belongs to only one group.
            rogueView.getInventoryActor().getSlotActors().get(i).getSlot().add(searchArmor(dungeon.armorLow,dungeon.armorMedium,dungeon.armorHigh,getArray(NAME_INVENTORY)[i]),1);
        }
        //Add potions
        for (int i = 0; i < rogueView.getInventoryActor().getSlotActors().size(); i++)
        {
            rogueView.getInventoryActor().getSlotActors().get(i).getSlot().add(searchPotion(dungeon.consumiblesLow,dungeon.consumiblesMid,dungeon.consumiblesHigh,getArray(NAME_INVENTORY)[i]),1);
        }
        //Add spells to slot Main
        rogueView.getSpell1().getSlot().add(searchSpell(dungeon.spellsLow, dungeon.spellsMedium, dungeon.spellsHigh, getArray(NAME_MAIN_SPELLS)[0]), 1);
        rogueView.getSpell2().getSlot().add(searchSpell(dungeon.spellsLow, dungeon.spellsMedium, dungeon.spellsHigh, getArray(NAME_MAIN_SPELLS)[1]), 1);
        rogueView.getSpell3().getSlot().add(searchSpell(dungeon.spellsLow, dungeon.spellsMedium, dungeon.spellsHigh, getArray(NAME_MAIN_SPELLS)[2]), 1);
        rogueView.getSpell4().getSlot().add(searchSpell(dungeon.spellsLow, dungeon.spellsMedium, dungeon.spellsHigh, getArray(NAME_MAIN_SPELLS)[3]), 1);

        // Uses the live spell grid size, so NAME_SPELL_INVENTORY must hold at least that many
        // entries.
        for (int i = 0; i < rogueView.getSpellActor().getSlotActors().size(); i++)
        {
            rogueView.getSpellActor().getSlotActors().get(i).getSlot().add(searchSpell(dungeon.spellsLow, dungeon.spellsMedium, dungeon.spellsHigh, getArray(NAME_SPELL_INVENTORY)[i]),1);
        }

        // Battles are appended to dungeon.battles, which this method does not clear.
        loadBattles(dungeon.battles);
    }

    /**
     * Converts grid coordinates to isometric screen x with a half tile width of 32; (5,2) gives
     * (5-2)*32 = 96, and equal x and y always give 0.
     */
    private float twoDToIsoX(int x, int y) {
        float half_tile_width = 32;
        return (x - y) * half_tile_width;
    }

    /**
     * Isometric y with a half tile height of 16, so each step in x or y adds 16; (5,2) gives
     * (5+2)*16 = 112.
     */
    private float twoDToIsoY(int x, int y)
    {
        float half_tile_height = 16;
        return (x + y) * half_tile_height;
    }


    /**
     * Only when the DARKYSON flag is stored true, adds a grade 1 chest at (x, y+2) and writes 54
     * into checkCoordinates at that cell. Both x and y+2 must be valid indices of the matrix.
     */
    public void DarkySonChest(ArrayList<Chest> chests, int x, int y, int[][] checkCoordinates)
    {
        if(getPreferences().getBoolean(ACHIEVEMENT_DARKYSON))
        {
            Chest chest;
            chest = new Chest(x,y+2,twoDToIsoX(x,y+2),twoDToIsoY(x,y+2),1);
            checkCoordinates[x][y+2] = 54;
            chests.add(chest);
        }
    }

    /**
     * Forwards every achievement flag stored true to PlayServices and ignores false ones; true
     * flags are sent again on every call.
     */
    public void checkOnlineAchievements(PlayServices playServices)
    {
        if(preferences.getBoolean(ACHIEVEMENT_ISHERE))
            playServices.unlockAchievement(PlayServices.Achievement.ISHERE);

        if(preferences.getBoolean(ACHIEVEMENT_MEGAFIRE))
            playServices.unlockAchievement(PlayServices.Achievement.MEGAFIRE);

        if(preferences.getBoolean(ACHIEVEMENT_WASTED))
            playServices.unlockAchievement(PlayServices.Achievement.WASTED);

        if(preferences.getBoolean(ACHIEVEMENT_1000DEGREE))
            playServices.unlockAchievement(PlayServices.Achievement.DEGREE);

        if(preferences.getBoolean(ACHIEVEMENT_FIRSTBLOOD))
            playServices.unlockAchievement(PlayServices.Achievement.FIRSTBLOOD);

        if(preferences.getBoolean(ACHIEVEMENT_PLAYTACTIC))
            playServices.unlockAchievement(PlayServices.Achievement.PLAYTACTIC);

        if(preferences.getBoolean(ACHIEVEMENT_TOOCOCKY))
            playServices.unlockAchievement(PlayServices.Achievement.TOOCOCKY);

        if(preferences.getBoolean(ACHIEVEMENT_DARKYSON))
            playServices.unlockAchievement(PlayServices.Achievement.DARKYSON);

        if(preferences.getBoolean(ACHIEVEMENT_ICE))
            playServices.unlockAchievement(PlayServices.Achievement.ICE);

        if(preferences.getBoolean(ACHIEVEMENT_MYFATHER))
            playServices.unlockAchievement(PlayServices.Achievement.MYFATHER);

        if(preferences.getBoolean(ACHIEVEMENT_PROPHECY))
            playServices.unlockAchievement(PlayServices.Achievement.PROPHECY);

        if(preferences.getBoolean(ACHIEVEMENT_PACMAN))
            playServices.unlockAchievement(PlayServices.Achievement.PACMAN);
    }



    /**
     * Exposes the shared store; writes made through it also stay in memory until save().
     */
    public Preferences getPreferences()
    {
        return preferences;
    }

    /**
     * Both overloads store the array as a JSON string under the key, replacing any earlier value,
     * and neither flushes.
     */
    private void storeArray(String id, int[][] array)
    {
        preferences.putString(id, json.toJson(array));
    }

    private void storeArray(String id, int[] array)
    {
        preferences.putString(id, json.toJson(array));
    }

    /**
     * Parses the JSON text under the key back into a matrix, while getArray does the same for
     * one-dimensional arrays; a key written as a matrix must be read with this method, and a flat
     * array with getArray.
     */
    private int[][] getMatrixStored(String id)
    {
        return json.fromJson(int[][].class, preferences.getString(id));
    }

    private int[] getArray(String id)
    {
        return json.fromJson(int[].class, preferences.getString(id));
    }

    /**
     * False when the flag was never written, since Preferences.getBoolean defaults to false.
     */
    public boolean continueGame()
    {
        return preferences.getBoolean(CONTINUE_GAME);
    }
    public boolean getVibrationOption() {
        return preferences.getBoolean(VIBRATION);
    }

    public boolean getEffectSoundOption()
    {
        return preferences.getBoolean(EFFECTSOUND);
    }

    public boolean getOnlineOption()
    {
        return preferences.getBoolean(ONLINE);
    }

    public boolean getMusicOption()
    {
        return preferences.getBoolean(MUSIC);
    }


    /**
     * The put option setters change values only in memory; save() must be called afterwards to
     * persist them.
     */
    public void putVibrationOption(boolean isEnabled)
    {
        preferences.putBoolean(VIBRATION,isEnabled);
    }

    /**
     * flush writes every pending put to storage.
     */
    public void save() {
        preferences.flush();
    }

    public void putContinueGame(boolean isEnabled)
    {
        preferences.putBoolean(CONTINUE_GAME, isEnabled);
    }

    public void putEffectSoundOption(boolean isEnabled)
    {
        preferences.putBoolean(EFFECTSOUND,isEnabled);
    }

    public void putMusicOption(boolean isEnabled)
    {
        preferences.putBoolean(MUSIC,isEnabled);
    }

    public void putOnlineOption(boolean isEnabled)
    {
        preferences.putBoolean(ONLINE, isEnabled);
    }

    /**
     * Unlike the option setters, putEnemiesNumber and putChests flush immediately.
     */
    public void putEnemiesNumber(int number)
    {
        preferences.putInteger(ENEMIES_KILLED, number);
        save();
    }

    public void putChests(int number)
    {
        preferences.putInteger(NUMBER_CHESTS, number);
        save();
    }

    /**
     * Reads the count, adds one, writes it back and flushes; a stored 4 becomes 5.
     */
    public void increaseVictory()
    {
        getPreferences().putInteger(VICTORY, getPreferences().getInteger(VICTORY) + 1);
        save();
    }

    public void increaseDefeats()
    {
        getPreferences().putInteger(DEFEATS, getPreferences().getInteger(DEFEATS) + 1);
        save();
    }

    /**
     * Returns 0 until ENEMIES_KILLED has been written, because initialize gives it no default.
     */
    public int getEnemiesKilled()
    {
        return preferences.getInteger(ENEMIES_KILLED);
    }

    public int getVictory()
    {
        return preferences.getInteger(VICTORY);
    }

    public int getDefeats()
    {
        return preferences.getInteger(DEFEATS);
    }

}
