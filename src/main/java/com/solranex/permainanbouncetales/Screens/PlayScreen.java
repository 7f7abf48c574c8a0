package com.solranex.permainanbouncetales.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Scenes.Controller;
import com.solranex.permainanbouncetales.Scenes.Hud;
import com.solranex.permainanbouncetales.Scenes.OverMenu;
import com.solranex.permainanbouncetales.Scenes.PauseButton;
import com.solranex.permainanbouncetales.Scenes.Scenes;
import com.solranex.permainanbouncetales.Scenes.WinMenu;
import com.solranex.permainanbouncetales.Sprites.Player.Ball;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Ring;
import com.solranex.permainanbouncetales.Tools.B2WorldCreator;
import com.solranex.permainanbouncetales.Tools.CameraStyle;
import com.solranex.permainanbouncetales.Tools.WorldContactListener;

/**
 * Gameplay for one level. It loads "level/level<n>.tmx", builds Box2D bodies from the map, and
 * swaps scenes between the pause button and the lose or win overlay.
 */
public class PlayScreen implements Screen{

    public int level;
    public boolean isLose;
    public Controller controller;
    public float levelWidth = 0, levelHeight = 0, x, y;
    public float startX, startY, width, height;
    public boolean isPaused;
    public boolean isWin;
    public boolean set;
    public Scenes scenes;
    public B2WorldCreator creator;
    private float max = 5.2f, timer = 0;
    public Vector2 lastPos = new Vector2();
    private Bounce game;
    //camera
    public OrthographicCamera gameCam;
    private Viewport gamePort;
     //tiledMap
    private TiledMap map;
    private OrthogonalTiledMapRenderer renderer;

    //Box2d Variable
    private World world;
    private Box2DDebugRenderer b2dr;

    //Sprites
    public Ball player;
    @SuppressWarnings("FieldCanBeLocal")
    public boolean isMusicAllow, isSoundAllow;
    public Music music;
    public Sound sound;


    public PlayScreen(Bounce game, int level) {

        this.game = game;
        this.level = level;

        //initialized cam used to follow our player through our game world
        gameCam = new OrthographicCamera();

        //vport maintain virtual aspect ratio despite screen size
        gamePort = new StretchViewport(Bounce.V_WIDTH / Bounce.PPM, Bounce.V_HEIGHT / Bounce.PPM);

        //load our map and setup our map renderer
        TmxMapLoader mapLoader = new TmxMapLoader();
        map = mapLoader.load("level/level" + level + ".tmx");

        // Map drawn at 1/60, so 60 map pixels make one world unit.
        renderer = new OrthogonalTiledMapRenderer(map, 1 / Bounce.PPM);
        //asking to render the camera correctly at what I set before, because of this line I have to not specialize gamePort width and height
        gameCam.setToOrtho(false, Bounce.V_WIDTH * 2 / Bounce.PPM, Bounce.V_HEIGHT * 2 / Bounce.PPM);

        // size for the level
        MapProperties prop = map.getProperties();

        // The map's width and height properties count tiles, not pixels.
        levelWidth = prop.get("width", Integer.class);
        levelHeight = prop.get("height", Integer.class);

        //for when the camera can't go
        startX = gameCam.viewportWidth/2;
        startY = gameCam.viewportHeight/2;
        // Camera limit. Tiles times 62, minus half the view at 60 pixels per unit, converted back
        // to units. A 100-tile map gives (6200 - 527) / 60 = 94.55.
        width = ((levelWidth * 62f) - startX * Bounce.PPM)/Bounce.PPM;
        height = ((levelHeight * 62f) - startY * Bounce.PPM)/Bounce.PPM;

        //create our Box2d world, setting no gravity in X, -9.8 gravity in Y, and allow bodies to sleep
        world = new World(new Vector2(0, -9.8f), true);

        //clear our arrayList
        Ring.rings.clear();

        //build the level's bodies and objects from the map
        creator = new B2WorldCreator(this);

        // Ring.rings is static, so it is cleared before B2WorldCreator refills it and is counted
        // only afterwards. A ring left over from the previous level would keep ringLeft above
        // zero.
        Hud.ringLeft = Ring.rings.size();
        Hud.lifeLeft = 3;

        //create some scene for these game
        scenes = new PauseButton(game, this);

        world.setContactListener(new WorldContactListener());

        //create ball in our game world
        player = new Ball(this,lastPos.x,lastPos.y);

        // The camera starts at lastPos, the same point the ball was just created at.
        CameraStyle.samePosCamera(gameCam, lastPos);
        b2dr = new Box2DDebugRenderer();

        isMusicAllow = game.updatePrefs.isMusicAllow();
        isSoundAllow = game.updatePrefs.isSoundAllow();

        // Music is created only when both sound and music are allowed. Otherwise it stays null,
        // which the null checks below rely on.
        if (isSoundAllow && isMusicAllow) {
            music = game.mg.play("music1");
            music.setLooping(true);
            music.setVolume(0.5f);
            music.play();
        }
    }

    public Bounce getGame() {
        return game;
    }

    public World getWorld() {
        return world;
    }

    public TiledMap getMap() {
        return map;
    }

    /**
     * The set flag makes the lose overlay appear only once. Once set is true, render stops
     * updating the world.
     */
    public void isLose() {
        if(!set && Hud.lifeLeft == 0) {
            if (isMusicAllow && music != null) {
                music.stop();
            }
            set = true;
            scenes = new OverMenu(game, this);
        }
    }

    public void isWon() {
        // Win and lose share set, so whichever happens first keeps its overlay.
        if(!set && Hud.ringLeft == 0) {
            if (isMusicAllow && music != null) {
                music.stop();
            }
            set = true;
            scenes = new WinMenu(game, this);
        }
    }

    /**
     * Lowers the music to 0.1 instead of stopping it. playMusic restores 0.5.
     */
    public void pauseMusic() {
        if (isMusicAllow && music != null) {
            music.setVolume(0.1f);
        }
    }

    public void playMusic() {
        if (isMusicAllow && music != null) {
            music.setVolume(0.5f);
        }
    }

    public void pauseSound() {
        if (isSoundAllow && sound != null) {
            sound.pause();
        }
    }

    /**
     * Pauses the previous sound and lowers the music before the new sound starts.
     */
    public void playSound(String s) {
        if (isSoundAllow) {
            pauseMusic();
            pauseSound();
            sound = game.mg.play_son(s);
            sound.play();
        }
    }

    @Override
    public void show() {

    }

    private void updateSprites(float dt) {
        player.update(dt);
    }

    /**
     * Ring back halves are drawn first, then the ball, then the ring fronts, so the ball appears
     * to pass through the rings.
     */
    private void drawSprites(Batch batch) {
        for(Ring r : Ring.rings) {
            r.flipSide.draw(batch);
        }
        player.draw(batch);
        for(Ring r : Ring.rings) {
            r.draw(batch);
        }
    }

    private void handleInput() {

        // Z and A raise or lower the horizontal speed cap max by 0.1 and log the new value.
        if (Gdx.input.isKeyJustPressed(Input.Keys.Z)) {
            max += 0.1f;
            Gdx.app.log("", "max" + max);
        }
        if (Gdx.input.isKeyJustPressed(Input.Keys.A)) {
            max -= 0.1f;
            Gdx.app.log("", "max" + max);
        }

        //control our player using immediate impulses
        if(!player.ballIsDead) {
            // Jump only when vertical velocity is exactly zero.
            if(controller.isUpActive() && player.body.getLinearVelocity().y == 0) {
                player.body.applyLinearImpulse(new Vector2(0, 16f), player.body.getWorldCenter(), true);
            }
            // Left and right impulses apply only while isControlAllow is false. The cap is checked
            // before the 2f impulse, so speed can pass max by one impulse.
            if (!game.updatePrefs.isControlAllow()) {
                if (controller.isRightPressed() && player.body.getLinearVelocity().x <= max)
                    player.body.applyLinearImpulse(new Vector2(2f, 0), player.body.getWorldCenter(), true);
                if (controller.isLeftPressed() && player.body.getLinearVelocity().x >= -max)
                    player.body.applyLinearImpulse(new Vector2(-2f, 0), player.body.getWorldCenter(), true);
            }
        }

    }


    public void cameraUpdate() {

        // make so the camera folow our player
        CameraStyle.smouthCamera(gameCam, player.body.getPosition());
        // Clamped after smoothing, so the view stays within the limits computed in the
        // constructor.
        CameraStyle.boundry(gameCam,startX, startY, width, height);
    }
    private void update(float dt) {
        if(!isPaused) {
                //handle user input first
                handleInput();

                //takes 1 step in the physics simulation(60 times per second)
                world.step(1 / 60f, 6, 2);

                updateSprites(dt);

                //update out gameCam with correct coordinates after changes
                cameraUpdate();

                //tell our render to draw only what our camera can see in our game world
                renderer.setView(gameCam);
        }
    }

    @Override
    public void render(float delta) {
        // Once an overlay exists the world stops updating, but its last frame is still drawn
        // behind the overlay.
        if(set) {
            isPaused = true;
        }
        //separate our update logic from render
        update(delta);
        Gdx.gl.glClearColor(0,0,0,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glViewport(0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());

        // Render the game map
        renderer.render();

        //draw our sprites in the game world
        game.batch.setProjectionMatrix(gameCam.combined);
        game.batch.begin();
        drawSprites(game.batch);
        game.batch.end();

        // Drawn after the world so the overlay sits on top.
        scenes.draw();

        // With continuous rendering off, a paused screen stops requesting frames.
        if(!isPaused) {
            Gdx.graphics.requestRendering();
        }
    }

    @Override
    public void resize(int width, int height) {
        gamePort.update(width, height);
        scenes.resize(width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        map.dispose();
        renderer.dispose();
        b2dr.dispose();
        world.dispose();
        scenes.dispose();
        // Music is disposed only if it was created.
        if (isMusicAllow && music != null) {
            music.dispose();
        }

    }
}
