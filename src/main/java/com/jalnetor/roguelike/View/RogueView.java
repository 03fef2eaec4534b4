/*
 * Draws the player character as three stacked sprite layers (body, head and a long sword), picking
 * frames from texture atlases by facing and by action. The constructor loads the atlases and
 * sounds once and builds one Animation per layer, facing and action, timing each from the frame
 * count of one reference region list. act advances the shared stateTime clock, and draw then reads
 * playerState, the inherited path flag and idle state, and lastFrame to choose the walking,
 * standing, melee or cast frames. Walking direction comes from converting the isometric position
 * to cartesian tile coordinates and comparing it with the position stored on the previous draw.
 * Other code steers the view through setPlayerState and setLastFrame, and can poll
 * isCastAndMeleeFinished to learn when a one-shot attack animation has played out.
 */
package com.jalnetor.roguelike.View;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.roguelike.Controller.AssetManager;
import com.jalnetor.roguelike.Controller.GameManager;

/**
 * Builds on the game's Character class. Its path flag, idle state, last hero coordinates and
 * action list are read and written here, while this class adds the atlases, the animations and all
 * drawing.
 */
public class RogueView extends com.jalnetor.roguelike.Model.data.Character {

    /**
     * Elapsed seconds, advanced only in act and shared by every animation lookup in draw and
     * isCastAndMeleeFinished. The looping stance and running frames accept any value. Melee and
     * cast play once from zero, so they start on their first frame only if stateTime is set back
     * to 0 when such an action begins. Nothing in this class does that, and the field is public so
     * other code can.
     */
    public float stateTime;

    /**
     * Chooses the weapon layer drawn over body and head. The only case handled in draw is 0, the
     * long sword, and this class only ever assigns 0.
     */
    private int weaponUsed;
    /**
     * Facing index shared by every branch of draw: 0 right bottom, 1 right up, 2 left bottom, 3
     * left up, following the case comments. The walking branch writes it from the idle state, and
     * the stance, melee and cast branches and isCastAndMeleeFinished read it. A value outside 0 to
     * 3 given through setLastFrame makes those switches draw nothing and makes the finish check
     * return false.
     */
    private int lastFrame;
    /**
     * Selects the draw branch: 0 walks or stands, 2 plays melee, and every other value falls
     * through to the cast animations.
     */
    private int playerState;

    /**
     * Atlases that createSprite pulls each drawn frame from, using the region name and index of
     * the key frame the matching animation picked.
     */
    private TextureAtlas clothes;
    private TextureAtlas head;
    private TextureAtlas long_sword;

    /**
     * Sounds fetched from the GameManager in the constructor. Melee and cast both come from the
     * same Fx entry, and only walkSound is reachable from outside, through getWalkSound.
     */
    private Sound meleeSound;
    private Sound castSound;
    private Sound walkSound;

    //Body
    private Animation<TextureAtlas.AtlasRegion> animationBodyRightBotStance;
    /**
     * Body frames: four directions, each with stance, running, cast and melee. Stance and running
     * are read with looping in draw, while cast and melee play once and are also what
     * isCastAndMeleeFinished checks.
     */
    private Animation<TextureAtlas.AtlasRegion> animationBodyRightBotRunning;
    private Animation<TextureAtlas.AtlasRegion> animationBodyRightBotCast;
    private Animation<TextureAtlas.AtlasRegion> animationBodyRightBotMelee;

    private Animation<TextureAtlas.AtlasRegion> animationBodyRightUpStance;
    private Animation<TextureAtlas.AtlasRegion> animationBodyRightUpRunning;
    private Animation<TextureAtlas.AtlasRegion> animationBodyRightUpCast;
    private Animation<TextureAtlas.AtlasRegion> animationBodyRightUpMelee;

    private Animation<TextureAtlas.AtlasRegion> animationBodyLeftBotStance;
    private Animation<TextureAtlas.AtlasRegion> animationBodyLeftBotRunning;
    private Animation<TextureAtlas.AtlasRegion> animationBodyLeftBotCast;
    private Animation<TextureAtlas.AtlasRegion> animationBodyLeftBotMelee;

    private Animation<TextureAtlas.AtlasRegion> animationBodyLeftUpStance;
    private Animation<TextureAtlas.AtlasRegion> animationBodyLeftUpRunning;
    private Animation<TextureAtlas.AtlasRegion> animationBodyLeftUpCast;
    private Animation<TextureAtlas.AtlasRegion> animationBodyLeftUpMelee;

    //Head
    private Animation<TextureAtlas.AtlasRegion> animationHeadRightBotStance;
    /**
     * Head frames, laid out like the body set. They are sampled with the same stateTime and drawn
     * at the same offset right after the body, so the head is painted over it.
     */
    private Animation<TextureAtlas.AtlasRegion> animationHeadRightBotRunning;
    private Animation<TextureAtlas.AtlasRegion> animationHeadRightBotCast;
    private Animation<TextureAtlas.AtlasRegion> animationHeadRightBotMelee;

    private Animation<TextureAtlas.AtlasRegion> animationHeadRightUpStance;
    private Animation<TextureAtlas.AtlasRegion> animationHeadRightUpRunning;
    private Animation<TextureAtlas.AtlasRegion> animationHeadRightUpCast;
    private Animation<TextureAtlas.AtlasRegion> animationHeadRightUpMelee;

    private Animation<TextureAtlas.AtlasRegion> animationHeadLeftBotStance;
    private Animation<TextureAtlas.AtlasRegion> animationHeadLeftBotRunning;
    private Animation<TextureAtlas.AtlasRegion> animationHeadLeftBotCast;
    private Animation<TextureAtlas.AtlasRegion> animationHeadLeftBotMelee;

    private Animation<TextureAtlas.AtlasRegion> animationHeadLeftUpStance;
    private Animation<TextureAtlas.AtlasRegion> animationHeadLeftUpRunning;
    private Animation<TextureAtlas.AtlasRegion> animationHeadLeftUpCast;
    private Animation<TextureAtlas.AtlasRegion> animationHeadLeftUpMelee;

    //Sword
    private Animation<TextureAtlas.AtlasRegion> animationSwordRightBotStance;
    /**
     * Sword frames exist for stance, running and melee only. There is no cast set, and the cast
     * branch of draw leaves the weapon layer out.
     */
    private Animation<TextureAtlas.AtlasRegion> animationSwordRightBotRunning;
    private Animation<TextureAtlas.AtlasRegion> animationSwordRightBotMelee;

    private Animation<TextureAtlas.AtlasRegion> animationSwordRightUpStance;
    private Animation<TextureAtlas.AtlasRegion> animationSwordRightUpRunning;
    private Animation<TextureAtlas.AtlasRegion> animationSwordRightUpMelee;

    private Animation<TextureAtlas.AtlasRegion> animationSwordLeftBotStance;
    private Animation<TextureAtlas.AtlasRegion> animationSwordLeftBotRunning;
    private Animation<TextureAtlas.AtlasRegion> animationSwordLeftBotMelee;

    private Animation<TextureAtlas.AtlasRegion> animationSwordLeftUpStance;
    private Animation<TextureAtlas.AtlasRegion> animationSwordLeftUpRunning;
    private Animation<TextureAtlas.AtlasRegion> animationSwordLeftUpMelee;



    /**
     * Loads the three atlases and three sounds, then builds every animation. The atlases at
     * hero/Body/Body.txt, hero/Male_head2/Male_head2.atlas and hero/Long_sword/Long_sword.atlas
     * must already be available from assetManager, because this constructor only calls get on it
     * and starts no loading.
     */
    public RogueView(AssetManager assetManager, GameManager gameManager){

        super(assetManager);

        /** Path flag: 1 while walking along a path, 0 otherwise */
        setPath(0);
        // Until the first step is detected, the stance, melee and cast branches face left up (3).
        lastFrame = 3;

        stateTime = 0;

        weaponUsed = 0; // Longsword

        // State 0 picks the walk/stand branch of draw, so with the path flag cleared the character
        // first appears in its left-up stance.
        playerState = 0; // Static Walking

        /** load game atlas and sounds files */
        clothes = assetManager.get("hero/Body/Body.txt", TextureAtlas.class);
        head = assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class);
        long_sword = assetManager.get("hero/Long_sword/Long_sword.atlas", TextureAtlas.class);

        // Melee and cast share one Fx entry, so both fields hold the same sound.
        meleeSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
        castSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
        walkSound = gameManager.returnFx(GameManager.Fx.run);

        //********************************** Body Animation ********************************************

        Array<TextureAtlas.AtlasRegion> arrayBodyRightBotStance =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("RightBot_Stance"));

        // Each list holds every region of the body atlas with that Direction_Action name.
        // findRegions returns them in ascending index order, and that order becomes the frame
        // order of the animation. The melee regions carry the name SwingMelee rather than Melee.
        Array<TextureAtlas.AtlasRegion> arrayBodyRightBotRunning =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("RightBot_Running"));

        Array<TextureAtlas.AtlasRegion> arrayBodyRightBotCast =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("RightBot_Cast"));

        Array<TextureAtlas.AtlasRegion> arrayBodyRightBotMelee =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("RightBot_SwingMelee"));


        Array<TextureAtlas.AtlasRegion> arrayBodyRightUpStance =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("RightUp_Stance"));

        Array<TextureAtlas.AtlasRegion> arrayBodyRightUpRunning =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("RightUp_Running"));

        Array<TextureAtlas.AtlasRegion> arrayBodyRightUpCast =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("RightUp_Cast"));

        Array<TextureAtlas.AtlasRegion> arrayBodyRightUpMelee =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("RightUp_SwingMelee"));


        Array<TextureAtlas.AtlasRegion> arrayBodyLeftBotStance =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("LeftBot_Stance"));

        Array<TextureAtlas.AtlasRegion> arrayBodyLeftBotRunning =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("LeftBot_Running"));

        Array<TextureAtlas.AtlasRegion> arrayBodyLeftBotCast =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("LeftBot_Cast"));

        Array<TextureAtlas.AtlasRegion> arrayBodyLeftBotMelee =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("LeftBot_SwingMelee"));


        Array<TextureAtlas.AtlasRegion> arrayBodyLeftUpStance =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("LeftUp_Stance"));

        Array<TextureAtlas.AtlasRegion> arrayBodyLeftUpRunning =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("LeftUp_Running"));

        Array<TextureAtlas.AtlasRegion> arrayBodyLeftUpCast =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("LeftUp_Cast"));

        Array<TextureAtlas.AtlasRegion> arrayBodyLeftUpMelee =
                new Array<>(assetManager.get("hero/Body/Body.txt", TextureAtlas.class).findRegions("LeftUp_SwingMelee"));

        // Each duration is one second divided by the frame count of the LeftBot list, so a LeftBot
        // animation plays through in one second. For example, 8 running frames give 0.125 s per
        // frame. The other three directions reuse the same duration, so they also take one second
        // only if they have the same frame count. An empty LeftBot list makes this 1/0f, which in
        // float arithmetic is positive infinity rather than an exception.
        float frameDurationStance = 1 / (float) arrayBodyLeftBotStance.size;
        float frameDurationRunning = 1 / (float) arrayBodyLeftBotRunning.size;
        float frameDurationCast = 1 / (float) arrayBodyLeftBotCast.size;
        float frameDurationMelee = 1 / (float) arrayBodyLeftBotMelee.size;

        // Stance and running use the two-argument constructor, which leaves the play mode at
        // NORMAL. They still cycle because draw asks getKeyFrame for looping with the second
        // argument true.
        animationBodyRightBotStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arrayBodyRightBotStance);
        animationBodyRightBotRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arrayBodyRightBotRunning);
        // Cast and melee are NORMAL as well, but draw calls getKeyFrame without the looping flag.
        // They therefore stop on their last frame once stateTime passes their length, which is
        // what isAnimationFinished tests.
        animationBodyRightBotCast = new Animation<TextureAtlas.AtlasRegion>(frameDurationCast, arrayBodyRightBotCast, Animation.PlayMode.NORMAL);
        animationBodyRightBotMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arrayBodyRightBotMelee, Animation.PlayMode.NORMAL);

        animationBodyRightUpStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arrayBodyRightUpStance);
        animationBodyRightUpRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arrayBodyRightUpRunning);
        animationBodyRightUpCast = new Animation<TextureAtlas.AtlasRegion>(frameDurationCast, arrayBodyRightUpCast, Animation.PlayMode.NORMAL);
        animationBodyRightUpMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arrayBodyRightUpMelee, Animation.PlayMode.NORMAL);

        animationBodyLeftBotStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arrayBodyLeftBotStance);
        animationBodyLeftBotRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arrayBodyLeftBotRunning);
        animationBodyLeftBotCast = new Animation<TextureAtlas.AtlasRegion>(frameDurationCast, arrayBodyLeftBotCast, Animation.PlayMode.NORMAL);
        animationBodyLeftBotMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arrayBodyLeftBotMelee, Animation.PlayMode.NORMAL);

        animationBodyLeftUpStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arrayBodyLeftUpStance);
        animationBodyLeftUpRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arrayBodyLeftUpRunning);
        animationBodyLeftUpCast = new Animation<TextureAtlas.AtlasRegion>(frameDurationCast, arrayBodyLeftUpCast, Animation.PlayMode.NORMAL);
        animationBodyLeftUpMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arrayBodyLeftUpMelee, Animation.PlayMode.NORMAL);


        //**************************************** Head animation ******************************************


        Array<TextureAtlas.AtlasRegion> arrayHeadRightBotStance =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("RightBot_Stance"));

        Array<TextureAtlas.AtlasRegion> arrayHeadRightBotRunning =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("RightBot_Running"));

        Array<TextureAtlas.AtlasRegion> arrayHeadRightBotCast =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("RightBot_Cast"));

        Array<TextureAtlas.AtlasRegion> arrayHeadRightBotMelee =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("RightBot_SwingMelee"));


        Array<TextureAtlas.AtlasRegion> arrayHeadRightUpStance =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("RightUp_Stance"));

        Array<TextureAtlas.AtlasRegion> arrayHeadRightUpRunning =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("RightUp_Running"));

        Array<TextureAtlas.AtlasRegion> arrayHeadRightUpCast =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("RightUp_Cast"));

        Array<TextureAtlas.AtlasRegion> arrayHeadRightUpMelee =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("RightUp_SwingMelee"));


        Array<TextureAtlas.AtlasRegion> arrayHeadLeftBotStance =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("LeftBot_Stance"));

        Array<TextureAtlas.AtlasRegion> arrayHeadLeftBotRunning =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("LeftBot_Running"));

        Array<TextureAtlas.AtlasRegion> arrayHeadLeftBotCast =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("LeftBot_Cast"));

        Array<TextureAtlas.AtlasRegion> arrayHeadLeftBotMelee =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("LeftBot_SwingMelee"));


        Array<TextureAtlas.AtlasRegion> arrayHeadLeftUpStance =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("LeftUp_Stance"));

        Array<TextureAtlas.AtlasRegion> arrayHeadLeftUpRunning =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("LeftUp_Running"));

        Array<TextureAtlas.AtlasRegion> arrayHeadLeftUpCast =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("LeftUp_Cast"));

        Array<TextureAtlas.AtlasRegion> arrayHeadLeftUpMelee =
                new Array<>(assetManager.get("hero/Male_head2/Male_head2.atlas", TextureAtlas.class).findRegions("LeftUp_SwingMelee"));

        // The durations are recalculated from the head atlas, so each head animation spans one
        // second like the body's.
        frameDurationStance = 1 / (float) arrayHeadLeftBotStance.size;
        frameDurationRunning = 1 / (float) arrayHeadLeftBotRunning.size;
        frameDurationCast = 1 / (float) arrayHeadLeftBotCast.size;
        frameDurationMelee = 1 / (float) arrayHeadLeftBotMelee.size;

        // Head animations follow the body pattern: stance and running are looped by draw, cast and
        // melee play once. They use the head-derived durations just computed, so a head with a
        // different frame count still finishes each action in about the same time as the body.
        animationHeadRightBotStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arrayHeadRightBotStance);
        animationHeadRightBotRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arrayHeadRightBotRunning);
        animationHeadRightBotCast = new Animation<TextureAtlas.AtlasRegion>(frameDurationCast, arrayHeadRightBotCast, Animation.PlayMode.NORMAL);
        animationHeadRightBotMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arrayHeadRightBotMelee, Animation.PlayMode.NORMAL);

        animationHeadRightUpStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arrayHeadRightUpStance);
        animationHeadRightUpRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arrayHeadRightUpRunning);
        animationHeadRightUpCast = new Animation<TextureAtlas.AtlasRegion>(frameDurationCast, arrayHeadRightUpCast, Animation.PlayMode.NORMAL);
        animationHeadRightUpMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arrayHeadRightUpMelee, Animation.PlayMode.NORMAL);

        animationHeadLeftBotStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arrayHeadLeftBotStance);
        animationHeadLeftBotRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arrayHeadLeftBotRunning);
        animationHeadLeftBotCast = new Animation<TextureAtlas.AtlasRegion>(frameDurationCast, arrayHeadLeftBotCast, Animation.PlayMode.NORMAL);
        animationHeadLeftBotMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arrayHeadLeftBotMelee, Animation.PlayMode.NORMAL);

        animationHeadLeftUpStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arrayHeadLeftUpStance);
        animationHeadLeftUpRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arrayHeadLeftUpRunning);
        animationHeadLeftUpCast = new Animation<TextureAtlas.AtlasRegion>(frameDurationCast, arrayHeadLeftUpCast, Animation.PlayMode.NORMAL);
        animationHeadLeftUpMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arrayHeadLeftUpMelee, Animation.PlayMode.NORMAL);

        //***************************************** Sword Animation **********************************

        Array<TextureAtlas.AtlasRegion> arraySwordRightBotStance =
                new Array<>(assetManager.get("hero/Long_sword/Long_sword.atlas", TextureAtlas.class).findRegions("RightBot_Stance"));

        // Sword lists use the same region naming as body and head, without the cast action.
        Array<TextureAtlas.AtlasRegion> arraySwordRightBotRunning =
                new Array<>(assetManager.get("hero/Long_sword/Long_sword.atlas", TextureAtlas.class).findRegions("RightBot_Running"));


        Array<TextureAtlas.AtlasRegion> arraySwordRightBotMelee =
                new Array<>(assetManager.get("hero/Long_sword/Long_sword.atlas", TextureAtlas.class).findRegions("RightBot_SwingMelee"));


        Array<TextureAtlas.AtlasRegion> arraySwordRightUpStance =
                new Array<>(assetManager.get("hero/Long_sword/Long_sword.atlas", TextureAtlas.class).findRegions("RightUp_Stance"));

        Array<TextureAtlas.AtlasRegion> arraySwordRightUpRunning =
                new Array<>(assetManager.get("hero/Long_sword/Long_sword.atlas", TextureAtlas.class).findRegions("RightUp_Running"));


        Array<TextureAtlas.AtlasRegion> arraySwordRightUpMelee =
                new Array<>(assetManager.get("hero/Long_sword/Long_sword.atlas", TextureAtlas.class).findRegions("RightUp_SwingMelee"));


        Array<TextureAtlas.AtlasRegion> arraySwordLeftBotStance =
                new Array<>(assetManager.get("hero/Long_sword/Long_sword.atlas", TextureAtlas.class).findRegions("LeftBot_Stance"));

        Array<TextureAtlas.AtlasRegion> arraySwordLeftBotRunning =
                new Array<>(assetManager.get("hero/Long_sword/Long_sword.atlas", TextureAtlas.class).findRegions("LeftBot_Running"));


        Array<TextureAtlas.AtlasRegion> arraySwordLeftBotMelee =
                new Array<>(assetManager.get("hero/Long_sword/Long_sword.atlas", TextureAtlas.class).findRegions("LeftBot_SwingMelee"));


        Array<TextureAtlas.AtlasRegion> arraySwordLeftUpStance =
                new Array<>(assetManager.get("hero/Long_sword/Long_sword.atlas", TextureAtlas.class).findRegions("LeftUp_Stance"));

        Array<TextureAtlas.AtlasRegion> arraySwordLeftUpRunning =
                new Array<>(assetManager.get("hero/Long_sword/Long_sword.atlas", TextureAtlas.class).findRegions("LeftUp_Running"));


        Array<TextureAtlas.AtlasRegion> arraySwordLeftUpMelee =
                new Array<>(assetManager.get("hero/Long_sword/Long_sword.atlas", TextureAtlas.class).findRegions("LeftUp_SwingMelee"));

        // Sword stance timing is taken from the LeftUp list, while running and melee use LeftBot
        // like the body and head do. Only three durations are recomputed, because no sword cast
        // animation is built.
        frameDurationStance = 1 / (float) arraySwordLeftUpStance.size;
        frameDurationRunning = 1 / (float) arraySwordLeftBotRunning.size;
        frameDurationMelee = 1 / (float) arraySwordLeftBotMelee.size;

        animationSwordRightBotStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arraySwordRightBotStance);
        animationSwordRightBotRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arraySwordRightBotRunning);
        animationSwordRightBotMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arraySwordRightBotMelee, Animation.PlayMode.NORMAL);

        animationSwordRightUpStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arraySwordRightUpStance);
        animationSwordRightUpRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arraySwordRightUpRunning);
        animationSwordRightUpMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arraySwordRightUpMelee, Animation.PlayMode.NORMAL);

        animationSwordLeftBotStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arraySwordLeftBotStance);
        animationSwordLeftBotRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arraySwordLeftBotRunning);
        animationSwordLeftBotMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arraySwordLeftBotMelee, Animation.PlayMode.NORMAL);

        animationSwordLeftUpStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arraySwordLeftUpStance);
        animationSwordLeftUpRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arraySwordLeftUpRunning);
        animationSwordLeftUpMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arraySwordLeftUpMelee, Animation.PlayMode.NORMAL);

    }

    /**
     * Adds the frame's delta to stateTime after the base update. Every animation in draw is
     * indexed by this value, so a delta of 0 keeps all layers on their current frames.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        stateTime += delta;
    }

    /**
     * Draws one frame of the character in three layers at (getX() - 32, getY() + 16): body from
     * clothes, then head, then the weapon, with each later layer painted over the earlier ones.
     * playerState chooses the branch; the facing comes from the idle state while walking and from
     * lastFrame otherwise. A new Sprite is created for each layer on every call.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {

        //************************************ STAY IN PLACE, MOVING AND ROTATION **********************************

        if(playerState == 0){

            // An empty action list ends the walk: the path flag drops to 0 and the walk sound is
            // stopped. Because this check runs on every draw while playerState is 0, stop is also
            // called on every frame the character stands still. The flag change takes effect at
            // once, so the stance branch below is drawn on this same frame.
            if (getActions().size == 0) {
                setPath(0);
                getWalkSound().stop();
            }

            // Path flag 1 means the character is moving. Its facing is recomputed from the change
            // in cartesian position, and the running animations are drawn. Any other flag value
            // draws the stance for the last facing.
            if(getPath() == 1) {
                TextureAtlas.AtlasRegion currentFrame;
                Sprite currentFrameSprite;

                // Converts the isometric screen position to cartesian tile coordinates as (x / 32
                // + y / 16) / 2 and (y / 16 - x / 32) / 2. For x = 96, y = 48 this gives X = (3 +
                // 3) / 2 = 3 and Y = (3 - 3) / 2 = 0. Read the other way, one step in X moves the
                // position by +32 in x and +16 in y.
                float tempX = IsoToCartesianX(getX(), getY());
                float tempY = IsoToCartesianY(getX(), getY());

			    /* Round calculated temp coordinates for better to acquire logic */

                if (getLastHeroX() - (int)getLastHeroX() <= 0.00001f)
                    setLastHeroX((int) getLastHeroX());

                // Values within 0.00001 of a whole number are snapped to it, so float drift from
                // the conversion is not mistaken for movement. For non-negative values, 2.000004
                // becomes 2 and 2.999995 becomes 3, while 2.5 is left alone. The stored last
                // coordinates get the same treatment, so both sides of the comparison below are
                // rounded alike.
                if (getLastHeroX() - (int)getLastHeroX() >= 0.99999f)
                    setLastHeroX((int) getLastHeroX() + 1);

                if (tempX - (int)tempX <= 0.00001f)
                    tempX = (int)tempX;

                if (tempX - (int)tempX >= 0.99999f)
                    tempX = (int)tempX +1;

                if (getLastHeroY() - (int)getLastHeroY() <= 0.00001f)
                    setLastHeroY((int) getLastHeroY());

                if (getLastHeroY() - (int)getLastHeroY() >= 0.99999f)
                    setLastHeroY((int) getLastHeroY() + 1);

                if (tempY - (int)tempY <= 0.00001f)
                    tempY = (int)tempY;

                if (tempY - (int)tempY >= 0.99999f)
                    tempY = (int)tempY +1;

			    /* Checking whether avatar moves in Any of the directions */
                if (getLastHeroX() > tempX )
                    setIdleState(3);
                else if (getLastHeroX()  < tempX)
                    setIdleState(0);
                else if (getLastHeroY()  > tempY)
                    setIdleState(1);
                else if (getLastHeroY()  < tempY)
                    setIdleState(2);

			    /*Draw needed part of avatar, depending on direction and weapon used */
                switch (getIdleState()) {
                    /*Move/Stay right bottom*/
                    case 0:
                        /*Draw body*/
                        currentFrame = animationBodyRightBotRunning.getKeyFrame(stateTime, true);
                        // The idle state chosen just above drives this switch. A larger cartesian
                        // X than last frame gives 0 (right bottom) and a smaller one gives 3 (left
                        // up). Only if X is unchanged does a smaller Y give 2 (left bottom) and a
                        // larger Y give 1 (right up). X is tested first, so a diagonal change is
                        // shown by the X direction. With no change at all, the idle state from
                        // earlier frames is kept and its running loop still plays.
                        currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                        // Every layer in every branch is flipped vertically and offset by -32 on x
                        // and +16 on y from the actor position. These values have to change
                        // together across all layers, or body, head and weapon drift apart.
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                        currentFrameSprite.draw(batch);

                        /*Draw head*/
                        currentFrame = animationHeadRightBotRunning.getKeyFrame(stateTime, true);
                        currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);

                        /*Draw depending on weapon used*/
                        switch (weaponUsed){
                            /*Sword*/
                            case 0:
                                // Only weaponUsed 0 has a case here. The sword running frame
                                // replaces the head sprite in currentFrameSprite before the shared
                                // flip, position and draw below.
                                currentFrame = animationSwordRightBotRunning.getKeyFrame(stateTime, true);
                                currentFrameSprite = long_sword.createSprite(currentFrame.name, currentFrame.index);
                                break;
                        }
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);

                        // Storing the facing here is what lets the stance, melee and cast branches
                        // keep pointing the way the character last walked.
                        lastFrame = 0;
                        break;

				    /*Move/Stay right up*/
                    case 1:
                        /*Draw body*/
                        currentFrame = animationBodyRightUpRunning.getKeyFrame(stateTime, true);
                        currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                        currentFrameSprite.draw(batch);

                        /*Draw head*/
                        currentFrame = animationHeadRightUpRunning.getKeyFrame(stateTime, true);
                        currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);

                        /*Draw depending on weapon used*/
                        switch (weaponUsed){
                            /*Sword*/
                            case 0:
                                currentFrame = animationSwordRightUpRunning.getKeyFrame(stateTime, true);
                                currentFrameSprite = long_sword.createSprite(currentFrame.name, currentFrame.index);
                                break;
                        }
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);

                        lastFrame = 1;
                        break;

                    /*Move/Stay left bottom*/
                    case 2:
                        /*Draw body*/
                        currentFrame = animationBodyLeftBotRunning.getKeyFrame(stateTime, true);
                        currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                        currentFrameSprite.draw(batch);

                        /*Draw head*/
                        currentFrame = animationHeadLeftBotRunning.getKeyFrame(stateTime, true);
                        currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);

                        /*Draw depending on weapon used*/
                        switch (weaponUsed){
                            /*Sword*/
                            case 0:
                                currentFrame = animationSwordLeftBotRunning.getKeyFrame(stateTime, true);
                                currentFrameSprite = long_sword.createSprite(currentFrame.name, currentFrame.index);
                                break;
                        }
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);

                        lastFrame = 2;
                        break;

                    /*Move/Stay left up*/
                    case 3:
                        /*Draw body*/
                        currentFrame = animationBodyLeftUpRunning.getKeyFrame(stateTime, true);
                        currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                        currentFrameSprite.draw(batch);

                        /*Draw head*/
                        currentFrame = animationHeadLeftUpRunning.getKeyFrame(stateTime, true);
                        currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);

                        /*Draw depending on weapon used*/
                        switch (weaponUsed){
                            /*Sword*/
                            case 0:
                                currentFrame = animationSwordLeftUpRunning.getKeyFrame(stateTime, true);
                                currentFrameSprite = long_sword.createSprite(currentFrame.name, currentFrame.index);
                                break;
                        }
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);

                        lastFrame = 3;
                        break;
                }

                // The snapped coordinates become the reference for the next draw. Without storing
                // them, the next comparison would be made against stale values and the facing
                // could lag or flip. They are stored even when the idle state matched no case and
                // nothing was drawn.
                setLastHeroX(tempX);
                setLastHeroY(tempY);

            }else{

                // Reached whenever the path flag is not 1, including the frame on which the action
                // list has just emptied. lastFrame picks the facing and the stance animations loop
                // on stateTime. Neither lastFrame nor the idle state is changed in this branch.
                TextureAtlas.AtlasRegion currentFrame;
                Sprite currentFrameSprite;

			    /* Draw part of sprite that stopped last time */

			    /* Check flag and draw with stance animation
			    * (walking but no motion) */
                switch (lastFrame) {
                    /*Stay right bottom*/
                    case 0:
                        /*Draw body*/
                        currentFrame = animationBodyRightBotStance.getKeyFrame(stateTime, true);
                        currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                        currentFrameSprite.draw(batch);

                        /*Draw head*/
                        currentFrame = animationHeadRightBotStance.getKeyFrame(stateTime, true);
                        currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);

                        /*Draw depending on weapon used*/
                        switch (weaponUsed){
                            /*Sword*/
                            case 0:
                                // The sword stance is sampled with the same stateTime as body and
                                // head, but uses the duration derived from the LeftUp sword list.
                                currentFrame = animationSwordRightBotStance.getKeyFrame(stateTime, true);
                                currentFrameSprite = long_sword.createSprite(currentFrame.name, currentFrame.index);
                                break;
                        }
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);
                        break;

				    /*Stay right up*/
                    case 1:
                        /*Draw body*/
                        currentFrame = animationBodyRightUpStance.getKeyFrame(stateTime, true);
                        currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                        currentFrameSprite.draw(batch);

                        /*Draw head*/
                        currentFrame = animationHeadRightUpStance.getKeyFrame(stateTime, true);
                        currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);

                        /*Draw depending on weapon used*/
                        switch (weaponUsed){
                            /*Sword*/
                            case 0:
                                currentFrame = animationSwordRightUpStance.getKeyFrame(stateTime, true);
                                currentFrameSprite = long_sword.createSprite(currentFrame.name, currentFrame.index);
                                break;
                        }
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);
                        break;

				    /*Stay left bottom*/
                    case 2:
                        /*Draw body*/
                        currentFrame = animationBodyLeftBotStance.getKeyFrame(stateTime, true);
                        currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                        currentFrameSprite.draw(batch);

                        /*Draw head*/
                        currentFrame = animationHeadLeftBotStance.getKeyFrame(stateTime, true);
                        currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);

                        /*Draw depending on weapon used*/
                        switch (weaponUsed){
                            /*Sword*/
                            case 0:
                                currentFrame = animationSwordLeftBotStance.getKeyFrame(stateTime, true);
                                currentFrameSprite = long_sword.createSprite(currentFrame.name, currentFrame.index);
                                break;
                        }
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);
                        break;

                    /*Stay left up*/
                    case 3:
                        /*Draw body*/
                        currentFrame = animationBodyLeftUpStance.getKeyFrame(stateTime, true);
                        currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                        currentFrameSprite.draw(batch);

                        /*Draw head*/
                        currentFrame = animationHeadLeftUpStance.getKeyFrame(stateTime, true);
                        currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);

                        /*Draw depending on weapon used*/
                        switch (weaponUsed){
                            /*Sword*/
                            case 0:
                                currentFrame = animationSwordLeftUpStance.getKeyFrame(stateTime, true);
                                currentFrameSprite = long_sword.createSprite(currentFrame.name, currentFrame.index);
                                break;
                        }
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() -32, getY()+16);
                        currentFrameSprite.draw(batch);
                        break;
                }
            }
        }
        //************************************** MELEE ANIMATION ***************************************

        else if(playerState == 2 ){

            // Melee uses the facing in lastFrame and skips the action-list and path checks of
            // state 0, so the walk sound is not stopped by draw while this branch is active.
            TextureAtlas.AtlasRegion currentFrame;
            Sprite currentFrameSprite;

            /* Draw particular melee for different direction */
            switch (lastFrame) {
                /*Melee right bottom */
                case 0:
                    /*Draw body*/
                    currentFrame = animationBodyRightBotMelee.getKeyFrame(stateTime);
                    // Without a looping flag, getKeyFrame follows the NORMAL mode set in the
                    // constructor. With 6 frames at 1/6 s, stateTime 0.4 gives frame (int)(0.4 *
                    // 6) = 2, and any stateTime from about 1 s onward keeps showing frame 5, the
                    // last one. The swing therefore reaches the end only if stateTime was near
                    // zero when melee began.
                    currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                    currentFrameSprite.draw(batch);

                    /*Draw head*/
                    currentFrame = animationHeadRightBotMelee.getKeyFrame(stateTime);
                    currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() -32, getY()+16);
                    currentFrameSprite.draw(batch);

                    /*Draw depending on weapon used*/
                    switch (weaponUsed){
                        /*Sword*/
                        case 0:
                            // The sword swing is read with the same stateTime as the body. It
                            // stays in step with the body as long as both lists give the same
                            // frame duration.
                            currentFrame = animationSwordRightBotMelee.getKeyFrame(stateTime);
                            currentFrameSprite = long_sword.createSprite(currentFrame.name, currentFrame.index);
                            break;
                    }
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() -32, getY()+16);
                    currentFrameSprite.draw(batch);
                    break;

                /*Melee right up */
                case 1:
                    /*Draw body*/
                    currentFrame = animationBodyRightUpMelee.getKeyFrame(stateTime);
                    currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                    currentFrameSprite.draw(batch);

                    /*Draw head*/
                    currentFrame = animationHeadRightUpMelee.getKeyFrame(stateTime);
                    currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() -32, getY()+16);
                    currentFrameSprite.draw(batch);

                    /*Draw depending on weapon used*/
                    switch (weaponUsed){
                        /*Sword*/
                        case 0:
                            currentFrame = animationSwordRightUpMelee.getKeyFrame(stateTime);
                            currentFrameSprite = long_sword.createSprite(currentFrame.name, currentFrame.index);
                            break;
                    }
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() -32, getY()+16);
                    currentFrameSprite.draw(batch);
                    break;

                /*Melee left bottom*/
                case 2:
                    /*Draw body*/
                    currentFrame = animationBodyLeftBotMelee.getKeyFrame(stateTime);
                    currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                    currentFrameSprite.draw(batch);

                    /*Draw head*/
                    currentFrame = animationHeadLeftBotMelee.getKeyFrame(stateTime);
                    currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() -32, getY()+16);
                    currentFrameSprite.draw(batch);

                    /*Draw depending on weapon used*/
                    switch (weaponUsed){
                        /*Sword*/
                        case 0:
                            currentFrame = animationSwordLeftBotMelee.getKeyFrame(stateTime);
                            currentFrameSprite = long_sword.createSprite(currentFrame.name, currentFrame.index);
                            break;
                    }
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() -32, getY()+16);
                    currentFrameSprite.draw(batch);
                    break;

                /*Melee left up */
                case 3:
                    /*Draw body*/
                    currentFrame = animationBodyLeftUpMelee.getKeyFrame(stateTime);
                    currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                    currentFrameSprite.draw(batch);

                    /*Draw head*/
                    currentFrame = animationHeadLeftUpMelee.getKeyFrame(stateTime);
                    currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() -32, getY()+16);
                    currentFrameSprite.draw(batch);

                    /*Draw depending on weapon used*/
                    switch (weaponUsed){
                        /*Sword*/
                        case 0:
                            currentFrame = animationSwordLeftUpMelee.getKeyFrame(stateTime);
                            currentFrameSprite = long_sword.createSprite(currentFrame.name, currentFrame.index);
                            break;
                    }
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() -32, getY()+16);
                    currentFrameSprite.draw(batch);
                    break;
            }

        }

        //************************************** CAST ANIMATION ***************************************
        else{
            // Every playerState other than 0 and 2 ends up here. Only body and head are drawn,
            // each played once and then held on its last frame, facing the way lastFrame says.
            TextureAtlas.AtlasRegion currentFrame;
            Sprite currentFrameSprite;

            /* Draw particular cast for different direction */
            switch (lastFrame) {
                /*Cast right bottom */
                case 0:
                    /*Draw body*/
                    currentFrame = animationBodyRightBotCast.getKeyFrame(stateTime);
                    // Like melee, the cast frame comes from getKeyFrame without looping, so after
                    // about one second of stateTime the final cast pose stays on screen until the
                    // state changes.
                    currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                    currentFrameSprite.draw(batch);

                    /*Draw head*/
                    currentFrame = animationHeadRightBotCast.getKeyFrame(stateTime);
                    currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() -32, getY()+16);
                    currentFrameSprite.draw(batch);
                    break;

                /*Cast right up */
                case 1:
                    /*Draw body*/
                    currentFrame = animationBodyRightUpCast.getKeyFrame(stateTime);
                    currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                    currentFrameSprite.draw(batch);

                    /*Draw head*/
                    currentFrame = animationHeadRightUpCast.getKeyFrame(stateTime);
                    currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() -32, getY()+16);
                    currentFrameSprite.draw(batch);
                    break;

                /*Cast left bottom*/
                case 2:
                    /*Draw body*/
                    currentFrame = animationBodyLeftBotCast.getKeyFrame(stateTime);
                    currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                    currentFrameSprite.draw(batch);

                    /*Draw head*/
                    currentFrame = animationHeadLeftBotCast.getKeyFrame(stateTime);
                    currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() -32, getY()+16);
                    currentFrameSprite.draw(batch);
                    break;

                /*Cast left up */
                case 3:
                    /*Draw body*/
                    currentFrame = animationBodyLeftUpCast.getKeyFrame(stateTime);
                    currentFrameSprite = clothes.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX()- 32, getY()+ 16);
                    currentFrameSprite.draw(batch);

                    /*Draw head*/
                    currentFrame = animationHeadLeftUpCast.getKeyFrame(stateTime);
                    currentFrameSprite = head.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() -32, getY()+16);
                    currentFrameSprite.draw(batch);
                    break;
            }
        }

    }

    /**
     * Reports whether both the melee and the cast body animations for the current facing have run
     * past their last frame at stateTime. Both are tested against the same clock, so the result
     * turns true only after the longer of the two. Head and sword animations are not checked.
     */
    public boolean isCastAndMeleeFinished(){

        // The facing from lastFrame selects which pair of body animations to test.
        switch (lastFrame) {
            /*Right bottom */
            case 0:
                // isAnimationFinished becomes true once (int)(stateTime / frameDuration) exceeds
                // the last frame index. With a 6-frame melee at 1/6 s and an 8-frame cast at 1/8
                // s, both turn true once stateTime reaches about one second.
                if(animationBodyRightBotMelee.isAnimationFinished(stateTime) &&
                        animationBodyRightBotCast.isAnimationFinished(stateTime))
                    return true;
                break;
            /*Right up */
            case 1:
                if(animationBodyRightUpMelee.isAnimationFinished(stateTime) &&
                        animationBodyRightUpCast.isAnimationFinished(stateTime))
                    return true;
                break;
            /*Left bottom*/
            case 2:
                if(animationBodyLeftBotMelee.isAnimationFinished(stateTime) &&
                        animationBodyLeftBotCast.isAnimationFinished(stateTime))
                    return true;
                break;
            /*Left up */
            case 3:
                if(animationBodyLeftUpMelee.isAnimationFinished(stateTime) &&
                        animationBodyLeftUpCast.isAnimationFinished(stateTime))
                    return true;
                break;
        }

        // Reached while either animation is still playing, or when lastFrame is outside 0 to 3.
        return false;
    }


    /** The method accepts isometric coordinates and returns cartesian X coordinate */
    private float IsoToCartesianX(float x, float y) {return (x / 32f + y / 16f) / 2f;}
    /** The method accepts isometric coordinates and returns cartesian Y coordinate */
    private float IsoToCartesianY(float x, float y) {return  (y / 16f - x / 32f) / 2f;}

    /**
     * Any value other than 0 or 2 selects the cast branch of draw. Setting a state does not reset
     * stateTime, so a one-shot melee or cast shows from wherever the clock currently stands.
     */
    public void setPlayerState(int playerState) {this.playerState = playerState;}
    /**
     * Sets the facing used by stance, melee, cast and isCastAndMeleeFinished. The walking branch
     * of draw overwrites it with the idle state on every frame in which the path flag is 1.
     */
    public void setLastFrame(int lastFrame) {this.lastFrame = lastFrame;}

    /**
     * Exposes the walk sound so other code can play it; draw only ever stops it.
     */
    public Sound getWalkSound() {return walkSound;}
}
