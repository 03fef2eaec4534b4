/*
 * Plays a short looping scene as a scene2d actor: a skeleton knight runs in from the right, then
 * attacks while the hero blocks. The hero is drawn as separate body, head, buckler and long sword
 * layers. act advances one shared clock that picks the frame of every animation, and draw moves
 * through two states held in animationController. All positions and sizes are laid out for a
 * 1920-pixel-wide screen and multiplied by scaleFactor. The five texture atlases are loaded when
 * the object is built and freed when the actor leaves its stage.
 */
package com.jalnetor.roguelike.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

public class LoadingDungeonCharacters extends Actor {

    /**
     * Seconds accumulated by act; every animation reads its key frame from this one clock, so all
     * layers stay in step.
     */
    private float stateTime = 0;

    /**
     * Ratio of the real screen width to the 1920-pixel layout width; for example, a 1280-wide
     * screen gives about 0.667, so a 500-unit sprite is drawn about 333 pixels wide.
     */
    private float scaleFactor = (float) Gdx.graphics.getWidth() / 1920;
    /**
     * Enemy's current x in pixels. It starts at the scaled 1300, truncated to an int, so on a
     * 1280-wide screen it starts at 866.
     */
    private int xEnemyPosition = (int) (1300 * scaleFactor);

    //Animation Sprites
    private TextureAtlas textureAtlasBody = new TextureAtlas(Gdx.files.internal("hero/Body/Body.txt"));
    private TextureAtlas textureAtlasHead = new TextureAtlas(Gdx.files.internal("hero/Male_head2/Male_head2.atlas"));
    private TextureAtlas textureAtlasEnemy = new TextureAtlas(Gdx.files.internal("Enemy/skeleton_knight/skeleton_knight.atlas"));
    private TextureAtlas textureAtlasShield = new TextureAtlas(Gdx.files.internal("hero/Buckler/Buckler.atlas"));
    private TextureAtlas textureAtlasLongSword = new TextureAtlas(Gdx.files.internal("hero/Long_sword/Long_sword.atlas"));

    //Animations
    private Animation<TextureAtlas.AtlasRegion> animationBodyRightStance;
    private Animation<TextureAtlas.AtlasRegion> animationHeadRightStance;
    private Animation<TextureAtlas.AtlasRegion> animationEnemyLeftRun;
    private Animation<TextureAtlas.AtlasRegion> animationEnemyLeftAttack;
    private Animation<TextureAtlas.AtlasRegion> animationShieldStance;
    private Animation<TextureAtlas.AtlasRegion> animationShieldRightBlock;
    private Animation<TextureAtlas.AtlasRegion> animationBodyRightBlock;
    private Animation<TextureAtlas.AtlasRegion> animationHeadRightBlock;
    private Animation<TextureAtlas.AtlasRegion> animationLongSwordRightStance;
    private Animation<TextureAtlas.AtlasRegion> animationLongSwordRightBlock;

    /**
     * Scene state: 0 while the enemy runs in, 1 once it has reached the hero. Nothing in this
     * class sets it back, so state 1 repeats for as long as the actor is drawn.
     */
    private int animationController = 0;

    public LoadingDungeonCharacters() {

        //Get Region and create animations
        Array<TextureAtlas.AtlasRegion> arrayBodyRightStance = new Array<>(textureAtlasBody.findRegions("Right_Stance"));
        Array<TextureAtlas.AtlasRegion> arrayHeadRightStance = new Array<TextureAtlas.AtlasRegion>(textureAtlasHead.findRegions("Right_Stance"));
        Array<TextureAtlas.AtlasRegion> arrayEnemyLeftRun = new Array<TextureAtlas.AtlasRegion>(textureAtlasEnemy.findRegions("Left_Running"));
        Array<TextureAtlas.AtlasRegion> arrayEnemyLeftAttack = new Array<TextureAtlas.AtlasRegion>(textureAtlasEnemy.findRegions("Left_SwingMelee"));
        Array<TextureAtlas.AtlasRegion> arrayShieldStance = new Array<TextureAtlas.AtlasRegion>(textureAtlasShield.findRegions("Right_Stance"));
        Array<TextureAtlas.AtlasRegion> arrayShieldRightBlock = new Array<TextureAtlas.AtlasRegion>(textureAtlasShield.findRegions("Right_Block"));
        Array<TextureAtlas.AtlasRegion> arrayBodyRightBlock = new Array<TextureAtlas.AtlasRegion>(textureAtlasBody.findRegions("Right_Block"));
        Array<TextureAtlas.AtlasRegion> arrayHeadRightBlock = new Array<TextureAtlas.AtlasRegion>(textureAtlasHead.findRegions("Right_Block"));
        Array<TextureAtlas.AtlasRegion> arrayLongSwordRightStance = new Array<TextureAtlas.AtlasRegion>(textureAtlasLongSword.findRegions("Right_Stance"));
        Array<TextureAtlas.AtlasRegion> arrayLongSwordRightBlock = new Array<TextureAtlas.AtlasRegion>(textureAtlasLongSword.findRegions("Right_Block"));

        // Frame duration is one second divided by the number of frames, so each cycle lasts one
        // second however many frames it has; for example, 8 frames play for 0.125 seconds each.
        animationBodyRightStance = new Animation<TextureAtlas.AtlasRegion>(1f / arrayBodyRightStance.size, arrayBodyRightStance);
        animationHeadRightStance = new Animation<TextureAtlas.AtlasRegion>(1f / arrayHeadRightStance.size, arrayHeadRightStance);
        animationEnemyLeftRun = new Animation<TextureAtlas.AtlasRegion>(1f / arrayEnemyLeftRun.size, arrayEnemyLeftRun);
        animationEnemyLeftAttack = new Animation<TextureAtlas.AtlasRegion>(1f / arrayEnemyLeftAttack.size, arrayEnemyLeftAttack);
        animationShieldStance = new Animation<TextureAtlas.AtlasRegion>(1f / arrayShieldStance.size, arrayShieldStance);
        animationShieldRightBlock = new Animation<TextureAtlas.AtlasRegion>(1f / arrayShieldRightBlock.size, arrayShieldRightBlock);
        animationBodyRightBlock = new Animation<TextureAtlas.AtlasRegion>(1f / arrayBodyRightBlock.size, arrayBodyRightBlock);
        animationHeadRightBlock = new Animation<TextureAtlas.AtlasRegion>(1f / arrayHeadRightBlock.size, arrayHeadRightBlock);
        animationLongSwordRightStance = new Animation<TextureAtlas.AtlasRegion>(1f / arrayLongSwordRightStance.size, arrayLongSwordRightStance);
        animationLongSwordRightBlock = new Animation<TextureAtlas.AtlasRegion>(1f / arrayLongSwordRightBlock.size, arrayLongSwordRightBlock);

    }

    @Override
    public void act(float delta) {
        // Only the clock is advanced here; the enemy's movement happens in draw, once per draw
        // call.
        super.act(delta);
        this.stateTime += delta;
    }

    /**
     * Draws one frame of the scene and also advances it: the enemy's position and the switch from
     * state 0 to 1 both happen here, so the scene's speed follows the number of draw calls rather
     * than elapsed time.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {

        //Animations loading dungeon screen
        if(animationController == 0) {
            //Enemy Run Animation
            this.xEnemyPosition -= 5 * scaleFactor;
            // Looping key frame for the current clock, so the run cycle keeps repeating while the
            // enemy moves.
            TextureAtlas.AtlasRegion currentFrame = animationEnemyLeftRun.getKeyFrame(this.stateTime, true);
            // A new sprite is built from the region's name and index so it can be placed and sized
            // on its own.
            Sprite currentFrameSprite = textureAtlasEnemy.createSprite(currentFrame.name, currentFrame.index);
            // The enemy is drawn at the moving x and a fixed scaled height of 300, in the same 500
            // by 500 box used by every character layer here.
            currentFrameSprite.setPosition(xEnemyPosition, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);
            // At a scale of 1 the enemy starts at 1300 and loses 5 each draw, so it first falls
            // below 750 at 745, after 111 draws. At smaller scales the int cast in the subtraction
            // truncates each step, so the count differs.
            if(xEnemyPosition < (750 * scaleFactor)) animationController = 1;
        }

        // This check follows the state 0 block without an else, so on the draw where the enemy
        // crosses 750, the run frame and the first block frame are both drawn. While the state is
        // still 0, the else branch draws the standing hero after the enemy.
        if(animationController == 1){
            //Right Block Body Animation
            TextureAtlas.AtlasRegion currentFrame = animationBodyRightBlock.getKeyFrame(this.stateTime, true);
            Sprite currentFrameSprite = textureAtlasBody.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(450 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);

            //Right Block Head Animation
            currentFrame = animationHeadRightBlock.getKeyFrame(this.stateTime, true);
            currentFrameSprite = textureAtlasHead.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(450 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);

            //Right Block Shield Animation
            currentFrame = animationShieldRightBlock.getKeyFrame(this.stateTime, true);
            currentFrameSprite = textureAtlasShield.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(450 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);

            //Left Attack Enemy Animation
            currentFrame = animationEnemyLeftAttack.getKeyFrame(this.stateTime, true);
            currentFrameSprite = textureAtlasEnemy.createSprite(currentFrame.name, currentFrame.index);
            // The attacking enemy is pinned at the scaled 750, the threshold that ended the run.
            currentFrameSprite.setPosition(750 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);

            //Right Block Long Sword Animation
            currentFrame = animationLongSwordRightBlock.getKeyFrame(this.stateTime, true);
            currentFrameSprite = textureAtlasLongSword.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(450 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);
        }else{

            //Right Stance Body Animation
            TextureAtlas.AtlasRegion currentFrame = animationBodyRightStance.getKeyFrame(this.stateTime, true);
            Sprite currentFrameSprite = textureAtlasBody.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(450 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);

            //Right Stance Head Animation
            currentFrame = animationHeadRightStance.getKeyFrame(this.stateTime, true);
            currentFrameSprite = textureAtlasHead.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(450 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);

            //Right Stance Shield Animation
            currentFrame = animationShieldStance.getKeyFrame(this.stateTime, true);
            currentFrameSprite = textureAtlasShield.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(450 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);

            //Right Stance Long Sword Animation
            currentFrame = animationLongSwordRightStance.getKeyFrame(this.stateTime, true);
            currentFrameSprite = textureAtlasLongSword.createSprite(currentFrame.name, currentFrame.index);
            currentFrameSprite.setPosition(450 * scaleFactor, 300 * scaleFactor);
            currentFrameSprite.setSize(500 * scaleFactor, 500 * scaleFactor);
            currentFrameSprite.draw(batch);
        }
    }

    /**
     * The five atlases are this actor's own, so they are disposed when it leaves its stage, as it
     * does when the loading screen's stage is disposed.
     */
    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        // A null stage is also what the actor receives when it is removed from its parent. After
        // any such removal the atlases are gone, so this instance should not be drawn again.
        if (stage == null) {
            textureAtlasBody.dispose();
            textureAtlasHead.dispose();
            textureAtlasEnemy.dispose();
            textureAtlasShield.dispose();
            textureAtlasLongSword.dispose();
        }
    }
}
