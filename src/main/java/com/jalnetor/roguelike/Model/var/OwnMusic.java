/*
 * Gathers the relative paths of Ogg audio files as string constants: background music under Music
 * and sound effects under SoundEffects. Comments group them by menu, boss fights, interface,
 * potions, enemy kinds and spells. The class holds no logic, and one path can appear in more than
 * one field, so two names may load the same sound. Field names need not match file names, so
 * search for a file's path value, not a guessed field name, to find its users.
 */
package com.jalnetor.roguelike.Model.var;

/**
 * Static constants only, and their values are copied into reading classes at compile time, so
 * users must be rebuilt after a path changes.
 */
public class OwnMusic {
    //Main Menu
    public static final String mainMenuMusic = "Music/dungeon_theme.ogg";
    public static final String dungeonBackground = "Music/dungeonBackground.ogg";

    //bosses
    public static final String bossTheme = "Music/boss_theme.ogg";
    /**
     * battleTheme is listed under the bosses comment next to bossTheme, though its file name
     * carries no boss prefix.
     */
    public static final String battleTheme = "Music/battle.ogg";

    //Sound effects
    public static final String interfaceSound = "SoundEffects/interfaceSound.ogg";
    public static final String armor = "SoundEffects/armor.ogg";
    public static final String bless = "SoundEffects/bless.ogg";
    public static final String bookFlip = "SoundEffects/bookFlip.ogg";
    public static final String cast = "SoundEffects/cast.ogg";
    /**
     * The file name has a capital B while the field name does not, and the string must keep the
     * file's own spelling.
     */
    public static final String checkbox = "SoundEffects/checkBox.ogg";
    public static final String coin = "SoundEffects/coin.ogg";
    public static final String error = "SoundEffects/error.ogg";
    public static final String freeze = "SoundEffects/freeze.ogg";
    public static final String ignition = "SoundEffects/ignition.ogg";
    public static final String click = "SoundEffects/click.ogg";
    public static final String chest = "SoundEffects/chest.ogg";
    public static final String spit = "SoundEffects/spit.ogg";
    public static final String leaf = "SoundEffects/leaf.ogg";
    public static final String run = "SoundEffects/run.ogg";

    //drop potion
    public static final String bottle= "SoundEffects/bottle.ogg";
    /**
     * drink points at bubble.ogg, so its field name and file name differ.
     */
    public static final String drink= "SoundEffects/bubble.ogg";

    //Drink potion
  //Heal the player for a few hp
    public static final String healing = "SoundEffects/healing.ogg";
    //Arial frost bite on the player
    public static final String iceDamage= "SoundEffects/iceDamage.ogg";
    //slash with sword
    public static final String swing3= "SoundEffects/swing3.ogg";

    //Werewolf
    public static final String wolf= "SoundEffects/wolf.ogg";
    public static final String werewolfCastMelee= "SoundEffects/werewolfCastMelee.ogg";

    //Goblin
    public static final String goblinDeath= "SoundEffects/goblinDeath.ogg";

   //Skeleton
    public static final String skeletonCastMelee= "SoundEffects/skeletonCastMelee.ogg";

    //Orc
    public static final String orcCastMelee= "SoundEffects/orcCastMelee.ogg";

    //Spider
    public static final String spiderWalk= "SoundEffects/spiderWalk.ogg";
    public static final String spiderCastMelee= "SoundEffects/spiderCastMelee.ogg";

    //Dragon Melee
    public static final String explode= "SoundEffects/explode.ogg";
    public static final String dragonWalk= "SoundEffects/dragonWalk.ogg";
    public static final String dragonDeath= "SoundEffects/dragonDeath.ogg";
    public static final String dragonMeleeCast= "SoundEffects/dragonMeleeCast.ogg";

    //Teleporting Spell
    public static final String vortex= "SoundEffects/teleport.ogg";
    /**
     * The vortex field above resolves to teleport.ogg, and this field is the separate hit sound in
     * the same spell group.
     */
    public static final String teleportHit= "SoundEffects/teleportHit.ogg";

    //Terraforming Spell
    public static final String fireLoop= "SoundEffects/freeze.ogg"; //missing fire crackling loop
    /**
     * fireLoop above holds the same path as freeze, so loading either name yields one sound.
     */
    public static final String fireball= "SoundEffects/fireball.ogg";

    //Transforming Spell
    public static final String fusion= "SoundEffects/fusion.ogg";

    //Magic effects
    public static final String magicShield= "SoundEffects/magicShield.ogg";
}
