/*
 * Collects the relative file paths of the game's sprite atlases as public string constants,
 * grouped by comment into hero parts, GUI elements, dungeon tiles, wyverns, bosses and other
 * enemies. No code runs here; other classes read the fields by name. Each field is a static final
 * String set from a literal, so Java copies its value into every class that reads it. A changed
 * path therefore takes effect only in those classes once they are recompiled.
 */
package com.jalnetor.roguelike.Model.var;

/**
 * Holds only static fields, so callers write OwnAtlas.Name and never need an instance.
 */
public class OwnAtlas {
    // Hero Atlas Path
    public static final String NormalClothes = "hero/Body/Body.txt";
    /**
     * Hero entries sit under the hero folder with one sub-folder per part, and the atlas file is
     * usually named after its sub-folder.
     */
    public static final String ShieldAtlas = "hero/Buckler/Buckler.atlas";
    public static final String Head_2 = "hero/Male_head2/Male_head2.atlas";
    public static final String Long_sword = "hero/Long_sword/Long_sword.atlas";

    // GUI Atlas Path
    public static final String SpellArmor = "SpellArmor/SpellArmor.atlas";
    public static final String AnimationSpells = "AnimationSpells/spellsAnimation.atlas";
    public static final String HUDNoBattle = "HUDNoBattle/HUDNoBattle.atlas";

    // Dungeon Atlas Path
    public static final String BasicDungeon = "New/New.txt";
    public static final String DungeonDecoration = "New/MoreDecoration.atlas";

    //Dragon Atlas Path
    public static final String AirWyvern = "Enemy/AirWyvern/AirWyvern.atlas";
    public static final String FireWyvern = "Enemy/FireWyvern/FireWyvern.atlas";
    public static final String WaterWyvern = "Enemy/WaterWyvern/WaterWyvern.atlas";
    public static final String PoisonWyvern = "Enemy/PoisonWyvern/PoisonWyvern.atlas";
    public static final String OrcWyvern = "Enemy/orc_wyvern/OrcWyvern.atlas";

    //Boss Atlas Path
    public static final String DemonStatue = "Enemy/Demon_statue/DemonStatue.atlas";
    public static final String Minotaur = "Enemy/minotaur/minotaur.atlas";

    //Enemies Atlas Path
    public static final String Goblin_charger = "Enemy/goblin_charger/goblinCharger.atlas";
    public static final String KnifeGoblin = "Enemy/Knife_goblin/KnifeGoblin.atlas";
    public static final String PeddlerGoblin = "Enemy/peddler_goblin/PeddlerGoblin.atlas";
    /**
     * Field names here mix underscore and camel-case spellings, and callers must use each spelling
     * exactly as declared.
     */
    public static final String Big_spider= "Enemy/big_spider/big_spider.atlas";
    public static final String Small_spider = "Enemy/small_spider/small_spider.atlas";
    public static final String Fire_ant = "Enemy/fire_ant/fire_ant.atlas";
    public static final String Skeleton_knight= "Enemy/skeleton_knight/skeleton_knight.atlas";
    public static final String Skeleton_mage= "Enemy/skeleton_mage/skeleton_mage.atlas";
    public static final String Skeleton_occultist= "Enemy/skeleton_occultist/skeleton_knight.atlas";
    public static final String Werewolf = "Enemy/Werewolf/Werewolf.atlas";
    public static final String OrcElite = "Enemy/orc_elite/OrcElite.atlas";
    public static final String OrcRegular = "Enemy/orc_regular/OrcRegular.atlas";
    public static final String OrcRider  = "Enemy/orc_rider/OrcRider.atlas";
    public static final String OrcHeavy  = "Enemy/orc_heavy/OrcHeavy.atlas";
    public static final String GoblinShaman  = "Enemy/Goblin_shaman/GoblinShaman.atlas";
}
