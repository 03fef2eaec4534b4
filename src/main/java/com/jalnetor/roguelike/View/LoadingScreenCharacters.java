/*
 * Plays the looping scene of a loading screen as a scene2d actor: the hero casts, a fireball flies
 * right to a skeleton that then dies, and two flames burn above throughout. act advances one clock
 * that picks every animation's frame. draw reads animationController, which outside code sets to
 * start the fireball and which draw itself moves to 2 when the fireball arrives. isCastFinished,
 * isDieFinished and setStateTime let the owner time the steps, and the owner must call dispose to
 * free the four atlases.
 */
package com.jalnetor.roguelike.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class LoadingScreenCharacters extends Actor {

    /**
     * Seconds since creation or since the last reset. Zeroing it here or through setStateTime
     * restarts every animation and both finished checks together.
     */
    private float stateTime = 0;

    /**
     * Screen width over the 1920-pixel layout width; every position and size below is multiplied
     * by it.
     */
    private float scaleFactor = (float) Gdx.graphics.getWidth() / 1920;

    //Flags
    public int animationController = 0;

    /**
     * Fireball x in pixels, started and reset at the scaled 450. It is an int, so each scaled step
     * is truncated when added.
     */
    private int xSpellPosition = (int) (450 * scaleFactor);

    //Animation Sprites
    private TextureAtlas textureAtlasBody = new TextureAtlas(Gdx.files.internal("hero/Body/Body.txt"));
    private TextureAtlas textureAtlasHead = new TextureAtlas(Gdx.files.internal("hero/Male_head2/Male_head2.atlas"));
    private TextureAtlas textureAtlasEnemy = new TextureAtlas(Gdx.files.internal("Enemy/skeleton_occultist/skeleton_knight.atlas"));
    private TextureAtlas textureAtlasSpells = new TextureAtlas(Gdx.files.internal("AnimationSpells/SpellsLoading.atlas"));

    //Animations
    private Animation<TextureAtlas.AtlasRegion> animationBodyRightCastSpell;
    private Animation<TextureAtlas.AtlasRegion> animationBodyRightStance;
    private Animation<TextureAtlas.AtlasRegion> animationHeadRightCastSpell;
    private Animation<TextureAtlas.AtlasRegion> animationHeadRightStance;
    private Animation<TextureAtlas.AtlasRegion> animationEnemyLeftDie;
    private Animation<TextureAtlas.AtlasRegion> animationEnemyLeftStance;
    private Animation<TextureAtlas.AtlasRegion> animationFireBall;
    private Animation<TextureAtlas.AtlasRegion> animationFlames;

    public LoadingScreenCharacters() {

        //Get regions and create animations
        Array<TextureAtlas.AtlasRegion> arrayBodyRightCastSpell = new Array<>(textureAtlasBody.findRegions("Right_Cast"));
        Array<TextureAtlas.AtlasRegion> arrayBodyRightStance = new Array<>(textureAtlasBody.findRegions("Right_Stance"));
        Array<TextureAtlas.AtlasRegion> arrayHeadRightCastSpell = new Array<TextureAtlas.AtlasRegion>(textureAtlasHead.findRegions("Right_Cast"));
        Array<TextureAtlas.AtlasRegion> arrayHeadRightStance = new Array<TextureAtlas.AtlasRegion>(textureAtlasHead.findRegions("Right_Stance"));
        Array<TextureAtlas.AtlasRegion> arrayEnemyLeftDie = new Array<TextureAtlas.AtlasRegion>(textureAtlasEnemy.findRegions("Left_Die"));
        Array<TextureAtlas.AtlasRegion> arrayEnemyLeftStance = new Array<TextureAtlas.AtlasRegion>(textureAtlasEnemy.findRegions("Left_Stance"));
        Array<TextureAtlas.AtlasRegion> arrayFireBall = new Array<TextureAtlas.AtlasRegion>(textureAtlasSpells.findRegions("FireBall_Right"));
        Array<TextureAtlas.AtlasRegion> arrayFlames = new Array<TextureAtlas.AtlasRegion>(textureAtlasSpells.findRegions("flames"));

        // Each frame duration is one second divided by the frame count, so every cycle lasts one
        // second, and isAnimationFinished turns true once the clock reaches about one second.
        animationBodyRightCastSpell = new Animation<TextureAtlas.AtlasRegion>(1f / arrayBodyRightCastSpell.size, arrayBodyRightCastSpell);
        animationBodyRightStance = new Animation<TextureAtlas.AtlasRegion>(1f / arrayBodyRightStance.size, arrayBodyRightStance);
        animationHeadRightCastSpell = new Animation<TextureAtlas.AtlasRegion>(1f / arrayHeadRightCastSpell.size, arrayHeadRightCastSpell);
        animationHeadRightStance = new Animation<TextureAtlas.AtlasRegion>(1f / arrayHeadRightStance.size, arrayHeadRightStance);
        animationEnemyLeftDie = new Animation<TextureAtlas.AtlasRegion>(1f/ arrayEnemyLeftDie.size, arrayEnemyLeftDie);
        animationEnemyLeftStance = new Animation<TextureAtlas.AtlasRegion>(1f/ arrayEnemyLeftStance.size, arrayEnemyLeftStance);
        animationFireBall = new Animation<TextureAtlas.AtlasRegion>(1f/ arrayFireBall.size, arrayFireBall);
        animationFlames = new Animation<TextureAtlas.AtlasRegion>(1f/ arrayFlames.size, arrayFlames);

    }

    /**
     * Frees the four atlases. Nothing in this class calls it, so its owner must, and the actor
     * must not be drawn afterwards.
     */
    public void dispose(){
        textureAtlasSpells.dispose();
        textureAtlasBody.dispose();
        textureAtlasHead.dispose();
        textureAtlasEnemy.dispose();
    }

    @Override
    public void act(float delta) {
        // Only the clock moves here; the fireball's position moves in draw, once per draw call.
        super.act(delta);
        this.stateTime += delta;
    }

    /**
     * Draws back to front: hero, fireball, enemy, then both flames, so the enemy overlaps the
     * fireball as it arrives.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {

        //Animations loading screen
        Sprite currentFrameSprite;
        // State 0 shows the hero casting; every other state shows the hero standing at the same
        // spot.
        if(animationController == 0){

            //Right Cast Body Animation
            TextureAtlas.AtlasRegion currentFrame = animationBodyRightCastSpell.getKeyFrame(this.stateTime, true);
            currentFrameSprite = textureAtlasBody.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(200 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);

            //Right Cast Head Animation
            currentFrame = animationHeadRightCastSpell.getKeyFrame(this.stateTime, true);
            currentFrameSprite = textureAtlasHead.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(200 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);

        }else{
            //Right Stance Body Animation
            TextureAtlas.AtlasRegion currentFrame = animationBodyRightStance.getKeyFrame(this.stateTime, true);
            currentFrameSprite = textureAtlasBody.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(200 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);

            //Right Stance Head Animation
            currentFrame = animationHeadRightStance.getKeyFrame(this.stateTime, true);
            currentFrameSprite = textureAtlasHead.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(200 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);
        }


        // State 1 moves the fireball right by 10 scaled pixels per draw. At a scale of 1 it starts
        // at 450 and first passes 1300 at 1310, after 86 draws.
        if(animationController == 1){

            //Projectile
            this.xSpellPosition += 10 * scaleFactor;
            //Animate FireBall
            TextureAtlas.AtlasRegion currentFrame = animationFireBall.getKeyFrame(this.stateTime, true);
            currentFrameSprite = textureAtlasSpells.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(xSpellPosition, 500 * scaleFactor);
            currentFrameSprite.setSize(150 * scaleFactor, 150 * scaleFactor);
            currentFrameSprite.draw(batch);

            //Spell collisions with enemy hit box
            if(xSpellPosition > 1300 * scaleFactor) {
                animationController = 2;
                xSpellPosition = (int) (450 * scaleFactor);
                stateTime = 0;
            }
        }

        // This check comes after the state 1 block, so the draw that sets state 2 already shows
        // the first die frame instead of the standing enemy.
        if(animationController == 2){

            //Die Enemy Animation
            TextureAtlas.AtlasRegion currentFrame = animationEnemyLeftDie.getKeyFrame(this.stateTime, true);
            currentFrameSprite = textureAtlasEnemy.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(1280 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);

        }else{
            //StanceLeft Enemy Animation
            TextureAtlas.AtlasRegion currentFrame = animationEnemyLeftStance.getKeyFrame(this.stateTime, true);
            currentFrameSprite = textureAtlasEnemy.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(1280 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);
        }

        //Draw flames

        //Left side flame
        TextureAtlas.AtlasRegion currentFrame = animationFlames.getKeyFrame(this.stateTime, true);
        currentFrameSprite = textureAtlasSpells.createSprite(currentFrame.name, currentFrame.index);
        currentFrameSprite.setPosition(500 * scaleFactor, 700 * scaleFactor);
        currentFrameSprite.setSize(250 * scaleFactor, 250 * scaleFactor);
        currentFrameSprite.draw(batch);

        //Right side flame
        currentFrame = animationFlames.getKeyFrame(this.stateTime, true);
        currentFrameSprite = textureAtlasSpells.createSprite(currentFrame.name, currentFrame.index);
        currentFrameSprite.setPosition(1200 * scaleFactor, 700 * scaleFactor);
        currentFrameSprite.setSize(250 * scaleFactor, 250 * scaleFactor);
        currentFrameSprite.draw(batch);
    }

    /**
     * True once the clock has run about one second since the last reset, the length of the die
     * cycle; it ignores the looping used when drawing.
     */
    public boolean isDieFinished(){
        return animationEnemyLeftDie.isAnimationFinished(this.stateTime);
    }

    /**
     * Same test for the cast cycle, also about one second of clock time. It does not check that
     * the state is 0.
     */
    public boolean isCastFinished(){
        return animationBodyRightCastSpell.isAnimationFinished(this.stateTime);
    }

    /**
     * Lets the owner restart the clock, for example at 0, before timing another step with the
     * finished checks.
     */
    public void setStateTime(float stateTime){
        this.stateTime = stateTime;
    }
}
