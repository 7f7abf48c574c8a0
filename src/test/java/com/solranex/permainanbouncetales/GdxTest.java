package com.solranex.permainanbouncetales;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.solranex.permainanbouncetales.Ads.StubAdsController;
import java.nio.IntBuffer;
import org.junit.jupiter.api.BeforeEach;

/**
 * Test base: libGDX's headless backend with a mocked GL, and an empty preferences file before each
 * test. Frames are driven by hand from the test thread.
 */
public abstract class GdxTest {
    static {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        when(gl.glGenBuffer()).thenReturn(1);
        doAnswer(i -> status(i.getArgument(1), i.getArgument(2)))
                .when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
        doAnswer(i -> status(i.getArgument(1), i.getArgument(2)))
                .when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
        Gdx.gl = gl;
        Gdx.gl20 = gl;
    }

    private static Object status(int name, IntBuffer params) {
        params.put(0, name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
        return null;
    }

    protected Bounce game;
    /** How often the game asked the ad stand-in for an interstitial. */
    protected int adsAsked;

    @BeforeEach
    public void clearPrefs() {
        Gdx.app.getPreferences("bou_nce_Prefs").clear();
        Gdx.app.getPreferences("bou_nce_Prefs").flush();
    }

    /** Builds the game as the launcher does and runs its create. */
    protected Bounce startGame() {
        game = new Bounce(new StubAdsController() {
            @Override
            public void showInterstitialAd(Runnable then) {
                adsAsked++;
                super.showInterstitialAd(then);
            }
        });
        game.create();
        return game;
    }

    /** Starts the game and lets the loading screen pass (the headless clock gives no delta). */
    protected Bounce startAtMenu() {
        startGame().getScreen().render(2.1f);
        return game;
    }

    /** Fires a touch of the given type at the middle of the actor. */
    protected static void touch(Actor actor, InputEvent.Type type) {
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        InputEvent event = new InputEvent();
        event.setType(type);
        event.setStage(actor.getStage());
        event.setStageX(p.x);
        event.setStageY(p.y);
        actor.fire(event);
    }

    protected static void click(Actor actor) {
        touch(actor, InputEvent.Type.touchDown);
        touch(actor, InputEvent.Type.touchUp);
    }
}
