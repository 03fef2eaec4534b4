/*
 * Holds a game's audio, vibration settings, fixed dungeon dimensions and achievement progress in
 * one object. The constructor builds the twelve achievement objects and a screen scale factor.
 * createMusic and createSounds must then pull already-loaded assets from an AssetManager before
 * any play, stop, stopMusic or dispose call, because those methods dereference the fields the
 * loaders fill. Playback goes through overloaded play methods, gated by the sound and music flags,
 * that map an enum value to one asset through a switch. Achievement progress is kept as integer
 * states on the model objects; the unlock methods set those states and record the latest match in
 * lastAchievement.
 */
package com.jalnetor.roguelike.Controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotActor;
import com.jalnetor.roguelike.Model.data.Spell;

import java.util.ArrayList;

/**
 * Two types named Achievement meet here. Inside this class the bare name means the nested enum
 * GameManager.Achievement, while the model objects are written fully qualified as
 * com.jalnetor.roguelike.Model.data.Achievement. Each enum constant maps to the model field of the
 * same name in the switch methods.
 */
public class GameManager {

    /**
     * Running count of chests opened. Only unlockDARKYSON increments it, setChests can overwrite
     * it, and it starts at zero for each new GameManager.
     */
    private int chests = 0;


    /**
     * Sound effects
     */

    private Sound orcCastMeleeSound;
    /**
     * Enemy and spit sound handles stay null until createSounds assigns them, so playing or
     * stopping any of them earlier throws NullPointerException.
     */
    private Sound skeletonCastMeleeSound;
    private Sound spiderCastMeleeSound;
    private Sound spiderWalkSound;
    private Sound werewolfCastMeleeSound;
    private Sound dragonDeathSound;
    private Sound dragonMeleeCastSound;
    private Sound dragonWalkSound;
    private Sound goblinDeathSound;
    private Sound spitSound;


    /**
     * Volume music
     */


    private float MUSIC_VOLUME = 0.6f;
    /**
     * MUSIC_VOLUME reaches the four tracks only once, inside createMusic, so changing it later has
     * no effect on them. SOUND_VOLUME, where 1.0 is full libGDX volume, is passed on every play or
     * loop call instead.
     */
    private float SOUND_VOLUME = 1.0f;

    /**
     * Vibration times
     */

    private int SHORT_VIBRATION = 5;
    /**
     * Durations in milliseconds that the Lenght-based vibrate overload hands to Gdx.input.vibrate:
     * Short is 5, Medium 30, Long 300.
     */
    private int MEDIUM_VIBRATION = 30;
    private int LONG_VIBRATION = 300;


    /**
     * Scale factor based on the device screen width
     */
    private float scaleFactor;

    /**
     * flags for sound, music and vibration
     */

    private boolean sound;
    /**
     * All three flags start false, so play(Fx), play(Track) and vibrate do nothing until the
     * matching setter turns them on. The flags are checked only when a call starts, so clearing
     * one does not stop what is already playing.
     */
    private boolean music;
    private boolean vibration;
    private boolean online = false;

    /**
     * variables to create and control dungeon and room size
     */
    private int heightDungeon = 150;
    /**
     * Dungeon and room dimensions are fixed here and exposed only through getters; no method in
     * this class changes them.
     */
    private int widthDungeon = 150;
    private int heightRoom = 13;
    private int widthRoom = 13;

    /**
     * array containing all the achievement
     */

    private ArrayList<com.jalnetor.roguelike.Model.data.Achievement> achievements = new ArrayList<>();
    /**
     * Holds a value of the nested Achievement enum, not a model object. It is null until the first
     * unlock method matches, and each later match overwrites it, including a repeat match on an
     * achievement that is already unlocked.
     */
    private Achievement lastAchievement;

    /**
     * One field per achievement, assigned in createAchievements and also added to the achievements
     * list. Both refer to the same objects, so a state change through a field also shows up
     * through getAchievements.
     */
    private com.jalnetor.roguelike.Model.data.Achievement ISHERE;
    private com.jalnetor.roguelike.Model.data.Achievement MEGAFIRE;
    private com.jalnetor.roguelike.Model.data.Achievement WASTED;
    private com.jalnetor.roguelike.Model.data.Achievement DEGREE;
    private com.jalnetor.roguelike.Model.data.Achievement FIRSTBLOOD;
    private com.jalnetor.roguelike.Model.data.Achievement PLAYTACTIC;
    private com.jalnetor.roguelike.Model.data.Achievement TOOCOCKY;
    private com.jalnetor.roguelike.Model.data.Achievement DARKYSON;
    private com.jalnetor.roguelike.Model.data.Achievement ICE;
    private com.jalnetor.roguelike.Model.data.Achievement MYFATHER;
    private com.jalnetor.roguelike.Model.data.Achievement PROPHECY;
    private com.jalnetor.roguelike.Model.data.Achievement PACMAN;


    /**
     * Variables used to unlock achievements
     */

    private int enemiesNumber = 0;

    /**
     * References to the music
     */

    private Music dungeon;
    /**
     * The four background tracks, null until createMusic runs. playTrack stops the other three
     * before starting one of them.
     */
    private Music boss;
    private Music battle;
    private Music menu;

    /**
     * Only setCurrentTrack changes this; playing a track through play(Track) does not record it.
     * It therefore holds whatever the caller last stored and starts as null.
     */
    private Track currentTrack;

    /**
     * References to the sound effects
     */

    private Sound fireLoopSound;
    /**
     * Effect handles filled by createSounds. A libGDX Sound can play several overlapping
     * instances, and stop on it ends every one of them.
     */
    private Sound ignitionSound;
    private Sound vortexSound;
    private Sound leafSound;
    private Sound healingSound;
    private Sound iceDamageSound;
    private Sound coinSound;
    private Sound blessSound;
    private Sound magicShieldSound;
    private Sound explodeSound;
    private Sound freezeSound;
    private Sound chestSound;
    private Sound bookFlipSound;
    private Sound bottleSound;
    private Sound interfaceSound;
    private Sound fireballSound;
    private Sound clickSound;
    private Sound swing3Sound;
    private Sound teleportHitSound;
    private Sound wolfSound;
    private Sound runSound;
    private Sound checkboxSound;
    private Sound armorSound;
    private Sound fusionSound;
    private Sound drinkSound;
    private Sound errorSound;



    /**
     * Constructor initializing the achievements
     */

    public GameManager() {
        // The achievement objects are built first so the unlock and query methods work right away,
        // without waiting for the asset-loading calls.
        createAchievements();
        // Computed once from the screen width at construction, so Gdx.graphics must already be set
        // up. For a 1080-pixel-wide screen it is 1080 / 1920 = 0.5625, and later resizes do not
        // change it.
        scaleFactor = Gdx.graphics.getWidth() / 1920f;
    }

    /**
     * Initialization of all the achievements
     */

    private void createAchievements() {

        // Each achievement is built with a name, a description, an unlock text and the matching
        // PlayServices.Achievement constant, then added to the list straight away. The list order
        // therefore follows the order of these lines.
        ISHERE = new com.jalnetor.roguelike.Model.data.Achievement("The_other_one_is_just_here_,_people", "You fought against 4 enemies at the same time", "Unlock: Low level neutral powerful spell", PlayServices.Achievement.ISHERE);
        achievements.add(ISHERE);
        MEGAFIRE = new com.jalnetor.roguelike.Model.data.Achievement("Mega_invisible_fire", "You got a level 3 fire spell from a spell fusion", "Unlock: High level powerful fire spell", PlayServices.Achievement.MEGAFIRE);
        achievements.add(MEGAFIRE);
        WASTED = new com.jalnetor.roguelike.Model.data.Achievement("Wasted", "Your first death", "Shame", PlayServices.Achievement.WASTED);
        achievements.add(WASTED);
        DEGREE = new com.jalnetor.roguelike.Model.data.Achievement("1000_degree_Sword", "You equipped a sword with 500 damage or more", "Unlock: High level powerful sword", PlayServices.Achievement.DEGREE);
        achievements.add(DEGREE);
        FIRSTBLOOD = new com.jalnetor.roguelike.Model.data.Achievement("First_blood", "Your first kill", "Unlock: Low level powerful weapon and staff", PlayServices.Achievement.FIRSTBLOOD);
        achievements.add(FIRSTBLOOD);
        PLAYTACTIC = new com.jalnetor.roguelike.Model.data.Achievement("Play_tactical", "You didn't move of your first position in a battle", "Unlock: Mid-level equipment", PlayServices.Achievement.PLAYTACTIC);
        achievements.add(PLAYTACTIC);
        TOOCOCKY = new com.jalnetor.roguelike.Model.data.Achievement("Too_cocky_,_uh?", "You died by a fire spell", "", PlayServices.Achievement.TOOCOCKY);
        achievements.add(TOOCOCKY);
        DARKYSON = new com.jalnetor.roguelike.Model.data.Achievement("Darky_son", "You opened 100 chests", "Unlock: A chest in your spawn", PlayServices.Achievement.DARKYSON);
        achievements.add(DARKYSON);
        ICE = new com.jalnetor.roguelike.Model.data.Achievement("Im_sweating,_give_me_ice", "You got a level 3 ice spell from a spell fusion", "Unlock: A powerful ice spell", PlayServices.Achievement.ICE);
        achievements.add(ICE);
        MYFATHER = new com.jalnetor.roguelike.Model.data.Achievement("You_are_my_father", "Your first win", "Unlock: Two new normal powerful spells", PlayServices.Achievement.MYFATHER);
        achievements.add(MYFATHER);
        PROPHECY = new com.jalnetor.roguelike.Model.data.Achievement("The_prophecy_is_true", "You killed more than 100 enemies", "Unlock: More equipment at the start", PlayServices.Achievement.PROPHECY);
        achievements.add(PROPHECY);
        PACMAN = new com.jalnetor.roguelike.Model.data.Achievement("S_PAC_3_MAN", "You got more than 400 coins! Honor to a good friend's game", "Unlock: Level 3 shop", PlayServices.Achievement.PACMAN);
        achievements.add(PACMAN);
    }

    /**
     * gets the music from an AssetManager and set volume
     */
    public void createMusic(AssetManager assetManager) {

        // AssetManager.get only returns assets that are already loaded; for a path that is not,
        // libGDX throws instead of loading it. The loading step must finish before this call.
        menu = assetManager.get("Music/dungeon_theme.ogg", Music.class);
        dungeon = assetManager.get("Music/dungeonBackground.ogg", Music.class);
        boss = assetManager.get("Music/boss_theme.ogg", Music.class);
        battle = assetManager.get("Music/battle.ogg", Music.class);

        // Volume is set once per track here, and nothing else in the class changes it, so every
        // later play runs at 0.6.
        menu.setVolume(MUSIC_VOLUME);
        dungeon.setVolume(MUSIC_VOLUME);
        boss.setVolume(MUSIC_VOLUME);
        battle.setVolume(MUSIC_VOLUME);

        // One shared listener restarts whichever track reached its end, so each track repeats
        // until playTrack or stopMusic stops it.
        Music.OnCompletionListener replay = new Music.OnCompletionListener() {
            @Override
            public void onCompletion(Music music) {
                music.play();
            }
        };

        menu.setOnCompletionListener(replay);
        dungeon.setOnCompletionListener(replay);
        boss.setOnCompletionListener(replay);
        battle.setOnCompletionListener(replay);
    }


    /**
     * gets the sounds from an AssetManager
     */
    public void createSounds(AssetManager assetManager) {

        // Each Fx case in playFx, stopFx and returnFx reads one of the fields assigned here. A new
        // effect therefore needs a field, a load line here and a case in each of those three
        // switches.
        bookFlipSound = assetManager.get("SoundEffects/bookFlip.ogg", Sound.class);
        bottleSound = assetManager.get("SoundEffects/bottle.ogg", Sound.class);
        drinkSound = assetManager.get("SoundEffects/bubble.ogg", Sound.class);
        chestSound = assetManager.get("SoundEffects/chest.ogg", Sound.class);
        clickSound = assetManager.get("SoundEffects/click.ogg", Sound.class);
        coinSound = assetManager.get("SoundEffects/coin.ogg", Sound.class);
        explodeSound = assetManager.get("SoundEffects/explode.ogg", Sound.class);
        fireLoopSound = assetManager.get("SoundEffects/freeze.ogg", Sound.class);
        freezeSound = assetManager.get("SoundEffects/freeze.ogg", Sound.class);
        healingSound = assetManager.get("SoundEffects/healing.ogg", Sound.class);
        iceDamageSound = assetManager.get("SoundEffects/iceDamage.ogg", Sound.class);
        interfaceSound = assetManager.get("SoundEffects/interfaceSound.ogg", Sound.class);
        ignitionSound = assetManager.get("SoundEffects/ignition.ogg", Sound.class);
        swing3Sound = assetManager.get("SoundEffects/swing3.ogg", Sound.class);
        vortexSound = assetManager.get("SoundEffects/teleport.ogg", Sound.class);
        teleportHitSound = assetManager.get("SoundEffects/teleportHit.ogg", Sound.class);
        wolfSound = assetManager.get("SoundEffects/wolf.ogg", Sound.class);
        runSound = assetManager.get("SoundEffects/run.ogg", Sound.class);
        checkboxSound = assetManager.get("SoundEffects/checkBox.ogg", Sound.class);
        armorSound = assetManager.get("SoundEffects/armor.ogg", Sound.class);
        fusionSound = assetManager.get("SoundEffects/fusion.ogg", Sound.class);
        errorSound = assetManager.get("SoundEffects/error.ogg", Sound.class);
        dragonDeathSound = assetManager.get("SoundEffects/dragonDeath.ogg", Sound.class);
        dragonMeleeCastSound = assetManager.get("SoundEffects/dragonMeleeCast.ogg", Sound.class);
        dragonWalkSound = assetManager.get("SoundEffects/dragonWalk.ogg", Sound.class);
        goblinDeathSound = assetManager.get("SoundEffects/goblinDeath.ogg", Sound.class);
        orcCastMeleeSound = assetManager.get("SoundEffects/orcCastMelee.ogg", Sound.class);
        skeletonCastMeleeSound = assetManager.get("SoundEffects/skeletonCastMelee.ogg", Sound.class);
        spiderCastMeleeSound = assetManager.get("SoundEffects/spiderCastMelee.ogg", Sound.class);
        spiderWalkSound = assetManager.get("SoundEffects/spiderWalk.ogg", Sound.class);
        werewolfCastMeleeSound = assetManager.get("SoundEffects/werewolfCastMelee.ogg", Sound.class);
        fireballSound = assetManager.get("SoundEffects/fireball.ogg", Sound.class);
        leafSound = assetManager.get("SoundEffects/leaf.ogg", Sound.class);
        blessSound = assetManager.get("SoundEffects/bless.ogg", Sound.class);
        magicShieldSound = assetManager.get("SoundEffects/magicShield.ogg", Sound.class);
        spitSound = assetManager.get("SoundEffects/spit.ogg", Sound.class);


    }


    /**
     * calls specific method to start sound if sound is on else doesn't reproduce
     */
    public void play(Fx fx) {
        // Only playback is gated by the sound flag; stop(Fx) is not, so a looping effect started
        // before sound was switched off can still be stopped.
        if (sound) {
            playFx(fx);
        }
    }

    /**
     * selects specific sound to reproduce
     */
    private void playFx(Fx fx) {
        // Effects sent to loop repeat until stop(Fx) is called with the same value, while those
        // sent to play run once. Values with no case reach default and nothing plays.
        switch (fx) {
            case bookFlip:
                bookFlipSound.play(SOUND_VOLUME);
                break;
            case bottle:
                bottleSound.play(SOUND_VOLUME);
                break;
            case bless:
                // bless is one of the looping effects, along with explode, magicShield, fireLoop,
                // vortex, leaf, healing, ignition, teleportHit, run, dragonDeath, dragonWalk and
                // spiderWalk.
                blessSound.loop(SOUND_VOLUME);
                break;
            case chest:
                chestSound.play(SOUND_VOLUME);
                break;
            case click:
                clickSound.play(SOUND_VOLUME);
                break;
            case iceDamage:
                iceDamageSound.play(SOUND_VOLUME);
                break;
            case explode:
                explodeSound.loop(SOUND_VOLUME);
                break;
            case drink:
                drinkSound.play(SOUND_VOLUME);
                break;
            case magicShield:
                magicShieldSound.loop(SOUND_VOLUME);
                break;
            case fireLoop:
                fireLoopSound.loop(SOUND_VOLUME);
                break;
            case vortex:
                vortexSound.loop(SOUND_VOLUME);
                break;
            case leaf:
                leafSound.loop(SOUND_VOLUME);
                break;
            case freeze:
                freezeSound.play(SOUND_VOLUME);
                break;
            case fireball:
                fireballSound.play(SOUND_VOLUME);
                break;
            case coin:
                coinSound.play(SOUND_VOLUME);
                break;
            case healing:
                healingSound.loop(SOUND_VOLUME);
                break;
            case ignition:
                ignitionSound.loop(SOUND_VOLUME);
                break;
            case swing3:
                swing3Sound.play(SOUND_VOLUME);
                break;
            case teleportHit:
                teleportHitSound.loop(SOUND_VOLUME);
                break;
            case wolf:
                wolfSound.play(SOUND_VOLUME);
                break;
            case run:
                runSound.loop(SOUND_VOLUME);
                break;
            case checkbox:
                checkboxSound.play(SOUND_VOLUME);
                break;
            case armor:
                armorSound.play(SOUND_VOLUME);
                break;
            case fusion:
                fusionSound.play(SOUND_VOLUME);
                break;
            case error:
                errorSound.play(SOUND_VOLUME);
                break;
            case dragonDeath:
                dragonDeathSound.loop(SOUND_VOLUME);
                break;
            case dragonMeleeCast:
                dragonMeleeCastSound.play(SOUND_VOLUME);
                break;
            case dragonWalk:
                dragonWalkSound.loop(SOUND_VOLUME);
                break;
            case goblinDeath:
                goblinDeathSound.play(SOUND_VOLUME);
                break;
            case orcCastMelee:
                orcCastMeleeSound.play(SOUND_VOLUME);
                break;
            case skeletonCastMelee:
                skeletonCastMeleeSound.play(SOUND_VOLUME);
                break;
            case spiderCastMelee:
                spiderCastMeleeSound.play(SOUND_VOLUME);
                break;
            case spiderWalk:
                spiderWalkSound.loop(SOUND_VOLUME);
                break;
            case werewolfCastMelee:
                werewolfCastMeleeSound.play(SOUND_VOLUME);
                break;
            case spit:
                spitSound.play(SOUND_VOLUME);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike play(Fx), this ignores the sound flag and always forwards, so looping effects can be
     * ended whatever the settings are.
     */
    public void stop(Fx fx) {
        stopFx(fx);
    }

    private void stopFx(Fx fx) {
        // Sound.stop ends every running instance of that effect, so stopping one looping run also
        // cuts off any overlapping copies started by earlier calls.
        switch (fx) {
            case bookFlip:
                bookFlipSound.stop();
                break;
            case bottle:
                bottleSound.stop();
                break;
            case bless:
                blessSound.stop();
                break;
            case chest:
                chestSound.stop();
                break;
            case click:
                clickSound.stop();
                break;
            case iceDamage:
                iceDamageSound.stop();
                break;
            case explode:
                explodeSound.stop();
                break;
            case magicShield:
                magicShieldSound.stop();
                break;
            case fireLoop:
                fireLoopSound.stop();
                break;
            case vortex:
                vortexSound.stop();
                break;
            case leaf:
                leafSound.stop();
                break;
            case freeze:
                freezeSound.stop();
                break;
            case fireball:
                fireballSound.stop();
                break;
            case drink:
                drinkSound.stop();
                break;
            case coin:
                coinSound.stop();
                break;
            case healing:
                healingSound.stop();
                break;
            case ignition:
                ignitionSound.stop();
                break;
            case swing3:
                swing3Sound.stop();
                break;
            case teleportHit:
                teleportHitSound.stop();
                break;
            case wolf:
                wolfSound.stop();
                break;
            case run:
                runSound.stop();
                break;
            case checkbox:
                checkboxSound.stop();
                break;
            case armor:
                armorSound.stop();
                break;
            case fusion:
                fusionSound.stop();
                break;
            case error:
                errorSound.stop();
                break;
            case dragonDeath:
                dragonDeathSound.stop();
                break;
            case dragonMeleeCast:
                dragonMeleeCastSound.stop();
                break;
            case dragonWalk:
                dragonWalkSound.stop();
                break;
            case goblinDeath:
                goblinDeathSound.stop();
                break;
            case orcCastMelee:
                orcCastMeleeSound.stop();
                break;
            case skeletonCastMelee:
                skeletonCastMeleeSound.stop();
                break;
            case spiderCastMelee:
                spiderCastMeleeSound.stop();
                break;
            case spiderWalk:
                spiderWalkSound.stop();
                break;
            case werewolfCastMelee:
                werewolfCastMeleeSound.stop();
                break;
            case spit:
                spitSound.stop();
                break;
            default:
                break;
        }
    }

    /**
     * returns the sound matching the enum value
     */
    public Sound returnFx(Fx fx) {
        // Lets callers drive an effect directly, for example with their own volume or pitch, which
        // bypasses both the sound flag and SOUND_VOLUME. The returned handle is null before
        // createSounds has run.
        Sound sound;
        switch (fx) {
            case bottle:
                sound = bottleSound;
                break;
            case chest:
                sound = chestSound;
                break;
            case drink:
                sound = drinkSound;
                break;
            case bless:
                sound = blessSound;
                break;
            case coin:
                sound = coinSound;
                break;
            case click:
                sound = clickSound;
                break;
            case iceDamage:
                sound = iceDamageSound;
                break;
            case teleportHit:
                sound = teleportHitSound;
                break;
            case explode:
                sound = explodeSound;
                break;
            case magicShield:
                sound = magicShieldSound;
                break;
            case fireLoop:
                sound = fireLoopSound;
                break;
            case vortex:
                sound = vortexSound;
                break;
            case swing3:
                sound = swing3Sound;
                break;
            case freeze:
                sound = freezeSound;
                break;
            case fireball:
                sound = fireballSound;
                break;
            case healing:
                sound = healingSound;
                break;
            case leaf:
                sound = leafSound;
                break;
            case ignition:
                sound = ignitionSound;
                break;
            case wolf:
                sound = wolfSound;
                break;
            case run:
                sound = runSound;
                break;
            case checkbox:
                sound = checkboxSound;
                break;
            case armor:
                sound = armorSound;
                break;
            case fusion:
                sound = fusionSound;
                break;
            case error:
                sound = errorSound;
                break;
            case dragonDeath:
                sound = dragonDeathSound;
                break;
            case dragonMeleeCast:
                sound = dragonMeleeCastSound;
                break;
            case dragonWalk:
                sound = dragonWalkSound;
                break;
            case goblinDeath:
                sound = goblinDeathSound;
                break;
            case orcCastMelee:
                sound = orcCastMeleeSound;
                break;
            case skeletonCastMelee:
                sound = skeletonCastMeleeSound;
                break;
            case spiderCastMelee:
                sound = spiderCastMeleeSound;
                break;
            case spiderWalk:
                sound = spiderWalkSound;
                break;
            case werewolfCastMelee:
                sound = werewolfCastMeleeSound;
                break;
            case bookFlip:
                sound = bookFlipSound;
                break;
            case spit:
                sound = spitSound;
                break;
            // Any Fx value without a case lands here and the method returns null, so callers must
            // check the result before use.
            default:
                sound = null;
                break;
        }
        return sound;
    }

    /**
     * enum to choose between different type of fxs to reproduce
     */

    public enum Fx {
        /**
         * A constant has an effect only if it has a case in playFx, stopFx and returnFx. Without
         * one, the first two ignore it silently and returnFx gives null.
         */
        bookFlip,
        bottle,
        drink,
        chest,
        click,
        coin,
        explode,
        fireLoop,
        freeze,
        healing,
        iceDamage,
        interfaceSound,
        ignition,
        swing3,
        fireball,
        bless,
        magicShield,
        leaf,
        vortex,
        teleportHit,
        wolf,
        run,
        checkbox,
        armor,
        fusion,
        error,
        dragonDeath,
        dragonMeleeCast,
        dragonWalk,
        goblinDeath,
        orcCastMelee,
        skeletonCastMelee,
        spiderCastMelee,
        spiderWalk,
        werewolfCastMelee,
        spit


    }


    /**
     * method that call music to reproduce
     */
    public void play(Track track) {
        // With music disabled, whatever track is running keeps going; only stopMusic halts it.
        if (music) {
            playTrack(track);
        }
    }


    /**
     * selects specific track to reproduce
     */

    private void playTrack(Track track) {
        // Each branch acts only when its own track is not already playing, so asking for the
        // current track again neither restarts nor interrupts it. Switching, for example from
        // Dungeon to Battle, stops dungeon, boss and menu, then starts battle. libGDX restarts a
        // stopped track from the beginning on its next play.
        if (track == Track.Menu) {
            if (!menu.isPlaying()) {
                boss.stop();
                battle.stop();
                dungeon.stop();
                menu.play();
            }
        } else if (track == Track.Dungeon) {
            if (!dungeon.isPlaying()) {
                boss.stop();
                battle.stop();
                menu.stop();
                dungeon.play();
            }
        } else if (track == Track.Battle) {
            if (!battle.isPlaying()) {
                boss.stop();
                dungeon.stop();
                menu.stop();
                battle.play();
            }
        } else if (track == Track.Boss)
            if (!boss.isPlaying()) {
                dungeon.stop();
                battle.stop();
                menu.stop();
                boss.play();
            }
    }

    /**
     * method to stop all the music and the interface sounds
     */
    public void stopMusic() {
        // Not gated by the music flag, so this is how tracks get silenced after setMusic(false).
        // It also ends any running click effect.
        boss.stop();
        menu.stop();
        dungeon.stop();
        battle.stop();
        clickSound.stop();
        interfaceSound.stop();
    }


    /**
     * enum of different type of music to reproduce
     */

    public enum Track {
        /**
         * playTrack handles only these four values. A null Track matches none of its equality
         * checks, so nothing happens.
         */
        Dungeon,
        Boss,
        Battle,
        Menu
    }

    /**
     * vibrate a specific time from phone
     */
    private void vibrate(int timeVibration) {
        // The vibration flag is checked here rather than in the public overload, so every duration
        // goes through the same gate. Gdx.input.vibrate takes milliseconds.
        if (vibration) {
            Gdx.input.vibrate(timeVibration);
        }
    }


    /**
     * Maps each Lenght to its duration, for example Long to 300 ms. Passing null throws
     * NullPointerException from the enum switch before the flag is checked.
     */
    public void vibrate(Lenght length) {
        switch (length) {
            case Short:
                vibrate(SHORT_VIBRATION);
                break;
            case Medium:
                vibrate(MEDIUM_VIBRATION);
                break;
            case Long:
                vibrate(LONG_VIBRATION);
                break;
            // Unreachable for the three current constants; it would give any constant added later
            // the medium 30 ms duration.
            default:
                vibrate(MEDIUM_VIBRATION);
                break;

        }
    }

    /**
     * enum lenght, time vibration
     */

    public enum Lenght {
        Short,
        Medium,
        Long

    }

    /**
     * Releases the four music tracks fetched in createMusic, so it must follow that call or the
     * first line throws NullPointerException.
     */
    public void dispose() {

        menu.dispose();
        boss.dispose();
        battle.dispose();
        dungeon.dispose();
    }




    /**
     * method to get achievements states
     */

    public int getStateAchievements(Achievement achievement) {

        // Returns the integer state stored on the model object. This class writes 0, 1 and 2,
        // where 1 means unlocked and PLAYTACTIC uses 2 for in progress. The default of 0 survives
        // only if no case matches, which cannot happen for the twelve constants; a null argument
        // throws from the switch.
        int stats = 0;
        switch (achievement) {

            case ISHERE:
                stats = ISHERE.getState();
                break;
            case MEGAFIRE:
                stats = MEGAFIRE.getState();
                break;
            case WASTED:
                stats = WASTED.getState();
                break;
            case DEGREE:
                stats = DEGREE.getState();
                break;
            case FIRSTBLOOD:
                stats = FIRSTBLOOD.getState();
                break;
            case PLAYTACTIC:
                stats = PLAYTACTIC.getState();
                break;
            case TOOCOCKY:
                stats = TOOCOCKY.getState();
                break;
            case DARKYSON:
                stats = DARKYSON.getState();
                break;
            case ICE:
                stats = ICE.getState();
                break;
            case MYFATHER:
                stats = MYFATHER.getState();
                break;
            case PROPHECY:
                stats = PROPHECY.getState();
                break;
            case PACMAN:
                stats = PACMAN.getState();
                break;

        }
        return stats;
    }

    /**
     * method to get achievements names
     */

    public String getNameAchievements(Achievement achievement) {
        // Uses the same enum-to-field mapping as getStateAchievements and returns the
        // underscore-separated name passed at construction, for example "First_blood" for
        // FIRSTBLOOD. The empty default is reached only if a constant lacks a case.
        String name = "";
        switch (achievement) {

            case ISHERE:
                name = ISHERE.getName();
                break;
            case MEGAFIRE:
                name = MEGAFIRE.getName();
                break;
            case WASTED:
                name = WASTED.getName();
                break;
            case DEGREE:
                name = DEGREE.getName();
                break;
            case FIRSTBLOOD:
                name = FIRSTBLOOD.getName();
                break;
            case PLAYTACTIC:
                name = PLAYTACTIC.getName();
                break;
            case TOOCOCKY:
                name = TOOCOCKY.getName();
                break;
            case DARKYSON:
                name = DARKYSON.getName();
                break;
            case ICE:
                name = ICE.getName();
                break;
            case MYFATHER:
                name = MYFATHER.getName();
                break;
            case PROPHECY:
                name = PROPHECY.getName();
                break;
            case PACMAN:
                name = PACMAN.getName();
                break;

        }
        return name;
    }


    /**
     * Returns the description text given in createAchievements, such as "Your first kill" for
     * FIRSTBLOOD. Like the other getters, it throws on a null argument.
     */
    public String getDescriptionAchievements(Achievement achievement) {
        String description = "";
        switch (achievement) {

            case ISHERE:
                description = ISHERE.getDescription();
                break;
            case MEGAFIRE:
                description = MEGAFIRE.getDescription();
                break;
            case WASTED:
                description = WASTED.getDescription();
                break;
            case DEGREE:
                description = DEGREE.getDescription();
                break;
            case FIRSTBLOOD:
                description = FIRSTBLOOD.getDescription();
                break;
            case PLAYTACTIC:
                description = PLAYTACTIC.getDescription();
                break;
            case TOOCOCKY:
                description = TOOCOCKY.getDescription();
                break;
            case DARKYSON:
                description = DARKYSON.getDescription();
                break;
            case ICE:
                description = ICE.getDescription();
                break;
            case MYFATHER:
                description = MYFATHER.getDescription();
                break;
            case PROPHECY:
                description = PROPHECY.getDescription();
                break;
            case PACMAN:
                description = PACMAN.getDescription();
                break;

        }
        return description;
    }


    /**
     * Returns the unlock text. TOOCOCKY was built with an empty one, so its result is "", the same
     * as the no-match default.
     */
    public String getUnlockAchievements(Achievement achievement) {
        String unlock = "";
        switch (achievement) {

            case ISHERE:
                unlock = ISHERE.getUnlock();
                break;
            case MEGAFIRE:
                unlock = MEGAFIRE.getUnlock();
                break;
            case WASTED:
                unlock = WASTED.getUnlock();
                break;
            case DEGREE:
                unlock = DEGREE.getUnlock();
                break;
            case FIRSTBLOOD:
                unlock = FIRSTBLOOD.getUnlock();
                break;
            case PLAYTACTIC:
                unlock = PLAYTACTIC.getUnlock();
                break;
            case TOOCOCKY:
                unlock = TOOCOCKY.getUnlock();
                break;
            case DARKYSON:
                unlock = DARKYSON.getUnlock();
                break;
            case ICE:
                unlock = ICE.getUnlock();
                break;
            case MYFATHER:
                unlock = MYFATHER.getUnlock();
                break;
            case PROPHECY:
                unlock = PROPHECY.getUnlock();
                break;
            case PACMAN:
                unlock = PACMAN.getUnlock();
                break;

        }
        return unlock;
    }

    /**
     * enum listing all the achievements
     */


    public enum Achievement {
        /**
         * Each constant has a matching model field and a case in the four getter switches. Adding
         * one needs a field, a createAchievements line and those cases, or the getters return
         * their empty defaults.
         */
        ISHERE,
        MEGAFIRE,
        WASTED,
        DEGREE,
        FIRSTBLOOD,
        PLAYTACTIC,
        TOOCOCKY,
        DARKYSON,
        ICE,
        MYFATHER,
        PROPHECY,
        PACMAN,

    }



    /**
     * Handles only the three achievements that need no condition check here. Any other constant
     * reaches default and changes nothing, including lastAchievement. Setting state 1 again on one
     * that is already unlocked still updates lastAchievement.
     */
    public void unlockAchievement(Achievement achievement) {


        switch (achievement) {
            case WASTED:
                WASTED.setState(1);
                lastAchievement = achievement;
                break;
            case FIRSTBLOOD:
                FIRSTBLOOD.setState(1);
                lastAchievement = achievement;
                break;
            case MYFATHER:
                MYFATHER.setState(1);
                lastAchievement = achievement;
                break;
            default:
                break;
        }
    }

    /**
     * resets playtactic unless it is already unlocked
     */
    public void lockPLAYTACTIC() {
        // Returns PLAYTACTIC to 0 from 0 or 2 but leaves a finished unlock at 1. With
        // midLockPLAYTACTIC and unlockPLAYTACTIC this forms a small state machine: 0 goes to 2,
        // and then either back to 0 or on to 1.
        if (PLAYTACTIC.getState() != 1) {
            PLAYTACTIC.setState(0);
        }
    }

    /**
     * marks playtactic as in progress when fighting at least 3 enemies
     */
    public void midLockPLAYTACTIC(int enemiesNumber) {
        // The parameter shadows the field of the same name, so this test uses the caller's count,
        // not the value stored by setEnemiesNumber.
        if (PLAYTACTIC.getState() != 1) {
            // With 3 or more enemies, a state of 0 becomes 2 and lastAchievement becomes
            // PLAYTACTIC even though nothing is unlocked yet. With 2 enemies nothing changes.
            if (enemiesNumber >= 3) {
                PLAYTACTIC.setState(2);
                lastAchievement = Achievement.PLAYTACTIC;
            }

        }
    }


    /**
     * Promotes only state 2 to 1. If lockPLAYTACTIC ran after midLockPLAYTACTIC, the state is 0
     * again and this call does nothing. Unlike the other unlock methods, it leaves lastAchievement
     * untouched.
     */
    public void unlockPLAYTACTIC() {
        if (PLAYTACTIC.getState() == 2) {
            PLAYTACTIC.setState(1);
        }

    }


    /**
     * Matches exactly 4, so counts of 3 or 5 leave ISHERE as it was. The parameter shadows the
     * enemiesNumber field.
     */
    public void unlockISHERE(int enemiesNumber) {
        if (enemiesNumber == 4) {
            ISHERE.setState(1);
            lastAchievement = Achievement.ISHERE;
        }

    }

    public void unlockDEGREE(SlotActor key) {
        // An empty slot is skipped before damage is read. The slot itself is assumed present,
        // since getSlot() is dereferenced without a check.
        if (key.getSlot().getItem() != null) {
            // The threshold is inclusive: an item with damage 500 unlocks DEGREE, while 499 does
            // not.
            if (key.getSlot().getItem().getDamage() >= 500) {
                DEGREE.setState(1);
                lastAchievement = Achievement.DEGREE;
            }
        }
    }


    public void unlockSpell(Spell spell) {
        // The cold test runs first, so a category 3 spell with both a non-zero cold and a non-zero
        // fire resistance unlocks ICE only. Any other category, such as 2, unlocks nothing.
        if (spell.getCategory() == 3 && spell.getColdResistance() != 0) {
            ICE.setState(1);
            lastAchievement = Achievement.ICE;
        } else if (spell.getCategory() == 3 && spell.getFireResistance() != 0) {
            MEGAFIRE.setState(1);
            lastAchievement = Achievement.MEGAFIRE;
        }
    }

    /**
     * Both conditions are needed. A spell with non-zero fire resistance used on a user at health 0
     * or below, for example -5, unlocks TOOCOCKY; the same spell on a user with 1 health does not.
     */
    public void unlockSpellDeath(Spell spell, com.jalnetor.roguelike.Model.data.Character user) {
        if (spell.getFireResistance() != 0 && user.getHealth() <= 0) {
            TOOCOCKY.setState(1);
            lastAchievement = Achievement.TOOCOCKY;
        }
    }

    public void unlockDARKYSON() {
        // Counts every call, whether or not the achievement is already unlocked.
        chests++;

        // Exact equality means the unlock fires once, on the call that brings the count to 100. If
        // setChests had already set the count to 100 or more, the next increment passes 100 and
        // the unlock never fires.
        if (chests == 100) {
            DARKYSON.setState(1);
            lastAchievement = Achievement.DARKYSON;
        }
    }

    /**
     * Reads the field stored by setEnemiesNumber rather than taking a count. 100 itself qualifies,
     * and each call at or above it sets state 1 and lastAchievement again.
     */
    public void unlockPROPHECY() {
        if (enemiesNumber >= 100) {
            PROPHECY.setState(1);
            lastAchievement = Achievement.PROPHECY;
        }
    }

    /**
     * Inclusive check on the money passed in: 400 unlocks PACMAN, 399 does not. Nothing is stored,
     * so the caller must supply the current total each time.
     */
    public void unlockPACMAN(int money) {
        if (money >= 400) {
            PACMAN.setState(1);
            lastAchievement = Achievement.PACMAN;
        }
    }


    /**
     * Returns the internal list itself, in creation order, so changes made through it affect this
     * manager.
     */
    public ArrayList<com.jalnetor.roguelike.Model.data.Achievement> getAchievements() {
        return achievements;
    }


    public int getEnemiesNumber() {
        return enemiesNumber;
    }

    /**
     * Callers set this for unlockPROPHECY; no other method here changes it.
     */
    public void setEnemiesNumber(int enemiesNumber) {
        this.enemiesNumber = enemiesNumber;
    }

    /**
     * Null until an unlock method matches. Compare the result against the nested enum, not against
     * the model objects.
     */
    public Achievement getLastAchievement() {
        return lastAchievement;
    }

    public Track getCurrentTrack() {
        return currentTrack;
    }

    public void setCurrentTrack(Track currentTrack) {
        this.currentTrack = currentTrack;
    }

    public int getHeightDungeon() {
        return heightDungeon;
    }

    public int getWidthDungeon() {
        return widthDungeon;
    }

    public int getHeightRoom() {
        return heightRoom;
    }

    public int getWidthRoom() {
        return widthRoom;
    }

    /**
     * Screen width divided by 1920, fixed at construction.
     */
    public float getScaleFactor() {
        return scaleFactor;
    }

    public boolean isMusic() {
        return music;
    }

    /**
     * Affects only later play(Track) calls; a track already playing keeps going.
     */
    public void setMusic(boolean music) {
        this.music = music;
    }

    public boolean isSound() {
        return sound;
    }

    /**
     * Affects only later play(Fx) calls; looping effects already running continue until stop(Fx).
     */
    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public boolean isVibration() {
        return vibration;
    }

    /**
     * Read on every vibrate call, so a change takes effect at once.
     */
    public void setVibration(boolean vibration) {
        this.vibration = vibration;
    }

    public int getChests() {
        return chests;
    }

    /**
     * Replaces the count that unlockDARKYSON increments. A value of 100 or more here means that
     * method's exact-100 check can no longer fire.
     */
    public void setChests(int chests) {
        this.chests = chests;
    }
}
