/*
 * Routes Box2D contact events between the ball and map objects to those objects' handlers. When
 * contact begins, the two fixtures' category bits are ORed into one key, and a switch matches that
 * key against ball-plus-object pairs. getFix then picks the fixture with the matched object bit,
 * and its user data is cast to the sprite class and told onHit. Only water also gets a callback
 * when contact ends. The solver callbacks are left empty.
 */
package com.solranex.permainanbouncetales.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Life;
import com.solranex.permainanbouncetales.Sprites.TileObjects.MBig;
import com.solranex.permainanbouncetales.Sprites.TileObjects.MSmall;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Pingel;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Port;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Remember;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Ring;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Water;

public class WorldContactListener implements ContactListener {

    @Override
    public void beginContact(Contact contact) {

        Fixture fa = contact.getFixtureA();
        Fixture fb = contact.getFixtureB();
        // OR is symmetric, so the key is the same whichever fixture Box2D reports as A. Pairs with
        // no case, such as the ball touching ground, fall through and call nothing.
        int cd = fa.getFilterData().categoryBits | fb.getFilterData().categoryBits;

        // combined category bits: the ball (4) together with the touched object's bit
        switch (cd) {
            // Each branch needs the fixture carrying the matched bit to hold user data of that
            // case's class. Any other user data throws a ClassCastException inside the physics
            // step.
            case Bounce.BALL_BIT | Bounce.WATTER_BIT:
                ((Water) getFix(contact, Bounce.WATTER_BIT).getUserData()).onHit();
                break;


            case Bounce.BALL_BIT | Bounce.RING_BIT:
                ((Ring) getFix(contact, Bounce.RING_BIT).getUserData()).onHit();
                break;

            case Bounce.BALL_BIT | Bounce.PINGEL_BIT:
                ((Pingel) getFix(contact, Bounce.PINGEL_BIT).getUserData()).onHit();
                break;


            case Bounce.BALL_BIT | Bounce.PORT_BIT:
                ((Port) getFix(contact, Bounce.PORT_BIT).getUserData()).onHit();
                break;


            case Bounce.BALL_BIT | Bounce.REMEMBER_BIT:
                ((Remember) getFix(contact, Bounce.REMEMBER_BIT).getUserData()).onHit();
                break;


            case Bounce.BALL_BIT | Bounce.MBIG_BIT:
                ((MBig) getFix(contact, Bounce.MBIG_BIT).getUserData()).onHit();
                Gdx.app.log("cc","mbig");
                break;

            case Bounce.BALL_BIT | Bounce.MSMALL_BIT:
                ((MSmall) getFix(contact, Bounce.MSMALL_BIT).getUserData()).onHit();
                Gdx.app.log("cc","msmall");
                break;

            case Bounce.BALL_BIT | Bounce.LIFE_BIT:
                ((Life) getFix(contact, Bounce.LIFE_BIT).getUserData()).onHit();
                break;

        }
    }

    /**
     * Returns fixture A if its category bits equal BIT exactly, and otherwise returns B without
     * checking it. Callers therefore pass only a bit their switch case has already matched.
     */
    public Fixture getFix(Contact contact, short BIT) {
        Fixture fa = contact.getFixtureA();
        Fixture fb = contact.getFixtureB();
        return (fa.getFilterData().categoryBits == BIT) ? fa : fb;
    }

    @Override
    public void endContact(Contact contact) {

        Fixture fa = contact.getFixtureA();
        Fixture fb = contact.getFixtureB();
        int cd = fa.getFilterData().categoryBits | fb.getFilterData().categoryBits;

        switch (cd) {
            // Water's onEndHit pairs with the onHit sent at contact start. The end of any other
            // contact is ignored.
            case Bounce.BALL_BIT | Bounce.WATTER_BIT:
                ((Water) getFix(contact, Bounce.WATTER_BIT).getUserData()).onEndHit();
                break;
        }

    }

    /**
     * With preSolve and postSolve empty, Box2D resolves every contact without changes from this
     * listener.
     */
    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {

    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {

    }
}
