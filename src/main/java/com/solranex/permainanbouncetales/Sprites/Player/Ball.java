/*
 * A physics-driven player ball: a dynamic Box2D circle with a sprite drawn on top of it. Each
 * update copies the body position to the sprite, spins the sprite from horizontal speed, pushes
 * the body from the accelerometer and applies any pending reset. setBig and setSmall keep the
 * fixture radius, sprite size, texture and gravity scale in step. beginWater and endWater change
 * gravity only while the ball is big. restPos only sets a flag, so the teleport to screen.lastPos
 * happens on the next update call.
 */
package com.solranex.permainanbouncetales.Sprites.Player;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Screens.PlayScreen;
import com.solranex.permainanbouncetales.Tools.CameraStyle;

public class Ball extends Sprite {
    public World world;
    public final float speed = 10;
    public Body body;
    public boolean ballIsDead;
    private float stateTimer;
    private TextureRegion smallBall, bigBall;
    private PlayScreen screen;
    private boolean isBig;
    private boolean rest;
    private boolean isTouch;

    public Ball(PlayScreen screen, float x, float y) {
        this.screen = screen;
        this.world = screen.getWorld();
        ballIsDead = false;

        // Both regions are cut from the "ball" atlas at their own origin; the small one is 64x64
        // pixels and the big one 128x128.
        smallBall = new TextureRegion(screen.getGame().mg.getAtlas("ball").findRegion("small_ball"), 0, 0, 64, 64);
        bigBall = new TextureRegion(screen.getGame().mg.getAtlas("ball").findRegion("big_ball"), 0, 0, 128, 128);

        defineBall(x, y);
        // The 64-pixel sprite matches the 32-pixel fixture radius set in defineBall, so the image
        // covers the circle.
        setBounds(0, 0, 64 / Bounce.PPM, 64 / Bounce.PPM);
        setRegion(smallBall);
        setOriginCenter();

    }

    private void defineBall(float x, float y) {
        BodyDef bdef = new BodyDef();
        bdef.position.set(x, y);
        bdef.type = BodyDef.BodyType.DynamicBody;
        body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(32f / Bounce.PPM);
        fdef.filter.categoryBits = Bounce.BALL_BIT;
        fdef.filter.maskBits = 1979;

        fdef.shape = shape;
        fdef.friction = .4f;
        fdef.restitution = .3f;
        // The ball stores itself as fixture user data. The shape is disposed straight after
        // because Box2D copies it into the fixture.
        body.createFixture(fdef).setUserData(this);
        shape.dispose();
        body.setGravityScale(2.7f);
    }


    public void update(float dt) {
        // Centres the sprite on the body, then lifts it by one pixel's worth of world units.
        setPosition(body.getPosition().x - getWidth() / 2, body.getPosition().y - getHeight() / 2 + 1 / Bounce.PPM);
        float velocity = body.getLinearVelocity().x;
        // Spin is -1.8 degrees per unit of x velocity each update. For example, velocity 5 rotates
        // by -9 and velocity -5 rotates by +9, so the sprite rolls with the motion.
        if (velocity > 0f)
            setPosAngle(velocity * -1.8f);

        if (velocity < 0f)
            setNegAngle(velocity * -1.8f);

        move(dt, velocity);

        // The reset is applied here rather than in restPos, so the body is moved and the camera
        // snapped to lastPos during update, not at the moment restPos is called.
        if (rest) {
            body.setTransform(screen.lastPos, 0);
            CameraStyle.samePosCamera(screen.gameCam, screen.lastPos);

            rest = false;
        }
    }

    /**
     * Changes the radius of every fixture on the body in place, converting the pixel value with
     * PPM.
     */
    public void setFixtureRadius(int val) {
        for (Fixture fixture : body.getFixtureList()) {
            fixture.getShape().setRadius(val / Bounce.PPM);
        }
    }

    public void beginWater() {
        if (isBig)
            body.setGravityScale(-.4f);
    }

    public void endWater() {
        if (isBig)
            body.setGravityScale(2.4f);
    }

    public void setBig() {
        isBig = true;
        // Radius 46 gives a 92-pixel diameter, matching the sprite bounds on the next line.
        setFixtureRadius(46);
        setBounds(getX(), getY(), 92 / Bounce.PPM, 92 / Bounce.PPM);
        setRegion(bigBall);
        setOriginCenter();

        body.setGravityScale(2.4f);
    }

    public void setSmall() {
        isBig = false;
        setFixtureRadius(32);
        setBounds(getX(), getY(), 64 / Bounce.PPM, 64 / Bounce.PPM);
        setRegion(smallBall);
        setOriginCenter();

        body.setGravityScale(2.7f);
    }

    public void restPos() {
        rest = true;
    }

    /**
     * The impulse is accelerometer Y × 10 × dt. For example, a tilt of 3 at dt 1/60 gives 0.5. The
     * impulse is only applied while |vx| ≤ 8, so tilting adds no further push beyond that speed,
     * but nothing brakes the ball either.
     */
    private void move(float dt, float velocity) {
        if (screen.getGame().updatePrefs.isControlAllow()) {
            float x = Gdx.input.getAccelerometerY() * speed * dt;
            if (velocity <= 8f && velocity >= -8f) {
                body.applyLinearImpulse(new Vector2(x, 0), body.getWorldCenter(), true);
            }
        }
    }

    /**
     * Rotation grows while the ball moves left; once it reaches 360 it wraps to 1 instead of
     * rotating.
     */
    private void setNegAngle(float val) {
        if (getRotation() >= 360f)
            setRotation(1f);
        else
            rotate(val);
    }

    /**
     * Rotation shrinks while the ball moves right; once it reaches 1 or below it wraps to 360.
     */
    private void setPosAngle(float val) {
        if (getRotation() <= 1f)
            setRotation(360f);
        else
            rotate(val);
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);
    }
}
