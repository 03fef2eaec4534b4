package com.jalnetor.roguelike.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.jalnetor.roguelike.Controller.GameManager;
import com.jalnetor.roguelike.Model.Resource.GameStage;
import com.jalnetor.roguelike.Model.data.Battle;
import com.jalnetor.roguelike.Model.data.Dungeon;
import com.jalnetor.roguelike.Model.data.Enemy;
import com.jalnetor.roguelike.RogueLike;

/**
 * Serves both as the libgdx Screen and as the last InputProcessor in the multiplexer built at the
 * end of show(). An InputMultiplexer hands an event to the next processor only when the previous
 * one returns false, so touchUp here sees a tap only when none of the four stages before it
 * handled it. That keeps taps on HUD buttons and windows from also moving the hero or picking a
 * target.
 */
public class BattleScreen implements Screen, InputProcessor {

    /**
     * Root object; every resource, manager, controller and preference store is reached through it,
     * so it must be set before show() runs.
     */
    private RogueLike game;
    /**
     * Shared battle model: turn counter, enemy list, base cell, the floor and sprite layers, and
     * the two coordinate grids that this screen and the controller both read and write.
     */
    private Battle battle;
    /**
     * The hero actor. It is added to battleStage, and its health, mana, defense, money and grid
     * cell are changed directly by the listeners, by touchUp and by render().
     */
    private RogueView rogueView;
    /**
     * Dungeon the fight belongs to; it supplies the enemy pools, the path nodes used for movement,
     * the boss-unlock counter and the battle list from which a won battle is removed.
     */
    private Dungeon dungeon;

    /**
     * Created in show(), used for three passes per frame under two projection matrices, and
     * released in dispose().
     */
    private SpriteBatch spriteBatch;
    /**
     * battleCamera is y-down (setToOrtho(true)) and drives the battle stage and every tile drawn;
     * labelBattleCamera is y-up with the same zoom and centre and is used only for the HP/MP bars
     * and their labels, so the wheel zoom in scrolled() leaves those untouched.
     */
    private OrthographicCamera battleCamera, labelBattleCamera;

    /**
     * HUDStage is acted and drawn only in the player-turn branch near the end of render; the other
     * five are drawn every frame in the order battle, death, pause, info box, victory, so each
     * later stage sits on top of the earlier ones.
     */
    private GameStage battleStage, HUDStage, boxInformationStage, victoryStage, deathStage, pauseStage;
    /**
     * Full input chain set at the end of show(). The pause, question, victory and death paths each
     * install a one-stage multiplexer instead, and the resume and close-question listeners put
     * this field back.
     */
    private InputMultiplexer im;

    //Variables del stage de batalla
    private Label hpLabel, mpLabel, damageTime, randomMoneyLabel;
    /**
     * Turn flags, -1 meaning idle unless noted. enemyAttacked is the index of the targeted enemy;
     * playerAttack the slot (1-4) whose damage is applied after the hero's animation; enemyAttack
     * the slot the current enemy chose; enemyDeath the index of an enemy playing its death;
     * attacking the slot whose spell render waits on (0 after a move); randomMoney the reward (0
     * until rolled); spellActive the slot being aimed (0 for none); finalLock 1 once a victory or
     * death window exists.
     */
    private int enemyAttacked, playerAttack, enemyAttack, enemyDeath, attacking, randomMoney, spellActive, finalLock;
    /**
     * occupied is 1 while the current enemy's turn has been started, so enemyTurn is not called
     * again for it; spellInformationWindowCheck is 0 while the spell info window sits off-screen
     * and 1 once it has slid in; damageOrBuffNumberLabel keeps the last amount returned by
     * activateSpell or activateEnemySpell until a log line reads it.
     */
    private int occupied, spellInformationWindowCheck,damageOrBuffNumberLabel;
    /**
     * One flag per spell slot, set to 1 when a buff with armor or magic defense was cast from that
     * slot; at victory every flagged slot has its armor and magic defense taken back from the hero
     * once.
     */
    private int [] buffUsed;

    //Variables para los sprites de fondo para las HPs y MPs
    private TextureRegion backgroundHP, backgroundMP, bar_hp, bar_mp;

    //Variables para dibujar
    private int floorWidth, floorHeight;
    /**
     * spriteFloorGreen paints cells marked 150 in checkCoordinatesSpell and spriteFloorBlue cells
     * marked 160 during the player's turn; all three sprites are tinted copies of the same atlas
     * floor region.
     */
    private Sprite characterFloor, spriteFloorGreen, spriteFloorBlue;

    //Variables para las ventanas
    private Window spellInformationWindow, victoryWindow, deathWindow;

    //Main constructor
    public BattleScreen(Battle battle, RogueView view, Dungeon dungeon, RogueLike game) {
        // Only stores references; every stage, camera, texture and listener is built in show(), so
        // render() and touchUp must not run before show().
        this.battle = battle;
        this.rogueView = view;
        // Drops actions left on the hero from the dungeon walk. render() treats an empty hero
        // action list as the hero standing still, both when ending the player's turn after a move
        // and when deciding to draw the move cells, so leftover actions would hold both back.
        rogueView.clearActions();
        this.dungeon = dungeon;
        this.game = game;

    }

    /**
     * Steps the fight once per frame in a fixed order: resolve a finished player spell, draw the
     * bars, check victory, finish a death animation, apply a finished enemy attack, apply a
     * finished player attack, draw the grid, act and draw the stages, start or end the current
     * enemy's turn, then check defeat. A single attack spans several frames: touchUp sets
     * playerAttack, a later frame applies it and sets attacking, and a later one logs it and
     * passes the turn.
     */
    @Override
    public void render (float delta) {
        // glClear uses the clear colour current at the time of the call, so the black set on the
        // next line applies to the following frames' clears.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glClearColor(0, 0, 0, 1);

        // Refreshes the stage camera's matrices each frame, since its zoom can change in
        // scrolled() and the tile pass reads its combined matrix directly. The info toggle button
        // is then moved so it stays to the left of the spell info window while that window slides.
        battleStage.getCamera().update();
        //Actualizar posicion de la botonera de informacion
        game.getResources().buttons.spellInformationButton.setPosition(spellInformationWindow.getX() - 50, spellInformationWindow.getY() + 100);

        //inicio dibujos de stages
        spriteBatch.setProjectionMatrix(labelBattleCamera.combined);
        // First batch pass, in the y-up label space, for the HP/MP bars and labels.
        spriteBatch.begin();

        // Player-turn resolution. attacking > 0 names the slot of a spell already fired, either by
        // a buff button or by the player-attack block below; each frame the matching case polls
        // that spell until getAttack() reads 0, then logs the amount, lets the controller clear
        // dead enemies, and either ends the turn or leaves it to the death block.
        if (battle.getTurn() == 1) {
            if (attacking > 0) {
                switch (attacking) {
                    case 1:
                        // attacking goes to -1 first so this resolution happens once.
                        // getBuffOrDamage() 0 marks a damage spell; any other value is logged as a
                        // self-buff, both using the number kept in damageOrBuffNumberLabel.
                        if (rogueView.getSpell1().getSlot().getSpell().getAttack() == 0) {
                            attacking = -1;
                            if(rogueView.getSpell1().getSlot().getSpell().getBuffOrDamage() == 0){
                                game.getResources().battleScrollTable.add(new Label("Player reduces " + damageOrBuffNumberLabel + " points enemy's HP", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            else{
                                game.getResources().battleScrollTable.add(new Label("Player buffs " + damageOrBuffNumberLabel + " points himself", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            // A blank log row is added and handed to removeAndRefreshDeaths, so
                            // any text that call sets on it shows at this point in the log. The
                            // call returns -1 when no enemy died, or the index of the enemy that
                            // did.
                            Label label = new Label("", game.getResources().styles.labelStyleFontin22);
                            game.getResources().battleScrollTable.add(label).row();
                            enemyDeath = game.getDungeonController().removeAndRefreshDeaths(battle.getEnemys(),
                                    battle.checkCoordinates, battle.checkCoordinatesSpell, label);
                            //Logro PROPHECY
                            if (enemyDeath == -1) {
                                // No death: play passes straight to the first enemy (turn 2), and
                                // spellActive is cleared so the move cells are computed again on
                                // the next player turn. After a death the turn change is left to
                                // the enemyDeath block below, which waits for the death animation.
                                game.getGameManager().unlockPROPHECY();
                                spellActive = 0;
                                battle.setTurn(battle.getTurn() + 1);
                            }
                            else {
                                // enemyDeath now holds the dying enemy's index, which keeps the
                                // enemyDeath block further down polling isDeathFinished each
                                // frame.
                                if (game.getGameManager().isSound()) battle.getEnemys().get(enemyDeath).getDeathSound().play();
                            }
                        }
                        break;
                    // Slots 2, 3 and 4 repeat the slot 1 sequence with their own spell; only the
                    // wording of the buff message differs.
                    case 2:
                        if (rogueView.getSpell2().getSlot().getSpell().getAttack() == 0) {
                            attacking = -1;
                            if(rogueView.getSpell2().getSlot().getSpell().getBuffOrDamage() == 0){
                                game.getResources().battleScrollTable.add(new Label("Player reduces " + damageOrBuffNumberLabel + " points enemy's HP", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            else{
                                game.getResources().battleScrollTable.add(new Label("Player buffs " + damageOrBuffNumberLabel + " himself", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            Label label = new Label("", game.getResources().styles.labelStyleFontin22);
                            game.getResources().battleScrollTable.add(label).row();
                            enemyDeath = game.getDungeonController().removeAndRefreshDeaths(battle.getEnemys(),
                                    battle.checkCoordinates, battle.checkCoordinatesSpell, label);
                            //Logro PROPHECY
                            if (enemyDeath == -1) {
                                game.getGameManager().unlockPROPHECY();
                                spellActive = 0;
                                battle.setTurn(battle.getTurn() + 1);
                            }
                            else {
                                if (game.getGameManager().isSound()) battle.getEnemys().get(enemyDeath).getDeathSound().play();
                            }
                        }
                        break;
                    case 3:
                        if (rogueView.getSpell3().getSlot().getSpell().getAttack() == 0) {
                            attacking = -1;
                            if(rogueView.getSpell3().getSlot().getSpell().getBuffOrDamage() == 0){
                                game.getResources().battleScrollTable.add(new Label("Player reduces " + damageOrBuffNumberLabel + " points enemy's HP", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            else{
                                game.getResources().battleScrollTable.add(new Label("Player buffs " + damageOrBuffNumberLabel + " himself", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            Label label = new Label("", game.getResources().styles.labelStyleFontin22);
                            game.getResources().battleScrollTable.add(label).row();
                            enemyDeath = game.getDungeonController().removeAndRefreshDeaths(battle.getEnemys(),
                                    battle.checkCoordinates, battle.checkCoordinatesSpell, label);
                            //Logro PROPHECY
                            if (enemyDeath == -1) {
                                game.getGameManager().unlockPROPHECY();
                                spellActive = 0;
                                battle.setTurn(battle.getTurn() + 1);
                            }
                            else {
                                if (game.getGameManager().isSound()) battle.getEnemys().get(enemyDeath).getDeathSound().play();
                            }
                        }
                        break;
                    case 4:
                        if (rogueView.getSpell4().getSlot().getSpell().getAttack() == 0) {
                            attacking = -1;
                            if(rogueView.getSpell4().getSlot().getSpell().getBuffOrDamage() == 0){
                                game.getResources().battleScrollTable.add(new Label("Player reduces " + damageOrBuffNumberLabel + " points enemy's HP", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            else{
                                game.getResources().battleScrollTable.add(new Label("Player buffs " + damageOrBuffNumberLabel + " himself", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            Label label = new Label("", game.getResources().styles.labelStyleFontin22);
                            game.getResources().battleScrollTable.add(label).row();
                            enemyDeath = game.getDungeonController().removeAndRefreshDeaths(battle.getEnemys(),
                                    battle.checkCoordinates, battle.checkCoordinatesSpell, label);
                            //Logro PROPHECY
                            if (enemyDeath == -1) {
                                game.getGameManager().unlockPROPHECY();
                                spellActive = 0;
                                battle.setTurn(battle.getTurn() + 1);
                            }
                            else {
                                if (game.getGameManager().isSound()) battle.getEnemys().get(enemyDeath).getDeathSound().play();
                            }
                        }
                        break;
                }
            }
            else {
                // attacking is 0 only after touchUp moved the hero. Once the hero's walk actions
                // have drained the turn passes to the enemies, and attacking returns to -1 so the
                // turn advances just once; at -1 this branch does nothing.
                if (attacking == 0 && rogueView.getActions().size == 0){
                    battle.setTurn(battle.getTurn() + 1);
                    attacking = -1;
                }
            }
        }

        // Bar frames and fills sit at fixed offsets from the battle's iso origin in the label
        // camera's space, drawn at 80% width. The fill regions have their widths cut to the
        // current health or mana fraction wherever those change, so a shorter region draws a
        // shorter bar.
        spriteBatch.draw(backgroundHP, battle.getIsoX() - 393, battle.getIsoY() + 290,  backgroundHP.getRegionWidth() * 0.8f, backgroundHP.getRegionHeight() * 0.8f);
        spriteBatch.draw(backgroundMP, battle.getIsoX() - 395, battle.getIsoY()+ 300 - backgroundMP.getRegionHeight(), backgroundMP.getRegionWidth() * 0.8f, backgroundMP.getRegionHeight() * 0.8f);
        spriteBatch.draw(bar_hp, battle.getIsoX() - 389, battle.getIsoY() + 293, bar_hp.getRegionWidth() * 0.8f, bar_hp.getRegionHeight() * 0.9f);
        spriteBatch.draw(bar_mp, battle.getIsoX() - 389, battle.getIsoY() + 265 , bar_mp.getRegionWidth() * 0.8f, bar_mp.getRegionHeight() * 0.9f);

        // Labels are drawn straight into this batch instead of through a stage, so they follow
        // labelBattleCamera like the bars; the 1 is the parent alpha.
        hpLabel.draw(spriteBatch, 1);
        mpLabel.draw(spriteBatch, 1);
        damageTime.draw(spriteBatch, 1);
        spriteBatch.end();

        // Victory runs once, on the first frame the enemy list is empty. finalLock = 1 also keeps
        // the defeat check at the end of render from building a second window in this or any later
        // frame.
        if (battle.getEnemys().size() == 0 && finalLock == 0) {
            finalLock = 1;
            // Takes back the buffs of each slot flagged in buffUsed. A flagged slot is subtracted
            // once whatever number of times it was cast; for example armor 5 on slot 1 lowers
            // defense by 5.
            if(buffUsed[0] == 1){
                rogueView.setDefense(rogueView.getDefense() - rogueView.getSpell1().getSlot().getSpell().getArmor());
                rogueView.setMagicDefense(rogueView.getMagicDefense() - rogueView.getSpell1().getSlot().getSpell().getMagicDefense());
            }
            if(buffUsed[1] == 1){
                rogueView.setDefense(rogueView.getDefense() - rogueView.getSpell2().getSlot().getSpell().getArmor());
                rogueView.setMagicDefense(rogueView.getMagicDefense() - rogueView.getSpell2().getSlot().getSpell().getMagicDefense());
            }
            if(buffUsed[2] == 1){
                rogueView.setDefense(rogueView.getDefense() - rogueView.getSpell3().getSlot().getSpell().getArmor());
                rogueView.setMagicDefense(rogueView.getMagicDefense() - rogueView.getSpell3().getSlot().getSpell().getMagicDefense());
            }
            if(buffUsed[3] == 1){
                rogueView.setDefense(rogueView.getDefense() - rogueView.getSpell4().getSlot().getSpell().getArmor());
                rogueView.setMagicDefense(rogueView.getMagicDefense() - rogueView.getSpell4().getSlot().getSpell().getMagicDefense());
            }
            // Hides the spell HUD and blocks its window so nothing can be cast behind the victory
            // window.
            HUDStage.setVisible(false);
            game.getResources().battleSpellWindow.setTouchable(Touchable.disabled);
            // Money is rolled only while randomMoney is 0. Math.random() * 30 + 30 lies in [30,
            // 60), so the cast gives 30 to 59 and the guard never passes twice in one battle. The
            // coins are added for every battle type, though the line showing them is added only
            // when the type is not 0.
            if (randomMoney == 0) {
                randomMoney =(int)((Math.random() * 30) + 30);
                randomMoneyLabel.setText("You get " + randomMoney + " coins");
                rogueView.setMoney(rogueView.getMoney() + randomMoney);
                // Checked against the new total, after the reward has been added.
                game.getGameManager().unlockPACMAN(rogueView.getMoney());
            }
            // Logro PLAYTACTIC
            game.getGameManager().unlockPLAYTACTIC();
            // The window fills top-down: title, coin line or boss achievement, any newly unlocked
            // achievements, then a button.
            victoryWindow = game.getResources().createWindow("", game.getResources().styles.windowStyleTooltip,
                    true, Touchable.enabled);
            victoryWindow.add(new Label("Victory", game.getResources().styles.labelStyleFontin70)).padTop(30).padLeft(30).padRight(30).spaceBottom(40).row();

            // Type 0 is the boss fight (show() gives it the boss track and a boss enemy); it gets
            // MYFATHER in place of the coin line.
            if(battle.getType() != 0){
                victoryWindow.add(randomMoneyLabel).padLeft(30).padRight(30).spaceBottom(30).row();
            }
            else{
                //Logro MYFATHER
                game.getGameManager().unlockAchievement(GameManager.Achievement.MYFATHER);
            }

            //Logro FIRSTBLOOD
            game.getGameManager().unlockAchievement(GameManager.Achievement.FIRSTBLOOD);
            // Gathers achievements unlocked but not yet shown: state 1 while their preference flag
            // is still false.
            Table victoryScrollTable = game.getDungeonController().createTable(-1, true);
            boolean achievementObtained = false;
            // For each match the platform unlock is called, the flag is stored and saved so the
            // entry is not listed again after a later battle, and three rows (name, description,
            // unlock text) are added.
            for (int i = 0; i < game.getGameManager().getAchievements().size(); i++) {
                if (!game.getPreferencesManager().getPreferences().getBoolean(game.getGameManager().getAchievements().get(i).getName())
                        && game.getGameManager().getAchievements().get(i).getState() == 1) {
                    game.unlockAchievement(game.getGameManager().getAchievements().get(i).getAchievement());
                    game.getPreferencesManager().getPreferences().putBoolean(game.getGameManager().getAchievements().get(i).getName(), true);
                    game.getPreferencesManager().save();
                    victoryScrollTable.add(new Label(game.getGameManager().getAchievements().get(i).getName(), game.getResources().styles.labelStyleFontin28)).padRight(30).padLeft(30).spaceBottom(10).row();
                    victoryScrollTable.add(new Label(game.getGameManager().getAchievements().get(i).getDescription(), game.getResources().styles.labelStyleFontin28)).padRight(30).padLeft(30).spaceBottom(10).row();
                    victoryScrollTable.add(new Label(game.getGameManager().getAchievements().get(i).getUnlock(), game.getResources().styles.labelStyleFontin28 )).padRight(30).padLeft(30).spaceBottom(25).row();
                    achievementObtained = true;
                }
            }
            // The achievements block is added only when at least one was new; otherwise the window
            // holds just the title, coin line and button.
            if (achievementObtained){
                ScrollPane victoryScrollpane = new ScrollPane(victoryScrollTable, game.getResources().styles.scrollPaneStyle);
                victoryScrollpane.pack();
                // Moves to the top and applies it at once instead of letting the pane scroll there
                // over time.
                victoryScrollpane.setScrollPercentY(0);
                victoryScrollpane.updateVisualScroll();
                victoryWindow.add(new Label("Achievements unlocked!", game.getResources().styles.labelStyleFontin40)).spaceBottom(30).padLeft(30).padRight(30).row();
                victoryWindow.add(victoryScrollpane).spaceBottom(30).padLeft(30).padRight(30).row();
            }

            // A boss win counts a won run and offers the finish-game button; any other battle
            // offers the close button and is taken out of the dungeon.
            if(battle.getType() == 0){
                game.getPreferencesManager().increaseVictory();
                victoryWindow.add(game.getResources().buttons.finishGameButton).padLeft(30).padRight(30).padBottom(20);
            }
            else{
                victoryWindow.add(game.getResources().buttons.closeWinButton).padLeft(30).padRight(30).padBottom(20);
                // Drops this battle from the dungeon list when an entry shares its base cell, so
                // the encounter is not offered again. remove(battle) matches by equals rather than
                // removing the entry at index i.
                for (int i = 0; i < dungeon.battles.size(); i++) {
                    if (dungeon.battles.get(i).getBaseX() == battle.getBaseX() && dungeon.battles.get(i).getBaseY() == battle.getBaseY()) {
                        dungeon.battles.remove(battle);
                    }
                }
            }

            // Packed to its content, centred on the screen, then scaled about its own centre so it
            // stays centred at any scale factor.
            victoryWindow.pack();
            victoryWindow.setPosition(Gdx.graphics.getWidth()/2, Gdx.graphics.getHeight()/2, Align.center);
            victoryWindow.setTransform(true);
            victoryWindow.setOrigin(Align.center);
            victoryWindow.setScale(game.getGameManager().getScaleFactor());
            victoryStage.addActor(victoryWindow);
            victoryStage.setVisible(true);
            // This local multiplexer shadows the field. The field keeps the full processor set,
            // and the resume and close-question buttons restore it from there. From now on only the
            // victory stage receives input.
            InputMultiplexer im = new InputMultiplexer(victoryStage);
            Gdx.input.setInputProcessor(im);
        }
        // Finishes a kill. Once the death animation ends, the actor leaves the stage and the list,
        // and every remaining enemy is renumbered i + 2 so turn k still maps to index k - 2: with
        // A, B, C on turns 2, 3, 4, removing B leaves A on 2 and C on 3. The turn then moves on.
        // If the last enemy was removed, the victory block runs next frame.
        if (enemyDeath != -1) {
            if (battle.getEnemys().get(enemyDeath).isDeathFinished()) {
                // Removal by identity (true), so only this actor instance leaves the stage.
                battleStage.getActors().removeValue(battle.getEnemys().get(enemyDeath), true);
                battle.getEnemys().remove(enemyDeath);
                for (int i = 0; i < battle.getEnemys().size(); i++) {
                    battle.getEnemys().get(i).turn = i + 2;
                }
                spellActive = 0;
                battle.setTurn(battle.getTurn() + 1);
                enemyDeath = -1;
            }
        }
        // Applies an enemy's chosen spell. enemyAttack is set when enemyTurn picks a slot, but
        // nothing happens until the enemy at index turn - 2 reports its melee or cast animation
        // finished. The turn - 2 >= 0 test keeps the index valid during the player's turn.
        if (enemyAttack != -1 && battle.getTurn() - 2 >= 0) {
            if (battle.getEnemys().size() != 0 && battle.getEnemys().get(battle.getTurn() - 2).isMeleeAndCastFinished()) {
                switch (enemyAttack) {
                    case 1:
                        // The returned amount is kept for the log line written later in the
                        // spellUsed block. spellUsed = slot hands control to that block,
                        // enemyAttack = -1 makes this run once, and state 0 with stateTime 0
                        // restarts the enemy's idle animation.
                        damageOrBuffNumberLabel = game.getDungeonController().activateEnemySpell( rogueView, battle.getEnemys().get(battle.getTurn() - 2).getSpell1(), battle.getEnemys().get(battle.getTurn() - 2));
                        if (game.getGameManager().isSound()) battle.getEnemys().get(battle.getTurn() - 2).getSpell1().getSpellSound().play();
                        //Logro SPELLDEATH
                        game.getGameManager().unlockSpellDeath(battle.getEnemys().get(battle.getTurn() - 2).getSpell1(), rogueView);
                        // Put into the preferences without a save here; a later save() writes it.
                        game.getPreferencesManager().getPreferences().putInteger("max_health", rogueView.getMaxHealth());
                        enemyAttack = -1;
                        battle.getEnemys().get(battle.getTurn() - 2).spellUsed = 1;
                        battle.getEnemys().get(battle.getTurn() - 2).setEnemyState(0);
                        battle.getEnemys().get(battle.getTurn() - 2).stateTime = 0.0f;
                        break;
                    case 2:
                        damageOrBuffNumberLabel = game.getDungeonController().activateEnemySpell( rogueView, battle.getEnemys().get(battle.getTurn() - 2).getSpell2(), battle.getEnemys().get(battle.getTurn() - 2));
                        if (game.getGameManager().isSound()) battle.getEnemys().get(battle.getTurn() - 2).getSpell2().getSpellSound().play();
                        //Logro SPELLDEATH
                        game.getGameManager().unlockSpellDeath(battle.getEnemys().get(battle.getTurn() - 2).getSpell2(), rogueView);
                        game.getPreferencesManager().getPreferences().putInteger("max_health", rogueView.getMaxHealth());
                        enemyAttack = -1;
                        battle.getEnemys().get(battle.getTurn() - 2).spellUsed = 2;
                        battle.getEnemys().get(battle.getTurn() - 2).setEnemyState(0);
                        battle.getEnemys().get(battle.getTurn() - 2).stateTime = 0.0f;
                        break;
                    case 3:
                        damageOrBuffNumberLabel = game.getDungeonController().activateEnemySpell( rogueView, battle.getEnemys().get(battle.getTurn() - 2).getSpell3(), battle.getEnemys().get(battle.getTurn() - 2));
                        if (game.getGameManager().isSound()) battle.getEnemys().get(battle.getTurn() - 2).getSpell3().getSpellSound().play();
                        //Logro SPELLDEATH
                        game.getGameManager().unlockSpellDeath(battle.getEnemys().get(battle.getTurn() - 2).getSpell3(), rogueView);
                        game.getPreferencesManager().getPreferences().putInteger("max_health", rogueView.getMaxHealth());
                        enemyAttack = -1;
                        // Slots 3 and 4 also rewind the spell actor's own stateTime.
                        battle.getEnemys().get(battle.getTurn() - 2).getSpell3().stateTime = 0.0f;
                        battle.getEnemys().get(battle.getTurn() - 2).spellUsed = 3;
                        battle.getEnemys().get(battle.getTurn() - 2).setEnemyState(0);
                        battle.getEnemys().get(battle.getTurn() - 2).stateTime = 0.0f;
                        break;
                    case 4:
                        damageOrBuffNumberLabel = game.getDungeonController().activateEnemySpell( rogueView, battle.getEnemys().get(battle.getTurn() - 2).getSpell4(), battle.getEnemys().get(battle.getTurn() - 2));
                        if (game.getGameManager().isSound()) battle.getEnemys().get(battle.getTurn() - 2).getSpell4().getSpellSound().play();
                        //Logro SPELLDEATH
                        game.getGameManager().unlockSpellDeath(battle.getEnemys().get(battle.getTurn() - 2).getSpell4(), rogueView);
                        game.getPreferencesManager().getPreferences().putInteger("max_health", rogueView.getMaxHealth());
                        enemyAttack = -1;
                        battle.getEnemys().get(battle.getTurn() - 2).getSpell4().stateTime = 0.0f;
                        battle.getEnemys().get(battle.getTurn() - 2).spellUsed = 4;
                        battle.getEnemys().get(battle.getTurn() - 2).setEnemyState(0);
                        battle.getEnemys().get(battle.getTurn() - 2).stateTime = 0.0f;
                        break;
                }
            }
        }
        // Applies the player's attack once a target exists and the hero's melee or cast animation
        // has finished. The spell grid is first reset from the base grid, which clears the target
        // highlights; then activateSpell runs, and attacking = slot makes the turn-1 block at the
        // top wait for the spell and resolve deaths.
        if (playerAttack != -1 && enemyAttacked != -1 && rogueView.isCastAndMeleeFinished()) {
            switch (playerAttack) {
                case 1:
                    for (int i = 0; i < battle.checkCoordinatesSpell.length; i++) {
                        battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();
                    }
                    // The return value is the amount later shown in the Player reduces line.
                    damageOrBuffNumberLabel = game.getDungeonController().activateSpell(battle.getEnemys().get(enemyAttacked),
                            rogueView.getSpell1().getSlot().getSpell(), rogueView);
                    game.getResources().battleScrollTable.add(new Label("Player uses " + rogueView.getSpell1().getSlot().getSpell().getName(), game.getResources().styles.labelStyleFontin22)).row();
                    if (game.getGameManager().isSound()) {
                        rogueView.getSpell1().getSlot().getSpell().getSpellSound().play();
                    }
                    // Only slot 1 stores max_mana.
                    game.getPreferencesManager().getPreferences().putInteger("max_mana", rogueView.getMaxMana());
                    playerAttack = -1;
                    attacking = 1;
                    // Bars are recomputed after the hit because activateSpell can change the
                    // hero's health and mana. Width = texture width times current/max; a 200 px
                    // bar at 30/120 health gives 200 x 0.25 = 50 px.
                    bar_hp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth() * (1.0f * rogueView.getHealth() / rogueView.getMaxHealth())));
                    bar_mp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_mp.png", Texture.class).getWidth() * (1.0f * rogueView.getMana() / rogueView.getMaxMana())));
                    hpLabel.setText(rogueView.getHealth() + "/" + rogueView.getMaxHealth());
                    mpLabel.setText(rogueView.getMana() + "/" + rogueView.getMaxMana());
                    // The button shows the cooldown the spell has just started.
                    game.getResources().buttons.spell1.setText("" + rogueView.getSpell1().getSlot().getSpell().getActualColdown());
                    // Back to idle; the turn stays with the player until the block at the top sees
                    // the spell finish.
                    rogueView.setPlayerState(0);
                    break;
                case 2:
                    for (int i = 0; i < battle.checkCoordinatesSpell.length; i++) {
                        battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();
                    }
                    damageOrBuffNumberLabel = game.getDungeonController().activateSpell(battle.getEnemys().get(enemyAttacked),
                            rogueView.getSpell2().getSlot().getSpell(), rogueView);
                    game.getResources().battleScrollTable.add(new Label("Player uses " + rogueView.getSpell2().getSlot().getSpell().getName(), game.getResources().styles.labelStyleFontin22)).row();
                    if (game.getGameManager().isSound()) {
                        rogueView.getSpell2().getSlot().getSpell().getSpellSound().play();
                    }
                    playerAttack = -1;
                    attacking = 2;
                    bar_hp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth() * (1.0f * rogueView.getHealth() / rogueView.getMaxHealth())));
                    bar_mp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_mp.png", Texture.class).getWidth() * (1.0f * rogueView.getMana() / rogueView.getMaxMana())));
                    hpLabel.setText(rogueView.getHealth() + "/" + rogueView.getMaxHealth());
                    mpLabel.setText(rogueView.getMana() + "/" + rogueView.getMaxMana());
                    game.getResources().buttons.spell2.setText("" + rogueView.getSpell2().getSlot().getSpell().getActualColdown());
                    rogueView.setPlayerState(0);
                    break;
                case 3:
                    for (int i = 0; i < battle.checkCoordinatesSpell.length; i++) {
                        battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();
                    }
                    damageOrBuffNumberLabel = game.getDungeonController().activateSpell(battle.getEnemys().get(enemyAttacked), rogueView.getSpell3().getSlot().getSpell(), rogueView);
                    game.getResources().battleScrollTable.add(new Label("Player uses " + rogueView.getSpell3().getSlot().getSpell().getName(), game.getResources().styles.labelStyleFontin22)).row();
                    if (game.getGameManager().isSound()) {
                        rogueView.getSpell3().getSlot().getSpell().getSpellSound().play();
                    }
                    playerAttack = -1;
                    attacking = 3;
                    bar_hp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth() * (1.0f * rogueView.getHealth() / rogueView.getMaxHealth())));
                    bar_mp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_mp.png", Texture.class).getWidth() * (1.0f * rogueView.getMana() / rogueView.getMaxMana())));
                    hpLabel.setText(rogueView.getHealth() + "/" + rogueView.getMaxHealth());
                    mpLabel.setText(rogueView.getMana() + "/" + rogueView.getMaxMana());
                    game.getResources().buttons.spell3.setText("" + rogueView.getSpell3().getSlot().getSpell().getActualColdown());
                    rogueView.setPlayerState(0);
                    break;
                case 4:
                    for (int i = 0; i < battle.checkCoordinatesSpell.length; i++) {
                        battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();
                    }
                    damageOrBuffNumberLabel = game.getDungeonController().activateSpell(battle.getEnemys().get(enemyAttacked),
                            rogueView.getSpell4().getSlot().getSpell(), rogueView);
                    game.getResources().battleScrollTable.add(new Label("Player uses " + rogueView.getSpell4().getSlot().getSpell().getName(), game.getResources().styles.labelStyleFontin22)).row();
                    if (game.getGameManager().isSound()) {
                        rogueView.getSpell4().getSlot().getSpell().getSpellSound().play();
                    }
                    playerAttack = -1;
                    attacking = 4;
                    bar_hp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth() * (1.0f * rogueView.getHealth() / rogueView.getMaxHealth())));
                    bar_mp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_mp.png", Texture.class).getWidth() * (1.0f * rogueView.getMana() / rogueView.getMaxMana())));
                    hpLabel.setText(rogueView.getHealth() + "/" + rogueView.getMaxHealth());
                    mpLabel.setText(rogueView.getMana() + "/" + rogueView.getMaxMana());
                    game.getResources().buttons.spell4.setText("" + rogueView.getSpell4().getSlot().getSpell().getActualColdown());
                    rogueView.setPlayerState(0);
                    break;
            }
        }

        //inicio dibujos de stages
        spriteBatch.setProjectionMatrix(battleStage.getCamera().combined);
        // Second batch pass, in the y-down battle camera, for the grid layers.
        spriteBatch.begin();

        // While no spell is being aimed on the player's turn, the reachable cells are recomputed
        // into checkCoordinatesSpell every frame from the hero's cell; touchUp moves the hero only
        // onto a cell marked 160.
        if (spellActive == 0 && battle.getTurn() == 1) game.getDungeonController().checkPositionToMove(battle.checkCoordinates,
                battle.checkCoordinatesSpell, rogueView.getHeroX(), rogueView.getHeroY());
        int x_tmp, y_tmp;
        // Draws a window of cells around the battle base: x over plus or minus floorHeight and y
        // over plus or minus floorWidth. A 9 x 7 room gives x -3..3 and y -4..4, 63 cells. The
        // base must lie at least that far inside the arrays or the index leaves their bounds.
        for (x_tmp = -floorHeight; x_tmp <= floorHeight; x_tmp++)
            for (y_tmp = -floorWidth; y_tmp <= floorWidth; y_tmp++) {
                if (battle.floor[battle.getBaseX() + x_tmp][battle.getBaseY() + y_tmp] != null) {
                    // Enemy turns draw the plain floor. On the player's turn a cell marked 150 is
                    // drawn green, one marked 160 in the second tint only while the hero has no
                    // pending actions, so the move cells vanish during a walk, and any other cell
                    // plainly.
                    if (battle.getTurn() != 1){
                        battle.floor[battle.getBaseX() + x_tmp][battle.getBaseY() + y_tmp].draw(spriteBatch);
                    }
                    else {
                        if (battle.checkCoordinatesSpell[battle.getBaseX() + x_tmp][battle.getBaseY() + y_tmp] == 150) {
                            spriteFloorGreen.setPosition(battle.floor[battle.getBaseX() + x_tmp][battle.getBaseY() + y_tmp].getX(),
                                    battle.floor[battle.getBaseX() + x_tmp][battle.getBaseY() + y_tmp].getY());
                            spriteFloorGreen.draw(spriteBatch);
                        }
                        else if (battle.checkCoordinatesSpell[battle.getBaseX() + x_tmp][battle.getBaseY() + y_tmp] == 160
                                && rogueView.getActions().size == 0) {
                            spriteFloorBlue.setPosition(battle.floor[battle.getBaseX() + x_tmp][battle.getBaseY() + y_tmp].getX(),
                                    battle.floor[battle.getBaseX() + x_tmp][battle.getBaseY() + y_tmp].getY());
                            spriteFloorBlue.draw(spriteBatch);
                        }
                        else {
                            battle.floor[battle.getBaseX() + x_tmp][battle.getBaseY() + y_tmp].draw(spriteBatch);
                        }
                    }
                }
            }
        // Sprites are drawn in a pass after every floor cell and the second layer after that, so
        // no tile covers an object and second-layer sprites sit on top.
        for (x_tmp = -floorHeight; x_tmp <= floorHeight; x_tmp++)
            for (y_tmp = -floorWidth; y_tmp <= floorWidth; y_tmp++) {
                if (battle.sprites[battle.getBaseX() + x_tmp][battle.getBaseY() + y_tmp] != null) {
                    battle.sprites[battle.getBaseX() + x_tmp][battle.getBaseY() + y_tmp].draw(spriteBatch);
                }
            }
        for (x_tmp = -floorHeight; x_tmp <= floorHeight; x_tmp++)
            for (y_tmp = -floorWidth; y_tmp <= floorWidth; y_tmp++) {
                if (battle.spritesSecondLayer[battle.getBaseX() + x_tmp][battle.getBaseY() + y_tmp] != null) {
                    battle.spritesSecondLayer[battle.getBaseX() + x_tmp][battle.getBaseY() + y_tmp].draw(spriteBatch);
                }

            }
        spriteBatch.end();

        //Actualizacion de acciones de cada uno de los stages
        battleStage.act(Gdx.graphics.getDeltaTime());
        // Stages act and draw after the grid, on top of it. Acting battleStage advances the hero,
        // enemy and spell animations, which the finished checks above poll, so without it no
        // attack would ever resolve.
        battleStage.draw();
        deathStage.act(Gdx.graphics.getDeltaTime());
        deathStage.draw();
        pauseStage.act(Gdx.graphics.getDeltaTime());
        pauseStage.draw();
        boxInformationStage.act(Gdx.graphics.getDeltaTime());
        boxInformationStage.draw();
        victoryStage.act(Gdx.graphics.getDeltaTime());
        victoryStage.draw();
        // occupied makes enemyTurn run only once per enemy turn. Every path that ends an enemy's
        // turn sets it back to 0 together with the turn change.
        if (battle.getTurn() != 1 && occupied == 0 && battle.getEnemys().size() != 0){
            occupied = 1;
            // The result is the slot 1-4 of the spell the current enemy casts; other values reach
            // the default branch below.
            enemyAttack = game.getDungeonController().enemyTurn(dungeon.getNodes(),
                    battle.getEnemys().get(battle.getTurn() - 2),
                    battle, rogueView, battle.getBaseX(), battle.getBaseY(),
                    game.getGameManager().getWidthRoom(), game.getGameManager().getHeightRoom());
            switch (enemyAttack) {
                case 1:
                    // A spell with width range 3 or less plays melee (state 2) and its sound, a
                    // wider one cast (state 3); the damage comes later from the enemyAttack block
                    // once that animation ends.
                    game.getResources().battleScrollTable.add(new Label(battle.getEnemys().get(battle.getTurn() - 2).getName() +
                            " uses " + battle.getEnemys().get(battle.getTurn() - 2).getSpell1().getName(), game.getResources().styles.labelStyleFontin22)).row();
                    if (battle.getEnemys().get(battle.getTurn() - 2).getSpell1().getWidthRange() <= 3) {
                        battle.getEnemys().get(battle.getTurn() - 2).setEnemyState(2);
                        if (game.getGameManager().isSound()) battle.getEnemys().get(battle.getTurn() - 2).getMeleeSound().play();
                    }
                    else {
                        battle.getEnemys().get(battle.getTurn() - 2).setEnemyState(3);
                        if (game.getGameManager().isSound()) battle.getEnemys().get(battle.getTurn() - 2).getCastSound().play();
                    }
                    break;
                // Slots 2, 3 and 4 follow slot 1 with their own spell.
                case 2:
                    game.getResources().battleScrollTable.add(new Label(battle.getEnemys().get(battle.getTurn() - 2).getName() +
                            " uses " + battle.getEnemys().get(battle.getTurn() - 2).getSpell2().getName(), game.getResources().styles.labelStyleFontin22)).row();
                    if (battle.getEnemys().get(battle.getTurn() - 2).getSpell2().getWidthRange() <= 3) {
                        battle.getEnemys().get(battle.getTurn() - 2).setEnemyState(2);
                        if (game.getGameManager().isSound()) battle.getEnemys().get(battle.getTurn() - 2).getMeleeSound().play();
                    }
                    else {
                        battle.getEnemys().get(battle.getTurn() - 2).setEnemyState(3);
                        if (game.getGameManager().isSound()) battle.getEnemys().get(battle.getTurn() - 2).getCastSound().play();
                    }
                    break;
                case 3:
                    game.getResources().battleScrollTable.add(new Label(battle.getEnemys().get(battle.getTurn() - 2).getName() +
                            " uses " + battle.getEnemys().get(battle.getTurn() - 2).getSpell3().getName(), game.getResources().styles.labelStyleFontin22)).row();
                    if (battle.getEnemys().get(battle.getTurn() - 2).getSpell3().getWidthRange() <= 3) {
                        battle.getEnemys().get(battle.getTurn() - 2).setEnemyState(2);
                        if (game.getGameManager().isSound()) battle.getEnemys().get(battle.getTurn() - 2).getMeleeSound().play();
                    }
                    else {
                        battle.getEnemys().get(battle.getTurn() - 2).setEnemyState(3);
                        if (game.getGameManager().isSound()) battle.getEnemys().get(battle.getTurn() - 2).getCastSound().play();
                    }
                    break;
                case 4:
                    game.getResources().battleScrollTable.add(new Label(battle.getEnemys().get(battle.getTurn() - 2).getName() +
                            " uses " + battle.getEnemys().get(battle.getTurn() - 2).getSpell4().getName(), game.getResources().styles.labelStyleFontin22)).row();
                    if (battle.getEnemys().get(battle.getTurn() - 2).getSpell4().getWidthRange() <= 3) {
                        battle.getEnemys().get(battle.getTurn() - 2).setEnemyState(2);
                        if (game.getGameManager().isSound()) battle.getEnemys().get(battle.getTurn() - 2).getMeleeSound().play();
                    }
                    else {
                        battle.getEnemys().get(battle.getTurn() - 2).setEnemyState(3);
                        if (game.getGameManager().isSound()) battle.getEnemys().get(battle.getTurn() - 2).getCastSound().play();
                    }
                    break;
                default:
                    // With an empty action list the enemy is done and its turn ends here.
                    // Otherwise it is walking; occupied stays 1, so enemyTurn is not called again,
                    // and the spellUsed == 0 branch below is the one that can end the turn once
                    // the actions drain.
                    if (battle.getEnemys().get(battle.getTurn() - 2).getActions().size == 0) {
                        // The last enemy has turn size + 1 (three enemies play turns 2, 3, 4).
                        // Then cooldowns tick, the buttons are refreshed and play returns to the
                        // player; otherwise the next enemy starts. occupied returns to 0 either
                        // way so enemyTurn runs for whoever plays next.
                        if (battle.getTurn() == (battle.getEnemys().size() + 1)) {
                            game.getDungeonController().updateColdowns(rogueView, battle.getEnemys());

                            // Each button shows its remaining cooldown, or nothing when it is 0 or
                            // the slot holds no spell.
                            if (rogueView.getSpell1().getSlot().getSpell() != null
                                    && rogueView.getSpell1().getSlot().getSpell().getActualColdown() != 0) {
                                game.getResources().buttons.spell1.setText("" + rogueView.getSpell1().getSlot().getSpell().getActualColdown());
                            }
                            else {
                                game.getResources().buttons.spell1.setText("");
                            }
                            if (rogueView.getSpell2().getSlot().getSpell() != null
                                    && rogueView.getSpell2().getSlot().getSpell().getActualColdown() != 0) {
                                game.getResources().buttons.spell2.setText("" + rogueView.getSpell2().getSlot().getSpell().getActualColdown());
                            }
                            else {
                                game.getResources().buttons.spell2.setText("");
                            }
                            if (rogueView.getSpell3().getSlot().getSpell() != null
                                    && rogueView.getSpell3().getSlot().getSpell().getActualColdown() != 0) {
                                game.getResources().buttons.spell3.setText("" + rogueView.getSpell3().getSlot().getSpell().getActualColdown());
                            }
                            else {
                                game.getResources().buttons.spell3.setText("");
                            }
                            if (rogueView.getSpell4().getSlot().getSpell() != null
                                    && rogueView.getSpell4().getSlot().getSpell().getActualColdown() != 0) {
                                game.getResources().buttons.spell4.setText("" + rogueView.getSpell4().getSlot().getSpell().getActualColdown());
                            }
                            else {
                                game.getResources().buttons.spell4.setText("");
                            }
                            battle.setTurn(1);
                            occupied = 0;
                        }
                        else {
                            occupied = 0;
                            battle.setTurn(battle.getTurn() + 1);
                        }
                    }
                    else {
                        if (game.getGameManager().isSound()) battle.getEnemys().get(battle.getTurn() - 2).getWalkSound().play();
                        game.getResources().battleScrollTable.add(new Label(battle.getEnemys().get(battle.getTurn() - 2).getName() +
                                " moves to another place", game.getResources().styles.labelStyleFontin22)).row();
                    }
                    break;
            }
        }
        // Third batch pass, back in the label camera.
        spriteBatch.setProjectionMatrix(labelBattleCamera.combined);
        spriteBatch.begin();
        // Ends an enemy turn that used a spell. spellUsed holds the slot set by the enemyAttack
        // block; the case waits for that spell's getAttack() to read 0, sets spellUsed to -1 so it
        // runs once, logs the amount, redraws the HP bar and hands the turn on by the same
        // last-enemy rule.
        if (battle.getTurn() != 1 && battle.getTurn() - 2 >= 0 && battle.getEnemys().size() != 0) {
            if (battle.getEnemys().get(battle.getTurn() - 2).spellUsed >= 1) {
                switch (battle.getEnemys().get(battle.getTurn() - 2).spellUsed) {
                    case 1:
                        if (battle.getEnemys().get(battle.getTurn() - 2).getSpell1().getAttack() == 0) {
                            battle.getEnemys().get(battle.getTurn() - 2).spellUsed = -1;
                            if ((battle.getEnemys().get(battle.getTurn() - 2).getSpell1().getBuffOrDamage() == 0)) {
                                game.getResources().battleScrollTable.add(new Label(battle.getEnemys().get(battle.getTurn() - 2).getName() + " reduces " + damageOrBuffNumberLabel + " points your HP", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            else {
                                game.getResources().battleScrollTable.add(new Label(battle.getEnemys().get(battle.getTurn() - 2).getName() + " buffs " + damageOrBuffNumberLabel + " himself", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            bar_hp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth() * (1.0f * rogueView.getHealth() / rogueView.getMaxHealth())));
                            hpLabel.setText(rogueView.getHealth() + "/" + rogueView.getMaxHealth());
                            battle.getEnemys().get(battle.getTurn() - 2).stateTime = 0.0f;
                            if (battle.getTurn() == (battle.getEnemys().size() + 1)) {
                                game.getDungeonController().updateColdowns(rogueView, battle.getEnemys());
                                if (rogueView.getSpell1().getSlot().getSpell() != null
                                        && rogueView.getSpell1().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell1.setText("" + rogueView.getSpell1().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell1.setText("");
                                }
                                if (rogueView.getSpell2().getSlot().getSpell() != null
                                        && rogueView.getSpell2().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell2.setText("" + rogueView.getSpell2().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell2.setText("");
                                }
                                if (rogueView.getSpell3().getSlot().getSpell() != null
                                        && rogueView.getSpell3().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell3.setText("" + rogueView.getSpell3().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell3.setText("");
                                }
                                if (rogueView.getSpell4().getSlot().getSpell() != null
                                        && rogueView.getSpell4().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell4.setText("" + rogueView.getSpell4().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell4.setText("");
                                }
                                battle.setTurn(1);
                                occupied = 0;
                            } else {
                                occupied = 0;
                                battle.setTurn(battle.getTurn() + 1);
                            }
                        }
                        break;
                    // Slots 2, 3 and 4 follow slot 1 with their own spell.
                    case 2:
                        if (battle.getEnemys().get(battle.getTurn() - 2).getSpell2().getAttack() == 0) {
                            battle.getEnemys().get(battle.getTurn() - 2).spellUsed = -1;
                            if ((battle.getEnemys().get(battle.getTurn() - 2).getSpell2().getBuffOrDamage() == 0)) {
                                game.getResources().battleScrollTable.add(new Label(battle.getEnemys().get(battle.getTurn() - 2).getName() + " reduces " + damageOrBuffNumberLabel + " points your HP", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            else {
                                game.getResources().battleScrollTable.add(new Label(battle.getEnemys().get(battle.getTurn() - 2).getName() + " buffs " + damageOrBuffNumberLabel + " himself", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            bar_hp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth() * (1.0f * rogueView.getHealth() / rogueView.getMaxHealth())));
                            hpLabel.setText(rogueView.getHealth() + "/" + rogueView.getMaxHealth());
                            battle.getEnemys().get(battle.getTurn() - 2).stateTime = 0.0f;
                            if (battle.getTurn() == (battle.getEnemys().size() + 1)) {
                                game.getDungeonController().updateColdowns(rogueView, battle.getEnemys());
                                if (rogueView.getSpell1().getSlot().getSpell() != null
                                        && rogueView.getSpell1().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell1.setText("" + rogueView.getSpell1().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell1.setText("");
                                }
                                if (rogueView.getSpell2().getSlot().getSpell() != null
                                        && rogueView.getSpell2().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell2.setText("" + rogueView.getSpell2().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell2.setText("");
                                }
                                if (rogueView.getSpell3().getSlot().getSpell() != null
                                        && rogueView.getSpell3().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell3.setText("" + rogueView.getSpell3().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell3.setText("");
                                }
                                if (rogueView.getSpell4().getSlot().getSpell() != null
                                        && rogueView.getSpell4().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell4.setText("" + rogueView.getSpell4().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell4.setText("");
                                }
                                battle.setTurn(1);
                                occupied = 0;
                            } else {
                                occupied = 0;
                                battle.setTurn(battle.getTurn() + 1);
                            }
                        }
                        break;
                    case 3:
                        if (battle.getEnemys().get(battle.getTurn() - 2).getSpell3().getAttack() == 0) {
                            battle.getEnemys().get(battle.getTurn() - 2).spellUsed = -1;
                            if ((battle.getEnemys().get(battle.getTurn() - 2).getSpell3().getBuffOrDamage() == 0)) {
                                game.getResources().battleScrollTable.add(new Label(battle.getEnemys().get(battle.getTurn() - 2).getName() + " reduces " + damageOrBuffNumberLabel + " points your HP", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            else {
                                game.getResources().battleScrollTable.add(new Label(battle.getEnemys().get(battle.getTurn() - 2).getName() + " buffs " + damageOrBuffNumberLabel + " himself", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            bar_hp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth() * (1.0f * rogueView.getHealth() / rogueView.getMaxHealth())));
                            hpLabel.setText(rogueView.getHealth() + "/" + rogueView.getMaxHealth());
                            battle.getEnemys().get(battle.getTurn() - 2).stateTime = 0.0f;
                            if (battle.getTurn() == (battle.getEnemys().size() + 1)) {
                                game.getDungeonController().updateColdowns(rogueView, battle.getEnemys());
                                if (rogueView.getSpell1().getSlot().getSpell() != null
                                        && rogueView.getSpell1().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell1.setText("" + rogueView.getSpell1().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell1.setText("");
                                }
                                if (rogueView.getSpell2().getSlot().getSpell() != null
                                        && rogueView.getSpell2().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell2.setText("" + rogueView.getSpell2().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell2.setText("");
                                }
                                if (rogueView.getSpell3().getSlot().getSpell() != null
                                        && rogueView.getSpell3().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell3.setText("" + rogueView.getSpell3().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell3.setText("");
                                }
                                if (rogueView.getSpell4().getSlot().getSpell() != null
                                        && rogueView.getSpell4().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell4.setText("" + rogueView.getSpell4().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell4.setText("");
                                }
                                battle.setTurn(1);
                                occupied = 0;
                            } else {
                                occupied = 0;
                                battle.setTurn(battle.getTurn() + 1);
                            }
                        }
                        break;
                    case 4:
                        if (battle.getEnemys().get(battle.getTurn() - 2).getSpell4().getAttack() == 0) {
                            battle.getEnemys().get(battle.getTurn() - 2).spellUsed = -1;
                            if ((battle.getEnemys().get(battle.getTurn() - 2).getSpell4().getBuffOrDamage() == 0)) {
                                game.getResources().battleScrollTable.add(new Label(battle.getEnemys().get(battle.getTurn() - 2).getName() + " reduces " + damageOrBuffNumberLabel + " points your HP", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            else {
                                game.getResources().battleScrollTable.add(new Label(battle.getEnemys().get(battle.getTurn() - 2).getName() + " buffs " + damageOrBuffNumberLabel + " himself", game.getResources().styles.labelStyleFontin22)).row();
                            }
                            bar_hp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth() * (1.0f * rogueView.getHealth() / rogueView.getMaxHealth())));
                            hpLabel.setText(rogueView.getHealth() + "/" + rogueView.getMaxHealth());
                            battle.getEnemys().get(battle.getTurn() - 2).stateTime = 0.0f;
                            if (battle.getTurn() == (battle.getEnemys().size() + 1)) {
                                game.getDungeonController().updateColdowns(rogueView, battle.getEnemys());
                                if (rogueView.getSpell1().getSlot().getSpell() != null
                                        && rogueView.getSpell1().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell1.setText("" + rogueView.getSpell1().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell1.setText("");
                                }
                                if (rogueView.getSpell2().getSlot().getSpell() != null
                                        && rogueView.getSpell2().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell2.setText("" + rogueView.getSpell2().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell2.setText("");
                                }
                                if (rogueView.getSpell3().getSlot().getSpell() != null
                                        && rogueView.getSpell3().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell3.setText("" + rogueView.getSpell3().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell3.setText("");
                                }
                                if (rogueView.getSpell4().getSlot().getSpell() != null
                                        && rogueView.getSpell4().getSlot().getSpell().getActualColdown() != 0) {
                                    game.getResources().buttons.spell4.setText("" + rogueView.getSpell4().getSlot().getSpell().getActualColdown());
                                } else {
                                    game.getResources().buttons.spell4.setText("");
                                }
                                battle.setTurn(1);
                                occupied = 0;
                            } else {
                                occupied = 0;
                                battle.setTurn(battle.getTurn() + 1);
                            }
                        }
                        break;
                }
            }
            else if (battle.getEnemys().size() != 0) {
                // spellUsed 0 with an empty action list: the enemy finished without a spell. It is
                // turned to face the hero, spellUsed goes to -1 so this runs once, and the turn
                // passes on by the same last-enemy rule.
                if (battle.getEnemys().get(battle.getTurn() - 2).spellUsed == 0) {
                    if (battle.getEnemys().get(battle.getTurn() - 2).getActions().size == 0) {
                        battle.getEnemys().get(battle.getTurn() - 2).spellUsed = -1;
                        game.getDungeonController().setEnemyLastFrameFromCharacter(battle.getEnemys().get(battle.getTurn() - 2), rogueView.getHeroX(), rogueView.getHeroY());
                        if (battle.getTurn() == (battle.getEnemys().size() + 1)) {
                            game.getDungeonController().updateColdowns(rogueView, battle.getEnemys());
                            battle.setTurn(1);

                            if (rogueView.getSpell1().getSlot().getSpell() != null
                                    && rogueView.getSpell1().getSlot().getSpell().getActualColdown() != 0) {
                                game.getResources().buttons.spell1.setText("" + rogueView.getSpell1().getSlot().getSpell().getActualColdown());
                            } else {
                                game.getResources().buttons.spell1.setText("");
                            }
                            if (rogueView.getSpell2().getSlot().getSpell() != null
                                    && rogueView.getSpell2().getSlot().getSpell().getActualColdown() != 0) {
                                game.getResources().buttons.spell2.setText("" + rogueView.getSpell2().getSlot().getSpell().getActualColdown());
                            } else {
                                game.getResources().buttons.spell2.setText("");
                            }
                            if (rogueView.getSpell3().getSlot().getSpell() != null
                                    && rogueView.getSpell3().getSlot().getSpell().getActualColdown() != 0) {
                                game.getResources().buttons.spell3.setText("" + rogueView.getSpell3().getSlot().getSpell().getActualColdown());
                            } else {
                                game.getResources().buttons.spell3.setText("");
                            }
                            if (rogueView.getSpell4().getSlot().getSpell() != null
                                    && rogueView.getSpell4().getSlot().getSpell().getActualColdown() != 0) {
                                game.getResources().buttons.spell4.setText("" + rogueView.getSpell4().getSlot().getSpell().getActualColdown());
                            } else {
                                game.getResources().buttons.spell4.setText("");
                            }
                            occupied = 0;
                        } else {
                            occupied = 0;
                            battle.setTurn(battle.getTurn() + 1);
                        }
                    }
                }
            }
        }
        else {

            // Reached on the player's turn and whenever the enemy list is empty, so the spell HUD
            // is acted and shown only while the player may act.
            HUDStage.act(Gdx.graphics.getDeltaTime());
            HUDStage.draw();

        }
        spriteBatch.end();

        // Defeat runs once, when health is 0 or below and no window exists yet. The defeat count,
        // WASTED and the two flags are saved; clearing battle_check makes the next show() spawn
        // fresh enemies instead of using the battle's current list.
        if (rogueView.getHealth() <= 0 && finalLock == 0) {
            finalLock = 1;
            game.getPreferencesManager().increaseDefeats();
            //Logro WASTED
            game.getGameManager().unlockAchievement(GameManager.Achievement.WASTED);
            game.getPreferencesManager().save();
            game.getResources().battleSpellWindow.setVisible(false);
            game.getPreferencesManager().getPreferences().putBoolean("new_game", false);
            game.getPreferencesManager().getPreferences().putBoolean("battle_check", false);
            game.getPreferencesManager().save();
            // The window is created untouchable and enabled only after it is on its stage.
            Label deathLabel = new Label("You are death", game.getResources().styles.labelStyleFontin50);
            deathLabel.setColor(Color.RED);
            deathWindow = game.getResources().createWindow("", game.getResources().styles.windowStyleTooltip,
                    true, Touchable.disabled);
            deathWindow.add(deathLabel).padTop(30).padLeft(30).padRight(30).spaceBottom(30).row();

            // A WASTED unlock not yet shown (state 1, flag false) is stored and listed; TOOCOCKY
            // below is handled the same way, each with its own heading.
            if (!game.getPreferencesManager().getPreferences().getBoolean(game.getGameManager().getNameAchievements(GameManager.Achievement.WASTED))
                    && game.getGameManager().getStateAchievements(GameManager.Achievement.WASTED) == 1) {
                game.getPreferencesManager().getPreferences().putBoolean(game.getGameManager().getNameAchievements(GameManager.Achievement.WASTED), true);
                game.getPreferencesManager().save();
                deathWindow.add(new Label("Achievements", game.getResources().styles.labelStyleFontin40)).spaceBottom(25).padRight(30).padLeft(30).row();
                deathWindow.add(new Label(game.getGameManager().getNameAchievements(GameManager.Achievement.WASTED), game.getResources().styles.labelStyleFontin28)).padRight(30).padLeft(30).spaceBottom(10).row();
                deathWindow.add(new Label(game.getGameManager().getDescriptionAchievements(GameManager.Achievement.WASTED), game.getResources().styles.labelStyleFontin28)).padRight(30).padLeft(30).spaceBottom(10).row();
                deathWindow.add(new Label(game.getGameManager().getUnlockAchievements(GameManager.Achievement.WASTED), game.getResources().styles.labelStyleFontin28)).padRight(30).padLeft(30).spaceBottom(30).row();

            }
            if (!game.getPreferencesManager().getPreferences().getBoolean(game.getGameManager().getNameAchievements(GameManager.Achievement.TOOCOCKY))
                    && game.getGameManager().getStateAchievements(GameManager.Achievement.TOOCOCKY) == 1) {
                game.getPreferencesManager().getPreferences().putBoolean(game.getGameManager().getNameAchievements(GameManager.Achievement.TOOCOCKY), true);
                game.getPreferencesManager().save();
                deathWindow.add(new Label("Achievements", game.getResources().styles.labelStyleFontin40)).spaceBottom(25).padRight(30).padLeft(30).row();
                deathWindow.add(new Label(game.getGameManager().getNameAchievements(GameManager.Achievement.TOOCOCKY), game.getResources().styles.labelStyleFontin28)).padRight(30).padLeft(30).spaceBottom(10).row();
                deathWindow.add(new Label(game.getGameManager().getDescriptionAchievements(GameManager.Achievement.TOOCOCKY), game.getResources().styles.labelStyleFontin28)).padRight(30).padLeft(30).spaceBottom(10).row();
                deathWindow.add(new Label(game.getGameManager().getUnlockAchievements(GameManager.Achievement.TOOCOCKY), game.getResources().styles.labelStyleFontin28)).padRight(30).padLeft(30).spaceBottom(30).row();

            }

            // The finish-game button is the only way out, and input goes to deathStage alone so
            // nothing behind the window reacts.
            deathWindow.add(game.getResources().buttons.finishGameButton).padBottom(30);
            deathWindow.pack();
            deathWindow.setPosition(Gdx.graphics.getWidth()/2, Gdx.graphics.getHeight()/2, Align.center);
            deathWindow.setTransform(true);
            deathWindow.setScale(game.getGameManager().getScaleFactor());
            deathStage.addActor(deathWindow);
            deathStage.setVisible(true);
            deathWindow.setTouchable(Touchable.enabled);
            InputMultiplexer im = new InputMultiplexer(deathStage);
            Gdx.input.setInputProcessor(im);
        }
    }

    /**
     * Builds the battle each time the screen is shown: reset the flags, spawn or keep the enemies,
     * place the hero, build cameras and stages, install every listener and finally the input
     * chain. The order matters: enemies must exist before they are positioned, numbered and added
     * to battleStage, and the stages must exist before the multiplexer is built from them.
     */
    @Override
    public void show() {
        spriteBatch = new SpriteBatch();

        // The buttons are shared through the resources object, so their listeners are wired again
        // for this game, hero and dungeon.
        game.getResources().buttons.setListenerWinDeathDungeon(game.getGameManager(), game.getPreferencesManager());
        game.getResources().buttons.setListenerRestartDungeon(game, rogueView, dungeon);
        // The exit-dungeon button stays hidden and untouchable for the whole fight.
        game.getResources().buttons.exitDungeon.setVisible(false);
        game.getResources().buttons.exitDungeon.setTouchable(Touchable.disabled);
        // Every flag starts at its idle value, which the listeners test; for example a spell
        // button works only while attacking and playerAttack are both -1.
        buffUsed = new int[4];
        buffUsed[0] = 0;
        buffUsed[1] = 0;
        buffUsed[2] = 0;
        buffUsed[3] = 0;
        finalLock = 0;
        enemyAttacked = -1;
        playerAttack = -1;
        enemyAttack = -1;
        enemyDeath = -1;
        attacking = -1;
        spellActive = 0;
        occupied = 0;
        spellInformationWindowCheck = 0;
        // The shared log table is emptied so only this battle's lines appear.
        game.getResources().battleScrollTable.clear();
        // Counts one battle toward the boss counter, clamped at 0: 2 becomes 1, and 0 becomes -1
        // then 0.
        dungeon.setUnlock_boss_battle(dungeon.getUnlock_boss_battle() - 1);
        if(dungeon.getUnlock_boss_battle() < 0) dungeon.setUnlock_boss_battle(0);

        // battle_check false means a new encounter and spawns enemies; true keeps the battle's
        // enemy list and only starts the music.
        if (!game.getPreferencesManager().getPreferences().getBoolean("battle_check")) {

            if (battle.getType() == 0) {
                game.getGameManager().play(GameManager.Track.Boss);
                game.getGameManager().setCurrentTrack(GameManager.Track.Boss);
                // Picks a random boss: Math.random() * size lies in [0, size), so the cast gives 0
                // to size - 1. The boss pool must not be empty.
                int random = (int) (Math.random()*dungeon.bossEnemies.size());
                // A new Enemy built from the chosen entry, not the entry itself, goes into the
                // battle.
                Enemy enemy = new Enemy(dungeon.bossEnemies.get(random));
                battle.getEnemys().add(enemy);

            }
            else {

                // Other battles draw from the pool matching the dungeon category 0, 1 or 2; any
                // other category adds no enemies here.
                switch (dungeon.getCategory()) {
                    case 0:
                        game.getDungeonController().createEnemiesToBattle(battle.getEnemys(), dungeon.lowEnemies);
                        break;
                    case 1:
                        game.getDungeonController().createEnemiesToBattle(battle.getEnemys(), dungeon.midEnemies);
                        break;
                    case 2:
                        game.getDungeonController().createEnemiesToBattle(battle.getEnemys(), dungeon.highEnemies);
                        break;
                }
                game.getGameManager().play(GameManager.Track.Battle);
                game.getGameManager().setCurrentTrack(GameManager.Track.Battle);

            }
        }
        else {
            if (battle.getType() == 0) {
                game.getGameManager().play(GameManager.Track.Boss);
                game.getGameManager().setCurrentTrack(GameManager.Track.Boss);
            }
            else {
                game.getGameManager().play(GameManager.Track.Battle);
                game.getGameManager().setCurrentTrack(GameManager.Track.Battle);
            }
        }

        // Converts the hero's iso position to a grid cell; the int cast truncates toward zero.
        rogueView.setHeroX((int) (game.getDungeonController().IsoToCartesianX(rogueView.getX(), rogueView.getY())));
        rogueView.setHeroY((int) (game.getDungeonController().IsoToCartesianY(rogueView.getX(), rogueView.getY())));

        // If that cell is not marked 2, the hero moves to the first neighbour that is, tried in
        // the order +x, +y, -y, -x; if none is, the cell stays.
        if (dungeon.checkCoordinates[rogueView.getHeroX()][rogueView.getHeroY()] != 2) {

            if (dungeon.checkCoordinates[rogueView.getHeroX() + 1][rogueView.getHeroY()] == 2) {
                rogueView.setHeroX(rogueView.getHeroX() + 1);
                rogueView.setHeroY(rogueView.getHeroY());

            }
            else if (dungeon.checkCoordinates[rogueView.getHeroX()][rogueView.getHeroY() + 1] == 2) {
                rogueView.setHeroX(rogueView.getHeroX());
                rogueView.setHeroY(rogueView.getHeroY() + 1);
            }
            else if (dungeon.checkCoordinates[rogueView.getHeroX()][rogueView.getHeroY() - 1] == 2) {
                rogueView.setHeroX(rogueView.getHeroX());
                rogueView.setHeroY(rogueView.getHeroY() - 1);
            }
            else if (dungeon.checkCoordinates[rogueView.getHeroX() - 1][rogueView.getHeroY()] == 2) {
                rogueView.setHeroX(rogueView.getHeroX() - 1);
                rogueView.setHeroY(rogueView.getHeroY());

            }
        }

        //Set position to enemies
        game.getDungeonController().setEnemiesPosition(battle.getEnemys(), rogueView.getHeroX(), rogueView.getHeroY(),
                battle.getBaseX(), battle.getBaseY() , game.getGameManager().getWidthRoom(),
                game.getGameManager().getHeightRoom(),
                battle.checkCoordinates);

        // The hero sprite is moved to the exact iso position of the chosen cell so it lines up
        // with the grid.
        rogueView.setX(game.getDungeonController().twoDToIsoX(rogueView.getHeroX(), rogueView.getHeroY()));
        rogueView.setY(game.getDungeonController().twoDToIsoY(rogueView.getHeroX(), rogueView.getHeroY()));

        // Cell stored in the preferences without a save here.
        game.getPreferencesManager().getPreferences().putInteger("hero_x", rogueView.getHeroX());
        game.getPreferencesManager().getPreferences().putInteger("hero_y", rogueView.getHeroY());

        // y-down camera to match the flipped floor sprites. Zoom is 0.45 divided by the scale
        // factor, so a factor of 1.5 gives 0.3, a closer view.
        battleCamera = new OrthographicCamera();
        battleCamera.setToOrtho(true, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        battleCamera.zoom = 0.45f / game.getGameManager().getScaleFactor();
        // The view is centred on the iso position of cell base + (4, 3).
        float battleIsoXCorrected = (game.getDungeonController().twoDToIsoX(battle.getBaseX() + 4, battle.getBaseY() + 3));
        float battleIsoYCorrected = (game.getDungeonController().twoDToIsoY(battle.getBaseX() + 4, battle.getBaseY() + 3));
        battleCamera.update();

        //Set labels in the correct place in a new camera in ortogonal position
        labelBattleCamera = new OrthographicCamera();
        // y-up camera with the same zoom and centre, so the bar offsets from
        // battle.getIsoX()/getIsoY() land in the matching screen area.
        labelBattleCamera.setToOrtho(false, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        labelBattleCamera.zoom = 0.45f / game.getGameManager().getScaleFactor();
        labelBattleCamera.position.set(battleIsoXCorrected, battleIsoYCorrected, 0);
        labelBattleCamera.update();

        // The viewport wraps battleCamera, so battleStage and the tile pass share one camera; the
        // stage camera is then centred like the label camera.
        ExtendViewport mainViewport = new ExtendViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), battleCamera);
        battleStage = new GameStage(mainViewport, true);
        battleStage.getCamera().position.set(battleIsoXCorrected, battleIsoYCorrected, 0);
        //Logro ISHERE
        game.getGameManager().unlockISHERE(battle.getEnemys().size());
        //Logro PLAYTACTIC
        game.getGameManager().midLockPLAYTACTIC(battle.getEnemys().size());

        // The battle button listeners are told the number of enemies.
        game.getResources().buttons.setListenersBattles(game, rogueView, dungeon, battle.getEnemys().size());

        // The hero is turn 1 and enemy i gets turn i + 2 below, matching battle.getTurn(); render
        // renumbers the same way after a death.
        rogueView.turn = 1;
        for(int i = 0; i < battle.getEnemys().size(); i++){
            // Enemies are added before the hero, so the hero is drawn over them, and spell actors
            // after both so their effects act and draw on top.
            battleStage.addActor(battle.getEnemys().get(i));

        }
        battleStage.addActor(rogueView);

        if (rogueView.getSpell1().getSlot().getSpell() != null) battleStage.addActor(rogueView.getSpell1().getSlot().getSpell());
        if (rogueView.getSpell2().getSlot().getSpell() != null) battleStage.addActor(rogueView.getSpell2().getSlot().getSpell());
        if (rogueView.getSpell3().getSlot().getSpell() != null) battleStage.addActor(rogueView.getSpell3().getSlot().getSpell());
        if (rogueView.getSpell4().getSlot().getSpell() != null) battleStage.addActor(rogueView.getSpell4().getSlot().getSpell());

        for(int i = 0 ; i < battle.getEnemys().size() ; i++ ){

            battle.getEnemys().get(i).turn = i + 2;
            // 6000 marks an enemy's cell in the base grid; the hero's cell gets 6001 further down.
            battle.checkCoordinates[battle.getEnemys().get(i).getBaseX()][battle.getEnemys().get(i).getBaseY()] = 6000;
            // Enemy spells are built here so their actors can be added just below.
            battle.getEnemys().get(i).setSpellsByTypeAndRange(game.getAssetManager(), game.getGameManager());

            if (battle.getEnemys().get(i).getSpell1() != null) battleStage.addActor(battle.getEnemys().get(i).getSpell1());
            if (battle.getEnemys().get(i).getSpell2() != null) battleStage.addActor(battle.getEnemys().get(i).getSpell2());
            if (battle.getEnemys().get(i).getSpell3() != null) battleStage.addActor(battle.getEnemys().get(i).getSpell3());
            if (battle.getEnemys().get(i).getSpell4() != null) battleStage.addActor(battle.getEnemys().get(i).getSpell4());

        }

        //Set basic elements
        boxInformationStage = new GameStage(true);
        // This stage holds the shared battle log pane, and later the spell info window and its
        // toggle button.
        boxInformationStage.addActor(game.getResources().battleScrollPane);
        game.getResources().battleScrollTable.add(new Label("You enter in a battle", game.getResources().styles.labelStyleFontin22)).row();

        //Create header hud box
        game.getResources().createBattleSpellWindow(rogueView, game.getAssetManager(),game.getGameManager().getScaleFactor());
        // The HUD window is rebuilt above for this hero and scale factor and then put on its own
        // stage.
        HUDStage = new GameStage(true);
        HUDStage.addActor(game.getResources().battleSpellWindow);

        // Copies the base grid into the spell grid row by row; each row is cloned, so marks
        // written to checkCoordinatesSpell leave checkCoordinates as it is. This copy is taken
        // before the hero cell is marked 6001 below.
        for(int i = 0; i < battle.checkCoordinatesSpell.length; i++ ){

            battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();

        }

        // Each sprite is flipped vertically because the battle camera is y-down, then given its
        // own tint.
        spriteFloorBlue = game.getAssetManager().get("New/New.txt", TextureAtlas.class).createSprite("Floor", 1);
        spriteFloorBlue.flip(false, true);
        spriteFloorBlue.setColor(0.8f, 0.6f, 0.4f, 1.0f);
        spriteFloorGreen = game.getAssetManager().get("New/New.txt", TextureAtlas.class).createSprite("Floor", 1);
        spriteFloorGreen.flip(false, true);
        spriteFloorGreen.setColor(0.0f, 0.9f, 0.2f, 1.0f);
        characterFloor = game.getAssetManager().get("New/New.txt", TextureAtlas.class).createSprite("Floor", 1);
        characterFloor.flip(false, true);
        characterFloor.setColor(0.6f, 0.0f, 0.2f, 1.0f);
        // The hero's cell is marked 6001 and the battle base cell 2.
        battle.checkCoordinates[rogueView.getHeroX()][rogueView.getHeroY()] = 6001;
        battle.checkCoordinates[battle.getBaseX()][battle.getBaseY()] = 2;

        // The pause, options, pause table and help windows all live on pauseStage, the only stage
        // the pause and question buttons leave receiving input.
        deathStage = new GameStage(false);
        pauseStage = new GameStage(true);
        pauseStage.addActor(game.getResources().pauseWindow);
        pauseStage.addActor(game.getResources().windowOptions);
        pauseStage.addActor(game.getResources().pauseTable);
        pauseStage.addActor(game.getResources().battleQuestionWindow);

        // Half the room size, rounded down: a width of 9 gives 4, so the draw loops cover 2 x 4 +
        // 1 = 9 columns.
        floorWidth = (int) Math.floor(game.getGameManager().getWidthRoom() / 2);
        floorHeight = (int) Math.floor(game.getGameManager().getHeightRoom() / 2);

        spellInformationWindow = game.getResources().createWindow("",  game.getResources().styles.windowStyleTooltip, true, Touchable.enabled);
        spellInformationWindow.add(new Label("Spells",  game.getResources().styles.labelStyleFontin70)).padTop(20).padRight(20).spaceBottom(20).padLeft(20).row();
        // Each equipped spell's cooldown is set to 0 at the start of every battle, and its stats
        // are listed in the info window.
        if (rogueView.getSpell1().getSlot().getSpell() != null) {
            rogueView.getSpell1().getSlot().getSpell().setActualColdown(0);
            spellInformationWindow.add(new Label(rogueView.getSpell1().getSlot().getSpell().getName(), game.getResources().styles.labelStyleFontin40)).padRight(20).row();
            spellInformationWindow.add(new Label("Damage: " + rogueView.getSpell1().getSlot().getSpell().getDamage(), game.getResources().styles.labelStyleFontin40)).padRight(40).padLeft(40).row();
            spellInformationWindow.add(new Label("Magic damage: " + rogueView.getSpell1().getSlot().getSpell().getMagicDamage(), game.getResources().styles.labelStyleFontin40)).padRight(40).padLeft(40).row();
            spellInformationWindow.add(new Label("Coldown: " + rogueView.getSpell1().getSlot().getSpell().getColdown(), game.getResources().styles.labelStyleFontin40)).padRight(40).padLeft(40).spaceBottom(30).row();
        }
        if (rogueView.getSpell2().getSlot().getSpell() != null) {
            rogueView.getSpell2().getSlot().getSpell().setActualColdown(0);
            spellInformationWindow.add(new Label(rogueView.getSpell2().getSlot().getSpell().getName(), game.getResources().styles.labelStyleFontin40)).padRight(20).row();
            spellInformationWindow.add(new Label("Damage: " + rogueView.getSpell2().getSlot().getSpell().getDamage(), game.getResources().styles.labelStyleFontin40)).padRight(40).padLeft(40).row();
            spellInformationWindow.add(new Label("Magic damage: " + rogueView.getSpell2().getSlot().getSpell().getMagicDamage(), game.getResources().styles.labelStyleFontin40)).padRight(40).padLeft(40).row();
            spellInformationWindow.add(new Label("Coldown: " + rogueView.getSpell2().getSlot().getSpell().getColdown(), game.getResources().styles.labelStyleFontin40)).padRight(40).padLeft(40).spaceBottom(30).row();
        }
        if (rogueView.getSpell3().getSlot().getSpell() != null) {
            rogueView.getSpell3().getSlot().getSpell().setActualColdown(0);
            spellInformationWindow.add(new Label(rogueView.getSpell3().getSlot().getSpell().getName(), game.getResources().styles.labelStyleFontin40)).padRight(20).row();
            spellInformationWindow.add(new Label("Damage: " + rogueView.getSpell3().getSlot().getSpell().getDamage(), game.getResources().styles.labelStyleFontin40)).padRight(40).padLeft(40).row();
            spellInformationWindow.add(new Label("Magic damage: " + rogueView.getSpell3().getSlot().getSpell().getMagicDamage(), game.getResources().styles.labelStyleFontin40)).padRight(40).padLeft(40).row();
            spellInformationWindow.add(new Label("Coldown: " + rogueView.getSpell3().getSlot().getSpell().getColdown(), game.getResources().styles.labelStyleFontin40)).padRight(40).padLeft(40).spaceBottom(30).row();
        }
        if (rogueView.getSpell4().getSlot().getSpell() != null) {
            rogueView.getSpell4().getSlot().getSpell().setActualColdown(0);
            spellInformationWindow.add(new Label(rogueView.getSpell4().getSlot().getSpell().getName(), game.getResources().styles.labelStyleFontin40)).padRight(20).row();
            spellInformationWindow.add(new Label("Damage: " + rogueView.getSpell4().getSlot().getSpell().getDamage(), game.getResources().styles.labelStyleFontin40)).padRight(40).padLeft(40).row();
            spellInformationWindow.add(new Label("Magic damage: " + rogueView.getSpell4().getSlot().getSpell().getMagicDamage(), game.getResources().styles.labelStyleFontin40)).padRight(40).padLeft(40).row();
            spellInformationWindow.add(new Label("Coldown: " + rogueView.getSpell4().getSlot().getSpell().getColdown(), game.getResources().styles.labelStyleFontin40)).padRight(40).padLeft(40).spaceBottom(30).row();
        }

        // Spacer row at the bottom of the window.
        spellInformationWindow.add(new Label("", game.getResources().styles.labelStyleFontin22)).padBottom(5);
        spellInformationWindow.pack();
        // The window starts just past the right screen edge and may stay outside the stage; the
        // toggle button sits to its left so the button is what shows.
        spellInformationWindow.setKeepWithinStage(false);
        spellInformationWindow.setPosition(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()/2 - spellInformationWindow.getHeight()/2);
        game.getResources().buttons.spellInformationButton.setPosition(spellInformationWindow.getX() - 50 * game.getGameManager().getScaleFactor(), spellInformationWindow.getY() + spellInformationWindow.getHeight()/2);
        spellInformationWindow.setTransform(true);
        // Scaled about its left edge, so it grows rightwards and the left edge, which the toggle
        // button follows, stays put.
        spellInformationWindow.setOrigin(Align.left);
        spellInformationWindow.setScale(game.getGameManager().getScaleFactor());
        game.getResources().buttons.spellInformationButton.setTransform(true);
        game.getResources().buttons.spellInformationButton.setOrigin(Align.right);
        game.getResources().buttons.spellInformationButton.setScale(game.getGameManager().getScaleFactor());
        boxInformationStage.addActor(spellInformationWindow);
        boxInformationStage.addActor(game.getResources().buttons.spellInformationButton);
        // Shows 0 until the victory block writes the rolled amount.
        randomMoneyLabel = new Label("" + randomMoney,  game.getResources().styles.labelStyleFontin50);
        victoryStage = new GameStage(false);

        // Potions work once per battle: each potion listener disables its button after drinking,
        // and this re-enables both for the next fight.
        game.getResources().buttons.healthPotionButton.setTouchable(Touchable.enabled);
        game.getResources().buttons.manaPotionButton.setTouchable(Touchable.enabled);

        // Slides the spell info window in by one scaled width and hides the HUD and pause table,
        // or slides it back out and restores them, over 1.3 s. Each target is taken from the
        // current X, so a click during a slide moves the window a full width from where it is.
        game.getResources().buttons.setListener(game.getResources().buttons.spellInformationButton, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MoveToAction action = new MoveToAction();
                if (spellInformationWindowCheck == 0) {
                    game.getResources().pauseTable.setVisible(false);
                    game.getResources().pauseTable.setTouchable(Touchable.disabled);
                    HUDStage.setVisible(false);
                    game.getResources().battleSpellWindow.setTouchable(Touchable.disabled);
                    action.setPosition(spellInformationWindow.getX() - spellInformationWindow.
                            getWidth() * game.getGameManager().getScaleFactor(), spellInformationWindow.getY());
                    spellInformationWindowCheck = 1;

                }
                else {
                    game.getResources().pauseTable.setVisible(true);
                    game.getResources().pauseTable.setTouchable(Touchable.enabled);
                    HUDStage.setVisible(true);
                    game.getResources().battleSpellWindow.setTouchable(Touchable.enabled);
                    action.setPosition(spellInformationWindow.getX() + spellInformationWindow.
                            getWidth() *  game.getGameManager().getScaleFactor(), spellInformationWindow.getY());
                    spellInformationWindowCheck = 0;

                }
                action.setDuration(1.3f);
                spellInformationWindow.addAction(action);
            }
        });

        // Opens the help window over a hidden HUD; only pauseStage receives input until the close
        // button restores the full chain.
        game.getResources().buttons.setListener(game.getResources().buttons.questionButton, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                HUDStage.setVisible(false);
                game.getResources().battleSpellWindow.setTouchable(Touchable.disabled);
                game.getResources().battleQuestionWindow.setVisible(true);
                game.getResources().battleQuestionWindow.setTouchable(Touchable.enabled);
                game.getResources().pauseTable.setTouchable(Touchable.disabled);
                game.getResources().pauseTable.setVisible(false);
                InputMultiplexer im = new InputMultiplexer(pauseStage);
                Gdx.input.setInputProcessor(im);
            }
        });

        // Undoes the question button and also hides the normal question window; im here is the
        // field holding the full chain.
        game.getResources().buttons.setListener(game.getResources().buttons.closeQuestionButtonBattle, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                HUDStage.setVisible(true);
                game.getResources().battleSpellWindow.setTouchable(Touchable.enabled);
                game.getResources().battleQuestionWindow.setVisible(false);
                game.getResources().battleQuestionWindow.setTouchable(Touchable.disabled);
                game.getResources().normalQuestionWindow.setTouchable(Touchable.disabled);
                game.getResources().normalQuestionWindow.setVisible(false);
                game.getResources().pauseTable.setTouchable(Touchable.enabled);
                game.getResources().pauseTable.setVisible(true);
                Gdx.input.setInputProcessor(im);
            }
        });

        // Returns from options to the pause menu; on Android with the online option on, online
        // achievements are checked.
        game.getResources().buttons.setListener(game.getResources().buttons.exitButtonOptions, new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                game.getResources().windowOptions.setVisible(false);
                game.getResources().windowOptions.setTouchable(Touchable.disabled);
                game.getResources().pauseWindow.setVisible(true);
                game.getResources().pauseWindow.setTouchable(Touchable.enabled);
                if(game.getPreferencesManager().getOnlineOption() && Gdx.app.getType() == Application.ApplicationType.Android){
                    game.getPreferencesManager().checkOnlineAchievements(game.getServiceManager());
                }
            }
        });

        // Pause hides the HUD and narrows input to pauseStage, so taps reach neither battleStage
        // nor touchUp.
        game.getResources().buttons.setListener(game.getResources().buttons.pauseButton, new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                HUDStage.setVisible(false);
                game.getResources().battleSpellWindow.setTouchable(Touchable.disabled);
                game.getResources().pauseTable.setTouchable(Touchable.disabled);
                game.getResources().pauseTable.setVisible(false);
                game.getResources().pauseWindow.setVisible(true);
                game.getResources().pauseWindow.setTouchable(Touchable.enabled);
                InputMultiplexer im = new InputMultiplexer(pauseStage);
                Gdx.input.setInputProcessor(im);
            }
        });

        // Resume shows the HUD again and restores the full input chain kept in the field.
        game.getResources().buttons.setListener(game.getResources().buttons.reanudeButton, new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                HUDStage.setVisible(true);
                game.getResources().battleSpellWindow.setTouchable(Touchable.enabled);
                game.getResources().pauseWindow.setTouchable(Touchable.disabled);
                game.getResources().pauseWindow.setVisible(false);
                game.getResources().pauseTable.setVisible(true);
                game.getResources().pauseTable.setTouchable(Touchable.enabled);
                Gdx.input.setInputProcessor(im);

            }
        });

        // The online checkbox is ticked only on Android with a signed-in service.
        game.getResources().buttons.setListener(game.getResources().buttons.settingsButton, new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (Gdx.app.getType() == Application.ApplicationType.Android && game.getServiceManager().isSignedIn()) {
                    game.getResources().buttons.checkBoxOnline.setChecked(true);
                } else {
                    game.getResources().buttons.checkBoxOnline.setChecked(false);
                }
                game.getResources().windowOptions.setVisible(true);
                game.getResources().windowOptions.setTouchable(Touchable.enabled);
                game.getResources().pauseWindow.setVisible(false);
                game.getResources().pauseWindow.setTouchable(Touchable.disabled);

            }
        });

        // Passing works only on the player's turn and hands play straight to turn 2.
        game.getResources().buttons.setListener(game.getResources().buttons.endTurn, new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {

                if (battle.getTurn() == 1) {
                    game.getResources().battleScrollTable.add(new Label("You pass your turn", game.getResources().styles.labelStyleFontin22)).row();
                    battle.setTurn(battle.getTurn() + 1);
                }
            }
        });

        // Drinks the health potion on the player's turn. Healing is capped: at 80/100 with a 30
        // potion, 110 is not below 100, so health becomes 100. The button is then disabled, its
        // images swapped and the potion removed from its slot; at full health only an error sound
        // and a log line result.
        game.getResources().buttons.healthPotionButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (battle.getTurn() == 1) {
                    game.getGameManager().vibrate(GameManager.Lenght.Short);
                    if (rogueView.getHealth() != rogueView.getMaxHealth()) {
                        if (rogueView.getHealth() + rogueView.getHealthPotionSlot().getSlot().getItem().getHealth() < rogueView.getMaxHealth()) {
                            rogueView.setHealth(rogueView.getHealth() + rogueView.getHealthPotionSlot().getSlot().getItem().getHealth());
                        } else {
                            rogueView.setHealth(rogueView.getMaxHealth());
                        }
                        game.getGameManager().play(GameManager.Fx.drink);
                        game.getResources().buttons.healthPotionButton.setTouchable(Touchable.disabled);
                        game.getResources().buttons.healthPotionButton.getStyle().up = new SpriteDrawable(new Sprite(game.getAssetManager().get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("attack_mask")));
                        game.getResources().buttons.healthPotionButton.getStyle().down = new SpriteDrawable(new Sprite(game.getAssetManager().get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("attack_mask")));
                        rogueView.getHealthPotionSlot().getSlot().removeItem();
                        bar_hp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth() * (1.0f * rogueView.getHealth() / rogueView.getMaxHealth())));
                        hpLabel.setText(rogueView.getHealth() + "/" + rogueView.getMaxHealth());
                    }
                    else {
                        game.getGameManager().play(GameManager.Fx.error);
                        game.getResources().battleScrollTable.add(new Label("Your HP is full", game.getResources().styles.labelStyleFontin22)).row();
                    }
                }
            }
        });

        // Mana potion, under the same rules as the health potion.
        game.getResources().buttons.manaPotionButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (battle.getTurn() == 1) {
                    game.getGameManager().vibrate(GameManager.Lenght.Short);
                    if (rogueView.getMana() != rogueView.getMaxMana()) {
                        if (rogueView.getMana() + rogueView.getManaPotionSlot().getSlot().getItem().getMana() < rogueView.getMaxMana()) {
                            rogueView.setMana(rogueView.getMana() + rogueView.getManaPotionSlot().getSlot().getItem().getMana());
                        } else {
                            rogueView.setMana(rogueView.getMaxMana());
                        }
                        game.getGameManager().play(GameManager.Fx.drink);
                        game.getResources().buttons.manaPotionButton.setTouchable(Touchable.disabled);
                        game.getResources().buttons.manaPotionButton.getStyle().up = new SpriteDrawable(new Sprite(game.getAssetManager().get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("attack_mask")));
                        game.getResources().buttons.manaPotionButton.getStyle().down = new SpriteDrawable(new Sprite(game.getAssetManager().get("SpellArmor/SpellArmor.atlas", TextureAtlas.class).findRegion("attack_mask")));
                        rogueView.getManaPotionSlot().getSlot().removeItem();
                        bar_mp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_mp.png", Texture.class).getWidth() * (1.0f * rogueView.getMana() / rogueView.getMaxMana())));
                        mpLabel.setText(rogueView.getMana() + "/" + rogueView.getMaxMana());
                    }
                    else {
                        game.getGameManager().play(GameManager.Fx.error);
                        game.getResources().battleScrollTable.add(new Label("Your MP is full", game.getResources().styles.labelStyleFontin22)).row();
                    }
                }
            }
        });

        // A spell may be used on the player's turn with enough mana, cooldown 0 and nothing
        // pending (attacking and playerAttack both -1). A buff (getBuffOrDamage 1) is applied to
        // the hero at once and attacking is set, so render logs it and ends the turn; a damage
        // spell instead toggles its targeting overlay.
        game.getResources().buttons.spell1.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (battle.getTurn() == 1 && rogueView.getMana() >= rogueView.getSpell1().getSlot().getSpell().getMana()
                        && rogueView.getSpell1().getSlot().getSpell().getActualColdown() == 0
                        && attacking == -1
                        && playerAttack == -1) {
                    game.getGameManager().play(GameManager.Fx.click);
                    game.getGameManager().vibrate(GameManager.Lenght.Short);
                    if (rogueView.getSpell1().getSlot().getSpell().getBuffOrDamage() == 1) {
                        // A null target: the spell acts on the hero alone.
                        game.getDungeonController().activateSpell(null, rogueView.getSpell1().getSlot().getSpell(), rogueView);
                        // Armor or magic-defense buffs are flagged so the victory block can take
                        // them back.
                        if(rogueView.getSpell1().getSlot().getSpell().getArmor() != 0 || rogueView.getSpell1().getSlot().getSpell().getMagicDefense() != 0){
                            buffUsed[0] = 1;
                        }
                        if (game.getGameManager().isSound()) rogueView.getSpell1().getSlot().getSpell().getSpellSound().play();
                        bar_hp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth() * (rogueView.getHealth() * 1.0f / rogueView.getMaxHealth())));
                        bar_mp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_mp.png", Texture.class).getWidth() * (rogueView.getMana() * 1.0f / rogueView.getMaxMana())));
                        hpLabel.setText(rogueView.getHealth() + "/" + rogueView.getMaxHealth());
                        mpLabel.setText(rogueView.getMana() + "/" + rogueView.getMaxMana());
                        attacking = 1;
                    }
                    else {
                        // A second press, or a press while another damage spell is being aimed,
                        // clears the overlay and sets spellActive to 0 instead of switching
                        // spells.
                        if (spellActive != 0) {
                            spellActive = 0;
                            for (int i = 0; i < battle.checkCoordinatesSpell.length; i++) {
                                battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();
                            }
                        }
                        else {
                            // spellActive records this slot; the grid is reset and the controller
                            // marks the valid target cells that touchUp then checks.
                            spellActive = 1;
                            for (int i = 0; i < battle.checkCoordinatesSpell.length; i++) {
                                battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();
                            }
                            game.getDungeonController().selectValidPositionSpell(battle.checkCoordinates, battle.checkCoordinatesSpell, rogueView.getSpell1().getSlot().getSpell(),
                                    rogueView.getHeroX(), rogueView.getHeroY());

                        }
                    }
                }
                else {
                    game.getResources().battleScrollTable.add(new Label("You can't use this spell", game.getResources().styles.labelStyleFontin28)).row();
                }
            }
        });

        // Slots 2, 3 and 4 repeat the slot 1 listener with their own spell, buffUsed index and
        // spellActive value.
        game.getResources().buttons.spell2.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (battle.getTurn() == 1 && rogueView.getMana() >= rogueView.getSpell2().getSlot().getSpell().getMana()
                        && rogueView.getSpell2().getSlot().getSpell().getActualColdown() == 0
                        && attacking == -1
                        && playerAttack == -1) {
                    game.getGameManager().play(GameManager.Fx.click);
                    game.getGameManager().vibrate(GameManager.Lenght.Short);
                    if (rogueView.getSpell2().getSlot().getSpell().getBuffOrDamage() == 1) {
                        game.getDungeonController().activateSpell(null, rogueView.getSpell2().getSlot().getSpell(), rogueView);
                        if(rogueView.getSpell2().getSlot().getSpell().getArmor() != 0 || rogueView.getSpell2().getSlot().getSpell().getMagicDefense() != 0){
                            buffUsed[1] = 1;
                        }
                        if (game.getGameManager().isSound()) rogueView.getSpell2().getSlot().getSpell().getSpellSound().play();
                        attacking = 2;
                        bar_hp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth() * (rogueView.getHealth() * 1.0f / rogueView.getMaxHealth())));
                        bar_mp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_mp.png", Texture.class).getWidth() * (rogueView.getMana() * 1.0f / rogueView.getMaxMana())));
                        hpLabel.setText(rogueView.getHealth() + "/" + rogueView.getMaxHealth());
                        mpLabel.setText(rogueView.getMana() + "/" + rogueView.getMaxMana());
                    }
                    else {
                        if (spellActive != 0) {
                            spellActive = 0;
                            for (int i = 0; i < battle.checkCoordinatesSpell.length; i++) {
                                battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();
                            }
                        }
                        else {
                            spellActive = 2;
                            for (int i = 0; i < battle.checkCoordinatesSpell.length; i++) {
                                battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();

                            }
                            game.getDungeonController().selectValidPositionSpell(battle.checkCoordinates, battle.checkCoordinatesSpell, rogueView.getSpell2().getSlot().getSpell(),
                                    rogueView.getHeroX(), rogueView.getHeroY());

                        }
                    }
                }
                else {
                    game.getResources().battleScrollTable.add(new Label("You can't use this spell", game.getResources().styles.labelStyleFontin28)).row();
                }
            }
        });

        game.getResources().buttons.spell3.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (battle.getTurn() == 1 && rogueView.getMana() >= rogueView.getSpell3().getSlot().getSpell().getMana()
                        && rogueView.getSpell3().getSlot().getSpell().getActualColdown() == 0
                        && attacking == -1
                        && playerAttack == -1) {
                    game.getGameManager().play(GameManager.Fx.click);
                    game.getGameManager().vibrate(GameManager.Lenght.Short);
                    if (rogueView.getSpell3().getSlot().getSpell().getBuffOrDamage() == 1) {
                        game.getDungeonController().activateSpell(null, rogueView.getSpell3().getSlot().getSpell(), rogueView);
                        if(rogueView.getSpell3().getSlot().getSpell().getBuffOrDamage() == 1 && (rogueView.getSpell3().getSlot().getSpell().getArmor() != 0 || rogueView.getSpell3().getSlot().getSpell().getMagicDefense() != 0)){
                            buffUsed[2] = 1;
                        }
                        if (game.getGameManager().isSound()) rogueView.getSpell3().getSlot().getSpell().getSpellSound().play();
                        attacking = 3;
                        bar_hp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth() * (rogueView.getHealth() * 1.0f / rogueView.getMaxHealth())));
                        bar_mp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_mp.png", Texture.class).getWidth() * (rogueView.getMana() * 1.0f / rogueView.getMaxMana())));
                        hpLabel.setText(rogueView.getHealth() + "/" + rogueView.getMaxHealth());
                        mpLabel.setText(rogueView.getMana() + "/" + rogueView.getMaxMana());
                    }
                    else {
                        if (spellActive != 0) {
                            spellActive = 0;
                            for (int i = 0; i < battle.checkCoordinatesSpell.length; i++) {
                                battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();
                            }
                        }
                        else {
                            spellActive = 3;
                            for (int i = 0; i < battle.checkCoordinatesSpell.length; i++) {
                                battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();

                            }
                            game.getDungeonController().selectValidPositionSpell(battle.checkCoordinates, battle.checkCoordinatesSpell, rogueView.getSpell3().getSlot().getSpell(),
                                    rogueView.getHeroX(), rogueView.getHeroY());

                        }

                    }
                }
                else {
                    game.getResources().battleScrollTable.add(new Label("You can't use this spell", game.getResources().styles.labelStyleFontin28)).row();
                }
            }
        });

        game.getResources().buttons.spell4.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (battle.getTurn() == 1 && rogueView.getMana() >= rogueView.getSpell4().getSlot().getSpell().getMana()
                        && rogueView.getSpell4().getSlot().getSpell().getActualColdown() == 0
                        && attacking == -1
                        && playerAttack == -1){
                    game.getGameManager().play(GameManager.Fx.click);
                    game.getGameManager().vibrate(GameManager.Lenght.Short);
                    if (rogueView.getSpell4().getSlot().getSpell().getBuffOrDamage() == 1) {
                        game.getDungeonController().activateSpell(null, rogueView.getSpell4().getSlot().getSpell(), rogueView);
                        if(rogueView.getSpell4().getSlot().getSpell().getArmor() != 0 || rogueView.getSpell4().getSlot().getSpell().getMagicDefense() != 0){
                            buffUsed[3] = 1;
                        }
                        if (game.getGameManager().isSound()) rogueView.getSpell4().getSlot().getSpell().getSpellSound().play();
                        attacking = 4;
                        bar_hp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth() * (rogueView.getHealth() * 1.0f / rogueView.getMaxHealth())));
                        bar_mp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_mp.png", Texture.class).getWidth() * (rogueView.getMana() * 1.0f / rogueView.getMaxMana())));
                        hpLabel.setText(rogueView.getHealth() + "/" + rogueView.getMaxHealth());
                        mpLabel.setText(rogueView.getMana() + "/" + rogueView.getMaxMana());
                    }
                    else {
                        if (spellActive != 0) {
                            spellActive = 0;
                            for (int i = 0; i < battle.checkCoordinatesSpell.length; i++) {
                                battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();
                            }
                        }
                        else {
                            spellActive = 4;
                            for (int i = 0; i < battle.checkCoordinatesSpell.length; i++) {
                                battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();

                            }
                            game.getDungeonController().selectValidPositionSpell(battle.checkCoordinates, battle.checkCoordinatesSpell,
                                    rogueView.getSpell4().getSlot().getSpell(), rogueView.getHeroX(), rogueView.getHeroY());

                        }
                    }
                }
                else {
                    game.getResources().battleScrollTable.add(new Label("You can't use this spell", game.getResources().styles.labelStyleFontin28)).row();
                }
            }
        });

        // Drawn every frame in the label pass at a fixed offset from the battle origin.
        damageTime = new Label("", game.getResources().styles.labelStyleFontin22);
        damageTime.setPosition(battle.getIsoX() + 551, battle.getIsoY() - 150);

        // Each region starts at the texture origin with its full size; the two fill regions are
        // cut to the current fraction just below.
        backgroundHP = new TextureRegion(game.getAssetManager().get("GUI/backgroundHP.png", Texture.class),
                game.getAssetManager().get("GUI/backgroundHP.png", Texture.class).getWidth(),
                game.getAssetManager().get("GUI/backgroundHP.png", Texture.class).getHeight());
        backgroundMP = new TextureRegion(game.getAssetManager().get("GUI/backgroundMP.png", Texture.class),
                game.getAssetManager().get("GUI/backgroundMP.png", Texture.class).getWidth(),
                game.getAssetManager().get("GUI/backgroundMP.png", Texture.class).getHeight());
        bar_hp = new TextureRegion(game.getAssetManager().get("GUI/bar_hp.png", Texture.class),
                game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth(),
                game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getHeight());
        bar_mp = new TextureRegion(game.getAssetManager().get("GUI/bar_mp.png", Texture.class),
                game.getAssetManager().get("GUI/bar_mp.png", Texture.class).getWidth(),
                game.getAssetManager().get("GUI/bar_mp.png", Texture.class).getHeight());

        // Initial fill: mana 40/80 on a 200 px texture gives a 100 px region.
        bar_hp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_hp.png", Texture.class).getWidth() * (1.0f * rogueView.getHealth() /rogueView.getMaxHealth())));
        bar_mp.setRegionWidth((int) (game.getAssetManager().get("GUI/bar_mp.png", Texture.class).getWidth() * (1.0f * rogueView.getMana() /rogueView.getMaxMana())));

        hpLabel = new Label("" + rogueView.getHealth() + "/" + rogueView.getMaxHealth(), game.getResources().styles.labelStyleFontin28);
        hpLabel.setPosition(battle.getIsoX() - 355, battle.getIsoY() + 292);
        mpLabel = new Label("" + rogueView.getMana() + "/" + rogueView.getMaxMana(), game.getResources().styles.labelStyleFontin28);
        mpLabel.setPosition(battle.getIsoX() - 355, battle.getIsoY() + 263);

        // Input order: info box first, then pause, HUD, battle stage, and this screen last, so a
        // tap handled by any window or button does not reach touchUp.
        im = new InputMultiplexer(boxInformationStage, pauseStage, HUDStage, battleStage,this );
        Gdx.input.setInputProcessor(im);

    }

    @Override
    public void resize (int width, int height) {

    }

    @Override
    public void pause () {
    }

    @Override
    public void resume () {
    }

    /**
     * hide() and the other empty lifecycle methods keep the stages and input processor as they are
     * until dispose().
     */
    @Override
    public void hide () {
    }

    /**
     * The global input processor is cleared before anything is disposed, so no event can reach a
     * released stage; the stages and batch are released only here.
     */
    @Override
    public void dispose () {
        Gdx.input.setInputProcessor(null);
        battleStage.dispose();
        HUDStage.dispose();
        boxInformationStage.dispose();
        victoryStage.dispose();
        deathStage.dispose();
        pauseStage.dispose();
        spriteBatch.dispose();
    }

    /**
     * Key and move events are ignored and returned false so other processors may take them.
     */
    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    /**
     * Handles a released tap that no stage took. With a spell being aimed the tap picks a target;
     * with none it tries to move the hero.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        // && binds tighter than ||, so the body runs on the player's turn with the HUD visible, or
        // whenever a player attack is already pending.
        if (battle.getTurn() == 1 && HUDStage.isVisible() || playerAttack != -1) {
            if (spellActive != 0) {
                switch (spellActive) {
                    case 1:
                        // Only damage spells with attack 0 and no cooldown can pick a target.
                        // attackEnemy returns the index of the enemy under the tap among valid
                        // cells, or -1; on a hit the hero faces it, playerAttack records the slot
                        // and the hero enters melee (range 3 or less, state 2) or cast (state 3),
                        // after which render applies the damage.
                        if (rogueView.getSpell1().getSlot().getSpell().getBuffOrDamage() == 0 && rogueView.getSpell1().getSlot().getSpell().getAttack() == 0
                                && rogueView.getSpell1().getSlot().getSpell().getActualColdown() == 0) {

                            enemyAttacked = game.getDungeonController().attackEnemy(battle.checkCoordinates, battle.checkCoordinatesSpell, battle.getEnemys(),
                                    battleCamera, screenX, screenY, battleStage.getViewport());
                            if (enemyAttacked != -1) {
                                game.getGameManager().play(GameManager.Fx.click);
                                game.getDungeonController().setCharacterPositionFromEnemyToAttack(rogueView, battle.getEnemys().get(enemyAttacked).getBaseX(), battle.getEnemys().get(enemyAttacked).getBaseY());
                                playerAttack = 1;
                                rogueView.stateTime = 0.0f;
                                if (rogueView.getSpell1().getSlot().getSpell().getWidthRange() <= 3) {
                                    rogueView.setPlayerState(2);
                                } else {
                                    rogueView.setPlayerState(3);
                                }
                            } else {
                                game.getGameManager().play(GameManager.Fx.error);
                            }
                        }
                        break;
                    // Slots 2, 3 and 4 match slot 1 except that no click sound plays on a hit.
                    case 2:
                        if (rogueView.getSpell2().getSlot().getSpell().getBuffOrDamage() == 0 && rogueView.getSpell2().getSlot().getSpell().getAttack() == 0
                                && rogueView.getSpell2().getSlot().getSpell().getActualColdown() == 0) {

                            enemyAttacked = game.getDungeonController().attackEnemy(battle.checkCoordinates, battle.checkCoordinatesSpell, battle.getEnemys(),
                                    battleCamera, screenX, screenY, battleStage.getViewport());
                            if (enemyAttacked != -1) {
                                game.getDungeonController().setCharacterPositionFromEnemyToAttack(rogueView, battle.getEnemys().get(enemyAttacked).getBaseX(), battle.getEnemys().get(enemyAttacked).getBaseY());
                                playerAttack = 2;
                                rogueView.stateTime = 0.0f;
                                if (rogueView.getSpell2().getSlot().getSpell().getWidthRange() <= 3) {
                                    rogueView.setPlayerState(2);
                                } else {
                                    rogueView.setPlayerState(3);
                                }
                            } else {
                                game.getGameManager().play(GameManager.Fx.error);
                            }
                        }
                        break;
                    case 3:
                        if (rogueView.getSpell3().getSlot().getSpell().getBuffOrDamage() == 0 && rogueView.getSpell3().getSlot().getSpell().getAttack() == 0
                                && rogueView.getSpell3().getSlot().getSpell().getActualColdown() == 0) {

                            enemyAttacked = game.getDungeonController().attackEnemy(battle.checkCoordinates, battle.checkCoordinatesSpell, battle.getEnemys(),
                                    battleCamera, screenX, screenY, battleStage.getViewport());
                            if (enemyAttacked != -1) {
                                game.getDungeonController().setCharacterPositionFromEnemyToAttack(rogueView, battle.getEnemys().get(enemyAttacked).getBaseX(), battle.getEnemys().get(enemyAttacked).getBaseY());
                                playerAttack = 3;
                                rogueView.stateTime = 0.0f;
                                if (rogueView.getSpell3().getSlot().getSpell().getWidthRange() <= 3) {
                                    rogueView.setPlayerState(2);
                                } else {
                                    rogueView.setPlayerState(3);
                                }
                            } else {
                                game.getGameManager().play(GameManager.Fx.error);
                            }
                        }
                        break;
                    case 4:
                        if (rogueView.getSpell4().getSlot().getSpell().getBuffOrDamage() == 0 && rogueView.getSpell4().getSlot().getSpell().getAttack() == 0
                                && rogueView.getSpell4().getSlot().getSpell().getActualColdown() == 0) {
                            enemyAttacked = game.getDungeonController().attackEnemy(battle.checkCoordinates, battle.checkCoordinatesSpell, battle.getEnemys(),
                                    battleCamera, screenX, screenY, battleStage.getViewport());
                            if (enemyAttacked != -1) {
                                game.getDungeonController().setCharacterPositionFromEnemyToAttack(rogueView, battle.getEnemys().get(enemyAttacked).getBaseX(), battle.getEnemys().get(enemyAttacked).getBaseY());
                                playerAttack = 4;
                                rogueView.stateTime = 0.0f;
                                if (rogueView.getSpell4().getSlot().getSpell().getWidthRange() <= 3) {
                                    rogueView.setPlayerState(2);
                                } else {
                                    rogueView.setPlayerState(3);
                                }
                            } else {
                                game.getGameManager().play(GameManager.Fx.error);
                            }
                        }
                        break;
                }
            } else {
                // Tap to world coordinates through the stage viewport's screen area, then from iso
                // to grid coordinates.
                Vector3 worldCoordinates = battleCamera.unproject(new Vector3(screenX, screenY, 0), battleStage.getViewport().getScreenX(),
                        battleStage.getViewport().getScreenY(), battleStage.getViewport().getScreenWidth(),
                        battleStage.getViewport().getScreenHeight());
                float x = game.getDungeonController().IsoToCartesianX(worldCoordinates.x, worldCoordinates.y);
                float y = game.getDungeonController().IsoToCartesianY(worldCoordinates.x, worldCoordinates.y);
                // A move is accepted only onto a cell marked 160 in the spell grid.
                if (game.getDungeonController().checkElement(battle.checkCoordinatesSpell, x, y, 160)) {

                    // The overlay is cleared and the hero's cell is set to 2 in both grids before
                    // the move.
                    for (int i = 0; i < battle.checkCoordinatesSpell.length; i++) {
                        battle.checkCoordinatesSpell[i] = battle.checkCoordinates[i].clone();
                    }
                    battle.checkCoordinates[rogueView.getHeroX()][rogueView.getHeroY()] = 2;
                    battle.checkCoordinatesSpell[rogueView.getHeroX()][rogueView.getHeroY()] = 2;
                    // The walk sound plays only when the move call returns true.
                    if (game.getDungeonController().moveCharacterBattle(dungeon.getNodes(), battle.checkCoordinates, rogueView,
                            game.getGameManager().getWidthDungeon(), battleCamera, screenX, screenY,
                            battleStage.getViewport(), battle.getBaseX(),
                            battle.getBaseY(), floorWidth)){
                        if (game.getGameManager().isSound()) rogueView.getWalkSound().play();
                    }
                    // The hero's cell is read again after the move call, so 6001 lands on the cell
                    // the hero now holds.
                    battle.checkCoordinates[rogueView.getHeroX()][rogueView.getHeroY()] = 6001;
                    battle.checkCoordinatesSpell[rogueView.getHeroX()][rogueView.getHeroY()] = 6001;
                    // Logro PLAYTACTIC
                    game.getGameManager().lockPLAYTACTIC();
                    // attacking = 0 tells render to end the turn once the walk actions drain.
                    attacking = 0;
                    game.getResources().battleScrollTable.add(new Label("Player moves to another place", game.getResources().styles.labelStyleFontin22)).row();
                }
            }
        }
        // Always false; this is the last processor in the chain.
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        // Wheel zoom on the battle camera only: one notch with amountY = 1 adds 0.3 to zoom,
        // widening the view, while labelBattleCamera and the HUD stay as they are.
        battleCamera.zoom += amountY * 0.3f;
        return false;
    }
}
