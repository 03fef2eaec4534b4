/*
 * Models one enemy on an isometric battlefield as a scene2d Actor. It holds combat stats and uses
 * fixed tables, keyed by the exact name string, to pick an atlas, drawing offsets, sounds and up
 * to four spells. Each frame it draws a directional sprite with a health bar. The main constructor
 * must run setParameters before setAnimations, because the animations are cut from the atlas that
 * setParameters loads, and spells exist only after setSpellsByTypeAndRange is called separately.
 * act accumulates stateTime, and draw combines it with enemyState, the path flag and the
 * remembered facing to pick one of twenty animations.
 */
package com.jalnetor.roguelike.Model.data;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.roguelike.Controller.AssetManager;
import com.jalnetor.roguelike.Controller.GameManager;
import com.jalnetor.roguelike.Model.Pathfinding.GraphPathImp;
import com.jalnetor.roguelike.Model.Resource.Styles;

/**
 * Extending Actor lets the stage's action queue move the enemy: draw treats an empty getActions()
 * as the end of a walk. The act and draw hooks drive animation timing and rendering.
 */
public class Enemy extends Actor {
    private int baseX;
    private int baseY;
    private float isoX;
    private float isoY;
    private int id, health, mana, defense, damage, magicDamage, magicDefense,  type;
    private String name;
    private float fireResistance,poisonResistance,iceResistance;
    /**
     * Health at construction, kept as the maximum. draw uses it as the denominator of the green
     * bar width and as the right-hand number of the "health/max" label, so it must stay non-zero
     * for the bar width to be a finite number.
     */
    private int basicHealth;
    private Spell spell1,spell2,spell3,spell4;
    public int turn;
    public Styles styles;

    //Animations:

    private Animation<TextureAtlas.AtlasRegion> animationBodyRightUpStance,animationBodyRightUpCast,animationBodyRightUpDie,animationBodyRightUpMelee,animationBodyRightUpRunning;
    private Animation<TextureAtlas.AtlasRegion> animationBodyLeftUpStance,animationBodyLeftUpCast,animationBodyLeftUpDie,animationBodyLeftUpMelee,animationBodyLeftUpRunning;
    private Animation<TextureAtlas.AtlasRegion> animationBodyLeftBotStance,animationBodyLeftBotCast,animationBodyLeftBotDie,animationBodyLeftBotMelee,animationBodyLeftBotRunning;
    private Animation<TextureAtlas.AtlasRegion> animationBodyRightBotStance,animationBodyRightBotCast,animationBodyRightBotDie,animationBodyRightBotMelee,animationBodyRightBotRunning;
    // enemyState: 0 - Stance/Running, 1 - Die, 2 - Melee, other - Cast
    private int enemyState,IdleState,lastFrame;
    /**
     * Seconds accumulated by act. It is the time argument of every getKeyFrame and
     * isAnimationFinished call, so a one-shot animation starts from its first frame only if this
     * value is set back to zero when the state changes. This class does that only in its
     * constructors.
     */
    public float stateTime;
    /**
     * Cartesian tile coordinates recorded at the end of the previous walking draw. The next frame
     * compares them with the current position to decide which way the enemy is moving.
     */
    private float lastEnemyX,lastEnemyY;
    /**
     * Walking flag: draw runs the running-direction logic only when this equals 1, and it resets
     * the flag to 0 as soon as the actor has no pending actions.
     */
    private int path;
    public GraphPathImp resultPath;

    public int spellUsed;
    private Label hpLabel;
    private Label.LabelStyle labelStyleInvert;
    /**
     * A plain texture that draw stretches and tints twice, red for the full bar and green for the
     * remaining-health part.
     */
    private Texture hpBar;
    private int coldownState;
    private int damageState;
    private int battleStateType;

    private TextureAtlas enemyAtlas;
    /**
     * xOffset is subtracted from and yOffset added to the actor position to place the sprite.
     * hpBarYPosition is added to getY() for the health bar and label. All three come from
     * setParameters and stay 0 for a name it does not list.
     */
    private int xOffset;
    private int yOffset;
    private int hpBarYPosition;
    private Sound castSound,meleeSound,walkSound,deathSound;

    /**
     * Takes the stats as given and records the starting health as the maximum. It creates the
     * health label and fetches "blank.png", which must already be loaded in the AssetManager for
     * get to return it. It then resolves per-name resources. Spells are not created here.
     */
    public Enemy(GameManager gameManager, AssetManager assetManager,Styles styles, String name , int id, int health, int mana, int defense, int damage,int magicDamage,int magicDefense, float iceResistance, float fireResistance, float poisonResistance, int type) {
        this.id = id;
        this.health  = health;
        this.basicHealth = this.health;
        this.mana = mana;
        this.defense  = defense;
        this.damage  = damage;
        this.magicDamage = magicDamage;
        this.magicDefense = magicDefense;
        this.iceResistance  = iceResistance;
        this.fireResistance  = fireResistance;
        this.poisonResistance  = poisonResistance;
        this.type  = type;
        this.name = name;
        this.styles = styles;
        this.enemyState = 0;
        this.IdleState = 0;
        this.lastFrame = 3;
        stateTime = 0;
        resultPath = new GraphPathImp();
        this.path = 0;
        spellUsed = -1;
        // The initial text is, for example, "120/120". draw rewrites it every frame from the
        // current health, so this first value only matters before the first draw.
        this.hpLabel = new Label(this.health+ "/" +basicHealth, styles.labelStyleFontin12Invert);
        this.hpBar = assetManager.get("blank.png", Texture.class);
        // Order matters: setAnimations reads enemyAtlas, which only setParameters assigns. With a
        // name that setParameters does not match, enemyAtlas stays null and setAnimations fails
        // with a NullPointerException on its first findRegions call.
        setParameters(assetManager);
        setAnimations();
        // With a name that setSounds does not match, all four sounds stay null, and the first idle
        // draw calls walkSound.stop() on null.
        setSounds(gameManager);
    }

    /**
     * Copies stats and per-name resources from another enemy. It resets the pathing, spell-use and
     * combat state fields to their starting values. The Label, hpBar texture, atlas and Sound
     * objects are the same instances as in the source. Animations are rebuilt from the shared
     * atlas, so the copy has its own Animation objects over the same regions. styles and the four
     * spells are not copied and stay null until setSpellsByTypeAndRange runs on the copy, and
     * Actor fields such as position start at their defaults.
     */
    public Enemy(Enemy enemy) {
        this.id = enemy.id;
        this.health  = enemy.health;
        this.mana = enemy.mana;
        this.defense  = enemy.defense;
        this.damage  = enemy.getDamage();
        this.magicDamage = enemy.magicDamage;
        this.magicDefense = enemy.magicDefense;
        this.iceResistance  = enemy.iceResistance;
        this.fireResistance  = enemy.fireResistance;
        this.poisonResistance  = enemy.poisonResistance;
        this.health = enemy.health;
        this.basicHealth = enemy.basicHealth;
        this.type  = enemy.type;
        // enemyState is carried over while the other state fields are reset, so a copy of an enemy
        // in the die or cast state draws that state from stateTime 0.
        this.enemyState = enemy.enemyState;
        this.name = enemy.name;
        this.coldownState = 0;
        this.damageState = 0;
        this.battleStateType = 0;
        this.IdleState = 0;
        this.lastFrame = 3;
        stateTime = 0;
        resultPath = new GraphPathImp();
        this.path = 0;
        spellUsed = -1;
        // Both enemies hold one Label instance, so each one's draw overwrites the text with its
        // own health just before drawing it.
        this.hpLabel = enemy.hpLabel;
        this.hpBar = enemy.hpBar;
        this.enemyAtlas = enemy.enemyAtlas;
        this.xOffset = enemy.xOffset;
        this.yOffset = enemy.yOffset;
        this.hpBarYPosition = enemy.hpBarYPosition;
        this.castSound = enemy.castSound;
        this.meleeSound = enemy.meleeSound;
        this.walkSound = enemy.walkSound;
        this.deathSound = enemy.deathSound;
        setAnimations();

    }

    // Set sounds:
    public void setSounds(GameManager gameManager){

        // Matches the exact, case-sensitive name. An unlisted name leaves all four sounds
        // unchanged, which means null for a newly built enemy. Several names reuse one effect for
        // more than one role: "Small spider" uses spiderCastMelee for all four, and "Fire ant"
        // differs only by spiderWalk for walking.
        switch (name){

            case "Air Wyvern":
                castSound = gameManager.returnFx(GameManager.Fx.dragonMeleeCast);
                meleeSound = gameManager.returnFx(GameManager.Fx.dragonMeleeCast);
                deathSound = gameManager.returnFx(GameManager.Fx.dragonDeath);
                walkSound = gameManager.returnFx(GameManager.Fx.dragonWalk);
                break;
            case "Fire Wyvern":
                castSound = gameManager.returnFx(GameManager.Fx.dragonMeleeCast);
                meleeSound = gameManager.returnFx(GameManager.Fx.dragonMeleeCast);
                deathSound = gameManager.returnFx(GameManager.Fx.dragonDeath);
                walkSound = gameManager.returnFx(GameManager.Fx.dragonWalk);
                break;
            case "Poison Wyvern":
                castSound = gameManager.returnFx(GameManager.Fx.dragonMeleeCast);
                meleeSound = gameManager.returnFx(GameManager.Fx.dragonMeleeCast);
                deathSound = gameManager.returnFx(GameManager.Fx.dragonDeath);
                walkSound = gameManager.returnFx(GameManager.Fx.dragonWalk);
                break;
            case "Water Wyvern":
                castSound = gameManager.returnFx(GameManager.Fx.dragonMeleeCast);
                meleeSound = gameManager.returnFx(GameManager.Fx.dragonMeleeCast);
                deathSound = gameManager.returnFx(GameManager.Fx.dragonDeath);
                walkSound = gameManager.returnFx(GameManager.Fx.dragonWalk);
                break;

            case "Small spider":
                castSound = gameManager.returnFx(GameManager.Fx.spiderCastMelee);
                meleeSound = gameManager.returnFx(GameManager.Fx.spiderCastMelee);
                deathSound = gameManager.returnFx(GameManager.Fx.spiderCastMelee);
                walkSound = gameManager.returnFx(GameManager.Fx.spiderCastMelee);
                break;
            case "Demon statue":
                // The statue gets skeleton cast, melee and death effects with the generic run
                // effect for walking, the same pairing the orc cases use with their own effect.
                castSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                meleeSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                deathSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                walkSound = gameManager.returnFx(GameManager.Fx.run);
                break;

            case"Fire ant":
                castSound = gameManager.returnFx(GameManager.Fx.spiderCastMelee);
                meleeSound = gameManager.returnFx(GameManager.Fx.spiderCastMelee);
                deathSound = gameManager.returnFx(GameManager.Fx.spiderCastMelee);
                walkSound = gameManager.returnFx(GameManager.Fx.spiderWalk);
                break;

            case "Goblin charger":
                castSound = gameManager.returnFx(GameManager.Fx.goblinDeath);
                meleeSound = gameManager.returnFx(GameManager.Fx.goblinDeath);
                deathSound = gameManager.returnFx(GameManager.Fx.goblinDeath);
                walkSound = gameManager.returnFx(GameManager.Fx.run);
                break;
            case "Goblin shaman":
                castSound = gameManager.returnFx(GameManager.Fx.goblinDeath);
                meleeSound = gameManager.returnFx(GameManager.Fx.goblinDeath);
                deathSound = gameManager.returnFx(GameManager.Fx.goblinDeath);
                walkSound = gameManager.returnFx(GameManager.Fx.run);
                break;
            case "Goblin rogue":
                castSound = gameManager.returnFx(GameManager.Fx.goblinDeath);
                meleeSound = gameManager.returnFx(GameManager.Fx.goblinDeath);
                deathSound = gameManager.returnFx(GameManager.Fx.goblinDeath);
                walkSound = gameManager.returnFx(GameManager.Fx.run);
                break;

            case "Werewolf":
                castSound = gameManager.returnFx(GameManager.Fx.werewolfCastMelee);
                meleeSound = gameManager.returnFx(GameManager.Fx.werewolfCastMelee);
                deathSound = gameManager.returnFx(GameManager.Fx.werewolfCastMelee);
                walkSound = gameManager.returnFx(GameManager.Fx.run);
                break;
            case "Orc elite":
                castSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                meleeSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                deathSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                walkSound = gameManager.returnFx(GameManager.Fx.run);
                break;
            case "Skeleton mage":
                castSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                meleeSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                deathSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                walkSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                break;

            case "Orc":
                castSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                meleeSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                deathSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                walkSound = gameManager.returnFx(GameManager.Fx.run);
                break;
            case "Orc rider":
                castSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                meleeSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                deathSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                walkSound = gameManager.returnFx(GameManager.Fx.run);
                break;
            case "Minotaur":
                castSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                meleeSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                deathSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                walkSound = gameManager.returnFx(GameManager.Fx.run);
                break;
            case "Heavy orc":
                castSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                meleeSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                deathSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                walkSound = gameManager.returnFx(GameManager.Fx.run);
                break;

            case "Skeleton knight":
                castSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                meleeSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                deathSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                walkSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                break;
            case "Orc Wyvern":
                castSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                meleeSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                deathSound = gameManager.returnFx(GameManager.Fx.orcCastMelee);
                walkSound = gameManager.returnFx(GameManager.Fx.run);
                break;
            case "Skeleton occultist":
                castSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                meleeSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                deathSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                walkSound = gameManager.returnFx(GameManager.Fx.skeletonCastMelee);
                break;



        }


    }

    /**
     * Creates between two and four spells for the enemy's name. The wyvern, Minotaur, Heavy orc,
     * Skeleton knight, Orc Wyvern and Skeleton occultist cases fill all four slots. Orc elite,
     * Skeleton mage, Orc and Orc rider fill three, and the remaining names fill two. Slots a case
     * does not touch keep their earlier value. An unlisted name creates nothing. Every case loads
     * "AnimationSpells/spellsAnimation.atlas", which must already be in the AssetManager.
     */
    public void setSpellsByTypeAndRange(AssetManager assetManager, GameManager gameManager){
        // The arguments go to Spell positionally, and their meaning is defined by Spell. Within
        // this method, the argument after the color is 1 for every spell whose name starts with
        // "Low", 3 for every "High" spell and 2 for the unprefixed ones. The color itself may be
        // null.
        switch (name){
            case "Air Wyvern":
                spell1 = new Spell(id,2, "Vortex", "High Poison Vortex", "air-burst-jade-3", "All",30, 250 , 1,0, 0, 0, 45, 0, 0, 7, 1, 0,1,0, Color.GREEN,3,gameManager.returnFx(GameManager.Fx.vortex),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                // Each spell gets its height range and width range set to the same value right
                // after construction. In this method melee-style "Blood" spells use 2, Enrage
                // variants 3, most projectiles 9, and the Blessing, heal and PowerUp spells 15.
                spell1.setHeightRange(5);
                spell1.setWidthRange(5);
                spell2 = new Spell(id,2, "Blood", "High Raging Blow", "slice-acid-3", "All",450, 30 , 3,0, 0, 0, 40, 0, 0, 0, 1, 0,1,0,  Color.GREEN,3,gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(2);
                spell2.setWidthRange(2);
                spell3 = new Spell(id,2, "Blood", "High Colossus Smash", "slice-sky-3", "All",250, 30 , 1,0, 0, 0, 50, 0, 0, 0, 1, 0,1,0,  Color.BLACK,3,gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell3.setHeightRange(2);
                spell3.setWidthRange(2);
                spell4 = new Spell(id,2, "Blood", "High Mortal Strike", "enchant-red-3", "All",300, 30 , 2,0, 0, 0, 20, 0, 0, 0, 1, 0,1,0,  Color.RED,3,gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell4.setHeightRange(2);
                spell4.setWidthRange(2);
                break;

            case "Fire Wyvern":
                // The four Fire Wyvern spells pass null as the color, while the other wyverns pass
                // GREEN or BLUE.
                spell1 = new Spell(id,2, "ColumnFire", "High Pyroclasm", "beam-red-3", "All",70, 290 , 3,0, 0, 0, 60, 0,15, 0, 1, 0,1,0,null,3,gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(7);
                spell1.setWidthRange(7);
                spell2 = new Spell(id,2, "fireWall", "High Fire Wall", "shielding-fire-3", "All",110, 325 , 4,0, 0, 0, 80, 0, 18,0, 1, 0,0,0,null,3,gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(7);
                spell2.setWidthRange(7);
                spell3 = new Spell(id,2, "FireBall", "High Fire Ball", "fireball-red-3", "All",60, 250 , 3,0, 0, 0, 70, 0,15, 0, 1, 0,0,0,null,3,gameManager.returnFx(GameManager.Fx.fireball),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell3.setHeightRange(9);
                spell3.setWidthRange(9);
                spell4 = new Spell(id,2, "Explosion", "High Chaos Blast", "explosion-red-3", "All",300, 900 , 7,0, 0, 0, 110, 0,50, 0, 1, 0,1,0,null,3,gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell4.setHeightRange(15);
                spell4.setWidthRange(15);
                break;

            case "Poison Wyvern":
                spell1 = new Spell(id, 2, "big_explosion", "High Chernobyl", "light-jade-3", "All", 110, 500, 3, 0, 0, 0, 75, 0, 0, 0, 1, 0, 1, 0, Color.GREEN,3,gameManager.returnFx(GameManager.Fx.explode), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(12);
                spell1.setWidthRange(12);
                spell2 = new Spell(id, 2, "FireBall", "High Acid Ball", "fireball-acid-3", "All", 60, 250, 3, 0, 0, 0, 70, 0, 0, 15, 1, 0,0,0,  Color.GREEN,3,gameManager.returnFx(GameManager.Fx.fireball), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(9);
                spell2.setWidthRange(9);
                spell3 = new Spell(id, 2, "iceShot", "High Acid Arrow", "ice-jade-3", "All", 90, 200, 2, 0, 0, 0, 50, 0, 0, 10, 1, 0,0,0, Color.GREEN,3,gameManager.returnFx(GameManager.Fx.iceDamage), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell3.setHeightRange(9);
                spell3.setWidthRange(9);
                spell4 = new Spell(id, 2, "Vortex", "High Poison Vortex", "air-burst-jade-3", "All", 30, 250, 1, 0, 0, 0, 45, 0, 0, 7, 1, 0,1, 0, Color.GREEN,3,gameManager.returnFx(GameManager.Fx.vortex), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell4.setHeightRange(5);
                spell4.setWidthRange(5);
                break;
            case "Water Wyvern":
                spell1 = new Spell(id, 2, "FireBall", "High Ice Ball", "fireball-sky-3", "All", 60, 250, 3, 0, 0, 0, 70, 15, 0, 0, 1, 0,0, 0, Color.BLUE,3,gameManager.returnFx(GameManager.Fx.fireball), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(9);
                spell1.setWidthRange(9);
                spell2 = new Spell(id, 2, "fire_1b_40", "High Scorching Cold", "fog-blue-3", "All", 70, 200, 2, 0, 0, 0, 50,12,0 , 0, 1, 0,1,0, Color.BLUE,3,gameManager.returnFx(GameManager.Fx.ignition), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(7);
                spell2.setWidthRange(7);
                spell3 = new Spell(id, 2, "big_explosion", "High Ice Age", "light-blue-3", "All", 110, 500, 3, 0, 0, 0, 75, 0, 0, 0, 1, 0,1, 0, Color.BLUE,3,gameManager.returnFx(GameManager.Fx.explode), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell3.setHeightRange(12);
                spell3.setWidthRange(12);
                spell4 = new Spell(id,2, "ColumnFire", "High Ice Fury", "beam-jade-3", "All",70, 290 , 3,0, 0, 0, 60, 15,0, 0, 1, 0,1,0,Color.BLUE,3,gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell4.setHeightRange(7);
                spell4.setWidthRange(7);
                break;
            case "Small spider":
                // The low-tier cases pass a literal as Spell's first argument where the
                // higher-tier cases pass this enemy's id.
                spell1 = new Spell(1, 2, "Blood", "Low Execute", "rip-magenta-1", "All", 175, 50 , 2,0, 0, 0, 30, 0, 0, 0, 1, 0,1, 0, null,1,gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(2);
                spell1.setWidthRange(2);
                spell2 = new Spell(1, 2, "Blood", "Low Raging Blow", "slice-acid-1", "All", 200, 30 , 3,0, 0, 0, 30, 0, 0, 0, 1, 0,1,0,  Color.GREEN,1,gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(2);
                spell2.setWidthRange(2);
                break;
            case "Demon statue":
                spell1 = new Spell(24, 2, "Blood", "Low Colossus Smash", "slice-sky-1", "All", 150, 30 , 1,0, 0, 0, 30, 0, 0, 0, 1, 0,1,0,  Color.BLACK,1,gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(2);
                spell1.setWidthRange(2);
                spell2 = new Spell(1, 2, "Blood", "Low Mortal Strike", "enchant-red-1", "All", 160, 30 , 2,0, 0, 0, 30, 0, 0, 0, 1, 0,1,0,  Color.RED,1,gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(2);
                spell2.setWidthRange(2);
                break;
            case"Fire ant":
                spell1 = new Spell(1,2, "fire_1b_40", "Low Devastating Fire", "fog-orange-1", "All",30, 75 , 2,0, 0, 0, 10, 0,5, 0, 1, 0,1,0,null,1,gameManager.returnFx(GameManager.Fx.ignition),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(7);
                spell1.setWidthRange(7);
                spell2 = new Spell(1, 2, "Blood", "Low Raging Blow", "slice-acid-1", "All", 200, 30 , 3,0, 0, 0, 30, 0, 0, 0, 1, 0,1, 0, Color.GREEN,1,gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(2);
                spell2.setWidthRange(2);
                break;
            case "Goblin charger":
                spell1 = new Spell(1, 2, "Blood", "Low Raging Blow", "slice-acid-1", "All", 200, 30 , 3,0, 0, 0, 30, 0, 0, 0, 1, 0,1,0,  Color.GREEN,1,gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(2);
                spell1.setWidthRange(2);
                spell2 = new Spell(1, 2, "Blood", "Low Mortal Strike", "enchant-red-1", "All", 160, 30 , 2,0, 0, 0, 30, 0, 0, 0, 1, 0,1,0,  Color.RED,1,gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(2);
                spell2.setWidthRange(2);
                break;
            case "Goblin shaman":
                spell1 = new Spell(1, 2, "iceShot", "Low Acid Arrow", "ice-jade-1", "All", 50, 90, 2, 0, 0, 0, 25, 0, 0, 5, 1, 0,0, 0, Color.GREEN,1,gameManager.returnFx(GameManager.Fx.iceDamage), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(9);
                spell1.setWidthRange(9);
                spell2 = new Spell(1, 2, "Leaf", "Low Curse of Nature", "vines-acid-1", "All", 30, 175, 3, 0, 0, 0, 30, 0, 0, 0, 1, 0,1, 0, null,1,gameManager.returnFx(GameManager.Fx.leaf), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(8);
                spell2.setWidthRange(8);
                break;
            case "Goblin rogue":
                spell1 = new Spell(1, 2, "Blood", "Low Execute", "rip-magenta-1", "All", 175, 50 , 2,0, 0, 0, 30, 0, 0, 0, 1, 0,1, 0, null,1,gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(2);
                spell1.setWidthRange(2);
                // Unlike the damage spells around it, this Blessing passes zeros in the two
                // leading numeric slots and non-zero values further along, and its range covers 15
                // by 15.
                spell2 = new Spell(1, 2, "Blessing", "Low Blessing of God", "protect-orange-1", "All", 0, 0 , 3,0, 70, 0, 30, 2,2, 2, 1, 0,1,1, null,1,gameManager.returnFx(GameManager.Fx.bless),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(15);
                spell2.setWidthRange(15);
                break;
            case "Werewolf":
                spell1 = new Spell(1, 2, "Blood", "Low Colossus Smash", "slice-sky-1", "All", 150, 30 , 1,0, 0, 0, 30, 0, 0, 0, 1, 0,1,0,  Color.BLACK,1,gameManager.returnFx(GameManager.Fx.swing3),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(2);
                spell1.setWidthRange(2);
                spell2 = new Spell(1, 2, "ColumnFire", "Low Pyroclasm", "beam-red-1", "All", 30, 175, 3, 0, 0, 0, 30, 0, 0, 0, 1, 0,1,0, null,1,gameManager.returnFx(GameManager.Fx.fireLoop), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(7);
                spell2.setWidthRange(7);
                break;
            case "Orc elite":
                spell1 = new Spell(id, 2, "Blood", "Execute", "rip-magenta-2", "All", 250, 50, 2, 0, 0, 0, 35, 0, 0, 0, 1, 0,1, 0, null,2,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(2);
                spell1.setWidthRange(2);
                spell2 = new Spell(id, 2, "Blood", "Enrage", "slice-orange-2", "All", 500, 30, 4, 0, 0, 0, 70, 0, 0, 0, 1, 0,1,0, Color.ORANGE,2,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(3);
                spell2.setWidthRange(3);
                spell3 = new Spell(id, 2, "Blessing", "Blessing of God", "protect-orange-2", "All", 0, 0, 3, 0, 200, 0, 50, 0, 0, 0, 1, 0,1,1, null,2,gameManager.returnFx(GameManager.Fx.bless), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell3.setHeightRange(15);
                spell3.setWidthRange(15);
                break;
            case "Skeleton mage":
                spell1 = new Spell(id,2, "PowerUp", "Body of Boreas", "evil-eye-eerie-2", "All",50, 240 , 3,0, 0, 0, 45, 7,0, 0, 1, 0,1,0,  Color.BLUE,2,gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(15);
                spell1.setWidthRange(15);
                spell2 = new Spell(id,2, "TeleportHit", "Arcane Hit", "needles-sky-2", "All",30, 210 , 3,0, 0, 0, 20, 0,0, 0, 1, 0,1,0, null,2,gameManager.returnFx(GameManager.Fx.teleportHit),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(7);
                spell2.setWidthRange(7);
                spell3 = new Spell(id,2, "ColumnFire", "Pyroclasm", "beam-red-2", "All",50, 235 , 3,0, 0, 0, 45, 0,0, 0, 1, 0,1,0,null,2,gameManager.returnFx(GameManager.Fx.fireLoop),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell3.setHeightRange(7);
                spell3.setWidthRange(7);
                break;
            case "Orc":
                spell1 = new Spell(id, 2, "Blood", "Mortal Strike", "enchant-red-2", "All", 220, 30, 2, 0, 0, 0, 45, 0, 0, 0, 1, 0,1,0, Color.RED,2,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(2);
                spell1.setWidthRange(2);
                spell2 = new Spell(id, 2, "Blood", "Colossus Smash", "slice-sky-2", "All", 190, 30, 1, 0, 0, 0, 40, 0, 0, 0, 1, 0,1,0, Color.BLACK,2,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(2);
                spell2.setWidthRange(2);
                spell3 = new Spell(id, 2, "Blood", "Execute", "rip-magenta-2", "All", 250, 50, 2, 0, 0, 0, 35, 0, 0, 0, 1, 0,1,0,  null,2,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell3.setHeightRange(2);
                spell3.setWidthRange(2);
                break;
            case "Orc rider":
                spell1 = new Spell(id, 2, "Blood", "Execute", "rip-magenta-2", "All", 250, 50, 2, 0, 0, 0, 35, 0, 0, 0, 1, 0,1,0,  null,2,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(2);
                spell1.setWidthRange(2);
                spell2 = new Spell(id, 2, "Blessing", "Blessing of God", "protect-orange-2", "All", 0, 0, 3, 0, 200, 0, 50, 0, 0, 0, 1, 0,1,1, null,2,gameManager.returnFx(GameManager.Fx.bless), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(15);
                spell2.setWidthRange(15);
                spell3 = new Spell(id, 2, "Blood", "Raging Blow", "slice-acid-2", "All", 300, 30, 3, 0, 0, 0, 40, 0, 0, 0, 1, 0,1,0, Color.GREEN,2,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell3.setHeightRange(2);
                spell3.setWidthRange(2);
                break;
            case "Minotaur":
                spell1 = new Spell(id, 2, "Blood", "High Mortal Strike", "enchant-red-3", "All", 300, 30, 2, 0, 0, 0, 20, 0, 0, 0, 1, 0,1,0, Color.RED,3,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(2);
                spell1.setWidthRange(2);
                spell2 = new Spell(id, 2, "ColumnFire", "High Acid Storm", "beam-blue-3", "All", 70, 290, 3, 0, 0, 0, 60, 0, 0, 15, 1, 0,1,0, Color.GREEN,3,gameManager.returnFx(GameManager.Fx.fireLoop), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(7);
                spell2.setWidthRange(7);
                spell3 = new Spell(id, 2, "Blood", "High Raging Blow", "slice-acid-3", "All", 450, 30, 3, 0, 0, 0, 40, 0, 0, 0, 1, 0,1,0, Color.GREEN,3,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell3.setHeightRange(2);
                spell3.setWidthRange(2);
                spell4 = new Spell(id, 2, "iceShot", "High Acid Arrow", "ice-jade-3", "All", 90, 200, 2, 0, 0, 0, 50, 0, 0, 10, 1, 0,0, 0, Color.GREEN,3,gameManager.returnFx(GameManager.Fx.iceDamage), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell4.setHeightRange(9);
                spell4.setWidthRange(9);
                break;
            case "Heavy orc":
                spell1 = new Spell(id, 2, "Blood", "High Enrage", "slice-orange-3", "All", 700, 30, 4, 0, 0, 0, 100, 0, 0, 0, 1, 0,1,0,  Color.ORANGE,3,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(3);
                spell1.setWidthRange(3);
                spell2 = new Spell(id, 2, "Blood", "High Colossus Smash", "slice-sky-3", "All", 250, 30, 1, 0, 0, 0, 50, 0, 0, 0, 1, 0,1,0,  Color.BLACK,3,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(2);
                spell2.setWidthRange(2);
                spell3 = new Spell(id, 2, "Blood", "High Mortal Strike", "enchant-red-3", "All", 300, 30, 2, 0, 0, 0, 20, 0, 0, 0, 1, 0,1,0,  Color.RED,3,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell3.setHeightRange(2);
                spell3.setWidthRange(2);
                // Heavy orc's fourth slot holds a heal built with the "heal" key and cure effect
                // and a 15 by 15 range, so it is the only case here whose spell set includes a
                // healing sound.
                spell4 = new Spell(id, 2, "heal", "High Heal", "cure-3", "All", 0,0, 4, 0, 0, 900, 60, 0, 0, 0, 1, 0,1,1,  null,3,gameManager.returnFx(GameManager.Fx.healing), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell4.setHeightRange(15);
                spell4.setWidthRange(15);
                break;
            case "Skeleton knight":
                spell1 = new Spell(id, 2, "iceShot", "High Ice Arrow", "ice-blue-3", "All", 90, 200, 2, 0, 0, 0, 50, 10, 0, 0, 1, 0,0, 0,  null,3,gameManager.returnFx(GameManager.Fx.iceDamage), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(12);
                spell1.setWidthRange(12);
                spell2 = new Spell(id, 2, "Leaf", "High Curse of Nature", "vines-acid-3", "All", 0, 400, 3, 0, 0, 0, 70, 0, 0, 0, 1, 0,1, 0, null,3,gameManager.returnFx(GameManager.Fx.leaf), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(8);
                spell2.setWidthRange(8);
                spell3 = new Spell(id, 2, "PowerUp", "High Body of Boreas", "evil-eye-eerie-3", "All", 70, 325, 3, 0, 0, 0, 45, 12, 0, 0, 1, 0,1,0, Color.BLUE,3,gameManager.returnFx(GameManager.Fx.fireLoop), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell3.setHeightRange(15);
                spell3.setWidthRange(15);
                spell4 = new Spell(id, 2, "Blood", "High Mortal Strike", "enchant-red-3", "All", 300, 30, 2, 0, 0, 0, 20, 0, 0, 0, 1, 0,1,0, Color.RED,3,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell4.setHeightRange(2);
                spell4.setWidthRange(2);
                break;
            case "Orc Wyvern":
                spell1 = new Spell(id, 2, "Blood", "High Mortal Strike", "enchant-red-3", "All", 300, 30, 2, 0, 0, 0, 20, 0, 0, 0, 1, 0,1,0, Color.RED,3,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(2);
                spell1.setWidthRange(2);
                spell2 = new Spell(id, 2, "Blood", "High Colossus Smash", "slice-sky-3", "All", 250, 30, 1, 0, 0, 0, 50, 0, 0, 0, 1, 0,1,0,  Color.BLACK,3,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(2);
                spell2.setWidthRange(2);
                spell3 = new Spell(id, 2, "Blood", "High Raging Blow", "slice-acid-3", "All", 450, 30, 3, 0, 0, 0, 40, 0, 0, 0, 1, 0,1,0, Color.GREEN,3,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell3.setHeightRange(2);
                spell3.setWidthRange(2);
                spell4 = new Spell(id, 2, "Blood", "High Execute", "rip-magenta-3", "All", 400, 50, 2, 0, 0, 0, 45, 0, 0, 0, 1, 0,1,0,  null,3,gameManager.returnFx(GameManager.Fx.swing3), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell4.setHeightRange(2);
                spell4.setWidthRange(2);
                break;
            case "Skeleton occultist":
                spell1 = new Spell(id, 2, "PowerUp", "High Body of Boreas", "evil-eye-eerie-3", "All", 70, 325, 3, 0, 0, 0, 45, 12, 0, 0, 1, 0,1,0, Color.BLUE,3,gameManager.returnFx(GameManager.Fx.fireLoop), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell1.setHeightRange(15);
                spell1.setWidthRange(15);
                spell2 = new Spell(id, 2, "Explosion", "High Chaos Blast", "explosion-red-3", "All", 300, 900 , 7,0, 0, 0, 110, 0,50, 0, 1, 0,1,0,null,3,gameManager.returnFx(GameManager.Fx.explode),assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell2.setHeightRange(15);
                spell2.setWidthRange(15);
                spell3 = new Spell(id, 2, "FireBall", "High Ice Ball", "fireball-sky-3", "All", 60, 250, 3, 0, 0, 0, 70, 15, 0, 0, 1, 0,0, 0, Color.BLUE,3,gameManager.returnFx(GameManager.Fx.fireball), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell3.setHeightRange(9);
                spell3.setWidthRange(9);
                spell4 = new Spell(id, 2, "iceShot", "High Pyro Arrow", "needles-fire-3", "All", 90, 200, 2, 0, 0, 0, 50, 0, 10, 0, 1, 0,0, 0, Color.RED,3,gameManager.returnFx(GameManager.Fx.iceDamage), assetManager.get("AnimationSpells/spellsAnimation.atlas", TextureAtlas.class));
                spell4.setHeightRange(9);
                spell4.setWidthRange(9);
                break;
        }
    }

    /**
     * Builds twenty animations, five actions for each of four facings, from atlas regions named
     * "<Facing>_<Action>". It runs in both constructors after enemyAtlas is set. Stance and
     * running keep Animation's default play mode, and draw loops them by passing true. Die, cast
     * and melee are NORMAL one-shots, so once finished they hold their last frame.
     */
    private void setAnimations() {
        Array<TextureAtlas.AtlasRegion> arrayBodyRightBotRunning;
        Array<TextureAtlas.AtlasRegion> arrayBodyRightUpRunning;
        Array<TextureAtlas.AtlasRegion> arrayBodyLeftBotRunning;
        Array<TextureAtlas.AtlasRegion> arrayBodyLeftUpRunning;

        // new Array copies the regions returned by findRegions, so this method holds its own array
        // for each animation.
        arrayBodyRightBotRunning = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("RightBot_Running"));

        // Only RightBot_Running is checked. If it has no frames, all four running animations reuse
        // the stance regions, so a creature without walk art shuffles in its idle pose while
        // moving. If RightBot has running frames, the other three facings are loaded as Running
        // without their own check.
        if (arrayBodyRightBotRunning.size == 0) {
            arrayBodyRightBotRunning = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("RightBot_Stance"));
            arrayBodyRightUpRunning = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("RightUp_Stance"));
            arrayBodyLeftBotRunning = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("LeftBot_Stance"));
            arrayBodyLeftUpRunning = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("LeftUp_Stance"));
        } else {
            arrayBodyRightUpRunning = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("RightUp_Running"));
            arrayBodyLeftBotRunning = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("LeftBot_Running"));
            arrayBodyLeftUpRunning = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("LeftUp_Running"));
        }

        Array<TextureAtlas.AtlasRegion> arrayBodyRightBotCast;
        Array<TextureAtlas.AtlasRegion> arrayBodyRightUpCast;
        Array<TextureAtlas.AtlasRegion> arrayBodyLeftBotCast;
        Array<TextureAtlas.AtlasRegion> arrayBodyLeftUpCast;

        arrayBodyRightBotCast = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("RightBot_Cast"));

        // The same single-facing test applies to casting: without RightBot_Cast frames, all four
        // cast animations use the SwingMelee regions. Cast and melee then play the same frames,
        // and isMeleeAndCastFinished waits for just that one length.
        if (arrayBodyRightBotCast.size != 0) {
            arrayBodyRightUpCast = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("RightUp_Cast"));
            arrayBodyLeftBotCast = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("LeftBot_Cast"));
            arrayBodyLeftUpCast = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("LeftUp_Cast"));
        } else {
            arrayBodyRightBotCast = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("RightBot_SwingMelee"));
            arrayBodyRightUpCast = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("RightUp_SwingMelee"));
            arrayBodyLeftBotCast = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("LeftBot_SwingMelee"));
            arrayBodyLeftUpCast = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("LeftUp_SwingMelee"));
        }


        Array<TextureAtlas.AtlasRegion> arrayBodyRightBotStance = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("RightBot_Stance"));
        Array<TextureAtlas.AtlasRegion> arrayBodyRightBotDie = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("RightBot_Die"));
        Array<TextureAtlas.AtlasRegion> arrayBodyRightBotMelee = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("RightBot_SwingMelee"));

        Array<TextureAtlas.AtlasRegion> arrayBodyRightUpStance = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("RightUp_Stance"));
        Array<TextureAtlas.AtlasRegion> arrayBodyRightUpDie = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("RightUp_Die"));
        Array<TextureAtlas.AtlasRegion> arrayBodyRightUpMelee = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("RightUp_SwingMelee"));

        Array<TextureAtlas.AtlasRegion> arrayBodyLeftBotStance = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("LeftBot_Stance"));
        Array<TextureAtlas.AtlasRegion> arrayBodyLeftBotDie = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("LeftBot_Die"));
        Array<TextureAtlas.AtlasRegion> arrayBodyLeftBotMelee = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("LeftBot_SwingMelee"));

        Array<TextureAtlas.AtlasRegion> arrayBodyLeftUpStance = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("LeftUp_Stance"));
        Array<TextureAtlas.AtlasRegion> arrayBodyLeftUpDie = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("LeftUp_Die"));
        Array<TextureAtlas.AtlasRegion> arrayBodyLeftUpMelee = new Array<TextureAtlas.AtlasRegion>(enemyAtlas.findRegions("LeftUp_SwingMelee"));
        float frameDurationStance;
        float frameDurationRunning;
        float frameDurationDie;
        float frameDurationCast;
        float frameDurationMelee;
        // Each frame duration is 1 divided by the LeftBot frame count, so every LeftBot animation
        // runs one second per cycle. For example, 8 stance frames give 0.125 s per frame. The
        // other facings share these durations, so a facing with 12 frames takes 1.5 s. With zero
        // LeftBot frames, the float division gives Infinity instead of throwing.
        frameDurationStance = (float) 1 / arrayBodyLeftBotStance.size;
        frameDurationRunning = (float) 1 / arrayBodyLeftBotRunning.size;
        frameDurationDie = (float) 1 / arrayBodyLeftBotDie.size;
        frameDurationCast = (float) 1 / arrayBodyLeftBotCast.size;
        frameDurationMelee = (float) 1 / arrayBodyLeftBotMelee.size;

        animationBodyRightBotStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arrayBodyRightBotStance);
        animationBodyRightBotRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arrayBodyRightBotRunning);
        // NORMAL makes these play once. getKeyFrame without a looping flag then stops on the last
        // frame, and isAnimationFinished turns true after frame count times duration.
        animationBodyRightBotDie = new Animation<TextureAtlas.AtlasRegion>(frameDurationDie, arrayBodyRightBotDie, Animation.PlayMode.NORMAL);
        animationBodyRightBotCast = new Animation<TextureAtlas.AtlasRegion>(frameDurationCast, arrayBodyRightBotCast, Animation.PlayMode.NORMAL);
        animationBodyRightBotMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arrayBodyRightBotMelee, Animation.PlayMode.NORMAL);

        animationBodyRightUpStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arrayBodyRightUpStance);
        animationBodyRightUpRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arrayBodyRightUpRunning);
        animationBodyRightUpDie = new Animation<TextureAtlas.AtlasRegion>(frameDurationDie, arrayBodyRightUpDie, Animation.PlayMode.NORMAL);
        animationBodyRightUpCast = new Animation<TextureAtlas.AtlasRegion>(frameDurationCast, arrayBodyRightUpCast, Animation.PlayMode.NORMAL);
        animationBodyRightUpMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arrayBodyRightUpMelee, Animation.PlayMode.NORMAL);

        animationBodyLeftBotStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arrayBodyLeftBotStance);
        animationBodyLeftBotRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arrayBodyLeftBotRunning);
        animationBodyLeftBotDie = new Animation<TextureAtlas.AtlasRegion>(frameDurationDie, arrayBodyLeftBotDie, Animation.PlayMode.NORMAL);
        animationBodyLeftBotCast = new Animation<TextureAtlas.AtlasRegion>(frameDurationCast, arrayBodyLeftBotCast, Animation.PlayMode.NORMAL);
        animationBodyLeftBotMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arrayBodyLeftBotMelee, Animation.PlayMode.NORMAL);

        animationBodyLeftUpStance = new Animation<TextureAtlas.AtlasRegion>(frameDurationStance, arrayBodyLeftUpStance);
        animationBodyLeftUpRunning = new Animation<TextureAtlas.AtlasRegion>(frameDurationRunning, arrayBodyLeftUpRunning);
        animationBodyLeftUpDie = new Animation<TextureAtlas.AtlasRegion>(frameDurationDie, arrayBodyLeftUpDie, Animation.PlayMode.NORMAL);
        animationBodyLeftUpCast = new Animation<TextureAtlas.AtlasRegion>(frameDurationCast, arrayBodyLeftUpCast, Animation.PlayMode.NORMAL);
        animationBodyLeftUpMelee = new Animation<TextureAtlas.AtlasRegion>(frameDurationMelee, arrayBodyLeftUpMelee, Animation.PlayMode.NORMAL);


    }

    // Sets the drawing offsets, the hp bar position and the atlas for each enemy name
    private void setParameters(AssetManager assetManager) {
        // Exact-name lookup of sprite offsets, health bar height and atlas path. For "Air Wyvern",
        // each frame is drawn at (getX() - 96, getY() - 64) and the bar at getY() - 25. For "Small
        // spider", they are (getX() - 32, getY() + 16) and getY() + 65. An unlisted name leaves
        // enemyAtlas null and all three offsets at 0.
        switch (name) {
            case "Air Wyvern":
                xOffset = 96;
                yOffset = -64;
                hpBarYPosition = -25;
                enemyAtlas = assetManager.get("Enemy/AirWyvern/AirWyvern.atlas", TextureAtlas.class);
                break;
            case "Fire Wyvern":
                xOffset = 96;
                yOffset = -64;
                hpBarYPosition = -25;
                enemyAtlas = assetManager.get("Enemy/FireWyvern/FireWyvern.atlas", TextureAtlas.class);
                break;
            case "Poison Wyvern":
                xOffset = 96;
                yOffset = -64;
                hpBarYPosition = -25;
                enemyAtlas = assetManager.get("Enemy/PoisonWyvern/PoisonWyvern.atlas", TextureAtlas.class);
                break;
            case "Water Wyvern":
                xOffset = 96;
                yOffset = -64;
                hpBarYPosition = -25;
                enemyAtlas = assetManager.get("Enemy/WaterWyvern/WaterWyvern.atlas", TextureAtlas.class);
                break;
            case "Small spider":
                xOffset = 32;
                yOffset = 16;
                hpBarYPosition = 65;
                enemyAtlas = assetManager.get("Enemy/small_spider/small_spider.atlas", TextureAtlas.class);
                break;
            case "Demon statue":
                xOffset = 96;
                yOffset = -80;
                hpBarYPosition = 0;
                enemyAtlas = assetManager.get("Enemy/Demon_statue/DemonStatue.atlas", TextureAtlas.class);
                break;
            case "Fire ant":
                xOffset = 32;
                yOffset = 16;
                hpBarYPosition = 55;
                enemyAtlas = assetManager.get("Enemy/fire_ant/fire_ant.atlas", TextureAtlas.class);
                break;
            case "Goblin charger":
                xOffset = 32;
                yOffset = 16;
                hpBarYPosition = 60;
                enemyAtlas = assetManager.get("Enemy/goblin_charger/goblinCharger.atlas", TextureAtlas.class);
                break;
            case "Goblin shaman":
                xOffset = 32;
                yOffset = 16;
                hpBarYPosition = 60;
                enemyAtlas = assetManager.get("Enemy/Goblin_shaman/GoblinShaman.atlas", TextureAtlas.class);
                break;
            case "Goblin rogue":
                xOffset = 32;
                yOffset = 16;
                hpBarYPosition = 60;
                enemyAtlas = assetManager.get("Enemy/Knife_goblin/KnifeGoblin.atlas", TextureAtlas.class);
                break;
            case "Werewolf":
                xOffset = 32;
                yOffset = 16;
                hpBarYPosition = 52;
                enemyAtlas = assetManager.get("Enemy/Werewolf/Werewolf.atlas", TextureAtlas.class);
                break;
            case "Orc elite":
                xOffset = 32;
                yOffset = 16;
                hpBarYPosition = 42;
                enemyAtlas = assetManager.get("Enemy/orc_elite/OrcElite.atlas", TextureAtlas.class);
                break;
            case "Skeleton mage":
                xOffset = 32;
                yOffset = 16;
                hpBarYPosition = 40;
                enemyAtlas = assetManager.get("Enemy/skeleton_mage/skeleton_mage.atlas", TextureAtlas.class);
                break;
            case "Orc":
                xOffset = 32;
                yOffset = 16;
                hpBarYPosition = 42;
                enemyAtlas = assetManager.get("Enemy/orc_regular/OrcRegular.atlas", TextureAtlas.class);
                break;
            case "Orc rider":
                xOffset = 52;
                yOffset = 16;
                hpBarYPosition = 55;
                enemyAtlas = assetManager.get("Enemy/orc_rider/OrcRider.atlas", TextureAtlas.class);
                break;
            case "Minotaur":
                xOffset = 32;
                yOffset = 16;
                hpBarYPosition = 28;
                enemyAtlas = assetManager.get("Enemy/minotaur/minotaur.atlas", TextureAtlas.class);
                break;
            case "Heavy orc":
                xOffset = 32;
                yOffset = 16;
                hpBarYPosition = 42;
                enemyAtlas = assetManager.get("Enemy/orc_heavy/OrcHeavy.atlas", TextureAtlas.class);
                break;
            case "Skeleton knight":
                xOffset = 32;
                yOffset = 16;
                hpBarYPosition = 45;
                enemyAtlas = assetManager.get("Enemy/skeleton_knight/skeleton_knight.atlas", TextureAtlas.class);
                break;
            case "Orc Wyvern":
                xOffset = 52;
                yOffset = 16;
                hpBarYPosition = 64;
                enemyAtlas = assetManager.get("Enemy/orc_wyvern/OrcWyvern.atlas", TextureAtlas.class);
                break;
            case "Skeleton occultist":
                xOffset = 32;
                yOffset = 16;
                hpBarYPosition = 45;
                // This case loads an atlas from the skeleton_occultist folder whose file name
                // matches the knight's.
                enemyAtlas = assetManager.get("Enemy/skeleton_occultist/skeleton_knight.atlas", TextureAtlas.class);
                break;
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // super.act runs queued actions first, which may move the actor this frame. stateTime then
        // grows by the same delta, and that is the only place it advances.
        stateTime += delta;

    }

    /**
     * Picks one frame per call. enemyState 0 chooses between running, when the path flag is 1, and
     * standing. State 1 plays dying, state 2 plays melee, and any other value plays casting. The
     * facing comes from lastFrame, or from the movement direction while running. A new Sprite is
     * cut from the atlas for each frame, flipped vertically and placed using the per-name offsets.
     * The health bar and label are drawn on top afterwards.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        TextureAtlas.AtlasRegion currentFrame;
        Sprite currentFrameSprite;

        // Refreshed every frame so the label follows health changes made through setHealth without
        // any extra call.
        hpLabel.setText(this.health + "/" + basicHealth);

        // States other than 0 never look at the path flag or the walk sound. Movement direction is
        // only worked out while in the stance/running state.
        if (enemyState == 0) {

            // An empty action queue means the move action has finished. Clearing the path flag
            // makes this and later frames draw the stance, and the walk sound is stopped. The stop
            // call repeats on every idle frame.
            if (getActions().size == 0) {
                setPath(0);
                walkSound.stop();

            }

            if (getPath() == 1) {

                // The current screen position is converted back to tile coordinates. For example,
                // x = 64, y = 32 gives cartesianX = (64/32 + 32/16)/2 = 2 and cartesianY = (32/16
                // - 64/32)/2 = 0.
                float cartesianX = IsoToCartesianX(getX(), getY());
                float cartesianY = IsoToCartesianY(getX(), getY());
                // Values within 0.00001 of a whole number are snapped to it, for example 2.999995
                // to 3 and 4.000004 to 4. Float drift in the move action then does not register as
                // a tiny step and flip the facing when the enemy lands on a tile.
                if (getLastEnemyX() - (int) getLastEnemyX() <= 0.00001f) {
                    this.setLastEnemyX((int) getLastEnemyX());
                }
                if (getLastEnemyX() - (int) getLastEnemyX() >= 0.99999f) {
                    this.setLastEnemyX((int) getLastEnemyX() + 1);
                }

                if (cartesianX - (int) cartesianX <= 0.00001f) {
                    cartesianX = (int) cartesianX;
                }
                if (cartesianX - (int) cartesianX >= 0.99999f) {
                    cartesianX = (int) cartesianX + 1;
                }

                if (getLastEnemyY() - (int) getLastEnemyY() <= 0.00001f) {
                    this.setLastEnemyY((int) getLastEnemyY());
                }
                if (getLastEnemyY() - (int) getLastEnemyY() >= 0.99999f) {
                    this.setLastEnemyY((int) getLastEnemyY() + 1);
                }
                if (cartesianY - (int) cartesianY <= 0.00001f) {
                    cartesianY = (int) cartesianY;
                }
                if (cartesianY - (int) cartesianY >= 0.99999f) {
                    cartesianY = (int) cartesianY + 1;
                }

                // Direction test in priority order: X decreasing gives 3 (LeftUp), X increasing
                // gives 0 (RightBot), then Y decreasing gives 1 (RightUp) and Y increasing gives 2
                // (LeftBot). Going from (2, 0) to (2.5, 0) selects 0. If neither coordinate
                // changed since the last frame, IdleState keeps its previous value, so the facing
                // holds steady.
                if (getLastEnemyX() > cartesianX) {
                    IdleState = 3;
                } else if (getLastEnemyX() < cartesianX) {
                    IdleState = 0;
                } else if (getLastEnemyY() > cartesianY) {
                    IdleState = 1;
                } else if (getLastEnemyY() < cartesianY) {
                    IdleState = 2;
                }
                // Running frames loop via the true flag. Each case also stores its facing in
                // lastFrame, so the stance, die, melee and cast branches keep facing the way the
                // enemy last walked.
                switch (IdleState) {

                    case 0:
                        currentFrame = animationBodyRightBotRunning.getKeyFrame(stateTime,true);
                        currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                        currentFrameSprite.draw(batch);
                        lastFrame = 0;
                        break;

                    case 1:
                        currentFrame = animationBodyRightUpRunning.getKeyFrame(stateTime,true);
                        currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                        currentFrameSprite.draw(batch);
                        lastFrame = 1;
                        break;

                    case 2:
                        currentFrame = animationBodyLeftBotRunning.getKeyFrame(stateTime,true);
                        currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                        currentFrameSprite.draw(batch);
                        lastFrame = 2;
                        break;

                    case 3:
                        currentFrame = animationBodyLeftUpRunning.getKeyFrame(stateTime,true);
                        currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                        currentFrameSprite.draw(batch);
                        lastFrame = 3;
                        break;
                }
                // Stored after drawing so the next frame compares against this frame's snapped
                // position.
                this.setLastEnemyX(cartesianX);
                this.setLastEnemyY(cartesianY);
            } else {
                // Standing uses the facing remembered in lastFrame. A lastFrame outside 0 to 3
                // matches no case, so no sprite is drawn, but the health bar still is.
                switch (lastFrame) {
                    case 0:
                        currentFrame = animationBodyRightBotStance.getKeyFrame(stateTime,true);
                        currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                        currentFrameSprite.draw(batch);
                        break;

                    case 1:
                        currentFrame = animationBodyRightUpStance.getKeyFrame(stateTime,true);
                        currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                        currentFrameSprite.draw(batch);
                        break;

                    case 2:
                        currentFrame = animationBodyLeftBotStance.getKeyFrame(stateTime,true);
                        currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                        currentFrameSprite.draw(batch);
                        break;

                    case 3:
                        currentFrame = animationBodyLeftUpStance.getKeyFrame(stateTime,true);
                        currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                        currentFrameSprite.flip(false, true);
                        currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                        currentFrameSprite.draw(batch);
                        break;
                }
            }
        } else if (enemyState == 1) {
            // The death frame comes from the one-shot animation for the current facing. After it
            // ends, getKeyFrame keeps returning the last frame, so the body stays on screen until
            // something removes the actor.
            switch (lastFrame) {
                case 0:
                    currentFrame = animationBodyRightBotDie.getKeyFrame(stateTime);
                    currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                    currentFrameSprite.draw(batch);
                    break;

                case 1:
                    currentFrame = animationBodyRightUpDie.getKeyFrame(stateTime);
                    currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                    currentFrameSprite.draw(batch);
                    break;

                case 2:
                    currentFrame = animationBodyLeftBotDie.getKeyFrame(stateTime);
                    currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                    currentFrameSprite.draw(batch);
                    break;

                case 3:
                    currentFrame = animationBodyLeftUpDie.getKeyFrame(stateTime);
                    currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                    currentFrameSprite.draw(batch);
                    break;
            }
        } else if (enemyState == 2) {
            // Melee uses the same pattern as death. stateTime is measured from its last reset, so
            // the swing starts at frame 0 only if the caller zeroes stateTime when setting state
            // 2.
            switch (lastFrame) {
                case 0:
                    currentFrame = animationBodyRightBotMelee.getKeyFrame(stateTime);
                    currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                    currentFrameSprite.draw(batch);
                    break;

                case 1:
                    currentFrame = animationBodyRightUpMelee.getKeyFrame(stateTime);
                    currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                    currentFrameSprite.draw(batch);
                    break;

                case 2:
                    currentFrame = animationBodyLeftBotMelee.getKeyFrame(stateTime);
                    currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                    currentFrameSprite.draw(batch);
                    break;

                case 3:
                    currentFrame = animationBodyLeftUpMelee.getKeyFrame(stateTime);
                    currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                    currentFrameSprite.draw(batch);
                    break;
            }

        } else {

            // Every enemyState other than 0, 1 or 2 falls here and plays the cast animation. For
            // names without cast art, these are the SwingMelee frames chosen in setAnimations.
            switch (lastFrame) {

                case 0:
                    currentFrame = animationBodyRightBotCast.getKeyFrame(stateTime);
                    currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                    currentFrameSprite.draw(batch);
                    break;

                case 1:
                    currentFrame = animationBodyRightUpCast.getKeyFrame(stateTime);
                    currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                    currentFrameSprite.draw(batch);
                    break;

                case 2:
                    currentFrame = animationBodyLeftBotCast.getKeyFrame(stateTime);
                    currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                    currentFrameSprite.draw(batch);
                    break;

                case 3:
                    currentFrame = animationBodyLeftUpCast.getKeyFrame(stateTime);
                    currentFrameSprite = enemyAtlas.createSprite(currentFrame.name, currentFrame.index);
                    currentFrameSprite.flip(false, true);
                    currentFrameSprite.setPosition(getX() - xOffset, getY() + yOffset);
                    currentFrameSprite.draw(batch);
                    break;
            }
        }

        // The full-width red rectangle is drawn first and the green one over it from the same
        // origin. The visible red part shows lost health.
        batch.setColor(Color.RED);
        batch.draw(hpBar, getX() + 15, getY() + hpBarYPosition, 50, 10);
        batch.setColor(Color.GREEN);
        // Green width is 50 times the health fraction. With 30 of 120 health it is 50 * 0.25 =
        // 12.5 pixels, leaving 37.5 pixels of red.
        batch.draw(hpBar, getX() + 15, getY() + hpBarYPosition, 50 * ((float) getHealth() / getBasicHealth()), 10);

        // The label sits 2 pixels right of and 1 pixel above the bar's corner, so the "health/max"
        // text overlays the bar. It is drawn at full alpha whatever parentAlpha is.
        hpLabel.setPosition(getX()+17,getY()+hpBarYPosition +1);
        hpLabel.draw(batch,1);

    }



    /**
     * True once the die animation for the current facing has run its full length, frame count
     * times frame duration, about one second for LeftBot. The check uses stateTime since its last
     * reset, so callers reset it when switching to state 1. A lastFrame outside 0 to 3 always
     * gives false.
     */
    public boolean isDeathFinished() {
        switch (lastFrame) {
            case 0:
                if (animationBodyRightBotDie.isAnimationFinished(stateTime)) {
                    return true;
                }
                return false;

            case 1:
                if (animationBodyRightUpDie.isAnimationFinished(stateTime)) {
                    return true;
                }
                return false;

            case 2:
                if (animationBodyLeftBotDie.isAnimationFinished(stateTime)) {
                    return true;
                }
                return false;

            case 3:
                if (animationBodyLeftUpDie.isAnimationFinished(stateTime)) {
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Both the melee and cast animations for the current facing must be finished. The wait is
     * therefore the longer of the two lengths. When cast fell back to melee frames in
     * setAnimations, the two lengths are equal. A lastFrame outside 0 to 3 gives false.
     */
    public boolean isMeleeAndCastFinished() {

       switch (lastFrame) {
            case 0:
                if (animationBodyRightBotMelee.isAnimationFinished(stateTime) && animationBodyRightBotCast.isAnimationFinished(stateTime)) {
                    return true;
                }
                return false;

            case 1:
                if (animationBodyRightUpMelee.isAnimationFinished(stateTime) && animationBodyRightUpCast.isAnimationFinished(stateTime)) {
                    return true;
                }
                return false;

            case 2:
                if (animationBodyLeftBotMelee.isAnimationFinished(stateTime) && animationBodyLeftBotCast.isAnimationFinished(stateTime)) {
                    return true;
                }
                return false;

            case 3:
                if (animationBodyLeftUpMelee.isAnimationFinished(stateTime) && animationBodyLeftUpCast.isAnimationFinished(stateTime)) {
                    return true;
                }
                return false;
        }
        return false;
    }

    public int getBaseX() {
        return baseX;
    }

    public void setBaseX(int baseX) {
        this.baseX = baseX;
    }

    public int getBaseY() {
        return baseY;
    }

    public void setBaseY(int baseY) {
        this.baseY = baseY;
    }

    public float getIsoX() {
        return isoX;
    }

    public void setIsoX(float isoX) {
        this.isoX = isoX;
    }

    public float getIsoY() {
        return isoY;
    }

    public void setIsoY(float isoY) {
        this.isoY = isoY;
    }

    public int getHealth() {
        return health;
    }

    /**
     * There is no clamping. A value above basicHealth makes the green bar wider than the red one,
     * and the label shows the raw number on the next draw.
     */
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

    public int getMagicDefense() {
        return magicDefense;
    }

    public void setMagicDefense(int magicDefense) {
        this.magicDefense = magicDefense;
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
     * Overrides Actor's name so the scene2d actor name and the key used by every per-name switch
     * are the same string.
     */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public int getPath() {
        return path;
    }

    /**
     * Setting 1 makes draw treat the enemy as walking and pick a running animation from the
     * movement direction. Any other value draws the stance. draw itself resets the flag to 0 once
     * the actor's actions are empty.
     */
    public void setPath(int path) {
        this.path = path;
    }

    public float getLastEnemyX() {
        return lastEnemyX;
    }

    public void setLastEnemyX(float lastEnemyX) {
        this.lastEnemyX = lastEnemyX;
    }

    public float getLastEnemyY() {
        return lastEnemyY;
    }

    public void setLastEnemyY(float lastEnemyY) {
        this.lastEnemyY = lastEnemyY;
    }

    /**
     * Sets the facing used by the stance, die, melee and cast branches of draw and by the two
     * finished checks. Only 0 to 3 select an animation.
     */
    public  void setLastFrame(int lastFrame){
        this.lastFrame=lastFrame;

    }

    public Spell getSpell1() {
        return spell1;
    }

    public Spell getSpell2() {
        return spell2;
    }

    public Spell getSpell3() {
        return spell3;
    }

    public Spell getSpell4() {
        return spell4;
    }

    public int getBasicHealth() {
        return basicHealth;
    }

    public void setDamageState(int damageState) {
        this.damageState = damageState;
    }
    public void setColdownState(int coldownState) {
        this.coldownState = coldownState;
    }

    public int getBattleStateType() {
        return battleStateType;
    }

    public void setBattleStateType(int battleStateType) {
        this.battleStateType = battleStateType;
    }

    /**
     * 0 is stance or running, 1 dying, 2 melee, and anything else casting. stateTime is left
     * unchanged here, so the caller decides when a one-shot animation starts.
     */
    public void setEnemyState(int state){
        this.enemyState=state;
    }


    /**
     * Inverts the isometric projection for tiles that are 64 wide and 32 high in screen units:
     * x/32 and y/16 give the two half-tile counts, and their average is the tile X. Screen (96,
     * 16) gives (3 + 1)/2 = 2.
     */
    private float IsoToCartesianX(float x, float y) {
        float cartesianX;
        cartesianX = x / 32 + (y / 16);
        cartesianX = cartesianX / 2;
        return cartesianX;
    }

    private float IsoToCartesianY(float x, float y) {

        float cartesianY;
        // The tile Y is half of the difference between the two half-tile counts. Screen (96, 16)
        // gives (1 - 3)/2 = -1. Screen (64, 32) gives (2 - 2)/2 = 0.
        cartesianY = (y / 16 - x / 32);
        cartesianY = cartesianY / 2;
        return cartesianY;
    }

    public Sound getCastSound() {
        return castSound;
    }

    public Sound getMeleeSound() {
        return meleeSound;
    }

    public Sound getDeathSound() {
        return deathSound;
    }

    /**
     * Returns the Sound that draw stops whenever the enemy has no pending actions.
     */
    public Sound getWalkSound() {
        return walkSound;
    }

}
