package com.solranex.permainanbouncetales.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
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
        // OR of both fixtures' category bits, e.g. 4 | 128 = 132 for the ball touching water. Two
        // fixtures of the same category give no matching case.
        int cd = fa.getFilterData().categoryBits | fb.getFilterData().categoryBits;

        // combined category bits: the ball (4) together with the touched object's bit
        switch (cd) {
            case 132:
                ((Water) getFix(contact, (short) 128).getUserData()).onHit();
                break;


            case 6:
                ((Ring) getFix(contact, (short) 2).getUserData()).onHit();
                break;

            case 12:
                ((Pingel) getFix(contact, (short) 8).getUserData()).onHit();
                break;


            case 20:
                ((Port) getFix(contact, (short) 16).getUserData()).onHit();
                break;


            case 260:
                ((Remember) getFix(contact, (short) 256).getUserData()).onHit();
                break;


            case 516:
                ((MBig) getFix(contact, (short) 512).getUserData()).onHit();
                Gdx.app.log("cc","mbig");
                break;

            case 1028:
                ((MSmall) getFix(contact, (short) 1024).getUserData()).onHit();
                Gdx.app.log("cc","msmall");
                break;

            case 36:
                ((Life) getFix(contact, (short) 32).getUserData()).onHit();
                break;

        }
    }

    public Fixture getFix(Contact contact, short BIT) {
        Fixture fa = contact.getFixtureA();
        Fixture fb = contact.getFixtureB();
        // Falls back to fixture B without checking it, so callers must pass a bit that one of the
        // two fixtures really has.
        return (fa.getFilterData().categoryBits == BIT) ? fa : fb;
    }

    @Override
    public void endContact(Contact contact) {

        Fixture fa = contact.getFixtureA();
        Fixture fb = contact.getFixtureB();
        int cd = fa.getFilterData().categoryBits | fb.getFilterData().categoryBits;

        // Only water reacts when a contact ends; every other object handles only the start.
        switch (cd) {
            case 132:
                ((Water) getFix(contact, (short) 128).getUserData()).onEndHit();
                break;
        }

    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {

    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {

    }
}
