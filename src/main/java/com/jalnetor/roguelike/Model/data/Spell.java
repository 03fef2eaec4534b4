/*
 * Adds to an item a cast animation and a sound that are drawn on the stage while the spell is
 * active. At construction, setSpellsAnimations loads frames from the atlas by name. spellType 1
 * gets one static animation, played once at a target point stored by updateInstantSpellPosition;
 * every other type gets eight looping directional animations drawn at the actor's own position.
 * draw renders only while attack is 1, and act advances stateTime; the cast ends, with attack set
 * back to 0 and the sound stopped, when the static animation finishes or the actor has no actions
 * left.
 */
package com.jalnetor.roguelike.Model.data;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;

public class Spell extends Item {
    // ID
    private int ID;
    // tipo
    private int type;
    // tempo di ricarica
    private int coldown;

    // tipo di magia: 1 statica sul bersaglio, altrimenti in movimento verso il bersaglio
    private int spellType;
    // poteri di buff o poteri di colpire un altro personaggio
    private int buffOrDamage;

    // tempo dell'animazione
    public float stateTime;
    // TextureAtlas delle spells
    private TextureAtlas spellAtlas;
    /**
     * Stopped by draw when a cast ends. The copy constructor shares this same Sound object, so a
     * stop from one copy also stops playback started by the other.
     */
    private Sound spellSound;

    // colore dell'animazione
    private Color color;

    // ----------------------------------------------------------
    // animazioni della magia per ogni direzione
    private Animation<AtlasRegion> animationSpellBot;
    private Animation<AtlasRegion> animationSpellTop;
    private Animation<AtlasRegion> animationSpellRight;
    private Animation<AtlasRegion> animationSpellLeft;
    private Animation<AtlasRegion> animationSpellBotLeft;
    private Animation<AtlasRegion> animationSpellBotRight;
    private Animation<AtlasRegion> animationSpellTopLeft;
    private Animation<AtlasRegion> animationSpellTopRight;

    /**
     * Built only when spellType is 1. The eight directional animations are built only for other
     * types, so whichever set is unused stays null.
     */
    private Animation<AtlasRegion> animationStaticSpell;
    // ----------------------------------------------------------

    // offset per il disegno dell'animazione
    private int xOffset;
    /**
     * Subtracted from x and added to y when a frame is positioned. updateOffset sets them from the
     * animation name, and they stay 0 for names it does not list.
     */
    private int yOffset;

    // categoria della magia
    private int category;

    // attacco si sta usando?
    private int attack;

    // contatore per aspettare la fine del tempo di ricarica
    private int actualColdown;

    // range in x e y offset
    private int widthRange;
    private int heightRange;

    // nome dell'animazione
    private String animation;

    /**
     * Target point for a static spell, which draw uses instead of the actor's own position.
     */
    private float xEnemy;
    private float yEnemy;

    private int enemyPositionFromCharacter;

    /**
     * Takes, besides the Item stats, the animation name used as the atlas region prefix, the atlas
     * and sound to share, and a color; a null color is replaced with one taken from the first
     * frame. spellAtlas must be assigned before setSpellsAnimations runs, because that call reads
     * it.
     */
    public Spell(int ID, int type, String animation, String name, String textureRegion, String classRestriction,
          int damage, int magicDamage, int coldown,
          int armor, int magicDefense, int health, int mana,
          float coldResistance, float fireResistance, float poisonResistance,
          int slot, int grade, int spellType, int buffOrDamage, Color color, int category,
          Sound sound, TextureAtlas textureAtlas) {
        super(ID, type, name, textureRegion, classRestriction,damage, magicDamage,coldown,armor, magicDefense,
                health, mana,coldResistance,fireResistance,poisonResistance,slot,grade);
        this.type = type;
        this.ID = ID;
        this.coldown = coldown;
        this.spellType = spellType;
        this.buffOrDamage = buffOrDamage;
        this.stateTime = 0;
        // l'attacco inizialmente é fermo
        this.attack = 0;

        // calcolo coldown
        this.actualColdown = 0;

        // These read the fields themselves, which still hold 0 here. A new spell therefore has
        // both ranges at 0 until setWidthRange and setHeightRange are called.
        this.widthRange = getWidthRange();
        this.heightRange = getHeightRange();

        this.animation = animation;

        this.enemyPositionFromCharacter = 0;

        this.color = color;
        this.category = category;

        this.spellAtlas = textureAtlas;
        this.spellSound = sound;

        setSpellsAnimations(animation);
    }

    // serve per creare una nuova magia uguale ad alla data, quindi con stesse animazioni e suono
    public Spell(Spell spell) {
        // Rebuilds the animations from the source's animation name and shares its atlas and sound
        // rather than copying them. stateTime, attack, actualColdown and direction start fresh
        // instead of being copied.
        super(spell.ID, spell.type, spell.getName(), spell.getTextureRegion(), spell.getClassRestriction(), spell.getDamage(), spell.getMagicDamage(), spell.getColdown(),
                spell.getArmor(), spell.getMagicDefense(), spell.getHealth(), spell.getMana(), spell.getColdResistance(), spell.getFireResistance(), spell.getPoisonResistance(),
                spell.getSlot(), spell.getGrade());
        this.type = spell.type;
        this.ID = spell.ID;
        this.coldown = spell.coldown;
        this.spellType = spell.spellType;
        this.buffOrDamage = spell.buffOrDamage;
        this.stateTime = 0;
        // l'attacco inizialmente é fermo
        this.attack = 0;

        // calcolo coldown
        this.actualColdown = 0;

        this.widthRange = spell.getWidthRange();
        this.heightRange = spell.getHeightRange();

        this.animation = spell.animation;

        this.enemyPositionFromCharacter = 0;

        // Copies the Color reference, so both spells share one mutable Color object. When that
        // color is non-null, setSpellsAnimations keeps it instead of reading one from the atlas.
        this.color = spell.getColor();
        this.category = spell.getCategory();

        this.spellSound=spell.spellSound;
        this.spellAtlas = spell.spellAtlas;

        setSpellsAnimations(spell.animation);
    }

    /**
     * Looks up draw offsets by exact, case-sensitive animation name. For example, "Explosion"
     * gives 32 and 64, so each frame is placed at x - 32, y + 64. A name with no case leaves both
     * offsets unchanged, which for a new spell means 0.
     */
    private void updateOffset(){
        switch (animation) {
            case "big_explosion":
                xOffset = 32;
                yOffset = 16;
                break;
            case "Blessing":
                xOffset = 0;
                yOffset = 70;
                break;
            case "Blood":
                xOffset = 80;
                yOffset = 16;
                break;
            case "Spit":
                xOffset = 32;
                yOffset = 16;
                break;
            case "ColumnFire":
                xOffset = 32;
                yOffset = -11;
                break;
            case "Explosion":
                xOffset = 32;
                yOffset = 64;
                break;
            case "fire_1b_40":
                xOffset = 16;
                yOffset = 0;
                break;
            case "FireBall" :
                xOffset = 0;
                yOffset = 64;
                break;
            case "fireWall" :
                xOffset = 0;
                yOffset = 64;
                break;
            case "freezeWall" :
                xOffset = 0;
                yOffset = 64;
                break;
            case "heal" :
                xOffset = 0;
                yOffset = 48;
                break;
            case "iceShot" :
                xOffset = 0;
                yOffset = 64;
                break;
            case "Leaf" :
                xOffset = 16;
                yOffset = 16;
                break;
            case "PowerUp":
                xOffset = 32;
                yOffset = 16;
                break;
            case "shield" :
                xOffset = 32;
                yOffset = 16;
                break;
            case "TeleportHit" :
                xOffset = 32;
                yOffset = -10;
                break;
            case "Vortex":
                xOffset = 32;
                yOffset = 0;
                break;
            default:
                break;
        }
    }
    // crea le animazioni della magia a partire dalle regioni dell'atlas
    private void setSpellsAnimations(String animation){
        // Any spellType other than 1 loads eight region sets, each named after the animation plus
        // a direction suffix, such as "FireBall_TopLeft".
        if(spellType!=1){
            Array<AtlasRegion> arrayMovementSpellBot = new Array<>(spellAtlas.findRegions(animation + "_Bot"));
            Array<AtlasRegion> arrayMovementSpellTop = new Array<>(spellAtlas.findRegions(animation + "_Top"));
            Array<AtlasRegion> arrayMovementSpellLeft = new Array<>(spellAtlas.findRegions(animation + "_Left"));
            Array<AtlasRegion> arrayMovementSpellRight = new Array<>(spellAtlas.findRegions(animation + "_Right"));

            Array<AtlasRegion> arrayMovementSpellTopRight = new Array<>(spellAtlas.findRegions(animation + "_TopRight"));
            Array<AtlasRegion> arrayMovementSpellTopLeft = new Array<>(spellAtlas.findRegions(animation + "_TopLeft"));

            Array<AtlasRegion> arrayMovementSpellBotLeft = new Array<>(spellAtlas.findRegions(animation + "_BotLeft"));
            Array<AtlasRegion> arrayMovementSpellBotRight = new Array<>(spellAtlas.findRegions(animation + "_BotRight"));

            updateOffset();
            // Every direction uses the Bot frame count. With 8 Bot frames, each frame lasts 0.125
            // s and one Bot loop takes one second; a direction with a different frame count loops
            // in a different time.
            float frameDuration = 1f / arrayMovementSpellBot.size;
            animationSpellTop = new Animation<>(frameDuration, arrayMovementSpellTop);
            animationSpellBot = new Animation<>(frameDuration, arrayMovementSpellBot);
            animationSpellLeft = new Animation<>(frameDuration, arrayMovementSpellLeft);
            animationSpellRight = new Animation<>(frameDuration, arrayMovementSpellRight);

            animationSpellTopLeft = new Animation<>(frameDuration, arrayMovementSpellTopLeft);
            animationSpellTopRight = new Animation<>(frameDuration, arrayMovementSpellTopRight);

            animationSpellBotLeft = new Animation<>(frameDuration, arrayMovementSpellBotLeft);
            animationSpellBotRight = new Animation<>(frameDuration, arrayMovementSpellBotRight);

            // Runs only when no color was passed in: the tint becomes the color of a sprite
            // created from the first Bot frame, so draw has a color to apply.
            if(color == null){
                AtlasRegion currentFrame = animationSpellBot.getKeyFrame(0, true);
                color = spellAtlas.createSprite(currentFrame.name, currentFrame.index).getColor();
            }
        } else {
            // A static spell uses the regions named exactly after the animation, with no suffix.
            Array<AtlasRegion> arrayStaticSpell = new Array<>(spellAtlas.findRegions(animation));

            // The animation lasts one second in total. With 10 frames each lasts 0.1 s, and since
            // the animation is not looped, draw treats it as finished once stateTime reaches 1.
            float frameDuration = 1f / arrayStaticSpell.size;
            animationStaticSpell = new Animation<>(frameDuration, arrayStaticSpell);
            updateOffset();
            if(color == null){
                AtlasRegion currentFrame = animationStaticSpell.getKeyFrame(0);
                color = spellAtlas.createSprite(currentFrame.name, currentFrame.index).getColor();
            }
        }
    }

    // serve per passare la posizione del bersaglio al momento del cast e rimane costante nell'animazione (spari)
    public void updateInstantSpellPosition(float xEnemy, float yEnemy){
        this.xEnemy = xEnemy;
        this.yEnemy = yEnemy;
    }

    // serve per passare la posizione del bersaglio al momento del cast e cambia con l'animazione (palla di fuoco)
    public void updateNoInstantSpellPosition(float x, float y){
        this.setX(x);
        this.setY(y);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // stateTime is public; the constructors and the controller's activateSpell and
        // activateEnemySpell set it to 0. A static spell's play-once animation counts as finished
        // once one second has passed, so stateTime has to be reset before each new cast.
        stateTime += delta;
    }

    /**
     * Builds a new Sprite for the current frame on each call, flips it vertically, tints it with
     * color and draws it.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        AtlasRegion currentFrame = null;

        // disegna solo durante l'attacco
        if(attack==1) {
            if(spellType==1){
                // Without the looping flag, the last frame is held once stateTime passes one
                // second. On that same call attack is reset and the sound stopped, so the final
                // frame is still drawn once before the spell stops.
                currentFrame = animationStaticSpell.getKeyFrame(stateTime);
                Sprite currentFrameSprite = spellAtlas.createSprite(currentFrame.name, currentFrame.index);
                currentFrameSprite.flip(false, true);
                currentFrameSprite.setPosition(xEnemy - xOffset, yEnemy + yOffset);
                currentFrameSprite.setColor(color);
                currentFrameSprite.draw(batch);
                if(animationStaticSpell.isAnimationFinished(stateTime)){
                    attack = 0;
                    spellSound.stop();
                }

            } else {
                // direzione in base al nemico

                switch (enemyPositionFromCharacter) {
                    case 0:
                        currentFrame = animationSpellTopLeft.getKeyFrame(stateTime, true);
                        break;
                    case 1:
                        currentFrame = animationSpellBotRight.getKeyFrame(stateTime, true);
                        break;
                    case 2:
                        currentFrame = animationSpellTopRight.getKeyFrame(stateTime, true);
                        break;
                    case 3:
                        currentFrame = animationSpellBotLeft.getKeyFrame(stateTime, true);
                        break;
                    case 4:
                        currentFrame = animationSpellTop.getKeyFrame(stateTime, true);
                        break;
                    case 5:
                        currentFrame = animationSpellLeft.getKeyFrame(stateTime, true);
                        break;
                    case 6:
                        currentFrame = animationSpellRight.getKeyFrame(stateTime, true);
                        break;
                    case 7:
                        currentFrame = animationSpellBot.getKeyFrame(stateTime, true);
                        break;
                }
                Sprite currentFrameSprite = spellAtlas.createSprite(currentFrame.name, currentFrame.index);
                currentFrameSprite.flip(false, true);
                currentFrameSprite.setPosition(getX()-xOffset, getY()+ yOffset);
                currentFrameSprite.setColor(color);
                currentFrameSprite.draw(batch);
                // A moving spell has no fixed length. It loops its frames as long as the actor
                // holds actions, and ends on the first draw after the last action is gone.
                if(this.getActions().size==0) {
                    spellSound.stop();
                    attack = 0;
                }
            }
        }
    }

    @Override
    public int getID() {
        return ID;
    }

    public int getAttack() {
        return attack;
    }

    public void setAttack(int attack) {
        this.attack = attack;
    }

    public int getBuffOrDamage() {
        return buffOrDamage;
    }

    /**
     * Reads Spell's own coldown field. setColdown changes only this field, and because this
     * override hides Item's getter, callers see the new value.
     */
    @Override
    public int getColdown() {
        return coldown;
    }

    /**
     * Starts at 0 on both construction and copy, and this class changes it only through
     * setActualColdown.
     */
    public int getActualColdown() {
        return actualColdown;
    }

    public void setActualColdown(int actualColdown) {
        this.actualColdown = actualColdown;
    }

    public int getSpellType() {
        return spellType;
    }

    public int getWidthRange() {
        return widthRange;
    }

    public void setWidthRange(int widthRange) {
        this.widthRange = widthRange;
    }

    public int getHeightRange() {
        return heightRange;
    }

    public void setHeightRange(int heightRange) {
        this.heightRange = heightRange;
    }

    public void setEnemyPositionFromCharacter(int enemyPositionFromCharacter) {
        this.enemyPositionFromCharacter = enemyPositionFromCharacter;
    }

    /**
     * Overrides Actor's color accessors to read and write the spell tint. draw tints frames with
     * whatever setColor last stored, and the copy constructor picks it up from the source.
     */
    @Override
    public Color getColor() {
        return color;
    }

    @Override
    public void setColor(Color color) {
        this.color = color;
    }

    public int getCategory() {
        return category;
    }

    public Sound getSpellSound() {
        return spellSound;
    }

    public void setColdown(int coldown){
        this.coldown=coldown;
    }
}
